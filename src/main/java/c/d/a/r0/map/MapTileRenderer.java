/*
 * Draws the main map with two grid visitors: floorListener paints each grid as a four by four
 * block of floor tiles chosen by lock state and level, and objectListener draws feature icons, the
 * hover marker and feature names. Both visitors and the helpers share the batch, the bounds maxX
 * and maxY and three scratch points, so callers must set those fields first and must not
 * interleave passes. Every sprite goes through drawRegion, which scales by the camera zoom and
 * culls regions that fall off screen.
 */
package c.d.a.r0.map;

import c.b.a.t.p;
import game.core.Camera;
import game.core.Game;
import app.dungeon.gen.CaveGenerator;
import app.palette.OverlayColors;
import app.geom.Point;
import app.map.grid.Grid;
import app.map.grid.GridSettings;
import app.map.grid.GridVisitor;
import app.map.feature.FeatureData;
import app.map.feature.MapFeatureType;
import app.map.feature.MapLocation;
import app.save2.SaveUtils;
import app.game.ScreenScale;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.solnevan.heroism.sprite.Sprite;

/**
 * Renders the tiles for the main map screen. Is responsible for
 * rendering each map tile along with the icons of the map features
 * on the tile.
 */
public class MapTileRenderer {
    public final Game game;
    public final ScreenScale uiContext;
    public final Camera viewport;
    /**
     * Read only for selectedTile, which is compared by reference with a grid's feature data to
     * decide whether to draw the hover marker.
     */
    public final MapScreen mouseState;

    public final p scratchPoint = new p();

    /**
     * The caller sets these before drawing; drawRegion skips any region starting beyond maxX or
     * maxY, so if they are left at zero anything starting right of or above zero is culled.
     */
    public Batch batch;
    public float maxX;
    public float maxY;

    public MapTileRenderer(Game game, ScreenScale uiContext,
                           MapCamera viewport, MapScreen mouseState) {
        this.game = game;
        this.uiContext = uiContext;
        this.viewport = viewport;
        this.mouseState = mouseState;
    }

    /**
     * Scratch objects reused by both visitors and the helpers; drawHoverMarker overwrites
     * tileScreenPoint and screenPoint and drawText overwrites screenPoint, so a caller must finish
     * reading them before calling either.
     */
    public final p screenPoint = new p();
    public final Point tilePoint = new Point();
    public final p tileScreenPoint = new p();
    public final GridVisitor floorListener = new GridVisitor() {
        @Override
        public void visit(Grid grid) {
            GridSettings settings = grid.settings;
            Sprite sprite;
            MapLocation areaInfo = grid.areaInfo;
            // Locked grids use CAVE4_C, and unlocked grids without revealed area info use CAVE1_C.
            if (!grid.isUnlocked(game)) {
                sprite = game.sprites.floorSpritesheet.getSprite("CAVE4_C");
            } else if (areaInfo != null && areaInfo.revealed) {
                // Colour the area by how its level compares with the active level.
                int activeLevelNumber = game.levelBuilder.levelNumber;
                int mapLevelNumber = SaveUtils.getMapSummaryLevel(game, areaInfo);
                // With active level 3: map level 5 gives ROCK3_C because 3 + 1 < 5, level 4 gives
                // GRASS3_C, level 2 gives GRASS1_C and level 3 gives GRASS2_C.
                if (activeLevelNumber < mapLevelNumber) {
                    if (activeLevelNumber + 1 < mapLevelNumber) {
                        sprite = game.sprites.floorSpritesheet.getSprite("ROCK3_C");
                    } else {
                        sprite = game.sprites.floorSpritesheet.getSprite("GRASS3_C");
                    }
                } else if (activeLevelNumber > mapLevelNumber) {
                    sprite = game.sprites.floorSpritesheet.getSprite("GRASS1_C");
                } else {
                    sprite = game.sprites.floorSpritesheet.getSprite("GRASS2_C");
                }
            } else {
                sprite = game.sprites.floorSpritesheet.getSprite("CAVE1_C");
            }

            TextureRegion floorTextureRegion = sprite.getTextureRegion();
            // drawRegion multiplies this by the camera zoom; the same factor of 16 is applied to
            // feature icons and the hover marker.
            float floorZoom = sprite.getScale() * 16.0f;

            Point gridStartPoint = grid.startPoint;
            // Each grid is drawn as four by four tiles.
            for (int x = 0; x < 4; x++) {
                for (int y = 0; y < 4; y++) {
                    // Tile origins step by the grid's tile width and height from its start point,
                    // so tile (2, 1) with 32-unit tiles sits at the start plus (64, 32).
                    tilePoint.x = gridStartPoint.x + x * settings.tileWidth;
                    tilePoint.y = gridStartPoint.y + y * settings.tileHeight;

                    if (!viewport.isTileVisible(tilePoint, settings.tileWidth)) {
                        continue;
                    }

                    viewport.tileToScreen(tilePoint, screenPoint);

                    drawRegion(batch, floorTextureRegion, floorZoom, screenPoint.b, screenPoint.c_4);
                }
            }
        }
    };
    public final GridVisitor objectListener = new GridVisitor() {
        @Override
        public void visit(Grid grid) {
            MapLocation areaInfo = grid.areaInfo;
            if (null == areaInfo) {
                return;
            }

            FeatureData featureData = areaInfo.featureData;
            if (null == featureData) {
                return;
            }

            MapFeatureType featureType = featureData.featureType;
            boolean showFeatureName =
                    CaveGenerator.hasReachedTierFive(game)
                            && featureType.showName;

            // Unflagged features stay hidden unless their name is shown, which needs tier five
            // reached and the type's showName set.
            if (!featureData.flagged && !showFeatureName) {
                return;
            }

            Point featureLocation = featureData.secondaryLocation;

            final int zoomMultiplier;
            if (featureType == MapFeatureType.CASTLE) {
                zoomMultiplier = 2;
            } else {
                zoomMultiplier = 1;
            }

            // The icon is offset by 128 world units times the multiplier on both axes and checked
            // against a range of 256 times it, so a castle uses 256 and 512.
            tileScreenPoint.b = featureLocation.x - 128 * zoomMultiplier;
            tileScreenPoint.c_4 = featureLocation.y - 128 * zoomMultiplier;
            if (!viewport.isWithinRangeInt(
                    tileScreenPoint,
                    256 * zoomMultiplier)) {
                return;
            }

            // Towns draw no icon or name; this only records the grid in townTile, so it holds the
            // last town visited, and draws the marker when the town is selected.
            if (featureType == MapFeatureType.TOWN) {
                townTile = grid;

                if (MapTileRenderer.this.mouseState.selectedTile == featureData) {
                    drawHoverMarker(featureLocation, zoomMultiplier);
                }
                return;
            }

            Sprite sprite = featureType.getSprite(game);

            final float spriteZoom =
                    sprite.getScale()
                            * zoomMultiplier
                            * 16.0f;

            viewport.worldToScreen(tileScreenPoint, screenPoint);

            drawRegion(batch, sprite.getTextureRegion(), spriteZoom, screenPoint.b, screenPoint.c_4);

            if (MapTileRenderer.this.mouseState.selectedTile == featureData) {
                drawHoverMarker(featureLocation, zoomMultiplier);
            }

            if (showFeatureName) {
                final String featureName = featureType.getName(game);

                // The name is drawn at the feature location with y reduced by 0.25 times 256, that
                // is 64 world units.
                drawText(featureLocation, featureName, OverlayColors.overlayT, 0.0f, -0.25f);
            }
        }
    };

