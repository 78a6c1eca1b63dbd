/*
 * Declares string keys for sprites and, in getData, arranges them into numbered rows. Each
 * constant names one sprite. The String arrays group related keys, such as a base key followed by
 * its numbered P01 to P15 variants, so a whole family can be reached by index. getData creates a
 * new list and passes it to the inherited populateRow once per row, in ascending row order from 0
 * to 59. Each call gives an explicit row number and an ordered list of keys, where nulls keep
 * later keys at fixed argument positions. getData then returns that list.
 */
package com.solnevan.heroism.sprite.metadata.entity;

import com.solnevan.heroism.sprite.SpriteDatum;
import com.solnevan.heroism.sprite.metadata.BaseSpritesheetMetadata;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares no instance fields. Everything it adds is static final data, and getData reads only
 * these constants plus the row numbers written into each call.
 */
public class ForegroundEntitiesSpritesheetMetadata extends BaseSpritesheetMetadata	{

	/**
	 * Base keys for seven colours. The value keeps only the number, not the colour word of the
	 * constant name, so HEROISM_01_RED passes the string HEROISM_01. Each is a static final String
	 * initialised from a literal, so Java inlines the value into any class that reads it at
	 * compile time. Editing a value here therefore needs those readers recompiled as well. Yellow
	 * appears in row 0 of getData, but no array below starts with it.
	 */
	public static final String HEROISM_00_YELLOW						= "HEROISM_00";
	public static final String HEROISM_01_RED							= "HEROISM_01";
	public static final String HEROISM_02_BLUE							= "HEROISM_02";
	public static final String HEROISM_03_GREEN							= "HEROISM_03";
	public static final String HEROISM_04_BROWN							= "HEROISM_04";
	public static final String HEROISM_05_PINK							= "HEROISM_05";
	public static final String HEROISM_06_CYAN							= "HEROISM_06";

	/**
	 * Fountain counterparts numbered 20 to 26, so adding 20 to a base number gives its fountain:
	 * green HEROISM_03 pairs with HEROISM_23. Row 0 places them at positions 7 to 13, after the
	 * base keys and in the same colour order. The yellow fountain, like the yellow base key, heads
	 * none of the fountain arrays.
	 */
	public static final String HEROISM_20_YELLOW_FOUNTAIN				= "HEROISM_20";
	public static final String HEROISM_21_RED_FOUNTAIN					= "HEROISM_21";
	public static final String HEROISM_22_BLUE_FOUNTAIN					= "HEROISM_22";
	public static final String HEROISM_23_GREEN_FOUNTAIN				= "HEROISM_23";
	public static final String HEROISM_24_BROWN_FOUNTAIN				= "HEROISM_24";
	public static final String HEROISM_25_PINK_FOUNTAIN					= "HEROISM_25";
	public static final String HEROISM_26_CYAN_FOUNTAIN					= "HEROISM_26";

	/**
	 * Each P-prefixed block has six plain and six fountain keys, red to cyan, with no yellow.
	 * Unlike the unprefixed fountains, their values keep the colour index instead of adding 20, so
	 * P01_HEROISM_FOUNTAIN_03_GREEN is the string P01_HEROISM_FOUNTAIN_03. getData places the
	 * plain P01 keys in row 2 and the P01 fountains in row 4, both at positions 7 to 12.
	 */
	public static final String P01_HEROISM_01_RED						= "P01_HEROISM_01";
	public static final String P01_HEROISM_02_BLUE						= "P01_HEROISM_02";
	public static final String P01_HEROISM_03_GREEN						= "P01_HEROISM_03";
	public static final String P01_HEROISM_04_BROWN						= "P01_HEROISM_04";
	public static final String P01_HEROISM_05_PINK						= "P01_HEROISM_05";
	public static final String P01_HEROISM_06_CYAN						= "P01_HEROISM_06";
	public static final String P01_HEROISM_FOUNTAIN_01_RED				= "P01_HEROISM_FOUNTAIN_01";
	public static final String P01_HEROISM_FOUNTAIN_02_BLUE				= "P01_HEROISM_FOUNTAIN_02";
	public static final String P01_HEROISM_FOUNTAIN_03_GREEN			= "P01_HEROISM_FOUNTAIN_03";
	public static final String P01_HEROISM_FOUNTAIN_04_BROWN			= "P01_HEROISM_FOUNTAIN_04";
	public static final String P01_HEROISM_FOUNTAIN_05_PINK				= "P01_HEROISM_FOUNTAIN_05";
	public static final String P01_HEROISM_FOUNTAIN_06_CYAN				= "P01_HEROISM_FOUNTAIN_06";

	/**
	 * P02 keys follow the P01 pattern. Each heroism array holds them at index 2, and getData
	 * places the plain ones in row 5 and the fountains in row 6.
	 */
	public static final String P02_HEROISM_01_RED						= "P02_HEROISM_01";
	public static final String P02_HEROISM_02_BLUE						= "P02_HEROISM_02";
	public static final String P02_HEROISM_03_GREEN						= "P02_HEROISM_03";
	public static final String P02_HEROISM_04_BROWN						= "P02_HEROISM_04";
	public static final String P02_HEROISM_05_PINK						= "P02_HEROISM_05";
	public static final String P02_HEROISM_06_CYAN						= "P02_HEROISM_06";
	public static final String P02_HEROISM_FOUNTAIN_01_RED				= "P02_HEROISM_FOUNTAIN_01";
	public static final String P02_HEROISM_FOUNTAIN_02_BLUE				= "P02_HEROISM_FOUNTAIN_02";
	public static final String P02_HEROISM_FOUNTAIN_03_GREEN			= "P02_HEROISM_FOUNTAIN_03";
	public static final String P02_HEROISM_FOUNTAIN_04_BROWN			= "P02_HEROISM_FOUNTAIN_04";
	public static final String P02_HEROISM_FOUNTAIN_05_PINK				= "P02_HEROISM_FOUNTAIN_05";
	public static final String P02_HEROISM_FOUNTAIN_06_CYAN				= "P02_HEROISM_FOUNTAIN_06";

	/**
	 * P03 keys sit at index 3 of every heroism array and occupy rows 7 and 8 at positions 7 to 12.
	 */
	public static final String P03_HEROISM_01_RED						= "P03_HEROISM_01";
	public static final String P03_HEROISM_02_BLUE						= "P03_HEROISM_02";
	public static final String P03_HEROISM_03_GREEN						= "P03_HEROISM_03";
	public static final String P03_HEROISM_04_BROWN						= "P03_HEROISM_04";
	public static final String P03_HEROISM_05_PINK						= "P03_HEROISM_05";
	public static final String P03_HEROISM_06_CYAN						= "P03_HEROISM_06";
	public static final String P03_HEROISM_FOUNTAIN_01_RED				= "P03_HEROISM_FOUNTAIN_01";
	public static final String P03_HEROISM_FOUNTAIN_02_BLUE				= "P03_HEROISM_FOUNTAIN_02";
	public static final String P03_HEROISM_FOUNTAIN_03_GREEN			= "P03_HEROISM_FOUNTAIN_03";
	public static final String P03_HEROISM_FOUNTAIN_04_BROWN			= "P03_HEROISM_FOUNTAIN_04";
	public static final String P03_HEROISM_FOUNTAIN_05_PINK				= "P03_HEROISM_FOUNTAIN_05";
	public static final String P03_HEROISM_FOUNTAIN_06_CYAN				= "P03_HEROISM_FOUNTAIN_06";

	/**
	 * P04 keys are at index 4 of each heroism array. The plain ones go to row 10, directly after
	 * seven amulets, and the fountains go to row 11.
	 */
	public static final String P04_HEROISM_01_RED						= "P04_HEROISM_01";
	public static final String P04_HEROISM_02_BLUE						= "P04_HEROISM_02";
	public static final String P04_HEROISM_03_GREEN						= "P04_HEROISM_03";
	public static final String P04_HEROISM_04_BROWN						= "P04_HEROISM_04";
	public static final String P04_HEROISM_05_PINK						= "P04_HEROISM_05";
	public static final String P04_HEROISM_06_CYAN						= "P04_HEROISM_06";
	public static final String P04_HEROISM_FOUNTAIN_01_RED				= "P04_HEROISM_FOUNTAIN_01";
	public static final String P04_HEROISM_FOUNTAIN_02_BLUE				= "P04_HEROISM_FOUNTAIN_02";
	public static final String P04_HEROISM_FOUNTAIN_03_GREEN			= "P04_HEROISM_FOUNTAIN_03";
	public static final String P04_HEROISM_FOUNTAIN_04_BROWN			= "P04_HEROISM_FOUNTAIN_04";
	public static final String P04_HEROISM_FOUNTAIN_05_PINK				= "P04_HEROISM_FOUNTAIN_05";
	public static final String P04_HEROISM_FOUNTAIN_06_CYAN				= "P04_HEROISM_FOUNTAIN_06";

	/**
	 * P05 keys are at index 5 of each heroism array. The plain ones are in row 13, and the
	 * fountains are in the call that passes row 15.
	 */
	public static final String P05_HEROISM_01_RED						= "P05_HEROISM_01";
	public static final String P05_HEROISM_02_BLUE						= "P05_HEROISM_02";
	public static final String P05_HEROISM_03_GREEN						= "P05_HEROISM_03";
	public static final String P05_HEROISM_04_BROWN						= "P05_HEROISM_04";
	public static final String P05_HEROISM_05_PINK						= "P05_HEROISM_05";
	public static final String P05_HEROISM_06_CYAN						= "P05_HEROISM_06";
	public static final String P05_HEROISM_FOUNTAIN_01_RED				= "P05_HEROISM_FOUNTAIN_01";
	public static final String P05_HEROISM_FOUNTAIN_02_BLUE				= "P05_HEROISM_FOUNTAIN_02";
	public static final String P05_HEROISM_FOUNTAIN_03_GREEN			= "P05_HEROISM_FOUNTAIN_03";
	public static final String P05_HEROISM_FOUNTAIN_04_BROWN			= "P05_HEROISM_FOUNTAIN_04";
	public static final String P05_HEROISM_FOUNTAIN_05_PINK				= "P05_HEROISM_FOUNTAIN_05";
	public static final String P05_HEROISM_FOUNTAIN_06_CYAN				= "P05_HEROISM_FOUNTAIN_06";

	/**
	 * P06 keys are at index 6 of each heroism array. The plain ones are in row 17, and the
	 * fountains are in row 20, after the last six mail armours.
	 */
	public static final String P06_HEROISM_01_RED						= "P06_HEROISM_01";
	public static final String P06_HEROISM_02_BLUE						= "P06_HEROISM_02";
	public static final String P06_HEROISM_03_GREEN						= "P06_HEROISM_03";
	public static final String P06_HEROISM_04_BROWN						= "P06_HEROISM_04";
	public static final String P06_HEROISM_05_PINK						= "P06_HEROISM_05";
	public static final String P06_HEROISM_06_CYAN						= "P06_HEROISM_06";
	public static final String P06_HEROISM_FOUNTAIN_01_RED				= "P06_HEROISM_FOUNTAIN_01";
	public static final String P06_HEROISM_FOUNTAIN_02_BLUE				= "P06_HEROISM_FOUNTAIN_02";
	public static final String P06_HEROISM_FOUNTAIN_03_GREEN			= "P06_HEROISM_FOUNTAIN_03";
	public static final String P06_HEROISM_FOUNTAIN_04_BROWN			= "P06_HEROISM_FOUNTAIN_04";
	public static final String P06_HEROISM_FOUNTAIN_05_PINK				= "P06_HEROISM_FOUNTAIN_05";
	public static final String P06_HEROISM_FOUNTAIN_06_CYAN				= "P06_HEROISM_FOUNTAIN_06";

	/**
	 * P07 keys are at index 7 of each heroism array and occupy rows 22 and 23, next to the last
	 * boots and the helms.
	 */
	public static final String P07_HEROISM_01_RED						= "P07_HEROISM_01";
	public static final String P07_HEROISM_02_BLUE						= "P07_HEROISM_02";
	public static final String P07_HEROISM_03_GREEN						= "P07_HEROISM_03";
	public static final String P07_HEROISM_04_BROWN						= "P07_HEROISM_04";
	public static final String P07_HEROISM_05_PINK						= "P07_HEROISM_05";
	public static final String P07_HEROISM_06_CYAN						= "P07_HEROISM_06";
	public static final String P07_HEROISM_FOUNTAIN_01_RED				= "P07_HEROISM_FOUNTAIN_01";
	public static final String P07_HEROISM_FOUNTAIN_02_BLUE				= "P07_HEROISM_FOUNTAIN_02";
	public static final String P07_HEROISM_FOUNTAIN_03_GREEN			= "P07_HEROISM_FOUNTAIN_03";
	public static final String P07_HEROISM_FOUNTAIN_04_BROWN			= "P07_HEROISM_FOUNTAIN_04";
	public static final String P07_HEROISM_FOUNTAIN_05_PINK				= "P07_HEROISM_FOUNTAIN_05";
	public static final String P07_HEROISM_FOUNTAIN_06_CYAN				= "P07_HEROISM_FOUNTAIN_06";

	/**
	 * P08 keys are at index 8 of each heroism array. They are placed in rows 24 and 25 beside the
	 * elven helms and the wizard hats.
	 */
	public static final String P08_HEROISM_01_RED						= "P08_HEROISM_01";
	public static final String P08_HEROISM_02_BLUE						= "P08_HEROISM_02";
	public static final String P08_HEROISM_03_GREEN						= "P08_HEROISM_03";
	public static final String P08_HEROISM_04_BROWN						= "P08_HEROISM_04";
	public static final String P08_HEROISM_05_PINK						= "P08_HEROISM_05";
	public static final String P08_HEROISM_06_CYAN						= "P08_HEROISM_06";
	public static final String P08_HEROISM_FOUNTAIN_01_RED				= "P08_HEROISM_FOUNTAIN_01";
	public static final String P08_HEROISM_FOUNTAIN_02_BLUE				= "P08_HEROISM_FOUNTAIN_02";
	public static final String P08_HEROISM_FOUNTAIN_03_GREEN			= "P08_HEROISM_FOUNTAIN_03";
	public static final String P08_HEROISM_FOUNTAIN_04_BROWN			= "P08_HEROISM_FOUNTAIN_04";
	public static final String P08_HEROISM_FOUNTAIN_05_PINK				= "P08_HEROISM_FOUNTAIN_05";
	public static final String P08_HEROISM_FOUNTAIN_06_CYAN				= "P08_HEROISM_FOUNTAIN_06";

	/**
	 * P09 keys are at index 9 of each heroism array. The plain ones go to row 26 and the fountains
	 * to row 27.
	 */
	public static final String P09_HEROISM_01_RED						= "P09_HEROISM_01";
	public static final String P09_HEROISM_02_BLUE						= "P09_HEROISM_02";
	public static final String P09_HEROISM_03_GREEN						= "P09_HEROISM_03";
	public static final String P09_HEROISM_04_BROWN						= "P09_HEROISM_04";
	public static final String P09_HEROISM_05_PINK						= "P09_HEROISM_05";
	public static final String P09_HEROISM_06_CYAN						= "P09_HEROISM_06";
	public static final String P09_HEROISM_FOUNTAIN_01_RED				= "P09_HEROISM_FOUNTAIN_01";
	public static final String P09_HEROISM_FOUNTAIN_02_BLUE				= "P09_HEROISM_FOUNTAIN_02";
	public static final String P09_HEROISM_FOUNTAIN_03_GREEN			= "P09_HEROISM_FOUNTAIN_03";
	public static final String P09_HEROISM_FOUNTAIN_04_BROWN			= "P09_HEROISM_FOUNTAIN_04";
	public static final String P09_HEROISM_FOUNTAIN_05_PINK				= "P09_HEROISM_FOUNTAIN_05";
	public static final String P09_HEROISM_FOUNTAIN_06_CYAN				= "P09_HEROISM_FOUNTAIN_06";

	/**
	 * P10 keys are at index 10 of each heroism array and occupy rows 28 and 29 at positions 7 to
	 * 12.
	 */
	public static final String P10_HEROISM_01_RED						= "P10_HEROISM_01";
	public static final String P10_HEROISM_02_BLUE						= "P10_HEROISM_02";
	public static final String P10_HEROISM_03_GREEN						= "P10_HEROISM_03";
	public static final String P10_HEROISM_04_BROWN						= "P10_HEROISM_04";
	public static final String P10_HEROISM_05_PINK						= "P10_HEROISM_05";
	public static final String P10_HEROISM_06_CYAN						= "P10_HEROISM_06";
	public static final String P10_HEROISM_FOUNTAIN_01_RED				= "P10_HEROISM_FOUNTAIN_01";
	public static final String P10_HEROISM_FOUNTAIN_02_BLUE				= "P10_HEROISM_FOUNTAIN_02";
	public static final String P10_HEROISM_FOUNTAIN_03_GREEN			= "P10_HEROISM_FOUNTAIN_03";
	public static final String P10_HEROISM_FOUNTAIN_04_BROWN			= "P10_HEROISM_FOUNTAIN_04";
	public static final String P10_HEROISM_FOUNTAIN_05_PINK				= "P10_HEROISM_FOUNTAIN_05";
	public static final String P10_HEROISM_FOUNTAIN_06_CYAN				= "P10_HEROISM_FOUNTAIN_06";

	/**
	 * P11 keys are at index 11 of each heroism array. The plain ones sit in row 30, which holds no
	 * items, and the fountains in row 31.
	 */
	public static final String P11_HEROISM_01_RED						= "P11_HEROISM_01";
	public static final String P11_HEROISM_02_BLUE						= "P11_HEROISM_02";
	public static final String P11_HEROISM_03_GREEN						= "P11_HEROISM_03";
	public static final String P11_HEROISM_04_BROWN						= "P11_HEROISM_04";
	public static final String P11_HEROISM_05_PINK						= "P11_HEROISM_05";
	public static final String P11_HEROISM_06_CYAN						= "P11_HEROISM_06";
	public static final String P11_HEROISM_FOUNTAIN_01_RED				= "P11_HEROISM_FOUNTAIN_01";
	public static final String P11_HEROISM_FOUNTAIN_02_BLUE				= "P11_HEROISM_FOUNTAIN_02";
	public static final String P11_HEROISM_FOUNTAIN_03_GREEN			= "P11_HEROISM_FOUNTAIN_03";
	public static final String P11_HEROISM_FOUNTAIN_04_BROWN			= "P11_HEROISM_FOUNTAIN_04";
	public static final String P11_HEROISM_FOUNTAIN_05_PINK				= "P11_HEROISM_FOUNTAIN_05";
	public static final String P11_HEROISM_FOUNTAIN_06_CYAN				= "P11_HEROISM_FOUNTAIN_06";

