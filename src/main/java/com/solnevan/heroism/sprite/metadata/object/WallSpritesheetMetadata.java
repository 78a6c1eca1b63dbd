/*
 * Maps wall sprite names to pixel coordinates by building XYSpriteDatum entries directly rather
 * than through a row helper. createData places 48 templates of fifteen pieces each, one per
 * prefix, so the list holds 720 entries. It runs once, through the field initializer, when an
 * instance is constructed, and getData returns that same list every time. Names are prefix plus
 * suffix, such as STONE1_NSWE. The static arrays are subsets of the prefixes that callers use to
 * limit wall styles to a kind of map.
 */
package com.solnevan.heroism.sprite.metadata.object;

import com.solnevan.heroism.sprite.SpriteDatum;
import com.solnevan.heroism.sprite.SpritesheetMetadata;
import com.solnevan.heroism.sprite.metadata.XYSpriteDatum;

import java.util.ArrayList;
import java.util.List;

public class WallSpritesheetMetadata implements SpritesheetMetadata {
	public static final String STONE1 = "STONE1";
	public static final String STONE2 = "STONE2";
	public static final String STONE3 = "STONE3";
	public static final String STONE4 = "STONE4";
	public static final String CAVE1 = "CAVE1";
	public static final String CAVE2 = "CAVE2";
	public static final String CAVE3 = "CAVE3";
	public static final String CAVE4 = "CAVE4";
	public static final String ICE1 = "ICE1";
	public static final String ICE2 = "ICE2";
	public static final String ICE3 = "ICE3";
	public static final String ICE4 = "ICE4";
	public static final String ADOBE1 = "ADOBE1";
	public static final String ADOBE2 = "ADOBE2";
	public static final String ADOBE3 = "ADOBE3";
	public static final String ADOBE4 = "ADOBE4";
	public static final String WOOD1 = "WOOD1";
	public static final String WOOD2 = "WOOD2";
	public static final String WOOD3 = "WOOD3";
	public static final String WOOD4 = "WOOD4";
	public static final String ICE_CAVE1 = "ICE_CAVE1";
	public static final String ICE_CAVE2 = "ICE_CAVE2";
	public static final String ICE_CAVE3 = "ICE_CAVE3";
	public static final String ICE_CAVE4 = "ICE_CAVE4";
	public static final String BROWN1 = "BROWN1";
	public static final String BROWN2 = "BROWN2";
	public static final String BROWN3 = "BROWN3";
	public static final String BROWN4 = "BROWN4";
	public static final String SMOOTH_ICE1 = "SMOOTH_ICE1";
	public static final String SMOOTH_ICE2 = "SMOOTH_ICE2";
	public static final String SMOOTH_ICE3 = "SMOOTH_ICE3";
	public static final String SMOOTH_ICE4 = "SMOOTH_ICE4";
	public static final String COBBLE1 = "COBBLE1";
	public static final String COBBLE2 = "COBBLE2";
	public static final String COBBLE3 = "COBBLE3";
	public static final String COBBLE4 = "COBBLE4";
	public static final String FIRE_CAVE1 = "FIRE_CAVE1";
	public static final String FIRE_CAVE2 = "FIRE_CAVE2";
	public static final String FIRE_CAVE3 = "FIRE_CAVE3";
	public static final String FIRE_CAVE4 = "FIRE_CAVE4";
	public static final String GREEN1 = "GREEN1";
	public static final String GREEN2 = "GREEN2";
	public static final String GREEN3 = "GREEN3";
	public static final String GREEN4 = "GREEN4";
	public static final String ROUGH_ICE1 = "ROUGH_ICE1";
	public static final String ROUGH_ICE2 = "ROUGH_ICE2";
	public static final String ROUGH_ICE3 = "ROUGH_ICE3";
	public static final String ROUGH_ICE4 = "ROUGH_ICE4";

