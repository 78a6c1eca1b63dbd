/*
 * Party-member behaviour that reacts to a new player selection by choosing a formation spot, then
 * keeps asking for move turns until the goal attempt finishes. A direction selection aims at a
 * point offset from the player both toward the selection and toward the member's own side, with
 * two fallbacks. A plain tile selection aims a few tiles past the selected spot along the
 * player-to-member line. Selections of characters or entities, tiles with a fixture and a missing
 * selected tile make it decline. The instance scratch vectors are overwritten on each call, and
 * the helper's static vectors are shared by every call.
 */
package com.solnevan.heroism.model.character.ai;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.CharacterTarget;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.character.PositionComponent;
import com.solnevan.heroism.model.character.turn.TurnActions;
import com.solnevan.heroism.model.grid.GridTile;
import com.solnevan.heroism.model.grid.WorldGrid;
import com.solnevan.heroism.tile.TileConstants;
import com.solnevan.heroism.util.Log;
import com.solnevan.heroism.util.PositionUtil;
import com.solnevan.heroism.util.Rand;

public class PartyMemberMoveWithSelectionBehavior implements CharacterBehavior {
    /**
     * 32 units; doubled below to 64 for both the party spacing and the offset toward the
     * selection.
     */
    private static final int HALF_DEFAULT_PARTY_DISTANCE = 32;

    private static final int DEFAULT_PARTY_DISTANCE = HALF_DEFAULT_PARTY_DISTANCE + HALF_DEFAULT_PARTY_DISTANCE;

    private static final int SELECTION_LINE_DISTANCE = DEFAULT_PARTY_DISTANCE;

    /**
     * 72 units, squared to 5184 for dst2 comparisons.
     */
    private static final float CLOSE_DISTANCE = 72.0F;

    private static final float CLOSE_DISTANCE_SQUARED = CLOSE_DISTANCE * CLOSE_DISTANCE;

    /**
     * Reusable scratch vectors, overwritten on each call.
     */
    private Vector2 workingTargetPosition = new Vector2();
    private Vector2 playerToSelectionVector = new Vector2();
    private Vector2 playerToCharacterVector = new Vector2();

    @Override
    public boolean applyIfAppropriate(State state, GameCharacter character) {
        CharacterTarget target = character.getTarget();
        PositionComponent positionComponent = character.getPositionComponent();

        if (state.selection.isNewSelection()) {
            GridTile selectedTile = state.selection.getSelectedTile();
            // Returning here skips the move-turn check below, even if an older goal is still
            // pending.
            if (selectedTile == null) {
                return false;
            }
            Vector2 characterPosition = positionComponent.getPosition();
            Vector2 selectedPosition = state.selection.getSelectedLocation();

            Vector2 playerPosition = state.playerCharacter.getPositionComponent().getPosition();
            if (state.selection.isDirectionSelection()) {
                // Re-plans only when this member's goal is more than 72 units from the player's
                // goal, so a small move by the player leaves the formation alone.
                float distanceToTarget = target.getTargetPosition().dst2(state.playerCharacter.getTarget().getTargetPosition());
                if (distanceToTarget > CLOSE_DISTANCE_SQUARED) {
                    // Goal = player + 64 toward the selection + 64 toward this member; e.g. player
                    // (0,0), selection (100,0) and member (0,-50) give (64,-64).
                    playerToSelectionVector.set(selectedPosition);
                    playerToSelectionVector.sub(playerPosition);
                    playerToSelectionVector.nor();
                    playerToSelectionVector.scl(SELECTION_LINE_DISTANCE);
                    playerToCharacterVector.set(characterPosition);
                    playerToCharacterVector.sub(playerPosition);
                    playerToCharacterVector.nor();
                    playerToCharacterVector.scl(SELECTION_LINE_DISTANCE);

                    workingTargetPosition.set(playerPosition);
                    workingTargetPosition.add(playerToSelectionVector);
                    workingTargetPosition.add(playerToCharacterVector);

                    GridTile possibleGridTile = state.currentGrid.findGridTile(workingTargetPosition);

                    // First fallback halves the sideways offset to 32, giving (64,-32) in the
                    // example, then nudges it to a nearby position with radius argument 2.
                    if (possibleGridTile == null || !possibleGridTile.isTraversable()) {
                        playerToCharacterVector.set(characterPosition);
                        playerToCharacterVector.sub(playerPosition);
                        playerToCharacterVector.nor();
                        playerToCharacterVector.scl(HALF_DEFAULT_PARTY_DISTANCE);

                        workingTargetPosition.set(playerPosition);
                        workingTargetPosition.add(playerToSelectionVector);
                        workingTargetPosition.add(playerToCharacterVector);
                        PositionUtil.getNearbyPosition(
                                state.currentGrid,
                                workingTargetPosition,
                                workingTargetPosition,
                                2);
                        possibleGridTile = state.currentGrid.findGridTile(workingTargetPosition);
                        if (possibleGridTile == null || !possibleGridTile.isTraversable()) {
                            // Last fallback: a position near the player's own goal.
                            PositionUtil.getNearbyPosition(
                                    state.currentGrid,
                                    state.playerCharacter.getTarget().getTargetPosition(),
                                    workingTargetPosition,
                                    2);
                            possibleGridTile = state.currentGrid.findGridTile(workingTargetPosition);
                            if (possibleGridTile == null || !possibleGridTile.isTraversable()) {
                                // Nothing usable, so the old target stays and no onTargetChange is
                                // sent.
                                return false;
                            }
                            target.setTargetTile(possibleGridTile);
                            target.setTargetPosition(workingTargetPosition);
                        } else {
                            target.setTargetTile(possibleGridTile);
                            target.setTargetPosition(workingTargetPosition);
                        }
                    } else {
                        target.setTargetTile(possibleGridTile);
                        target.setTargetPosition(workingTargetPosition);
                    }

                    positionComponent.onTargetChange();
                }
            } else if (state.selection.getSelectedCharacter() == null &&
                    state.selection.getSelectedEntity() == null) {
                if (selectedTile.getFixture() != null) {
                    // Don't move onto a tile with a fixture.
                    return false;
                }
                // Found an empty tile; move near it.
                workingTargetPosition.set(characterPosition);
                // Goal lies 2 + Rand.randomInt(2) tiles beyond the selected location, in the
                // direction from the player to this member, so members spread out on the far side
                // of the spot.
                workingTargetPosition.sub(playerPosition);
                workingTargetPosition.nor();
                workingTargetPosition.scl((2 + Rand.randomInt(2)) * TileConstants.SIZE);
                workingTargetPosition.add(selectedPosition);

                PositionUtil.getNearbyPosition(
                        state.currentGrid,
                        workingTargetPosition,
                        workingTargetPosition,
                        2);

                // findGridTile may return null here, in which case the check below declines the
                // turn.
                target.setTargetTile(state.currentGrid.findGridTile(workingTargetPosition));
                target.setTargetPosition(workingTargetPosition);

                positionComponent.onTargetChange();
            } else {
                // Selection is a character or entity.
                return false;
            }
        }

        // Reached on every call, so a goal set by an earlier selection keeps producing move turns
        // until the attempt finishes.
        if (target.getTargetTile() == null ||
                positionComponent.isGoalAttemptFinished()) {
            return false;
        }

        character.setTurnAction(TurnActions.MOVE_TURN);
        return true;
    }

