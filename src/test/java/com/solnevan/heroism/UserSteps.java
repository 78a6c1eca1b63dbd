package com.solnevan.heroism;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.SnapshotsClient;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.google.android.gms.games.snapshot.SnapshotMetadataBuffer;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.solnevan.heroism.host.Control;
import com.solnevan.heroism.host.GameHost;
import com.solnevan.heroism.logic.DamageLogic;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.character.characteristics.CharacteristicsComponent;
import com.solnevan.heroism.model.entity.Entity;
import com.solnevan.heroism.model.entity.EntityType;
import com.solnevan.heroism.model.fixture.Fixture;
import com.solnevan.heroism.model.fixture.FixtureDescription;
import com.solnevan.heroism.model.grid.Grid;
import com.solnevan.heroism.model.grid.GridInversionOfControl;
import com.solnevan.heroism.model.grid.GridRegion;
import com.solnevan.heroism.model.grid.GridTile;
import com.solnevan.heroism.model.map.GridMapSummary;
import com.solnevan.heroism.model.map.MapFeature;
import com.solnevan.heroism.model.map.MapFeatureType;
import com.solnevan.heroism.model.quest.Quest;
import com.solnevan.heroism.model.quest.QuestProvider;
import com.solnevan.heroism.model.quest.conversation.ConversationPart;
import com.solnevan.heroism.model.quest.conversation.ConversationType;
import com.solnevan.heroism.save.cloud.CloudSaveManagerStatus;
import com.solnevan.heroism.save.cloud.CloudSaveTask;
import com.solnevan.heroism.save.cloud.CloudSaveTaskState;

import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.function.Supplier;

/**
 * What a user does again and again in the tests, on top of GameHost, and what the tests read of the
 * game on the way: start a new game, open a screen from the menu, scroll a list to a control and
 * tap it, walk to a town NPC, walk in the world and go down into a dungeon; a row's value, the
 * monsters and entities about, what the app logged, the music playing, a quest giver's offer, and
 * the saves in store and in the cloud.
 */
public final class UserSteps {
	/** The menu's tabs, by the sprite of their icon. */
	public static final String GAME_TAB = "DECOR_TOMBSTONE_ROUNDED_SKULL";
	public static final String META_TAB = "PORTAL_EVIL_FIRE";
	public static final String DEVELOPER_TAB = "DECOR_SKULL_BLACK";

	/** Frames the cloud-save tasks may take on Game's executor thread. */
	private static final int CLOUD_FRAMES = 600;
	/** A touch stays this far inside the screen's sides, where a row runs past them. */
	private static final int SIDE = 40;
	/** A control is in view once it lies this far inside its list's top and bottom edges. */
	private static final int MARGIN = 40;

	private UserSteps () {
	}

	// ---- a new game

	/** Boots the app and starts a new game with the fighter: the main screen, the party in town. */
	public static GameHost newGame () {
		return newGame(1);
	}

	/** Boots the app and starts a new game with that class (1 fighter, 2 ranger). */
	public static GameHost newGame (int characterClass) {
		GameHost host = GameHost.boot();
		startGame(host, characterClass);
		return host;
	}

	/**
	 * From the splash screen: Play, then the class's "Select this character" (1 fighter, 2 ranger),
	 * and frames until the main screen shows the town loaded around the player.
	 */
	public static void startGame (GameHost host, int characterClass) {
		host.tap("Play");
		host.tap("Select this character#" + characterClass);
		if (!host.framesUntil(() -> "MAIN".equals(host.screenName()) && loaded(host.state(), false), 300)) {
			throw new AssertionError("No main screen with the town loaded.\n" + host.describe() + GameHost.loggedErrors());
		}
	}

	/**
	 * Shows frames until the overland grids around the player (the town and the eight beside it)
	 * are loaded, as they are a moment after the start: what lies nearest the player is then the
	 * same on every machine (the grids load a millisecond's work a frame).
	 */
	public static void waitForTheWorld (GameHost host) {
		if (!host.framesUntil(() -> loaded(host.state(), true), 600)) {
			throw new AssertionError("The grids around the player did not load." + GameHost.loggedErrors());
		}
	}