	/**
	 * P12 keys are at index 12 of each heroism array. getData places them in rows 32 and 33.
	 */
	public static final String P12_HEROISM_01_RED						= "P12_HEROISM_01";
	public static final String P12_HEROISM_02_BLUE						= "P12_HEROISM_02";
	public static final String P12_HEROISM_03_GREEN						= "P12_HEROISM_03";
	public static final String P12_HEROISM_04_BROWN						= "P12_HEROISM_04";
	public static final String P12_HEROISM_05_PINK						= "P12_HEROISM_05";
	public static final String P12_HEROISM_06_CYAN						= "P12_HEROISM_06";
	public static final String P12_HEROISM_FOUNTAIN_01_RED				= "P12_HEROISM_FOUNTAIN_01";
	public static final String P12_HEROISM_FOUNTAIN_02_BLUE				= "P12_HEROISM_FOUNTAIN_02";
	public static final String P12_HEROISM_FOUNTAIN_03_GREEN			= "P12_HEROISM_FOUNTAIN_03";
	public static final String P12_HEROISM_FOUNTAIN_04_BROWN			= "P12_HEROISM_FOUNTAIN_04";
	public static final String P12_HEROISM_FOUNTAIN_05_PINK				= "P12_HEROISM_FOUNTAIN_05";
	public static final String P12_HEROISM_FOUNTAIN_06_CYAN				= "P12_HEROISM_FOUNTAIN_06";

	/**
	 * P13 keys are at index 13 of each heroism array. They go to rows 34 and 35, beside the medium
	 * weapons.
	 */
	public static final String P13_HEROISM_01_RED						= "P13_HEROISM_01";
	public static final String P13_HEROISM_02_BLUE						= "P13_HEROISM_02";
	public static final String P13_HEROISM_03_GREEN						= "P13_HEROISM_03";
	public static final String P13_HEROISM_04_BROWN						= "P13_HEROISM_04";
	public static final String P13_HEROISM_05_PINK						= "P13_HEROISM_05";
	public static final String P13_HEROISM_06_CYAN						= "P13_HEROISM_06";
	public static final String P13_HEROISM_FOUNTAIN_01_RED				= "P13_HEROISM_FOUNTAIN_01";
	public static final String P13_HEROISM_FOUNTAIN_02_BLUE				= "P13_HEROISM_FOUNTAIN_02";
	public static final String P13_HEROISM_FOUNTAIN_03_GREEN			= "P13_HEROISM_FOUNTAIN_03";
	public static final String P13_HEROISM_FOUNTAIN_04_BROWN			= "P13_HEROISM_FOUNTAIN_04";
	public static final String P13_HEROISM_FOUNTAIN_05_PINK				= "P13_HEROISM_FOUNTAIN_05";
	public static final String P13_HEROISM_FOUNTAIN_06_CYAN				= "P13_HEROISM_FOUNTAIN_06";

	/**
	 * P14 keys are at index 14 of each heroism array. The plain ones follow the last four rings in
	 * row 41, and the fountains follow the shields in row 42.
	 */
	public static final String P14_HEROISM_01_RED						= "P14_HEROISM_01";
	public static final String P14_HEROISM_02_BLUE						= "P14_HEROISM_02";
	public static final String P14_HEROISM_03_GREEN						= "P14_HEROISM_03";
	public static final String P14_HEROISM_04_BROWN						= "P14_HEROISM_04";
	public static final String P14_HEROISM_05_PINK						= "P14_HEROISM_05";
	public static final String P14_HEROISM_06_CYAN						= "P14_HEROISM_06";
	public static final String P14_HEROISM_FOUNTAIN_01_RED				= "P14_HEROISM_FOUNTAIN_01";
	public static final String P14_HEROISM_FOUNTAIN_02_BLUE				= "P14_HEROISM_FOUNTAIN_02";
	public static final String P14_HEROISM_FOUNTAIN_03_GREEN			= "P14_HEROISM_FOUNTAIN_03";
	public static final String P14_HEROISM_FOUNTAIN_04_BROWN			= "P14_HEROISM_FOUNTAIN_04";
	public static final String P14_HEROISM_FOUNTAIN_05_PINK				= "P14_HEROISM_FOUNTAIN_05";
	public static final String P14_HEROISM_FOUNTAIN_06_CYAN				= "P14_HEROISM_FOUNTAIN_06";

	/**
	 * P15 is the highest heroism level, the last index (15) of each sixteen-entry heroism array.
	 * Its keys fill rows 44 and 45.
	 */
	public static final String P15_HEROISM_01_RED						= "P15_HEROISM_01";
	public static final String P15_HEROISM_02_BLUE						= "P15_HEROISM_02";
	public static final String P15_HEROISM_03_GREEN						= "P15_HEROISM_03";
	public static final String P15_HEROISM_04_BROWN						= "P15_HEROISM_04";
	public static final String P15_HEROISM_05_PINK						= "P15_HEROISM_05";
	public static final String P15_HEROISM_06_CYAN						= "P15_HEROISM_06";
	public static final String P15_HEROISM_FOUNTAIN_01_RED				= "P15_HEROISM_FOUNTAIN_01";
	public static final String P15_HEROISM_FOUNTAIN_02_BLUE				= "P15_HEROISM_FOUNTAIN_02";
	public static final String P15_HEROISM_FOUNTAIN_03_GREEN			= "P15_HEROISM_FOUNTAIN_03";
	public static final String P15_HEROISM_FOUNTAIN_04_BROWN			= "P15_HEROISM_FOUNTAIN_04";
	public static final String P15_HEROISM_FOUNTAIN_05_PINK				= "P15_HEROISM_FOUNTAIN_05";
	public static final String P15_HEROISM_FOUNTAIN_06_CYAN				= "P15_HEROISM_FOUNTAIN_06";

	/**
	 * Sixteen red keys. Index 0 is the unprefixed HEROISM_01_RED, and index n, for n from 1 to 15,
	 * is the Pn variant. So HEROISM1_SPRITES[4] is P04_HEROISM_01_RED, whose value is
	 * P04_HEROISM_01. The digit in the array name matches the colour index 01 inside every value.
	 * Inserting or reordering entries would break the rule that index n holds level Pn.
	 */
	public static final String[] HEROISM1_SPRITES = new String[] {
			HEROISM_01_RED,
			P01_HEROISM_01_RED,
			P02_HEROISM_01_RED,
			P03_HEROISM_01_RED,
			P04_HEROISM_01_RED,
			P05_HEROISM_01_RED,
			P06_HEROISM_01_RED,
			P07_HEROISM_01_RED,
			P08_HEROISM_01_RED,
			P09_HEROISM_01_RED,
			P10_HEROISM_01_RED,
			P11_HEROISM_01_RED,
			P12_HEROISM_01_RED,
			P13_HEROISM_01_RED,
			P14_HEROISM_01_RED,
			P15_HEROISM_01_RED
	};
	/**
	 * Blue family built the same way. Index 0 is HEROISM_02_BLUE and index 15, the last of
	 * sixteen, is P15_HEROISM_02_BLUE.
	 */
	public static final String[] HEROISM2_SPRITES = new String[] {
			HEROISM_02_BLUE,
			P01_HEROISM_02_BLUE,
			P02_HEROISM_02_BLUE,
			P03_HEROISM_02_BLUE,
			P04_HEROISM_02_BLUE,
			P05_HEROISM_02_BLUE,
			P06_HEROISM_02_BLUE,
			P07_HEROISM_02_BLUE,
			P08_HEROISM_02_BLUE,
			P09_HEROISM_02_BLUE,
			P10_HEROISM_02_BLUE,
			P11_HEROISM_02_BLUE,
			P12_HEROISM_02_BLUE,
			P13_HEROISM_02_BLUE,
			P14_HEROISM_02_BLUE,
			P15_HEROISM_02_BLUE
	};
	/**
	 * Green family under the same index rule. The array digit 3 matches the 03 inside every value,
	 * so index 7 holds P07_HEROISM_03_GREEN, whose value is P07_HEROISM_03.
	 */
	public static final String[] HEROISM3_SPRITES = new String[] {
			HEROISM_03_GREEN,
			P01_HEROISM_03_GREEN,
			P02_HEROISM_03_GREEN,
			P03_HEROISM_03_GREEN,
			P04_HEROISM_03_GREEN,
			P05_HEROISM_03_GREEN,
			P06_HEROISM_03_GREEN,
			P07_HEROISM_03_GREEN,
			P08_HEROISM_03_GREEN,
			P09_HEROISM_03_GREEN,
			P10_HEROISM_03_GREEN,
			P11_HEROISM_03_GREEN,
			P12_HEROISM_03_GREEN,
			P13_HEROISM_03_GREEN,
			P14_HEROISM_03_GREEN,
			P15_HEROISM_03_GREEN
	};
	/**
	 * Brown family, indices 0 to 15 as above. Brown exists only among the heroism keys, because
	 * the experience constants define no brown colour.
	 */
	public static final String[] HEROISM4_SPRITES = new String[] {
			HEROISM_04_BROWN,
			P01_HEROISM_04_BROWN,
			P02_HEROISM_04_BROWN,
			P03_HEROISM_04_BROWN,
			P04_HEROISM_04_BROWN,
			P05_HEROISM_04_BROWN,
			P06_HEROISM_04_BROWN,
			P07_HEROISM_04_BROWN,
			P08_HEROISM_04_BROWN,
			P09_HEROISM_04_BROWN,
			P10_HEROISM_04_BROWN,
			P11_HEROISM_04_BROWN,
			P12_HEROISM_04_BROWN,
			P13_HEROISM_04_BROWN,
			P14_HEROISM_04_BROWN,
			P15_HEROISM_04_BROWN
	};

	/**
	 * Pink family with colour index 05. Index 10 is P10_HEROISM_05_PINK, whose value is
	 * P10_HEROISM_05.
	 */
	public static final String[] HEROISM5_SPRITES = new String[] {
			HEROISM_05_PINK,
			P01_HEROISM_05_PINK,
			P02_HEROISM_05_PINK,
			P03_HEROISM_05_PINK,
			P04_HEROISM_05_PINK,
			P05_HEROISM_05_PINK,
			P06_HEROISM_05_PINK,
			P07_HEROISM_05_PINK,
			P08_HEROISM_05_PINK,
			P09_HEROISM_05_PINK,
			P10_HEROISM_05_PINK,
			P11_HEROISM_05_PINK,
			P12_HEROISM_05_PINK,
			P13_HEROISM_05_PINK,
			P14_HEROISM_05_PINK,
			P15_HEROISM_05_PINK
	};

	/**
	 * Cyan family, the last of the six plain arrays. With yellow given no array, these six cover
	 * only colour indices 01 to 06.
	 */
	public static final String[] HEROISM6_SPRITES = new String[] {
			HEROISM_06_CYAN,
			P01_HEROISM_06_CYAN,
			P02_HEROISM_06_CYAN,
			P03_HEROISM_06_CYAN,
			P04_HEROISM_06_CYAN,
			P05_HEROISM_06_CYAN,
			P06_HEROISM_06_CYAN,
			P07_HEROISM_06_CYAN,
			P08_HEROISM_06_CYAN,
			P09_HEROISM_06_CYAN,
			P10_HEROISM_06_CYAN,
			P11_HEROISM_06_CYAN,
			P12_HEROISM_06_CYAN,
			P13_HEROISM_06_CYAN,
			P14_HEROISM_06_CYAN,
			P15_HEROISM_06_CYAN
	};

	/**
	 * Red fountain family. Index 0 is HEROISM_21_RED_FOUNTAIN, whose value HEROISM_21 uses the
	 * plus-20 numbering. Indices 1 to 15 are the Pn fountain keys, whose values keep 01. The
	 * digits in the values therefore read 21 at index 0 and 01 everywhere else; only the array
	 * position follows a uniform rule.
	 */
	public static final String[] HEROISM_FOUNTAIN1_SPRITES = new String[] {
			HEROISM_21_RED_FOUNTAIN,
			P01_HEROISM_FOUNTAIN_01_RED,
			P02_HEROISM_FOUNTAIN_01_RED,
			P03_HEROISM_FOUNTAIN_01_RED,
			P04_HEROISM_FOUNTAIN_01_RED,
			P05_HEROISM_FOUNTAIN_01_RED,
			P06_HEROISM_FOUNTAIN_01_RED,
			P07_HEROISM_FOUNTAIN_01_RED,
			P08_HEROISM_FOUNTAIN_01_RED,
			P09_HEROISM_FOUNTAIN_01_RED,
			P10_HEROISM_FOUNTAIN_01_RED,
			P11_HEROISM_FOUNTAIN_01_RED,
			P12_HEROISM_FOUNTAIN_01_RED,
			P13_HEROISM_FOUNTAIN_01_RED,
			P14_HEROISM_FOUNTAIN_01_RED,
			P15_HEROISM_FOUNTAIN_01_RED
	};

	/**
	 * Blue fountain family. HEROISM_22 is at index 0, then P01 to P15 FOUNTAIN_02 at indices 1 to
	 * 15.
	 */
	public static final String[] HEROISM_FOUNTAIN2_SPRITES = new String[] {
			HEROISM_22_BLUE_FOUNTAIN,
			P01_HEROISM_FOUNTAIN_02_BLUE,
			P02_HEROISM_FOUNTAIN_02_BLUE,
			P03_HEROISM_FOUNTAIN_02_BLUE,
			P04_HEROISM_FOUNTAIN_02_BLUE,
			P05_HEROISM_FOUNTAIN_02_BLUE,
			P06_HEROISM_FOUNTAIN_02_BLUE,
			P07_HEROISM_FOUNTAIN_02_BLUE,
			P08_HEROISM_FOUNTAIN_02_BLUE,
			P09_HEROISM_FOUNTAIN_02_BLUE,
			P10_HEROISM_FOUNTAIN_02_BLUE,
			P11_HEROISM_FOUNTAIN_02_BLUE,
			P12_HEROISM_FOUNTAIN_02_BLUE,
			P13_HEROISM_FOUNTAIN_02_BLUE,
			P14_HEROISM_FOUNTAIN_02_BLUE,
			P15_HEROISM_FOUNTAIN_02_BLUE
	};
	/**
	 * Green fountains: HEROISM_23 at index 0, then the fifteen Pn FOUNTAIN_03 keys, sixteen
	 * entries like every heroism array.
	 */
	public static final String[] HEROISM_FOUNTAIN3_SPRITES = new String[] {
			HEROISM_23_GREEN_FOUNTAIN,
			P01_HEROISM_FOUNTAIN_03_GREEN,
			P02_HEROISM_FOUNTAIN_03_GREEN,
			P03_HEROISM_FOUNTAIN_03_GREEN,
			P04_HEROISM_FOUNTAIN_03_GREEN,
			P05_HEROISM_FOUNTAIN_03_GREEN,
			P06_HEROISM_FOUNTAIN_03_GREEN,
			P07_HEROISM_FOUNTAIN_03_GREEN,
			P08_HEROISM_FOUNTAIN_03_GREEN,
			P09_HEROISM_FOUNTAIN_03_GREEN,
			P10_HEROISM_FOUNTAIN_03_GREEN,
			P11_HEROISM_FOUNTAIN_03_GREEN,
			P12_HEROISM_FOUNTAIN_03_GREEN,
			P13_HEROISM_FOUNTAIN_03_GREEN,
			P14_HEROISM_FOUNTAIN_03_GREEN,
			P15_HEROISM_FOUNTAIN_03_GREEN
	};
	/**
	 * Brown fountains with HEROISM_24 at index 0. Index 8, for example, is
	 * P08_HEROISM_FOUNTAIN_04_BROWN.
	 */
	public static final String[] HEROISM_FOUNTAIN4_SPRITES = new String[] {
			HEROISM_24_BROWN_FOUNTAIN,
			P01_HEROISM_FOUNTAIN_04_BROWN,
			P02_HEROISM_FOUNTAIN_04_BROWN,
			P03_HEROISM_FOUNTAIN_04_BROWN,
			P04_HEROISM_FOUNTAIN_04_BROWN,
			P05_HEROISM_FOUNTAIN_04_BROWN,
			P06_HEROISM_FOUNTAIN_04_BROWN,
			P07_HEROISM_FOUNTAIN_04_BROWN,
			P08_HEROISM_FOUNTAIN_04_BROWN,
			P09_HEROISM_FOUNTAIN_04_BROWN,
			P10_HEROISM_FOUNTAIN_04_BROWN,
			P11_HEROISM_FOUNTAIN_04_BROWN,
			P12_HEROISM_FOUNTAIN_04_BROWN,
			P13_HEROISM_FOUNTAIN_04_BROWN,
			P14_HEROISM_FOUNTAIN_04_BROWN,
			P15_HEROISM_FOUNTAIN_04_BROWN
	};

	/**
	 * Pink fountains. Index 0 carries the 25 of the plus-20 scheme, and the Pn entries carry 05.
	 */
	public static final String[] HEROISM_FOUNTAIN5_SPRITES = new String[] {
			HEROISM_25_PINK_FOUNTAIN,
			P01_HEROISM_FOUNTAIN_05_PINK,
			P02_HEROISM_FOUNTAIN_05_PINK,
			P03_HEROISM_FOUNTAIN_05_PINK,
			P04_HEROISM_FOUNTAIN_05_PINK,
			P05_HEROISM_FOUNTAIN_05_PINK,
			P06_HEROISM_FOUNTAIN_05_PINK,
			P07_HEROISM_FOUNTAIN_05_PINK,
			P08_HEROISM_FOUNTAIN_05_PINK,
			P09_HEROISM_FOUNTAIN_05_PINK,
			P10_HEROISM_FOUNTAIN_05_PINK,
			P11_HEROISM_FOUNTAIN_05_PINK,
			P12_HEROISM_FOUNTAIN_05_PINK,
			P13_HEROISM_FOUNTAIN_05_PINK,
			P14_HEROISM_FOUNTAIN_05_PINK,
			P15_HEROISM_FOUNTAIN_05_PINK
	};

