package com.solnevan.heroism.quest;

import static com.solnevan.heroism.quest.QuestGiverJobTest.answer;
import static com.solnevan.heroism.quest.QuestGiverJobTest.offeredQuest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.solnevan.heroism.State;
import com.solnevan.heroism.jobs.Player;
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
		Player player = Player.newGame();
		State state = player.state();
		player.walkToTownNpc("MONSTER_HUMANOID_260", "QUEST_PROVIDER");
		QuestProvider giver = state.basicQuestProvider;
		Quest rejected = offeredQuest(giver);
		player.tap(answer(state, giver, false));
		Quest quest = offeredQuest(giver);
		player.tap(answer(state, giver, true));
		assertEquals(List.of(quest), state.questManager.getActiveQuests());
		assertFalse(state.questManager.getActiveQuests().contains(rejected));
		player.tap("Goodbye");

		player.openFromMenu("Quests", false);
		assertEquals("QUEST", player.host.screenName());
		List<String> shown = player.host.visibleTexts();
		assertTrue(shown.toString(), shown.contains(quest.getGoal().getTitle(state)));
		assertTrue(shown.contains(quest.getReward().getDescription(state)));

		player.tap("Abandon quest");
		player.tap("Abandon");
		assertTrue(state.questManager.getActiveQuests().isEmpty());
		assertSame(QuestStatus.CANCELED, quest.getStatus());
		assertFalse(player.host.visibleTexts().contains(quest.getGoal().getTitle(state)));
	}
}
