/*
 * Deprecated minion behaviour that picks a movement goal only when the player has just made a
 * selection. It stores that goal in the character's CharacterTarget and notifies the
 * PositionComponent. A direction selection puts the goal beside the player. Any other tile
 * selection keeps the minion's offset from the player and applies it around the selected location.
 * Every call, with or without a new selection, asks for a move turn while a target tile exists and
 * the goal attempt is unfinished. The two scratch vectors are overwritten on every call.
 */
package com.solnevan.heroism.model.character.ai;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.CharacterTarget;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.character.PositionComponent;
import com.solnevan.heroism.model.character.turn.TurnActions;
import com.solnevan.heroism.model.grid.GridTile;
import com.solnevan.heroism.util.Log;
import com.solnevan.heroism.util.PositionUtil;

@Deprecated
public class MinionMoveToSelectionBehavior implements CharacterBehavior {
    private static final int PREFERRED_RADIUS = 32;
    /**
     * 32 - 8 = 24 units, squared to 576 on the next line so it can be compared with len2 results
     * without a square root.
     */
    private static final int TOO_CLOSE_RADIUS = PREFERRED_RADIUS - 8;
    private static final int TOO_CLOSE_RADIUS2 = TOO_CLOSE_RADIUS * TOO_CLOSE_RADIUS;
    /**
     * 32 + 24 = 56 units, squared to 3136; a minion already this close to the player ignores a
     * direction selection.
     */
    private static final int CLOSE_RADIUS = PREFERRED_RADIUS + TOO_CLOSE_RADIUS;
    private static final int CLOSE_RADIUS2 = CLOSE_RADIUS * CLOSE_RADIUS;

    /**
     * Reusable scratch vectors, overwritten on each call.
     */
    private Vector2 workingPosition = new Vector2();
    private Vector2 relativePosition = new Vector2();

    @Override
    public boolean applyIfAppropriate(State state, GameCharacter character)
    {
        CharacterTarget target = character.getTarget();
        PositionComponent positionComponent = character.getPositionComponent();

        if (state.selection.isNewSelection()) {
            Vector2 characterPosition = positionComponent.getPosition();

            if (state.selection.getSelectedTile() != null) {
                Vector2 playerPosition = state.playerCharacter.getPositionComponent().getPosition();

                if (state.selection.isDirectionSelection()) {
                    // Returning here leaves the existing target untouched and also skips the
                    // move-turn check at the end.
                    if (playerPosition.dst2(characterPosition) < CLOSE_RADIUS2) {
                        return false;
                    }

                    // Computes player + 32 * unit(player - selection), a point 32 units from the
                    // player on the side facing away from the selected location; e.g. player
                    // (100,100) and selection (140,100) give (68,100).
                    workingPosition.set(playerPosition);
                    workingPosition.sub(state.selection.getSelectedLocation());
                    workingPosition.nor();
                    workingPosition.scl(PREFERRED_RADIUS);
                    workingPosition.add(playerPosition);

                    GridTile gridTile = state.currentGrid.findGridTile(workingPosition);
                    if (gridTile != null) {
                        target.setTargetTile(gridTile);
                        target.setTargetPosition(workingPosition);
                    } else {
                        // The grid lookup failed, so a nearby visible position is sought around
                        // the player with a radius argument of 2, and workingPosition is looked up
                        // again afterwards.
                        PositionUtil.getNearbyVisiblePosition(state.currentGrid, playerPosition, workingPosition, 2);
                        gridTile = state.currentGrid.findGridTile(workingPosition);
                        if (gridTile == null) {
                            Log.error("MinionMoveToSelectionBehavior failed to find tile for position nearby selection");
                            return false;
                        }
                        target.setTargetTile(gridTile);
                        target.setTargetPosition(workingPosition);
                    }

                    positionComponent.onTargetChange();
                }
                else {
                    // Offset from the player to the minion; if it is shorter than 24 units it is
                    // stretched to 32, so offset (10,0) becomes (32,0) while (50,0) is kept.
                    relativePosition.set(characterPosition);
                    relativePosition.sub(playerPosition);
                    float dist2 = relativePosition.len2();
                    if (dist2 < TOO_CLOSE_RADIUS2) {
                        relativePosition.nor();
                        relativePosition.scl(PREFERRED_RADIUS);
                    }
                    // Applying the offset around the selected location keeps the minion's place
                    // relative to the player at the new spot.
                    relativePosition.add(state.selection.getSelectedLocation());

                    GridTile gridTile = state.currentGrid.findGridTile(relativePosition);
                    if (gridTile != null && gridTile.isTraversable()) {
                        target.setTargetTile(gridTile);
                        target.setTargetPosition(relativePosition);
                    }
                    else {
                        // Fallback searches around the selected location itself, and the result is
                        // read from workingPosition, not relativePosition.
                        PositionUtil.getNearbyVisiblePosition(state.currentGrid, state.selection.getSelectedLocation(), workingPosition, 2);
                        gridTile = state.currentGrid.findGridTile(workingPosition);
                        if (gridTile == null) {
                            Log.error("MinionMoveToSelectionBehavior failed to find tile for position nearby selection");
                            return false;
                        }

                        target.setTargetTile(gridTile);
                        target.setTargetPosition(workingPosition);
                    }

                    positionComponent.onTargetChange();
                }
            }
        }

        // Also reached on calls without a new selection, so an earlier goal keeps producing move
        // turns until the position component reports the attempt finished.
        if (target.getTargetTile() == null ||
                positionComponent.isGoalAttemptFinished()) {
            return false;
        }

        character.setTurnAction(TurnActions.MOVE_TURN);
        return true;
    }
}