	/** Whether the overland grid at the centre of the view is loaded, and with all, the grids around it too. */
	private static boolean loaded (State state, boolean all) {
		Grid[] grids = state.gridLoadingManager.getLoadedGrids();
		if (grids[4] == null || !grids[4].isLoaded()) return false;
		for (Grid grid : grids) {
			if (all && grid != null && !grid.isLoaded()) return false;
		}
		return true;
	}

	/** Save screen > New game > Play > the class: another slot, now the current one. */
	public static void startAnotherGame (GameHost host, int characterClass) {
		open(host, META_TAB, "Save", "SAVE");
		tap(host, "New game#2");
		startGame(host, characterClass);
	}

	// ---- the menu

	/** Opens the menu on that tab: the menu button, then the tab's icon unless that tab is shown. */
	public static void menu (GameHost host, String tab) {
		host.tap("MISC_MENU_BUTTON");
		assertEquals(host.describe(), "MENU", host.screenName());
		// The tab's own icon button: the Profile button shows the developer tab's icon too, with its text.
		for (Control control : host.controls()) {
			if (control.text == null && tab.equals(control.sprite)) {
				if (!control.checked) host.tap(control.x + "," + control.y);
				return;
			}
		}
		throw new AssertionError("No tab " + tab + "\n" + host.describe());
	}

	/** Menu, the tab, then the control showing that text (scrolled into view first); it opens the screen. */
	public static void open (GameHost host, String tab, String button, String screen) {
		menu(host, tab);
		tap(host, button);
		assertEquals(button + "\n" + host.describe(), screen, host.screenName());
	}

	// ---- controls, scrolled into view

	/**
	 * The control shown under that name (GameHost.find: text, sprite, "slider", "NAME#n"), its
	 * list dragged until it lies in view.
	 */
	public static Control reveal (GameHost host, String name) {
		return reveal(host, name, () -> host.find(name));
	}

	/** Scrolls to the control shown under that name and taps it (on its part within the screen's sides). */
	public static void tap (GameHost host, String name) {
		touch(host, reveal(host, name));
	}

	/** The button (no label) showing that text, else that sprite; "NAME#n" for the n-th such button. Null if none. */
	public static Control button (GameHost host, String name) {
		int nth = 1;
		int hash = name.lastIndexOf('#');
		if (hash > 0 && name.substring(hash + 1).matches("\\d+")) {
			nth = Integer.parseInt(name.substring(hash + 1));
			name = name.substring(0, hash);
		}
		for (int pass = 0; pass < 2; pass++) {
			int seen = 0;
			for (Control control : host.controls()) {
				boolean match = control.kind.equals("button") && name.equals(pass == 0 ? control.text : control.sprite);
				if (match && ++seen == nth) return control;
			}
		}
		return null;
	}

	/** Scrolls to the button showing that text or sprite ("NAME#n": the n-th such button) and taps it. */
	public static void tapButton (GameHost host, String name) {
		touch(host, reveal(host, "button " + name, () -> button(host, name)));
	}

	/** Scrolls to the first button after the label showing that text (a row's button under its title) and taps it. */
	public static void tapButtonAfter (GameHost host, String label) {
		touch(host, reveal(host, "button after " + label, () -> {
			boolean seen = false;
			for (Control control : host.controls()) {
				if (seen && control.kind.equals("button")) return control;
				if (control.kind.equals("label") && label.equals(control.text)) seen = true;
			}
			return null;
		}));
	}

	/** Drags the slider shown under that name ("slider#2": the second), scrolled into view, from its middle dx pixels along it. */
	public static void dragSlider (GameHost host, String slider, int dx) {
		Control control = reveal(host, slider);
		host.drag(control.x, control.y, control.x + dx, control.y);
	}

