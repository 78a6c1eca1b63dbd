/*
 * Holds a sixteen-color palette twice over, as shared libGDX Color objects and as packed RGBA8888
 * ints, and maps a palette Color to its int by object identity. Unknown colors are logged and fall
 * back to the black entry.
 */
package com.solnevan.heroism.color;

import com.badlogic.gdx.graphics.Color;
import com.solnevan.heroism.util.Log;

public class DawnBringer {

	/**
	 * Each Color is built from a packed RGBA8888 int, and the trailing ff byte makes every entry
	 * fully opaque.
	 */
	public static final Color BLACK =		new Color(0x140c1c_ff);
	public static final Color DARK_RED =	new Color(0x442434_ff);
	public static final Color DARK_BLUE =	new Color(0x30346d_ff);
	public static final Color DARK_GRAY =	new Color(0x4e4a4e_ff);
	public static final Color BROWN =		new Color(0x854c30_ff);
	public static final Color DARK_GREEN =	new Color(0x346524_ff);
	public static final Color RED =			new Color(0xd04648_ff);
	public static final Color LIGHT_GRAY =	new Color(0x757161_ff);
	public static final Color LIGHT_BLUE =	new Color(0x597dce_ff);
	public static final Color ORANGE =		new Color(0xd27d2c_ff);
	public static final Color BLUE_GRAY =	new Color(0x8595a1_ff);
	public static final Color LIGHT_GREEN =	new Color(0x6daa2c_ff);
	public static final Color PEACH =		new Color(0xd2aa99_ff);
	public static final Color CYAN =		new Color(0x6dc2ca_ff);
	public static final Color YELLOW =		new Color(0xdad45e_ff);
	public static final Color WHITE =		new Color(0xdeeed6_ff);
	
	/**
	 * The int forms are packed by Color.rgba8888 from float components once at class load, so
	 * getColorInt does no conversion per call.
	 */
	public static final int BLACK_RGBA =		Color.rgba8888(0.078431375f,	0.047058824f,	0.10980392f,	1.0f);
	public static final int DARK_RED_RGBA =		Color.rgba8888(0.26666668f,	0.14117648f,	0.20392157f,	1.0f);
	public static final int DARK_BLUE_RGBA =	Color.rgba8888(0.1882353f,	0.20392157f,	0.42745098f,	1.0f);
	public static final int DARK_GRAY_RGBA =	Color.rgba8888(0.30588236f,	0.2901961f,	0.30588236f,	1.0f);
	public static final int BROWN_RGBA =		Color.rgba8888(0.52156866f,	0.29803923f,	0.1882353f,	1.0f);
	public static final int DARK_GREEN_RGBA =	Color.rgba8888(0.20392157f,	0.39607844f,	0.14117648f,	1.0f);
	public static final int RED_RGBA =			Color.rgba8888(0.8156863f,	0.27450982f,	0.28235295f,	1.0f);
	public static final int LIGHT_GRAY_RGBA =	Color.rgba8888(0.45882353f,	0.44313726f,	0.38039216f,	1.0f);
	public static final int LIGHT_BLUE_RGBA =	Color.rgba8888(0.34901962f,	0.49019608f,	0.80784315f,	1.0f);
	public static final int ORANGE_RGBA =		Color.rgba8888(0.8235294f,	0.49019608f,	0.17254902f,	1.0f);
	public static final int BLUE_GRAY_RGBA =	Color.rgba8888(0.52156866f,	0.58431375f,	0.6313726f,	1.0f);
	public static final int LIGHT_GREEN_RGBA =	Color.rgba8888(0.42745098f,	0.6666667f,	0.17254902f,	1.0f);
	public static final int PEACH_RGBA =		Color.rgba8888(0.8235294f,	0.6666667f,	0.6f,	1.0f);
	public static final int CYAN_RGBA =			Color.rgba8888(0.42745098f,	0.7607843f,	0.7921569f,	1.0f);
	public static final int YELLOW_RGBA =		Color.rgba8888(0.85490197f,	0.83137256f,	0.36862746f,	1.0f);
	public static final int WHITE_RGBA =		Color.rgba8888(0.87058824f,	0.93333334f,	0.8392157f,	1.0f);
	
	/**
	 * Compares with ==, so only the exact shared constants match. DawnBringer.RED gives RED_RGBA,
	 * but new Color(DawnBringer.RED) holds the same components yet fails all sixteen tests and
	 * returns BLACK_RGBA. Checks run in palette order, so a lookup for WHITE makes sixteen
	 * comparisons.
	 */
	public static int getColorInt(Color color) {
		if (color == BLACK) {
			return BLACK_RGBA;
		}

		if (color == DARK_RED) {
			return DARK_RED_RGBA;
		}

		if (color == DARK_BLUE) {
			return DARK_BLUE_RGBA;
		}

		if (color == DARK_GRAY) {
			return DARK_GRAY_RGBA;
		}

		if (color == BROWN) {
			return BROWN_RGBA;
		}

		if (color == DARK_GREEN) {
			return DARK_GREEN_RGBA;
		}

		if (color == RED) {
			return RED_RGBA;
		}

		if (color == LIGHT_GRAY) {
			return LIGHT_GRAY_RGBA;
		}

		if (color == LIGHT_BLUE) {
			return LIGHT_BLUE_RGBA;
		}

		if (color == ORANGE) {
			return ORANGE_RGBA;
		}

		if (color == BLUE_GRAY) {
			return BLUE_GRAY_RGBA;
		}

		if (color == LIGHT_GREEN) {
			return LIGHT_GREEN_RGBA;
		}

		if (color == PEACH) {
			return PEACH_RGBA;
		}

		if (color == CYAN) {
			return CYAN_RGBA;
		}

		if (color == YELLOW) {
			return YELLOW_RGBA;
		}

		if (color == WHITE) {
			return WHITE_RGBA;
		}

		// Reaching here means the argument, null included, is none of the sixteen constants; black
		// is returned so callers always get a palette value.
		Log.error("DawnBringer.getColorInt() Unrecognized color: " + color);
		return BLACK_RGBA;
	}
}
