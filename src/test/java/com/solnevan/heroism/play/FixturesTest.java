package com.solnevan.heroism.play;

import com.solnevan.heroism.State;
import com.solnevan.heroism.UserSteps;
import com.solnevan.heroism.host.GameHost;
import com.solnevan.heroism.model.dungeon.Dungeon;
import com.solnevan.heroism.model.entity.Entity;
import com.solnevan.heroism.model.entity.EntityType;
import com.solnevan.heroism.model.fixture.Fixture;
import com.solnevan.heroism.model.grid.GridInversionOfControl;
import com.solnevan.heroism.model.grid.GridTile;
import com.solnevan.heroism.model.map.MapFeatureType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;
import java.util.function.BooleanSupplier;
import java.util.function.LongSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Stepping onto fixtures (the player put beside one, then a tap on it): a door opens, a chest
 * and a rack drop an item, barrels, pots and sacks are looted and break (with the fixture drop
 * upgrade at 100%, they drop coins), a coffin in a cemetery is looted; stairs take the player
 * into a dungeon, down and up its levels and out, the deepest level's portal leads out to the
 * overland portal, now lit, which leads back in.
 */
@RunWith(RobolectricTestRunner.class)
public class FixturesTest {

	@Test
	public void doorsOpenAndContainersAreLooted () {
		GameHost host = UserSteps.newGame();
		UserSteps.waitForTheWorld(host);
		State state = host.state();
		host.tap("ITEM_MEDIUM_WEAPON_SWORD1");
		state.values.upgradeFixtureDropChancePercent.setValue(100);

		// The town's door, barrel, pot and sack.
		GridTile door = step(host, "DoorFixtureDescription", Fixture::isClosedDoor, () -> state.statistics.getDoorsOpened() == 1);
		assertFalse(door.getFixture().isClosedDoor());
		assertTrue("the open door is walkable", door.isTraversable());
		breaks(host, "BarrelFixtureDescription", state.statistics::getBarrelsLooted);
		breaks(host, "PotFixtureDescription", state.statistics::getPotsLooted);
		breaks(host, "SackFixtureDescription", state.statistics::getSacksLooted);

		// A castle's chests and racks.
		UserSteps.enterDungeon(host, MapFeatureType.CASTLE);
		long chests = state.statistics.getChestsLooted();
		step(host, "ChestFixtureDescription", f -> !f.isInteractedWith(), () -> state.statistics.getChestsLooted() > chests);
		assertFalse("the chest dropped an item", itemsBefore.containsAll(items(state)));
		step(host, "RackFixtureDescription", f -> !f.isInteractedWith(), () -> !itemsBefore.containsAll(items(state)));

		// A cemetery's coffins.
		UserSteps.exitDungeon(host);
		UserSteps.enterDungeon(host, MapFeatureType.CEMETERY);
		long coffins = state.statistics.getCoffinsLooted();
		step(host, "CoffinFixtureDescription", f -> !f.isBroken(), () -> state.statistics.getCoffinsLooted() > coffins);
	}

