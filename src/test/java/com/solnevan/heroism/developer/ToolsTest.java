package com.solnevan.heroism.developer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.UserSteps;
import com.solnevan.heroism.host.GameHost;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.fixture.Fixture;
import com.solnevan.heroism.model.grid.GridInversionOfControl;
import com.solnevan.heroism.model.grid.GridTile;
import com.solnevan.heroism.model.grid.WorldGrid;
import com.solnevan.heroism.model.notification.Notification;
import com.solnevan.heroism.settings.TurnSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/** Menu > developer > Tools: the seven tools, used in a dungeon. */
@RunWith(RobolectricTestRunner.class)
public class ToolsTest {
	/**
	 * The first game's world is always the same: from the town's centre, west along a street, north
	 * along the town's west side, through a door into the room with the stairs down of the nearest
	 * dungeon. Tile centres, in world pixels.
	 */
	private static final int[][] WAY_TO_THE_STAIRS = {{16568, 16568}, {16152, 16568}, {16152, 17256}, {16184, 17256},
		{16216, 17256}, {16216, 17176}};
	/** World pixels per tap: two tiles, so every tap aims at a tile's centre and stays clear of the screen's edges. */
	private static final int STEP = 32;

	@Test
	public void eachToolDoesItsWorkInADungeonAndReturnsToTheMainScreen () {
		GameHost host = UserSteps.newGame();
		State state = host.state();
		// In the world the dungeon tools cannot be used.
		UserSteps.open(host, UserSteps.DEVELOPER_TAB, "Tools", "TOOLS");
		assertTrue(host.find("Apply#1").disabled);
		host.tap("DOOR_WOOD_FRONT");

		walkIntoTheDungeon(host);
		assertFalse(state.worldActive);
		WorldGrid dungeon = state.dungeonGrid;

		apply(host, 6, "Reveal dungeon");
		assertTrue("every tile seen", allTiles(state.dungeonGrid, tile -> tile.getLighting().isEverVisibleToCharacter()));

		apply(host, 7, "Walk through walls");
		assertTrue(state.tools.isWalkThroughWallsEnabled());
		assertNotified(state, "Walking through walls");

		apply(host, 1, "Walk to exit");
		assertNotified(state, "Walking to the exit");
		assertTrue("the walk goes beside the stairs down or a portal", besideFixture(state, fixture -> fixture.isStairsDownFixture() || fixture.isPortalFixture()));

		apply(host, 2, "Walk to entrance");
		assertNotified(state, "Walking to the entrance");
		assertTrue("the walk goes beside the stairs up", besideFixture(state, Fixture::isStairsUpFixture));

		apply(host, 3, "Walk to monster");
		assertNotified(state, "Walking to a monster");
		GameCharacter monster = state.playerCharacter.getTarget().getTargetCharacter();
		assertTrue("a monster is the target", monster != null && monster.isMonster());

		// This dungeon is no quest's goal, so its tool stays off.
		UserSteps.open(host, UserSteps.DEVELOPER_TAB, "Tools", "TOOLS");
		UserSteps.reveal(host, "Apply#4");
		assertTrue(host.describe(), host.find("Apply#4").disabled);
		host.tap("DOOR_WOOD_FRONT");

		apply(host, 5, "Reset dungeon");
		assertTrue(host.framesUntil(() -> state.dungeonGrid != dungeon || !allTiles(state.dungeonGrid,
			tile -> tile.getLighting().isEverVisibleToCharacter()), 300));
		assertFalse(state.worldActive);
		assertFalse("the level is made anew, unseen",
			allTiles(state.dungeonGrid, tile -> tile.getLighting().isEverVisibleToCharacter()));
	}

