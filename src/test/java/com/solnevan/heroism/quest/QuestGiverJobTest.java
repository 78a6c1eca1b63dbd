package com.solnevan.heroism.quest;

import static com.solnevan.heroism.UserSteps.answer;
import static com.solnevan.heroism.UserSteps.offeredQuest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.solnevan.heroism.State;
import com.solnevan.heroism.UserSteps;
import com.solnevan.heroism.host.GameHost;
import com.solnevan.heroism.logic.CharacterCreationLogic;
import com.solnevan.heroism.logic.WorldAreaLogic;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.monster.MonsterDescriptions;
import com.solnevan.heroism.model.quest.NecromancerQuestProvider;
import com.solnevan.heroism.model.quest.Quest;
import com.solnevan.heroism.model.quest.QuestGoalType;
import com.solnevan.heroism.model.quest.QuestProvider;
import com.solnevan.heroism.model.quest.QuestStatus;
import com.solnevan.heroism.model.quest.StorylineQuestProvider;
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
	private static final String KILL_GIVER = "MONSTER_HUMANOID_221_KILL_QUEST";
	private static final String NECROMANCER = "MONSTER_HUMANOID_025";
	private static final String STORYLINE = "PLAYER_117_STORYLINE_QUESTS";

	@Test
	public void killQuestGiverGivesAQuestAndItsReward () {
		GameHost host = UserSteps.newGame();
		State state = host.state();
		UserSteps.walkToTownNpc(host, KILL_GIVER, "QUEST_PROVIDER");

		// First offer: kill monsters anywhere. Accept it; the next offer is rejected.
		QuestProvider giver = state.killQuestProvider;
		Quest offered = offeredQuest(giver);
		assertSame(QuestGoalType.KILL_MONSTERS, offered.getGoal().getGoalType());
		assertTrue(host.visibleTexts().contains(offered.getGoal().getDescription(state)));
		UserSteps.tapButton(host, answer(state, giver, true));
		assertEquals(List.of(offered), state.questManager.getActiveQuests());
		Quest next = offeredQuest(giver);
		UserSteps.tapButton(host, answer(state, giver, false));
		assertFalse(state.questManager.getActiveQuests().contains(next));
		UserSteps.tapButton(host, "Goodbye");
		assertEquals("MAIN", host.screenName());

		// The party kills as many monsters as asked.
		GameCharacter goblin = CharacterCreationLogic.createMonsterCharacter(state, MonsterDescriptions.getById("g01"), 1, state.worldGrid);
		for (int i = 0; i < offered.getGoal().getRequiredMonsterKillCount(); i++) {
			state.questManager.onMonsterKilled(state, goblin);
		}
		assertTrue(state.questManager.getReturnQuests().contains(offered));

		long completed = state.statistics.getQuestsCompleted();
		UserSteps.walkToTownNpc(host, KILL_GIVER, "QUEST_PROVIDER");
		UserSteps.tapButton(host, state.lang.get("quest_provider_view_kill_receive_reward"));
		assertEquals("MAIN", host.screenName());
		assertSame(QuestStatus.REWARDED, offered.getStatus());
		assertTrue(state.questManager.getRewardedQuests().contains(offered));
		assertTrue(state.questManager.getReturnQuests().isEmpty());
		assertEquals(completed + 1, state.statistics.getQuestsCompleted());
	}

	@Test
	public void necromancerSellsASlotGivesHisQuestLineAndACompanion () {
		GameHost host = UserSteps.newGame();
		State state = host.state();
		NecromancerQuestProvider necromancer = state.necromancerQuestProvider;
		Upgrade slot = state.heroismUpgradeCollection.getUpgradeById(HeroismUpgradeCreators.UNLOCK_COMPANION_SLOT_ID);
		state.party.setHeroism(slot.getCost());

		// No free companion slot: he offers the slot upgrade, and buying it leads to his first quest.
		UserSteps.walkToTownNpc(host, NECROMANCER, "QUEST_PROVIDER");
		UserSteps.tapButton(host, Formatter.formatSmall(slot.getCost()));
		assertEquals(1, slot.getPurchaseCount());
		assertEquals(0, state.party.getHeroism());

		// Each quest of the line is accepted, done and returned; after the last one he offers the companions.
		int quests = 0;
		while (!necromancer.isMainQuestComplete()) {
			assertTrue("The line did not end", ++quests <= 5);
			Quest quest = offeredQuest(necromancer);
			UserSteps.tapButton(host, answer(state, necromancer, true));
			assertTrue(necromancer.isMainQuestActive());
			assertEquals(List.of(quest), state.questManager.getActiveQuests());
			UserSteps.tapButton(host, "Goodbye");

			completeAsSaved(state, quest);
			UserSteps.walkToTownNpc(host, NECROMANCER, "QUEST_PROVIDER");
			assertSame(QuestStatus.REWARDED, quest.getStatus());
		}
		assertEquals(2, quests);

		UserSteps.tapButton(host, state.lang.get("button_text_select"));
		assertEquals("MAIN", host.screenName());
		assertEquals(1, state.party.getCompanionCount());
		assertFalse(necromancer.isMainQuestComplete());
	}

	@Test
	public void storylineGiverUnlocksAWorldAreaAndACastle () {
		GameHost host = UserSteps.newGame();
		State state = host.state();
		StorylineQuestProvider storyline = state.storylineQuestProvider;

		// He offers the world area upgrade; once bought, his challenge.
		Upgrade area = state.heroismUpgradeCollection.getUpgradeById(HeroismUpgradeCreators.UNLOCK_WORLD_AREA_UPDATE_ID);
		state.party.setHeroism(area.getCost());
		UserSteps.walkToTownNpc(host, STORYLINE, "QUEST_PROVIDER");
		UserSteps.tapButton(host, Formatter.formatSmall(area.getCost()));
		Quest challenge = offeredQuest(storyline);
		assertSame(QuestGoalType.CHALLENGE_DUNGEON, challenge.getGoal().getGoalType());
		UserSteps.tapButton(host, answer(state, storyline, true));
		assertEquals(List.of(challenge), state.questManager.getActiveQuests());
		// A storyline quest can't be abandoned: it stays active.
		state.questManager.abandonQuest(challenge);
		assertSame(QuestStatus.ACTIVE, challenge.getStatus());
		UserSteps.tapButton(host, "Goodbye");

		completeAsSaved(state, challenge);
		UserSteps.walkToTownNpc(host, STORYLINE, "QUEST_PROVIDER");
		UserSteps.tapButton(host, state.lang.get("quest_provider_view_challenge_unlock_area"));
		assertEquals(1, state.values.unlockedWorldAreaCode.getValue());
		assertSame(QuestStatus.REWARDED, challenge.getStatus());
		assertTrue(host.visibleTexts().contains(state.lang.get("quest_provider_view_reward_area_unlocked1")));
		UserSteps.tapButton(host, "Goodbye");

		// With the whole world open he offers the castle upgrade, then a castle to take.
		state.values.unlockedWorldAreaCode.setValue(WorldAreaLogic.MAX_WORLD_AREA_CODE_INCLUSIVE);
		Upgrade castle = state.heroismUpgradeCollection.getUpgradeById(HeroismUpgradeCreators.UNLOCK_CASTLE_UPGRADE_ID);
		state.party.setHeroism(castle.getCost());
		UserSteps.walkToTownNpc(host, STORYLINE, "QUEST_PROVIDER");
		UserSteps.tapButton(host, Formatter.formatSmall(castle.getCost()));
		Quest siege = offeredQuest(storyline);
		assertSame(QuestGoalType.CASTLE_DUNGEON, siege.getGoal().getGoalType());
		UserSteps.tapButton(host, answer(state, storyline, true));
		UserSteps.tapButton(host, "Goodbye");

		completeAsSaved(state, siege);
		UserSteps.walkToTownNpc(host, STORYLINE, "QUEST_PROVIDER");
		UserSteps.tapButton(host, state.lang.get("quest_provider_view_castle_defeated_response"));
		assertEquals(1, state.values.defeatedCastleCount.getValue());
		assertSame(QuestStatus.REWARDED, siege.getStatus());
	}

	/** The quest done, as a save holding it completed has it: out of the active list, in the return list. */
	private static void completeAsSaved (State state, Quest quest) {
		assertTrue(state.questManager.getActiveQuests().remove(quest));
		quest.setStatus(QuestStatus.COMPLETED);
		state.questManager.setReturnQuestsFromSave(new ArrayList<>(List.of(quest)));
	}
}
