/*
 * Names the wall sprites of twelve ore types and passes them to the inherited populateRow, two
 * ores per row across rows 1 to 6. Each ore has four names, built as the ore name plus one of four
 * wall suffixes, and the public constants spell out all 48 in full. getData builds a new list on
 * every call, so no returned list is shared between callers.
 */
package com.solnevan.heroism.sprite.metadata.object;

import com.solnevan.heroism.sprite.SpriteDatum;
import com.solnevan.heroism.sprite.metadata.BaseSpritesheetMetadata;

import java.util.ArrayList;
import java.util.List;

public class OreSpritesheetMetadata extends BaseSpritesheetMetadata {

  /**
   * Each full name equals the bare ore name joined with a suffix below. For example, ORE_RUBY plus
   * EAST_WALL gives ORE_RUBY_EAST_WALL, so a name built either way matches.
   */
  public static final String ORE_RUBY_NORTH_SOUTH_WALL = "ORE_RUBY_NORTH_SOUTH_WALL";
  public static final String ORE_RUBY_EAST_WALL = "ORE_RUBY_EAST_WALL";
  public static final String ORE_RUBY_WEST_WALL = "ORE_RUBY_WEST_WALL";
  /**
   * The field name drops _WALL but its value keeps it. ORE_RUBY_WEST_EAST holds the string
   * ORE_RUBY_WEST_EAST_WALL, the same as ORE_RUBY plus WEST_EAST_WALL, and every *_WEST_EAST
   * constant follows this pattern.
   */
  public static final String ORE_RUBY_WEST_EAST = "ORE_RUBY_WEST_EAST_WALL";

  public static final String ORE_AMBER_NORTH_SOUTH_WALL = "ORE_AMBER_NORTH_SOUTH_WALL";
  public static final String ORE_AMBER_EAST_WALL = "ORE_AMBER_EAST_WALL";
  public static final String ORE_AMBER_WEST_WALL = "ORE_AMBER_WEST_WALL";
  public static final String ORE_AMBER_WEST_EAST = "ORE_AMBER_WEST_EAST_WALL";

  public static final String ORE_GOLD_NORTH_SOUTH_WALL = "ORE_GOLD_NORTH_SOUTH_WALL";
  public static final String ORE_GOLD_EAST_WALL = "ORE_GOLD_EAST_WALL";
  public static final String ORE_GOLD_WEST_WALL = "ORE_GOLD_WEST_WALL";
  public static final String ORE_GOLD_WEST_EAST = "ORE_GOLD_WEST_EAST_WALL";

  public static final String ORE_EMERALD_NORTH_SOUTH_WALL = "ORE_EMERALD_NORTH_SOUTH_WALL";
  public static final String ORE_EMERALD_EAST_WALL = "ORE_EMERALD_EAST_WALL";
  public static final String ORE_EMERALD_WEST_WALL = "ORE_EMERALD_WEST_WALL";
  public static final String ORE_EMERALD_WEST_EAST = "ORE_EMERALD_WEST_EAST_WALL";

  public static final String ORE_TURQUOISE_NORTH_SOUTH_WALL = "ORE_TURQUOISE_NORTH_SOUTH_WALL";
  public static final String ORE_TURQUOISE_EAST_WALL = "ORE_TURQUOISE_EAST_WALL";
  public static final String ORE_TURQUOISE_WEST_WALL = "ORE_TURQUOISE_WEST_WALL";
  public static final String ORE_TURQUOISE_WEST_EAST = "ORE_TURQUOISE_WEST_EAST_WALL";

  public static final String ORE_PERIDOT_NORTH_SOUTH_WALL = "ORE_PERIDOT_NORTH_SOUTH_WALL";
  public static final String ORE_PERIDOT_EAST_WALL = "ORE_PERIDOT_EAST_WALL";
  public static final String ORE_PERIDOT_WEST_WALL = "ORE_PERIDOT_WEST_WALL";
  public static final String ORE_PERIDOT_WEST_EAST = "ORE_PERIDOT_WEST_EAST_WALL";

