/*
 * Draws direction arrows along the edges of a full-screen widget that ignores input, pointing from
 * the camera position toward map targets. Each draw pass first walks the grids held by the tooltip
 * system. When the location from game.activeMenu.pathState lies inside an area's feature
 * rectangle, it points at that area's hidden neighbor features. Otherwise it points at the area's
 * secondary location, with size set by distance and color set by quest and flag state. It then
 * adds small yellow arrows for available quests shown on the map; directionOf picks each texture,
 * drawArrow places it by angle through interpolate, and drawSprite culls and draws it with the
 * batch saved in draw.
 */
package app.ui.hud;

import c.b.a.t.p;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.sprite.Sprites;
import app.geom.Point;
import app.map.feature.FeatureData;
import app.map.feature.MapFeatureSprite;
import app.map.feature.MapLocation;
import app.map.grid.Grid;
import app.pathing.Direction;
import app.quest.Quest;
import app.quest.QuestGoal;
import app.terrain.Rectangle;
import game.core.GameContext;

import java.util.List;

public class ArrowOverlay extends Widget {
    public final GameContext game;

    /**
     * Batch from the latest draw call, which drawSprite draws through, so drawArrow and drawSprite
     * only work after draw has stored it; it is null before the first draw.
     */
    public Batch batch;

    public ArrowOverlay(GameContext game) {
        this.game = game;
        // Disabled touch lets input pass through the overlay, and filling the parent gives the
        // widget the parent's size, which drawArrow uses as the edges the arrows sit on.
        setTouchable(Touchable.disabled);
        setFillParent(true);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);

        this.batch = batch;

        // Nothing beyond the base widget is drawn until the game reports ready, though the batch
        // has already been stored by this point.
        if (game.ready == false) {
            return;
        }

        p location = game.activeMenu.pathState.location;