	/** The text of the first label after the one showing that name: the value on its row. */
	public static String valueOf (GameHost host, String name) {
		List<Control> controls = host.controls();
		for (int i = 0; i < controls.size(); i++) {
			if (!name.equals(controls.get(i).text)) continue;
			for (int j = i + 1; j < controls.size(); j++) {
				if ("label".equals(controls.get(j).kind)) return controls.get(j).text;
			}
		}
		throw new AssertionError("No value for \"" + name + "\"\n" + host.describe());
	}

	/**
	 * Finds the control again and again, dragging its scrolling list towards it each time it lies
	 * outside the list's view (at most 12 drags); the control then in view, or where the list can
	 * go no further.
	 */
	private static Control reveal (GameHost host, String name, Supplier<Control> find) {
		for (int drag = 0; drag <= 12; drag++) {
			Control control = find.get();
			if (control == null) throw new AssertionError("No \"" + name + "\" on the screen.\n" + host.describe());
			if (!scrollTowards(host, control)) return control;
		}
		throw new AssertionError("Could not scroll to \"" + name + "\".\n" + host.describe());
	}

	/**
	 * When the control lies outside its scrolling list's view, or is hidden (covered) away from its
	 * middle, and the list can move that way, drags the list to bring it to the middle (by at most
	 * the list's height) and tells so; else tells that there is nothing to scroll.
	 */
	private static boolean scrollTowards (GameHost host, Control control) {
		ScrollPane pane = null;
		for (Actor parent = control.actor.getParent(); parent != null && pane == null; parent = parent.getParent()) {
			if (parent instanceof ScrollPane) pane = (ScrollPane)parent;
		}
		if (pane == null) return false;
		Vector2 bottom = screen(host, pane, 0, 0);
		Vector2 top = screen(host, pane, 0, pane.getHeight());
		int centre = Math.round((top.y + bottom.y) / 2);
		// Hidden (e.g. under the menu bar) while away from the list's middle: on towards the middle too.
		boolean away = control.hidden != null && Math.abs(control.y - centre) > MARGIN;
		boolean below = control.y > bottom.y - MARGIN || away && control.y > centre;
		boolean above = control.y < top.y + MARGIN || away && control.y < centre;
		// Screen y runs down: a lower control needs the list scrolled on (scroll y up).
		if (!below && !above || below && pane.getScrollY() >= pane.getMaxY() || above && pane.getScrollY() <= 0) return false;
		// The finger stays within the list, clear of its edges.
		int reach = Math.round(bottom.y - top.y) - 2 * MARGIN;
		int by = Math.max(-reach, Math.min(reach, control.y - centre));
		// Beside the list's right edge, so the finger moves the list and no button or slider under it.
		int x = Math.round(screen(host, pane, pane.getWidth() - 10, 0).x);
		host.drag(x, centre + by / 2, x, centre - by / 2);
		return true;
	}

	/** A tap on the control, on its part within the screen's sides where a row runs past them. */
	private static void touch (GameHost host, Control control) {
		int x = Math.max(SIDE, Math.min(control.x, host.graphics().getWidth() - SIDE));
		host.tap(x + "," + control.y);
	}

	/** The Android pixel (y down) of a point of the actor. */
	private static Vector2 screen (GameHost host, Actor actor, float x, float y) {
		return host.stage().stageToScreenCoordinates(actor.localToStageCoordinates(new Vector2(x, y)));
	}

	// ---- the town

	/**
	 * Taps the town NPC's button in the main screen's nearby-things panel (shown once the town is
	 * loaded) and lets the party walk into him until his screen opens.
	 */
	public static void walkToTownNpc (GameHost host, String sprite, String screen) {
		if (!host.framesUntil(() -> button(host, sprite) != null, 600)) {
			throw new AssertionError("No " + sprite + " in the nearby-things panel.\n" + host.describe());
		}
		// The user taps it once it is laid out, a few frames later.
		host.frames(GameHost.SETTLE_FRAMES);
		tapButton(host, sprite);
		if (!host.framesUntil(() -> screen.equals(host.screenName()), 3000)) {
			throw new AssertionError("The party did not reach " + sprite + ".\n" + host.describe() + GameHost.loggedErrors());
		}
	}

