/*
 * A Scene2d widget that draws the map in one of two modes, picked on every draw by
 * MapScreen.isMapTabOpen. With the tab open it draws through MapTileRenderer's helpers on the
 * sprite batch: the town, one quest marker, active quest goals, armies, and the hero last.
 * Otherwise it pauses the batch and uses MarkerRenderer with the ShapeRenderer to fill squares for
 * explored tiles of entityGroupC, then marks fixtures and living creatures. Sections, grids,
 * layers, chunks and tiles are each filtered with isVisible before anything inside them is drawn.
 */
package c.d.a.r0.map;

import game.core.Game;
import app.palette.OverlayColors;
import app.game.core.render.map.util.ViewBounds;
import app.game.ScreenScale;
import app.ui.SpriteUtil;
import app.logic.army.MonsterArmy;
import c.d.a.l0.character.Creature;
import movement.position.PositionComponent;
import app.game.core.world.effect.Splat;
import app.map.feature.FeatureData;
import app.map.feature.MapFeatureType;
import app.map.feature.MapLocation;
import fixture.core.FixtureInstance;
import app.geom.Point;
import app.map.grid.Chunk;
import app.map.grid.Grid;
import app.map.grid.GridSettings;
import app.map.grid.Layer;
import app.map.grid.Tile;
import app.map.grid.TileType;
import app.map.grid.ZoneGrid;
import app.map.grid.ZoneSection;
import app.quest.Quest;
import app.quest.QuestGoal;
import app.quest.QuestHandler;
import c.b.a.t.p;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.solnevan.heroism.sprite.Sprite;

import java.util.List;

/**
 * LibGDX Widget that draws the map: town, quest, army and hero sprites while
 * the map tab is open, otherwise a shape overview of the explored tiles.
 *
 */
public class MapWidget2 extends Widget {
	
	/**
	 * Game whose map is drawn.
	 */
	public final Game game;
	/**
	 * Screen resources; supplies the shape renderer.
	 */
	public final ScreenScale mapState;
	/**
	 * Screen that owns this widget.
	 */
	public final MapScreen controller;
	/**
	 * Draws the map sprites while the map tab is open.
	 */
	public final MarkerRenderer overlay;
	/**
	 * State used to draw the tile overview.
	 */
	public final MapTileRenderer spriteLayer;