	/**
	 * Cyan fountains, HEROISM_26 followed by P01 to P15 FOUNTAIN_06. Like the plain arrays, the
	 * fountain arrays leave yellow out.
	 */
	public static final String[] HEROISM_FOUNTAIN6_SPRITES = new String[] {
			HEROISM_26_CYAN_FOUNTAIN,
			P01_HEROISM_FOUNTAIN_06_CYAN,
			P02_HEROISM_FOUNTAIN_06_CYAN,
			P03_HEROISM_FOUNTAIN_06_CYAN,
			P04_HEROISM_FOUNTAIN_06_CYAN,
			P05_HEROISM_FOUNTAIN_06_CYAN,
			P06_HEROISM_FOUNTAIN_06_CYAN,
			P07_HEROISM_FOUNTAIN_06_CYAN,
			P08_HEROISM_FOUNTAIN_06_CYAN,
			P09_HEROISM_FOUNTAIN_06_CYAN,
			P10_HEROISM_FOUNTAIN_06_CYAN,
			P11_HEROISM_FOUNTAIN_06_CYAN,
			P12_HEROISM_FOUNTAIN_06_CYAN,
			P13_HEROISM_FOUNTAIN_06_CYAN,
			P14_HEROISM_FOUNTAIN_06_CYAN,
			P15_HEROISM_FOUNTAIN_06_CYAN
	};

	/**
	 * Six base experience keys with suffixes 10 to 15, and the value drops the colour, so
	 * EXPERIENCE_RED_10 passes EXPERIENCE_10. Orange has no P-prefixed variants and appears in
	 * none of the experience arrays. In getData it appears only in row 1.
	 */
	public static final String EXPERIENCE_RED_10						= "EXPERIENCE_10";
	public static final String EXPERIENCE_GREEN_11						= "EXPERIENCE_11";
	public static final String EXPERIENCE_BLUE_12						= "EXPERIENCE_12";
	public static final String EXPERIENCE_ORANGE_13						= "EXPERIENCE_13";
	public static final String EXPERIENCE_PINK_14						= "EXPERIENCE_14";
	public static final String EXPERIENCE_CYAN_15						= "EXPERIENCE_15";

	/**
	 * Fountain versions numbered 106 to 111, in the same red, green, blue, orange, pink and cyan
	 * order as the base keys 10 to 15. Row 1 keeps that order at positions 7 to 12.
	 */
	public static final String EXPERIENCE_FOUNTAIN_RED_106				= "EXPERIENCE_FOUNTAIN_106";
	public static final String EXPERIENCE_FOUNTAIN_GREEN_107			= "EXPERIENCE_FOUNTAIN_107";
	public static final String EXPERIENCE_FOUNTAIN_BLUE_108				= "EXPERIENCE_FOUNTAIN_108";
	public static final String EXPERIENCE_FOUNTAIN_ORANGE_109			= "EXPERIENCE_FOUNTAIN_109";
	public static final String EXPERIENCE_FOUNTAIN_PINK_110				= "EXPERIENCE_FOUNTAIN_110";
	public static final String EXPERIENCE_FOUNTAIN_CYAN_111				= "EXPERIENCE_FOUNTAIN_111";

	/**
	 * Unlike the heroism variants, the P-prefixed experience keys keep the colour word in the
	 * value. For example, P01_EXPERIENCE_FOUNTAIN_BLUE is the string P01_EXPERIENCE_FOUNTAIN_BLUE.
	 * Each level has five colours and no orange. getData places P01 in rows 46 and 47, at
	 * positions 8 to 12, not beside the row-1 base keys.
	 */
	public static final String P01_EXPERIENCE_RED						= "P01_EXPERIENCE_RED";
	public static final String P01_EXPERIENCE_GREEN						= "P01_EXPERIENCE_GREEN";
	public static final String P01_EXPERIENCE_BLUE						= "P01_EXPERIENCE_BLUE";
	public static final String P01_EXPERIENCE_PINK						= "P01_EXPERIENCE_PINK";
	public static final String P01_EXPERIENCE_CYAN						= "P01_EXPERIENCE_CYAN";
	public static final String P01_EXPERIENCE_FOUNTAIN_RED				= "P01_EXPERIENCE_FOUNTAIN_RED";
	public static final String P01_EXPERIENCE_FOUNTAIN_GREEN			= "P01_EXPERIENCE_FOUNTAIN_GREEN";
	public static final String P01_EXPERIENCE_FOUNTAIN_BLUE				= "P01_EXPERIENCE_FOUNTAIN_BLUE";
	public static final String P01_EXPERIENCE_FOUNTAIN_PINK				= "P01_EXPERIENCE_FOUNTAIN_PINK";
	public static final String P01_EXPERIENCE_FOUNTAIN_CYAN				= "P01_EXPERIENCE_FOUNTAIN_CYAN";

	/**
	 * P02 experience keys are at index 2 of each experience array. getData places them at
	 * positions 8 to 12 of rows 48 and 49.
	 */
	public static final String P02_EXPERIENCE_RED						= "P02_EXPERIENCE_RED";
	public static final String P02_EXPERIENCE_GREEN						= "P02_EXPERIENCE_GREEN";
	public static final String P02_EXPERIENCE_BLUE						= "P02_EXPERIENCE_BLUE";
	public static final String P02_EXPERIENCE_PINK						= "P02_EXPERIENCE_PINK";
	public static final String P02_EXPERIENCE_CYAN						= "P02_EXPERIENCE_CYAN";
	public static final String P02_EXPERIENCE_FOUNTAIN_RED				= "P02_EXPERIENCE_FOUNTAIN_RED";
	public static final String P02_EXPERIENCE_FOUNTAIN_GREEN			= "P02_EXPERIENCE_FOUNTAIN_GREEN";
	public static final String P02_EXPERIENCE_FOUNTAIN_BLUE				= "P02_EXPERIENCE_FOUNTAIN_BLUE";
	public static final String P02_EXPERIENCE_FOUNTAIN_PINK				= "P02_EXPERIENCE_FOUNTAIN_PINK";
	public static final String P02_EXPERIENCE_FOUNTAIN_CYAN				= "P02_EXPERIENCE_FOUNTAIN_CYAN";

	/**
	 * P03 experience keys are at index 3 and occupy rows 50 (plain) and 51 (fountain).
	 */
	public static final String P03_EXPERIENCE_RED						= "P03_EXPERIENCE_RED";
	public static final String P03_EXPERIENCE_GREEN						= "P03_EXPERIENCE_GREEN";
	public static final String P03_EXPERIENCE_BLUE						= "P03_EXPERIENCE_BLUE";
	public static final String P03_EXPERIENCE_PINK						= "P03_EXPERIENCE_PINK";
	public static final String P03_EXPERIENCE_CYAN						= "P03_EXPERIENCE_CYAN";
	public static final String P03_EXPERIENCE_FOUNTAIN_RED				= "P03_EXPERIENCE_FOUNTAIN_RED";
	public static final String P03_EXPERIENCE_FOUNTAIN_GREEN			= "P03_EXPERIENCE_FOUNTAIN_GREEN";
	public static final String P03_EXPERIENCE_FOUNTAIN_BLUE				= "P03_EXPERIENCE_FOUNTAIN_BLUE";
	public static final String P03_EXPERIENCE_FOUNTAIN_PINK				= "P03_EXPERIENCE_FOUNTAIN_PINK";
	public static final String P03_EXPERIENCE_FOUNTAIN_CYAN				= "P03_EXPERIENCE_FOUNTAIN_CYAN";

	/**
	 * P04 experience keys are at index 4 and go to rows 52 and 53, after wands 33 to 48.
	 */
	public static final String P04_EXPERIENCE_RED						= "P04_EXPERIENCE_RED";
	public static final String P04_EXPERIENCE_GREEN						= "P04_EXPERIENCE_GREEN";
	public static final String P04_EXPERIENCE_BLUE						= "P04_EXPERIENCE_BLUE";
	public static final String P04_EXPERIENCE_PINK						= "P04_EXPERIENCE_PINK";
	public static final String P04_EXPERIENCE_CYAN						= "P04_EXPERIENCE_CYAN";
	public static final String P04_EXPERIENCE_FOUNTAIN_RED				= "P04_EXPERIENCE_FOUNTAIN_RED";
	public static final String P04_EXPERIENCE_FOUNTAIN_GREEN			= "P04_EXPERIENCE_FOUNTAIN_GREEN";
	public static final String P04_EXPERIENCE_FOUNTAIN_BLUE				= "P04_EXPERIENCE_FOUNTAIN_BLUE";
	public static final String P04_EXPERIENCE_FOUNTAIN_PINK				= "P04_EXPERIENCE_FOUNTAIN_PINK";
	public static final String P04_EXPERIENCE_FOUNTAIN_CYAN				= "P04_EXPERIENCE_FOUNTAIN_CYAN";

	/**
	 * P05 experience keys are at index 5. The plain ones share row 54 with the single remaining
	 * wand, and the fountains share row 55 with the skull staffs.
	 */
	public static final String P05_EXPERIENCE_RED						= "P05_EXPERIENCE_RED";
	public static final String P05_EXPERIENCE_GREEN						= "P05_EXPERIENCE_GREEN";
	public static final String P05_EXPERIENCE_BLUE						= "P05_EXPERIENCE_BLUE";
	public static final String P05_EXPERIENCE_PINK						= "P05_EXPERIENCE_PINK";
	public static final String P05_EXPERIENCE_CYAN						= "P05_EXPERIENCE_CYAN";
	public static final String P05_EXPERIENCE_FOUNTAIN_RED				= "P05_EXPERIENCE_FOUNTAIN_RED";
	public static final String P05_EXPERIENCE_FOUNTAIN_GREEN			= "P05_EXPERIENCE_FOUNTAIN_GREEN";
	public static final String P05_EXPERIENCE_FOUNTAIN_BLUE				= "P05_EXPERIENCE_FOUNTAIN_BLUE";
	public static final String P05_EXPERIENCE_FOUNTAIN_PINK				= "P05_EXPERIENCE_FOUNTAIN_PINK";
	public static final String P05_EXPERIENCE_FOUNTAIN_CYAN				= "P05_EXPERIENCE_FOUNTAIN_CYAN";

	/**
	 * P06 experience keys are at index 6 and occupy rows 56 and 57.
	 */
	public static final String P06_EXPERIENCE_RED						= "P06_EXPERIENCE_RED";
	public static final String P06_EXPERIENCE_GREEN						= "P06_EXPERIENCE_GREEN";
	public static final String P06_EXPERIENCE_BLUE						= "P06_EXPERIENCE_BLUE";
	public static final String P06_EXPERIENCE_PINK						= "P06_EXPERIENCE_PINK";
	public static final String P06_EXPERIENCE_CYAN						= "P06_EXPERIENCE_CYAN";
	public static final String P06_EXPERIENCE_FOUNTAIN_RED				= "P06_EXPERIENCE_FOUNTAIN_RED";
	public static final String P06_EXPERIENCE_FOUNTAIN_GREEN			= "P06_EXPERIENCE_FOUNTAIN_GREEN";
	public static final String P06_EXPERIENCE_FOUNTAIN_BLUE				= "P06_EXPERIENCE_FOUNTAIN_BLUE";
	public static final String P06_EXPERIENCE_FOUNTAIN_PINK				= "P06_EXPERIENCE_FOUNTAIN_PINK";
	public static final String P06_EXPERIENCE_FOUNTAIN_CYAN				= "P06_EXPERIENCE_FOUNTAIN_CYAN";

	/**
	 * P07 experience keys are at index 7, in the two final rows, 58 and 59.
	 */
	public static final String P07_EXPERIENCE_RED						= "P07_EXPERIENCE_RED";
	public static final String P07_EXPERIENCE_GREEN						= "P07_EXPERIENCE_GREEN";
	public static final String P07_EXPERIENCE_BLUE						= "P07_EXPERIENCE_BLUE";
	public static final String P07_EXPERIENCE_PINK						= "P07_EXPERIENCE_PINK";
	public static final String P07_EXPERIENCE_CYAN						= "P07_EXPERIENCE_CYAN";
	public static final String P07_EXPERIENCE_FOUNTAIN_RED				= "P07_EXPERIENCE_FOUNTAIN_RED";
	public static final String P07_EXPERIENCE_FOUNTAIN_GREEN			= "P07_EXPERIENCE_FOUNTAIN_GREEN";
	public static final String P07_EXPERIENCE_FOUNTAIN_BLUE				= "P07_EXPERIENCE_FOUNTAIN_BLUE";
	public static final String P07_EXPERIENCE_FOUNTAIN_PINK				= "P07_EXPERIENCE_FOUNTAIN_PINK";
	public static final String P07_EXPERIENCE_FOUNTAIN_CYAN				= "P07_EXPERIENCE_FOUNTAIN_CYAN";

	/**
	 * P08 is the highest experience level, the last index of each nine-entry experience array. It
	 * is the only level getData places at positions 3 to 7, in rows 46 and 47, ahead of P01 in
	 * those same rows.
	 */
	public static final String P08_EXPERIENCE_RED						= "P08_EXPERIENCE_RED";
	public static final String P08_EXPERIENCE_GREEN						= "P08_EXPERIENCE_GREEN";
	public static final String P08_EXPERIENCE_BLUE						= "P08_EXPERIENCE_BLUE";
	public static final String P08_EXPERIENCE_PINK						= "P08_EXPERIENCE_PINK";
	public static final String P08_EXPERIENCE_CYAN						= "P08_EXPERIENCE_CYAN";
	public static final String P08_EXPERIENCE_FOUNTAIN_RED				= "P08_EXPERIENCE_FOUNTAIN_RED";
	public static final String P08_EXPERIENCE_FOUNTAIN_GREEN			= "P08_EXPERIENCE_FOUNTAIN_GREEN";
	public static final String P08_EXPERIENCE_FOUNTAIN_BLUE				= "P08_EXPERIENCE_FOUNTAIN_BLUE";
	public static final String P08_EXPERIENCE_FOUNTAIN_PINK				= "P08_EXPERIENCE_FOUNTAIN_PINK";
	public static final String P08_EXPERIENCE_FOUNTAIN_CYAN				= "P08_EXPERIENCE_FOUNTAIN_CYAN";

	/**
	 * Nine red keys. Index 0 is the unprefixed EXPERIENCE_RED_10 and index n, from 1 to 8, is Pn,
	 * so index 8 is P08_EXPERIENCE_RED. The experience arrays stop at P08, while the heroism
	 * arrays run to P15.
	 */
	public static final String[] EXPERIENCE1_SPRITES = new String[] {
			EXPERIENCE_RED_10,
			P01_EXPERIENCE_RED,
			P02_EXPERIENCE_RED,
			P03_EXPERIENCE_RED,
			P04_EXPERIENCE_RED,
			P05_EXPERIENCE_RED,
			P06_EXPERIENCE_RED,
			P07_EXPERIENCE_RED,
			P08_EXPERIENCE_RED
	};
	/**
	 * EXPERIENCE2 is blue, suffix 12, not green. Across arrays 1 to 5 the colours run red, blue,
	 * green, cyan, pink, so the array digit does not follow the 10-to-15 suffix order.
	 */
	public static final String[] EXPERIENCE2_SPRITES = new String[] {
			EXPERIENCE_BLUE_12,
			P01_EXPERIENCE_BLUE,
			P02_EXPERIENCE_BLUE,
			P03_EXPERIENCE_BLUE,
			P04_EXPERIENCE_BLUE,
			P05_EXPERIENCE_BLUE,
			P06_EXPERIENCE_BLUE,
			P07_EXPERIENCE_BLUE,
			P08_EXPERIENCE_BLUE
	};
	/**
	 * Array 3 is green, whose base suffix is 11, one lower than the blue of array 2.
	 */
	public static final String[] EXPERIENCE3_SPRITES = new String[] {
			EXPERIENCE_GREEN_11,
			P01_EXPERIENCE_GREEN,
			P02_EXPERIENCE_GREEN,
			P03_EXPERIENCE_GREEN,
			P04_EXPERIENCE_GREEN,
			P05_EXPERIENCE_GREEN,
			P06_EXPERIENCE_GREEN,
			P07_EXPERIENCE_GREEN,
			P08_EXPERIENCE_GREEN
	};
	/**
	 * Array 4 is cyan, suffix 15, skipping orange at 13 and pink at 14.
	 */
	public static final String[] EXPERIENCE4_SPRITES = new String[] {
			EXPERIENCE_CYAN_15,
			P01_EXPERIENCE_CYAN,
			P02_EXPERIENCE_CYAN,
			P03_EXPERIENCE_CYAN,
			P04_EXPERIENCE_CYAN,
			P05_EXPERIENCE_CYAN,
			P06_EXPERIENCE_CYAN,
			P07_EXPERIENCE_CYAN,
			P08_EXPERIENCE_CYAN
	};
	/**
	 * Array 5 is pink, suffix 14. With orange absent, five arrays cover the five colours that have
	 * P-levels.
	 */
	public static final String[] EXPERIENCE5_SPRITES = new String[] {
			EXPERIENCE_PINK_14,
			P01_EXPERIENCE_PINK,
			P02_EXPERIENCE_PINK,
			P03_EXPERIENCE_PINK,
			P04_EXPERIENCE_PINK,
			P05_EXPERIENCE_PINK,
			P06_EXPERIENCE_PINK,
			P07_EXPERIENCE_PINK,
			P08_EXPERIENCE_PINK
	};

