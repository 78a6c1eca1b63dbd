/*
 * A point of interest on the world map: its type, position, an optional fast-travel destination, a
 * discovered flag and sub-features such as NPCs or fixtures. setFeatureBounds turns the feature's
 * tile bounds into a larger pixel rectangle, and checkForDiscovery tests the player's position
 * against that rectangle. setFeatureBounds may also fill in a default fast-travel point, and it
 * must run before discovery can succeed. The sub-feature list is created on the first add and set
 * back to null by clearSubFeatures.
 */
package com.solnevan.heroism.model.map;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.generator.Rectangle;
import com.solnevan.heroism.model.position.Vector2I;
import com.solnevan.heroism.tile.TileConstants;

import java.util.ArrayList;
import java.util.List;

public class MapFeature {
    /**
     * Margin in tiles added on every side of the tile bounds for discovery. Halved by integer
     * division to 2, it is also the offset of the default fast-travel point from the bounds' y
     * edge.
     */
    private static final int DISCOVERY_TILE_DISTANCE = 5;

    private MapFeatureType featureType;
    private Vector2I position;
    private Vector2I fastTravelDestination;
    private boolean discovered;
    private Rectangle discoveryBounds;
    /**
     * Null until the first sub-feature is added, and null again after a clear, so getSubFeatures
     * can return null.
     */
    private List<SubFeature> subFeatures;

    public MapFeature() {
        // blank
    }

    public MapFeature(MapFeatureType featureType, Vector2I position) {
        this.featureType = featureType;
        this.position = position;
    }

    public MapFeatureType getFeatureType() {
        return featureType;
    }

    public void setFeatureType(MapFeatureType featureType) {
        this.featureType = featureType;
    }

    public Vector2I getPosition() {
        return position;
    }

    public void setPosition(Vector2I position) {
        this.position = position;
    }

    public Vector2I getFastTravelDestination() {
        return fastTravelDestination;
    }

    public void setFastTravelDestination(Vector2I fastTravelDestination) {
        this.fastTravelDestination = fastTravelDestination;
    }

    public boolean isDiscovered() {
        return discovered;
    }

    public void setDiscovered(boolean discovered) {
        this.discovered = discovered;
    }

    public Rectangle getDiscoveryBounds() {
        return discoveryBounds;
    }

    public List<SubFeature> getSubFeatures() {
        return subFeatures;
    }

    public void addSubFeature(SubFeature subFeature) {
        // Null sub-features are ignored, so the list never holds null. containsSubFeatureAt relies
        // on this.
        if (subFeature == null) {
            return;
        }
        // Creates the list only when it is needed, so features without sub-features keep a null
        // list.
        this.subFeatures = this.subFeatures != null ? this.subFeatures : new ArrayList<SubFeature>();
        this.subFeatures.add(subFeature);
    }

    /**
     * Compares coordinates by value, not by object identity. checkPosition and every stored
     * sub-feature position must be non-null.
     */
    public boolean containsSubFeatureAt(Vector2I checkPosition) {
        if (this.subFeatures == null || this.subFeatures.isEmpty()) {
            return false;
        }
        int numSubFeatures = this.subFeatures.size();
        for (int index = 0; index < numSubFeatures; index++) {
            SubFeature subFeature = this.subFeatures.get(index);
            Vector2I subFeaturePosition = subFeature.getPosition();
            if (checkPosition.x == subFeaturePosition.x &&
                    checkPosition.y == subFeaturePosition.y) {
                return true;
            }
        }
        return false;
    }

    // Tile bounds are converted to pixel bounds with 16 pixels per tile.
    public void setFeatureBounds(Rectangle gridTileBounds) {
        // For example, with tile bounds x=10, y=20, width=6 and height=4, the result is
        // x=(10-5)*SIZE=5*SIZE, y=15*SIZE, width=16*SIZE and height=14*SIZE.
        discoveryBounds = new Rectangle((gridTileBounds.x - DISCOVERY_TILE_DISTANCE) * TileConstants.SIZE,
                (gridTileBounds.y - DISCOVERY_TILE_DISTANCE) * TileConstants.SIZE,
                (gridTileBounds.width + DISCOVERY_TILE_DISTANCE * 2) * TileConstants.SIZE,
                (gridTileBounds.height + DISCOVERY_TILE_DISTANCE * 2) * TileConstants.SIZE);
        // Keeps a destination that is already set and skips types that fast travel to the centre.
        // A feature type must be set by this point. For the same bounds, the point is
        // x=(10+3)*SIZE and y=(20-2)*SIZE.
        if (this.fastTravelDestination == null && !this.featureType.isFastTravelToCenter()) {
            this.fastTravelDestination = new Vector2I(
                    (gridTileBounds.x + (gridTileBounds.width / 2)) * TileConstants.SIZE,
                    (gridTileBounds.y - (DISCOVERY_TILE_DISTANCE / 2)) * TileConstants.SIZE);
        }
    }

    /**
     * Discovery latches: once true it is never recomputed. While the bounds are unset, discovery
     * cannot happen. The player position is compared against the pixel bounds.
     */
    boolean checkForDiscovery(Vector2 playerPosition) {
        if (!discovered) {
            discovered = discoveryBounds != null && discoveryBounds.contains(playerPosition.x, playerPosition.y);
        }
        return discovered;
    }

    /**
     * Sets the field back to null so the feature looks as if no sub-feature had ever been added.
     */
    public void clearSubFeatures() {
        if (subFeatures != null) {
            subFeatures.clear();
            subFeatures = null;
        }
    }
}
