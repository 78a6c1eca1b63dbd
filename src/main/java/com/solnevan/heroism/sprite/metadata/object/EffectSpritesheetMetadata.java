/*
 * Names the effect and trap sprites and maps them onto rows 21 to 26 of a sheet through
 * populateRow from BaseSpritesheetMetadata. In each EFFECT_ constant, the four-digit number pairs
 * the row argument with the name's position in that call. For example, EFFECT_2403_FIREBALL_DARK
 * is the fourth name of row 24, counted from 00. Rows 21 to 24 each take eight names, row 25 takes
 * one and row 26 takes eight trap names. getData builds a new list on every call.
 */
package com.solnevan.heroism.sprite.metadata.object;

import com.solnevan.heroism.sprite.SpriteDatum;
import com.solnevan.heroism.sprite.metadata.BaseSpritesheetMetadata;

import java.util.ArrayList;
import java.util.List;

public class EffectSpritesheetMetadata extends BaseSpritesheetMetadata {
    /**
     * Each value matches its constant's name. The leading 21 ties this group to row 21 in getData,
     * and the trailing 00 marks the first name passed after that row number.
     */
    public static final String EFFECT_2100_FIRE_SMALL = "EFFECT_2100_FIRE_SMALL";
    public static final String EFFECT_2101_FIRE_LARGE = "EFFECT_2101_FIRE_LARGE";
    public static final String EFFECT_2102_CLOUD_SMALL = "EFFECT_2102_CLOUD_SMALL";
    public static final String EFFECT_2103_CLOUD_LARGE = "EFFECT_2103_CLOUD_LARGE";
    public static final String EFFECT_2104_UNKNOWN_SMALL = "EFFECT_2104_UNKNOWN_SMALL";
    public static final String EFFECT_2105_UNKNOWN_LARGE = "EFFECT_2105_UNKNOWN_LARGE";
    public static final String EFFECT_2106_DARK_SPLASH_SMALL = "EFFECT_2106_DARK_SPLASH_SMALL";
    public static final String EFFECT_2107_DARK_SPLASH_LARGE = "EFFECT_2107_DARK_SPLASH_LARGE";

    public static final String EFFECT_2200_VINE_SINGLE = "EFFECT_2200_VINE_SINGLE";
    public static final String EFFECT_2201_VINE_DOUBLE = "EFFECT_2201_VINE_DOUBLE";
    public static final String EFFECT_2202_LIGHTNING_BALL_SMALL = "EFFECT_2202_LIGHTNING_BALL_SMALL";
    public static final String EFFECT_2203_LIGHTNING_BALL_LARGE = "EFFECT_2203_LIGHTNING_BALL_LARGE";
    public static final String EFFECT_2204_TORNADO_SMALL = "EFFECT_2204_TORNADO_SMALL";
    public static final String EFFECT_2205_TORNADO_LARGE = "EFFECT_2205_TORNADO_LARGE";
    public static final String EFFECT_2206_YELLOW_ORB_SMALL = "EFFECT_2206_YELLOW_ORB_SMALL";
    public static final String EFFECT_2207_YELLOW_ORB_LARGE = "EFFECT_2207_YELLOW_ORB_LARGE";

    public static final String EFFECT_2300_BLACK_SKULL_LARGE = "EFFECT_2300_BLACK_SKULL_LARGE";
    public static final String EFFECT_2301_BLACK_SKULL_SMALL = "EFFECT_2301_BLACK_SKULL_SMALL";
    public static final String EFFECT_2302_SHIELD_SMALL = "EFFECT_2302_SHIELD_SMALL";
    public static final String EFFECT_2303_SHIELD_LARGE = "EFFECT_2303_SHIELD_LARGE";
    public static final String EFFECT_2304_PATTERN_CIRCULAR_RED = "EFFECT_2304_PATTERN_CIRCULAR_RED";
    public static final String EFFECT_2305_PATTERN_RECTANGULAR_RED = "EFFECT_2305_PATTERN_RECTANGULAR_RED";
    public static final String EFFECT_2306_PATTERN_CIRCULAR_YELLOW = "EFFECT_2306_PATTERN_CIRCULAR_YELLOW";
    public static final String EFFECT_2307_PATTERN_CIRCULAR_YELLOW_BLUE = "EFFECT_2307_PATTERN_CIRCULAR_YELLOW_BLUE";

