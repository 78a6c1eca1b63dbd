/*
 * Names the transparent misc sprites and lays them out over rows 0 to 6 of a sheet through
 * populateRow from BaseSpritesheetMetadata. Each constant's value is its own name. getData makes a
 * new list on each call and fills it one row at a time. Within a row, the argument order, not the
 * declaration order, sets where a name goes. A null argument holds a position that carries no
 * name.
 */
package com.solnevan.heroism.sprite.metadata.misc;

import com.solnevan.heroism.sprite.SpriteDatum;
import com.solnevan.heroism.sprite.metadata.BaseSpritesheetMetadata;

import java.util.ArrayList;
import java.util.List;

public class TransparentSpritesheetMetadata extends BaseSpritesheetMetadata {

    public static final String MISC_TRANSPARENT_BLUE_OUTLINE = "MISC_TRANSPARENT_BLUE_OUTLINE"; // 0x0

    public static final String MISC_TRANSPARENT_GREY_OUTLINE = "MISC_TRANSPARENT_GREY_OUTLINE"; // 0x1

    public static final String MISC_TRANSPARENT_DOT_DARK_RED = "MISC_TRANSPARENT_DOT_DARK_RED"; // 0x2
    public static final String MISC_TRANSPARENT_LEFT_ARROW = "MISC_TRANSPARENT_LEFT_ARROW";     // 0x3
    public static final String MISC_TRANSPARENT_RIGHT_ARROW = "MISC_TRANSPARENT_RIGHT_ARROW";   // 0x4
    public static final String MISC_TRANSPARENT_UP_ARROW = "MISC_TRANSPARENT_UP_ARROW";         // 0x5

    /**
     * Declared next to MISC_TRANSPARENT_MAGNET, yet row 1 passes this name first and the magnet
     * last, as the seventh argument.
     */
    public static final String MISC_TRANSPARENT_DOT_RED = "MISC_TRANSPARENT_DOT_RED"; // 0x0
    public static final String MISC_TRANSPARENT_MAGNET = "MISC_TRANSPARENT_MAGNET";

    public static final String MISC_TRANSPARENT_RICOCHET_ARROW = "MISC_TRANSPARENT_RICOCHET_ARROW";
    public static final String MISC_TRANSPARENT_CROSSED_ARROWS = "MISC_TRANSPARENT_CROSSED_ARROWS";

    public static final String MISC_TRANSPARENT_UNLOCKED_LARGE = "MISC_TRANSPARENT_UNLOCKED_LARGE";
    public static final String MISC_TRANSPARENT_DUAL_SWORD = "MISC_TRANSPARENT_DUAL_SWORD";

    /**
     * Row 2 passes this name third, after MISC_TRANSPARENT_MULTI_ARROWS and a null, although it is
     * declared before MULTI_ARROWS.
     */
    public static final String MISC_TRANSPARENT_DOWN_ARROW = "MISC_TRANSPARENT_DOWN_ARROW";     // 0x2
    public static final String MISC_TRANSPARENT_MULTI_ARROWS = "MISC_TRANSPARENT_MULTI_ARROWS";

    public static final String MISC_TRANSPARENT_GAMEPAD_MINI_1 = "MISC_TRANSPARENT_GAMEPAD_MINI_1";
    public static final String MISC_TRANSPARENT_GAMEPAD_MINI_2 = "MISC_TRANSPARENT_GAMEPAD_MINI_2";

    public static final String MISC_TRANSPARENT_ARROW_OUTLINE_UP = "MISC_TRANSPARENT_ARROW_OUTLINE_UP";       // 0x0
    public static final String MISC_TRANSPARENT_ARROW_OUTLINE_DOWN = "MISC_TRANSPARENT_ARROW_OUTLINE_DOWN";   // 0x1
    public static final String MISC_TRANSPARENT_ARROW_OUTLINE_LEFT = "MISC_TRANSPARENT_ARROW_OUTLINE_LEFT";   // 0x2
    public static final String MISC_TRANSPARENT_ARROW_OUTLINE_RIGHT = "MISC_TRANSPARENT_ARROW_OUTLINE_RIGHT"; // 0x3

    public static final String MISC_TRANSPARENT_ARROW_OUTLINE_CENTER = "MISC_TRANSPARENT_ARROW_OUTLINE_CENTER"; // 0x4

    public static final String MISC_TRANSPARENT_TWO_SWORDS = "MISC_TRANSPARENT_TWO_SWORDS";     // 0x0
    public static final String MISC_TRANSPARENT_RED_X = "MISC_TRANSPARENT_RED_X";         // 0x1
    public static final String MISC_TRANSPARENT_SWEEP_ATTACK = "MISC_TRANSPARENT_SWEEP_ATTACK"; // 0x2

