/*
 * Drives the quest log through the interface: a new game, a walk into the town's basic quest
 * giver, one offer rejected and the next accepted, then the Quests screen opened from the game tab
 * to check the goal title and reward text and to abandon the quest. Each step reads its result
 * back from the same State the taps change.
 */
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
import com.solnevan.heroism.model.quest.Quest;
import com.solnevan.heroism.model.quest.QuestProvider;
import com.solnevan.heroism.model.quest.QuestStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The job: a quest taken from the town's quest giver is listed on the Quests screen with its goal,
 * and the user abandons it there.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestLogJobTest {

	@Test
	public void listsTheCurrentQuestAndAbandonsIt () {
		GameHost host = UserSteps.newGame();
		State state = host.state();
		UserSteps.walkToTownNpc(host, "MONSTER_HUMANOID_260", "QUEST_PROVIDER");
		QuestProvider giver = state.basicQuestProvider;
		Quest rejected = offeredQuest(giver);
		// Rejecting first checks that a rejected offer never reaches the active list and that the
		// giver moves on to another offer.
		UserSteps.tapButton(host, answer(state, giver, false));
		Quest quest = offeredQuest(giver);
		UserSteps.tapButton(host, answer(state, giver, true));
		assertEquals(List.of(quest), state.questManager.getActiveQuests());
		assertFalse(state.questManager.getActiveQuests().contains(rejected));
		UserSteps.tapButton(host, "Goodbye");

		UserSteps.open(host, UserSteps.GAME_TAB, "Quests", "QUEST");
		List<String> shown = host.visibleTexts();
		assertTrue(shown.toString(), shown.contains(quest.getGoal().getTitle(state)));
		assertTrue(shown.contains(quest.getReward().getDescription(state)));

		// Abandoning takes two taps, the button and then the confirmation.
		UserSteps.tapButton(host, "Abandon quest");
		UserSteps.tapButton(host, "Abandon");
		assertTrue(state.questManager.getActiveQuests().isEmpty());
		assertSame(QuestStatus.CANCELED, quest.getStatus());
		assertFalse(host.visibleTexts().contains(quest.getGoal().getTitle(state)));
	}
}