	/**
	 * Red fountain family: EXPERIENCE_FOUNTAIN_106 at index 0, then P01 to P08 red fountains at
	 * indices 1 to 8.
	 */
	public static final String[] EXPERIENCE_FOUNTAIN1_SPRITES = new String[] {
			EXPERIENCE_FOUNTAIN_RED_106,
			P01_EXPERIENCE_FOUNTAIN_RED,
			P02_EXPERIENCE_FOUNTAIN_RED,
			P03_EXPERIENCE_FOUNTAIN_RED,
			P04_EXPERIENCE_FOUNTAIN_RED,
			P05_EXPERIENCE_FOUNTAIN_RED,
			P06_EXPERIENCE_FOUNTAIN_RED,
			P07_EXPERIENCE_FOUNTAIN_RED,
			P08_EXPERIENCE_FOUNTAIN_RED
	};

	/**
	 * Blue fountains are second here, in the same colour order as EXPERIENCE2, even though blue's
	 * number 108 comes after green's 107.
	 */
	public static final String[] EXPERIENCE_FOUNTAIN2_SPRITES = new String[] {
			EXPERIENCE_FOUNTAIN_BLUE_108,
			P01_EXPERIENCE_FOUNTAIN_BLUE,
			P02_EXPERIENCE_FOUNTAIN_BLUE,
			P03_EXPERIENCE_FOUNTAIN_BLUE,
			P04_EXPERIENCE_FOUNTAIN_BLUE,
			P05_EXPERIENCE_FOUNTAIN_BLUE,
			P06_EXPERIENCE_FOUNTAIN_BLUE,
			P07_EXPERIENCE_FOUNTAIN_BLUE,
			P08_EXPERIENCE_FOUNTAIN_BLUE
	};
	/**
	 * Green fountains, 107 at index 0, listed third to match EXPERIENCE3.
	 */
	public static final String[] EXPERIENCE_FOUNTAIN3_SPRITES = new String[] {
			EXPERIENCE_FOUNTAIN_GREEN_107,
			P01_EXPERIENCE_FOUNTAIN_GREEN,
			P02_EXPERIENCE_FOUNTAIN_GREEN,
			P03_EXPERIENCE_FOUNTAIN_GREEN,
			P04_EXPERIENCE_FOUNTAIN_GREEN,
			P05_EXPERIENCE_FOUNTAIN_GREEN,
			P06_EXPERIENCE_FOUNTAIN_GREEN,
			P07_EXPERIENCE_FOUNTAIN_GREEN,
			P08_EXPERIENCE_FOUNTAIN_GREEN
	};
	/**
	 * Cyan fountains, 111 at index 0, fourth to match EXPERIENCE4.
	 */
	public static final String[] EXPERIENCE_FOUNTAIN4_SPRITES = new String[] {
			EXPERIENCE_FOUNTAIN_CYAN_111,
			P01_EXPERIENCE_FOUNTAIN_CYAN,
			P02_EXPERIENCE_FOUNTAIN_CYAN,
			P03_EXPERIENCE_FOUNTAIN_CYAN,
			P04_EXPERIENCE_FOUNTAIN_CYAN,
			P05_EXPERIENCE_FOUNTAIN_CYAN,
			P06_EXPERIENCE_FOUNTAIN_CYAN,
			P07_EXPERIENCE_FOUNTAIN_CYAN,
			P08_EXPERIENCE_FOUNTAIN_CYAN
	};
	/**
	 * Pink fountains, 110 at index 0. Together the five fountain arrays leave orange 109 out, as
	 * the plain arrays leave out 13.
	 */
	public static final String[] EXPERIENCE_FOUNTAIN5_SPRITES = new String[] {
			EXPERIENCE_FOUNTAIN_PINK_110,
			P01_EXPERIENCE_FOUNTAIN_PINK,
			P02_EXPERIENCE_FOUNTAIN_PINK,
			P03_EXPERIENCE_FOUNTAIN_PINK,
			P04_EXPERIENCE_FOUNTAIN_PINK,
			P05_EXPERIENCE_FOUNTAIN_PINK,
			P06_EXPERIENCE_FOUNTAIN_PINK,
			P07_EXPERIENCE_FOUNTAIN_PINK,
			P08_EXPERIENCE_FOUNTAIN_PINK
	};

	/**
	 * Single keys with no colour or level variants, placed at positions 0 to 4 of row 2 before two
	 * nulls. LARGE_GOLD_COIN_21 passes GOLD_COIN_21, so this constant's name and value differ by
	 * more than the trailing number.
	 */
	public static final String GOLD_COIN_20								= "GOLD_COIN_20";
	public static final String LARGE_GOLD_COIN_21						= "GOLD_COIN_21";
	public static final String FAST_TRAVEL_22							= "FAST_TRAVEL_22";
	public static final String GOLD_FOUNTAIN_23							= "GOLD_FOUNTAIN_23";
	public static final String COLLECTIBLE_QUESTION_24					= "COLLECTIBLE_QUESTION_24";

	/**
	 * Values drop the underscore before a trailing digit, so ITEM_AMMO_BULLET_SHELL_GROUP_5 is
	 * ITEM_AMMO_BULLET_SHELL_GROUP5. The groups fill row 3 in descending size, 5 down to 2. Bows,
	 * sling and crossbow fill row 4, arrows row 5, and darts, star and boomerang row 6. Pistols go
	 * to row 7 and the three orbs to row 8.
	 */
	public static final String ITEM_AMMO_BULLET_SHELL_GROUP_5			= "ITEM_AMMO_BULLET_SHELL_GROUP5";
	public static final String ITEM_AMMO_BULLET_SHELL_GROUP_4			= "ITEM_AMMO_BULLET_SHELL_GROUP4";
	public static final String ITEM_AMMO_BULLET_SHELL_GROUP_3			= "ITEM_AMMO_BULLET_SHELL_GROUP3";
	public static final String ITEM_AMMO_BULLET_SHELL_GROUP_2			= "ITEM_AMMO_BULLET_SHELL_GROUP2";
	public static final String ITEM_AMMO_BALL_SHOT_GROUP_5				= "ITEM_AMMO_BALL_SHOT_GROUP5";
	public static final String ITEM_AMMO_BALL_SHOT_GROUP_4				= "ITEM_AMMO_BALL_SHOT_GROUP4";
	public static final String ITEM_AMMO_BALL_SHOT_GROUP_3				= "ITEM_AMMO_BALL_SHOT_GROUP3";
	public static final String ITEM_AMMO_BALL_SHOT_GROUP_2				= "ITEM_AMMO_BALL_SHOT_GROUP2";
	public static final String ITEM_AMMO_BOW_1							= "ITEM_AMMO_BOW1";
	public static final String ITEM_AMMO_BOW_2							= "ITEM_AMMO_BOW2";
	public static final String ITEM_AMMO_BOW_3							= "ITEM_AMMO_BOW3";
	public static final String ITEM_AMMO_BOW_4							= "ITEM_AMMO_BOW4";
	public static final String ITEM_AMMO_SLING							= "ITEM_AMMO_SLING";
	public static final String ITEM_AMMO_CROSSBOW						= "ITEM_AMMO_CROSSBOW";
	public static final String ITEM_AMMO_ARROW_1						= "ITEM_AMMO_ARROW1";
	public static final String ITEM_AMMO_ARROW_2						= "ITEM_AMMO_ARROW2";
	public static final String ITEM_AMMO_ARROW_3						= "ITEM_AMMO_ARROW3";
	public static final String ITEM_AMMO_ARROW_4						= "ITEM_AMMO_ARROW4";
	public static final String ITEM_AMMO_ARROW_5						= "ITEM_AMMO_ARROW5";
	public static final String ITEM_AMMO_ARROW_6						= "ITEM_AMMO_ARROW6";
	public static final String ITEM_AMMO_DART							= "ITEM_AMMO_DART";
	public static final String ITEM_AMMO_STAR							= "ITEM_AMMO_STAR";
	public static final String ITEM_AMMO_BOOMERANG						= "ITEM_AMMO_BOOMERANG";
	public static final String ITEM_AMMO_PISTOL_1						= "ITEM_AMMO_PISTOL1";
	public static final String ITEM_AMMO_PISTOL_2						= "ITEM_AMMO_PISTOL2";
	public static final String ITEM_AMMO_BLACK_ORB						= "ITEM_AMMO_BLACK_ORB";
	public static final String ITEM_AMMO_GREEN_ORB						= "ITEM_AMMO_GREEN_ORB";
	public static final String ITEM_AMMO_BLUE_ORB						= "ITEM_AMMO_BLUE_ORB";

	/**
	 * No DAGGER_5 constant is declared. Row 43 holds a null at position 4 instead, and the dagger
	 * array simply skips it, giving nine entries numbered 1 to 10. Pick axes go to row 46, clubs
	 * to row 45 and maces to row 47.
	 */
	public static final String ITEM_SHORT_WEAPON_DAGGER_1				= "ITEM_SHORT_WEAPON_DAGGER1";
	public static final String ITEM_SHORT_WEAPON_DAGGER_2				= "ITEM_SHORT_WEAPON_DAGGER2";
	public static final String ITEM_SHORT_WEAPON_DAGGER_3				= "ITEM_SHORT_WEAPON_DAGGER3";
	public static final String ITEM_SHORT_WEAPON_DAGGER_4				= "ITEM_SHORT_WEAPON_DAGGER4";
	public static final String ITEM_SHORT_WEAPON_DAGGER_6				= "ITEM_SHORT_WEAPON_DAGGER6";
	public static final String ITEM_SHORT_WEAPON_DAGGER_7				= "ITEM_SHORT_WEAPON_DAGGER7";
	public static final String ITEM_SHORT_WEAPON_DAGGER_8				= "ITEM_SHORT_WEAPON_DAGGER8";
	public static final String ITEM_SHORT_WEAPON_DAGGER_9				= "ITEM_SHORT_WEAPON_DAGGER9";
	public static final String ITEM_SHORT_WEAPON_DAGGER_10				= "ITEM_SHORT_WEAPON_DAGGER10";
	public static final String ITEM_SHORT_WEAPON_CLUB_1					= "ITEM_SHORT_WEAPON_CLUB1";
	public static final String ITEM_SHORT_WEAPON_CLUB_2					= "ITEM_SHORT_WEAPON_CLUB2";
	public static final String ITEM_SHORT_WEAPON_PICK_AXE_1				= "ITEM_SHORT_WEAPON_PICK_AXE1";
	public static final String ITEM_SHORT_WEAPON_PICK_AXE_2				= "ITEM_SHORT_WEAPON_PICK_AXE2";
	public static final String ITEM_SHORT_WEAPON_PICK_AXE_3				= "ITEM_SHORT_WEAPON_PICK_AXE3";
	public static final String ITEM_SHORT_WEAPON_MACE_1					= "ITEM_SHORT_WEAPON_MACE1";
	public static final String ITEM_SHORT_WEAPON_MACE_2					= "ITEM_SHORT_WEAPON_MACE2";

	/**
	 * Forty-nine wand keys whose values equal their names. getData lays them out eight per row
	 * across rows 48 to 53 and puts wand 49 alone in row 54.
	 */
	public static final String ITEM_WAND_01								= "ITEM_WAND_01";
	public static final String ITEM_WAND_02								= "ITEM_WAND_02";
	public static final String ITEM_WAND_03								= "ITEM_WAND_03";
	public static final String ITEM_WAND_04								= "ITEM_WAND_04";
	public static final String ITEM_WAND_05								= "ITEM_WAND_05";
	public static final String ITEM_WAND_06								= "ITEM_WAND_06";
	public static final String ITEM_WAND_07								= "ITEM_WAND_07";
	public static final String ITEM_WAND_08								= "ITEM_WAND_08";
	public static final String ITEM_WAND_09								= "ITEM_WAND_09";
	public static final String ITEM_WAND_10								= "ITEM_WAND_10";
	public static final String ITEM_WAND_11								= "ITEM_WAND_11";
	public static final String ITEM_WAND_12								= "ITEM_WAND_12";
	public static final String ITEM_WAND_13								= "ITEM_WAND_13";
	public static final String ITEM_WAND_14								= "ITEM_WAND_14";
	public static final String ITEM_WAND_15								= "ITEM_WAND_15";
	public static final String ITEM_WAND_16								= "ITEM_WAND_16";
	public static final String ITEM_WAND_17								= "ITEM_WAND_17";
	public static final String ITEM_WAND_18								= "ITEM_WAND_18";
	public static final String ITEM_WAND_19								= "ITEM_WAND_19";
	public static final String ITEM_WAND_20								= "ITEM_WAND_20";
	public static final String ITEM_WAND_21								= "ITEM_WAND_21";
	public static final String ITEM_WAND_22								= "ITEM_WAND_22";
	public static final String ITEM_WAND_23								= "ITEM_WAND_23";
	public static final String ITEM_WAND_24								= "ITEM_WAND_24";
	public static final String ITEM_WAND_25								= "ITEM_WAND_25";
	public static final String ITEM_WAND_26								= "ITEM_WAND_26";
	public static final String ITEM_WAND_27								= "ITEM_WAND_27";
	public static final String ITEM_WAND_28								= "ITEM_WAND_28";
	public static final String ITEM_WAND_29								= "ITEM_WAND_29";
	public static final String ITEM_WAND_30								= "ITEM_WAND_30";
	public static final String ITEM_WAND_31								= "ITEM_WAND_31";
	public static final String ITEM_WAND_32								= "ITEM_WAND_32";
	public static final String ITEM_WAND_33								= "ITEM_WAND_33";
	public static final String ITEM_WAND_34								= "ITEM_WAND_34";
	public static final String ITEM_WAND_35								= "ITEM_WAND_35";
	public static final String ITEM_WAND_36								= "ITEM_WAND_36";
	public static final String ITEM_WAND_37								= "ITEM_WAND_37";
	public static final String ITEM_WAND_38								= "ITEM_WAND_38";
	public static final String ITEM_WAND_39								= "ITEM_WAND_39";
	public static final String ITEM_WAND_40								= "ITEM_WAND_40";
	public static final String ITEM_WAND_41								= "ITEM_WAND_41";
	public static final String ITEM_WAND_42								= "ITEM_WAND_42";
	public static final String ITEM_WAND_43								= "ITEM_WAND_43";
	public static final String ITEM_WAND_44								= "ITEM_WAND_44";
	public static final String ITEM_WAND_45								= "ITEM_WAND_45";
	public static final String ITEM_WAND_46								= "ITEM_WAND_46";
	public static final String ITEM_WAND_47								= "ITEM_WAND_47";
	public static final String ITEM_WAND_48								= "ITEM_WAND_48";
	public static final String ITEM_WAND_49								= "ITEM_WAND_49";
	/**
	 * Numbered 00 to 07 and 10 to 17, with no 08 or 09. The tens digit picks the row: the 0x
	 * staffs fill row 55 and the 1x staffs fill row 56, each at positions 0 to 7.
	 */
	public static final String ITEM_SKULL_STAFF_00						= "ITEM_SKULL_STAFF_00";
	public static final String ITEM_SKULL_STAFF_01						= "ITEM_SKULL_STAFF_01";
	public static final String ITEM_SKULL_STAFF_02						= "ITEM_SKULL_STAFF_02";
	public static final String ITEM_SKULL_STAFF_03						= "ITEM_SKULL_STAFF_03";
	public static final String ITEM_SKULL_STAFF_04						= "ITEM_SKULL_STAFF_04";
	public static final String ITEM_SKULL_STAFF_05						= "ITEM_SKULL_STAFF_05";
	public static final String ITEM_SKULL_STAFF_06						= "ITEM_SKULL_STAFF_06";
	public static final String ITEM_SKULL_STAFF_07						= "ITEM_SKULL_STAFF_07";
	public static final String ITEM_SKULL_STAFF_10						= "ITEM_SKULL_STAFF_10";
	public static final String ITEM_SKULL_STAFF_11						= "ITEM_SKULL_STAFF_11";
	public static final String ITEM_SKULL_STAFF_12						= "ITEM_SKULL_STAFF_12";
	public static final String ITEM_SKULL_STAFF_13						= "ITEM_SKULL_STAFF_13";
	public static final String ITEM_SKULL_STAFF_14						= "ITEM_SKULL_STAFF_14";
	public static final String ITEM_SKULL_STAFF_15						= "ITEM_SKULL_STAFF_15";
	public static final String ITEM_SKULL_STAFF_16						= "ITEM_SKULL_STAFF_16";
	public static final String ITEM_SKULL_STAFF_17						= "ITEM_SKULL_STAFF_17";
	/**
	 * Eight belts, 00 to 07, filling positions 0 to 7 of row 57.
	 */
	public static final String ITEM_BELT_00								= "ITEM_BELT_00";
	public static final String ITEM_BELT_01								= "ITEM_BELT_01";
	public static final String ITEM_BELT_02								= "ITEM_BELT_02";
	public static final String ITEM_BELT_03								= "ITEM_BELT_03";
	public static final String ITEM_BELT_04								= "ITEM_BELT_04";
	public static final String ITEM_BELT_05								= "ITEM_BELT_05";
	public static final String ITEM_BELT_06								= "ITEM_BELT_06";
	public static final String ITEM_BELT_07								= "ITEM_BELT_07";
	/**
	 * Uses the same 00 to 07 and 10 to 17 numbering as the skull staffs: the first eight fill row
	 * 58 and the rest fill row 59.
	 */
	public static final String ITEM_SCEPTER_00							= "ITEM_SCEPTER_00";
	public static final String ITEM_SCEPTER_01							= "ITEM_SCEPTER_01";
	public static final String ITEM_SCEPTER_02							= "ITEM_SCEPTER_02";
	public static final String ITEM_SCEPTER_03							= "ITEM_SCEPTER_03";
	public static final String ITEM_SCEPTER_04							= "ITEM_SCEPTER_04";
	public static final String ITEM_SCEPTER_05							= "ITEM_SCEPTER_05";
	public static final String ITEM_SCEPTER_06							= "ITEM_SCEPTER_06";
	public static final String ITEM_SCEPTER_07							= "ITEM_SCEPTER_07";
	public static final String ITEM_SCEPTER_10							= "ITEM_SCEPTER_10";
	public static final String ITEM_SCEPTER_11							= "ITEM_SCEPTER_11";
	public static final String ITEM_SCEPTER_12							= "ITEM_SCEPTER_12";
	public static final String ITEM_SCEPTER_13							= "ITEM_SCEPTER_13";
	public static final String ITEM_SCEPTER_14							= "ITEM_SCEPTER_14";
	public static final String ITEM_SCEPTER_15							= "ITEM_SCEPTER_15";
	public static final String ITEM_SCEPTER_16							= "ITEM_SCEPTER_16";
	public static final String ITEM_SCEPTER_17							= "ITEM_SCEPTER_17";