    public static final String MISC_TRANSPARENT_LOCKED = "MISC_TRANSPARENT_LOCKED";         // 0x4
    public static final String MISC_TRANSPARENT_LOCKED_KEY = "MISC_TRANSPARENT_LOCKED_KEY"; // 0x5

    /**
     * The name lacks the TRANSPARENT part of the prefix, but it goes into the same list as the
     * seventh argument of row 4.
     */
    public static final String MISC_BARBARIAN_WEE_HORDE = "MISC_BARBARIAN_WEE_HORDE"; // 0x6

    public static final String MISC_TRANSPARENT_BURNING_SKELETON = "MISC_TRANSPARENT_BURNING_SKELETON";

    public static final String MISC_TRANSPARENT_MAZE = "MISC_TRANSPARENT_MAZE";
    public static final String MISC_TRANSPARENT_PIT_MAZE = "MISC_TRANSPARENT_PIT_MAZE";

    public static final String MISC_TRANSPARENT_AUTO_ATTACK_ENABLED = "MISC_TRANSPARENT_AUTO_ATTACK_ENABLED";
    public static final String MISC_TRANSPARENT_AUTO_ATTACK_DISABLED = "MISC_TRANSPARENT_AUTO_ATTACK_DISABLED";

    /**
     * Declared before MISC_TRANSPARENT_CROSS, but row 6 passes the cross first and the check
     * second.
     */
    public static final String MISC_TRANSPARENT_CHECK = "MISC_TRANSPARENT_CHECK";
    public static final String MISC_TRANSPARENT_CROSS = "MISC_TRANSPARENT_CROSS";             // 0x0

    @Override
    public List<SpriteDatum> getData() {
        // A fresh list is built on every call, so a caller that changes the result does not change
        // what later calls return.
        List<SpriteDatum> metadata = new ArrayList<>();

        // Row 0 passes six names with no gaps.
        populateRow(metadata, 0, MISC_TRANSPARENT_BLUE_OUTLINE, MISC_TRANSPARENT_GREY_OUTLINE,
                MISC_TRANSPARENT_DOT_DARK_RED, MISC_TRANSPARENT_LEFT_ARROW, MISC_TRANSPARENT_RIGHT_ARROW,
                MISC_TRANSPARENT_UP_ARROW);

        // Seven arguments. The null in fourth place separates MISC_TRANSPARENT_CROSSED_ARROWS from
        // MISC_TRANSPARENT_UNLOCKED_LARGE.
        populateRow(metadata, 1, MISC_TRANSPARENT_DOT_RED, MISC_TRANSPARENT_RICOCHET_ARROW, MISC_TRANSPARENT_CROSSED_ARROWS, null,
        		MISC_TRANSPARENT_UNLOCKED_LARGE, MISC_TRANSPARENT_DUAL_SWORD, MISC_TRANSPARENT_MAGNET);

        // Five arguments. The null in second place sits between MISC_TRANSPARENT_MULTI_ARROWS and
        // MISC_TRANSPARENT_DOWN_ARROW.
        populateRow(metadata, 2, MISC_TRANSPARENT_MULTI_ARROWS, null, MISC_TRANSPARENT_DOWN_ARROW,
        		MISC_TRANSPARENT_GAMEPAD_MINI_1, MISC_TRANSPARENT_GAMEPAD_MINI_2);

        // The five outline arrows go in the same up, down, left, right, center order as their
        // declarations.
        populateRow(metadata, 3, MISC_TRANSPARENT_ARROW_OUTLINE_UP, MISC_TRANSPARENT_ARROW_OUTLINE_DOWN,
        		MISC_TRANSPARENT_ARROW_OUTLINE_LEFT, MISC_TRANSPARENT_ARROW_OUTLINE_RIGHT,
        		MISC_TRANSPARENT_ARROW_OUTLINE_CENTER);

        // Seven arguments with a null in fourth place, which puts MISC_TRANSPARENT_LOCKED in the
        // fifth position.
        populateRow(metadata, 4, MISC_TRANSPARENT_TWO_SWORDS, MISC_TRANSPARENT_RED_X, MISC_TRANSPARENT_SWEEP_ATTACK, null,
        		MISC_TRANSPARENT_LOCKED, MISC_TRANSPARENT_LOCKED_KEY, MISC_BARBARIAN_WEE_HORDE);

        // Two nulls in a row, second and third, leave MISC_TRANSPARENT_MAZE in the fourth position
        // of row 5.
        populateRow(metadata, 5, MISC_TRANSPARENT_BURNING_SKELETON, null, null, MISC_TRANSPARENT_MAZE, MISC_TRANSPARENT_PIT_MAZE,
        		MISC_TRANSPARENT_AUTO_ATTACK_ENABLED, MISC_TRANSPARENT_AUTO_ATTACK_DISABLED);

        // The shortest row, with only two names.
        populateRow(metadata, 6, MISC_TRANSPARENT_CROSS, MISC_TRANSPARENT_CHECK);

        return metadata;
    }
}
