/*
 * Computes three lighting layers on grid tiles each frame by casting shadows from light sources
 * and writing the results into each tile's lighting. Environmental light comes from the light
 * sources stored in visible regions and is rebuilt only when enough frame time has built up or a
 * change forces it. Dynamic light comes from a short list of recently added sources and is rebuilt
 * every frame. Positional light marks the tiles the player can see and adds the player's torch,
 * and is rebuilt only when the player's tile changes or a rebuild is forced. The environmental and
 * dynamic passes run only while the dynamic lighting setting is on. Each pass resets its layer
 * before adding to it, and the static callbacks it shares must have their radius and color set
 * just before each cast.
 */
package com.solnevan.heroism.lighting;

import com.badlogic.gdx.graphics.Color;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.grid.Grid;
import com.solnevan.heroism.model.grid.GridInversionOfControl;
import com.solnevan.heroism.model.grid.GridRegion;
import com.solnevan.heroism.model.grid.GridTile;
import com.solnevan.heroism.model.position.Vector2I;
import com.solnevan.heroism.tile.TileConstants;

import java.util.ArrayList;
import java.util.List;

public class LightingCalculator {

    /**
     * Caps the dynamic list: adding a 16th source drops the one added earliest.
     */
    private static final int MAX_DYNAMIC_LIGHT_SOURCES = 15;

    // Recalculate environmental lighting every 40 frames unless a recalculation is forced
    private static final int LIGHT_SOURCE_RECALCULATION_FRAMES = 40;

    /**
     * Radius in tiles of the player's line-of-sight cast, which marks tiles as currently visible.
     */
    private static final int VISIBLE_TILE_RADIUS = 13;
    /**
     * Torch radius used when state.worldActive is true; the smaller dungeon radius below applies
     * otherwise.
     */
    private static final int PLAYER_OVERLAND_LIGHT_SOURCE_RADIUS = 11;
    private static final int PLAYER_DUNGEON_LIGHT_SOURCE_RADIUS = 6;


    /**
     * Color of the player's torch, scaled per tile by distance falloff and visible fraction.
     */
    private static final Color CHARACTER_LIGHT_SOURCE_COLOR = new Color(0.6f, 0.6f, 0.6f, 1f);

    /**
     * Starts at the threshold, so the first frame with dynamic lighting on rebuilds environmental
     * light at once.
     */
    private float elapsedFrameCount = LIGHT_SOURCE_RECALCULATION_FRAMES;
    private List<LightSource> dynamicLightSources = new ArrayList<>();
    /**
     * Both flags are set by the on... methods and cleared at the end of every updateForFrame call,
     * whether or not the pass they request ran.
     */
    private boolean forceEnvironmentalRecalculation;
    private boolean forcePositionalRecalculation;

    private boolean playerTorchLit;

    private State state;

    private ShadowCaster shadowCaster;
    /**
     * Player tile from the last positional pass. It is null until that first pass, so the first
     * equals check is false and forces a pass.
     */
    private GridTile calculatedTile;

    public LightingCalculator(State state) {
        this.state = state;
        this.shadowCaster = new PreciseShadowCaster();
        // Built per instance rather than as a static constant because it calls this instance's
        // shadowCaster. For each source in a region, it loads the shared environmental callback
        // with that source's color and radius before casting.
        this.regionEnvironmentalLightingCallback = new GridInversionOfControl.RegionCallback() {
            @Override
            public void onRegion(GridRegion region) {
                List<LightSource> lightSources = region.getLightSources();
                // Regions without light sources add nothing.
                if ((lightSources == null) || lightSources.isEmpty()) {
                    return;
                }

                int len = lightSources.size();
                for (int i = 0; i < len; i++) {
                    LightSource lightSource = lightSources.get(i);
                    int lightSourceCastRadius = lightSource.getTileRadius();
                    ENVIRONMENT_LIGHT_SOURCE_CAST_CALLBACK.setLightColor(lightSource.getColor());
                    ENVIRONMENT_LIGHT_SOURCE_CAST_CALLBACK.setLightSourceCastRadius(lightSourceCastRadius);
                    shadowCaster.castShadows(lightSource.getTile(),
                                                    lightSourceCastRadius,
                                                    ENVIRONMENT_LIGHT_SOURCE_CAST_CALLBACK);
                }
            }
        };
    }


