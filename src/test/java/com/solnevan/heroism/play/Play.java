package com.solnevan.heroism.play;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.host.GameHost;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.entity.Entity;
import com.solnevan.heroism.logic.DamageLogic;
import com.solnevan.heroism.model.fixture.Fixture;
import com.solnevan.heroism.model.fixture.FixtureDescription;
import com.solnevan.heroism.model.fixture.description.TreeFixtureDescription;
import com.solnevan.heroism.model.grid.GridInversionOfControl;
import com.solnevan.heroism.model.grid.GridTile;
import com.solnevan.heroism.model.map.GridMapSummary;
import com.solnevan.heroism.model.map.MapFeature;
import com.solnevan.heroism.model.map.MapFeatureType;

import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

/**
 * What a player does in the world, on top of GameHost: starts a new game as the fighter, touches
 * the world where a tile or character is shown, walks to a tile by tapping toward it, drags and
 * pinches on the canvas, and collects the exceptions the app logged.
 */
final class Play {
	private Play () {
	}

	/** Boots and starts a new game as the fighter; the main screen shows the town. */
	static GameHost newGame () {
		GameHost host = GameHost.boot();
		host.step("Play");
		host.step("Select this character");
		host.frames(30);
		return host;
	}

	/** The Android pixel (y down) where the world position is drawn. */
	static Vector2 screenOf (GameHost host, float worldX, float worldY) {
		Vector2 screen = new Vector2();
		host.state().projection.worldToScreen(new Vector2(worldX, worldY), screen);
		screen.y = host.graphics().getHeight() - screen.y;
		return screen;
	}

	/** Whether the world position is drawn in the middle of the canvas, clear of the buttons along its edges. */
	static boolean inMiddle (GameHost host, Vector2 world) {
		Vector2 screen = screenOf(host, world.x, world.y);
		return screen.x > 120 && screen.x < host.graphics().getWidth() - 120
			&& screen.y > 240 && screen.y < host.graphics().getHeight() - 240;
	}

	/** The live monster standing on the tile, or null. */
	static GameCharacter monsterOn (GridTile tile) {
		for (GameCharacter character : tile.getRegion().getCharacters()) {
			if (character.isMonster() && !character.isDead() && character.getPositionComponent().getCurrentTile() == tile) return character;
		}
		return null;
	}