    public Grid townTile;

    /**
     * Offsets are fractions of 256 world units; screenPoint is both source and target of the
     * conversion.
     */
    public final void drawText(Point location, String text, Color color, float xOffset, float yOffset) {
        this.screenPoint.b = xOffset * 256.0f + location.x;
        this.screenPoint.c_4 = yOffset * 256.0f + location.y;
        this.viewport.worldToScreen(this.screenPoint, this.screenPoint);

        BitmapFont dialogBoxFont = uiContext.skin.getFont("default");
        dialogBoxFont.setColor(color);
        dialogBoxFont.draw(batch, text, this.screenPoint.b, this.screenPoint.c_4);
    }

    public final void drawHoverMarker(Point location, int zoomMultiplier) {
        Sprite hoverMarkerSprite = this.game.sprites.getSprite("MISC_TRANSPARENT_GREY_OUTLINE");
        float hoverMarkerScale =
                hoverMarkerSprite.getScale()
                        * zoomMultiplier
                        * 16.0f;

        // The marker is offset by 256 times the multiplier, twice the icon's offset, and drawn at
        // double its own computed scale.
        this.tileScreenPoint.b = location.x - 256 * zoomMultiplier;
        this.tileScreenPoint.c_4 = location.y - 256 * zoomMultiplier;
        this.viewport.worldToScreen(this.tileScreenPoint, this.screenPoint);

        drawRegion(
                batch,
                hoverMarkerSprite.getTextureRegion(),
                hoverMarkerScale * 2,
                this.screenPoint.b,
                this.screenPoint.c_4);
    }

    public final void drawRegion(Batch batch, TextureRegion region, float zoom, float x, float y) {
        if (region == null) {
            return;
        }
        // Skip regions that start beyond the right or top edge.
        if (x > maxX || y > maxY) {
            return;
        }
        // With camera zoom 2 and zoom 16, a 16-pixel region is 512 wide; started at x = -600 it
        // ends at -88 and is skipped.
        float scale = viewport.zoom * zoom;
        float width = region.getRegionWidth() * scale;
        float height = region.getRegionHeight() * scale;
        // Skip regions that end before the left or bottom edge.
        if (x + width < 0.0f || y + height < 0.0f) {
            return;
        }
        batch.draw(region, x, y, width, height);
    }
}
