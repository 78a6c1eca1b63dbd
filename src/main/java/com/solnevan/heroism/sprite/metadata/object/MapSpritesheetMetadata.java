/*
 * Supplies one named sprite, MAP_CASTLE, through the inherited populateRow, building a new list on
 * each getData call.
 */
package com.solnevan.heroism.sprite.metadata.object;

import com.solnevan.heroism.sprite.SpriteDatum;
import com.solnevan.heroism.sprite.metadata.BaseSpritesheetMetadata;

import java.util.ArrayList;
import java.util.List;

public class MapSpritesheetMetadata extends BaseSpritesheetMetadata {

  public static final String MAP_CASTLE = "MAP_CASTLE";

  @Override
  public List<SpriteDatum> getData() {
    List<SpriteDatum> thisData = new ArrayList<>();

    // MAP_CASTLE follows nine nulls, which makes it the tenth name passed for row 13.
    populateRow(thisData, 13,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            MAP_CASTLE);

    return thisData;
  }
}
