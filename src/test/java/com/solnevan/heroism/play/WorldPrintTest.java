package com.solnevan.heroism.play;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.UserSteps;
import com.solnevan.heroism.host.Control;
import com.solnevan.heroism.host.GameHost;
import com.solnevan.heroism.model.grid.GridTile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The world as the screen print shows it (the canvas's picture and its things): from a new game a
 * user who reads only that finds the stairs down and walks there by taps on the picture's tiles (the
 * overland's features are drawn at random, so he searches: west along his row, around what stands
 * in the way, into the openings he passes), taps the stairs and is in a dungeon, where monsters are
 * listed. The state is only read to tell where the party stands (how far it went, where it has
 * stood) and whether it is in the dungeon.
 */
@RunWith(RobolectricTestRunner.class)
public class WorldPrintTest {
	private static final Pattern HEADER = Pattern.compile("world \\(tile (\\d+) px, (\\d+)x(\\d+) tiles, top left tile at (-?\\d+),(-?\\d+)\\)");
	/** The picture's tiles the party walks over (a closed door it opens, a monster it strikes down). */
	private static final String WALKABLE = ".,*!'_+@pM>";
	/** West, south, east, north, in the picture's columns and rows. */
	private static final int[][] SIDES = {{-1, 0}, {0, 1}, {1, 0}, {0, -1}};
	/** How many tiles a user goes one way before he tries the next. */
	private static final int LEG = 64;

	@Test
	public void theStairsFoundInThePrintLeadIntoADungeonWithMonsters () {
		GameHost host = UserSteps.newGame();
		State state = host.state();
		int heading = 0;
		Vector2 legStart = new Vector2(position(state));
		Set<GridTile> visited = new HashSet<>();
		long end = host.frameCount() + 12000;
		while (state.worldActive && host.frameCount() < end) {
			assertEquals(host.describe(), "MAIN", host.screenName());
			Control stairs = thing(host, "stairs down");
			if (stairs != null && stairs.hidden == null && touchable(host, stairs.x, stairs.y)) {
				host.tap(stairs.x + "," + stairs.y);
				if (host.framesUntil(() -> !state.worldActive, 300)) break;
			}
			visited.add(tile(state));
			// The line the leg follows, in tiles across the heading from the party (world y runs up, the picture's rows down).
			Vector2 at = position(state);
			float line = heading % 2 == 0 ? (at.y - legStart.y) / 16 : (legStart.x - at.x) / 16;
			float[] target = target(host, state, visited, stairs, SIDES[heading], line);
			boolean aside = stairs == null && (target == null || target[2] < 1);
			if (aside) {
				// Something stands in the way: along it, to one side or the other, and on from there.
				target = target(host, state, visited, null, SIDES[(heading + 1) % 4], 0);
				if (target == null || target[2] < 1) target = target(host, state, visited, null, SIDES[(heading + 3) % 4], 0);
				if (target == null || target[2] < 1) {
					heading = (heading + 1) % 4;
					legStart.set(at);
					host.frames(GameHost.SETTLE_FRAMES);
					continue;
				}
			}
			if (target != null) {
				host.touch((int)target[0], (int)target[1]);
				walk(host);
			}
			// Gone aside, the leg goes on along a line through where the party is now.
			Vector2 now = position(state);
			if (aside && heading % 2 == 0) legStart.y = now.y;
			if (aside && heading % 2 == 1) legStart.x = now.x;
			if ((now.x - legStart.x) * SIDES[heading][0] - (now.y - legStart.y) * SIDES[heading][1] > LEG * 16) {
				heading = (heading + 1) % 4;
				legStart.set(now);
			}
		}
		assertFalse("no stairs down found from the print\n" + host.describe(), state.worldActive);
		assertTrue("no monster listed in the dungeon\n" + host.describe(),
			host.framesUntil(() -> thing(host, "monster") != null || thing(host, "boss") != null, 600));
		assertTrue(host.describe(), HEADER.matcher(host.worldPicture()).find());
	}

	private static Vector2 position (State state) {
		return state.playerCharacter.getPositionComponent().getPosition();
	}

	private static GridTile tile (State state) {
		return state.playerCharacter.getPositionComponent().getCurrentTile();
	}

