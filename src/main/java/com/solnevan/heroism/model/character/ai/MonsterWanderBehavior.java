/*
 * Monster behaviour that wanders one tile at a time. After a finished goal attempt and a wait of
 * 3000 frameTime units, it tries a random orthogonal neighbour that is traversable, targets its
 * centre and asks for a move turn. While a goal is still in progress it keeps moving without
 * choosing a new one.
 */
package com.solnevan.heroism.model.character.ai;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.CharacterTarget;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.character.PositionComponent;
import com.solnevan.heroism.model.character.turn.TurnActions;
import com.solnevan.heroism.model.grid.GridTile;
import com.solnevan.heroism.tile.TileConstants;

public class MonsterWanderBehavior implements CharacterBehavior {
    /**
     * Number of random directions tried before giving up; directions may repeat between tries.
     */
    private static final int MAX_ATTEMPT_COUNT = 3;

    @Override
    public boolean applyIfAppropriate(State state, GameCharacter character) {
        PositionComponent positionComponent = character.getPositionComponent();

        if (positionComponent.isGoalAttemptFinished()) {
            long now = state.frameTime;
            // Still pausing after the last goal, so other behaviours get the turn.
            if (now - positionComponent.getGoalReachedTime() < 3000) {
                return false;
            }
        }

        GridTile currentTile = positionComponent.getCurrentTile();
        if (currentTile == null) {
            return false;
        }

        CharacterTarget target = character.getTarget();

        if (positionComponent.isGoalAttemptFinished()) {
            GridTile neighbor = chooseRandomNeighborTile(currentTile);
            if (neighbor != null && neighbor.isTraversable()) {
                target.setTargetTile(neighbor);
                target.setTargetPosition(neighbor.getOrigin().x + TileConstants.HALF_SIZE, neighbor.getOrigin().y + TileConstants.HALF_SIZE);
                positionComponent.onTargetChange();
            } else {
                // No usable neighbour after three tries; declining leaves the finished goal in
                // place, so the next call tries again.
                return false;
            }
        }

        character.setTurnAction(TurnActions.MOVE_TURN);
        return true;
    }

    private GridTile chooseRandomNeighborTile(GridTile tile) {
        int myCol = tile.getTileCol();
        int myRow = tile.getTileRow();

        int attemptCount = 0;

        do {
            // Math.random() splits [0,1) into quarters: below 0.25 is +x, below 0.5 is -x, below
            // 0.75 is +y, otherwise -y; e.g. 0.6 gives (0,+1).
            double random = Math.random();

            int naturalDirectionX;
            int naturalDirectionY;
            if (random < 0.25d) {
                naturalDirectionX = 1;
                naturalDirectionY = 0;
            } else if (random < 0.50d) {
                naturalDirectionX = -1;
                naturalDirectionY = 0;
            } else if (random < 0.75d) {
                naturalDirectionX = 0;
                naturalDirectionY = 1;
            } else {
                naturalDirectionX = 0;
                naturalDirectionY = -1;
            }

            // getNeighbor receives the neighbour's absolute column and row, not the offset.
            GridTile neighborTile = tile.getNeighbor(naturalDirectionX + myCol, naturalDirectionY + myRow);
            if (neighborTile != null && neighborTile.isTraversable()) {
                return neighborTile;
            }
        } while (++attemptCount < MAX_ATTEMPT_COUNT);

        return null;
    }
}