	/** The quest of the giver's current offer. */
	public static Quest offeredQuest (QuestProvider giver) {
		for (ConversationPart part : giver.getConversation().getParts()) {
			if (part.getConversationType() == ConversationType.GREETING && part.getQuest() != null) return part.getQuest();
		}
		throw new AssertionError("No quest on offer");
	}

	/** The text of the accept or reject button of the giver's current offer (its wording is drawn at random). */
	public static String answer (State state, QuestProvider giver, boolean yes) {
		ConversationPart answer = null;
		for (ConversationPart part : giver.getConversation().getParts()) {
			if (part.getConversationType() == ConversationType.YES_NO_RESPONSE) answer = part;
		}
		assertNotNull("No yes/no answer in the conversation", answer);
		return state.lang.get(yes ? answer.getYesKey() : answer.getNoKey());
	}

	// ---- the world

	/** The Android pixel (y down) where the world position is drawn. */
	public static Vector2 screenOf (GameHost host, float worldX, float worldY) {
		Vector2 screen = new Vector2();
		host.state().projection.worldToScreen(new Vector2(worldX, worldY), screen);
		screen.y = host.graphics().getHeight() - screen.y;
		return screen;
	}

	/** A tap on the canvas where the world position is drawn. */
	public static void tapWorld (GameHost host, float worldX, float worldY) {
		Vector2 screen = screenOf(host, worldX, worldY);
		host.touch(Math.round(screen.x), Math.round(screen.y));
	}

	/** The centre of a tile, in world units. */
	public static Vector2 centre (GridTile tile) {
		return new Vector2(tile.getOrigin().x + 8, tile.getOrigin().y + 8);
	}

	/** The live monster standing on the tile, or null. */
	public static GameCharacter monsterOn (GridTile tile) {
		for (GameCharacter character : tile.getRegion().getCharacters()) {
			if (character.isMonster() && !character.isDead() && character.getPositionComponent().getCurrentTile() == tile) return character;
		}
		return null;
	}

	/** Half his health gone, the player is made whole: a fight or a wait that must end well does not end on a death, which DeathTest covers. */
	public static void keepAlive (State state) {
		CharacteristicsComponent characteristics = state.playerCharacter.getCharacteristicsComponent();
		int maxHealth = characteristics.getMaxHealthComponent().getMaxHealth(state, state.playerCharacter);
		if (characteristics.getHealth() < maxHealth / 2) characteristics.setHealth(maxHealth);
	}

	/** The live monsters standing on a tile of the current grid, in the order of its regions. */
	public static List<GameCharacter> monsters (State state) {
		List<GameCharacter> monsters = new ArrayList<>();
		GridInversionOfControl.allRegions(state.currentGrid, region -> {
			for (GameCharacter character : region.getCharacters()) {
				if (character.isMonster() && !character.isDead() && character.getPositionComponent().getCurrentTile() != null) {
					monsters.add(character);
				}
			}
		});
		return monsters;
	}

	/** How many entities of that type lie in the region (on the floor or among its stains). */
	public static int count (GridRegion region, EntityType type) {
		int count = 0;
		for (Entity entity : region.getBackgroundEntities()) {
			if (entity.getEntityType() == type) count++;
		}
		for (Entity entity : region.getEntities()) {
			if (entity.getEntityType() == type) count++;
		}
		return count;
	}

	/** How many entities of that type lie in the current grid. */
	public static int count (State state, EntityType type) {
		int[] count = {0};
		GridInversionOfControl.allRegions(state.currentGrid, region -> count[0] += count(region, type));
		return count[0];
	}

