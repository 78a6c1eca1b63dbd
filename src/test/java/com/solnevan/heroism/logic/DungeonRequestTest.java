package com.solnevan.heroism.logic;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.UserSteps;
import com.solnevan.heroism.host.GameHost;
import com.solnevan.heroism.model.dungeon.Dungeon;
import com.solnevan.heroism.model.dungeon.DungeonStairs;
import com.solnevan.heroism.model.fixture.Fixture;
import com.solnevan.heroism.model.grid.Grid;
import com.solnevan.heroism.model.grid.GridInversionOfControl;
import com.solnevan.heroism.model.grid.GridTile;
import com.solnevan.heroism.model.grid.TileType;
import com.solnevan.heroism.model.map.GridMapSummary;
import com.solnevan.heroism.model.map.MapFeature;
import com.solnevan.heroism.model.map.MapFeatureType;
import com.solnevan.heroism.generator.bsp.TileSpriteEvaluator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The dungeon requests that stairs, portals and fast travel make, applied as FrameLogic applies
 * them, on the state of a new game: each kind of dungeon is built with a sprite on every tile the
 * player can see, levels change and the party leaves where the rules say.
 */
@RunWith(RobolectricTestRunner.class)
public class DungeonRequestTest {
	private State state;
	private Grid overland;
	private Fixture stairs;

	@Before
	public void startANewGame () {
		GameHost host = UserSteps.newGame();
		UserSteps.waitForTheWorld(host);
		state = host.state();
		// Nobody wanders off after monsters while the levels change.
		state.autoAttack.setEnabled(false);
		stairs = nearestStairsDown();
		overland = stairs.getTile().getGrid();
	}

	@Test
	public void everyKindOfDungeonIsDrawnOnEveryTileAtItsFirstAndDeepestLevel () {
		List<String> undrawn = new ArrayList<>();
		List<GridTile> entrances = floorTiles(overland);
		int next = 0;
		for (MapFeatureType type : MapFeatureType.values()) {
			if (type == MapFeatureType.DYNAMIC) continue;
			// Each kind enters by its own stairs tile, so each has its own dungeon seed.
			GridTile entrance = entrances.get(next++ * 7);
			GridMapSummary summary = new GridMapSummary(overland.getGridSeed());
			summary.setMapFeature(new MapFeature(type, entrance.getOrigin()));
			DungeonStairs dungeonStairs = new DungeonStairs(overland, entrance, false);

			state.dungeonRequest.enterDungeonViaStairs(dungeonStairs, summary);
			apply();
			assertEquals(type + " by stairs", -1, state.currentGrid.getGridLevel());
			undrawn.addAll(undrawnTiles(type + " level -1"));
			state.dungeonRequest.exitDungeonViaStairs();
			apply();
			assertTrue(state.worldActive);

			state.dungeonRequest.enterDungeonViaPortal(dungeonStairs, summary);
			apply();
			Dungeon dungeon = state.currentGrid.getDungeon();
			assertEquals(type + " by portal", dungeon.getDeepestLevel(), state.currentGrid.getGridLevel());
			undrawn.addAll(undrawnTiles(type + " level " + dungeon.getDeepestLevel()));
			state.dungeonRequest.exitDungeonViaStairs();
			apply();
		}
		assertEquals(List.of(), undrawn);
	}

	@Test
	public void stairsMoveOneLevelAndLeaveWhereTheDungeonWasEntered () {
		stairs.onInteraction(state);
		apply();
		assertFalse(state.worldActive);
		assertEquals(-1, state.currentGrid.getGridLevel());
		Dungeon dungeon = state.currentGrid.getDungeon();
		assertOn(dungeon.getDungeonLevel(-1).getStairsUp().getTile());

		// Down: the next level, standing on its stairs up.
		assertNotNull("the first level has stairs down", dungeon.getDungeonLevel(-1).getStairsDown());
		dungeon.getDungeonLevel(-1).getStairsDown().getTile().getFixture().onInteraction(state);
		apply();
		assertEquals(-2, state.currentGrid.getGridLevel());
		assertOn(dungeon.getDungeonLevel(-2).getStairsUp().getTile());

		// Up: back one level, standing on its stairs down.
		dungeon.getDungeonLevel(-2).getStairsUp().getTile().getFixture().onInteraction(state);
		apply();
		assertEquals(-1, state.currentGrid.getGridLevel());
		assertOn(dungeon.getDungeonLevel(-1).getStairsDown().getTile());

		// A reset rebuilds the same level with the player on its stairs up.
		state.dungeonRequest.resetDungeon();
		apply();
		assertEquals(-1, state.currentGrid.getGridLevel());
		assertOn(state.currentGrid.getDungeon().getDungeonLevel(-1).getStairsUp().getTile());

		// Up from the first level: out to the overland stairs.
		state.currentGrid.getDungeon().getDungeonLevel(-1).getStairsUp().getTile().getFixture().onInteraction(state);
		apply();
		assertTrue(state.worldActive);
		assertOn(stairs.getTile());
	}

