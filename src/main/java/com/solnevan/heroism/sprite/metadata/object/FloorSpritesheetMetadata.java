/*
 * Builds, once per instance, a list of named pixel positions for a floor tileset laid out on a
 * 16-pixel grid. createData places 28 terrain prefixes in three stacks of blocks at grid columns
 * 0, 7 and 14. populateTemplate adds 16 entries per block by joining the prefix with each
 * direction suffix, so the list holds 448 entries. The constructor stores that list and getData
 * returns it. The public prefix arrays group the same prefixes into sets, but this class never
 * reads them.
 */
package com.solnevan.heroism.sprite.metadata.object;

import com.solnevan.heroism.sprite.SpriteDatum;
import com.solnevan.heroism.sprite.SpritesheetMetadata;
import com.solnevan.heroism.sprite.metadata.XYSpriteDatum;

import java.util.ArrayList;
import java.util.List;

public class FloorSpritesheetMetadata implements SpritesheetMetadata {

    public static final String PLOWED_FIELD1 = "PLOWED_FIELD1";
    public static final String PLOWED_FIELD2 = "PLOWED_FIELD2";
    public static final String PLOWED_FIELD3 = "PLOWED_FIELD3";
    public static final String PLOWED_FIELD4 = "PLOWED_FIELD4";
    public static final String GRASS1 = "GRASS1";
    public static final String GRASS2 = "GRASS2";
    public static final String GRASS3 = "GRASS3";
    public static final String GRASS4 = "GRASS4";
    public static final String STONE1 = "STONE1";
    public static final String STONE2 = "STONE2";
    public static final String STONE3 = "STONE3";
    public static final String STONE4 = "STONE4";
    public static final String CAVE1 = "CAVE1";
    public static final String CAVE2 = "CAVE2";
    public static final String CAVE3 = "CAVE3";
    public static final String CAVE4 = "CAVE4";
    public static final String ROCK1 = "ROCK1";
    public static final String ROCK2 = "ROCK2";
    public static final String ROCK3 = "ROCK3";
    public static final String ROCK4 = "ROCK4";
    public static final String WOOD1 = "WOOD1";
    public static final String WOOD2 = "WOOD2";
    public static final String WOOD3 = "WOOD3";
    public static final String WOOD4 = "WOOD4";
    public static final String ICE1 = "ICE1";
    public static final String ICE2 = "ICE2";
    public static final String ICE3 = "ICE3";
    public static final String ICE4 = "ICE4";

    /**
     * Suffixes are appended directly to a prefix, so GRASS2 with NW gives the name GRASS2_NW.
     * populateTemplate uses each suffix once per block.
     */
    public static final String NW = "_NW";
    public static final String N = "_N";
    public static final String NE = "_NE";
    public static final String W = "_W";
    public static final String C = "_C";
    public static final String E = "_E";
    public static final String SW = "_SW";
    public static final String S = "_S";
    public static final String SE = "_SE";

    /**
     * populateTemplate puts these three suffixes in one vertical column of a block and the next
     * three in one horizontal run.
     */
    public static final String NWE = "_NWE";
    public static final String WE = "_WE";
    public static final String SWE = "_SWE";

    public static final String NSW = "_NSW";
    public static final String NS = "_NS";
    public static final String NSE = "_NSE";

    public static final String NSWE = "_NSWE";

    /**
     * Every prefix in these arrays is one that createData registers, so any of them joined with
     * any suffix names an entry in getData. OVERLAND_PREFIXES and DUNGEON_PREFIXES hold the same
     * sixteen prefixes in the same order.
     */
    public static final String[] OVERLAND_PREFIXES = {
            STONE1,
            STONE2,
            STONE3,
            STONE4,
            CAVE1,
            CAVE2,
            CAVE3,
            CAVE4,
            WOOD1,
            WOOD2,
            WOOD3,
            WOOD4,
            ROCK1,
            ROCK2,
            ROCK3,
            ROCK4
    };

    public static final String[] HELL_PREFIXES = {
            STONE4,
            CAVE3,
            CAVE4,
            WOOD4,
            ROCK3,
            ROCK4,
            ICE4
    };

