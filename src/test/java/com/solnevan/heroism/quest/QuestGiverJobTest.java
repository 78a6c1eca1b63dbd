package com.solnevan.heroism.quest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.solnevan.heroism.State;
import com.solnevan.heroism.jobs.Player;
import com.solnevan.heroism.logic.CharacterCreationLogic;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.monster.MonsterDescriptions;
import com.solnevan.heroism.logic.WorldAreaLogic;
import com.solnevan.heroism.model.quest.NecromancerQuestProvider;
import com.solnevan.heroism.model.quest.Quest;
import com.solnevan.heroism.model.quest.QuestGoalType;
import com.solnevan.heroism.model.quest.QuestProvider;
import com.solnevan.heroism.model.quest.QuestStatus;
import com.solnevan.heroism.model.quest.StorylineQuestProvider;
import com.solnevan.heroism.model.quest.conversation.ConversationPart;
import com.solnevan.heroism.model.quest.conversation.ConversationType;
import com.solnevan.heroism.model.upgrade.Upgrade;
import com.solnevan.heroism.model.upgrade.heroism.HeroismUpgradeCreators;
import com.solnevan.heroism.util.Formatter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The jobs of the quest givers in town: the user taps one in the nearby-things panel, the party
 * walks into him and his conversation opens; there the user accepts or rejects what he offers,
 * and on coming back receives the reward, selects a companion or unlocks a world area or castle.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestGiverJobTest {
	static final String KILL_GIVER = "MONSTER_HUMANOID_221_KILL_QUEST";
	static final String NECROMANCER = "MONSTER_HUMANOID_025";
	static final String STORYLINE = "PLAYER_117_STORYLINE_QUESTS";

	@Test
	public void killQuestGiverGivesAQuestAndItsReward () {
		Player player = Player.newGame();
		State state = player.state();
		player.walkToTownNpc(KILL_GIVER, "QUEST_PROVIDER");

		// First offer: kill monsters anywhere. Accept it; the next offer is rejected.
		QuestProvider giver = state.killQuestProvider;
		Quest offered = offeredQuest(giver);
		assertSame(QuestGoalType.KILL_MONSTERS, offered.getGoal().getGoalType());
		assertTrue(player.host.visibleTexts().contains(offered.getGoal().getDescription(state)));
		player.tap(answer(state, giver, true));
		assertEquals(List.of(offered), state.questManager.getActiveQuests());
		Quest next = offeredQuest(giver);
		player.tap(answer(state, giver, false));
		assertFalse(state.questManager.getActiveQuests().contains(next));
		player.tap("Goodbye");
		assertEquals("MAIN", player.host.screenName());

		// The party kills as many monsters as asked.
		GameCharacter goblin = CharacterCreationLogic.createMonsterCharacter(state, MonsterDescriptions.getById("g01"), 1, state.worldGrid);
		for (int i = 0; i < offered.getGoal().getRequiredMonsterKillCount(); i++) {
			state.questManager.onMonsterKilled(state, goblin);
		}
		assertTrue(state.questManager.getReturnQuests().contains(offered));

		long completed = state.statistics.getQuestsCompleted();
		player.walkToTownNpc(KILL_GIVER, "QUEST_PROVIDER");
		player.tap(state.lang.get("quest_provider_view_kill_receive_reward"));
		assertEquals("MAIN", player.host.screenName());
		assertSame(QuestStatus.REWARDED, offered.getStatus());
		assertTrue(state.questManager.getRewardedQuests().contains(offered));
		assertTrue(state.questManager.getReturnQuests().isEmpty());
		assertEquals(completed + 1, state.statistics.getQuestsCompleted());
	}

	@Test
	public void necromancerSellsASlotGivesHisQuestLineAndACompanion () {
		Player player = Player.newGame();
		State state = player.state();
		NecromancerQuestProvider necromancer = state.necromancerQuestProvider;
		Upgrade slot = state.heroismUpgradeCollection.getUpgradeById(HeroismUpgradeCreators.UNLOCK_COMPANION_SLOT_ID);
		state.party.setHeroism(slot.getCost());

		// No free companion slot: he offers the slot upgrade, and buying it leads to his first quest.
		player.walkToTownNpc(NECROMANCER, "QUEST_PROVIDER");
		player.tap(Formatter.formatSmall(slot.getCost()));
		assertEquals(1, slot.getPurchaseCount());
		assertEquals(0, state.party.getHeroism());

		// Each quest of the line is accepted, done and returned; after the last one he offers the companions.
		int quests = 0;
		while (!necromancer.isMainQuestComplete()) {
			assertTrue("The line did not end", ++quests <= 5);
			Quest quest = offeredQuest(necromancer);
			player.tap(answer(state, necromancer, true));
			assertTrue(necromancer.isMainQuestActive());
			assertEquals(List.of(quest), state.questManager.getActiveQuests());
			player.tap("Goodbye");

			completeAsSaved(state, quest);
			player.walkToTownNpc(NECROMANCER, "QUEST_PROVIDER");
			assertSame(QuestStatus.REWARDED, quest.getStatus());
		}
		assertEquals(2, quests);

		player.tap(state.lang.get("button_text_select"));
		assertEquals("MAIN", player.host.screenName());
		assertEquals(1, state.party.getCompanionCount());
		assertFalse(necromancer.isMainQuestComplete());
	}

	@Test
	public void storylineGiverUnlocksAWorldAreaAndACastle () {
		Player player = Player.newGame();
		State state = player.state();
		StorylineQuestProvider storyline = state.storylineQuestProvider;

		// He offers the world area upgrade; once bought, his challenge.
		Upgrade area = state.heroismUpgradeCollection.getUpgradeById(HeroismUpgradeCreators.UNLOCK_WORLD_AREA_UPDATE_ID);
		state.party.setHeroism(area.getCost());
		player.walkToTownNpc(STORYLINE, "QUEST_PROVIDER");
		player.tap(Formatter.formatSmall(area.getCost()));
		Quest challenge = offeredQuest(storyline);
		assertSame(QuestGoalType.CHALLENGE_DUNGEON, challenge.getGoal().getGoalType());
		player.tap(answer(state, storyline, true));
		assertEquals(List.of(challenge), state.questManager.getActiveQuests());
		player.tap("Goodbye");

		completeAsSaved(state, challenge);
		player.walkToTownNpc(STORYLINE, "QUEST_PROVIDER");
		player.tap(state.lang.get("quest_provider_view_challenge_unlock_area"));
		assertEquals(1, state.values.unlockedWorldAreaCode.getValue());
		assertSame(QuestStatus.REWARDED, challenge.getStatus());
		assertTrue(player.host.visibleTexts().contains(state.lang.get("quest_provider_view_reward_area_unlocked1")));
		player.tap("Goodbye");

		// With the whole world open he offers the castle upgrade, then a castle to take.
		state.values.unlockedWorldAreaCode.setValue(WorldAreaLogic.MAX_WORLD_AREA_CODE_INCLUSIVE);
		Upgrade castle = state.heroismUpgradeCollection.getUpgradeById(HeroismUpgradeCreators.UNLOCK_CASTLE_UPGRADE_ID);
		state.party.setHeroism(castle.getCost());
		player.walkToTownNpc(STORYLINE, "QUEST_PROVIDER");
		player.tap(Formatter.formatSmall(castle.getCost()));
		Quest siege = offeredQuest(storyline);
		assertSame(QuestGoalType.CASTLE_DUNGEON, siege.getGoal().getGoalType());
		player.tap(answer(state, storyline, true));
		player.tap("Goodbye");

		completeAsSaved(state, siege);
		player.walkToTownNpc(STORYLINE, "QUEST_PROVIDER");
		player.tap(state.lang.get("quest_provider_view_castle_defeated_response"));
		assertEquals(1, state.values.defeatedCastleCount.getValue());
		assertSame(QuestStatus.REWARDED, siege.getStatus());
	}

	/** The quest done, as a save holding it completed has it: out of the active list, in the return list. */
	static void completeAsSaved (State state, Quest quest) {
		assertTrue(state.questManager.getActiveQuests().remove(quest));
		quest.setStatus(QuestStatus.COMPLETED);
		state.questManager.setReturnQuestsFromSave(new ArrayList<>(List.of(quest)));
	}

	/** The quest of the giver's current offer. */
	static Quest offeredQuest (QuestProvider giver) {
		for (ConversationPart part : giver.getConversation().getParts()) {
			if (part.getConversationType() == ConversationType.GREETING && part.getQuest() != null) return part.getQuest();
		}
		throw new AssertionError("No quest on offer");
	}

	/** The text of the accept or reject button of the giver's current offer (its wording is drawn at random). */
	static String answer (State state, QuestProvider giver, boolean yes) {
		ConversationPart answer = null;
		for (ConversationPart part : giver.getConversation().getParts()) {
			if (part.getConversationType() == ConversationType.YES_NO_RESPONSE) answer = part;
		}
		assertNotNull("No yes/no answer in the conversation", answer);
		return state.lang.get(yes ? answer.getYesKey() : answer.getNoKey());
	}
}
