package com.solnevan.heroism.logic;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.grid.GridInversionOfControl;
import com.solnevan.heroism.model.grid.GridRegion;

import java.util.List;

/**
 * Logic to determine whether a character "hits" another in a new given location.
 *
 */
public class CollisionDetectionLogic {
    /**
     * A candidate within 8 units of the position counts as a collision.
     */
    private static final float COLLISION_RANGE2 = 8f * 8f;

    /**
     * One callback instance is shared by every call, so this is not reentrant. Its fields are
     * overwritten at the start of each call.
     */
    private static CollisionDetectionRegionCallback collisionDetectionCallback =
            new CollisionDetectionRegionCallback();

    public static GameCharacter getCollisionCharacter(
            State state,
            GameCharacter sourceCharacter,
            GameCharacter originalTarget,
            Vector2 position) {
        CollisionDetectionRegionCallback callback = collisionDetectionCallback;
        callback.sourceCharacter = sourceCharacter;
        callback.originalTarget = originalTarget;
        // Cleared so a result from a previous call is not returned.
        callback.collisionCharacter = null;
        callback.position = position;

        GridInversionOfControl.allNearbyRegions(
                state.currentGrid,
                state.projection,
                collisionDetectionCallback,
                position,
                32);

        return collisionDetectionCallback.collisionCharacter;
    }

    public static class CollisionDetectionRegionCallback
            implements GridInversionOfControl.RegionCallback {

        GameCharacter sourceCharacter;
        GameCharacter originalTarget;
        GameCharacter collisionCharacter;
        Vector2 position;

        @Override
        public void onRegion(GridRegion region) {
            // Once a hit is found in an earlier region, later regions are skipped.
            if (collisionCharacter != null) {
                return;
            }

            List<GameCharacter> characters = region.getCharacters();
            for (int index = 0, size = characters.size(); index < size; index++) {
                GameCharacter candidateTarget = characters.get(index);
                if (candidateTarget == sourceCharacter) {
                    continue;
                }
                // Make sure not to return the source character itself from the search

                if (candidateTarget == originalTarget) {
                    continue;
                }
                // If an original target was specified, ignore collisions into that target

                if (sourceCharacter != null && !sourceCharacter.isEnemy(candidateTarget)) {
                    continue;
                }
                // If the new actor is not an enemy of the first actor, ignore the collision so that characters
                // may overlap

                Vector2 collisionPosition = candidateTarget.getPositionComponent().getPosition();
                // The loop keeps going after a match, so the last in-range candidate in the region
                // wins.
                if (position.dst2(collisionPosition) <= COLLISION_RANGE2) {
                    collisionCharacter = candidateTarget;
                }
            }
        }
    }
}