    /**
     * Clears only the dynamic sources; the tile layers keep their values until their next rebuild.
     */
    public void resetLightingCalculator() {
        this.dynamicLightSources.clear();
    }

    public void addDynamicLightSource(LightSource lightSource) {
        if (lightSource == null) {
            return;
        }

        // Sources added while the setting is off are dropped, not kept for later.
        if (! state.globalState.gameSettings.isDynamicLightingEnabled()) {
            return;
        }

        dynamicLightSources.add(lightSource);

        // Keep only the most recently added dynamic light sources.
        while (dynamicLightSources.size() > MAX_DYNAMIC_LIGHT_SOURCES) {
            // Index 0 holds the oldest entry, since new sources are appended.
            dynamicLightSources.remove(0);
        }
    }

    public void removeDynamicLightSource(LightSource lightSource) {
        if (lightSource == null) {
            return;
        }

        // Removes only the first equal entry, so a source added twice stays in the list once.
        dynamicLightSources.remove(lightSource);
    }

    /**
     * The dynamic pass runs before the environmental one, and the positional pass runs regardless
     * of the setting. The force flags are cleared afterwards even when the environmental pass was
     * skipped, so a forced request made while the setting is off is not carried over.
     */
    public void updateForFrame(float delta) {
        if (state.globalState.gameSettings.isDynamicLightingEnabled()) {
            calculateDynamicLighting();
            calculateEnvironmentLighting(delta);
        }
        calculatePositionalLighting();

        forceEnvironmentalRecalculation = false;
        forcePositionalRecalculation = false;
    }



    /**
     * Zeroes the environmental layer of every tile in a region. It runs over the visible regions
     * before any source is recast, because the add calls accumulate.
     */
    private static final GridInversionOfControl.RegionCallback REGION_RESET_ENVIRONMENTAL_LIGHTING_CALLBACK =
            new GridInversionOfControl.RegionCallback() {
                @Override
                public void onRegion(GridRegion region) {
                    List<GridTile> gridTiles = region.getTiles();
                    int len = gridTiles.size();
                    for (int i = 0; i < len; i++) {
                        GridTile gridTile = gridTiles.get(i);
                        gridTile.getLighting().resetEnvironmentLighting();
                    }
                }
            };

    /**
     * Example: after a rebuild, with deltas of 16 the total goes 16, 32, 48, so the third call
     * rebuilds. The total then restarts at zero rather than keeping the 8 left over.
     */
    private void calculateEnvironmentLighting(float delta) {
        elapsedFrameCount += delta;

        if ((! forceEnvironmentalRecalculation) && (elapsedFrameCount < LIGHT_SOURCE_RECALCULATION_FRAMES)) {
            return;
        }

        elapsedFrameCount = 0f;

        // Both passes cover only the regions visible in the current projection, so tiles outside
        // keep whatever environmental light they last held.
        GridInversionOfControl.allVisibleRegions(state.currentGrid,
                state.projection,
                REGION_RESET_ENVIRONMENTAL_LIGHTING_CALLBACK);

        GridInversionOfControl.allVisibleRegions(state.currentGrid,
                state.projection,
                regionEnvironmentalLightingCallback);
    }



    /**
     * Zeroes the dynamic layer; unlike the environmental reset, this one runs on every dynamic
     * pass.
     */
    private static final GridInversionOfControl.RegionCallback REGION_RESET_DYNAMIC_LIGHTING_CALLBACK =
            new GridInversionOfControl.RegionCallback() {
                @Override
                public void onRegion(GridRegion region) {
                    List<GridTile> gridTiles = region.getTiles();
                    int len = gridTiles.size();
                    for (int i = 0; i < len; i++) {
                        GridTile gridTile = gridTiles.get(i);
                        gridTile.getLighting().resetDynamicLighting();
                    }
                }
            };

    private GridInversionOfControl.RegionCallback regionEnvironmentalLightingCallback;

