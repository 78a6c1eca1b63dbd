package com.solnevan.heroism.host;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.solnevan.heroism.Projection;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.entity.Coin;
import com.solnevan.heroism.model.entity.Entity;
import com.solnevan.heroism.model.entity.EntityType;
import com.solnevan.heroism.model.fixture.Fixture;
import com.solnevan.heroism.model.fixture.FixtureDescription;
import com.solnevan.heroism.model.grid.GridInversionOfControl;
import com.solnevan.heroism.model.grid.GridTile;
import com.solnevan.heroism.model.grid.TileType;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.view.main.common.CanvasPanel;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Reads what the main screen's canvas (CanvasPanel) draws of the world within the screen, from what
 * it draws from: the current grid's tiles and fixtures the party has ever seen, the entities and
 * monsters on tiles it sees now and the party, placed with the canvas's own projection.
 * <p>
 * The picture is a header, {@code world (tile 80 px, 9x16 tiles, top left tile at 40,40)}, then a
 * line a row of the tiles whose centre lies on the screen, top row first, one character a tile; the
 * tile in column c, row r (from 0) has its centre at x + c * tile, y + r * tile of the header's
 * pixel. What a tile shows, the first that holds:
 * <pre>
 *   @ the player    p another party member    M a monster
 *   * an orb or gold    ! an item (or a fast travel credit)
 *   &gt; stairs down    &lt; stairs up    O a portal    N an NPC (shop, quest giver)    ? a quest thing
 *   + a closed door    &amp; a locked door    ' an open door    $ a chest    = another container (barrel, pot, sack, ...)
 *   _ an opened or broken chest or container    % any other fixture that blocks the way (tree, rock, shelves)
 *   # a wall    . floor    , forest floor (walkable)    ~ a pit    blank: not seen (or nothing drawn)
 *   : covered: a tap at the tile's centre goes to a control over the canvas (the HUD)
 * </pre>
 * The things are one "world" control a thing (by the sprite the canvas draws for it) whose centre
 * lies on the screen: the player, the party, monsters, NPCs, the fixtures a user goes to (stairs,
 * portals, doors, chests and containers, quest things), then orbs, gold and items; each kind top to
 * bottom, left to right. A character's or entity's pixel is its position (where a tap selects it), a
 * fixture's the centre of its tile.
 */
class WorldReader implements GameHost.CanvasReader {
	private static final String[] ORDER = {"player", "party", "monster", "boss", "npc", "shop", "quest giver", "stairs down",
		"stairs up", "portal", "quest", "door", "locked door", "open door", "chest", "container", "open chest", "open container",
		"orb", "experience orb", "gold", "item", "travel credit"};

	private final GameHost host;
	private final State state;
	private final Stage stage;

	WorldReader (GameHost host) {
		this.host = host;
		this.state = host.state();
		this.stage = host.stage();
	}

	private boolean ready () {
		return state != null && stage != null && state.currentGrid != null && state.playerCharacter != null;
	}

	/** The text picture of the tiles on the screen, each line ending in '\n'. */
	@Override
	public String picture () {
		if (!ready()) return "";
		int width = host.graphics().getWidth();
		int height = host.graphics().getHeight();
		// The tiles whose centre lies on the screen: columns left to right, rows top to bottom.
		Vector2 topLeft = world(0, 0);
		Vector2 bottomRight = world(width, height);
		List<Integer> cols = new ArrayList<>();
		for (int col = (int)Math.floor(topLeft.x / 16) - 1; col <= (int)Math.ceil(bottomRight.x / 16) + 1; col++) {
			int x = Math.round(screen(col * 16 + 8, 0).x);
			if (x >= 0 && x < width) cols.add(col);
		}
		List<Integer> rows = new ArrayList<>();
		for (int row = (int)Math.ceil(topLeft.y / 16) + 1; row >= (int)Math.floor(bottomRight.y / 16) - 1; row--) {
			int y = Math.round(screen(0, row * 16 + 8).y);
			if (y >= 0 && y < height) rows.add(row);
		}
		if (cols.isEmpty() || rows.isEmpty()) return "";
		Vector2 first = screen(cols.get(0) * 16 + 8, rows.get(0) * 16 + 8);
		int tile = Math.round(screen(16, 0).x - screen(0, 0).x);
		StringBuilder text = new StringBuilder("  world (tile ").append(tile).append(" px, ").append(cols.size()).append('x')
			.append(rows.size()).append(" tiles, top left tile at ").append(Math.round(first.x)).append(',').append(Math.round(first.y))
			.append(")\n");
		char[][] picture = new char[rows.size()][cols.size()];
		for (int r = 0; r < rows.size(); r++) {
			for (int c = 0; c < cols.size(); c++) {
				picture[r][c] = tileChar(state.currentGrid.getGridTile(cols.get(c), rows.get(r)));
			}
		}
		// What stands on the tiles, drawn over them: on the tile that holds its position.
		for (Thing thing : read()) {
			int c = cols.indexOf(thing.tile.getTileCol());
			int r = rows.indexOf(thing.tile.getTileRow());
			char mark = thingChar(thing.control.thing);
			if (r >= 0 && c >= 0 && rank(mark) < rank(picture[r][c])) picture[r][c] = mark;
		}
		// Where a tap at the tile's centre goes to a control over the canvas (the HUD), the user can't tap the tile.
		Actor canvas = canvas();
		for (int r = 0; r < rows.size(); r++) {
			for (int c = 0; c < cols.size(); c++) {
				int x = Math.round(first.x) + c * tile;
				int y = Math.round(first.y) + r * tile;
				if (StageReader.hidden(stage, canvas, x, y) != null) picture[r][c] = ':';
			}
			text.append("  ").append(picture[r]).append('\n');
		}
		return text.toString();
	}