    public static final String[] CAVE_PREFIXES = {
            CAVE1,
            CAVE2,
            CAVE3,
            CAVE4,
            ROCK1,
            ROCK2,
            ROCK3,
            ROCK4
    };

    public static final String[] CEMETERY_PREFIXES = {
            CAVE1,
            CAVE2,
            CAVE3,
            CAVE4,
            GRASS1,
            GRASS2,
            GRASS3,
            GRASS4,
            ROCK1,
            ROCK2,
            ROCK3,
            ROCK4,
            ICE1,
            ICE2,
            ICE3,
            ICE4
    };

    public static final String[] MAUSOLEUM_PREFIXES = {
            STONE1,
            STONE2,
            STONE3,
            STONE4,
            WOOD1,
            WOOD2,
            WOOD3,
            WOOD4,
            ROCK1,
            ROCK2,
            ROCK3,
            ROCK4
    };

    public static final String[] FORTRESS_PREFIXES = {
            STONE1,
            STONE2,
            STONE3,
            STONE4,
            WOOD1,
            WOOD2,
            WOOD3,
            WOOD4
    };

    public static final String[] CHALLENGE_PREFIXES = {
            STONE3,
            ROCK3,
            STONE4,
            ROCK4
    };

    public static final String[] CASTLE_PREFIXES = {
            WOOD2,
            WOOD3,
            WOOD4
    };

    public static final String[] TOWN_PREFIXES = {
            STONE1,
            STONE2,
            STONE3,
            STONE4,
            WOOD1,
            WOOD2,
            WOOD3,
            WOOD4
    };

    public static final String[] TOWN_PATH_PREFIXES = {
            WOOD1,
            WOOD2,
            WOOD3,
            WOOD4,
            STONE1,
            STONE2,
            STONE3,
            STONE4,
            CAVE1,
            CAVE2,
            CAVE3,
            CAVE4
    };

    public static final String[] TOWN_GRASS_PREFIXES = {
            GRASS2
    };

    public static final String[] DARKER_GRASS_PREFIXES = {
            GRASS3
    };

    public static final String[] DUNGEON_PREFIXES = {
            STONE1,
            STONE2,
            STONE3,
            STONE4,
            CAVE1,
            CAVE2,
            CAVE3,
            CAVE4,
            WOOD1,
            WOOD2,
            WOOD3,
            WOOD4,
            ROCK1,
            ROCK2,
            ROCK3,
            ROCK4
    };

    /**
     * The constructor fills this once. getData returns this same list object rather than a copy,
     * so a change made by one caller is seen by every later caller.
     */
    private final List<SpriteDatum> data;

    public FloorSpritesheetMetadata() {
        this.data = createData();
    }

    /**
     * Column 0 uses row += 3 even on its first call, so like the other stacks it starts at grid
     * row 3, and rows 0 to 2 get no entries. Each call advances three rows because a block is
     * three rows tall. Column 0 takes 12 prefixes with starting rows 3 to 36, and columns 7 and 14
     * take 8 each with starting rows 3 to 24.
     */
    private List<SpriteDatum> createData() {
        List<SpriteDatum> data = new ArrayList<>();
        int row = 0;
        populateTemplate(data, STONE1, 0, row += 3);
        populateTemplate(data, STONE2, 0, row += 3);
        populateTemplate(data, STONE3, 0, row += 3);
        populateTemplate(data, STONE4, 0, row += 3);
        populateTemplate(data, CAVE1, 0, row += 3);
        populateTemplate(data, CAVE2, 0, row += 3);
        populateTemplate(data, CAVE3, 0, row += 3);
        populateTemplate(data, CAVE4, 0, row += 3);
        populateTemplate(data, PLOWED_FIELD1, 0, row += 3);
        populateTemplate(data, PLOWED_FIELD2, 0, row += 3);
        populateTemplate(data, PLOWED_FIELD3, 0, row += 3);
        populateTemplate(data, PLOWED_FIELD4, 0, row += 3);

        // Reset before each new stack. These stacks pass the plain row first and then
        // pre-increment, which lands on the same starting rows as column 0.
        row = 3;
        populateTemplate(data, GRASS1, 7, row);
        populateTemplate(data, GRASS2, 7, row += 3);
        populateTemplate(data, GRASS3, 7, row += 3);
        populateTemplate(data, GRASS4, 7, row += 3);
        populateTemplate(data, WOOD1, 7, row += 3);
        populateTemplate(data, WOOD2, 7, row += 3);
        populateTemplate(data, WOOD3, 7, row += 3);
        populateTemplate(data, WOOD4, 7, row += 3);

        row = 3;
        populateTemplate(data, ROCK1, 14, row);
        populateTemplate(data, ROCK2, 14, row += 3);
        populateTemplate(data, ROCK3, 14, row += 3);
        populateTemplate(data, ROCK4, 14, row += 3);
        populateTemplate(data, ICE1, 14, row += 3);
        populateTemplate(data, ICE2, 14, row += 3);
        populateTemplate(data, ICE3, 14, row += 3);
        populateTemplate(data, ICE4, 14, row += 3);

        return data;
    }