        Grid[] grids = game.tooltipSystem.grids;
        for (int i = 0; i < grids.length; i++) {
            Grid grid = grids[i];
            // A grid contributes only when it is non-null, isLoadedNotActive and unlocked for this
            // game; grids without area info or feature data are skipped below in the same way.
            if (grid == null || !grid.isLoadedNotActive() || !grid.isUnlocked(game)) {
                continue;
            }

            MapLocation area = grid.areaInfo;
            if (area == null) {
                continue;
            }

            FeatureData vars = area.featureData;
            if (vars == null) {
                continue;
            }

            Rectangle featureArea = vars.featureSpec;

            // Inside the feature rectangle the area itself gets no arrow: each neighbor feature
            // that is not visible and has a sprite gets one at its own location, and the continue
            // below skips the area arrow; a null or empty neighbor list draws nothing for this
            // grid.
            if (featureArea != null && featureArea.containsPoint(location.b, location.c_4)) {
                // show arrows for the features of the area the hero is in
                List<MapFeatureSprite> features = vars.neighbors;
                if (features == null || features.isEmpty()) {
                    continue;
                }
                int list_size = features.size();
                for (int idx = 0; idx < list_size; idx++) {
                    MapFeatureSprite feature = features.get(idx);
                    if (feature.visible) {
                        continue;
                    }
                    Sprite spr = feature.getSprite(game);
                    if (spr == null) {
                        continue;
                    }
                    drawArrow(feature.location, spr);
                }
                continue;
            }

            int tileSize = grid.config.tileSize;
            Point coords = vars.secondaryLocation;

            p cursor = game.camera.position;
            // atan2 returns a value in (-PI, PI], so adding 2PI once to a negative value lands in
            // [0, 2PI); for example, an offset of dx = -3 and dy = 0 gives PI, which directionOf
            // maps to WEST.
            double angle = Math.atan2(coords.y - cursor.c_4, coords.x - cursor.b);
            // wrap into [0, 2PI]
            while (angle < 0) {
                angle += (2 * Math.PI);
            }
            double ABSORPTION = 0;
            if (null != featureArea) {
                // The absorption is a quarter of the rectangle's width plus its height, and it is
                // subtracted from the distance so that a large area counts as near sooner; with no
                // rectangle it stays 0. Example: width 8 and height 4 give 3.
                ABSORPTION = (double) (featureArea.width + featureArea.height) / 4D;
            }

            double dist = (float) Math.sqrt((float) (coords.x - cursor.b) * (float) (coords.x - cursor.b) + (float) (coords.y - cursor.c_4) * (float) (coords.y - cursor.c_4));
            dist = Math.max(0, dist - ABSORPTION);
            Direction feat_direction = directionOf(angle);
            // Closeness is the straight-line distance, computed in float precision, minus the
            // absorption and clamped at 0, then measured in tiles. Example: distance 5, absorption
            // 3 and tileSize 4 give 2 / 4 = 0.5.
            double closeness = (double) dist / (double) tileSize;
            String texture_name = null;

            Long areaId = area.locationId;
            // Yellow applies only when a quest exists for the area id and findQuest returns one
            // that is available; otherwise the flag on the feature data selects green, and white
            // is the fallback.
            boolean areaHasQuest = game.inventoryView.hasQuestFor(areaId);
            if (areaHasQuest) {
                Quest quest = game.inventoryView.findQuest(areaId);
                if (quest == null || !quest.available) {
                    areaHasQuest = false;
                }
            }

            boolean itemFlag = vars.flagged;

            Sprites asSproot = game.sprites;

            // Size tier: closeness under 0.4 gives LARGE, under 0.75 gives MEDIUM, and anything
            // else gives SMALL, so the example value 0.5 draws a medium arrow. In every switch the
            // default shares the SOUTH texture, so any unlisted direction draws as SOUTH.
            if (closeness < 0.4) {

                if (areaHasQuest) {
                    switch (feat_direction) {
                        case NORTH:
                            texture_name = "MAP_ARROW_YELLOW_LARGE_NORTH";
                            break;
                        case WEST:
                            texture_name = "MAP_ARROW_YELLOW_LARGE_WEST";
                            break;
                        case SOUTH:
                        default:
                            texture_name = "MAP_ARROW_YELLOW_LARGE_SOUTH";
                            break;
                        case EAST:
                            texture_name = "MAP_ARROW_YELLOW_LARGE_EAST";
                            break;
                    }
                } else if (itemFlag) {
                    switch (feat_direction) {
                        case NORTH:
                            texture_name = "MAP_ARROW_GREEN_LARGE_NORTH";
                            break;
                        case WEST:
                            texture_name = "MAP_ARROW_GREEN_LARGE_WEST";
                            break;
                        case SOUTH:
                        default:
                            texture_name = "MAP_ARROW_GREEN_LARGE_SOUTH";
                            break;
                        case EAST:
                            texture_name = "MAP_ARROW_GREEN_LARGE_EAST";
                            break;
                    }
                } else {
                    switch (feat_direction) {
                        case NORTH:
                            texture_name = "MAP_ARROW_WHITE_LARGE_NORTH";
                            break;
                        case WEST:
                            texture_name = "MAP_ARROW_WHITE_LARGE_WEST";
                            break;
                        case SOUTH:
                        default:
                            texture_name = "MAP_ARROW_WHITE_LARGE_SOUTH";
                            break;
                        case EAST:
                            texture_name = "MAP_ARROW_WHITE_LARGE_EAST";
                            break;
                    }
                }
            } else if (closeness < 0.75) {

                if (areaHasQuest) {
                    switch (feat_direction) {
                        case NORTH:
                            texture_name = "MAP_ARROW_YELLOW_MEDIUM_NORTH";
                            break;
                        case WEST:
                            texture_name = "MAP_ARROW_YELLOW_MEDIUM_WEST";
                            break;
                        case SOUTH:
                        default:
                            texture_name = "MAP_ARROW_YELLOW_MEDIUM_SOUTH";
                            break;
                        case EAST:
                            texture_name = "MAP_ARROW_YELLOW_MEDIUM_EAST";
                            break;
                    }
                } else if (itemFlag) {
                    switch (feat_direction) {
                        case NORTH:
                            texture_name = "MAP_ARROW_GREEN_MEDIUM_NORTH";
                            break;
                        case WEST:
                            texture_name = "MAP_ARROW_GREEN_MEDIUM_WEST";
                            break;
                        case SOUTH:
                        default:
                            texture_name = "MAP_ARROW_GREEN_MEDIUM_SOUTH";
                            break;
                        case EAST:
                            texture_name = "MAP_ARROW_GREEN_MEDIUM_EAST";
                            break;
                    }
                } else {
                    switch (feat_direction) {
                        case NORTH:
                            texture_name = "MAP_ARROW_WHITE_MEDIUM_NORTH";
                            break;
                        case WEST:
                            texture_name = "MAP_ARROW_WHITE_MEDIUM_WEST";
                            break;
                        case SOUTH:
                        default:
                            texture_name = "MAP_ARROW_WHITE_MEDIUM_SOUTH";
                            break;
                        case EAST:
                            texture_name = "MAP_ARROW_WHITE_MEDIUM_EAST";
                            break;
                    }
                }
            } else {

                if (areaHasQuest) {
                    switch (feat_direction) {
                        case NORTH:
                            texture_name = "MAP_ARROW_YELLOW_SMALL_NORTH";
                            break;
                        case WEST:
                            texture_name = "MAP_ARROW_YELLOW_SMALL_WEST";
                            break;
                        case SOUTH:
                        default:
                            texture_name = "MAP_ARROW_YELLOW_SMALL_SOUTH";
                            break;
                        case EAST:
                            texture_name = "MAP_ARROW_YELLOW_SMALL_EAST";
                            break;
                    }
                } else if (itemFlag) {
                    switch (feat_direction) {
                        case NORTH:
                            texture_name = "MAP_ARROW_GREEN_SMALL_NORTH";
                            break;
                        case WEST:
                            texture_name = "MAP_ARROW_GREEN_SMALL_WEST";
                            break;
                        case SOUTH:
                        default:
                            texture_name = "MAP_ARROW_GREEN_SMALL_SOUTH";
                            break;
                        case EAST:
                            texture_name = "MAP_ARROW_GREEN_SMALL_EAST";
                            break;
                    }
                } else {
                    switch (feat_direction) {
                        case NORTH:
                            texture_name = "MAP_ARROW_WHITE_SMALL_NORTH";
                            break;
                        case WEST:
                            texture_name = "MAP_ARROW_WHITE_SMALL_WEST";
                            break;
                        case SOUTH:
                        default:
                            texture_name = "MAP_ARROW_WHITE_SMALL_SOUTH";
                            break;
                        case EAST:
                            texture_name = "MAP_ARROW_WHITE_SMALL_EAST";
                            break;
                    }
                }

            }

            // texture_name is never null here, because each of the nine switches has a default
            // branch.
            Sprite spr = asSproot.getSprite(texture_name);

            // feat_direction only selects the texture; drawArrow recomputes the angle from coords
            // to place the arrow on the screen edge.
            drawArrow(coords, spr);
        }

