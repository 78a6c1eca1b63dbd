/*
 * Holds, in final fields, one terrain pairing: primary and secondary terrain names, an integer
 * level, a decoration name, a noise threshold and the fixture descriptions that may be scattered
 * on it.
 */
package c.d.a.h0.terrain;

import fixture.core.FixtureDescription;

public class FixtureType
{
    public final String primaryTerrain;
    public final String secondaryTerrain;
    public final int level;
    public final String decoration;
    public final float noiseThreshold;
    public final FixtureDescription[] tileTypes;

    public FixtureType(String primaryTerrain, String secondaryTerrain, int level, String decoration, float noiseThreshold, FixtureDescription[] tileTypes)
    {
        this.primaryTerrain = primaryTerrain;
        this.secondaryTerrain = secondaryTerrain;
        this.level = level;
        this.decoration = decoration;
        this.noiseThreshold = noiseThreshold;
        this.tileTypes = tileTypes;
    }
}
