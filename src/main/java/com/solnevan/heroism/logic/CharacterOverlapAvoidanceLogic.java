/*
 * Pushes apart non-player characters near the player that stand within 12 units of each other or
 * of the player, unless the player's grid has its monsters cleared. Nearby characters are gathered
 * into the shared FindUtil.CHARACTERS_FOUND buffer. The parallel static arrays FORCE_VECTORS and
 * FORCE_COUNTS hold, at the same index, each character's summed push and the number of overlaps
 * behind it. After all pairs are tested, each push is averaged and passed to the character's
 * position component. All scratch state is static and is overwritten on every call.
 */
package com.solnevan.heroism.logic;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.grid.GridTile;
import com.solnevan.heroism.util.FindUtil;

/**
 * Logic that is used to pro-actively push characters away from one another.
 *
 */
class CharacterOverlapAvoidanceLogic {
    /**
     * Each overlap contributes delta*0.25 units along the separating direction; with a delta of
     * 0.016 that is 0.004.
     */
    private static final float FORCE_MAGNITUDE_PER_FRAME = 0.25f;
    /**
     * Compared against dst2, so no square root is taken; this is a 12-unit radius.
     */
    private static final float OVERLAPPING_DISTANCE_SQUARED = 12f * 12f;

    /**
     * Scratch vector shared by both force helpers; its contents are overwritten on each call.
     */
    private static Vector2 WORKING_VECTOR = new Vector2();

    /**
     * Sized to the search buffer, so index i always matches the i-th found character.
     */
    private static Vector2[] FORCE_VECTORS = createForceVectors();
    private static int[] FORCE_COUNTS = new int[FindUtil.CHARACTERS_FOUND.length];

    private static Vector2[] createForceVectors() {
        Vector2[] vectors = new Vector2[FindUtil.CHARACTERS_FOUND.length];
        for (int index = 0; index < vectors.length; index++) {
            vectors[index] = new Vector2();
        }
        return vectors;
    }

    static void applyForcesOnOverlappingCharacters(State state, float delta) {
        GridTile playerTile = state.playerCharacter.getPositionComponent().getCurrentTile();
        // A null tile does not stop the pushing; only a grid with its monsters cleared does.
        if (playerTile != null && playerTile.getGrid().getCleared().isMonstersCleared()) {
            return;
        }

        // 8*2*8 = 128 units, searched around the player with the player excluded.
        final float detectionRadius = 8f * 2f * 8f;
        int charactersInRangeCount = FindUtil.findCharactersInRangeExcluding(
                state,
                state.playerCharacter,
                detectionRadius,
                FindUtil.CHARACTERS_FOUND,
                state.playerCharacter);
        if (charactersInRangeCount == 0) {
            return;
        }

        boolean overlappingDetected = false;

        // Only the entries used by this call are zeroed; later entries keep old values and are
        // never read.
        for (int index = 0; index < charactersInRangeCount; index++) {
            FORCE_VECTORS[index].set(0f, 0f);
            FORCE_COUNTS[index] = 0;
        }

        for (int index1 = 0; index1 < charactersInRangeCount; index1++) {
            GameCharacter gameCharacter1 = FindUtil.CHARACTERS_FOUND[index1];
            // Starting at index1+1 tests each unordered pair once, and both members of the pair
            // receive forces.
            int index2 = index1 + 1;
            for (; index2 < charactersInRangeCount; index2++) {
                GameCharacter gameCharacter2 = FindUtil.CHARACTERS_FOUND[index2];
                if (isOverlapping(gameCharacter1, gameCharacter2)) {
                    addRepulsionForces(
                            gameCharacter1,
                            FORCE_VECTORS[index1],
                            gameCharacter2,
                            FORCE_VECTORS[index2],
                            delta);
                    FORCE_COUNTS[index1]++;
                    FORCE_COUNTS[index2]++;
                    overlappingDetected = true;
                }
            }

            // The player is never pushed; only the other character is moved away from the player.
            if (isOverlapping(gameCharacter1, state.playerCharacter)) {
                addSingleRepulsionForce(
                        gameCharacter1,
                        FORCE_VECTORS[index1],
                        state.playerCharacter,
                        delta);
                FORCE_COUNTS[index1]++;
                overlappingDetected = true;
            }
        }

        if (overlappingDetected) {
            for (int index = 0; index < charactersInRangeCount; index++) {
                GameCharacter gameCharacter1 = FindUtil.CHARACTERS_FOUND[index];
                Vector2 forceVector = FORCE_VECTORS[index];
                int forceCount = FORCE_COUNTS[index];

                if (forceCount != 0) {
                    // Averaging keeps a character with several overlaps from moving faster. For
                    // example, two pushes are summed and then halved.
                    if (forceCount > 1) {
                        forceVector.scl(1.0f / (float) forceCount);
                    }
                    gameCharacter1.getPositionComponent().pushCharacter(forceVector);
                }
            }
        }
    }

    private static void addRepulsionForces(
            GameCharacter gameCharacter1,
            Vector2 forceVector1,
            GameCharacter gameCharacter2,
            Vector2 forceVector2,
            float delta) {
        WORKING_VECTOR.set(gameCharacter1.getPositionComponent().getPosition());
        WORKING_VECTOR.sub(gameCharacter2.getPositionComponent().getPosition());
        // Coincident positions have no direction, so a random one is chosen before normalizing.
        if (WORKING_VECTOR.x == 0f && WORKING_VECTOR.y == 0f) {
            WORKING_VECTOR.x = (float) Math.random();
            WORKING_VECTOR.y = (float) Math.random();
        }
        WORKING_VECTOR.nor();
        WORKING_VECTOR.scl(delta * FORCE_MAGNITUDE_PER_FRAME);
        forceVector1.add(WORKING_VECTOR);

        // The same vector is reversed for the second character, giving equal and opposite pushes.
        WORKING_VECTOR.scl(-1f);
        forceVector2.add(WORKING_VECTOR);
    }

    private static void addSingleRepulsionForce(
            GameCharacter gameCharacter1,
            Vector2 forceVector1,
            GameCharacter gameCharacter2,
            float delta) {
        WORKING_VECTOR.set(gameCharacter1.getPositionComponent().getPosition());
        WORKING_VECTOR.sub(gameCharacter2.getPositionComponent().getPosition());
        WORKING_VECTOR.nor();
        WORKING_VECTOR.scl(delta * FORCE_MAGNITUDE_PER_FRAME);
        forceVector1.add(WORKING_VECTOR);
    }

    private static boolean isOverlapping(
            GameCharacter character1,
            GameCharacter character2) {
        float distance2 = character1.getPositionComponent().getPosition().dst2(
                character2.getPositionComponent().getPosition());
        // Inclusive, so characters exactly 12 units apart count as overlapping.
        return distance2 <= OVERLAPPING_DISTANCE_SQUARED;
    }

}