	/**
	 * Suffixes begin with an underscore so that joining one to a prefix yields a name such as
	 * ICE2_N. Each template adds exactly one entry per suffix.
	 */
	public static final String NE = "_NE";
	public static final String NW = "_NW";
	public static final String NSE = "_NSE";
	public static final String NSW = "_NSW";
	public static final String N = "_N";
	public static final String E = "_E";
	public static final String S = "_S";
	public static final String W = "_W";
	public static final String SE = "_SE";
	public static final String SW = "_SW";
	public static final String NWE = "_NWE";
	public static final String SWE = "_SWE";
	public static final String NSWE = "_NSWE";
	public static final String OPEN = "_OPEN";
	public static final String PILLAR = "_PILLAR";

	/**
	 * Arguments are cell coordinates, not pixels. There are three column bands at x cells 0, 7 and
	 * 14, and each stacks sixteen templates every three cells from row 3 down to row 48, so the
	 * last template reaches cell row 50, whose top is pixel 800. A new template needs its own free
	 * area in these bands, or its pieces will share coordinates with another's.
	 */
	private List<SpriteDatum> createData() {
		List<SpriteDatum> data = new ArrayList<>();

		// The first band holds the STONE, CAVE, ICE and ADOBE groups, four prefixes each.
		populateTemplate(data, STONE1, 0, 3);
		populateTemplate(data, STONE2, 0, 6);
		populateTemplate(data, STONE3, 0, 9);
		populateTemplate(data, STONE4, 0, 12);

		populateTemplate(data, CAVE1, 0, 15);
		populateTemplate(data, CAVE2, 0, 18);
		populateTemplate(data, CAVE3, 0, 21);
		populateTemplate(data, CAVE4, 0, 24);

		populateTemplate(data, ICE1, 0, 27);
		populateTemplate(data, ICE2, 0, 30);
		populateTemplate(data, ICE3, 0, 33);
		populateTemplate(data, ICE4, 0, 36);

		populateTemplate(data, ADOBE1, 0, 39);
		populateTemplate(data, ADOBE2, 0, 42);
		populateTemplate(data, ADOBE3, 0, 45);
		populateTemplate(data, ADOBE4, 0, 48);

		// The second band starts at cell column 7, which is pixel x 112.
		populateTemplate(data, WOOD1, 7, 3);
		populateTemplate(data, WOOD2, 7, 6);
		populateTemplate(data, WOOD3, 7, 9);
		populateTemplate(data, WOOD4, 7, 12);

		populateTemplate(data, ICE_CAVE1, 7, 15);
		populateTemplate(data, ICE_CAVE2, 7, 18);
		populateTemplate(data, ICE_CAVE3, 7, 21);
		populateTemplate(data, ICE_CAVE4, 7, 24);

		populateTemplate(data, BROWN1, 7, 27);
		populateTemplate(data, BROWN2, 7, 30);
		populateTemplate(data, BROWN3, 7, 33);
		populateTemplate(data, BROWN4, 7, 36);

		populateTemplate(data, SMOOTH_ICE1, 7, 39);
		populateTemplate(data, SMOOTH_ICE2, 7, 42);
		populateTemplate(data, SMOOTH_ICE3, 7, 45);
		populateTemplate(data, SMOOTH_ICE4, 7, 48);

		// The third band starts at cell column 14 and spans pixel x 224 to 319.
		populateTemplate(data, COBBLE1, 14, 3);
		populateTemplate(data, COBBLE2, 14, 6);
		populateTemplate(data, COBBLE3, 14, 9);
		populateTemplate(data, COBBLE4, 14, 12);

		populateTemplate(data, FIRE_CAVE1, 14, 15);
		populateTemplate(data, FIRE_CAVE2, 14, 18);
		populateTemplate(data, FIRE_CAVE3, 14, 21);
		populateTemplate(data, FIRE_CAVE4, 14, 24);

		populateTemplate(data, GREEN1, 14, 27);
		populateTemplate(data, GREEN2, 14, 30);
		populateTemplate(data, GREEN3, 14, 33);
		populateTemplate(data, GREEN4, 14, 36);

		populateTemplate(data, ROUGH_ICE1, 14, 39);
		populateTemplate(data, ROUGH_ICE2, 14, 42);
		populateTemplate(data, ROUGH_ICE3, 14, 45);
		populateTemplate(data, ROUGH_ICE4, 14, 48);

		return data;
	}