	/** One "world" control for each thing drawn on the screen. */
	@Override
	public List<Control> things () {
		List<Control> controls = new ArrayList<>();
		for (Thing thing : read()) {
			controls.add(thing.control);
		}
		return controls;
	}

	/** A thing drawn on the screen, and the tile that holds its position. */
	private static class Thing {
		final Control control;
		final GridTile tile;

		Thing (Control control, GridTile tile) {
			this.control = control;
			this.tile = tile;
		}
	}

	private List<Thing> read () {
		List<Thing> things = new ArrayList<>();
		if (!ready()) return things;
		Actor canvas = canvas();
		// Party members, as the canvas draws them: from the party, on tiles seen now.
		for (GameCharacter member : state.party.getAllPartyMembers()) {
			if (seenNow(member.getPositionComponent().getCurrentTile())) {
				add(things, canvas, member.getActionSprite(), member.isPlayerCharacter() ? "player" : "party",
					member.getPositionComponent().getPosition());
			}
		}
		GridInversionOfControl.allVisibleRegions(state.currentGrid, state.projection, region -> {
			// Monsters on tiles seen now (the dead lie there a moment too, drawn, but can't be selected).
			for (GameCharacter character : region.getCharacters()) {
				if (character.isMonster() && !character.isDead() && seenNow(character.getPositionComponent().getCurrentTile())) {
					add(things, canvas, character.getActionSprite(), character.isBossMonster() ? "boss" : "monster",
						character.getPositionComponent().getPosition());
				}
			}
			for (Entity entity : region.getEntities()) {
				String kind = entityKind(entity);
				if (kind != null && !entity.isPickedUp() && seenNow(entity.getTile())) {
					add(things, canvas, entity.getSprite(), kind, entity.getPosition());
				}
			}
		});
		// Fixtures on tiles ever seen.
		GridInversionOfControl.allVisibleTiles(state.currentGrid, state.projection, tile -> {
			Fixture fixture = tile.getFixture();
			String kind = fixture == null ? null : fixtureKind(fixture);
			if (kind != null && tile.getLighting().isEverVisibleToCharacter()) {
				add(things, canvas, fixture.getSprite(), kind, new Vector2(tile.getOrigin().x + 8, tile.getOrigin().y + 8));
			}
		});
		List<String> order = List.of(ORDER);
		things.sort(Comparator.<Thing>comparingInt(thing -> order.indexOf(thing.control.thing)).thenComparingInt(thing -> thing.control.y)
			.thenComparingInt(thing -> thing.control.x));
		return things;
	}

	/** Adds the thing drawn with that sprite, centred on that world position, when its centre lies on the screen. */
	private void add (List<Thing> things, Actor canvas, Sprite sprite, String kind, Vector2 position) {
		GridTile tile = state.currentGrid.findGridTile(position);
		if (sprite == null || tile == null) return;
		Vector2 at = screen(position.x, position.y);
		int x = Math.round(at.x);
		int y = Math.round(at.y);
		if (x < 0 || y < 0 || x >= host.graphics().getWidth() || y >= host.graphics().getHeight()) return;
		things.add(new Thing(new Control("world", null, sprite.getName(), false, false, x, y, canvas, kind,
			StageReader.hidden(stage, canvas, x, y)), tile));
	}

	private static boolean seenNow (GridTile tile) {
		return tile != null && tile.getLighting().isCurrentlyVisibleToCharacter();
	}

