package com.solnevan.heroism.play;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.host.GameHost;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.grid.GridTile;
import com.solnevan.heroism.model.grid.TileType;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Touching the world on the main screen in a dungeon: a tap on a tile walks there, a tap on a
 * monster or a fixture selects it, a press dragged one way walks that way while held, and a
 * pinch zooms.
 */
@RunWith(RobolectricTestRunner.class)
public class CanvasInputTest {

	@Test
	public void tapsWalkAndSelectDragsWalkAndPinchesZoom () {
		GameHost host = Play.newGame();
		Play.enterDungeon(host);
		State state = host.state();
		// Auto-attack off (its button), so only the taps choose what the player does.
		host.tap("ITEM_MEDIUM_WEAPON_SWORD1");
		assertFalse(state.autoAttack.isEnabled());

		// A tap on a free floor tile two tiles away: the player walks onto it.
		GridTile floor = Play.nearest(state, tile -> tile.getTileType() == TileType.FLOOR && tile.getFixture() == null
			&& tile.getLighting().isCurrentlyVisibleToCharacter() && Play.inMiddle(host, Play.centre(tile))
			&& Play.centre(tile).dst(state.playerCharacter.getPositionComponent().getPosition()) >= 32
			&& Play.nothingNear(state, Play.centre(tile)) && Play.way(state, t -> t == tile) != null);
		assertNotNull("a free floor tile in sight", floor);
		Play.tapWorld(host, Play.centre(floor).x, Play.centre(floor).y);
		assertTrue("walked to the tapped tile", host.framesUntil(() -> state.playerCharacter.getPositionComponent().getCurrentTile() == floor, 400));

		// A tap on an interactive fixture: it becomes the player's target.
		GridTile fixture = Play.nearest(state, tile -> tile.getFixture() != null && tile.getFixture().isInteractive()
			&& !tile.getFixture().isStairsUpFixture() && tile.getLighting().isCurrentlyVisibleToCharacter()
			&& Play.nothingNear(state, Play.centre(tile)) && Play.way(state, t -> t == tile) != null);
		assertNotNull("an interactive fixture in sight", fixture);
		Play.walkUntil(host, tile -> tile == fixture, () -> Play.inMiddle(host, Play.centre(fixture)), 1500);
		Play.tapWorld(host, Play.centre(fixture).x, Play.centre(fixture).y);
		// Targeted, or already reached and used (a door opens, a barrel breaks).
		assertTrue("the fixture is the target", host.framesUntil(() -> state.playerCharacter.getTarget().getTargetTile() == fixture
			|| fixture.getFixture().isInteractedWith() || fixture.getFixture().isBroken(), 60));

		// A tap on a monster in sight: it becomes the player's target (and the target outline is drawn).
		List<GridTile> toMonster = Play.way(state, tile -> monsterOn(tile) != null);
		assertNotNull("a monster the player can reach", toMonster);
		GameCharacter monster = monsterOn(toMonster.get(toMonster.size() - 1));
		Play.walkUntil(host, tile -> tile == monster.getPositionComponent().getCurrentTile(), () -> inSight(host, monster), 2000);
		assertTrue("a monster in sight", inSight(host, monster));
		Vector2 at = monster.getPositionComponent().getPosition();
		Play.tapWorld(host, at.x, at.y);
		host.frames(2);
		assertEquals(monster, state.playerCharacter.getTarget().getTargetCharacter());

		// A press held and dragged toward open floor: the player walks that way while the pan arrows show.
		state.playerCharacter.getTarget().resetTarget();
		host.frames(GameHost.SETTLE_FRAMES);
		GridTile from = state.playerCharacter.getPositionComponent().getCurrentTile();
		int[] way = openSide(state, from);
		assertNotNull("open floor beside the player", way);
		Vector2 start = new Vector2(state.playerCharacter.getPositionComponent().getPosition());
		boolean[] arrows = {false};
		// Screen y runs down, world y up.
		Play.drag(host, 360, 640, 360 + way[0] * 200, 640 - way[1] * 200, 40, () -> arrows[0] |= state.selection.isDirectionSelection());
		assertTrue("direction selection while pressed", arrows[0]);
		Vector2 moved = new Vector2(state.playerCharacter.getPositionComponent().getPosition()).sub(start);
		assertTrue("walked " + way[0] + "," + way[1] + ": moved " + moved, moved.dot(way[0], way[1]) > 8);
		assertFalse("released", state.selection.isDirectionSelection());

		// Fingers moving apart zoom in, moving together zoom out.
		float zoom = state.projection.getZoom();
		Play.pinch(host, 200, 2f);
		assertTrue("zoomed in", state.projection.getZoom() > zoom);
		zoom = state.projection.getZoom();
		Play.pinch(host, 400, 0.5f);
		assertTrue("zoomed out", state.projection.getZoom() < zoom);
	}

	/** A side (x, y steps) with two walkable tiles in a row beside the tile, or null. */
	private static int[] openSide (State state, GridTile from) {
		int[][] sides = {{0, -1}, {0, 1}, {1, 0}, {-1, 0}};
		for (int[] side : sides) {
			GridTile one = state.currentGrid.getGridTile(from.getTileCol() + side[0], from.getTileRow() + side[1]);
			GridTile two = state.currentGrid.getGridTile(from.getTileCol() + 2 * side[0], from.getTileRow() + 2 * side[1]);
			if (one != null && two != null && one.isTraversable() && two.isTraversable()) return side;
		}
		return null;
	}

	private static boolean inSight (GameHost host, GameCharacter monster) {
		GridTile tile = monster.getPositionComponent().getCurrentTile();
		return !monster.isDead() && tile != null && tile.getLighting().isCurrentlyVisibleToCharacter()
			&& Play.inMiddle(host, monster.getPositionComponent().getPosition());
	}

	private static GameCharacter monsterOn (GridTile tile) {
		for (GameCharacter character : tile.getRegion().getCharacters()) {
			if (character.isMonster() && !character.isDead() && character.getPositionComponent().getCurrentTile() == tile) return character;
		}
		return null;
	}
}
