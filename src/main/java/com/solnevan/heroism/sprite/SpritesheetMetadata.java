/*
 * Supplies the sprite entries a sheet builds from; a lambda can implement it.
 */
package com.solnevan.heroism.sprite;

import java.util.List;

public interface SpritesheetMetadata {
    List<SpriteDatum> getData();
}
