/*
 * Party-member behaviour that pulls a member back toward the player character once it strays
 * beyond a tile radius fixed at construction. Within that radius it declines. Otherwise it picks a
 * goal near the player if it has no target tile, its last goal attempt finished, or its current
 * goal has drifted beyond the radius from the player. It then asks for a move turn.
 */
package com.solnevan.heroism.model.character.ai;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.CharacterTarget;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.character.PositionComponent;
import com.solnevan.heroism.model.character.turn.TurnActions;
import com.solnevan.heroism.model.grid.GridTile;
import com.solnevan.heroism.tile.TileConstants;
import com.solnevan.heroism.util.PositionUtil;

public class PartyMemberStayNearPlayerCharacterBehavior implements CharacterBehavior {
    /**
     * Squared pixel radius, so it compares directly with dst2 results; e.g. maxTileDistance 3
     * gives (3 * SIZE) squared.
     */
    private int maxPixelDistance2;

    public PartyMemberStayNearPlayerCharacterBehavior(int maxTileDistance) {
        int maxPixelDistance = maxTileDistance * TileConstants.SIZE;
        maxPixelDistance2 = maxPixelDistance * maxPixelDistance;
    }

    @Override
    public boolean applyIfAppropriate(State state, GameCharacter character) {
        PositionComponent positionComponent = character.getPositionComponent();
        Vector2 currentPosition = positionComponent.getPosition();
        Vector2 targetPosition = state.playerCharacter.getPositionComponent().getPosition();

        float distanceToTarget2 = currentPosition.dst2(targetPosition);
        boolean farAwayFromTarget = distanceToTarget2 > maxPixelDistance2;
        // Within range, the behaviour declines, letting other behaviours choose the turn.
        if (!farAwayFromTarget) {
            return false;
        }

        CharacterTarget target = character.getTarget();

        GridTile targetTile = target.getTargetTile();
        // The target's own position vector is passed to getNearbyPosition with the player's
        // position, and that same vector is then used for the tile lookup and set as the goal.
        Vector2 currentTarget = target.getTargetPosition();
        if (targetTile == null || positionComponent.isGoalAttemptFinished()) {
            PositionUtil.getNearbyPosition(
                    state.currentGrid,
                    targetPosition,
                    currentTarget,
                    2);
            // The looked-up tile may be null when no grid tile is found at the chosen position.
            target.setTargetTile(state.currentGrid.findGridTile(currentTarget));
            target.setTargetPosition(currentTarget);
            positionComponent.onTargetChange();
        } else {
            // Re-plans only when the stored goal is farther from the player than the radius;
            // otherwise the existing path is kept.
            float distanceBetweenCurrentMoveTargetAndTarget = targetPosition.dst2(currentTarget);
            if (distanceBetweenCurrentMoveTargetAndTarget > maxPixelDistance2) {
                PositionUtil.getNearbyPosition(
                        state.currentGrid,
                        targetPosition,
                        currentTarget,
                        2);
                target.setTargetTile(state.currentGrid.findGridTile(currentTarget));
                target.setTargetPosition(currentTarget);
                positionComponent.onTargetChange();
            }
        }

        // Asks for a move turn even when the goal was left unchanged, so the member keeps closing
        // the distance.
        character.setTurnAction(TurnActions.MOVE_TURN);
        return true;
    }
}