    public static final String EFFECT_2400_FIREBALL_WHITE = "EFFECT_2400_FIREBALL_WHITE";
    public static final String EFFECT_2401_FIREBALL_YELLOW = "EFFECT_2401_FIREBALL_YELLOW";
    public static final String EFFECT_2402_FIREBALL_GREEN = "EFFECT_2402_FIREBALL_GREEN";
    public static final String EFFECT_2403_FIREBALL_DARK = "EFFECT_2403_FIREBALL_DARK";
    public static final String EFFECT_2404_PENTAGRAM_BLUE_WHITE = "EFFECT_2404_PENTAGRAM_BLUE_WHITE";
    public static final String EFFECT_2405_PENTAGRAM_RED_BLACK = "EFFECT_2405_PENTAGRAM_RED_BLACK";
    public static final String EFFECT_2406_PENTAGRAM_RED_GREEN = "EFFECT_2406_PENTAGRAM_RED_GREEN";
    public static final String EFFECT_2407_PENTAGRAM_BLUE = "EFFECT_2407_PENTAGRAM_BLUE";

    /**
     * This is the only name in row 25, so its number is 2500, with position 00.
     */
    public static final String EFFECT_2500_ALTERNATING_ORB = "EFFECT_2500_ALTERNATING_ORB";

    /**
     * These values drop the underscore before the digit, as in TRAP_BLADES1. Any code that matches
     * on the string must use that spelling rather than the constant's name.
     */
    public static final String TRAP_BLADES_1 = "TRAP_BLADES1";
    public static final String TRAP_BLADES_2 = "TRAP_BLADES2";
    public static final String TRAP_BLADES_3 = "TRAP_BLADES3";
    public static final String TRAP_BLADES_4 = "TRAP_BLADES4";
    public static final String TRAP_BLADES_5 = "TRAP_BLADES5";
    public static final String TRAP_BLADES_6 = "TRAP_BLADES6";
    public static final String TRAP_SPIKES = "TRAP_SPIKES";
    public static final String TRAP_SPIKES_STATIONARY = "TRAP_SPIKES_STATIONARY";


    @Override
    public List<SpriteDatum> getData() {
        // A new list is returned each time, so changes a caller makes to it do not reach later
        // calls.
        List<SpriteDatum> metadata = new ArrayList<>();

        // Row 21 passes its names in numeric order, 2100 first to 2107 last, so the last two
        // digits count the position from 00.
        populateRow(metadata, 21, EFFECT_2100_FIRE_SMALL, EFFECT_2101_FIRE_LARGE, EFFECT_2102_CLOUD_SMALL, EFFECT_2103_CLOUD_LARGE, EFFECT_2104_UNKNOWN_SMALL, EFFECT_2105_UNKNOWN_LARGE, EFFECT_2106_DARK_SPLASH_SMALL, EFFECT_2107_DARK_SPLASH_LARGE);
        // Row 22 follows the same pattern, from 2200 to 2207.
        populateRow(metadata, 22, EFFECT_2200_VINE_SINGLE, EFFECT_2201_VINE_DOUBLE, EFFECT_2202_LIGHTNING_BALL_SMALL, EFFECT_2203_LIGHTNING_BALL_LARGE, EFFECT_2204_TORNADO_SMALL,  EFFECT_2205_TORNADO_LARGE, EFFECT_2206_YELLOW_ORB_SMALL, EFFECT_2207_YELLOW_ORB_LARGE);
        // Row 23 passes the large black skull before the small one, which keeps the numeric order;
        // the fire and cloud pairs in row 21 go small first.
        populateRow(metadata, 23, EFFECT_2300_BLACK_SKULL_LARGE, EFFECT_2301_BLACK_SKULL_SMALL, EFFECT_2302_SHIELD_SMALL, EFFECT_2303_SHIELD_LARGE, EFFECT_2304_PATTERN_CIRCULAR_RED, EFFECT_2305_PATTERN_RECTANGULAR_RED, EFFECT_2306_PATTERN_CIRCULAR_YELLOW, EFFECT_2307_PATTERN_CIRCULAR_YELLOW_BLUE);
        // Row 24 runs from the white fireball at 2400 to the blue pentagram at 2407.
        populateRow(metadata, 24, EFFECT_2400_FIREBALL_WHITE, EFFECT_2401_FIREBALL_YELLOW, EFFECT_2402_FIREBALL_GREEN, EFFECT_2403_FIREBALL_DARK, EFFECT_2404_PENTAGRAM_BLUE_WHITE, EFFECT_2405_PENTAGRAM_RED_BLACK, EFFECT_2406_PENTAGRAM_RED_GREEN, EFFECT_2407_PENTAGRAM_BLUE);

        // A one-name row: populateRow gets only the row number and EFFECT_2500_ALTERNATING_ORB.
        populateRow(metadata, 25, EFFECT_2500_ALTERNATING_ORB);

        // Row 26 passes TRAP_SPIKES_STATIONARY first, then TRAP_SPIKES, then blades 1 to 6. This
        // call order, not the declaration order where the blades come first, decides each
        // position.
        populateRow(metadata, 26, TRAP_SPIKES_STATIONARY, TRAP_SPIKES, TRAP_BLADES_1, TRAP_BLADES_2, TRAP_BLADES_3, TRAP_BLADES_4, TRAP_BLADES_5, TRAP_BLADES_6);

        return metadata;
    }
}
