/*
 * Maps feature ids to MapLocation objects in a HashMap and starts enabled.
 */
package app.map.feature;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class MapFeatureRegistry {
    public final Map<Long, MapLocation> featuresById;
    public boolean enabled;

    public MapFeatureRegistry() {
        this.featuresById = new HashMap<>();
        this.enabled = true;
    }

    public Collection<MapLocation> getAll() {
        // This returns the map's live values view, so later changes to the map show through it.
        return this.featuresById.values();
    }

    public MapLocation get(Long featureId) {
        // An unknown id gives null.
        return this.featuresById.get(featureId);
    }
}
