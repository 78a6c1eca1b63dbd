/*
 * Checks quest rules on the model alone: each case takes a fresh State, resets a giver's
 * conversation so it builds its offers, answers them with acceptQuest or rejectQuest, and reads
 * the current offer back through offeredQuest or hasOffer. Kills go straight to
 * questManager.onMonsterKilled, and time passes by raising state.turnNumber, not by running
 * frames. Rewards are tested by seeding the return list through setReturnQuestsFromSave with
 * quests built by returned and then calling a giver's receiveReward.
 */
package com.solnevan.heroism.quest;

import static com.solnevan.heroism.UserSteps.offeredQuest;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.solnevan.heroism.State;
import com.solnevan.heroism.UserSteps;
import com.solnevan.heroism.logic.CharacterCreationLogic;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.entity.Coin;
import com.solnevan.heroism.model.entity.CoinType;
import com.solnevan.heroism.model.entity.Entity;
import com.solnevan.heroism.model.grid.GridRegion;
import com.solnevan.heroism.model.monster.MonsterDescriptions;
import com.solnevan.heroism.model.quest.BasicQuestGoalCreators;
import com.solnevan.heroism.model.quest.KillMonstersGoalCreator;
import com.solnevan.heroism.model.quest.Quest;
import com.solnevan.heroism.model.quest.QuestGoal;
import com.solnevan.heroism.model.quest.QuestGoalType;
import com.solnevan.heroism.model.quest.QuestProvider;
import com.solnevan.heroism.model.quest.QuestReward;
import com.solnevan.heroism.model.quest.QuestRewardType;
import com.solnevan.heroism.model.quest.QuestStatus;
import com.solnevan.heroism.model.quest.conversation.ConversationPart;
import com.solnevan.heroism.settings.TurnSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The rules the quest givers rest on: what they offer and when, how kills advance the goals, and
 * how rewards are paid. Each case starts a new game and then calls the model directly.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestRulesTest {
	/**
	 * Turns in five minutes of play: turns per second times 300.
	 */
	private static final long FIVE_MINUTES = TurnSettings.TURNS_PER_SECOND_INT * 60 * 5;

	@Test
	public void theKillGiverOffersNoSecondQuestOfAKindStillActive () {
		State state = UserSteps.newGame().state();
		QuestProvider giver = state.killQuestProvider;

		giver.resetConversation();
		Quest kills = offeredQuest(giver);
		assertSame(QuestGoalType.KILL_MONSTERS, kills.getGoal().getGoalType());
		giver.acceptQuest();
		Quest bosses = offeredQuest(giver);
		assertSame(QuestGoalType.KILL_BOSS_MONSTERS, bosses.getGoal().getGoalType());
		giver.acceptQuest();
		// Both checks are needed so that no pending offer is left behind once the loop ends.
		while (giver.isQuestAvailable() || hasOffer(giver)) {
			giver.rejectQuest();
		}

		// Five minutes later he has new quests, but none of the two kinds still being done.
		state.turnNumber += FIVE_MINUTES + 1;
		// The reset comes after the turn jump, so the giver builds his offers at the new time, one
		// turn past the five minutes.
		giver.resetConversation();
		while (hasOffer(giver)) {
			QuestGoalType type = offeredQuest(giver).getGoal().getGoalType();
			// Only this kind can remain, because a KILL_MONSTERS and a KILL_BOSS_MONSTERS quest
			// are both still active.
			assertSame(QuestGoalType.KILL_MONSTER_OF_TYPE, type);
			giver.rejectQuest();
		}
	}

	@Test
	public void killsAdvanceTheMatchingGoalsUntilEachIsReached () {
		State state = UserSteps.newGame().state();
		QuestProvider giver = state.killQuestProvider;
		giver.resetConversation();
		Quest kills = offeredQuest(giver);
		giver.acceptQuest();
		Quest bosses = offeredQuest(giver);
		giver.acceptQuest();

		GameCharacter goblin = CharacterCreationLogic.createMonsterCharacter(state, MonsterDescriptions.getById("g01"), 1, state.worldGrid);
		GameCharacter boss = CharacterCreationLogic.createMonsterCharacter(state, MonsterDescriptions.getById("b02"), 1, state.worldGrid);
		int bossesNeeded = bosses.getGoal().getRequiredMonsterKillCount();
		int killsNeeded = kills.getGoal().getRequiredMonsterKillCount();

		// A goblin counts only for the kill quest; a boss for both.
		state.questManager.onMonsterKilled(state, goblin);
		assertEquals(1, kills.getGoal().getMonstersKillCount());
		assertEquals(0, bosses.getGoal().getMonstersKillCount());
		// The loop runs bossesNeeded - 1 times, so the boss quest stays one kill short; with 3
		// needed, two kills here and the third below completes it.
		for (int i = 1; i < bossesNeeded; i++) {
			state.questManager.onMonsterKilled(state, boss);
		}
		assertSame(QuestStatus.ACTIVE, bosses.getStatus());
		state.questManager.onMonsterKilled(state, boss);
		assertSame(QuestStatus.COMPLETED, bosses.getStatus());
		assertEquals(List.of(bosses), state.questManager.getReturnQuests());

		// One goblin plus every boss killed: with 3 bosses needed, the kill quest stands at 4.
		assertEquals(1 + bossesNeeded, kills.getGoal().getMonstersKillCount());
		// Stops one kill short, so the next goblin is the one that completes the quest.
		while (kills.getGoal().getMonstersKillCount() < killsNeeded - 1) {
			state.questManager.onMonsterKilled(state, goblin);
		}
		assertSame(QuestStatus.ACTIVE, kills.getStatus());
		state.questManager.onMonsterKilled(state, goblin);
		assertSame(QuestStatus.COMPLETED, kills.getStatus());
		// Both quests are complete, so neither is still active.
		assertTrue(state.questManager.getActiveQuests().isEmpty());
		// Further kills change nothing.
		state.questManager.onMonsterKilled(state, boss);
		// The count stays at the required number and does not climb past it.
		assertEquals(killsNeeded, kills.getGoal().getMonstersKillCount());
	}

	@Test
	public void aGiverPaysOnlyHisOwnReturnedQuestsOnce () {
		State state = UserSteps.newGame().state();
		// The first argument ties the quest to its giver; the assertions below show the kill giver
		// pays only the "k" quest and the basic giver only the "b" one.
		Quest kill = returned(state, "k", new QuestReward(QuestRewardType.SKILL_POINT, 2, null));
		Quest basic = returned(state, "b", new QuestReward(QuestRewardType.SKILL_POINT, 5, null));
		// A fresh mutable list is passed, since paying a reward takes the quest out of the return
		// list.
		state.questManager.setReturnQuestsFromSave(new ArrayList<>(List.of(kill, basic)));
		int skillPoints = state.playerCharacter.getCharacterPoints().getSkillPoints();
		long completed = state.statistics.getQuestsCompleted();

		state.killQuestProvider.receiveReward();
		assertSame(QuestStatus.REWARDED, kill.getStatus());
		assertEquals(List.of(basic), state.questManager.getReturnQuests());
		assertEquals(skillPoints + 2, state.playerCharacter.getCharacterPoints().getSkillPoints());
		assertEquals(completed + 1, state.statistics.getQuestsCompleted());

		// A second call pays nothing, because the kill quest has already been rewarded and left
		// the return list.
		state.killQuestProvider.receiveReward();
		assertEquals(skillPoints + 2, state.playerCharacter.getCharacterPoints().getSkillPoints());
		state.basicQuestProvider.receiveReward();
		// 2 from the kill quest plus 5 from the basic one.
		assertEquals(skillPoints + 7, state.playerCharacter.getCharacterPoints().getSkillPoints());
		// The rewarded list keeps the order in which the rewards were paid.
		assertEquals(List.of(kill, basic), state.questManager.getRewardedQuests());
	}

	@Test
	public void theBasicGiverHasNewQuestsAgainFiveMinutesAfterHisLast () {
		State state = UserSteps.newGame().state();
		QuestProvider giver = state.basicQuestProvider;
		giver.resetConversation();
		Quest first = offeredQuest(giver);
		// Accepts every offer until the giver has none left.
		while (hasOffer(giver)) {
			giver.acceptQuest();
		}
		// A fresh conversation right after taking everything opens with the no-new-quest and
		// come-back-later texts.
		giver.resetConversation();
		assertArrayEquals(new String[] {"quest_provider_view_basic_no_new_quest", "quest_provider_view_basic_come_back_later"},
			giver.getConversation().getParts().get(0).getTextKeys());

		// Exactly five minutes is enough here, unlike the one extra turn used above.
		state.turnNumber += FIVE_MINUTES;
		giver.resetConversation();
		assertTrue(hasOffer(giver));
		assertNotSame(first, offeredQuest(giver));
		// The new offer is a quest not already being done.
		assertFalse(state.questManager.getActiveQuests().contains(offeredQuest(giver)));
	}

	/**
	 * True when any part of the current conversation carries a quest; a conversation with no parts
	 * gives false.
	 */
	private static boolean hasOffer (QuestProvider giver) {
		for (ConversationPart part : giver.getConversation().getParts()) {
			if (part.getQuest() != null) return true;
		}
		return false;
	}

	/** A completed kill quest of that giver with that reward, as a save holds it. */
	private static Quest returned (State state, String giverId, QuestReward reward) {
		// Every quest built here has a kill-monsters goal, whichever giver id it gets.
		Quest quest = new Quest(giverId, new KillMonstersGoalCreator().createGoal(state), reward);
		quest.setStatus(QuestStatus.COMPLETED);
		return quest;
	}

	@Test
	public void aGoldRewardDropsTheWholeAmount () {
		State state = UserSteps.newGame().state();
		GridRegion region = state.playerCharacter.getPositionComponent().getCurrentTile().getRegion();
		// Coins may already lie in the region, so the total before the reward is the baseline.
		int goldBefore = goldOnTheFloor(region);
		Quest kill = returned(state, "k", new QuestReward(QuestRewardType.GOLD, 75, null));
		state.questManager.setReturnQuestsFromSave(new ArrayList<>(List.of(kill)));

		state.killQuestProvider.receiveReward();
		// 75 is spread over fewer coins of higher value, and none of it is lost.
		assertEquals(goldBefore + 75, goldOnTheFloor(region));
	}

	@Test
	public void theNecromancerBookGoalDescribesTheBook () {
		State state = UserSteps.newGame().state();
		QuestGoal goal = BasicQuestGoalCreators.getFixtureQuestGoalCreator(9).createGoalFromSave(state, null);
		assertEquals(state.lang.get("quest_retrieve_item_book_necromancer_title"), goal.getTitle(state));
		assertTrue(goal.getDescription(state), goal.getDescription(state).contains("Book of the Necromancer"));
	}

	private static int goldOnTheFloor (GridRegion region) {
		int gold = 0;
		for (Entity entity : region.getEntities()) {
			// Only gold coins count, and each adds its amount, not 1, so coins of different values
			// still sum to the reward.
			if (entity instanceof Coin && ((Coin) entity).getCoinType() == CoinType.GOLD) gold += ((Coin) entity).getAmount();
		}
		return gold;
	}

	@Test
	public void aQuestLeftOnOfferStillShowsTheGiverHasAQuest () {
		State state = UserSteps.newGame().state();
		// Both givers are checked the same way.
		for (QuestProvider giver : List.of(state.basicQuestProvider, state.killQuestProvider)) {
			giver.resetConversation();
			assertTrue(hasOffer(giver));
			// Each offer, the last one too, is still there when the player walks away unanswered.
			while (hasOffer(giver)) {
				// The provider id names the failing giver in the assertion message.
				assertTrue(giver.getProviderId(), giver.isQuestAvailable());
				giver.acceptQuest();
			}
		}
	}
}
