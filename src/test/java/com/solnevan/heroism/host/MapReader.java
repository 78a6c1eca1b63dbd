package com.solnevan.heroism.host;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.solnevan.heroism.Projection;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.fixture.Fixture;
import com.solnevan.heroism.model.grid.Grid;
import com.solnevan.heroism.model.grid.GridGroup;
import com.solnevan.heroism.model.grid.GridInversionOfControl;
import com.solnevan.heroism.model.grid.GridRegion;
import com.solnevan.heroism.model.grid.GridTile;
import com.solnevan.heroism.model.grid.GridZone;
import com.solnevan.heroism.model.map.GridMapSummary;
import com.solnevan.heroism.model.map.MapFeature;
import com.solnevan.heroism.model.position.Vector2I;
import com.solnevan.heroism.model.quest.Quest;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.view.map.common.MapPanel;
import com.solnevan.heroism.view.map.common.MapScreen;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Reads what the map screen (MapPanel) draws: the world map or the local map. On the world map a
 * thing's pixel is the one WorldMapInputHandler turns back into its place (Projection.screenToWorld),
 * so a tap there selects the feature; on the local map it is the centre of the tile's square.
 */
class MapReader implements GameHost.CanvasReader {
	/** The local map draws a 16-pixel world tile as 12 map pixels times the screen scale (LocalMapRenderer). */
	private static final int MAP_TILE_SIZE = 12;
	/** WorldMapProjection.WORLD_MAP_SCALE: a sprite's size on the world map is region pixels * zoom * scale * 16. */
	private static final float WORLD_MAP_SCALE = 16;

	private final GameHost host;

	MapReader (GameHost host) {
		this.host = host;
	}

	/** A one-line header: which map is shown and how many things it lists; "" when not applicable. */
	@Override
	public String picture () {
		State state = host.state();
		if (mapPanel() == null) return "";
		List<Control> things = things();
		if (state.worldMap.isWorldMapMode()) {
			long features = things.stream().filter(thing -> !thing.thing.equals("party") && !thing.thing.equals("quest")).count();
			return String.format(Locale.ROOT, "  world map (zoom %.3f, %d features shown)\n", projection().getZoom(), features);
		}
		String grid = state.currentGrid.isOverland() ? "overland" : "dungeon depth " + -state.currentGrid.getGridLevel();
		return "  local map (" + grid + ", " + (things.size() - 1) + " stairs and portals seen)\n";
	}

	/** One "world" control for each thing drawn on the screen. */
	@Override
	public List<Control> things () {
		List<Control> things = new ArrayList<>();
		MapPanel panel = mapPanel();
		if (panel == null) return things;
		if (host.state().worldMap.isWorldMapMode()) {
			worldThings(panel, things);
		} else {
			localThings(panel, things);
		}
		return things;
	}

	/**
	 * The discovered features in grid order (checked: the selected one; disabled: one a tap does not
	 * select, its grid unvisited or the party off the overland), the quest markers, then the party.
	 */
	private void worldThings (MapPanel panel, List<Control> things) {
		State state = host.state();
		Projection projection = projection();
		Object selected = read(host.currentScreen(), MapScreen.class, "selectedMapFeature");
		Vector2 at = new Vector2();
		GridInversionOfControl.allVisibleGrids(state.worldGrid, projection, grid -> {
			GridMapSummary summary = grid.getGridMapSummary();
			MapFeature feature = summary == null ? null : summary.getMapFeature();
			if (feature == null || !feature.isDiscovered()) return;
			projection.worldToScreen(feature.getPosition(), at);
			boolean tappable = state.currentGrid.isOverland() && summary.isVisited();
			add(things, panel, feature.getFeatureType().getSprite(state).getName(), feature == selected, !tappable,
				feature.getFeatureType().name().toLowerCase(Locale.ROOT), at.x, at.y);
		});
		// Quest markers and the party are drawn from their lower left corner, kept within the screen.
		for (Quest quest : state.questManager.getActiveQuests()) {
			GridMapSummary goal = quest.getGoal().isLocationGoal() ? quest.getGoal().getMapSummary() : null;
			MapFeature place = goal == null ? null : goal.getAssignedMapFeature();
			if (!quest.isMarkerVisible() || place == null) continue;
			if (state.worldGrid.findGridContaining(place.getPosition()) == null) continue;
			projection.worldToScreen(place.getPosition(), at);
			addClamped(things, panel, quest.getGoal().getSprite(), "quest", at);
		}
		at.set(state.playerCharacter.getPositionComponent().getWorldPositionX(),
			state.playerCharacter.getPositionComponent().getWorldPositionY());
		projection.worldToScreen(at, at);
		addClamped(things, panel, state.playerCharacter.getIconSprite(), "party", at);
	}