	/**
	 * Amulets 00 to 07 fill row 9, and amulets 10 to 16 fill row 10. Those seven reach position 6,
	 * so no null is needed before the P04 keys. Amulets 20 and 21 go to row 11.
	 */
	public static final String ITEM_AMULET_00							= "ITEM_AMULET_00";
	public static final String ITEM_AMULET_01							= "ITEM_AMULET_01";
	public static final String ITEM_AMULET_02							= "ITEM_AMULET_02";
	public static final String ITEM_AMULET_03							= "ITEM_AMULET_03";
	public static final String ITEM_AMULET_04							= "ITEM_AMULET_04";
	public static final String ITEM_AMULET_05							= "ITEM_AMULET_05";
	public static final String ITEM_AMULET_06							= "ITEM_AMULET_06";
	public static final String ITEM_AMULET_07							= "ITEM_AMULET_07";
	public static final String ITEM_AMULET_10							= "ITEM_AMULET_10";
	public static final String ITEM_AMULET_11							= "ITEM_AMULET_11";
	public static final String ITEM_AMULET_12							= "ITEM_AMULET_12";
	public static final String ITEM_AMULET_13							= "ITEM_AMULET_13";
	public static final String ITEM_AMULET_14							= "ITEM_AMULET_14";
	public static final String ITEM_AMULET_15							= "ITEM_AMULET_15";
	public static final String ITEM_AMULET_16							= "ITEM_AMULET_16";
	public static final String ITEM_AMULET_20							= "ITEM_AMULET_20";
	public static final String ITEM_AMULET_21							= "ITEM_AMULET_21";
	/**
	 * Mail 01 to 08 fill row 12, 09 to 12 fill row 13 and 13 to 18 fill row 20. The mail array
	 * still lists all eighteen in number order.
	 */
	public static final String ITEM_ARMOR_MAIL_01						= "ITEM_ARMOR_MAIL_01";
	public static final String ITEM_ARMOR_MAIL_02						= "ITEM_ARMOR_MAIL_02";
	public static final String ITEM_ARMOR_MAIL_03						= "ITEM_ARMOR_MAIL_03";
	public static final String ITEM_ARMOR_MAIL_04						= "ITEM_ARMOR_MAIL_04";
	public static final String ITEM_ARMOR_MAIL_05						= "ITEM_ARMOR_MAIL_05";
	public static final String ITEM_ARMOR_MAIL_06						= "ITEM_ARMOR_MAIL_06";
	public static final String ITEM_ARMOR_MAIL_07						= "ITEM_ARMOR_MAIL_07";
	public static final String ITEM_ARMOR_MAIL_08						= "ITEM_ARMOR_MAIL_08";
	public static final String ITEM_ARMOR_MAIL_09						= "ITEM_ARMOR_MAIL_09";
	public static final String ITEM_ARMOR_MAIL_10						= "ITEM_ARMOR_MAIL_10";
	public static final String ITEM_ARMOR_MAIL_11						= "ITEM_ARMOR_MAIL_11";
	public static final String ITEM_ARMOR_MAIL_12						= "ITEM_ARMOR_MAIL_12";
	public static final String ITEM_ARMOR_MAIL_13						= "ITEM_ARMOR_MAIL_13";
	public static final String ITEM_ARMOR_MAIL_14						= "ITEM_ARMOR_MAIL_14";
	public static final String ITEM_ARMOR_MAIL_15						= "ITEM_ARMOR_MAIL_15";
	public static final String ITEM_ARMOR_MAIL_16						= "ITEM_ARMOR_MAIL_16";
	public static final String ITEM_ARMOR_MAIL_17						= "ITEM_ARMOR_MAIL_17";
	public static final String ITEM_ARMOR_MAIL_18						= "ITEM_ARMOR_MAIL_18";
	/**
	 * Eight plates, all in row 18, so row and array share one order.
	 */
	public static final String ITEM_ARMOR_PLATE_01						= "ITEM_ARMOR_PLATE_01";
	public static final String ITEM_ARMOR_PLATE_02						= "ITEM_ARMOR_PLATE_02";
	public static final String ITEM_ARMOR_PLATE_03						= "ITEM_ARMOR_PLATE_03";
	public static final String ITEM_ARMOR_PLATE_04						= "ITEM_ARMOR_PLATE_04";
	public static final String ITEM_ARMOR_PLATE_05						= "ITEM_ARMOR_PLATE_05";
	public static final String ITEM_ARMOR_PLATE_06						= "ITEM_ARMOR_PLATE_06";
	public static final String ITEM_ARMOR_PLATE_07						= "ITEM_ARMOR_PLATE_07";
	public static final String ITEM_ARMOR_PLATE_08						= "ITEM_ARMOR_PLATE_08";
	/**
	 * No ROBE_06 constant is declared. Row 16 puts a null at position 5 where it would fall. Robes
	 * 01 to 05, 07 and 08 go to row 16, 09 and 10 to row 17, and 11 to 15 to row 19.
	 */
	public static final String ITEM_ARMOR_ROBE_01						= "ITEM_ARMOR_ROBE_01";
	public static final String ITEM_ARMOR_ROBE_02						= "ITEM_ARMOR_ROBE_02";
	public static final String ITEM_ARMOR_ROBE_03						= "ITEM_ARMOR_ROBE_03";
	public static final String ITEM_ARMOR_ROBE_04						= "ITEM_ARMOR_ROBE_04";
	public static final String ITEM_ARMOR_ROBE_05						= "ITEM_ARMOR_ROBE_05";
	public static final String ITEM_ARMOR_ROBE_07						= "ITEM_ARMOR_ROBE_07";
	public static final String ITEM_ARMOR_ROBE_08						= "ITEM_ARMOR_ROBE_08";
	public static final String ITEM_ARMOR_ROBE_09						= "ITEM_ARMOR_ROBE_09";
	public static final String ITEM_ARMOR_ROBE_10						= "ITEM_ARMOR_ROBE_10";
	public static final String ITEM_ARMOR_ROBE_11						= "ITEM_ARMOR_ROBE_11";
	public static final String ITEM_ARMOR_ROBE_12						= "ITEM_ARMOR_ROBE_12";
	public static final String ITEM_ARMOR_ROBE_13						= "ITEM_ARMOR_ROBE_13";
	public static final String ITEM_ARMOR_ROBE_14						= "ITEM_ARMOR_ROBE_14";
	public static final String ITEM_ARMOR_ROBE_15						= "ITEM_ARMOR_ROBE_15";
	/**
	 * The cape sits at position 7 of row 19, after two nulls, and belongs to none of the armour
	 * arrays.
	 */
	public static final String ITEM_ARMOR_CAPE							= "ITEM_ARMOR_CAPE";

	/**
	 * Boots 01 to 08 fill row 21, and 09 and 10 open row 22.
	 */
	public static final String ITEM_BOOT_01								= "ITEM_BOOT_01";
	public static final String ITEM_BOOT_02								= "ITEM_BOOT_02";
	public static final String ITEM_BOOT_03								= "ITEM_BOOT_03";
	public static final String ITEM_BOOT_04								= "ITEM_BOOT_04";
	public static final String ITEM_BOOT_05								= "ITEM_BOOT_05";
	public static final String ITEM_BOOT_06								= "ITEM_BOOT_06";
	public static final String ITEM_BOOT_07								= "ITEM_BOOT_07";
	public static final String ITEM_BOOT_08								= "ITEM_BOOT_08";
	public static final String ITEM_BOOT_09								= "ITEM_BOOT_09";
	public static final String ITEM_BOOT_10								= "ITEM_BOOT_10";
	/**
	 * The pot and five helms fill row 23, elven helms row 24, wizard hats row 25, and the circlet
	 * and crowns row 26. Only the five numbered helms go into ITEM_HELMETS_ALL, so the pot and
	 * elven helms are reached only through their own constants.
	 */
	public static final String ITEM_HAT_POT								= "ITEM_HAT_POT";
	public static final String ITEM_HAT_HELM_1							= "ITEM_HAT_HELM1";
	public static final String ITEM_HAT_HELM_2							= "ITEM_HAT_HELM2";
	public static final String ITEM_HAT_HELM_3							= "ITEM_HAT_HELM3";
	public static final String ITEM_HAT_HELM_4							= "ITEM_HAT_HELM4";
	public static final String ITEM_HAT_HELM_5							= "ITEM_HAT_HELM5";
	public static final String ITEM_HAT_ELVEN_HELM_1					= "ITEM_HAT_ELVEN_HELM1";
	public static final String ITEM_HAT_ELVEN_HELM_2					= "ITEM_HAT_ELVEN_HELM2";
	public static final String ITEM_HAT_ELVEN_HELM_3					= "ITEM_HAT_ELVEN_HELM3";
	public static final String ITEM_HAT_WIZARD_1						= "ITEM_HAT_WIZARD1";
	public static final String ITEM_HAT_WIZARD_2						= "ITEM_HAT_WIZARD2";
	public static final String ITEM_HAT_WIZARD_3						= "ITEM_HAT_WIZARD3";
	public static final String ITEM_HAT_CROWN_1							= "ITEM_HAT_CROWN1";
	public static final String ITEM_HAT_CROWN_2							= "ITEM_HAT_CROWN2";
	public static final String ITEM_HAT_CIRCLET							= "ITEM_HAT_CIRCLET";

	/**
	 * Spears, staffs and trident fill row 27, and swords 1 to 6 fill row 28. Sword 7 sits in row
	 * 33 beside the hammer, and halberds fill row 29. Axes, bat, sythe and shovel go to row 31,
	 * and the whips and grappling hook go to row 32.
	 */
	public static final String ITEM_LONG_WEAPON_SPEAR_1					= "ITEM_LONG_WEAPON_SPEAR1";
	public static final String ITEM_LONG_WEAPON_SPEAR_2					= "ITEM_LONG_WEAPON_SPEAR2";
	public static final String ITEM_LONG_WEAPON_SPEAR_3					= "ITEM_LONG_WEAPON_SPEAR3";
	public static final String ITEM_LONG_WEAPON_SPEAR_4					= "ITEM_LONG_WEAPON_SPEAR4";
	public static final String ITEM_LONG_WEAPON_STAFF_1					= "ITEM_LONG_WEAPON_STAFF1";
	public static final String ITEM_LONG_WEAPON_STAFF_2					= "ITEM_LONG_WEAPON_STAFF2";
	public static final String ITEM_LONG_WEAPON_TRIDENT					= "ITEM_LONG_WEAPON_TRIDENT";
	public static final String ITEM_LONG_WEAPON_SWORD_1					= "ITEM_LONG_WEAPON_SWORD1";
	public static final String ITEM_LONG_WEAPON_SWORD_2					= "ITEM_LONG_WEAPON_SWORD2";
	public static final String ITEM_LONG_WEAPON_SWORD_3					= "ITEM_LONG_WEAPON_SWORD3";
	public static final String ITEM_LONG_WEAPON_SWORD_4					= "ITEM_LONG_WEAPON_SWORD4";
	public static final String ITEM_LONG_WEAPON_SWORD_5					= "ITEM_LONG_WEAPON_SWORD5";
	public static final String ITEM_LONG_WEAPON_SWORD_6					= "ITEM_LONG_WEAPON_SWORD6";
	public static final String ITEM_LONG_WEAPON_SWORD_7					= "ITEM_LONG_WEAPON_SWORD7";
	public static final String ITEM_LONG_WEAPON_HALBERD_1				= "ITEM_LONG_WEAPON_HALBERD1";
	public static final String ITEM_LONG_WEAPON_HALBERD_2				= "ITEM_LONG_WEAPON_HALBERD2";
	public static final String ITEM_LONG_WEAPON_HALBERD_3				= "ITEM_LONG_WEAPON_HALBERD3";
	public static final String ITEM_LONG_WEAPON_HALBERD_4				= "ITEM_LONG_WEAPON_HALBERD4";
	public static final String ITEM_LONG_WEAPON_HALBERD_5				= "ITEM_LONG_WEAPON_HALBERD5";
	public static final String ITEM_LONG_WEAPON_WHIP_GREEN				= "ITEM_LONG_WEAPON_WHIP_GREEN";
	public static final String ITEM_LONG_WEAPON_WHIP					= "ITEM_LONG_WEAPON_WHIP";
	public static final String ITEM_LONG_WEAPON_HAMMER					= "ITEM_LONG_WEAPON_HAMMER";
	public static final String ITEM_LONG_WEAPON_BAT						= "ITEM_LONG_WEAPON_BAT";
	public static final String ITEM_LONG_WEAPON_AXE_1					= "ITEM_LONG_WEAPON_AXE1";
	public static final String ITEM_LONG_WEAPON_AXE_2					= "ITEM_LONG_WEAPON_AXE2";
	public static final String ITEM_LONG_WEAPON_SYTHE					= "ITEM_LONG_WEAPON_SYTHE";
	public static final String ITEM_LONG_WEAPON_SHOVEL					= "ITEM_LONG_WEAPON_SHOVEL";
	public static final String ITEM_LONG_WEAPON_GRAPPLING_HOOK			= "ITEM_LONG_WEAPON_GRAPPLING_HOOK";
	/**
	 * Medium swords 1 to 6 fill row 34, and the axe and double axe open row 35.
	 */
	public static final String ITEM_MEDIUM_WEAPON_AXE					= "ITEM_MEDIUM_WEAPON_AXE";
	public static final String ITEM_MEDIUM_WEAPON_DOUBLE_AXE			= "ITEM_MEDIUM_WEAPON_DOUBLE_AXE";
	public static final String ITEM_MEDIUM_WEAPON_SWORD_1				= "ITEM_MEDIUM_WEAPON_SWORD1";
	public static final String ITEM_MEDIUM_WEAPON_SWORD_2				= "ITEM_MEDIUM_WEAPON_SWORD2";
	public static final String ITEM_MEDIUM_WEAPON_SWORD_3				= "ITEM_MEDIUM_WEAPON_SWORD3";
	public static final String ITEM_MEDIUM_WEAPON_SWORD_4				= "ITEM_MEDIUM_WEAPON_SWORD4";
	public static final String ITEM_MEDIUM_WEAPON_SWORD_5				= "ITEM_MEDIUM_WEAPON_SWORD5";
	public static final String ITEM_MEDIUM_WEAPON_SWORD_6				= "ITEM_MEDIUM_WEAPON_SWORD6";
	/**
	 * Forty-four ring keys, eight per row in rows 36 to 40. Rings 41 to 44 open row 41, followed
	 * by three nulls before the P14 heroism keys.
	 */
	public static final String ITEM_RING_01		= "ITEM_RING_01";
	public static final String ITEM_RING_02		= "ITEM_RING_02";
	public static final String ITEM_RING_03		= "ITEM_RING_03";
	public static final String ITEM_RING_04		= "ITEM_RING_04";
	public static final String ITEM_RING_05		= "ITEM_RING_05";
	public static final String ITEM_RING_06		= "ITEM_RING_06";
	public static final String ITEM_RING_07		= "ITEM_RING_07";
	public static final String ITEM_RING_08		= "ITEM_RING_08";
	public static final String ITEM_RING_09		= "ITEM_RING_09";
	public static final String ITEM_RING_10		= "ITEM_RING_10";
	public static final String ITEM_RING_11		= "ITEM_RING_11";
	public static final String ITEM_RING_12		= "ITEM_RING_12";
	public static final String ITEM_RING_13		= "ITEM_RING_13";
	public static final String ITEM_RING_14		= "ITEM_RING_14";
	public static final String ITEM_RING_15		= "ITEM_RING_15";
	public static final String ITEM_RING_16		= "ITEM_RING_16";
	public static final String ITEM_RING_17		= "ITEM_RING_17";
	public static final String ITEM_RING_18		= "ITEM_RING_18";
	public static final String ITEM_RING_19		= "ITEM_RING_19";
	public static final String ITEM_RING_20		= "ITEM_RING_20";
	public static final String ITEM_RING_21		= "ITEM_RING_21";
	public static final String ITEM_RING_22		= "ITEM_RING_22";
	public static final String ITEM_RING_23		= "ITEM_RING_23";
	public static final String ITEM_RING_24		= "ITEM_RING_24";
	public static final String ITEM_RING_25		= "ITEM_RING_25";
	public static final String ITEM_RING_26		= "ITEM_RING_26";
	public static final String ITEM_RING_27		= "ITEM_RING_27";
	public static final String ITEM_RING_28		= "ITEM_RING_28";
	public static final String ITEM_RING_29		= "ITEM_RING_29";
	public static final String ITEM_RING_30		= "ITEM_RING_30";
	public static final String ITEM_RING_31		= "ITEM_RING_31";
	public static final String ITEM_RING_32		= "ITEM_RING_32";
	public static final String ITEM_RING_33		= "ITEM_RING_33";
	public static final String ITEM_RING_34		= "ITEM_RING_34";
	public static final String ITEM_RING_35		= "ITEM_RING_35";
	public static final String ITEM_RING_36		= "ITEM_RING_36";
	public static final String ITEM_RING_37		= "ITEM_RING_37";
	public static final String ITEM_RING_38		= "ITEM_RING_38";
	public static final String ITEM_RING_39		= "ITEM_RING_39";
	public static final String ITEM_RING_40		= "ITEM_RING_40";
	public static final String ITEM_RING_41		= "ITEM_RING_41";
	public static final String ITEM_RING_42		= "ITEM_RING_42";
	public static final String ITEM_RING_43		= "ITEM_RING_43";
	public static final String ITEM_RING_44		= "ITEM_RING_44";
	/**
	 * Values keep only the number, so ITEM_SHIELD_03_YELLOW_DESIGN passes ITEM_SHIELD_03; the
	 * descriptive suffix exists only in the Java name. All seven shields fill positions 0 to 6 of
	 * row 42, so the P14 fountains start at 7 with no null.
	 */
	public static final String ITEM_SHIELD_01_WOODEN					= "ITEM_SHIELD_01";
	public static final String ITEM_SHIELD_02_GREEN						= "ITEM_SHIELD_02";
	public static final String ITEM_SHIELD_03_YELLOW_DESIGN				= "ITEM_SHIELD_03";
	public static final String ITEM_SHIELD_04_CIRCLE_DESIGN				= "ITEM_SHIELD_04";
	public static final String ITEM_SHIELD_05_GREY						= "ITEM_SHIELD_05";
	public static final String ITEM_SHIELD_06_ROUND_WOODEN				= "ITEM_SHIELD_06";
	public static final String ITEM_SHIELD_07_BLUE						= "ITEM_SHIELD_07";

