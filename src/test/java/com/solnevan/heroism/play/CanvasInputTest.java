package com.solnevan.heroism.play;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.UserSteps;
import com.solnevan.heroism.host.GameHost;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.entity.Entity;
import com.solnevan.heroism.model.grid.GridInversionOfControl;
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
		GameHost host = UserSteps.newGame();
		UserSteps.enterDungeon(host);
		State state = host.state();
		// Auto-attack off (its button), so only the taps choose what the player does.
		host.tap("ITEM_MEDIUM_WEAPON_SWORD1");
		assertFalse(state.autoAttack.isEnabled());

		// A tap on a free floor tile two tiles away: the player walks onto it.
		GridTile floor = UserSteps.nearest(state, tile -> tile.getTileType() == TileType.FLOOR && tile.getFixture() == null
			&& tile.getLighting().isCurrentlyVisibleToCharacter() && inMiddle(host, UserSteps.centre(tile))
			&& UserSteps.centre(tile).dst(state.playerCharacter.getPositionComponent().getPosition()) >= 32
			&& nothingNear(state, UserSteps.centre(tile)) && UserSteps.way(state, t -> t == tile) != null);
		assertNotNull("a free floor tile in sight", floor);
		UserSteps.tapWorld(host, UserSteps.centre(floor).x, UserSteps.centre(floor).y);
		assertTrue("walked to the tapped tile", host.framesUntil(() -> state.playerCharacter.getPositionComponent().getCurrentTile() == floor, 400));

		// A tap on an interactive fixture (the nearest the player can reach, walked to until it is in
		// sight; the level may show none at first): it becomes the player's target.
		GridTile fixture = UserSteps.nearest(state, tile -> tile.getFixture() != null && tile.getFixture().isInteractive()
			&& !tile.getFixture().isStairsUpFixture() && nothingNear(state, UserSteps.centre(tile)) && UserSteps.way(state, t -> t == tile) != null);
		assertNotNull("an interactive fixture the player can reach", fixture);
		UserSteps.walkUntil(host, tile -> tile == fixture, () -> inMiddle(host, UserSteps.centre(fixture))
			&& fixture.getLighting().isCurrentlyVisibleToCharacter(), 1500);
		UserSteps.tapWorld(host, UserSteps.centre(fixture).x, UserSteps.centre(fixture).y);
		// Targeted, or already reached and used (a door opens, a barrel breaks).
		assertTrue("the fixture is the target", host.framesUntil(() -> state.playerCharacter.getTarget().getTargetTile() == fixture
			|| fixture.getFixture().isInteractedWith() || fixture.getFixture().isBroken(), 60));

		// A tap on a monster in sight: it becomes the player's target (and the target outline is drawn).
		List<GridTile> toMonster = UserSteps.way(state, tile -> UserSteps.monsterOn(tile) != null);
		assertNotNull("a monster the player can reach", toMonster);
		GameCharacter monster = UserSteps.monsterOn(toMonster.get(toMonster.size() - 1));
		UserSteps.walkUntil(host, tile -> tile == monster.getPositionComponent().getCurrentTile(), () -> inSight(host, monster), 2000);
		assertTrue("a monster in sight", inSight(host, monster));
		Vector2 at = monster.getPositionComponent().getPosition();
		UserSteps.tapWorld(host, at.x, at.y);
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
		UserSteps.press(host, 360, 640, 360 + way[0] * 200, 640 - way[1] * 200, 40, () -> arrows[0] |= state.selection.isDirectionSelection());
		assertTrue("direction selection while pressed", arrows[0]);
		Vector2 moved = new Vector2(state.playerCharacter.getPositionComponent().getPosition()).sub(start);
		assertTrue("walked " + way[0] + "," + way[1] + ": moved " + moved, moved.dot(way[0], way[1]) > 8);
		assertFalse("released", state.selection.isDirectionSelection());

		// Fingers moving apart zoom in, moving together zoom out.
		float zoom = state.projection.getZoom();
		pinch(host, 200, 2f);
		assertTrue("zoomed in", state.projection.getZoom() > zoom);
		zoom = state.projection.getZoom();
		pinch(host, 400, 0.5f);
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
			&& inMiddle(host, monster.getPositionComponent().getPosition());
	}

	/** Whether the world position is drawn in the middle of the canvas, clear of the buttons along its edges. */
	private static boolean inMiddle (GameHost host, Vector2 world) {
		Vector2 screen = UserSteps.screenOf(host, world.x, world.y);
		return screen.x > 120 && screen.x < host.graphics().getWidth() - 120
			&& screen.y > 240 && screen.y < host.graphics().getHeight() - 240;
	}

	/** Whether no character and no entity a tap could pick is within 24 world units of the position. */
	private static boolean nothingNear (State state, Vector2 world) {
		boolean[] near = {false};
		GridInversionOfControl.allRegions(state.currentGrid, region -> {
			for (GameCharacter character : region.getCharacters()) {
				if (character.getPositionComponent().getPosition().dst(world) < 24) near[0] = true;
			}
			for (Entity entity : region.getEntities()) {
				if (entity.isInteractive() && entity.getPosition().dst(world) < 24) near[0] = true;
			}
		});
		return !near[0];
	}

	/** Two fingers around the screen's centre, moved from gap apart to gap * factor apart. */
	private static void pinch (GameHost host, float gap, float factor) {
		View view = host.graphics().getView();
		float cx = host.graphics().getWidth() / 2f;
		float cy = host.graphics().getHeight() / 2f;
		long downTime = SystemClock.uptimeMillis();
		send(view, twoFinger(downTime, MotionEvent.ACTION_DOWN, 1, cx, cy, gap));
		send(view, twoFinger(downTime, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, cx, cy, gap));
		host.frame();
		for (int i = 1; i <= 10; i++) {
			send(view, twoFinger(downTime, MotionEvent.ACTION_MOVE, 2, cx, cy, gap * (1 + (factor - 1) * i / 10f)));
			host.frame();
		}
		float end = gap * factor;
		send(view, twoFinger(downTime, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, cx, cy, end));
		send(view, twoFinger(downTime, MotionEvent.ACTION_UP, 1, cx, cy, end));
		host.frames(GameHost.SETTLE_FRAMES);
	}

	private static MotionEvent twoFinger (long downTime, int action, int count, float cx, float cy, float gap) {
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
		for (int i = 0; i < count; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = i;
			properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = cx + (i == 0 ? -gap / 2 : gap / 2);
			coords[i].y = cy;
			coords[i].pressure = 1;
			coords[i].size = 1;
		}
		return MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
	}

	private static void send (View view, MotionEvent event) {
		view.dispatchTouchEvent(event);
		event.recycle();
	}
}