    /**
     * Adds 16 entries for one prefix, spanning seven grid columns (column to column+6) and three
     * rows, which is why the stacks sit seven columns apart and touch without overlapping. For
     * STONE1 at column 0, row 3: NW (0,48), C (16,64), SE (32,80), NWE (48,48), SWE (48,80), NSW
     * (64,64), NS (80,64), NSE (96,64), NSWE (80,48).
     */
    private void populateTemplate(List<SpriteDatum> data, String prefix, int column, int row) {
        // Cell width and height in pixels; every coordinate below is a grid index times these.
        final int w = 16;
        final int h = 16;
        int x;
        int y;

        {
            // The first three groups form a 3x3 block in columns column to column+2, with x
            // stepping right while y stays fixed for each row.
            x = (column + 0) * w;
            y = (row + 0) * h;
            data.add(new XYSpriteDatum(prefix + NW, x, y));
            x += w;
            data.add(new XYSpriteDatum(prefix + N, x, y));
            x += w;
            data.add(new XYSpriteDatum(prefix + NE, x, y));
        }

        {
            x = (column + 0) * w;
            y = (row + 1) * h;
            data.add(new XYSpriteDatum(prefix + W, x, y));
            x += w;
            data.add(new XYSpriteDatum(prefix + C, x, y));
            x += w;
            data.add(new XYSpriteDatum(prefix + E, x, y));
        }

        {
            x = (column + 0) * w;
            y = (row + 2) * h;
            data.add(new XYSpriteDatum(prefix + SW, x, y));
            x += w;
            data.add(new XYSpriteDatum(prefix + S, x, y));
            x += w;
            data.add(new XYSpriteDatum(prefix + SE, x, y));
        }

        {
            // Here y steps down instead of x, stacking NWE, WE and SWE in one column at column+3
            // across the block's three rows.
            x = (column + 3) * w;
            y = (row + 0) * h;
            data.add(new XYSpriteDatum(prefix + NWE, x, y));
            y += h;
            data.add(new XYSpriteDatum(prefix + WE, x, y));
            y += h;
            data.add(new XYSpriteDatum(prefix + SWE, x, y));
        }

        {
            // Only the middle row is used here, in columns column+4 to column+6. Cells
            // (column+4,row), (column+6,row) and all of row+2 in these columns get no entry.
            x = (column + 4) * w;
            y = (row + 1) * h;
            data.add(new XYSpriteDatum(prefix + NSW, x, y));
            x += w;
            data.add(new XYSpriteDatum(prefix + NS, x, y));
            x += w;
            data.add(new XYSpriteDatum(prefix + NSE, x, y));
        }

        {
            // NSWE sits directly above NS, in the only cell of row+0 used beyond column+3.
            x = (column + 5) * w;
            y = (row + 0) * h;
            data.add(new XYSpriteDatum(prefix + NSWE, x, y));
        }
    }

    @Override
    public List<SpriteDatum> getData() {
        return data;
    }
}