    /**
     * The reset happens before the empty check, so removing the last source clears its light on
     * the next frame.
     */
    private void calculateDynamicLighting() {
        GridInversionOfControl.allVisibleRegions(state.currentGrid,
                state.projection,
                REGION_RESET_DYNAMIC_LIGHTING_CALLBACK);

        if ((dynamicLightSources == null) || dynamicLightSources.isEmpty()) {
            return;
        }

        int len = this.dynamicLightSources.size();
        for (int i = 0; i < len; i++) {
            LightSource lightSource = dynamicLightSources.get(i);
            GridTile lightSourceTile = lightSource.getTile();
            // Sources without a tile are skipped.
            if (lightSourceTile == null) {
                continue;
            }

            int lightSourceCastRadius = lightSource.getTileRadius();

            // Skip light sources whose light does not reach the visible area.
            Vector2I lightSourceOrigin = lightSourceTile.getOrigin();
            // The test uses the tile's center, which is its origin plus half a tile, and the cast
            // radius in pixels; for example, radius 4 gives 4 * TileConstants.SIZE.
            if (! state.projection.isVisible(lightSourceOrigin.x + TileConstants.HALF_SIZE,
                    lightSourceOrigin.y + TileConstants.HALF_SIZE,
                    lightSourceCastRadius * TileConstants.SIZE)) {
                continue;
            }

            // The shared callback is loaded right before each cast, because the next source
            // overwrites it.
            LightingCalculator.DYNAMIC_LIGHT_SOURCE_CAST_CALLBACK.setLightColor(lightSource.getColor());
            LightingCalculator.DYNAMIC_LIGHT_SOURCE_CAST_CALLBACK.setLightSourceCastRadius(lightSourceCastRadius);
            shadowCaster.castShadows(lightSourceTile,
                                            lightSourceCastRadius,
                                            DYNAMIC_LIGHT_SOURCE_CAST_CALLBACK);
        }
    }


    private void calculatePositionalLighting() {
        GridTile characterCurrentGridTile = state.playerCharacter.getPositionComponent().getCurrentTile();

        if (characterCurrentGridTile == null) {
            return;
        }

        // Skipped only when the pass is not forced and the player stands on an equal tile in the
        // same world grid; the world grid is compared by reference in addition to equals.
        if ((! forcePositionalRecalculation)
                && (characterCurrentGridTile.equals(calculatedTile))
                && (characterCurrentGridTile.getWorldGrid() == calculatedTile.getWorldGrid())) {
            return;
        }


        // Visibility is reset in every loaded grid, not only the visible regions, so no tile in
        // another loaded grid keeps its currently-visible flag.
        GridInversionOfControl.allLoadedGrids(state.currentGrid, RESET_VISIBILITY_IN_GRID_CALLBACK);

        // Marks line-of-sight tiles up to 13 away; the torch cast below adds light but does not
        // mark visibility.
        shadowCaster.castShadows(characterCurrentGridTile, VISIBLE_TILE_RADIUS, VISIBLE_TILES_CALLBACK);

        if (playerTorchLit) {
            int playerLightRadius =
                    state.worldActive ? PLAYER_OVERLAND_LIGHT_SOURCE_RADIUS : PLAYER_DUNGEON_LIGHT_SOURCE_RADIUS;
            POSITIONAL_LIGHT_SOURCE_CAST_CALLBACK.setLightColor(CHARACTER_LIGHT_SOURCE_COLOR);
            POSITIONAL_LIGHT_SOURCE_CAST_CALLBACK.setLightSourceCastRadius(playerLightRadius);
            shadowCaster.castShadows(characterCurrentGridTile,
                                            playerLightRadius,
                                            POSITIONAL_LIGHT_SOURCE_CAST_CALLBACK);
        }

        // Recorded only after a full pass, so a frame with no player tile leaves the previous tile
        // in place.
        calculatedTile = characterCurrentGridTile;
    }



    /**
     * Clears a tile's positional light and its currently-visible flag; the grid callback below
     * applies it to every tile in a grid.
     */
    private static final GridInversionOfControl.TileCallback RESET_TILE_VISIBILITY_CALLBACK =
            new GridInversionOfControl.TileCallback() {
                @Override
                public void onTile(GridTile tile) {
                    tile.getLighting().resetPositionalLighting();
                }
            };

    private static final GridInversionOfControl.GridCallback RESET_VISIBILITY_IN_GRID_CALLBACK =
            new GridInversionOfControl.GridCallback() {
                @Override
                public void onGrid(Grid grid) {
                    GridInversionOfControl.allTilesInGrid(grid, RESET_TILE_VISIBILITY_CALLBACK);
                }
            };

