/*
 * Mutable state for one map feature: its type, two points, two flags, a Rectangle spec and a list
 * of neighbouring sprites. hasNeighborAt scans that list for a sprite at a given point.
 */
package app.map.feature;

import app.geom.Point;
import app.terrain.Rectangle;

import java.util.List;

public class FeatureData {
    public MapFeatureType featureType;
    public Point secondaryLocation;
    public boolean active;
    public boolean flagged;
    public Rectangle featureSpec;
    public List<MapFeatureSprite> neighbors;
    public Point primaryLocation;

    public boolean hasNeighborAt(Point point) {
        // A null or empty list gives false. Otherwise the x and y of each sprite's location are
        // compared in order, and the first match returns true.
        if (this.neighbors != null && !this.neighbors.isEmpty()) {
            int size = this.neighbors.size();
            for (int i = 0; i < size; ++i) {
                MapFeatureSprite sprite = this.neighbors.get(i);
                if (point.x == sprite.location.x && point.y == sprite.location.y) {
                    return true;
                }
            }
        }

        return false;
    }

    public FeatureData() { }

    /**
     * The point given here becomes secondaryLocation, and primaryLocation stays null.
     */
    public FeatureData(MapFeatureType featureType, Point point) {
        this.featureType = featureType;
        this.secondaryLocation = point;
    }
}
