package com.solnevan.heroism.play;

import com.solnevan.heroism.State;
import com.solnevan.heroism.UserSteps;
import com.solnevan.heroism.host.Control;
import com.solnevan.heroism.host.GameHost;
import com.solnevan.heroism.logic.DamageLogic;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.grid.GridInversionOfControl;
import com.solnevan.heroism.model.grid.GridTile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The nearby-things buttons: in town one per NPC walks there (the shop keeper's opens the shop,
 * the storyline quest giver's his quests); in a dungeon the last monster's button walks to it, and
 * once the level is clear the exit's button walks to the stairs down (a tap on them leads down).
 */
@RunWith(RobolectricTestRunner.class)
public class NearbyThingsTest {

	@Test
	public void townNpcButtonsWalkToThem () {
		GameHost host = UserSteps.newGame();
		host.tap("MONSTER_HUMANOID_120_SHOP");
		assertTrue(host.visibleTexts().contains("Item shop"));
		assertTrue("at the shop", host.framesUntil(() -> host.screenName().equals("ITEM_SHOP"), 900));
		host.tap("Goodbye");
		assertEquals("MAIN", host.screenName());

		host.tap("PLAYER_117_STORYLINE_QUESTS");
		assertTrue("at the quest giver", host.framesUntil(() -> host.screenName().equals("QUEST_PROVIDER"), 900));
	}

	@Test
	public void theLastMonsterAndTheExitButtonsWalkToThem () {
		GameHost host = UserSteps.newGame();
		UserSteps.enterDungeon(host);
		State state = host.state();
		// Every monster but the nearest the player can reach and take on is struck down: no boss (a new
		// fighter seldom hits one, and it kills him), and none within his auto-attack reach (he would go
		// for it himself, and may strike it down before his target is read).
		GridTile from = state.playerCharacter.getPositionComponent().getCurrentTile();
		List<GridTile> way = UserSteps.way(state, tile -> UserSteps.monsterOn(tile) != null && !UserSteps.monsterOn(tile).isBossMonster()
			&& UserSteps.centre(tile).dst(UserSteps.centre(from)) > state.autoAttack.getTileRadius() * 16);
		assertNotNull(way);
		GameCharacter last = UserSteps.monsterOn(way.get(way.size() - 1));
		for (GameCharacter monster : UserSteps.monsters(state)) {
			if (monster != last) {
				DamageLogic.applyDamageLogic(state, state.playerCharacter, monster, monster.getCharacteristicsComponent().getHealth(), false);
			}
		}
		host.frames(GameHost.SETTLE_FRAMES);
		Control button = UserSteps.button(host, last.getIconSprite().getName());
		assertNotNull("the last monster's button\n" + host.describe(), button);
		UserSteps.tapButton(host, last.getIconSprite().getName());
		assertTrue(host.visibleTexts().contains("Walking to the last monster"));
		assertEquals("the last monster targeted: " + UserSteps.describePlayer(state) + ", it at " + last.getPositionComponent().getPosition()
			+ "\n" + host.describe(), last, state.playerCharacter.getTarget().getTargetCharacter());
		boolean killed = host.framesUntil(last::isDead, 1500);
		assertTrue("the last monster killed: " + UserSteps.describePlayer(state) + ", it at " + last.getPositionComponent().getPosition() + " with health "
			+ last.getCharacteristicsComponent().getHealth() + "\n" + host.describe(), killed);

		// The level is checked for monsters every 2 seconds.
		assertTrue("the exit's button", host.framesUntil(() -> UserSteps.button(host, "TILE_STAIRS2_DOWN_LARGE_ARROW") != null, 300));
		// The user taps it once it is laid out, and again if no walk is shown (the notifications show five at most).
		boolean walking = false;
		for (int tap = 0; tap < 3 && !walking; tap++) {
			host.frames(GameHost.SETTLE_FRAMES);
			UserSteps.tapButton(host, "TILE_STAIRS2_DOWN_LARGE_ARROW");
			walking = host.framesUntil(() -> host.visibleTexts().contains("Walking to the exit"), 200);
		}
		assertTrue("walking to the exit\n" + host.describe(), walking);
		GridTile stairs = state.currentGrid.getDungeon().getDungeonLevel(-1).getStairsDown().getTile();
		// The user taps the exit's button again, twice at most, should the party stand idle short of the stairs
		// (a walk by an item there picks that up first).
		GameCharacter player = state.playerCharacter;
		BooleanSupplier by = () -> player.getPositionComponent().getCurrentTile().isAdjacentTo(stairs);
		BooleanSupplier idle = () -> player.getPositionComponent().isGoalAttemptFinished() || player.getTarget().getTargetTile() == null;
		for (int tap = 0; host.framesUntil(() -> by.getAsBoolean() || idle.getAsBoolean(), 2000) && !by.getAsBoolean() && tap < 2; tap++) {
			UserSteps.tapButton(host, "TILE_STAIRS2_DOWN_LARGE_ARROW");
		}
		assertTrue("by the stairs down at " + stairs + ": " + UserSteps.describePlayer(state) + "\n" + host.describe(), by.getAsBoolean());
		// A tap on them takes the player down; a drop lying within 16 of the tap is chosen first and picked up,
		// so the user taps again once the player stands idle (no target).
		for (int tap = 0; tap < 3 && state.currentGrid.getGridLevel() != -2; tap++) {
			UserSteps.tapWorld(host, UserSteps.centre(stairs).x, UserSteps.centre(stairs).y);
			host.framesUntil(() -> state.currentGrid.getGridLevel() == -2 || player.getTarget().getTargetTile() == null, 300);
		}
		assertTrue("down the stairs " + stairs + ": " + UserSteps.describePlayer(state) + "\n" + host.describe(), state.currentGrid.getGridLevel() == -2);
	}
}
