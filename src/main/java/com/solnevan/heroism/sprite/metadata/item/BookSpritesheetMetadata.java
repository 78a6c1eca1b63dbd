/*
 * Describes a spritesheet of book items by naming its cells. The two digits in each constant give
 * the row and the position within that row. getData hands the names to the inherited populateRow
 * one row at a time. Rows 0 to 4 hold eight names each, and rows 5 and 6 get no call. Row 7 has
 * one name in its last position and row 8 has one name in its first. Each constant's string value
 * equals its field name.
 */
package com.solnevan.heroism.sprite.metadata.item;

import com.solnevan.heroism.sprite.SpriteDatum;
import com.solnevan.heroism.sprite.metadata.BaseSpritesheetMetadata;

import java.util.ArrayList;
import java.util.List;

public class BookSpritesheetMetadata extends BaseSpritesheetMetadata {

    // ROW 0

    public static final String ITEM_BOOK_00 = "ITEM_BOOK_00";
    /**
     * The second digit runs 0 to 7, which matches the eight arguments passed for each full row in
     * getData.
     */
    public static final String ITEM_BOOK_01 = "ITEM_BOOK_01";
    public static final String ITEM_BOOK_02 = "ITEM_BOOK_02";
    public static final String ITEM_BOOK_03 = "ITEM_BOOK_03";
    public static final String ITEM_BOOK_04 = "ITEM_BOOK_04";
    public static final String ITEM_BOOK_05 = "ITEM_BOOK_05";
    public static final String ITEM_BOOK_06 = "ITEM_BOOK_06";
    public static final String ITEM_BOOK_07 = "ITEM_BOOK_07";

    // ROW 1

    public static final String ITEM_BOOK_10 = "ITEM_BOOK_10";
    public static final String ITEM_BOOK_11 = "ITEM_BOOK_11";
    public static final String ITEM_BOOK_12 = "ITEM_BOOK_12";
    public static final String ITEM_BOOK_13 = "ITEM_BOOK_13";
    public static final String ITEM_BOOK_14 = "ITEM_BOOK_14";
    public static final String ITEM_BOOK_15 = "ITEM_BOOK_15";
    public static final String ITEM_BOOK_16 = "ITEM_BOOK_16";
    public static final String ITEM_BOOK_17 = "ITEM_BOOK_17";

    // ROW 2

    public static final String ITEM_BOOK_20 = "ITEM_BOOK_20";
    public static final String ITEM_BOOK_21 = "ITEM_BOOK_21";
    public static final String ITEM_BOOK_22 = "ITEM_BOOK_22";
    public static final String ITEM_BOOK_23 = "ITEM_BOOK_23";
    public static final String ITEM_BOOK_24 = "ITEM_BOOK_24";
    public static final String ITEM_BOOK_25 = "ITEM_BOOK_25";
    public static final String ITEM_BOOK_26 = "ITEM_BOOK_26";
    public static final String ITEM_BOOK_27 = "ITEM_BOOK_27";

    // ROW 3

    public static final String ITEM_BOOK_30 = "ITEM_BOOK_30";
    public static final String ITEM_BOOK_31 = "ITEM_BOOK_31";
    public static final String ITEM_BOOK_32 = "ITEM_BOOK_32";
    public static final String ITEM_BOOK_33 = "ITEM_BOOK_33";
    public static final String ITEM_BOOK_34 = "ITEM_BOOK_34";
    public static final String ITEM_BOOK_35 = "ITEM_BOOK_35";
    public static final String ITEM_BOOK_36 = "ITEM_BOOK_36";
    public static final String ITEM_BOOK_37 = "ITEM_BOOK_37";

    // ROW 4

    public static final String ITEM_BOOK_40 = "ITEM_BOOK_40";
    public static final String ITEM_BOOK_41 = "ITEM_BOOK_41";
    public static final String ITEM_BOOK_42 = "ITEM_BOOK_42";
    public static final String ITEM_BOOK_43 = "ITEM_BOOK_43";
    public static final String ITEM_BOOK_44 = "ITEM_BOOK_44";
    public static final String ITEM_BOOK_45 = "ITEM_BOOK_45";
    public static final String ITEM_BOOK_46 = "ITEM_BOOK_46";
    public static final String ITEM_BOOK_47 = "ITEM_BOOK_47";

    // ROW 7

    public static final String ITEM_BOOK_77 = "ITEM_BOOK_77";

    // ROW 8

    public static final String ITEM_BOOK_80_SKULL = "ITEM_BOOK_80_SKULL";

    /**
     * A new list is built on every call, so two callers never share one result. Rows are added in
     * ascending order: 0 to 4, then 7 and 8.
     */
    @Override
    public List<SpriteDatum> getData() {
        List<SpriteDatum> data = new ArrayList<SpriteDatum>();

        // Each call post-increments row, so the first call gets 0 while the counter already reads
        // 1 for the next call. After the fifth call it reads 5, which is why it is reset to 7
        // below.
        int row = 0;
        // Argument order carries the position. ITEM_BOOK_03 is the fourth argument, so it is
        // passed as position 3 of row 0.
        populateRow(data, row++,
                ITEM_BOOK_00,
                ITEM_BOOK_01,
                ITEM_BOOK_02,
                ITEM_BOOK_03,
                ITEM_BOOK_04,
                ITEM_BOOK_05,
                ITEM_BOOK_06,
                ITEM_BOOK_07);

        populateRow(data, row++,
                ITEM_BOOK_10,
                ITEM_BOOK_11,
                ITEM_BOOK_12,
                ITEM_BOOK_13,
                ITEM_BOOK_14,
                ITEM_BOOK_15,
                ITEM_BOOK_16,
                ITEM_BOOK_17);

        populateRow(data, row++,
                ITEM_BOOK_20,
                ITEM_BOOK_21,
                ITEM_BOOK_22,
                ITEM_BOOK_23,
                ITEM_BOOK_24,
                ITEM_BOOK_25,
                ITEM_BOOK_26,
                ITEM_BOOK_27);

        populateRow(data, row++,
                ITEM_BOOK_30,
                ITEM_BOOK_31,
                ITEM_BOOK_32,
                ITEM_BOOK_33,
                ITEM_BOOK_34,
                ITEM_BOOK_35,
                ITEM_BOOK_36,
                ITEM_BOOK_37);

        populateRow(data, row++,
                ITEM_BOOK_40,
                ITEM_BOOK_41,
                ITEM_BOOK_42,
                ITEM_BOOK_43,
                ITEM_BOOK_44,
                ITEM_BOOK_45,
                ITEM_BOOK_46,
                ITEM_BOOK_47);

        // rows 5 and 6 are empty
        row = 7;
        // The seven nulls take positions 0 to 6, so ITEM_BOOK_77 is the eighth argument and its
        // position, 7, matches its second digit. Without them it would be passed as position 0.
        populateRow(data, row++,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                ITEM_BOOK_77);

        // Row 8 gets a single argument at position 0. The counter is left at 9, which nothing
        // reads.
        populateRow(data, row++,
        		ITEM_BOOK_80_SKULL);

        return data;
    }
}