	/** Adds the sprite drawn from its lower left corner at (drawing pixels, y up), kept within the screen as the renderer does. */
	private void addClamped (List<Control> things, MapPanel panel, Sprite sprite, String thing, Vector2 at) {
		TextureRegion region = sprite.getTextureRegion();
		float scale = projection().getZoom() * sprite.getScale() * WORLD_MAP_SCALE;
		float width = region.getRegionWidth() * scale, height = region.getRegionHeight() * scale;
		projection().clampToScreen(at, width, height);
		add(things, panel, sprite.getName(), false, false, thing, at.x + width / 2, at.y + height / 2);
	}

	/** The seen stairs and portals of the current grid in tile order, then the party's tile (drawn white). */
	private void localThings (MapPanel panel, List<Control> things) {
		State state = host.state();
		for (GridGroup group : state.currentGrid.getGroups()) {
			for (Grid grid : group.getGrids()) {
				if (grid.getZones() == null) continue;
				for (GridZone zone : grid.getZones()) {
					for (GridRegion region : zone.getRegions()) {
						for (GridTile tile : region.getTiles()) {
							Fixture fixture = tile.getFixture();
							if (fixture == null || !tile.getLighting().isEverVisibleToCharacter()) continue;
							String name = fixture.isStairsDownFixture() ? "STAIRS_DOWN"
								: fixture.isStairsUpFixture() ? "STAIRS_UP" : fixture.isPortalFixture() ? "PORTAL" : null;
							if (name != null) addTile(things, panel, name, name.equals("PORTAL") ? "portal" : "stairs", tile);
						}
					}
				}
			}
		}
		GridTile tile = state.playerCharacter.getPositionComponent().getCurrentTile();
		if (tile != null) addTile(things, panel, "PARTY", "party", tile);
	}

	/** Adds the centre of the tile's square as LocalMapRenderer draws it, from the window of its last frame. */
	private void addTile (List<Control> things, MapPanel panel, String sprite, String thing, GridTile tile) {
		Object renderer = read(panel, MapPanel.class, "localMapRenderer");
		Class<?> base = renderer.getClass().getSuperclass();
		Vector2I centre = (Vector2I)read(renderer, base, "mapCenter");
		float size = MAP_TILE_SIZE * (float)read(renderer, base, "screenScaleFactor");
		float x = (int)read(renderer, base, "mapHalfWidth") + (tile.getOrigin().x - centre.x) * size / 16 + size / 2;
		float y = (int)read(renderer, base, "mapHalfHeight") + (tile.getOrigin().y - centre.y) * size / 16 + size / 2;
		add(things, panel, sprite, false, false, thing, x, y);
	}

	/** Adds the thing drawn around x,y (drawing pixels, y up) when that pixel lies within the screen. */
	private void add (List<Control> things, MapPanel panel, String sprite, boolean checked, boolean disabled, String thing, float x,
		float y) {
		int width = host.graphics().getWidth(), height = host.graphics().getHeight();
		int pixelX = Math.round(x), pixelY = Math.round(height - y);
		if (pixelX < 0 || pixelX >= width || pixelY < 0 || pixelY >= height) return;
		things.add(new Control("world", null, sprite, checked, disabled, pixelX, pixelY, panel, thing,
			StageReader.hidden(host.stage(), panel, pixelX, pixelY)));
	}

	private Projection projection () {
		return (Projection)read(host.currentScreen(), MapScreen.class, "worldMapProjection");
	}

	/** The map screen's MapPanel, or null when the screen has none. */
	private MapPanel mapPanel () {
		Stage stage = host.stage();
		return stage == null ? null : StageReader.find(stage.getRoot(), MapPanel.class);
	}

	/** A private field's value, as the host reads the game's State. */
	private static Object read (Object owner, Class<?> type, String name) {
		try {
			Field field = type.getDeclaredField(name);
			field.setAccessible(true);
			return field.get(owner);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(type.getSimpleName() + " has no field " + name, e);
		}
	}
}