	/**
	 * The batch must be drawing on entry, because the overview branch calls end on it and begins
	 * it again before returning.
	 */
	@Override
	public void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		if (controller.isMapTabOpen()) {
			MapTileRenderer tiles = spriteLayer;
			// The tile renderer takes the current widget size and this batch before any of its
			// helpers draw.
			tiles.width = getWidth();
			tiles.height = getHeight();
			tiles.batch = batch;
			ViewBounds.update(tiles.game.entityGroupA, tiles.camera, tiles.visibleStart);
			ViewBounds.update(tiles.game.entityGroupA, tiles.camera, tiles.visibleEnd);

			// Look up the grid that holds the town once and keep it
			if (tiles.townSection == null) {
				c.b.a.w.a_2 sections = tiles.game.entityGroupA.sections;
				int sectionCount = sections.c_4;
				Grid town = null;
				// The labelled break leaves both loops at the first TOWN feature, so the earliest
				// match in section order wins.
				search:
				for (int i = 0; i < sectionCount; i++) {
					c.b.a.w.a_2 grids = ((ZoneSection) sections.get(i)).grids;
					int gridCount = grids.c_4;
					for (int j = 0; j < gridCount; j++) {
						Grid grid = (Grid) grids.get(j);
						MapLocation location = grid.areaInfo;
						if (location != null) {
							FeatureData feature = location.featureData;
							if (feature != null && feature.type == MapFeatureType.TOWN) {
								town = grid;
								break search;
							}
						}
					}
				}
				// When no grid has a TOWN feature this stores null, and the full search repeats on
				// the next frame.
				tiles.townSection = town;
			}

			Grid town = tiles.townSection;
			if (town != null) {
				MapLocation location = town.areaInfo;
				if (location != null) {
					FeatureData feature = location.featureData;
					if (feature != null) {
						Point point = feature.location;
						Sprite sprite = feature.type.getSprite(tiles.game);
						TextureRegion region = sprite.getTextureRegion();
						// The 1.0F factor leaves sprite scale × 16 unchanged. For example, scale
						// 0.5 gives 8, so a 32-pixel region at zoom 5 is 32 × 5 × 8 = 1280 wide.
						float scale = sprite.getScale() * 1.0F * 16.0F;
						float width = region.getRegionWidth() * tiles.camera.zoom * scale;
						float height = region.getRegionHeight() * tiles.camera.zoom * scale;
						p position = tiles.tilePosition;
						position.b = point.x - 128;
						position.c_4 = point.y - 128;
						tiles.camera.worldToScreen(position, tiles.screenPosition);
						tiles.camera.alignToCenter(tiles.screenPosition, width, height);
						tiles.drawRegion(tiles.batch, region, scale, tiles.screenPosition.b, tiles.screenPosition.c_4);

						// Quest marker over the town: a quest to complete wins over a quest on offer
						boolean questComplete = false;
						for (QuestHandler handler : tiles.game.questHandlers) {
							if (handler.hasCompletedQuest()) {
								questComplete = true;
								break;
							}
						}
						// This scan runs only when nothing is complete, so at most one marker is
						// drawn, at the town's position and scale.
						boolean questAvailable = false;
						if (!questComplete) {
							for (QuestHandler handler : tiles.game.questHandlers) {
								if (handler.hasAvailableQuest()) {
									questAvailable = true;
									break;
								}
							}
						}
						if (questComplete || questAvailable) {
							Sprite marker = questComplete
									? SpriteUtil.getQuestCompleteMarker(tiles.game)
									: SpriteUtil.getQuestAvailableMarker(tiles.game);
							tiles.drawRegion(tiles.batch, marker.getTextureRegion(), scale,
									tiles.screenPosition.b, tiles.screenPosition.c_4);
						}

						if (tiles.camera.showsLabels(tiles.townSection)) {
							String label = tiles.game.localization.strings.get("map_view_town");
							tiles.drawLabel(point, label != null ? label : "", OverlayColors.TOWN_LABEL, 0.0F, -0.25F);
						}
					}
				}
			}

			List<Quest> quests = tiles.game.questLog.quests;
			int questCount = quests.size();
			if (questCount != 0) {
				for (int i = 0; i < questCount; i++) {
					Quest quest = quests.get(i);
					// A marker is drawn only for an active quest whose goal is shownOnMap and
					// whose location has a feature in a grid that findGrid returns.
					if (quest.active) {
						QuestGoal goal = quest.goal;
						if (goal.progress.shownOnMap) {
							MapLocation location = goal.location;
							if (location != null) {
								// update runs before featureData is read, so the marker uses the
								// feature as it stands after the update.
								location.update();
								FeatureData feature = location.featureData;
								if (feature != null) {
									Point point = feature.location;
									Grid grid = tiles.game.entityGroupA.findGrid(point);
									if (grid != null) {
										Sprite sprite = goal.sprite;
										TextureRegion region = sprite.getTextureRegion();
										float scale = sprite.getScale() * 1.0F * 16.0F;
										float width = region.getRegionWidth() * tiles.camera.zoom * scale;
										float height = region.getRegionHeight() * tiles.camera.zoom * scale;
										// Goal points go straight through tileToScreen, while the
										// town point is offset and then converted with
										// worldToScreen.
										tiles.camera.tileToScreen(point, tiles.screenPosition);
										tiles.camera.alignToCenter(tiles.screenPosition, width, height);
										tiles.drawRegion(tiles.batch, region, scale, tiles.screenPosition.b, tiles.screenPosition.c_4);
										if (tiles.camera.showsLabels(grid)) {
											tiles.drawLabel(point, quest.goal.getDescription(tiles.game), OverlayColors.LABEL, 0.0F, -0.15F);
										}
									}
								}
							}
						}
					}
				}
			}

			List<MonsterArmy> armies = tiles.game.armyTracker.armies;
			int armyCount = armies.size();
			if (armyCount != 0) {
				// One sprite serves every army and is looked up once, outside the loop.
				Sprite sprite = tiles.game.sprites.getSprite("MONSTER_HUMANOID_043_WALRUS_MAN");
				for (int i = 0; i < armyCount; i++) {
					Grid grid = armies.get(i).grid;
					if (grid != null) {
						GridSettings settings = grid.settings;
						// Integer division picks the centre tile; for example, origin.x 10 with
						// width 7 gives 10 + 3 = 13.
						int centerX = grid.origin.x + settings.width / 2;
						int centerY = grid.origin.y + settings.height / 2;
						TextureRegion region = sprite.getTextureRegion();
						float scale = sprite.getScale() * 1.0F * 16.0F;
						float width = region.getRegionWidth() * tiles.camera.zoom * scale;
						float zoom = tiles.camera.zoom;
						float height = region.getRegionHeight() * zoom * scale;
						float tileX = centerX;
						float tileY = centerY;
						p screen = tiles.screenPosition;
						// The position is computed inline as tile × zoom − viewOrigin; tile 13 at
						// zoom 5 with viewOrigin 40 gives 25.
						screen.b = tileX * zoom - tiles.camera.viewOrigin.b;
						screen.c_4 = zoom * tileY - tiles.camera.viewOrigin.c_4;
						tiles.camera.alignToCenter(screen, width, height);
						float x = tiles.screenPosition.b;
						float y = tiles.screenPosition.c_4;
						// An army is drawn as a small cluster of the same monster
						tiles.drawRegion(tiles.batch, region, scale, x, y);
						tiles.drawRegion(tiles.batch, region, scale, x + 2.0F, y - 4.0F);
						tiles.drawRegion(tiles.batch, region, scale, x + 4.0F, y + 4.0F);
						tiles.drawRegion(tiles.batch, region, scale, x - 3.0F, y - 3.0F);
						tiles.drawRegion(tiles.batch, region, scale, x - 5.0F, y + 2.0F);
						if (tiles.camera.showsLabels(grid)) {
							String label = tiles.game.localization.strings.get("monster_army");
							if (label == null) {
								label = "";
							}
							Color color = OverlayColors.LABEL;
							p labelPosition = tiles.screenPosition;
							// The label point is built in screenPosition and converted in place,
							// which overwrites the army position only after all five sprites are
							// drawn.
							labelPosition.b = tileX + 0.0F;
							labelPosition.c_4 = tileY + -38.4F;
							tiles.camera.worldToScreen(labelPosition, labelPosition);
							BitmapFont font = tiles.screenScale.skin.getFont("default");
							// The colour stays set on the skin's shared default font after this
							// call.
							font.setColor(color);
							font.draw(tiles.batch, label, tiles.screenPosition.b, tiles.screenPosition.c_4);
						}
					}
				}
			}

			// The hero is drawn last so its sprite lies over the town, quest and army markers.
			PositionComponent position = tiles.game.activeMenu.position;
			tiles.heroPosition.b = position.getTileX();
			tiles.heroPosition.c_4 = position.getTileY();
			Sprite heroSprite = tiles.game.activeMenu.sprite;
			float heroScale = heroSprite.getScale() * 16.0F;
			TextureRegion heroRegion = heroSprite.getTextureRegion();
			float drawScale = heroScale * 1.0F;
			float heroWidth = heroRegion.getRegionWidth() * tiles.camera.zoom * drawScale;
			float heroHeight = heroRegion.getRegionHeight() * tiles.camera.zoom * drawScale;
			tiles.camera.worldToScreen(tiles.heroPosition, tiles.screenPosition);
			tiles.camera.alignToCenter(tiles.screenPosition, heroWidth, heroHeight);
			tiles.drawRegion(batch, heroRegion, heroScale, tiles.screenPosition.b, tiles.screenPosition.c_4);
		} else {
			MarkerRenderer markers = overlay;
			ZoneGrid zoneGrid = game.entityGroupC;
			// The overview is drawn with shapes, so the sprite batch is paused
			batch.end();
			batch.setColor(Color.WHITE);
			float width = getWidth();
			float height = getHeight();
			// The zoom is computed once per frame and stored for the per-tile sizes below; for
			// example, baseTileSize 16 at zoom 2 gives tileScale 8.
			float zoom = markers.zoom = markers.computeZoom();
			float tileScale = markers.baseTileSize / zoom;
			p center = markers.game.camera.position;
			float centerX = center.b;
			float centerY = center.c_4;
			Point origin = markers.origin;
			p target = markers.target;
			// The axes use opposite signs for the target offset. For example, centre (100, 50),
			// target (2, 3) and tileScale 8 give origin (84, 74), and the int casts truncate
			// toward zero.
			origin.x = (int) (centerX - target.b * tileScale);
			origin.y = (int) (target.c_4 * tileScale + centerY);
			markers.width = width;
			markers.height = height;
			int halfWidth = markers.halfWidth = (int) (width / 2.0F);
			int halfHeight = markers.halfHeight = (int) (height / 2.0F);
			markers.scaledHalfWidth = (int) (halfWidth * tileScale);
			markers.scaledHalfHeight = (int) (halfHeight * tileScale);
			// Every shape is drawn between this begin and the end below, which must come before
			// batch.begin.
			markers.screenScale.shapeRenderer.begin(markers.shapeType);

			c.b.a.w.a_2 sections = zoneGrid.sections;
			int sectionCount = sections.c_4;
			for (int s = 0; s < sectionCount; s++) {
				ZoneSection section = (ZoneSection) sections.get(s);
				if (!markers.isVisible(section)) {
					continue;
				}
				c.b.a.w.a_2 grids = section.grids;
				int gridCount = grids.c_4;
				for (int g = 0; g < gridCount; g++) {
					Grid grid = (Grid) grids.get(g);
					if (!markers.isVisible(grid)) {
						continue;
					}
					c.b.a.w.a_2 layers = grid.layers;
					if (layers == null) {
						continue;
					}
					// dimFloors is set once per grid and applies to every tile in that grid.
					markers.dimFloors = grid.owner.style.usesAltFloorColor();

					// Explored tiles
					int layerCount = layers.c_4;
					for (int l = 0; l < layerCount; l++) {
						Layer layer = (Layer) layers.get(l);
						if (!markers.isVisible(layer)) {
							continue;
						}
						c.b.a.w.a_2 chunks = layer.chunks;
						int chunkCount = chunks.c_4;
						for (int c = 0; c < chunkCount; c++) {
							Chunk chunk = (Chunk) chunks.get(c);
							if (!markers.isVisible(chunk)) {
								continue;
							}
							c.b.a.w.a_2 tileList = chunk.tiles;
							int tileCount = tileList.c_4;
							for (int t = 0; t < tileCount; t++) {
								Tile tile = (Tile) tileList.get(t);
								if (markers.isVisible(tile) && tile.visibility.explored) {
									TileType type = tile.type;
									if (type != TileType.EMPTY) {
										// The origin is subtracted from tilePoint, not from
										// tile.position, after tilePoint is set from it.
										markers.tilePoint.set(tile.position);
										Point point = markers.tilePoint;
										Point offset = markers.origin;
										int dx = point.x -= offset.x;
										int dy = point.y -= offset.y;
										// For example, zoom 2 gives size 24, and dx 8 lands 8 × 24
										// / 16 = 12 past halfWidth.
										float size = markers.zoom * 12.0F;
										float x = dx * size / 16.0F + markers.halfWidth;
										float y = dy * size / 16.0F + markers.halfHeight;
										// Only squares lying fully outside the widget are skipped;
										// squares partly visible at the edges are still drawn.
										if (!(x > markers.width) && !(y > markers.height)
												&& (!(x + size < 0.0F) && !(y + size < 0.0F))) {
											Splat splat = tile.splat;
											Color splatColor;
											if (splat != null) {
												splatColor = splat.type.getMapColor(splat);
											} else {
												splatColor = null;
											}
											Color tileColor;
											// A splat colour replaces the type's mapColor, and a
											// tile with no colour is not drawn. ALT_FLOOR applies
											// only to FLOOR tiles without a splat in dimmed grids.
											if (splatColor == null) {
												tileColor = type.mapColor;
											} else {
												tileColor = null;
											}
											if (splatColor != null) {
												tileColor = splatColor;
											}
											if (tileColor != null) {
												Color fill = markers.dimFloors && type == TileType.FLOOR
														&& splatColor == null ? OverlayColors.ALT_FLOOR : tileColor;
												markers.screenScale.shapeRenderer.setColor(fill);
												markers.screenScale.shapeRenderer.rect(x, y, size, size);
											}
										}
									}
								}
							}
						}
					}

					// Fixtures shown on the map
					int fixtureLayerCount = layers.c_4;
					for (int l = 0; l < fixtureLayerCount; l++) {
						Layer layer = (Layer) layers.get(l);
						if (!markers.isVisible(layer)) {
							continue;
						}
						c.b.a.w.a_2 chunks = layer.chunks;
						int chunkCount = chunks.c_4;
						for (int c = 0; c < chunkCount; c++) {
							Chunk chunk = (Chunk) chunks.get(c);
							if (!markers.isVisible(chunk)) {
								continue;
							}
							c.b.a.w.a_2 fixtures = chunk.fixtures;
							if (fixtures != null && !fixtures.isEmpty()) {
								int fixtureCount = fixtures.c_4;
								for (int f = 0; f < fixtureCount; f++) {
									FixtureInstance fixture = (FixtureInstance) fixtures.get(f);
									if (fixture.isShownOnMap() && markers.isVisible(fixture.tile)) {
										markers.drawMarker(fixture.tile, OverlayColors.FIXTURE_MARKER);
									}
								}
							}
						}
					}

					// Living creatures
					int creatureLayerCount = layers.c_4;
					for (int l = 0; l < creatureLayerCount; l++) {
						Layer layer = (Layer) layers.get(l);
						if (!markers.isVisible(layer)) {
							continue;
						}
						c.b.a.w.a_2 chunks = layer.chunks;
						int chunkCount = chunks.c_4;
						for (int c = 0; c < chunkCount; c++) {
							Chunk chunk = (Chunk) chunks.get(c);
							if (!markers.isVisible(chunk)) {
								continue;
							}
							c.b.a.w.a_2 creatures = chunk.creatures;
							if (creatures != null && !creatures.isEmpty()) {
								for (int n = 0; n < creatures.c_4; n++) {
									Creature creature = (Creature) creatures.get(n);
									// Dead creatures, and creatures whose location has no tile,
									// get no marker.
									if (!creature.isDead()) {
										Tile tile = creature.location.getTile();
										if (tile != null && markers.isVisible(tile)) {
											markers.drawMarker(creature.location.getTile(), creature.getMapColor());
										}
									}
								}
							}
						}
					}
				}
			}

			// The shape renderer and batch are reset to white before the batch begins again, so
			// later drawing is not tinted.
			markers.screenScale.shapeRenderer.end();
			ShapeRenderer shapes = mapState.shapeRenderer;
			Color color = Color.WHITE;
			shapes.setColor(color);
			batch.setColor(color);
			batch.begin();
		}
	}

	/**
	 * Create a map widget with the given configuration.
	 * @param game Main game.
	 * @param mapState Screen resources.
	 * @param target Initial map position.
	 * @param controller Parent map screen controller.
	 * @param camera Map camera state used for panning/zooming.
	 */
	public MapWidget2(Game game, ScreenScale mapState, p target, MapScreen controller, MapCamera camera) {
		this.game = game;
		this.mapState = mapState;
		this.controller = controller;

		// target is the screen's targetPosition, which its fling controller updates, and it goes
		// only to the overview renderer; the camera goes only to the tile renderer.
		this.overlay = new MarkerRenderer(game, mapState, target);
		this.spriteLayer = new MapTileRenderer(game, mapState, camera, controller);
		setFillParent(true);
	}
}
