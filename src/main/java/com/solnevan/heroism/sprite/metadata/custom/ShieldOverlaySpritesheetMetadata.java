/*
 * Sprite metadata for one shield overlay sheet: sprites of size 48, with row 0 passed to
 * populateRow under the SHIELD_OVERLAY_ROUND_METAL key, in a new list built on each getData call.
 */
package com.solnevan.heroism.sprite.metadata.custom;

import com.solnevan.heroism.sprite.SpriteDatum;
import com.solnevan.heroism.sprite.metadata.BaseSpritesheetMetadata;

import java.util.ArrayList;
import java.util.List;

public class ShieldOverlaySpritesheetMetadata extends BaseSpritesheetMetadata {
  public static final String SHIELD_OVERLAY_ROUND_METAL = "SHIELD_OVERLAY_ROUND_METAL";

  @Override
  public int getSpriteSize() {
    return 48;
  }

  @Override
  public List<SpriteDatum> getData() {
    List<SpriteDatum> spriteData = new ArrayList<SpriteDatum>();
    populateRow(spriteData, 0, SHIELD_OVERLAY_ROUND_METAL);
    return spriteData;
  }
}
