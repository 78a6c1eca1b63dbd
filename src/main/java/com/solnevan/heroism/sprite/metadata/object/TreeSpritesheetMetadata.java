/*
 * Maps tree sprite names to spritesheet positions through the base class's populateRow, using
 * three rows per band. Each band pairs two prefixes. The first names the six left slots of every
 * row and the second the six right slots, and both are joined to shared suffixes such as _NW to
 * make names like GREEN_NW and DEAD_NW. getData builds a new list on each call from eleven bands.
 */
package com.solnevan.heroism.sprite.metadata.object;

import com.solnevan.heroism.sprite.SpriteDatum;
import com.solnevan.heroism.sprite.metadata.BaseSpritesheetMetadata;

import java.util.ArrayList;
import java.util.List;

public class TreeSpritesheetMetadata extends BaseSpritesheetMetadata {
	public static final String GREEN = "GREEN";
	public static final String GREEN_DARK = "GREEN_DARK";
	public static final String SNOW = "SNOW";
	public static final String SNOW_DARK = "SNOW_DARK";
	public static final String GREEN_CONE = "GREEN_CONE";
	public static final String GREEN_CONE_DARK = "GREEN_CONE_DARK";
	public static final String SNOW_CONE = "SNOW_CONE";
	public static final String SNOW_CONE_DARK = "SNOW_CONE_DARK";
	public static final String SPOTTED = "SPOTTED";
	public static final String TROPICAL = "TROPICAL";
	public static final String MUSHROOM = "MUSHROOM";
	public static final String MUSHROOM_LIGHT = "MUSHROOM_LIGHT";
	public static final String BANYON_GREEN = "BANYON_GREEN";
	public static final String BANYON_DARK = "BANYON_DARK";
	public static final String DEAD = "DEAD";
	public static final String DEAD_LIGHT = "DEAD_LIGHT";
	public static final String SNOW_DEAD = "SNOW_DEAD";
	public static final String SNOW_DARK_DEAD = "SNOW_DARK_DEAD";
	public static final String GREEN_CONE_DEAD = "GREEN_CONE_DEAD";
	public static final String GREEN_CONE_DARK_DEAD = "GREEN_CONE_DARK_DEAD";
	public static final String SNOW_CONE_DEAD = "SNOW_CONE_DEAD";
	public static final String SNOW_CONE_DARK_DEAD = "SNOW_CONE_DARK_DEAD";

	public static final String NW = "_NW";
	public static final String N = "_N";
	public static final String NE = "_NE";
	public static final String E = "_E";
	public static final String C = "_C";
	public static final String W = "_W";
	public static final String SW = "_SW";
	public static final String S = "_S";
	public static final String SE = "_SE";
	public static final String SINGLE = "_SINGLE";
	public static final String SE_NW = "_SE_NW";
	public static final String SW_NE = "_SW_NE";
	public static final String NW_CORNER = "_NW_CORNER";
	public static final String NE_CORNER = "_NE_CORNER";
	public static final String SE_CORNER = "_SE_CORNER";
	public static final String SW_CORNER = "_SW_CORNER";

	/**
	 * Row row holds the top edges, SINGLE and the two upper corners. Row + 1 holds the sides,
	 * centre and lower corners, and row + 2 the bottom edges with the two diagonal pieces. Slots
	 * are positional: the halves mirror each other at offsets 0 to 5 and 6 to 11, and the fourth
	 * slot of each half is null in rows row + 1 and row + 2. Example: alive GREEN at row 3 puts
	 * GREEN_SINGLE fourth in row 3 and GREEN_SW_NE sixth in row 5.
	 */
	private void populateTreeRow(List<SpriteDatum> data, int row, String alive, String dead) {
		populateRow(data, row,
				alive + NW,
				alive + N,
				alive + NE,
				alive + SINGLE,
				alive + NW_CORNER,
				alive + NE_CORNER,
				dead + NW,
				dead + N,
				dead + NE,
				dead + SINGLE,
				dead + NW_CORNER,
				dead + NE_CORNER);

		populateRow(data, row + 1,
				alive + W,
				alive + C,
				alive + E,
				null,
				alive + SW_CORNER,
				alive + SE_CORNER,
				dead + W,
				dead + C,
				dead + E,
				null,
				dead + SW_CORNER,
				dead + SE_CORNER);

		populateRow(data, row + 2,
				alive + SW,
				alive + S,
				alive + SE,
				null,
				alive + SE_NW,
				alive + SW_NE,
				dead + SW,
				dead + S,
				dead + SE,
				null,
				dead + SE_NW,
				dead + SW_NE);
	}

	@Override
	public List<SpriteDatum> getData() {
		List<SpriteDatum> data = new ArrayList<>();

		// Bands start every three rows from 3, so the BANYON band at 33 covers rows 33 to 35. The
		// second argument fills the right half whatever its name, for instance TROPICAL beside
		// SPOTTED at row 27.
		populateTreeRow(data, 3, GREEN, DEAD);
		populateTreeRow(data, 6, GREEN_DARK, DEAD_LIGHT);
		populateTreeRow(data, 9, SNOW, SNOW_DEAD);
		populateTreeRow(data, 12, SNOW_DARK, SNOW_DARK_DEAD);
		populateTreeRow(data, 15, GREEN_CONE, GREEN_CONE_DEAD);
		populateTreeRow(data, 18, GREEN_CONE_DARK, GREEN_CONE_DARK_DEAD);
		populateTreeRow(data, 21, SNOW_CONE, SNOW_CONE_DEAD);
		populateTreeRow(data, 24, SNOW_CONE_DARK, SNOW_CONE_DARK_DEAD);
		populateTreeRow(data, 27, SPOTTED, TROPICAL);
		populateTreeRow(data, 30, MUSHROOM, MUSHROOM_LIGHT);
		populateTreeRow(data, 33, BANYON_GREEN, BANYON_DARK);

		return data;
	}
}
