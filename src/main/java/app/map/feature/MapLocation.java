/*
 * A map location with a final id that can hold a feature id, level, distance, revealed flag and
 * optional FeatureData.
 */
package app.map.feature;

import c.d.a.h0.worldgen.FeatureTypes;

public class MapLocation {
    public final Long locationId;
    public Long featureId;
    public int level;
    public int distance;
    public boolean revealed;
    public FeatureData featureData;

    public MapLocation(Long locationId) {
        this.locationId = locationId;
    }

    public boolean isActive() {
        // This is false when there is no feature data.
        return this.featureData != null && this.featureData.active;
    }

    public void resolveDynamicType() {
        if (this.featureData == null) { return; }

        // Only a DYNAMIC type is replaced, by one chosen through FeatureTypes for this location's
        // level. The change is made in the FeatureData object itself, and any other type is left
        // alone.
        if (this.featureData.featureType == MapFeatureType.DYNAMIC) {
            this.featureData.featureType = FeatureTypes.randomFeatureTypeForArea(this.level);
        }
    }
}