	/** The first thing of that kind the print lists, or null. */
	private static Control thing (GameHost host, String kind) {
		for (Control thing : host.worldThings()) {
			if (kind.equals(thing.thing)) return thing;
		}
		return null;
	}

	/** Whether a tap at x,y goes to the canvas (no control of the HUD lies over it there). */
	private static boolean touchable (GameHost host, int x, int y) {
		return host.lyingAt(x, y).equals("CanvasPanel");
	}

	/** Shows frames until the picture stands still (the party arrived or stopped), at most 200. */
	private static void walk (GameHost host) {
		String[] last = {host.worldPicture()};
		int[] still = {0};
		host.framesUntil(() -> {
			String now = host.worldPicture();
			still[0] = now.equals(last[0]) ? still[0] + 1 : 0;
			last[0] = now;
			return still[0] >= 10;
		}, 200);
	}

	/**
	 * The picture's tile to tap, {x, y, tiles along the heading (at least 1 where it opens into what
	 * is not seen yet)}: of the tiles the party can reach over what the picture shows and a finger can touch, the
	 * one nearest the stairs when they are listed, else the one farthest along the heading, near the
	 * line (tiles across it from the party), better where the way opens into what the party has not
	 * seen, worse where the party has stood (it goes round in no circle); null if none.
	 */
	private static float[] target (GameHost host, State state, Set<GridTile> visited, Control stairs, int[] heading, float line) {
		String[] lines = host.worldPicture().split("\n");
		Matcher header = HEADER.matcher(lines[0]);
		if (!header.find()) return null;
		int tile = Integer.parseInt(header.group(1));
		int cols = Integer.parseInt(header.group(2));
		int rows = Integer.parseInt(header.group(3));
		char[][] picture = new char[rows][cols];
		int[] player = null;
		for (int r = 0; r < rows; r++) {
			String row = String.format("%-" + cols + "s", lines[r + 1].substring(2));
			for (int c = 0; c < cols; c++) {
				picture[r][c] = row.charAt(c);
				if (picture[r][c] == '@') player = new int[] {c, r};
			}
		}
		if (player == null) return null;
		GridTile here = tile(state);
		float[] best = null;
		float bestScore = -Float.MAX_VALUE;
		boolean[][] reached = new boolean[rows][cols];
		ArrayDeque<int[]> open = new ArrayDeque<>();
		open.add(player);
		reached[player[1]][player[0]] = true;
		while (!open.isEmpty()) {
			int[] at = open.poll();
			int x = Integer.parseInt(header.group(4)) + at[0] * tile;
			int y = Integer.parseInt(header.group(5)) + at[1] * tile;
			int dx = at[0] - player[0];
			int dy = at[1] - player[1];
			if ((dx != 0 || dy != 0) && touchable(host, x, y)) {
				int along = dx * heading[0] + dy * heading[1];
				int across = heading[0] != 0 ? dy : dx;
				GridTile there = state.currentGrid.getGridTile(here.getTileCol() + dx, here.getTileRow() - dy);
				boolean opening = !visited.contains(there) && opening(picture, at[0], at[1]);
				float score = stairs != null ? -Math.abs(x - stairs.x) - Math.abs(y - stairs.y)
					: along - 0.5f * Math.abs(across - line) + (opening ? 4 : 0) - (visited.contains(there) ? 6 : 0);
				if (score > bestScore) {
					bestScore = score;
					best = new float[] {x, y, opening ? Math.max(along, 1) : along};
				}
			}
			for (int[] side : SIDES) {
				int c = at[0] + side[0];
				int r = at[1] + side[1];
				if (c >= 0 && r >= 0 && c < cols && r < rows && !reached[r][c] && WALKABLE.indexOf(picture[r][c]) >= 0) {
					reached[r][c] = true;
					open.add(new int[] {c, r});
				}
			}
		}
		return best;
	}

	/** Whether the tile lies beside one the picture shows blank (not seen). */
	private static boolean opening (char[][] picture, int c, int r) {
		for (int[] side : SIDES) {
			int c2 = c + side[0];
			int r2 = r + side[1];
			if (r2 >= 0 && c2 >= 0 && r2 < picture.length && c2 < picture[0].length && picture[r2][c2] == ' ') return true;
		}
		return false;
	}
}