  public static final String ORE_DIAMOND_NORTH_SOUTH_WALL = "ORE_DIAMOND_NORTH_SOUTH_WALL";
  public static final String ORE_DIAMOND_EAST_WALL = "ORE_DIAMOND_EAST_WALL";
  public static final String ORE_DIAMOND_WEST_WALL = "ORE_DIAMOND_WEST_WALL";
  public static final String ORE_DIAMOND_WEST_EAST = "ORE_DIAMOND_WEST_EAST_WALL";

  public static final String ORE_SAPPHIRE_NORTH_SOUTH_WALL = "ORE_SAPPHIRE_NORTH_SOUTH_WALL";
  public static final String ORE_SAPPHIRE_EAST_WALL = "ORE_SAPPHIRE_EAST_WALL";
  public static final String ORE_SAPPHIRE_WEST_WALL = "ORE_SAPPHIRE_WEST_WALL";
  public static final String ORE_SAPPHIRE_WEST_EAST = "ORE_SAPPHIRE_WEST_EAST_WALL";

  public static final String ORE_TOPAZ_NORTH_SOUTH_WALL = "ORE_TOPAZ_NORTH_SOUTH_WALL";
  public static final String ORE_TOPAZ_EAST_WALL = "ORE_TOPAZ_EAST_WALL";
  public static final String ORE_TOPAZ_WEST_WALL = "ORE_TOPAZ_WEST_WALL";
  public static final String ORE_TOPAZ_WEST_EAST = "ORE_TOPAZ_WEST_EAST_WALL";

  public static final String ORE_TANZANITE_NORTH_SOUTH_WALL = "ORE_TANZANITE_NORTH_SOUTH_WALL";
  public static final String ORE_TANZANITE_EAST_WALL = "ORE_TANZANITE_EAST_WALL";
  public static final String ORE_TANZANITE_WEST_WALL = "ORE_TANZANITE_WEST_WALL";
  public static final String ORE_TANZANITE_WEST_EAST = "ORE_TANZANITE_WEST_EAST_WALL";

  public static final String ORE_IRON_NORTH_SOUTH_WALL = "ORE_IRON_NORTH_SOUTH_WALL";
  public static final String ORE_IRON_EAST_WALL = "ORE_IRON_EAST_WALL";
  public static final String ORE_IRON_WEST_WALL = "ORE_IRON_WEST_WALL";
  public static final String ORE_IRON_WEST_EAST = "ORE_IRON_WEST_EAST_WALL";

  public static final String ORE_PLATINUM_NORTH_SOUTH_WALL = "ORE_PLATINUM_NORTH_SOUTH_WALL";
  public static final String ORE_PLATINUM_EAST_WALL = "ORE_PLATINUM_EAST_WALL";
  public static final String ORE_PLATINUM_WEST_WALL = "ORE_PLATINUM_WEST_WALL";
  public static final String ORE_PLATINUM_WEST_EAST = "ORE_PLATINUM_WEST_EAST_WALL";

  /**
   * Shared suffixes, declared in the same order as the four names within each ore's group in
   * getData: north-south, east, west, west-east.
   */
  public static final String NORTH_SOUTH_WALL = "_NORTH_SOUTH_WALL";
  public static final String EAST_WALL = "_EAST_WALL";
  public static final String WEST_WALL = "_WEST_WALL";
  public static final String WEST_EAST_WALL = "_WEST_EAST_WALL";

  /**
   * Bare ore names, which are the prefixes of the full names above; getData passes only the full
   * names, never these.
   */
  public static final String ORE_RUBY = "ORE_RUBY";

  public static final String ORE_AMBER = "ORE_AMBER";

  public static final String ORE_GOLD = "ORE_GOLD";

  public static final String ORE_EMERALD = "ORE_EMERALD";

  public static final String ORE_TURQUOISE = "ORE_TURQUOISE";

  public static final String ORE_PERIDOT = "ORE_PERIDOT";

  public static final String ORE_DIAMOND = "ORE_DIAMOND";

  public static final String ORE_SAPPHIRE = "ORE_SAPPHIRE";