	/**
	 * Holds only the four numbered bows. The sling and crossbow, which share row 4 with them, are
	 * left out.
	 */
	public static final String[] ITEM_BOWS = new String[] {
			ITEM_AMMO_BOW_1,
			ITEM_AMMO_BOW_2,
			ITEM_AMMO_BOW_3,
			ITEM_AMMO_BOW_4
	};
	/**
	 * All seventeen amulets in number order, joining rows 9, 10 and 11. Index follows list order,
	 * not the number, so index 8 is ITEM_AMULET_10 and index 16 is ITEM_AMULET_21.
	 */
	public static final String[] ITEM_AMULET_ALL = new String[] {
			ITEM_AMULET_00,
			ITEM_AMULET_01,
			ITEM_AMULET_02,
			ITEM_AMULET_03,
			ITEM_AMULET_04,
			ITEM_AMULET_05,
			ITEM_AMULET_06,
			ITEM_AMULET_07,
			ITEM_AMULET_10,
			ITEM_AMULET_11,
			ITEM_AMULET_12,
			ITEM_AMULET_13,
			ITEM_AMULET_14,
			ITEM_AMULET_15,
			ITEM_AMULET_16,
			ITEM_AMULET_20,
			ITEM_AMULET_21
	};
	/**
	 * Eighteen mail keys where index k holds mail number k+1, even though getData splits them
	 * across rows 12, 13 and 20.
	 */
	public static final String[] ITEM_ARMOR_ALL_MAIL = new String[] {
			ITEM_ARMOR_MAIL_01,
			ITEM_ARMOR_MAIL_02,
			ITEM_ARMOR_MAIL_03,
			ITEM_ARMOR_MAIL_04,
			ITEM_ARMOR_MAIL_05,
			ITEM_ARMOR_MAIL_06,
			ITEM_ARMOR_MAIL_07,
			ITEM_ARMOR_MAIL_08,
			ITEM_ARMOR_MAIL_09,
			ITEM_ARMOR_MAIL_10,
			ITEM_ARMOR_MAIL_11,
			ITEM_ARMOR_MAIL_12,
			ITEM_ARMOR_MAIL_13,
			ITEM_ARMOR_MAIL_14,
			ITEM_ARMOR_MAIL_15,
			ITEM_ARMOR_MAIL_16,
			ITEM_ARMOR_MAIL_17,
			ITEM_ARMOR_MAIL_18
	};
	/**
	 * Eight plates matching row 18 entry for entry, where index k is plate k+1.
	 */
	public static final String[] ITEM_ARMOR_ALL_PLATE = new String[] {
			ITEM_ARMOR_PLATE_01,
			ITEM_ARMOR_PLATE_02,
			ITEM_ARMOR_PLATE_03,
			ITEM_ARMOR_PLATE_04,
			ITEM_ARMOR_PLATE_05,
			ITEM_ARMOR_PLATE_06,
			ITEM_ARMOR_PLATE_07,
			ITEM_ARMOR_PLATE_08
	};
	/**
	 * Fourteen robes. With 06 absent, index 5 is ROBE_07, so index and number differ by two from
	 * there on; index 13 is ROBE_15.
	 */
	public static final String[] ITEM_ARMOR_ALL_ROBES = new String[] {
			ITEM_ARMOR_ROBE_01,
			ITEM_ARMOR_ROBE_02,
			ITEM_ARMOR_ROBE_03,
			ITEM_ARMOR_ROBE_04,
			ITEM_ARMOR_ROBE_05,
			ITEM_ARMOR_ROBE_07,
			ITEM_ARMOR_ROBE_08,
			ITEM_ARMOR_ROBE_09,
			ITEM_ARMOR_ROBE_10,
			ITEM_ARMOR_ROBE_11,
			ITEM_ARMOR_ROBE_12,
			ITEM_ARMOR_ROBE_13,
			ITEM_ARMOR_ROBE_14,
			ITEM_ARMOR_ROBE_15
	};
	/**
	 * Ten boots where index k is boot k+1, covering rows 21 and 22.
	 */
	public static final String[] ITEM_BOOT_ALL = new String[] {
			ITEM_BOOT_01,
			ITEM_BOOT_02,
			ITEM_BOOT_03,
			ITEM_BOOT_04,
			ITEM_BOOT_05,
			ITEM_BOOT_06,
			ITEM_BOOT_07,
			ITEM_BOOT_08,
			ITEM_BOOT_09,
			ITEM_BOOT_10
	};
	/**
	 * Only the five numbered helms. Index 0 here is the key at position 1 of row 23, because the
	 * pot takes position 0.
	 */
	public static final String[] ITEM_HELMETS_ALL = new String[] {
			ITEM_HAT_HELM_1,
			ITEM_HAT_HELM_2,
			ITEM_HAT_HELM_3,
			ITEM_HAT_HELM_4,
			ITEM_HAT_HELM_5
	};
	/**
	 * The three wizard hats, in the same order as row 25.
	 */
	public static final String[] ITEM_HAT_ALL_WIZARD_HATS = new String[] {
			ITEM_HAT_WIZARD_1,
			ITEM_HAT_WIZARD_2,
			ITEM_HAT_WIZARD_3
	};
	/**
	 * The circlet comes first, then crowns 1 and 2, the same order as row 26, so index 0 is the
	 * circlet, not a crown.
	 */
	public static final String[] ITEM_CROWN_ALL = new String[] {
			ITEM_HAT_CIRCLET,
			ITEM_HAT_CROWN_1,
			ITEM_HAT_CROWN_2
	};
	/**
	 * Splits the long swords by number: 1, 2, 5 and 7 here, and 3, 4 and 6 in the next array.
	 * Together the two arrays cover each of the seven long swords exactly once.
	 */
	public static final String[] ITEM_LONG_WEAPON_ONE_HANDED_SWORDS = new String[] {
			ITEM_LONG_WEAPON_SWORD_1,
			ITEM_LONG_WEAPON_SWORD_2,
			ITEM_LONG_WEAPON_SWORD_5,
			ITEM_LONG_WEAPON_SWORD_7
	};
	/**
	 * The remaining long swords, 3, 4 and 6. The split holds only while each long sword appears in
	 * exactly one of these two arrays.
	 */
	public static final String[] ITEM_LONG_WEAPON_TWO_HANDED_SWORDS = new String[] {
			ITEM_LONG_WEAPON_SWORD_3,
			ITEM_LONG_WEAPON_SWORD_4,
			ITEM_LONG_WEAPON_SWORD_6
	};
	/**
	 * Four spears only. The staffs and trident in row 27 are not included.
	 */
	public static final String[] ITEM_LONG_WEAPON_SPEARS = new String[] {
			ITEM_LONG_WEAPON_SPEAR_1,
			ITEM_LONG_WEAPON_SPEAR_2,
			ITEM_LONG_WEAPON_SPEAR_3,
			ITEM_LONG_WEAPON_SPEAR_4
	};
	/**
	 * Six medium swords in row-34 order. The medium axe and double axe are not included.
	 */
	public static final String[] ITEM_MEDIUM_WEAPON_SWORDS = new String[] {
			ITEM_MEDIUM_WEAPON_SWORD_1,
			ITEM_MEDIUM_WEAPON_SWORD_2,
			ITEM_MEDIUM_WEAPON_SWORD_3,
			ITEM_MEDIUM_WEAPON_SWORD_4,
			ITEM_MEDIUM_WEAPON_SWORD_5,
			ITEM_MEDIUM_WEAPON_SWORD_6
	};
	/**
	 * Forty-four rings, six per source line. Index k is ring k+1, so index 40 is ITEM_RING_41, the
	 * first key of row 41.
	 */
	public static final String[] ITEM_RING_ALL = new String[] {
			ITEM_RING_01, ITEM_RING_02, ITEM_RING_03, ITEM_RING_04, ITEM_RING_05, ITEM_RING_06,
			ITEM_RING_07, ITEM_RING_08, ITEM_RING_09, ITEM_RING_10, ITEM_RING_11, ITEM_RING_12,
			ITEM_RING_13, ITEM_RING_14, ITEM_RING_15, ITEM_RING_16, ITEM_RING_17, ITEM_RING_18,
			ITEM_RING_19, ITEM_RING_20, ITEM_RING_21, ITEM_RING_22, ITEM_RING_23, ITEM_RING_24,
			ITEM_RING_25, ITEM_RING_26, ITEM_RING_27, ITEM_RING_28, ITEM_RING_29, ITEM_RING_30,
			ITEM_RING_31, ITEM_RING_32, ITEM_RING_33, ITEM_RING_34, ITEM_RING_35, ITEM_RING_36,
			ITEM_RING_37, ITEM_RING_38, ITEM_RING_39, ITEM_RING_40, ITEM_RING_41, ITEM_RING_42,
			ITEM_RING_43, ITEM_RING_44
	};
	/**
	 * Seven shields in the same order as positions 0 to 6 of row 42.
	 */
	public static final String[] ITEM_SHIELD_ALL = new String[] {
			ITEM_SHIELD_01_WOODEN,
			ITEM_SHIELD_02_GREEN,
			ITEM_SHIELD_03_YELLOW_DESIGN,
			ITEM_SHIELD_04_CIRCLE_DESIGN,
			ITEM_SHIELD_05_GREY,
			ITEM_SHIELD_06_ROUND_WOODEN,
			ITEM_SHIELD_07_BLUE
	};
	/**
	 * Nine daggers. With dagger 5 absent, index 4 is DAGGER_6 and index 8 is DAGGER_10.
	 */
	public static final String[] ITEM_SHORT_WEAPON_DAGGERS = new String[] {
			ITEM_SHORT_WEAPON_DAGGER_1,
			ITEM_SHORT_WEAPON_DAGGER_2,
			ITEM_SHORT_WEAPON_DAGGER_3,
			ITEM_SHORT_WEAPON_DAGGER_4,
			ITEM_SHORT_WEAPON_DAGGER_6,
			ITEM_SHORT_WEAPON_DAGGER_7,
			ITEM_SHORT_WEAPON_DAGGER_8,
			ITEM_SHORT_WEAPON_DAGGER_9,
			ITEM_SHORT_WEAPON_DAGGER_10
	};
	/**
	 * The two clubs that open row 45.
	 */
	public static final String[] ITEM_SHORT_WEAPON_CLUBS = new String[] {
			ITEM_SHORT_WEAPON_CLUB_1,
			ITEM_SHORT_WEAPON_CLUB_2
	};
	/**
	 * The two maces that open row 47.
	 */
	public static final String[] ITEM_SHORT_WEAPON_MACES = new String[] {
			ITEM_SHORT_WEAPON_MACE_1,
			ITEM_SHORT_WEAPON_MACE_2
	};
	/**
	 * All forty-nine wands, where index k is wand k+1. Index 48 is ITEM_WAND_49, the one placed
	 * alone in row 54.
	 */
	public static final String[] ITEM_WAND_ALL = new String[] {
			ITEM_WAND_01, ITEM_WAND_02, ITEM_WAND_03, ITEM_WAND_04, ITEM_WAND_05, ITEM_WAND_06,
			ITEM_WAND_07, ITEM_WAND_08, ITEM_WAND_09, ITEM_WAND_10, ITEM_WAND_11, ITEM_WAND_12,
			ITEM_WAND_13, ITEM_WAND_14, ITEM_WAND_15, ITEM_WAND_16, ITEM_WAND_17, ITEM_WAND_18,
			ITEM_WAND_19, ITEM_WAND_20, ITEM_WAND_21, ITEM_WAND_22, ITEM_WAND_23, ITEM_WAND_24,
			ITEM_WAND_25, ITEM_WAND_26, ITEM_WAND_27, ITEM_WAND_28, ITEM_WAND_29, ITEM_WAND_30,
			ITEM_WAND_31, ITEM_WAND_32, ITEM_WAND_33, ITEM_WAND_34, ITEM_WAND_35, ITEM_WAND_36,
			ITEM_WAND_37, ITEM_WAND_38, ITEM_WAND_39, ITEM_WAND_40, ITEM_WAND_41, ITEM_WAND_42,
			ITEM_WAND_43, ITEM_WAND_44, ITEM_WAND_45, ITEM_WAND_46, ITEM_WAND_47, ITEM_WAND_48,
			ITEM_WAND_49
	};
	/**
	 * Sixteen skull staffs. Because 08 and 09 do not exist, index 8 is ITEM_SKULL_STAFF_10, and
	 * index matches the two-digit number only for 00 to 07.
	 */
	public static final String[] ITEM_SKULL_STAFF_ALL = new String[] {
			ITEM_SKULL_STAFF_00,
			ITEM_SKULL_STAFF_01,
			ITEM_SKULL_STAFF_02,
			ITEM_SKULL_STAFF_03,
			ITEM_SKULL_STAFF_04,
			ITEM_SKULL_STAFF_05,
			ITEM_SKULL_STAFF_06,
			ITEM_SKULL_STAFF_07,
			ITEM_SKULL_STAFF_10,
			ITEM_SKULL_STAFF_11,
			ITEM_SKULL_STAFF_12,
			ITEM_SKULL_STAFF_13,
			ITEM_SKULL_STAFF_14,
			ITEM_SKULL_STAFF_15,
			ITEM_SKULL_STAFF_16,
			ITEM_SKULL_STAFF_17
	};
	/**
	 * Eight belts where index equals the two-digit number.
	 */
	public static final String[] ITEM_BELT_ALL = new String[] {
			ITEM_BELT_00,
			ITEM_BELT_01,
			ITEM_BELT_02,
			ITEM_BELT_03,
			ITEM_BELT_04,
			ITEM_BELT_05,
			ITEM_BELT_06,
			ITEM_BELT_07
	};
	/**
	 * Sixteen scepters with the same gap as the skull staffs, so index 8 is ITEM_SCEPTER_10.
	 */
	public static final String[] ITEM_SCEPTER_ALL = new String[] {
			ITEM_SCEPTER_00,
			ITEM_SCEPTER_01,
			ITEM_SCEPTER_02,
			ITEM_SCEPTER_03,
			ITEM_SCEPTER_04,
			ITEM_SCEPTER_05,
			ITEM_SCEPTER_06,
			ITEM_SCEPTER_07,
			ITEM_SCEPTER_10,
			ITEM_SCEPTER_11,
			ITEM_SCEPTER_12,
			ITEM_SCEPTER_13,
			ITEM_SCEPTER_14,
			ITEM_SCEPTER_15,
			ITEM_SCEPTER_16,
			ITEM_SCEPTER_17
	};