    /**
     * Ignores distance and fraction: any tile the cast reports becomes both currently visible and
     * ever visible.
     */
    private static final ShadowCastCallback VISIBLE_TILES_CALLBACK =
            new ShadowCastCallback() {
                @Override
                public void tileLighted(GridTile tile, int distanceFromSource, float fractionToLight) {
                    tile.getLighting().markTileAsCurrentlyVisible();
                }
            };


    /**
     * Linear falloff times the visible fraction. With radius 6, a half-visible tile 3 away gets
     * 0.6 * (1 - 3/6) * 0.5 = 0.15 per color channel, and a tile at the full radius gets nothing.
     */
    private static final ColoredShadowCastCallback POSITIONAL_LIGHT_SOURCE_CAST_CALLBACK =
            new ColoredShadowCastCallback() {
                @Override
                public void tileLighted(GridTile tile, int distanceFromSource, float fractionToLight) {
                    float linearLightFraction = 1f - distanceFromSource * 1f / lightSourceCastRadius;

                    workingCalculatedLightColor.set(lightColor);
                    workingCalculatedLightColor.mul(linearLightFraction * fractionToLight);
                    tile.getLighting().addPositionalLighting(workingCalculatedLightColor);
                }
            };

    /**
     * Same falloff as the torch callback, but the result goes into the environmental layer.
     */
    private static final ColoredShadowCastCallback ENVIRONMENT_LIGHT_SOURCE_CAST_CALLBACK =
            new ColoredShadowCastCallback() {
                @Override
                public void tileLighted(GridTile tile, int distanceFromSource, float fractionToLight) {
                    float linearLightFraction = 1f - distanceFromSource * 1f / lightSourceCastRadius;

                    workingCalculatedLightColor.set(lightColor);
                    workingCalculatedLightColor.mul(linearLightFraction * fractionToLight);
                    tile.getLighting().addEnvironmentLighting(workingCalculatedLightColor);
                }
            };

    /**
     * Same falloff again, added to the dynamic layer.
     */
    private static final ColoredShadowCastCallback DYNAMIC_LIGHT_SOURCE_CAST_CALLBACK =
            new ColoredShadowCastCallback() {
                @Override
                public void tileLighted(GridTile tile, int distanceFromSource, float fractionToLight) {
                    float linearLightFraction = 1f - distanceFromSource * 1f / lightSourceCastRadius;

                    workingCalculatedLightColor.set(lightColor);
                    workingCalculatedLightColor.mul(linearLightFraction * fractionToLight);
                    tile.getLighting().addDynamicLighting(workingCalculatedLightColor);
                }
            };
    /**
     * Scratch color shared by all three callbacks and rewritten for each tile; each add call reads
     * its value before the next tile overwrites it.
     */
    private static Color workingCalculatedLightColor = new Color(0f, 0f, 0f, 1f);

    /**
     * Forces a positional rebuild on the next frame, so the torch change shows even if the player
     * stays still.
     */
    public void setPlayerTorchLit(boolean lit) {
        playerTorchLit = lit;
        forcePositionalRecalculation = true;
    }

    /**
     * Flags only the environmental layer; positional visibility is left as it is.
     */
    public void onEnvironmentalLightSourceChange() {
        forceEnvironmentalRecalculation = true;
    }

    /**
     * Flags both the environmental and positional passes for the next frame.
     */
    public void onDoorOpened() {
        forceRecalculation();
    }

    public void onGridGenerated() {
        forceRecalculation();
    }

    private void forceRecalculation() {
        forcePositionalRecalculation = true;
        forceEnvironmentalRecalculation = true;
    }



    /**
     * Holds the radius and color a cast uses. lightColor starts null and must be set before
     * casting; the radius defaults to 5 and is also the divisor in the falloff.
     */
    abstract static class ColoredShadowCastCallback implements ShadowCastCallback {
        int lightSourceCastRadius = 5;
        Color lightColor;

        void setLightSourceCastRadius(int lightSourceCastRadius) {
            this.lightSourceCastRadius = lightSourceCastRadius;
        }

        void setLightColor(Color lightColor) {
            this.lightColor = lightColor;
        }
    }

}