	/**
	 * column sets the x cell and row the y cell, and both are multiplied by the 16-pixel
	 * cell size. A template spans six cells across (offsets 0 to 5) and three down, which is why
	 * bands start seven cells apart. Example: COBBLE1 at (14, 3) puts NW at pixel (224, 48) and
	 * NSW at (304, 64).
	 */
	private void populateTemplate(List<SpriteDatum> data, String prefix, int column, int row) {
		// Offsets are added before scaling, so (column + k) * 16 always lands on a cell boundary:
		// for column 7, x1 is 112 and x3 is 144.
		int x1 = (column + 0) * 16;
		int y1 = (row + 0) * 16;
		data.add(new XYSpriteDatum(prefix + NW, x1, y1));

		int x2 = (column + 1) * 16;
		data.add(new XYSpriteDatum(prefix + N, x2, y1));

		int x3 = (column + 2) * 16;
		data.add(new XYSpriteDatum(prefix + NE, x3, y1));

		// y2 and y3 are the template's middle and bottom rows; at row 3 they are 64 and 80.
		int y2 = (row + 1) * 16;
		data.add(new XYSpriteDatum(prefix + W, x1, y2));
		data.add(new XYSpriteDatum(prefix + E, x1, y2));

		int y3 = (row + 2) * 16;
		data.add(new XYSpriteDatum(prefix + SE, x3, y3));
		data.add(new XYSpriteDatum(prefix + SW, x1, y3));
		data.add(new XYSpriteDatum(prefix + S, x2, y1));
		// PILLAR takes the middle cell of offset 1.
		data.add(new XYSpriteDatum(prefix + PILLAR, x2, y2));

		// x4 uses offset 4 while x5 below uses offset 3, so the variable numbers do not follow
		// column order. Offset 3 holds OPEN on top and NSE in the middle, offset 4 holds SWE, NSWE
		// and NWE from top to bottom, and offset 5 holds only NSW.
		int x4 = (column + 4) * 16;
		data.add(new XYSpriteDatum(prefix + SWE, x4, y1));

		int x5 = (column + 3) * 16;
		data.add(new XYSpriteDatum(prefix + NSE, x5, y2));

		int x6 = (column + 5) * 16;
		data.add(new XYSpriteDatum(prefix + NSW, x6, y2));

		// NWE is the only bottom-row piece beyond offset 2.
		data.add(new XYSpriteDatum(prefix + NWE, x4, y3));
		data.add(new XYSpriteDatum(prefix + NSWE, x4, y2));
		data.add(new XYSpriteDatum(prefix + OPEN, x5, y1));
	}

	/**
	 * Set when the instance is constructed. createData reads only static constants and its own
	 * local list, so it does not depend on any other instance field being set first.
	 */
	private final List<SpriteDatum> data = createData();

	/**
	 * Returns the one list built at construction, so any change a caller makes to it is seen by
	 * every later call on this instance.
	 */
	@Override
	public List<SpriteDatum> getData() {
		return data;
	}

	/**
	 * All 48 prefixes, in the order createData places them.
	 */
	public static final String[] PREFIXES = {
			STONE1, STONE2, STONE3, STONE4,
			CAVE1, CAVE2, CAVE3, CAVE4,
			ICE1, ICE2, ICE3, ICE4,
			ADOBE1, ADOBE2, ADOBE3, ADOBE4,
			WOOD1, WOOD2, WOOD3, WOOD4,
			ICE_CAVE1, ICE_CAVE2, ICE_CAVE3, ICE_CAVE4,
			BROWN1, BROWN2, BROWN3, BROWN4,
			SMOOTH_ICE1, SMOOTH_ICE2, SMOOTH_ICE3, SMOOTH_ICE4,
			COBBLE1, COBBLE2, COBBLE3, COBBLE4,
			FIRE_CAVE1, FIRE_CAVE2, FIRE_CAVE3, FIRE_CAVE4,
			GREEN1, GREEN2, GREEN3, GREEN4,
			ROUGH_ICE1, ROUGH_ICE2, ROUGH_ICE3, ROUGH_ICE4
	};