	/**
	 * Calls the inherited populateRow once per row with the shared list, an explicit row number
	 * and the keys in argument order. Positions in the comments below count from zero after the
	 * row number. Rows that pair items with level variants pass thirteen or fourteen keys, and
	 * rows holding only items pass eight. Because each row number is written out rather than
	 * counted, moving a call changes only the order of calls, not the row it names.
	 */
	@Override
	public List<SpriteDatum> getData()	{
		// A new ArrayList on each call, so two callers never share a list returned by this method.
		List<SpriteDatum> list = new ArrayList<>();

		// The only fourteen-key row: seven base heroism keys including yellow at positions 0 to 6,
		// then the seven fountains in the same colour order at 7 to 13. Position p+7 therefore
		// holds the fountain of position p; for example, position 3 holds green and position 10
		// holds the green fountain.
		populateRow(list, 0,
				HEROISM_00_YELLOW,
				HEROISM_01_RED,
				HEROISM_02_BLUE,
				HEROISM_03_GREEN,
				HEROISM_04_BROWN,
				HEROISM_05_PINK,
				HEROISM_06_CYAN,

				HEROISM_20_YELLOW_FOUNTAIN,
				HEROISM_21_RED_FOUNTAIN,
				HEROISM_22_BLUE_FOUNTAIN,
				HEROISM_23_GREEN_FOUNTAIN,
				HEROISM_24_BROWN_FOUNTAIN,
				HEROISM_25_PINK_FOUNTAIN,
				HEROISM_26_CYAN_FOUNTAIN);

		// Six experience colours fill positions 0 to 5, and the null pads position 6 so the
		// fountains start at 7, as in row 0. Without it, all six fountains would shift one
		// position left.
		populateRow(list, 1,
				EXPERIENCE_RED_10,
				EXPERIENCE_GREEN_11,
				EXPERIENCE_BLUE_12,
				EXPERIENCE_ORANGE_13,
				EXPERIENCE_PINK_14,
				EXPERIENCE_CYAN_15,
				null,

				EXPERIENCE_FOUNTAIN_RED_106,
				EXPERIENCE_FOUNTAIN_GREEN_107,
				EXPERIENCE_FOUNTAIN_BLUE_108,
				EXPERIENCE_FOUNTAIN_ORANGE_109,
				EXPERIENCE_FOUNTAIN_PINK_110,
				EXPERIENCE_FOUNTAIN_CYAN_111);

		// Five single keys take positions 0 to 4, and two nulls pad to seven. In every row that
		// carries P-level heroism keys, the items plus nulls add up to seven, putting those keys
		// at 7 to 12. Here 5 + 2 = 7.
		populateRow(list, 2,
				GOLD_COIN_20,
				LARGE_GOLD_COIN_21,
				FAST_TRAVEL_22,
				GOLD_FOUNTAIN_23,
				COLLECTIBLE_QUESTION_24,
				null,
				null,

				P01_HEROISM_01_RED,
				P01_HEROISM_02_BLUE,
				P01_HEROISM_03_GREEN,
				P01_HEROISM_04_BROWN,
				P01_HEROISM_05_PINK,
				P01_HEROISM_06_CYAN);

		// Eight ammunition groups and nothing after them. An eight-key row holds only items, at
		// positions 0 to 7.
		populateRow(list, 3,
				ITEM_AMMO_BULLET_SHELL_GROUP_5,
				ITEM_AMMO_BULLET_SHELL_GROUP_4,
				ITEM_AMMO_BULLET_SHELL_GROUP_3,
				ITEM_AMMO_BULLET_SHELL_GROUP_2,
				ITEM_AMMO_BALL_SHOT_GROUP_5,
				ITEM_AMMO_BALL_SHOT_GROUP_4,
				ITEM_AMMO_BALL_SHOT_GROUP_3,
				ITEM_AMMO_BALL_SHOT_GROUP_2);

		// Six launchers plus one null make seven, and then the P01 heroism fountains follow at 7
		// to 12, pairing with the plain P01 keys of row 2.
		populateRow(list, 4,
				ITEM_AMMO_BOW_1,
				ITEM_AMMO_BOW_2,
				ITEM_AMMO_BOW_3,
				ITEM_AMMO_BOW_4,
				ITEM_AMMO_SLING,
				ITEM_AMMO_CROSSBOW,
				null,

				P01_HEROISM_FOUNTAIN_01_RED,
				P01_HEROISM_FOUNTAIN_02_BLUE,
				P01_HEROISM_FOUNTAIN_03_GREEN,
				P01_HEROISM_FOUNTAIN_04_BROWN,
				P01_HEROISM_FOUNTAIN_05_PINK,
				P01_HEROISM_FOUNTAIN_06_CYAN);

		// Six arrows plus one null, so the plain P02 keys start at position 7.
		populateRow(list, 5,
				ITEM_AMMO_ARROW_1,
				ITEM_AMMO_ARROW_2,
				ITEM_AMMO_ARROW_3,
				ITEM_AMMO_ARROW_4,
				ITEM_AMMO_ARROW_5,
				ITEM_AMMO_ARROW_6,
				null,

				P02_HEROISM_01_RED,
				P02_HEROISM_02_BLUE,
				P02_HEROISM_03_GREEN,
				P02_HEROISM_04_BROWN,
				P02_HEROISM_05_PINK,
				P02_HEROISM_06_CYAN);

		// Three thrown items and 7 - 3 = 4 nulls, then the P02 fountains.
		populateRow(list, 6,
				ITEM_AMMO_DART,
				ITEM_AMMO_STAR,
				ITEM_AMMO_BOOMERANG,
				null,
				null,
				null,
				null,

				P02_HEROISM_FOUNTAIN_01_RED,
				P02_HEROISM_FOUNTAIN_02_BLUE,
				P02_HEROISM_FOUNTAIN_03_GREEN,
				P02_HEROISM_FOUNTAIN_04_BROWN,
				P02_HEROISM_FOUNTAIN_05_PINK,
				P02_HEROISM_FOUNTAIN_06_CYAN);

		// Only two pistols, so 7 - 2 = 5 nulls pad before the plain P03 keys.
		populateRow(list, 7,
				ITEM_AMMO_PISTOL_1,
				ITEM_AMMO_PISTOL_2,
				null,
				null,
				null,
				null,
				null,

				P03_HEROISM_01_RED,
				P03_HEROISM_02_BLUE,
				P03_HEROISM_03_GREEN,
				P03_HEROISM_04_BROWN,
				P03_HEROISM_05_PINK,
				P03_HEROISM_06_CYAN);

		// Three orbs and four nulls. The P03 fountains then take the same positions as the plain
		// P03 keys of row 7.
		populateRow(list, 8,
				ITEM_AMMO_BLACK_ORB,
				ITEM_AMMO_GREEN_ORB,
				ITEM_AMMO_BLUE_ORB,
				null,
				null,
				null,
				null,

				P03_HEROISM_FOUNTAIN_01_RED,
				P03_HEROISM_FOUNTAIN_02_BLUE,
				P03_HEROISM_FOUNTAIN_03_GREEN,
				P03_HEROISM_FOUNTAIN_04_BROWN,
				P03_HEROISM_FOUNTAIN_05_PINK,
				P03_HEROISM_FOUNTAIN_06_CYAN);

		// Amulets 00 to 07 fill all eight positions of an item-only row.
		populateRow(list, 9,
				ITEM_AMULET_00,
				ITEM_AMULET_01,
				ITEM_AMULET_02,
				ITEM_AMULET_03,
				ITEM_AMULET_04,
				ITEM_AMULET_05,
				ITEM_AMULET_06,
				ITEM_AMULET_07);

		// The seven amulets 10 to 16 already reach position 6, so the P04 keys start at 7 with no
		// null. An eighth item here would push them to 8 to 13.
		populateRow(list, 10,
				ITEM_AMULET_10,
				ITEM_AMULET_11,
				ITEM_AMULET_12,
				ITEM_AMULET_13,
				ITEM_AMULET_14,
				ITEM_AMULET_15,
				ITEM_AMULET_16,

				P04_HEROISM_01_RED,
				P04_HEROISM_02_BLUE,
				P04_HEROISM_03_GREEN,
				P04_HEROISM_04_BROWN,
				P04_HEROISM_05_PINK,
				P04_HEROISM_06_CYAN);

		// Amulets 20 and 21 plus five nulls, then the P04 fountains matching row 10's plain P04
		// keys.
		populateRow(list, 11,
				ITEM_AMULET_20,
				ITEM_AMULET_21,
				null,
				null,
				null,
				null,
				null,

				P04_HEROISM_FOUNTAIN_01_RED,
				P04_HEROISM_FOUNTAIN_02_BLUE,
				P04_HEROISM_FOUNTAIN_03_GREEN,
				P04_HEROISM_FOUNTAIN_04_BROWN,
				P04_HEROISM_FOUNTAIN_05_PINK,
				P04_HEROISM_FOUNTAIN_06_CYAN);

		// Mail 01 to 08 fill this item-only row.
		populateRow(list, 12,
				ITEM_ARMOR_MAIL_01,
				ITEM_ARMOR_MAIL_02,
				ITEM_ARMOR_MAIL_03,
				ITEM_ARMOR_MAIL_04,
				ITEM_ARMOR_MAIL_05,
				ITEM_ARMOR_MAIL_06,
				ITEM_ARMOR_MAIL_07,
				ITEM_ARMOR_MAIL_08);

		// Mail 09 to 12 plus three nulls make seven before the plain P05 keys. The P05 fountains
		// follow in the call for row 15.
		populateRow(list, 13,
				ITEM_ARMOR_MAIL_09,
				ITEM_ARMOR_MAIL_10,
				ITEM_ARMOR_MAIL_11,
				ITEM_ARMOR_MAIL_12,
				null,
				null,
				null,

				P05_HEROISM_01_RED,
				P05_HEROISM_02_BLUE,
				P05_HEROISM_03_GREEN,
				P05_HEROISM_04_BROWN,
				P05_HEROISM_05_PINK,
				P05_HEROISM_06_CYAN);

		// Holds no items. Its seven nulls exist only to place the P05 fountains at 7 to 12, like
		// every other heroism block.
		populateRow(list, 15,
				null,
				null,
				null,
				null,
				null,
				null,
				null,

				P05_HEROISM_FOUNTAIN_01_RED,
				P05_HEROISM_FOUNTAIN_02_BLUE,
				P05_HEROISM_FOUNTAIN_03_GREEN,
				P05_HEROISM_FOUNTAIN_04_BROWN,
				P05_HEROISM_FOUNTAIN_05_PINK,
				P05_HEROISM_FOUNTAIN_06_CYAN);

		// An eight-key item row whose null at position 5 stands where a robe 06 would fall,
		// keeping robes 07 and 08 at positions 6 and 7.
		populateRow(list, 16,
				ITEM_ARMOR_ROBE_01,
				ITEM_ARMOR_ROBE_02,
				ITEM_ARMOR_ROBE_03,
				ITEM_ARMOR_ROBE_04,
				ITEM_ARMOR_ROBE_05,
				null,
				ITEM_ARMOR_ROBE_07,
				ITEM_ARMOR_ROBE_08);

		// Robes 09 and 10 continue the robe run, and five nulls precede the plain P06 keys.
		populateRow(list, 17,
				ITEM_ARMOR_ROBE_09,
				ITEM_ARMOR_ROBE_10,
				null,
				null,
				null,
				null,
				null,

				P06_HEROISM_01_RED,
				P06_HEROISM_02_BLUE,
				P06_HEROISM_03_GREEN,
				P06_HEROISM_04_BROWN,
				P06_HEROISM_05_PINK,
				P06_HEROISM_06_CYAN);

		// The eight plates in number order, matching ITEM_ARMOR_ALL_PLATE index for index.
		populateRow(list, 18,
				ITEM_ARMOR_PLATE_01,
				ITEM_ARMOR_PLATE_02,
				ITEM_ARMOR_PLATE_03,
				ITEM_ARMOR_PLATE_04,
				ITEM_ARMOR_PLATE_05,
				ITEM_ARMOR_PLATE_06,
				ITEM_ARMOR_PLATE_07,
				ITEM_ARMOR_PLATE_08);

		// Robes 11 to 15 take positions 0 to 4, nulls fill 5 and 6, and the cape takes 7, the last
		// slot of an eight-key row.
		populateRow(list, 19,
				ITEM_ARMOR_ROBE_11,
				ITEM_ARMOR_ROBE_12,
				ITEM_ARMOR_ROBE_13,
				ITEM_ARMOR_ROBE_14,
				ITEM_ARMOR_ROBE_15,
				null,
				null,
				ITEM_ARMOR_CAPE);

		// Mail 13 to 18 resume the run from rows 12 and 13. One null pads to seven before the P06
		// fountains, whose plain keys are in row 17.
		populateRow(list, 20,
				ITEM_ARMOR_MAIL_13,
				ITEM_ARMOR_MAIL_14,
				ITEM_ARMOR_MAIL_15,
				ITEM_ARMOR_MAIL_16,
				ITEM_ARMOR_MAIL_17,
				ITEM_ARMOR_MAIL_18,
				null,

				P06_HEROISM_FOUNTAIN_01_RED,
				P06_HEROISM_FOUNTAIN_02_BLUE,
				P06_HEROISM_FOUNTAIN_03_GREEN,
				P06_HEROISM_FOUNTAIN_04_BROWN,
				P06_HEROISM_FOUNTAIN_05_PINK,
				P06_HEROISM_FOUNTAIN_06_CYAN);

		// Boots 01 to 08 fill this item-only row.
		populateRow(list, 21,
				ITEM_BOOT_01,
				ITEM_BOOT_02,
				ITEM_BOOT_03,
				ITEM_BOOT_04,
				ITEM_BOOT_05,
				ITEM_BOOT_06,
				ITEM_BOOT_07,
				ITEM_BOOT_08);

		// Boots 09 and 10 plus five nulls, then the plain P07 keys.
		populateRow(list, 22,
				ITEM_BOOT_09,
				ITEM_BOOT_10,
				null,
				null,
				null,
				null,
				null,

				P07_HEROISM_01_RED,
				P07_HEROISM_02_BLUE,
				P07_HEROISM_03_GREEN,
				P07_HEROISM_04_BROWN,
				P07_HEROISM_05_PINK,
				P07_HEROISM_06_CYAN);

		// The pot plus helms 1 to 5 take six positions, and one null pads the seventh before the
		// P07 fountains.
		populateRow(list, 23,
				ITEM_HAT_POT,
				ITEM_HAT_HELM_1,
				ITEM_HAT_HELM_2,
				ITEM_HAT_HELM_3,
				ITEM_HAT_HELM_4,
				ITEM_HAT_HELM_5,
				null,

				P07_HEROISM_FOUNTAIN_01_RED,
				P07_HEROISM_FOUNTAIN_02_BLUE,
				P07_HEROISM_FOUNTAIN_03_GREEN,
				P07_HEROISM_FOUNTAIN_04_BROWN,
				P07_HEROISM_FOUNTAIN_05_PINK,
				P07_HEROISM_FOUNTAIN_06_CYAN);

		// Three elven helms and four nulls, then the plain P08 keys.
		populateRow(list, 24,
				ITEM_HAT_ELVEN_HELM_1,
				ITEM_HAT_ELVEN_HELM_2,
				ITEM_HAT_ELVEN_HELM_3,
				null,
				null,
				null,
				null,

				P08_HEROISM_01_RED,
				P08_HEROISM_02_BLUE,
				P08_HEROISM_03_GREEN,
				P08_HEROISM_04_BROWN,
				P08_HEROISM_05_PINK,
				P08_HEROISM_06_CYAN);

		// Three wizard hats and four nulls, then the P08 fountains.
		populateRow(list, 25,
				ITEM_HAT_WIZARD_1,
				ITEM_HAT_WIZARD_2,
				ITEM_HAT_WIZARD_3,
				null,
				null,
				null,
				null,

				P08_HEROISM_FOUNTAIN_01_RED,
				P08_HEROISM_FOUNTAIN_02_BLUE,
				P08_HEROISM_FOUNTAIN_03_GREEN,
				P08_HEROISM_FOUNTAIN_04_BROWN,
				P08_HEROISM_FOUNTAIN_05_PINK,
				P08_HEROISM_FOUNTAIN_06_CYAN);

		// The circlet, then the crowns, in the same order ITEM_CROWN_ALL uses. The plain P09 keys
		// follow at 7.
		populateRow(list, 26,
				ITEM_HAT_CIRCLET,
				ITEM_HAT_CROWN_1,
				ITEM_HAT_CROWN_2,
				null,
				null,
				null,
				null,

				P09_HEROISM_01_RED,
				P09_HEROISM_02_BLUE,
				P09_HEROISM_03_GREEN,
				P09_HEROISM_04_BROWN,
				P09_HEROISM_05_PINK,
				P09_HEROISM_06_CYAN);

		// Exactly seven long weapons, so, as in row 10, the P09 fountains follow with no null.
		populateRow(list, 27,
				ITEM_LONG_WEAPON_SPEAR_1,
				ITEM_LONG_WEAPON_SPEAR_2,
				ITEM_LONG_WEAPON_SPEAR_3,
				ITEM_LONG_WEAPON_SPEAR_4,
				ITEM_LONG_WEAPON_STAFF_1,
				ITEM_LONG_WEAPON_STAFF_2,
				ITEM_LONG_WEAPON_TRIDENT,

				P09_HEROISM_FOUNTAIN_01_RED,
				P09_HEROISM_FOUNTAIN_02_BLUE,
				P09_HEROISM_FOUNTAIN_03_GREEN,
				P09_HEROISM_FOUNTAIN_04_BROWN,
				P09_HEROISM_FOUNTAIN_05_PINK,
				P09_HEROISM_FOUNTAIN_06_CYAN);

		// Long swords 1 to 6 and one null. Sword 7 is placed separately in row 33.
		populateRow(list, 28,
				ITEM_LONG_WEAPON_SWORD_1,
				ITEM_LONG_WEAPON_SWORD_2,
				ITEM_LONG_WEAPON_SWORD_3,
				ITEM_LONG_WEAPON_SWORD_4,
				ITEM_LONG_WEAPON_SWORD_5,
				ITEM_LONG_WEAPON_SWORD_6,
				null,

				P10_HEROISM_01_RED,
				P10_HEROISM_02_BLUE,
				P10_HEROISM_03_GREEN,
				P10_HEROISM_04_BROWN,
				P10_HEROISM_05_PINK,
				P10_HEROISM_06_CYAN);

		// Five halberds and two nulls, then the P10 fountains.
		populateRow(list, 29,
				ITEM_LONG_WEAPON_HALBERD_1,
				ITEM_LONG_WEAPON_HALBERD_2,
				ITEM_LONG_WEAPON_HALBERD_3,
				ITEM_LONG_WEAPON_HALBERD_4,
				ITEM_LONG_WEAPON_HALBERD_5,
				null,
				null,

				P10_HEROISM_FOUNTAIN_01_RED,
				P10_HEROISM_FOUNTAIN_02_BLUE,
				P10_HEROISM_FOUNTAIN_03_GREEN,
				P10_HEROISM_FOUNTAIN_04_BROWN,
				P10_HEROISM_FOUNTAIN_05_PINK,
				P10_HEROISM_FOUNTAIN_06_CYAN);

		// Like row 15, an item-free row whose seven nulls exist only to place the plain P11 keys
		// at 7 to 12.
		populateRow(list, 30,
				null,
				null,
				null,
				null,
				null,
				null,
				null,

				P11_HEROISM_01_RED,
				P11_HEROISM_02_BLUE,
				P11_HEROISM_03_GREEN,
				P11_HEROISM_04_BROWN,
				P11_HEROISM_05_PINK,
				P11_HEROISM_06_CYAN);

		// Two axes, bat, sythe and shovel at 0 to 4, two nulls, then the P11 fountains.
		populateRow(list, 31,
				ITEM_LONG_WEAPON_AXE_1,
				ITEM_LONG_WEAPON_AXE_2,
				ITEM_LONG_WEAPON_BAT,
				ITEM_LONG_WEAPON_SYTHE,
				ITEM_LONG_WEAPON_SHOVEL,
				null,
				null,

				P11_HEROISM_FOUNTAIN_01_RED,
				P11_HEROISM_FOUNTAIN_02_BLUE,
				P11_HEROISM_FOUNTAIN_03_GREEN,
				P11_HEROISM_FOUNTAIN_04_BROWN,
				P11_HEROISM_FOUNTAIN_05_PINK,
				P11_HEROISM_FOUNTAIN_06_CYAN);

		// The two whips and the grappling hook, four nulls, then the plain P12 keys.
		populateRow(list, 32,
				ITEM_LONG_WEAPON_WHIP_GREEN,
				ITEM_LONG_WEAPON_WHIP,
				ITEM_LONG_WEAPON_GRAPPLING_HOOK,
				null,
				null,
				null,
				null,

				P12_HEROISM_01_RED,
				P12_HEROISM_02_BLUE,
				P12_HEROISM_03_GREEN,
				P12_HEROISM_04_BROWN,
				P12_HEROISM_05_PINK,
				P12_HEROISM_06_CYAN);

		// The hammer and long sword 7, which is in ITEM_LONG_WEAPON_ONE_HANDED_SWORDS even though
		// it sits apart from swords 1 to 6.
		populateRow(list, 33,
				ITEM_LONG_WEAPON_HAMMER,
				ITEM_LONG_WEAPON_SWORD_7,
				null,
				null,
				null,
				null,
				null,

				P12_HEROISM_FOUNTAIN_01_RED,
				P12_HEROISM_FOUNTAIN_02_BLUE,
				P12_HEROISM_FOUNTAIN_03_GREEN,
				P12_HEROISM_FOUNTAIN_04_BROWN,
				P12_HEROISM_FOUNTAIN_05_PINK,
				P12_HEROISM_FOUNTAIN_06_CYAN);

		// Six medium swords and one null, then the plain P13 keys.
		populateRow(list, 34,
				ITEM_MEDIUM_WEAPON_SWORD_1,
				ITEM_MEDIUM_WEAPON_SWORD_2,
				ITEM_MEDIUM_WEAPON_SWORD_3,
				ITEM_MEDIUM_WEAPON_SWORD_4,
				ITEM_MEDIUM_WEAPON_SWORD_5,
				ITEM_MEDIUM_WEAPON_SWORD_6,
				null,

				P13_HEROISM_01_RED,
				P13_HEROISM_02_BLUE,
				P13_HEROISM_03_GREEN,
				P13_HEROISM_04_BROWN,
				P13_HEROISM_05_PINK,
				P13_HEROISM_06_CYAN);

		// The medium axe and double axe, five nulls, then the P13 fountains.
		populateRow(list, 35,
				ITEM_MEDIUM_WEAPON_AXE,
				ITEM_MEDIUM_WEAPON_DOUBLE_AXE,
				null,
				null,
				null,
				null,
				null,

				P13_HEROISM_FOUNTAIN_01_RED,
				P13_HEROISM_FOUNTAIN_02_BLUE,
				P13_HEROISM_FOUNTAIN_03_GREEN,
				P13_HEROISM_FOUNTAIN_04_BROWN,
				P13_HEROISM_FOUNTAIN_05_PINK,
				P13_HEROISM_FOUNTAIN_06_CYAN);

		// First of five item-only ring rows, eight rings each, so row 36+r starts with ring 8r+1.
		// Here r = 0 gives ring 1.
		populateRow(list, 36,
				ITEM_RING_01,
				ITEM_RING_02,
				ITEM_RING_03,
				ITEM_RING_04,
				ITEM_RING_05,
				ITEM_RING_06,
				ITEM_RING_07,
				ITEM_RING_08);

		// With r = 1 the row starts at ring 9 and ends at ring 16.
		populateRow(list, 37,
				ITEM_RING_09,
				ITEM_RING_10,
				ITEM_RING_11,
				ITEM_RING_12,
				ITEM_RING_13,
				ITEM_RING_14,
				ITEM_RING_15,
				ITEM_RING_16);

		// With r = 2 the row starts at ring 8×2+1 = 17.
		populateRow(list, 38,
				ITEM_RING_17,
				ITEM_RING_18,
				ITEM_RING_19,
				ITEM_RING_20,
				ITEM_RING_21,
				ITEM_RING_22,
				ITEM_RING_23,
				ITEM_RING_24);

		// With r = 3, rings 25 to 32.
		populateRow(list, 39,
				ITEM_RING_25,
				ITEM_RING_26,
				ITEM_RING_27,
				ITEM_RING_28,
				ITEM_RING_29,
				ITEM_RING_30,
				ITEM_RING_31,
				ITEM_RING_32);

		// With r = 4, rings 33 to 40, the last full ring row.
		populateRow(list, 40,
				ITEM_RING_33,
				ITEM_RING_34,
				ITEM_RING_35,
				ITEM_RING_36,
				ITEM_RING_37,
				ITEM_RING_38,
				ITEM_RING_39,
				ITEM_RING_40);

		// The same rule gives ring 41 as the first key, and it is. Only four rings remain, so
		// three nulls pad before the plain P14 keys at 7.
		populateRow(list, 41,
				ITEM_RING_41,
				ITEM_RING_42,
				ITEM_RING_43,
				ITEM_RING_44,
				null,
				null,
				null,

				P14_HEROISM_01_RED,
				P14_HEROISM_02_BLUE,
				P14_HEROISM_03_GREEN,
				P14_HEROISM_04_BROWN,
				P14_HEROISM_05_PINK,
				P14_HEROISM_06_CYAN);

		// Seven shields reach position 6, so the P14 fountains follow with no null.
		populateRow(list, 42,
				ITEM_SHIELD_01_WOODEN,
				ITEM_SHIELD_02_GREEN,
				ITEM_SHIELD_03_YELLOW_DESIGN,
				ITEM_SHIELD_04_CIRCLE_DESIGN,
				ITEM_SHIELD_05_GREY,
				ITEM_SHIELD_06_ROUND_WOODEN,
				ITEM_SHIELD_07_BLUE,

				P14_HEROISM_FOUNTAIN_01_RED,
				P14_HEROISM_FOUNTAIN_02_BLUE,
				P14_HEROISM_FOUNTAIN_03_GREEN,
				P14_HEROISM_FOUNTAIN_04_BROWN,
				P14_HEROISM_FOUNTAIN_05_PINK,
				P14_HEROISM_FOUNTAIN_06_CYAN);

		// The null at position 4 takes the place of a dagger 5, keeping daggers 6 to 8 at
		// positions 5 to 7.
		populateRow(list, 43,
				ITEM_SHORT_WEAPON_DAGGER_1,
				ITEM_SHORT_WEAPON_DAGGER_2,
				ITEM_SHORT_WEAPON_DAGGER_3,
				ITEM_SHORT_WEAPON_DAGGER_4,
				null,
				ITEM_SHORT_WEAPON_DAGGER_6,
				ITEM_SHORT_WEAPON_DAGGER_7,
				ITEM_SHORT_WEAPON_DAGGER_8);

		// Daggers 9 and 10 plus five nulls, then the plain P15 keys.
		populateRow(list, 44,
				ITEM_SHORT_WEAPON_DAGGER_9,
				ITEM_SHORT_WEAPON_DAGGER_10,
				null,
				null,
				null,
				null,
				null,

				P15_HEROISM_01_RED,
				P15_HEROISM_02_BLUE,
				P15_HEROISM_03_GREEN,
				P15_HEROISM_04_BROWN,
				P15_HEROISM_05_PINK,
				P15_HEROISM_06_CYAN);

		// Two clubs and the P15 fountains, the last heroism block. The experience levels start in
		// the next row.
		populateRow(list, 45,
				ITEM_SHORT_WEAPON_CLUB_1,
				ITEM_SHORT_WEAPON_CLUB_2,
				null,
				null,
				null,
				null,
				null,

				P15_HEROISM_FOUNTAIN_01_RED,
				P15_HEROISM_FOUNTAIN_02_BLUE,
				P15_HEROISM_FOUNTAIN_03_GREEN,
				P15_HEROISM_FOUNTAIN_04_BROWN,
				P15_HEROISM_FOUNTAIN_05_PINK,
				P15_HEROISM_FOUNTAIN_06_CYAN);

		// The layout changes from here: experience variants replace heroism ones, and there is no
		// fixed start at 7. Three pick axes take 0 to 2, P08 experience keys take 3 to 7 and P01
		// keys take 8 to 12, thirteen keys with no null.
		populateRow(list, 46,
				ITEM_SHORT_WEAPON_PICK_AXE_1,
				ITEM_SHORT_WEAPON_PICK_AXE_2,
				ITEM_SHORT_WEAPON_PICK_AXE_3,
				P08_EXPERIENCE_RED,
				P08_EXPERIENCE_GREEN,
				P08_EXPERIENCE_BLUE,
				P08_EXPERIENCE_PINK,
				P08_EXPERIENCE_CYAN,
				P01_EXPERIENCE_RED,
				P01_EXPERIENCE_GREEN,
				P01_EXPERIENCE_BLUE,
				P01_EXPERIENCE_PINK,
				P01_EXPERIENCE_CYAN);

		// Only two maces, so the null at position 2 keeps the P08 fountains at 3 to 7, the
		// positions of the plain P08 keys in row 46, and the P01 fountains at 8 to 12. Without it,
		// every fountain would shift one position left.
		populateRow(list, 47,
				ITEM_SHORT_WEAPON_MACE_1,
				ITEM_SHORT_WEAPON_MACE_2,
				null,
				P08_EXPERIENCE_FOUNTAIN_RED,
				P08_EXPERIENCE_FOUNTAIN_GREEN,
				P08_EXPERIENCE_FOUNTAIN_BLUE,
				P08_EXPERIENCE_FOUNTAIN_PINK,
				P08_EXPERIENCE_FOUNTAIN_CYAN,
				P01_EXPERIENCE_FOUNTAIN_RED,
				P01_EXPERIENCE_FOUNTAIN_GREEN,
				P01_EXPERIENCE_FOUNTAIN_BLUE,
				P01_EXPERIENCE_FOUNTAIN_PINK,
				P01_EXPERIENCE_FOUNTAIN_CYAN);

		// From here to row 59, eight items fill 0 to 7 and one experience level's five keys fill 8
		// to 12. Plain keys go in the even rows and fountains in the odd row after. For plain rows
		// the level is (row - 44) / 2, so row 48 carries P02.
		populateRow(list, 48,
				ITEM_WAND_01,
				ITEM_WAND_02,
				ITEM_WAND_03,
				ITEM_WAND_04,
				ITEM_WAND_05,
				ITEM_WAND_06,
				ITEM_WAND_07,
				ITEM_WAND_08,
				P02_EXPERIENCE_RED,
				P02_EXPERIENCE_GREEN,
				P02_EXPERIENCE_BLUE,
				P02_EXPERIENCE_PINK,
				P02_EXPERIENCE_CYAN);

		// For fountain rows the level is (row - 45) / 2, so row 49 carries the P02 fountains.
		populateRow(list, 49,
				ITEM_WAND_09,
				ITEM_WAND_10,
				ITEM_WAND_11,
				ITEM_WAND_12,
				ITEM_WAND_13,
				ITEM_WAND_14,
				ITEM_WAND_15,
				ITEM_WAND_16,
				P02_EXPERIENCE_FOUNTAIN_RED,
				P02_EXPERIENCE_FOUNTAIN_GREEN,
				P02_EXPERIENCE_FOUNTAIN_BLUE,
				P02_EXPERIENCE_FOUNTAIN_PINK,
				P02_EXPERIENCE_FOUNTAIN_CYAN);

		// (50 - 44) / 2 = 3, so this row carries the plain P03 keys after wands 17 to 24.
		populateRow(list, 50,
				ITEM_WAND_17,
				ITEM_WAND_18,
				ITEM_WAND_19,
				ITEM_WAND_20,
				ITEM_WAND_21,
				ITEM_WAND_22,
				ITEM_WAND_23,
				ITEM_WAND_24,
				P03_EXPERIENCE_RED,
				P03_EXPERIENCE_GREEN,
				P03_EXPERIENCE_BLUE,
				P03_EXPERIENCE_PINK,
				P03_EXPERIENCE_CYAN);

		// (51 - 45) / 2 = 3, so this row carries the P03 fountains after wands 25 to 32.
		populateRow(list, 51,
				ITEM_WAND_25,
				ITEM_WAND_26,
				ITEM_WAND_27,
				ITEM_WAND_28,
				ITEM_WAND_29,
				ITEM_WAND_30,
				ITEM_WAND_31,
				ITEM_WAND_32,
				P03_EXPERIENCE_FOUNTAIN_RED,
				P03_EXPERIENCE_FOUNTAIN_GREEN,
				P03_EXPERIENCE_FOUNTAIN_BLUE,
				P03_EXPERIENCE_FOUNTAIN_PINK,
				P03_EXPERIENCE_FOUNTAIN_CYAN);

		// Wands 33 to 40 and the plain P04 keys, since (52 - 44) / 2 = 4.
		populateRow(list, 52,
				ITEM_WAND_33,
				ITEM_WAND_34,
				ITEM_WAND_35,
				ITEM_WAND_36,
				ITEM_WAND_37,
				ITEM_WAND_38,
				ITEM_WAND_39,
				ITEM_WAND_40,
				P04_EXPERIENCE_RED,
				P04_EXPERIENCE_GREEN,
				P04_EXPERIENCE_BLUE,
				P04_EXPERIENCE_PINK,
				P04_EXPERIENCE_CYAN);

		// Wands 41 to 48 and the P04 fountains, completing six full wand rows of eight, which is
		// 48 wands.
		populateRow(list, 53,
				ITEM_WAND_41,
				ITEM_WAND_42,
				ITEM_WAND_43,
				ITEM_WAND_44,
				ITEM_WAND_45,
				ITEM_WAND_46,
				ITEM_WAND_47,
				ITEM_WAND_48,
				P04_EXPERIENCE_FOUNTAIN_RED,
				P04_EXPERIENCE_FOUNTAIN_GREEN,
				P04_EXPERIENCE_FOUNTAIN_BLUE,
				P04_EXPERIENCE_FOUNTAIN_PINK,
				P04_EXPERIENCE_FOUNTAIN_CYAN);

		// Only wand 49 remains, so seven nulls fill positions 1 to 7 to keep the P05 keys at 8 to
		// 12. These rows pad to eight slots, unlike the seven-slot padding of the heroism rows.
		populateRow(list, 54,
				ITEM_WAND_49,
				null,
				null,
				null,
				null,
				null,
				null,
				null,

				P05_EXPERIENCE_RED,
				P05_EXPERIENCE_GREEN,
				P05_EXPERIENCE_BLUE,
				P05_EXPERIENCE_PINK,
				P05_EXPERIENCE_CYAN);

		// Skull staffs 00 to 07 and the P05 fountains, since (55 - 45) / 2 = 5.
		populateRow(list, 55,
				ITEM_SKULL_STAFF_00,
				ITEM_SKULL_STAFF_01,
				ITEM_SKULL_STAFF_02,
				ITEM_SKULL_STAFF_03,
				ITEM_SKULL_STAFF_04,
				ITEM_SKULL_STAFF_05,
				ITEM_SKULL_STAFF_06,
				ITEM_SKULL_STAFF_07,
				P05_EXPERIENCE_FOUNTAIN_RED,
				P05_EXPERIENCE_FOUNTAIN_GREEN,
				P05_EXPERIENCE_FOUNTAIN_BLUE,
				P05_EXPERIENCE_FOUNTAIN_PINK,
				P05_EXPERIENCE_FOUNTAIN_CYAN);

		// Skull staffs 10 to 17 and the plain P06 keys, since (56 - 44) / 2 = 6.
		populateRow(list, 56,
				ITEM_SKULL_STAFF_10,
				ITEM_SKULL_STAFF_11,
				ITEM_SKULL_STAFF_12,
				ITEM_SKULL_STAFF_13,
				ITEM_SKULL_STAFF_14,
				ITEM_SKULL_STAFF_15,
				ITEM_SKULL_STAFF_16,
				ITEM_SKULL_STAFF_17,
				P06_EXPERIENCE_RED,
				P06_EXPERIENCE_GREEN,
				P06_EXPERIENCE_BLUE,
				P06_EXPERIENCE_PINK,
				P06_EXPERIENCE_CYAN);

		// Belts 00 to 07 and the P06 fountains.
		populateRow(list, 57,
				ITEM_BELT_00,
				ITEM_BELT_01,
				ITEM_BELT_02,
				ITEM_BELT_03,
				ITEM_BELT_04,
				ITEM_BELT_05,
				ITEM_BELT_06,
				ITEM_BELT_07,
				P06_EXPERIENCE_FOUNTAIN_RED,
				P06_EXPERIENCE_FOUNTAIN_GREEN,
				P06_EXPERIENCE_FOUNTAIN_BLUE,
				P06_EXPERIENCE_FOUNTAIN_PINK,
				P06_EXPERIENCE_FOUNTAIN_CYAN);

		// Scepters 00 to 07 and the plain P07 keys, since (58 - 44) / 2 = 7.
		populateRow(list, 58,
				ITEM_SCEPTER_00,
				ITEM_SCEPTER_01,
				ITEM_SCEPTER_02,
				ITEM_SCEPTER_03,
				ITEM_SCEPTER_04,
				ITEM_SCEPTER_05,
				ITEM_SCEPTER_06,
				ITEM_SCEPTER_07,
				P07_EXPERIENCE_RED,
				P07_EXPERIENCE_GREEN,
				P07_EXPERIENCE_BLUE,
				P07_EXPERIENCE_PINK,
				P07_EXPERIENCE_CYAN);

		// Scepters 10 to 17 and the P07 fountains. With rows 46 and 47, rows 46 to 59 place every
		// experience level from P01 to P08.
		populateRow(list, 59,
				ITEM_SCEPTER_10,
				ITEM_SCEPTER_11,
				ITEM_SCEPTER_12,
				ITEM_SCEPTER_13,
				ITEM_SCEPTER_14,
				ITEM_SCEPTER_15,
				ITEM_SCEPTER_16,
				ITEM_SCEPTER_17,
				P07_EXPERIENCE_FOUNTAIN_RED,
				P07_EXPERIENCE_FOUNTAIN_GREEN,
				P07_EXPERIENCE_FOUNTAIN_BLUE,
				P07_EXPERIENCE_FOUNTAIN_PINK,
				P07_EXPERIENCE_FOUNTAIN_CYAN);

		// Returns the list that every populateRow call above received. getData adds nothing to it
		// directly, so its contents come entirely from those calls.
		return list;
	}

}
