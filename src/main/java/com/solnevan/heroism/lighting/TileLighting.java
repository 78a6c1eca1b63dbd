/*
 * Holds one tile's lighting: three colors built up by the lighting passes, plus flags for whether
 * the player sees the tile now or has ever seen it. calculateLighting starts from ambient light
 * for the grid kind. Only for currently visible tiles does it add a visibility boost and the three
 * layers, then it returns the result packed as a float.
 */
package com.solnevan.heroism.lighting;

import com.badlogic.gdx.graphics.Color;
import com.solnevan.heroism.State;

public class TileLighting {

    /**
     * These static colors are shared by every tile, and onBrightnessSettingsChanged changes the
     * two ambient ones in place.
     */
    private static final Color OVERLAND_AMBIENT_LIGHTING = new Color(0.6f, 0.6f, 0.6f, 1f);
    private static final Color DUNGEON_AMBIENT_LIGHTING = new Color(0.2f, 0.2f, 0.2f, 1f);
    private static final Color OVERLAND_CURRENTLY_VISIBLE_LIGHTING = new Color(0.3f, 0.3f, 0.3f, 1f);
    private static final Color DUNGEON_CURRENTLY_VISIBLE_LIGHTING = new Color(0.035f, 0.035f, 0.035f, 1f);

    /**
     * Scratch color reused by every tile; its value is packed before calculateLighting returns.
     */
    private static final Color FINAL_COLOR = new Color(0f, 0f, 0f, 1f);

    private boolean currentlyVisibleToCharacter;
    private boolean everVisibleToCharacter;
    private Color environmentLighting = new Color(0f, 0f, 0f, 1f);
    private Color dynamicLighting = new Color(0f, 0f, 0f, 1f);
    private Color positionalLighting = new Color(0f, 0f, 0f, 1f);



    void resetPositionalLighting() {
        positionalLighting.set(0f, 0f, 0f, 1f);
        // everVisibleToCharacter is kept, so explored tiles stay marked after the player moves
        // away.
        currentlyVisibleToCharacter = false;
    }

    void resetEnvironmentLighting() {
        environmentLighting.set(0f, 0f, 0f, 1f);
    }

    void resetDynamicLighting() {
        dynamicLighting.set(0f, 0f, 0f, 1f);
    }

    void addPositionalLighting(Color lightColor) {
        positionalLighting.add(lightColor);
    }

    void addEnvironmentLighting(Color lightColor) {
        environmentLighting.add(lightColor);
    }

    void addDynamicLighting(Color lightColor) {
        dynamicLighting.add(lightColor);
    }



    public boolean isEverVisibleToCharacter() {
        return everVisibleToCharacter;
    }

    public void setEverVisibleToCharacter(boolean everVisibleToCharacter) {
        this.everVisibleToCharacter = everVisibleToCharacter;
    }

    public boolean isCurrentlyVisibleToCharacter() {
        return currentlyVisibleToCharacter;
    }

    void markTileAsCurrentlyVisible() {
        currentlyVisibleToCharacter = true;
        everVisibleToCharacter = true;
    }



    public static void onBrightnessSettingsChanged(float brightness) {
        OVERLAND_AMBIENT_LIGHTING.r = 1.0f; /* overland is always set to full brightness */
        OVERLAND_AMBIENT_LIGHTING.g = 1.0f;
        OVERLAND_AMBIENT_LIGHTING.b = 1.0f;
        // The channels are set in place, so the change reaches every tile on its next
        // calculateLighting call.
        DUNGEON_AMBIENT_LIGHTING.r = brightness; /* adjust dungeon levels */
        DUNGEON_AMBIENT_LIGHTING.g = brightness;
        DUNGEON_AMBIENT_LIGHTING.b = brightness;

    }


    public float calculateLighting(State state) {
        FINAL_COLOR.set(state.currentGrid.isOverland() ? OVERLAND_AMBIENT_LIGHTING : DUNGEON_AMBIENT_LIGHTING);

        // Tiles out of sight get ambient light only, whatever light they hold. libGDX's Color.add
        // clamps each channel at 1; for example, a dungeon tile at brightness 0.2, plus 0.035,
        // plus a 0.15 torch share gives 0.385 per channel.
        if (currentlyVisibleToCharacter) {
            FINAL_COLOR.add(state.currentGrid.isOverland() ? OVERLAND_CURRENTLY_VISIBLE_LIGHTING :
                            DUNGEON_CURRENTLY_VISIBLE_LIGHTING);
            FINAL_COLOR.add(environmentLighting).add(dynamicLighting).add(positionalLighting);
        }

        return FINAL_COLOR.toFloatBits();
    }

    /**
     * Clears only the visibility flags; the colors are left as they are.
     */
    public void reset() {
        everVisibleToCharacter = false;
        currentlyVisibleToCharacter = false;
    }
}