	/** Whether no character and no entity a tap could pick is within 24 world units of the position. */
	static boolean nothingNear (State state, Vector2 world) {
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

	/** A tap on the canvas where the world position is drawn. */
	static void tapWorld (GameHost host, float worldX, float worldY) {
		Vector2 screen = screenOf(host, worldX, worldY);
		host.touch(Math.round(screen.x), Math.round(screen.y));
	}

	/** The centre of a tile, in world units. */
	static Vector2 centre (GridTile tile) {
		return new Vector2(tile.getOrigin().x + 8, tile.getOrigin().y + 8);
	}

	/**
	 * Walks the player as a user does to the nearest tile that goal accepts (a fixture's tile
	 * may be the goal): finds the way over walkable tiles and taps a tile at most 4 steps along
	 * it, again and again, until done holds. False if there is no way or done does not come.
	 */
	static boolean walkUntil (GameHost host, Predicate<GridTile> goal, BooleanSupplier done, int maxFrames) {
		long end = host.frameCount() + maxFrames;
		while (host.frameCount() < end && !done.getAsBoolean()) {
			List<GridTile> way = way(host.state(), goal);
			if (way == null) return false;
			// The farthest of the next 4 tiles that the player has seen (the party walks only there).
			int step = Math.min(4, way.size() - 1);
			while (step > 1 && !way.get(step).getLighting().isEverVisibleToCharacter()) step--;
			GridTile next = way.get(step);
			Vector2 at = centre(next);
			tapWorld(host, at.x, at.y);
			host.framesUntil(() -> done.getAsBoolean()
				|| host.state().playerCharacter.getPositionComponent().getCurrentTile() == next
				|| host.state().playerCharacter.getPositionComponent().isGoalAttemptFinished(), 120);
		}
		return done.getAsBoolean();
	}

	/**
	 * The shortest way (4 directions) from the player's tile over walkable tiles (closed doors and
	 * breakables included) to the nearest tile goal accepts, both ends included; null if none.
	 */
	static List<GridTile> way (State state, Predicate<GridTile> goal) {
		GridTile from = state.playerCharacter.getPositionComponent().getCurrentTile();
		if (from == null) return null;
		Map<GridTile, GridTile> previous = new HashMap<>();
		ArrayDeque<GridTile> open = new ArrayDeque<>();
		previous.put(from, from);
		open.add(from);
		int[][] sides = {{1, 0}, {-1, 0}, {0, 1}, {0, -1}};
		while (!open.isEmpty() && previous.size() < 100_000) {
			GridTile tile = open.poll();
			if (goal.test(tile)) {
				List<GridTile> way = new ArrayList<>();
				for (GridTile t = tile; t != from; t = previous.get(t)) way.add(0, t);
				way.add(0, from);
				return way;
			}
			if (tile != from && !passable(tile)) continue;
			for (int[] side : sides) {
				GridTile next = state.currentGrid.getGridTile(tile.getTileCol() + side[0], tile.getTileRow() + side[1]);
				if (next != null && !previous.containsKey(next) && (passable(next) || goal.test(next))) {
					previous.put(next, tile);
					open.add(next);
				}
			}
		}
		return null;
	}

	/** Walkable, or a closed door or breakable fixture the player opens or breaks on the way. */
	private static boolean passable (GridTile tile) {
		return tile.isTraversable() || (tile.getTileType().isTraversable() && tile.getFixture() != null
			&& (tile.getFixture().isClosedDoor() || tile.getFixture().isBreakable()));
	}

	/** A goal for walkUntil: a tile holding a fixture that fixture accepts. */
	static Predicate<GridTile> fixture (Predicate<Fixture> fixture) {
		return tile -> tile.getFixture() != null && fixture.test(tile.getFixture());
	}

	/**
	 * Takes the nearest stairs down in the loaded world into its dungeon, as walking onto them
	 * does (the stairs' own interaction), and shows frames until the player stands in the first
	 * level.
	 */
	static void enterDungeon (GameHost host) {
		State state = host.state();
		GridTile stairs = nearest(state, fixture(Fixture::isStairsDownFixture));
		if (stairs == null) throw new AssertionError("No stairs down in the loaded world");
		stairs.getFixture().onInteraction(state);
		if (!host.framesUntil(() -> !state.worldActive && state.currentGrid.getGrid(0, 0).isLoaded()
			&& state.playerCharacter.getPositionComponent().getCurrentTile() != null, 600)) {
			throw new AssertionError("The dungeon did not load." + GameHost.loggedErrors());
		}
		host.frames(GameHost.SETTLE_FRAMES);
	}

	/** The loaded tile nearest the player that the test accepts, or null. */
	static GridTile nearest (State state, Predicate<GridTile> test) {
		Vector2 player = state.playerCharacter.getPositionComponent().getPosition();
		GridTile[] nearest = {null};
		float[] distance = {Float.MAX_VALUE};
		GridInversionOfControl.allLoadedGrids(state.currentGrid, grid -> GridInversionOfControl.allTilesInGrid(grid, tile -> {
			if (test.test(tile) && centre(tile).dst(player) < distance[0]) {
				distance[0] = centre(tile).dst(player);
				nearest[0] = tile;
			}
		}));
		return nearest[0];
	}

	/**
	 * Puts the player on a free walkable tile beside the given one (a starting place the test
	 * chooses) and shows a few frames; then a tap on the tile is a step onto it.
	 */
	static void standBy (GameHost host, GridTile tile) {
		State state = host.state();
		int[][] sides = {{0, -1}, {0, 1}, {1, 0}, {-1, 0}};
		for (int[] side : sides) {
			GridTile next = state.currentGrid.getGridTile(tile.getTileCol() + side[0], tile.getTileRow() + side[1]);
			if (next != null && next.isTraversable() && next.getFixture() == null) {
				state.playerCharacter.getPositionComponent().setPosition(next.getOrigin().x + 8f, next.getOrigin().y + 8f);
				host.frames(GameHost.SETTLE_FRAMES);
				return;
			}
		}
		throw new AssertionError("No free tile beside " + tile);
	}

	/** Takes the nearest stairs as those of a dungeon of that kind (a map feature the test chooses). */
	static void enterDungeon (GameHost host, MapFeatureType type) {
		State state = host.state();
		GridTile stairs = Play.nearest(state, Play.fixture(Fixture::isStairsDownFixture));
		GridMapSummary summary = new GridMapSummary(stairs.getGrid().getGridSeed());
		summary.setMapFeature(new MapFeature(type, stairs.getOrigin()));
		state.dungeonRequest.enterDungeonViaStairs(stairs.getGrid().getDungeonStairsForTile(stairs), summary);
		assertTrue(host.framesUntil(() -> !state.worldActive && state.currentGrid.getGrid(0, 0).isLoaded(), 600));
		host.frames(GameHost.SETTLE_FRAMES);
	}

	/**
	 * Beside the tile, taps it until done holds (a tap next to a coin or a monster picks that
	 * first, as it does for a user); a monster standing on the way is struck down first.
	 */
	static void stepOn (GameHost host, GridTile tile, String what, BooleanSupplier done) {
		State state = host.state();
		boolean stepped = false;
		for (int tap = 0; tap < 4 && !stepped; tap++) {
			GridInversionOfControl.allRegions(state.currentGrid, region -> {
				for (GameCharacter monster : new ArrayList<>(region.getCharacters())) {
					if (monster.isMonster() && !monster.isDead() && monster.getPositionComponent().getPosition().dst(centre(tile)) < 48) {
						DamageLogic.applyDamageLogic(state, state.playerCharacter, monster, monster.getCharacteristicsComponent().getHealth(), false);
					}
				}
			});
			standBy(host, tile);
			tapWorld(host, centre(tile).x, centre(tile).y);
			stepped = host.framesUntil(done, 200);
		}
		assertTrue("stepped onto the " + what + " at " + tile + ": player at " + state.playerCharacter.getPositionComponent().getPosition()
			+ " targets " + state.playerCharacter.getTarget().getTargetTile() + "/" + state.playerCharacter.getTarget().getTargetCharacter()
			+ "/" + state.playerCharacter.getTarget().getTargetEntity() + GameHost.loggedErrors(), stepped);
		host.frames(GameHost.SETTLE_FRAMES);
	}

	/** A finger pressed at (x1,y1), held, dragged to (x2,y2), held there for frames, and lifted. */
	static void drag (GameHost host, int x1, int y1, int x2, int y2, int frames) {
		drag(host, x1, y1, x2, y2, frames, () -> { });
	}

	/** The same, running each frame while the finger is down. */
	static void drag (GameHost host, int x1, int y1, int x2, int y2, int frames, Runnable eachFrame) {
		View view = host.graphics().getView();
		long downTime = SystemClock.uptimeMillis();
		send(view, MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_DOWN, x1, y1, 0));
		// Held a moment (the canvas takes a press after 100 ms), then moved.
		host.frames(8);
		for (int i = 1; i <= 10; i++) {
			send(view, MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE,
				x1 + (x2 - x1) * i / 10f, y1 + (y2 - y1) * i / 10f, 0));
			host.frame();
			eachFrame.run();
		}
		for (int i = 0; i < frames; i++) {
			send(view, MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x2, y2, 0));
			host.frame();
			eachFrame.run();
		}
		send(view, MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x2, y2, 0));
		host.frames(GameHost.SETTLE_FRAMES);
	}

	/** Two fingers around the screen's centre, moved from gap apart to gap * factor apart. */
	static void pinch (GameHost host, float gap, float factor) {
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

	/** Fixtures meant to show nothing: an overland portal until activated, a broken tree. */
	private static boolean invisible (State state, Fixture fixture) {
		return fixture.isPortalFixture() ? state.worldActive && !fixture.isBroken()
			: fixture.isBroken() && describe(fixture) instanceof TreeFixtureDescription;
	}

	/** A fixture's description (Fixture keeps it private). */
	static FixtureDescription describe (Fixture fixture) {
		try {
			Field field = Fixture.class.getDeclaredField("description");
			field.setAccessible(true);
			return (FixtureDescription)field.get(fixture);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/** How many log entries the app has written so far; pass it to exceptionsSince. */
	static int logMark () {
		return ShadowLog.getLogs().size();
	}

	/** The exceptions (RuntimeException or Error) logged since the mark, one line each. */
	static List<String> exceptionsSince (int mark) {
		List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
		List<String> found = new ArrayList<>();
		for (int i = mark; i < logs.size(); i++) {
			Throwable thrown = logs.get(i).throwable;
			if (thrown instanceof RuntimeException || thrown instanceof Error) {
				found.add(logs.get(i).msg + " " + thrown);
			}
		}
		return found;
	}

	/**
	 * What the canvas draws without a sprite: every tile seen so far, its fixture (an overland
	 * portal stays invisible until activated, a broken tree is gone), and the characters and
	 * entities in the current grid. One line each; empty when everything has its sprite. Counts the seen tiles in seen[0].
	 */
	static List<String> withoutSprite (State state, int[] seen) {
		List<String> missing = new ArrayList<>();
		GridInversionOfControl.allLoadedGrids(state.currentGrid, grid -> GridInversionOfControl.allTilesInGrid(grid, tile -> {
			if (!tile.getLighting().isEverVisibleToCharacter()) return;
			seen[0]++;
			if (tile.getSprite() == null) missing.add("tile " + tile.getTileType() + " at " + tile.getOrigin());
			Fixture fixture = tile.getFixture();
			if (fixture != null && fixture.getSprite() == null && !invisible(state, fixture)) {
				missing.add("fixture " + describe(fixture).getClass().getSimpleName() + " " + describe(fixture).getSpriteName() + " at " + tile.getOrigin());
			}
		}));
		GridInversionOfControl.allRegions(state.currentGrid, region -> {
			for (GameCharacter character : region.getCharacters()) {
				if (character.getActionSprite() == null) missing.add("character " + character.getClass().getSimpleName());
			}
			for (Entity entity : region.getEntities()) {
				if (entity.getSprite() == null) missing.add("entity " + entity.getEntityType());
			}
			for (Entity entity : region.getBackgroundEntities()) {
				if (entity.getSprite() == null) missing.add("entity " + entity.getEntityType());
			}
		});
		return missing;
	}
}