    /**
     * Static scratch vectors shared by every call of the helper below; each call overwrites them.
     */
    private static final Vector2 MOVEMENT_VECTOR = new Vector2();
    private static final Vector2 POS = new Vector2();

    // Note: returns non-null tile only for a path that is at least 2 tiles away from character.
    private static GridTile findFurthestTileAlongLine(WorldGrid grid, Vector2 characterPosition, GridTile currentTile, Vector2 targetPosition, GridTile targetTile) {
        // Walks from the character toward targetPosition in HALF_SIZE steps and returns the last
        // traversable tile entered, or null if the start is missing or blocked, or if fewer than
        // two new tiles were entered.
        if (currentTile == null || !currentTile.isTraversable()) {
            return null;
        }
        POS.set(characterPosition);
        MOVEMENT_VECTOR.set(targetPosition);
        MOVEMENT_VECTOR.sub(POS);
        float totalDistance = MOVEMENT_VECTOR.len();
        float stepSize = TileConstants.HALF_SIZE;
        // Normalising and scaling by HALF_SIZE turns the offset into one half-tile step.
        MOVEMENT_VECTOR.scl(1f / totalDistance);
        MOVEMENT_VECTOR.scl(stepSize);
        float distanceSoFar = 0;
        GridTile lastGoodTile = currentTile;
        int traversableCount = 0;
        boolean foundTraversable = false;
        // The walk ends once the covered distance reaches the total, the target tile is entered,
        // or a step lands off-grid or on a blocked tile.
        do {
            POS.add(MOVEMENT_VECTOR);
            distanceSoFar += stepSize;
            // A new tile is looked up only when POS leaves the current one, so each tile entered
            // is counted once.
            if (!currentTile.contains(POS)) {
                currentTile = grid.findGridTile(POS);
                if (currentTile != null && currentTile.isTraversable()) {
                    traversableCount++;
                    foundTraversable = true;
                    lastGoodTile = currentTile;
                } else {
                    // lastGoodTile still holds the tile before the blocked one.
                    break;
                }
            }
        } while (distanceSoFar < totalDistance && currentTile != targetTile);

        if (!foundTraversable) {
            return null;
        }
        if (traversableCount < 2) {
            Log.info("found unacceptably short path along line.");
            return null;
        }
        return lastGoodTile;
    }
}