	/** The kind of a fixture a user goes to, or null for decoration and obstacles. */
	private static String fixtureKind (Fixture fixture) {
		if (fixture.isStairsDownFixture()) return "stairs down";
		if (fixture.isStairsUpFixture()) return "stairs up";
		if (fixture.isPortalFixture()) return "portal";
		if (fixture.isItemShop()) return "shop";
		if (fixture.isQuestProvider()) return "quest giver";
		if (is(fixture, "NpcFixtureDescription")) return "npc";
		if (fixture.isQuestFixture()) return "quest";
		if (fixture.isLockedDoor()) return "locked door";
		if (fixture.isClosedDoor()) return "door";
		if (is(fixture, "DoorFixtureDescription")) return "open door";
		boolean opened = fixture.isInteractedWith() || fixture.isBroken();
		if (is(fixture, "ChestFixtureDescription")) return opened ? "open chest" : "chest";
		if (fixture.isLootable()) return opened ? "open container" : "container";
		return null;
	}

	/** The kind of an entity a user picks up, or null for stains, bones and body parts. */
	private static String entityKind (Entity entity) {
		EntityType type = entity.getEntityType();
		if (type == EntityType.COIN) {
			Coin coin = (Coin)entity;
			return coin.isHeroism() ? "orb" : coin.getCoinType().isExperience() ? "experience orb" : "gold";
		}
		if (type == EntityType.ITEM_DROP) return "item";
		if (type == EntityType.FAST_TRAVEL) return "travel credit";
		return null;
	}

	/** Whether the fixture's description is of that class or a subclass of it (Fixture keeps it private). */
	private static boolean is (Fixture fixture, String descriptionClass) {
		try {
			Field field = Fixture.class.getDeclaredField("description");
			field.setAccessible(true);
			for (Class<?> type = field.get(fixture).getClass(); type != FixtureDescription.class; type = type.getSuperclass()) {
				if (type.getSimpleName().equals(descriptionClass)) return true;
			}
			return false;
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/** The picture's character for a tile as the canvas draws it: blank unless ever seen, else its fixture or type. */
	private static char tileChar (GridTile tile) {
		if (tile == null || tile.getSprite() == null || !tile.getLighting().isEverVisibleToCharacter()) return ' ';
		Fixture fixture = tile.getFixture();
		String kind = fixture == null || fixture.getSprite() == null ? null : fixtureKind(fixture);
		if (kind != null) return thingChar(kind);
		if (fixture != null && fixture.getSprite() != null && !fixture.isTraversable()) return '%';
		TileType type = tile.getTileType();
		switch (type) {
		case WALL:
		case GRID_BORDER:
			return '#';
		case FLOOR:
			return '.';
		case TREE:
			return ',';
		case PIT:
			return '~';
		default:
			return ' ';
		}
	}

	private static char thingChar (String kind) {
		switch (kind) {
		case "player":
			return '@';
		case "party":
			return 'p';
		case "monster":
		case "boss":
			return 'M';
		case "npc":
		case "shop":
		case "quest giver":
			return 'N';
		case "quest":
			return '?';
		case "stairs down":
			return '>';
		case "stairs up":
			return '<';
		case "portal":
			return 'O';
		case "door":
			return '+';
		case "locked door":
			return '&';
		case "open door":
			return '\'';
		case "chest":
			return '$';
		case "container":
			return '=';
		case "open chest":
		case "open container":
			return '_';
		case "item":
		case "travel credit":
			return '!';
		default:
			return '*';
		}
	}

	/** Which mark wins on a tile: characters over entities over fixtures and tiles. */
	private static int rank (char mark) {
		return "@pM!*".indexOf(mark) >= 0 ? "@pM!*".indexOf(mark) : 9;
	}

	/** The Android pixel (y down) where the canvas draws the world position. */
	private Vector2 screen (float worldX, float worldY) {
		Vector2 at = new Vector2();
		state.projection.worldToScreen(new Vector2(worldX, worldY), at);
		// The canvas draws in the stage's coordinates (y up).
		return stage.stageToScreenCoordinates(at);
	}

	/** The world position the canvas draws at the Android pixel (y down). */
	private Vector2 world (float x, float y) {
		Projection projection = state.projection;
		Vector2 at = stage.screenToStageCoordinates(new Vector2(x, y));
		Vector2 origin = new Vector2();
		projection.worldToScreen(new Vector2(0, 0), origin);
		return new Vector2((at.x - origin.x) / projection.getZoom(), (at.y - origin.y) / projection.getZoom());
	}

	/** The canvas panel in the actor tree, or the root when there is none. */
	private Actor canvas () {
		Actor canvas = StageReader.find(stage.getRoot(), CanvasPanel.class);
		return canvas != null ? canvas : stage.getRoot();
	}
}