  public static final String ORE_TOPAZ = "ORE_TOPAZ";

  public static final String ORE_TANZANITE = "ORE_TANZANITE";

  public static final String ORE_IRON = "ORE_IRON";

  public static final String ORE_PLATINUM = "ORE_PLATINUM";

  @Override
  public List<SpriteDatum> getData() {
    // A fresh list per call, so a caller that changes the returned list leaves later getData
    // results unaffected.
    List<SpriteDatum> thisData = new ArrayList<>();

    // Each row passes nine names after the row number: one ore's four walls, a null, then a second
    // ore's four walls in the same suffix order. The second ore's walls are therefore always the
    // sixth to ninth names.
    populateRow(thisData, 1,
            ORE_RUBY_NORTH_SOUTH_WALL,
            ORE_RUBY_EAST_WALL,
            ORE_RUBY_WEST_WALL,
            ORE_RUBY_WEST_EAST,
            null,
            ORE_SAPPHIRE_NORTH_SOUTH_WALL,
            ORE_SAPPHIRE_EAST_WALL,
            ORE_SAPPHIRE_WEST_WALL,
            ORE_SAPPHIRE_WEST_EAST);

    // Row 2 pairs amber with topaz, in the same nine-slot pattern as row 1.
    populateRow(thisData, 2,
            ORE_AMBER_NORTH_SOUTH_WALL,
            ORE_AMBER_EAST_WALL,
            ORE_AMBER_WEST_WALL,
            ORE_AMBER_WEST_EAST,
            null,
            ORE_TOPAZ_NORTH_SOUTH_WALL,
            ORE_TOPAZ_EAST_WALL,
            ORE_TOPAZ_WEST_WALL,
            ORE_TOPAZ_WEST_EAST);

    // Row 3 pairs gold with diamond.
    populateRow(thisData, 3,
            ORE_GOLD_NORTH_SOUTH_WALL,
            ORE_GOLD_EAST_WALL,
            ORE_GOLD_WEST_WALL,
            ORE_GOLD_WEST_EAST,
            null,
            ORE_DIAMOND_NORTH_SOUTH_WALL,
            ORE_DIAMOND_EAST_WALL,
            ORE_DIAMOND_WEST_WALL,
            ORE_DIAMOND_WEST_EAST);

    // Row 4 pairs emerald with tanzanite.
    populateRow(thisData, 4,
            ORE_EMERALD_NORTH_SOUTH_WALL,
            ORE_EMERALD_EAST_WALL,
            ORE_EMERALD_WEST_WALL,
            ORE_EMERALD_WEST_EAST,
            null,
            ORE_TANZANITE_NORTH_SOUTH_WALL,
            ORE_TANZANITE_EAST_WALL,
            ORE_TANZANITE_WEST_WALL,
            ORE_TANZANITE_WEST_EAST);

    // Row 5 pairs turquoise with iron.
    populateRow(thisData, 5,
            ORE_TURQUOISE_NORTH_SOUTH_WALL,
            ORE_TURQUOISE_EAST_WALL,
            ORE_TURQUOISE_WEST_WALL,
            ORE_TURQUOISE_WEST_EAST,
            null,
            ORE_IRON_NORTH_SOUTH_WALL,
            ORE_IRON_EAST_WALL,
            ORE_IRON_WEST_WALL,
            ORE_IRON_WEST_EAST);

    // Row 6 pairs peridot with platinum. This method populates no row 0 or row 7, so row 0 gets no
    // ore entries from this class.
    populateRow(thisData, 6,
            ORE_PERIDOT_NORTH_SOUTH_WALL,
            ORE_PERIDOT_EAST_WALL,
            ORE_PERIDOT_WEST_WALL,
            ORE_PERIDOT_WEST_EAST,
            null,
            ORE_PLATINUM_NORTH_SOUTH_WALL,
            ORE_PLATINUM_EAST_WALL,
            ORE_PLATINUM_WEST_WALL,
            ORE_PLATINUM_WEST_EAST);


    return thisData;
  }


}