        // draw arrows for quests
        p cursor = game.camera.position;

        // Each available quest whose goal type is shown on the map, and which has a map location
        // with feature data, gets a small yellow arrow toward that location's secondary point,
        // with no sizing by distance.
        List<Quest> quests = game.inventoryView.quests;
        int list_size = quests.size();
        for (int i = 0; i < list_size; i++) {
            Quest quest = quests.get(i);
            if (quest.available) {
                QuestGoal goal = quest.goal;
                if (!goal.type.showOnMap || goal.mapLocation == null) {
                    continue;
                }

                FeatureData vars = goal.mapLocation.featureData;
                if (vars == null) {
                    continue;
                }

                Point coords = vars.secondaryLocation;

                Grid grid = game.gridLookup.findGrid(coords);
                // A quest arrow needs a grid found at the target point, and that grid must not be
                // isLoadedNotActive.
                if (grid == null || grid.isLoadedNotActive()) {
                    continue;
                }

                double angle = Math.atan2(coords.y - cursor.c_4, coords.x - cursor.b);
                // wrap into [0, 2PI]
                while (angle < 0) {
                    angle += (2 * Math.PI);
                }
                Direction feat_direction = directionOf(angle);
                Sprite spr;
                switch (feat_direction) {
                    case WEST:
                        spr = game.sprites.getSprite("MAP_ARROW_YELLOW_SMALL_WEST");
                        break;
                    case SOUTH:
                    default:
                        spr = game.sprites.getSprite("MAP_ARROW_YELLOW_SMALL_SOUTH");
                        break;
                    case EAST:
                        spr = game.sprites.getSprite("MAP_ARROW_YELLOW_SMALL_EAST");
                        break;
                    case NORTH:
                        spr = game.sprites.getSprite("MAP_ARROW_YELLOW_SMALL_NORTH");
                        break;
                }
                drawArrow(vars.secondaryLocation, spr);
            }
        }
    }

    /**
     * Linearly maps current from the range [from, to] onto [0, max] as max * (current - from) /
     * (to - from). Example: 3PI/8 in [PI/4, 3PI/4] with max 600 gives 0.25 * 600 = 150. Inputs
     * outside the range give results outside [0, max], and from must differ from to.
     */
    public final float interpolate(double current, double from, double to, float max) {
        double val = (current - from) / (to - from);
        return (float) ((double) max * val);
    }

    /**
     * Splits the circle into four quarter sectors centered on the axes: EAST for [0, PI/4) and
     * [7PI/4, 2PI], NORTH for [PI/4, 3PI/4), WEST for [3PI/4, 5PI/4), and SOUTH for everything
     * else. A boundary belongs to the sector that starts there, so exactly PI/4 (equal positive dx
     * and dy) is NORTH.
     */
    public final Direction directionOf(double angle) {
        if ((angle >= 0 && (angle < Math.PI / 4))
                || (angle >= (2 * Math.PI - Math.PI / 4)) && (angle <= 2 * Math.PI)) {
            return Direction.EAST;
        }
        if (angle >= (Math.PI / 4) && angle < (3 * Math.PI / 4)) {
            return Direction.NORTH;
        }
        if (angle >= (3 * Math.PI / 4) && angle < (5 * Math.PI / 4)) {
            return Direction.WEST;
        }
        return Direction.SOUTH;
    }

    /**
     * Draws the sprite's region at the given rectangle through the batch saved by draw. It skips
     * the draw when the region is null or when the rectangle lies entirely past the right, top,
     * left or bottom edge of this widget; a rectangle that only touches an edge is still drawn.
     */
    public final void drawSprite(Sprite sprite, float x, float y, float w, float h) {
        TextureRegion textureRegion = sprite.getTextureRegion();
        if (textureRegion == null) {
            return;
        }

        if (x > getWidth()) {
            return;
        }
        if (y > getHeight()) {
            return;
        }
        if (x + w < 0) {
            return;
        }
        if (y + h < 0) {
            return;
        }
        batch.draw(textureRegion, x, y, w, h);
    }

    /**
     * Places spr on the edge of the widget that faces coords: the same four sectors as directionOf
     * choose the edge, and interpolate slides the arrow along that edge as the angle moves through
     * the sector.
     */
    public final void drawArrow(Point coords, Sprite spr) {

        // Returns without drawing when the camera's isOutsideView reports true for coords with a
        // margin of 16.
        if (game.camera.isOutsideView(coords, 16)) {
            return;
        }

        p cursor = game.camera.position;

        double angle = Math.atan2(coords.y - cursor.c_4, coords.x - cursor.b);
        // wrap into [0, 2PI]
        while (angle < 0) {
            angle += (2 * Math.PI);
        }

        float mySx = this.getWidth();
        float mySy = this.getHeight();

        float scale = spr.getScale();
        float scf = game.camera.zoom;
        // Example: sprite scale 1, camera zoom 2 and a 32 by 32 region give 64 by 64, which SC
        // then reduces to 48 by 48.
        float effScale = scale * scf;

        TextureRegion textureRegion = spr.getTextureRegion();
        float w = effScale * (float) textureRegion.getRegionWidth();
        float h = effScale * (float) textureRegion.getRegionHeight();

        final float SC = 0.75f; // still a bit smaller than the bounds
        w = w * SC;
        h = h * SC;

        float x = 0;
        float y = 0;

        // East edge: x is the width minus the arrow width, and y works over half the height. It
        // moves from the middle up to the top as the angle goes from 0 to PI/4, and from the
        // bottom up to the middle over [7PI/4, 2PI]. Example: height 600 and angle PI/8 give y =
        // 300 + 150 = 450.
        if ((angle >= 0 && (angle < Math.PI / 4))
                || (angle >= (2 * Math.PI - Math.PI / 4)) && (angle <= 2 * Math.PI)) {
            x = mySx;

            mySy = mySy / 2;
            if (angle < Math.PI / 4) {
                y = mySy + interpolate(angle, 0, Math.PI / 4, mySy);
            } else {
                y = interpolate(angle, 2 * Math.PI - Math.PI / 4, 2 * Math.PI, mySy);
            }
            x = x - w;

        } else if (angle >= (Math.PI / 4) && angle < (3 * Math.PI / 4)) {
            y = mySy;
            x = interpolate(angle, Math.PI / 4, 3 * Math.PI / 4, mySx);
            x = mySx - x;
            y = y - h;
        } else if (angle >= (3 * Math.PI / 4) && angle < (5 * Math.PI / 4)) {
            x = 0;
            y = mySy;
            y = y - interpolate(angle, 3 * Math.PI / 4, 5 * Math.PI / 4, mySy);

        } else if (angle >= (5 * Math.PI / 4) && angle < (7 * Math.PI / 4)) {
            y = 0;
            x = interpolate(angle, 5 * Math.PI / 4, 7 * Math.PI / 4, mySx);
        } else {
            // An angle that falls in none of the four sectors draws nothing.
            return;
        }

        // draw the sprite
        drawSprite(spr, x, y, w, h);
    }
}