	@Test
	public void dungeonToolsDoNothingInTheWorldAndWalkingThroughWallsLastsFiveSeconds () {
		GameHost host = UserSteps.newGame();
		State state = host.state();
		Vector2 position = new Vector2(state.playerCharacter.getPositionComponent().getPosition());
		int notifications = state.notificationManager.getNotifications().size();

		state.tools.onRevealDungeonLevel(state);
		state.tools.onWalkToExitActivated(state);
		state.tools.onWalkToEntranceActivated(state);
		state.tools.onWalkToMonsterActivated(state);
		state.tools.onWalkToQuestTileActivated(state);
		state.tools.onDungeonLevelReset(state);
		assertFalse(state.tools.isWalkToQuestPossible(state));
		assertEquals(notifications, state.notificationManager.getNotifications().size());
		host.frames(60);
		assertTrue(state.worldActive);
		assertEquals(position, state.playerCharacter.getPositionComponent().getPosition());

		state.tools.onWalkThroughWallsActivated(state);
		for (int turn = 1; turn < 5 * TurnSettings.TURNS_PER_SECOND_INT; turn++) {
			state.tools.updateForTurn();
		}
		assertTrue(state.tools.isWalkThroughWallsEnabled());
		state.tools.updateForTurn();
		assertFalse(state.tools.isWalkThroughWallsEnabled());
		// Activating again starts the count afresh.
		state.tools.onWalkThroughWallsActivated(state);
		assertTrue(state.tools.isWalkThroughWallsEnabled());
	}

	/** Menu > developer > Tools, the n-th Apply (its panel titled so), then back on the main screen. */
	private static void apply (GameHost host, int n, String title) {
		UserSteps.open(host, UserSteps.DEVELOPER_TAB, "Tools", "TOOLS");
		assertNotNull(host.describe(), host.find(title));
		UserSteps.reveal(host, "Apply#" + n);
		assertFalse(host.describe(), host.find("Apply#" + n).disabled);
		host.tap("Apply#" + n);
		assertEquals(title + " returns to the main screen", "MAIN", host.screenName());
	}

	/**
	 * Walks the way to the stairs as a user does: a tap on the screen two tiles further along the
	 * way (where that spot is shown now), then a wait until the fighter is there.
	 */
	private static void walkIntoTheDungeon (GameHost host) {
		State state = host.state();
		int waypoint = 0;
		for (int tap = 0; tap < 120 && state.worldActive && waypoint < WAY_TO_THE_STAIRS.length; tap++) {
			assertEquals(host.describe(), "MAIN", host.screenName());
			Vector2 player = state.playerCharacter.getPositionComponent().getPosition();
			float dx = WAY_TO_THE_STAIRS[waypoint][0] - player.x;
			float dy = WAY_TO_THE_STAIRS[waypoint][1] - player.y;
			float distance = (float)Math.hypot(dx, dy);
			if (distance < 1.5f) {
				waypoint++;
				tap--;
				continue;
			}
			float step = Math.min(distance, STEP);
			Vector2 target = new Vector2(player.x + dx / distance * step, player.y + dy / distance * step);
			Vector2 screen = new Vector2();
			state.projection.worldToScreen(target, screen);
			host.touch(Math.round(screen.x), Math.round(Gdx.graphics.getHeight() - screen.y));
			host.framesUntil(() -> !state.worldActive || state.playerCharacter.getPositionComponent().getPosition().dst(target) < 1, 120);
			// The view follows the fighter before the next tap.
			host.frames(20);
		}
		assertFalse("in the dungeon after the walk, at " + state.playerCharacter.getPositionComponent().getPosition(),
			state.worldActive);
		host.frames(GameHost.SETTLE_FRAMES);
	}

	private static void assertNotified (State state, String text) {
		List<String> texts = new ArrayList<>();
		for (Notification notification : state.notificationManager.getNotifications()) {
			texts.add(notification.getText());
		}
		assertTrue(text + " in " + texts, texts.contains(text));
	}

	/** The fighter's walk goes beside (or onto) a tile whose fixture passes the test. */
	private static boolean besideFixture (State state, Predicate<Fixture> kind) {
		GridTile selected = state.playerCharacter.getTarget().getTargetTile();
		assertNotNull("no walk", selected);
		List<GridTile> fixtures = new ArrayList<>();
		GridInversionOfControl.allGrids(state.dungeonGrid, grid -> GridInversionOfControl.allTilesInGrid(grid, tile -> {
			if (tile.getFixture() != null && kind.test(tile.getFixture())) fixtures.add(tile);
		}));
		for (GridTile tile : fixtures) {
			if (tile == selected || tile.isAdjacentTo(selected)) return true;
		}
		return false;
	}

	private static boolean allTiles (WorldGrid worldGrid, Predicate<GridTile> test) {
		boolean[] all = {true};
		GridInversionOfControl.allGrids(worldGrid, grid -> GridInversionOfControl.allTilesInGrid(grid, tile -> {
			if (!test.test(tile)) all[0] = false;
		}));
		return all[0];
	}
}