	@Test
	public void stairsAndPortalsLeadInOutAndBetweenLevels () {
		GameHost host = UserSteps.newGame();
		UserSteps.waitForTheWorld(host);
		State state = host.state();
		host.tap("ITEM_MEDIUM_WEAPON_SWORD1");

		GridTile overlandStairs = UserSteps.nearest(state, UserSteps.fixture(Fixture::isStairsDownFixture));
		GridTile overlandPortal = overlandStairs.getGrid().getPortalFixture().getTile();
		assertTrue("the overland portal is hidden", overlandPortal.getFixture().getSprite() == null);
		UserSteps.stepOn(host, overlandStairs, "stairs down", () -> !state.worldActive && state.currentGrid.getGrid(0, 0).isLoaded());
		assertEquals(-1, state.currentGrid.getGridLevel());
		Dungeon dungeon = state.currentGrid.getDungeon();

		UserSteps.stepOn(host, dungeon.getDungeonLevel(-1).getStairsDown().getTile(), "stairs down", () -> state.currentGrid.getGridLevel() == -2 && state.currentGrid.getGrid(0, 0).isLoaded());
		UserSteps.stepOn(host, dungeon.getDungeonLevel(-2).getStairsUp().getTile(), "stairs up", () -> state.currentGrid.getGridLevel() == -1 && state.currentGrid.getGrid(0, 0).isLoaded());
		UserSteps.stepOn(host, dungeon.getDungeonLevel(-1).getStairsUp().getTile(), "stairs up", () -> state.worldActive);
		assertTrue("out by the stairs", state.playerCharacter.getPositionComponent().getCurrentTile().isAdjacentTo(overlandStairs));

		// Down to the deepest level, whose portal leads out to the overland portal.
		UserSteps.stepOn(host, overlandStairs, "stairs down", () -> !state.worldActive && state.currentGrid.getGrid(0, 0).isLoaded());
		dungeon = state.currentGrid.getDungeon();
		for (int level = -1; level > dungeon.getDeepestLevel(); level--) {
			int next = level - 1;
			UserSteps.stepOn(host, dungeon.getDungeonLevel(level).getStairsDown().getTile(), "stairs down", () -> state.currentGrid.getGridLevel() == next && state.currentGrid.getGrid(0, 0).isLoaded());
		}
		GridTile portal = state.currentGrid.getGrid(0, 0).getPortalFixture().getTile();
		UserSteps.stepOn(host, portal, "portal", () -> state.worldActive);
		host.frames(GameHost.SETTLE_FRAMES);
		assertEquals(overlandPortal, state.playerCharacter.getPositionComponent().getCurrentTile());
		assertNotNull("the overland portal is lit", overlandPortal.getFixture().getSprite());

		// The lit portal leads straight to the deepest level.
		int deepest = dungeon.getDeepestLevel();
		UserSteps.stepOn(host, overlandPortal, "overland portal", () -> !state.worldActive && state.currentGrid.getGridLevel() == deepest);
	}

	/** The items on the floor before step's fixture was touched, once the monsters about it were struck down (they drop some). */
	private static Set<Entity> itemsBefore;

	/**
	 * Puts the player (healed) beside the nearest fixture of that kind that untouched accepts, taps
	 * it, and waits until that fixture is touched and done holds (monsters walking through chests
	 * and coffins break and loot them too, which the counts take in).
	 */
	private static GridTile step (GameHost host, String kind, java.util.function.Predicate<Fixture> untouched, BooleanSupplier done) {
		State state = host.state();
		// The monsters coming at the player are struck down and their shots left to land first (a shot breaks and loots what it hits).
		UserSteps.strikeDown(state, state.playerCharacter.getPositionComponent().getCurrentTile());
		host.framesUntil(() -> state.effectManager.getSpriteEffects().isEmpty(), 120);
		GridTile tile = UserSteps.nearest(state, UserSteps.fixture(kind, untouched));
		assertNotNull("a " + kind, tile);
		state.playerCharacter.getCharacteristicsComponent().setHealth(
			state.playerCharacter.getCharacteristicsComponent().getMaxHealthComponent().getMaxHealth(state, state.playerCharacter));
		UserSteps.strikeDown(state, tile);
		itemsBefore = items(state);
		UserSteps.stepOn(host, tile, kind, () -> (tile.getFixture() == null || !untouched.test(tile.getFixture())) && done.getAsBoolean());
		return tile;
	}

	/** The items lying on the floor of the current grid. */
	private static Set<Entity> items (State state) {
		Set<Entity> items = new HashSet<>();
		GridInversionOfControl.allRegions(state.currentGrid, region -> {
			for (Entity entity : region.getEntities()) {
				if (entity.getEntityType() == EntityType.ITEM_DROP) items.add(entity);
			}
		});
		return items;
	}

	/** Barrels, pots and sacks: looted once (coins drop at 100%) and broken by the next step at the latest. */
	private static void breaks (GameHost host, String kind, LongSupplier looted) {
		State state = host.state();
		long before = looted.getAsLong();
		int coins = UserSteps.count(state, EntityType.COIN);
		GridTile tile = step(host, kind, f -> !f.isInteractedWith() && !f.isBroken(), () -> looted.getAsLong() > before);
		assertEquals(kind + " looted once", before + 1, looted.getAsLong());
		assertTrue(kind + " dropped coins", UserSteps.count(state, EntityType.COIN) > coins);
		// A sack is gone once looted; a barrel breaks at the second step.
		Fixture fixture = tile.getFixture();
		if (fixture != null && !fixture.isBroken()) UserSteps.stepOn(host, tile, kind, fixture::isBroken);
		assertTrue(kind + " walkable when broken", tile.isTraversable());
	}
}