	/**
	 * Fourteen styles drawn from all three bands, including all four FIRE_CAVE variants.
	 */
	public static final String[] HELL_PREFIXES = {
			STONE4,
			CAVE3, CAVE4,
			ADOBE3, ADOBE4,
			ICE_CAVE3, ICE_CAVE4,
			SMOOTH_ICE4,
			COBBLE3, COBBLE4,
			FIRE_CAVE1, FIRE_CAVE2, FIRE_CAVE3, FIRE_CAVE4
	};

	/**
	 * Every prefix except the ICE, WOOD and SMOOTH_ICE groups, 36 in all.
	 */
	public static final String[] OVERLAND_RUINS_PREFIXES = {
			STONE1, STONE2, STONE3, STONE4,
			CAVE1, CAVE2, CAVE3, CAVE4,
			ADOBE1, ADOBE2, ADOBE3, ADOBE4,
			ICE_CAVE1, ICE_CAVE2, ICE_CAVE3, ICE_CAVE4,
			BROWN1, BROWN2, BROWN3, BROWN4,
			COBBLE1, COBBLE2, COBBLE3, COBBLE4,
			FIRE_CAVE1, FIRE_CAVE2, FIRE_CAVE3, FIRE_CAVE4,
			GREEN1, GREEN2, GREEN3, GREEN4,
			ROUGH_ICE1, ROUGH_ICE2, ROUGH_ICE3, ROUGH_ICE4
	};

	/**
	 * The CAVE, ICE_CAVE, COBBLE, FIRE_CAVE and ROUGH_ICE groups, 20 prefixes.
	 */
	public static final String[] CAVE_PREFIXES = {
			CAVE1, CAVE2, CAVE3, CAVE4,
			ICE_CAVE1, ICE_CAVE2, ICE_CAVE3, ICE_CAVE4,
			COBBLE1, COBBLE2, COBBLE3, COBBLE4,
			FIRE_CAVE1, FIRE_CAVE2, FIRE_CAVE3, FIRE_CAVE4,
			ROUGH_ICE1, ROUGH_ICE2, ROUGH_ICE3, ROUGH_ICE4
	};

	/**
	 * The STONE, ADOBE, BROWN, COBBLE, GREEN and ROUGH_ICE groups, 24 prefixes.
	 */
	public static final String[] MAUSOLEUM_PREFIXES = {
			STONE1, STONE2, STONE3, STONE4,
			ADOBE1, ADOBE2, ADOBE3, ADOBE4,
			BROWN1, BROWN2, BROWN3, BROWN4,
			COBBLE1, COBBLE2, COBBLE3, COBBLE4,
			GREEN1, GREEN2, GREEN3, GREEN4,
			ROUGH_ICE1, ROUGH_ICE2, ROUGH_ICE3, ROUGH_ICE4
	};

	/**
	 * Holds the same 24 entries in the same order as MAUSOLEUM_PREFIXES but is a distinct array,
	 * so editing one does not change the other.
	 */
	public static final String[] FORTRESS_PREFIXES = {
			STONE1, STONE2, STONE3, STONE4,
			ADOBE1, ADOBE2, ADOBE3, ADOBE4,
			BROWN1, BROWN2, BROWN3, BROWN4,
			COBBLE1, COBBLE2, COBBLE3, COBBLE4,
			GREEN1, GREEN2, GREEN3, GREEN4,
			ROUGH_ICE1, ROUGH_ICE2, ROUGH_ICE3, ROUGH_ICE4
	};

	/**
	 * Only the first two ICE_CAVE variants.
	 */
	public static final String[] CHALLENGE_PREFIXES = {
			ICE_CAVE1, ICE_CAVE2
	};

	/**
	 * The first three of the GREEN and BROWN groups, leaving out GREEN4 and BROWN4.
	 */
	public static final String[] CASTLE_PREFIXES = {
			GREEN1, GREEN2, GREEN3,
			BROWN1, BROWN2, BROWN3
	};

	/**
	 * Only the WOOD group, which appears in no other subset array.
	 */
	public static final String[] TOWN_PREFIXES = {
			WOOD1, WOOD2, WOOD3, WOOD4
	};
}
