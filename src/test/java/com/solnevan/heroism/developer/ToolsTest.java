package com.solnevan.heroism.developer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.UserSteps;
import com.solnevan.heroism.host.GameHost;
import com.solnevan.heroism.logic.DamageLogic;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.fixture.Fixture;
import com.solnevan.heroism.model.grid.GridInversionOfControl;
import com.solnevan.heroism.model.grid.GridTile;
import com.solnevan.heroism.model.grid.WorldGrid;
import com.solnevan.heroism.model.item.ItemDrop;
import com.solnevan.heroism.model.item.ItemGenerator;
import com.solnevan.heroism.model.item.ItemRarity;
import com.solnevan.heroism.model.item.ItemType;
import com.solnevan.heroism.model.notification.Notification;
import com.solnevan.heroism.settings.TurnSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * Menu > developer > Tools: the seven tools, used in a dungeon. The party is taken into the dungeon
 * by the stairs' own interaction (setup); each tool is then applied through the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ToolsTest {

	@Test
	public void eachToolDoesItsWorkInADungeonAndReturnsToTheMainScreen () {
		GameHost host = UserSteps.newGame();
		State state = host.state();
		// In the world the dungeon tools cannot be used.
		UserSteps.open(host, UserSteps.DEVELOPER_TAB, "Tools", "TOOLS");
		assertTrue(host.find("Apply#1").disabled);
		host.tap("DOOR_WOOD_FRONT");
		// Auto-attack off, so a monster that comes near once a walk is done does not become its target.
		host.tap("ITEM_MEDIUM_WEAPON_SWORD1");

		// Down the stairs nearest the town, as stepping onto them does.
		UserSteps.enterDungeon(host);
		assertFalse(state.worldActive);
		WorldGrid dungeon = state.dungeonGrid;

		apply(host, 6, "Reveal dungeon");
		assertTrue("every tile seen", allTiles(state.dungeonGrid, tile -> tile.getLighting().isEverVisibleToCharacter()));

		apply(host, 7, "Walk through walls");
		assertTrue(state.tools.isWalkThroughWallsEnabled());
		assertNotified(state, "Walking through walls");

		clearAround(state, fixture -> fixture.isStairsDownFixture() || fixture.isPortalFixture());
		apply(host, 1, "Walk to exit");
		assertNotified(state, "Walking to the exit");
		assertTrue("the walk goes beside the stairs down or a portal", besideFixture(state, fixture -> fixture.isStairsDownFixture() || fixture.isPortalFixture()));

		clearAround(state, Fixture::isStairsUpFixture);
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

	/**
	 * The tool's tap beside the exit takes an item lying there (the selection's box), on a tile the
	 * party has not seen: the party walks there all the same, by the exit.
	 */
	@Test
	public void theWalkToTheExitGoesToAnUnseenItemBesideIt () {
		GameHost host = UserSteps.newGame();
		State state = host.state();
		UserSteps.enterDungeon(host);
		for (GameCharacter monster : UserSteps.monsters(state)) {
			DamageLogic.applyDamageLogic(state, state.playerCharacter, monster, monster.getCharacteristicsComponent().getHealth(), false);
		}
		host.frames(GameHost.SETTLE_FRAMES);
		state.tools.onWalkToExitActivated(state);
		GridTile exit = state.selection.getSelectedTile();
		GridTile beside = null;
		for (int[] side : new int[][] {{1, 0}, {-1, 0}, {0, 1}, {0, -1}}) {
			GridTile tile = state.currentGrid.getGridTile(exit.getTileCol() + side[0], exit.getTileRow() + side[1]);
			if (beside == null && tile != null && tile.isTraversable() && tile.getFixture() == null) beside = tile;
		}
		assertNotNull("an open tile beside " + exit, beside);
		beside.getLighting().setEverVisibleToCharacter(false);
		ItemDrop.createItemDropAtPositionFromSave(state, ItemGenerator.generateItem(state, 1, ItemType.ARMOR, ItemRarity.COMMON),
			UserSteps.centre(exit).lerp(UserSteps.centre(beside), 0.75f));
		state.tools.onWalkToExitActivated(state);
		assertTrue("the party by the exit\n" + host.describe(), host.framesUntil(() -> {
			GridTile on = state.playerCharacter.getPositionComponent().getCurrentTile();
			return Math.abs(on.getOrigin().x - exit.getOrigin().x) <= 32 && Math.abs(on.getOrigin().y - exit.getOrigin().y) <= 32;
		}, 3000));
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

	private static void assertNotified (State state, String text) {
		List<String> texts = new ArrayList<>();
		for (Notification notification : state.notificationManager.getNotifications()) {
			texts.add(notification.getText());
		}
		assertTrue(text + " in " + texts, texts.contains(text));
	}

	/**
	 * The fighter's walk goes to a tile whose fixture passes the test: the tool taps the open tile
	 * beside it, and the tap takes a monster, item or door up to a tile further (the selection's
	 * 32x32 box), so the walk's tile lies within two tiles of the fixture.
	 */
	private static boolean besideFixture (State state, Predicate<Fixture> kind) {
		GridTile selected = state.playerCharacter.getTarget().getTargetTile();
		assertNotNull("no walk", selected);
		List<GridTile> fixtures = new ArrayList<>();
		GridInversionOfControl.allGrids(state.dungeonGrid, grid -> GridInversionOfControl.allTilesInGrid(grid, tile -> {
			if (tile.getFixture() != null && kind.test(tile.getFixture())) fixtures.add(tile);
		}));
		for (GridTile tile : fixtures) {
			if (Math.abs(tile.getOrigin().x - selected.getOrigin().x) <= 32 && Math.abs(tile.getOrigin().y - selected.getOrigin().y) <= 32) return true;
		}
		return false;
	}

	/**
	 * Strikes down the monsters within three tiles of the fixtures of that kind (setup: a tap beside
	 * a monster targets the monster, so one standing there would take the tool's walk).
	 */
	private static void clearAround (State state, Predicate<Fixture> kind) {
		List<GridTile> fixtures = new ArrayList<>();
		GridInversionOfControl.allGrids(state.dungeonGrid, grid -> GridInversionOfControl.allTilesInGrid(grid, tile -> {
			if (tile.getFixture() != null && kind.test(tile.getFixture())) fixtures.add(tile);
		}));
		for (GameCharacter monster : UserSteps.monsters(state)) {
			for (GridTile tile : fixtures) {
				if (monster.getPositionComponent().getPosition().dst(UserSteps.centre(tile)) < 3 * 16) {
					DamageLogic.applyDamageLogic(state, state.playerCharacter, monster, monster.getCharacteristicsComponent().getHealth(), false);
					break;
				}
			}
		}
	}

	private static boolean allTiles (WorldGrid worldGrid, Predicate<GridTile> test) {
		boolean[] all = {true};
		GridInversionOfControl.allGrids(worldGrid, grid -> GridInversionOfControl.allTilesInGrid(grid, tile -> {
			if (!test.test(tile)) all[0] = false;
		}));
		return all[0];
	}
}