	@Test
	public void aPortalLeadsToTheDeepestLevelAndBackToTheActivatedOverlandPortal () {
		Fixture portal = overland.getPortalFixture();
		assertNotNull("the stairs' grid has a portal", portal);
		state.dungeonRequest.enterDungeonViaPortal(overland.getStairsDown(), overland.getGridMapSummary());
		apply();
		Dungeon dungeon = state.currentGrid.getDungeon();
		assertEquals(dungeon.getDeepestLevel(), state.currentGrid.getGridLevel());
		Fixture dungeonPortal = state.currentGrid.getGrid(0, 0).getPortalFixture();
		assertOn(dungeonPortal.getTile());

		// The dungeon's portal leads out to the overland portal, which is now lit and shown.
		assertTrue(portal.getSprite() == null);
		dungeonPortal.onInteraction(state);
		apply();
		assertTrue(state.worldActive);
		assertOn(portal.getTile());
		assertTrue(portal.isBroken());
		assertNotNull(portal.getSprite());
	}

	@Test
	public void aRequestIsDroppedWhenThePlayerIsDeadAndALaterOneReplacesAnEarlierOne () {
		state.dungeonRequest.enterDungeonViaStairs(overland.getStairsDown(), overland.getGridMapSummary());
		state.dungeonRequest.fastTravelToMapFeature(null);
		apply();
		assertTrue("the later request (fast travel to nothing) replaced the entry", state.worldActive);

		state.dungeonRequest.enterDungeonViaStairs(overland.getStairsDown(), overland.getGridMapSummary());
		state.playerCharacter.setDead(true);
		FrameLogic.processFrameLogic(state, 1f);
		assertFalse(state.dungeonRequest.isRequestActive());
		assertTrue("a dead player goes nowhere", state.worldActive);
	}

	/** Applies the pending request as FrameLogic does, then runs the queued work until the player stands in the new grid. */
	private void apply () {
		assertTrue(state.dungeonRequest.isRequestActive());
		state.dungeonRequest.applyRequest(state);
		assertFalse(state.dungeonRequest.isRequestActive());
		runTasksUntil(() -> state.currentGrid.getGrid(0, 0) != null && isSettled());
	}

	private boolean isSettled () {
		if (state.worldActive) return state.playerCharacter.getPositionComponent().getCurrentTile() != null;
		return state.currentGrid.getGrid(0, 0).isLoaded() && state.playerCharacter.getPositionComponent().getCurrentTile() != null
			&& state.currentGrid.findGridTile(state.playerCharacter.getPositionComponent().getPosition()) != null;
	}

	/** Frames of game logic as Game.processFrame runs them (queued work, then the frame's logic), without drawing. */
	private void runTasksUntil (BooleanSupplier condition) {
		for (int i = 0; i < 20_000 && !condition.getAsBoolean(); i++) {
			tick();
		}
		for (int i = 0; i < 100; i++) {
			tick();
		}
		assertTrue("the new grid loaded: " + state.currentGrid.getGridLevel() + GameHost.loggedErrors(), condition.getAsBoolean());
	}

	private void tick () {
		state.taskQueue.updateForFrame();
		FrameLogic.processFrameLogic(state, 1f);
	}

	/** The player stands by the tile (placed on its centre, then maybe pushed a little by the others). */
	private void assertOn (GridTile tile) {
		Vector2 position = state.playerCharacter.getPositionComponent().getPosition();
		assertTrue(position + " by " + tile, position.dst(tile.getOrigin().x + 8, tile.getOrigin().y + 8) < 16);
	}

	/** Tiles of the loaded dungeon grids with no sprite: any but EMPTY, and EMPTY next to floor (those are seen). */
	private List<String> undrawnTiles (String where) {
		List<String> undrawn = new ArrayList<>();
		int[] tiles = {0};
		GridInversionOfControl.allLoadedGrids(state.currentGrid, grid -> GridInversionOfControl.allTilesInGrid(grid, tile -> {
			tiles[0]++;
			boolean seen = tile.getTileType() != TileType.EMPTY || TileSpriteEvaluator.isAdjacentToFloor(grid, tile.getTileCol(), tile.getTileRow());
			if (seen && tile.getSprite() == null) undrawn.add(where + ": " + tile.getTileType() + " at " + tile.getOrigin());
		}));
		assertTrue(where + " has tiles", tiles[0] > 1000);
		return undrawn.size() > 5 ? undrawn.subList(0, 5) : undrawn;
	}

	private Fixture nearestStairsDown () {
		Vector2 player = state.playerCharacter.getPositionComponent().getPosition();
		Fixture[] nearest = {null};
		GridInversionOfControl.allLoadedGrids(state.currentGrid, grid -> GridInversionOfControl.allTilesInGrid(grid, tile -> {
			Fixture fixture = tile.getFixture();
			if (fixture != null && fixture.isStairsDownFixture() && tile.getGrid().getPortalFixture() != null
				&& (nearest[0] == null || player.dst(tile.getOrigin().x, tile.getOrigin().y)
					< player.dst(nearest[0].getTile().getOrigin().x, nearest[0].getTile().getOrigin().y))) {
				nearest[0] = fixture;
			}
		}));
		assertNotNull("stairs down with a portal near the town", nearest[0]);
		return nearest[0];
	}

	private static List<GridTile> floorTiles (Grid grid) {
		List<GridTile> floor = new ArrayList<>();
		GridInversionOfControl.allTilesInGrid(grid, tile -> {
			if (tile.getTileType() == TileType.FLOOR && tile.getFixture() == null) floor.add(tile);
		});
		return floor;
	}
}