	/** A fixture's description (Fixture keeps it private). */
	public static FixtureDescription fixtureDescription (Fixture fixture) {
		try {
			Field field = Fixture.class.getDeclaredField("description");
			field.setAccessible(true);
			return (FixtureDescription)field.get(fixture);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/** A goal for walkUntil and nearest: a tile holding a fixture that fixture accepts. */
	public static Predicate<GridTile> fixture (Predicate<Fixture> fixture) {
		return tile -> tile.getFixture() != null && fixture.test(tile.getFixture());
	}

	/** A tile holding a fixture of that description class ("ChestFixtureDescription") that the test accepts. */
	public static Predicate<GridTile> fixture (String kind, Predicate<Fixture> test) {
		return fixture(f -> fixtureDescription(f).getClass().getSimpleName().equals(kind) && test.test(f));
	}

	/** The loaded tile nearest the player that the test accepts, or null. */
	public static GridTile nearest (State state, Predicate<GridTile> test) {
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
	 * The shortest way (4 directions) from the player's tile over walkable tiles (closed doors and
	 * breakables included) to the nearest tile goal accepts, both ends included; null if none.
	 */
	public static List<GridTile> way (State state, Predicate<GridTile> goal) {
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

	/**
	 * Walks the player as a user does to the nearest tile that goal accepts (a fixture's tile
	 * may be the goal): finds the way over walkable tiles and taps a tile at most 4 steps along
	 * it, again and again, until done holds. False if there is no way or done does not come.
	 */
	public static boolean walkUntil (GameHost host, Predicate<GridTile> goal, BooleanSupplier done, int maxFrames) {
		long end = host.frameCount() + maxFrames;
		while (host.frameCount() < end && !done.getAsBoolean()) {
			List<GridTile> way = way(host.state(), goal);
			if (way == null) return false;
			// The farthest of the next 4 tiles that the player has seen (the party walks only there) and
			// that no control of the HUD covers.
			int step = Math.min(4, way.size() - 1);
			while (step > 1 && (!way.get(step).getLighting().isEverVisibleToCharacter() || covered(host, way.get(step)))) step--;
			GridTile next = way.get(step);
			Vector2 at = centre(next);
			tapWorld(host, at.x, at.y);
			host.framesUntil(() -> done.getAsBoolean()
				|| host.state().playerCharacter.getPositionComponent().getCurrentTile() == next
				|| host.state().playerCharacter.getPositionComponent().isGoalAttemptFinished(), 120);
		}
		return done.getAsBoolean();
	}

	/** Whether a tap at the tile's centre goes to a control over the canvas. */
	private static boolean covered (GameHost host, GridTile tile) {
		Vector2 at = screenOf(host, centre(tile).x, centre(tile).y);
		return !host.lyingAt(Math.round(at.x), Math.round(at.y)).equals("CanvasPanel");
	}

	/**
	 * Puts the player on a free walkable tile beside the given one (a starting place the test
	 * chooses) and shows a few frames; then a tap on the tile is a step onto it.
	 */
	public static void standBy (GameHost host, GridTile tile) {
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

	/**
	 * Beside the tile, taps it until done holds (a tap next to a coin or a monster picks that
	 * first, as it does for a user); the monsters about are struck down before each tap, so none
	 * fights the player (auto-attack off, he does not fight back) while it takes.
	 */
	public static void stepOn (GameHost host, GridTile tile, String what, BooleanSupplier done) {
		State state = host.state();
		boolean stepped = false;
		for (int tap = 0; tap < 4 && !stepped; tap++) {
			strikeDown(state, tile);
			standBy(host, tile);
			tapWorld(host, centre(tile).x, centre(tile).y);
			stepped = host.framesUntil(done, 200);
		}
		assertTrue("stepped onto the " + what + " at " + tile + ": " + describePlayer(state) + GameHost.loggedErrors(), stepped);
		host.frames(GameHost.SETTLE_FRAMES);
	}

	/** Where the player stands and what he targets (tile/character/entity), for a failure's message. */
	public static String describePlayer (State state) {
		GameCharacter player = state.playerCharacter;
		return "player at " + player.getPositionComponent().getPosition() + " on " + player.getPositionComponent().getCurrentTile() + " targets "
			+ player.getTarget().getTargetTile() + "/" + player.getTarget().getTargetCharacter() + "/" + player.getTarget().getTargetEntity();
	}

	/**
	 * Strikes down the monsters that come at the player, or would at a player beside the tile (they
	 * go for a party member within 144); on their way they would break and loot what stands there.
	 */
	public static void strikeDown (State state, GridTile tile) {
		GridInversionOfControl.allRegions(state.currentGrid, region -> {
			for (GameCharacter monster : new ArrayList<>(region.getCharacters())) {
				if (monster.isMonster() && !monster.isDead() && (monster.getTarget().getTargetCharacter() == state.playerCharacter
					|| monster.getPositionComponent().getPosition().dst(centre(tile)) < 144 + 16)) {
					DamageLogic.applyDamageLogic(state, state.playerCharacter, monster, monster.getCharacteristicsComponent().getHealth(), false);
				}
			}
		});
	}

	/**
	 * Takes the stairs down nearest the player (once the grids around him are loaded) into their
	 * dungeon, as walking onto them does (the stairs' own interaction), and shows frames until the
	 * player stands in its first level.
	 */
	public static void enterDungeon (GameHost host) {
		waitForTheWorld(host);
		State state = host.state();
		GridTile stairs = nearest(state, fixture(Fixture::isStairsDownFixture));
		if (stairs == null) throw new AssertionError("No stairs down in the loaded world");
		stairs.getFixture().onInteraction(state);
		waitForDungeon(host);
	}

	/** Takes the nearest stairs as those of a dungeon of that kind (a map feature the test chooses). */
	public static void enterDungeon (GameHost host, MapFeatureType type) {
		waitForTheWorld(host);
		State state = host.state();
		GridTile stairs = nearest(state, fixture(Fixture::isStairsDownFixture));
		if (stairs == null) throw new AssertionError("No stairs down in the loaded world");
		GridMapSummary summary = new GridMapSummary(stairs.getGrid().getGridSeed());
		summary.setMapFeature(new MapFeature(type, stairs.getOrigin()));
		state.dungeonRequest.enterDungeonViaStairs(stairs.getGrid().getDungeonStairsForTile(stairs), summary);
		waitForDungeon(host);
	}

	private static void waitForDungeon (GameHost host) {
		State state = host.state();
		if (!host.framesUntil(() -> !state.worldActive && state.currentGrid.getGrid(0, 0).isLoaded()
			&& state.playerCharacter.getPositionComponent().getCurrentTile() != null, 600)) {
			throw new AssertionError("The dungeon did not load." + GameHost.loggedErrors());
		}
		host.frames(GameHost.SETTLE_FRAMES);
	}

	/** Leaves the dungeon by its stairs, as the stairs up of its first level do, and waits in the world. */
	public static void exitDungeon (GameHost host) {
		State state = host.state();
		state.dungeonRequest.exitDungeonViaStairs();
		host.framesUntil(() -> state.worldActive, 300);
		host.frames(GameHost.SETTLE_FRAMES);
	}

	/**
	 * A finger pressed on the canvas at (x1,y1) and held (the canvas takes a press after 100 ms),
	 * dragged to (x2,y2), held there for frames, and lifted; eachFrame runs each frame while it moves and holds.
	 */
	public static void press (GameHost host, int x1, int y1, int x2, int y2, int frames, Runnable eachFrame) {
		View view = host.graphics().getView();
		long downTime = SystemClock.uptimeMillis();
		send(view, MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_DOWN, x1, y1, 0));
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

	private static void send (View view, MotionEvent event) {
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	// ---- what the app logged and plays

	/** How many log entries the app has written so far; pass it to exceptionsSince. */
	public static int logMark () {
		return ShadowLog.getLogs().size();
	}

	/** The exceptions (RuntimeException or Error) logged since the mark, one line each. */
	public static List<String> exceptionsSince (int mark) {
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

	/** The music libGDX plays now (its Android backend keeps every Music it made), or null. */
	public static Music playingMusic () {
		try {
			Field field = Gdx.audio.getClass().getDeclaredField("musics");
			field.setAccessible(true);
			for (Object music : (List<?>)field.get(Gdx.audio)) {
				if (((Music)music).isPlaying()) return (Music)music;
			}
			return null;
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	// ---- the saves: in store, and in the cloud as the Play Games snapshots stand-in keeps it

	/** Cloud save screen > Sign in, and the sign-in screen answers with the account. */
	public static void signIn (GameHost host) {
		open(host, META_TAB, "Cloud save", "CLOUD_SAVE");
		host.step("Sign in");
		host.step("signin-result:ok");
		assertTrue(host.describe(), host.state().playerConnection.isSignedIn());
	}

	/** Shows frames until the cloud-save manager is idle again, with every task it lists done. */
	public static void waitForCloud (GameHost host) {
		State state = host.state();
		assertTrue("the cloud tasks did not finish" + GameHost.loggedErrors(), host.framesUntil(() -> {
			if (state.cloudSaveManager.getStatus() != CloudSaveManagerStatus.IDLE) return false;
			for (CloudSaveTask task : new ArrayList<>(state.cloudSaveManager.getDisplayedTasks())) {
				if (task.getTaskState() == CloudSaveTaskState.PENDING || task.getTaskState() == CloudSaveTaskState.RUNNING) return false;
			}
			return true;
		}, CLOUD_FRAMES));
		host.frames(GameHost.SETTLE_FRAMES);
	}

	/** The libGDX preferences text the game keeps under that store and key ("" when none). */
	public static String stored (String store, String key) {
		return Gdx.app.getPreferences(store).getString(key);
	}

	/** The stored save of that slot. */
	public static JsonObject storedSave (String saveId) {
		return new Gson().fromJson(stored("Heroism_" + saveId, "SAVE"), JsonObject.class);
	}

	public static Set<String> ids (String... ids) {
		return new TreeSet<>(Arrays.asList(ids));
	}

	/** The unique names of the snapshots in the cloud. */
	public static Set<String> cloudSaveIds (GameHost host) {
		Set<String> ids = new TreeSet<>();
		for (SnapshotMetadata metadata : cloudMetadata(host)) {
			ids.add(metadata.getUniqueName());
		}
		return ids;
	}

	public static long cloudProgress (GameHost host, String saveId) {
		for (SnapshotMetadata metadata : cloudMetadata(host)) {
			if (metadata.getUniqueName().equals(saveId)) return metadata.getProgressValue();
		}
		throw new AssertionError("no snapshot " + saveId + " in the cloud");
	}

	/** The cloud save's JSON, as the game wrote it. */
	public static JsonObject readCloudSave (GameHost host, String saveId) {
		try {
			byte[] data = cloud(host).open(saveId, false, 4).getResult().getData().getSnapshotContents().readFully();
			return new Gson().fromJson(new String(data, StandardCharsets.UTF_8), JsonObject.class);
		} catch (IOException e) {
			throw new AssertionError(e);
		}
	}

	/** Another device writes this snapshot with this progress value. */
	public static void writeCloudSave (GameHost host, String saveId, String contents, long progressValue) {
		SnapshotsClient cloud = cloud(host);
		Snapshot snapshot = cloud.open(saveId, true, 4).getResult().getData();
		snapshot.getSnapshotContents().writeBytes(contents.getBytes(StandardCharsets.UTF_8));
		SnapshotMetadataChange change = new SnapshotMetadataChange.Builder().fromMetadata(snapshot.getMetadata())
			.setProgressValue(progressValue).setDescription("another device").build();
		assertTrue(cloud.commitAndClose(snapshot, change).isSuccessful());
	}

	private static SnapshotsClient cloud (GameHost host) {
		return Games.getSnapshotsClient(host.activity(), null);
	}

	private static List<SnapshotMetadata> cloudMetadata (GameHost host) {
		List<SnapshotMetadata> list = new ArrayList<>();
		SnapshotMetadataBuffer buffer = cloud(host).load(true).getResult().get();
		for (int i = 0; i < buffer.getCount(); i++) {
			list.add(buffer.get(i));
		}
		return list;
	}
}
