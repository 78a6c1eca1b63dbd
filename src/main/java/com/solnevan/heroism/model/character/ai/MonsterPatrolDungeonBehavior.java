/*
 * Monster behaviour that patrols a dungeon grid. Once the current goal attempt has finished and at
 * least 3000 frameTime units have passed since the goal was reached, it picks a random floor tile
 * inside one of the grid's destination rectangles. It then targets that tile's centre and notifies
 * the position component. While a goal is still in progress it just keeps asking for move turns.
 */
package com.solnevan.heroism.model.character.ai;

import com.solnevan.heroism.State;
import com.solnevan.heroism.generator.Rectangle;
import com.solnevan.heroism.model.character.CharacterTarget;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.character.PositionComponent;
import com.solnevan.heroism.model.character.turn.TurnActions;
import com.solnevan.heroism.model.grid.Grid;
import com.solnevan.heroism.model.grid.GridTile;
import com.solnevan.heroism.model.grid.TileType;
import com.solnevan.heroism.tile.TileConstants;
import com.solnevan.heroism.util.Log;
import com.solnevan.heroism.util.Rand;

import java.util.List;

public class MonsterPatrolDungeonBehavior implements CharacterBehavior {
    @Override
    public boolean applyIfAppropriate(State state, GameCharacter character) {
        PositionComponent positionComponent = character.getPositionComponent();

        GridTile currentTile = positionComponent.getCurrentTile();
        // A character not on any tile cannot be given a grid to patrol.
        if (currentTile == null) {
            return false;
        }

        if (positionComponent.isGoalAttemptFinished()) {
            long now = state.frameTime;
            // Pause at each reached goal before choosing the next one.
            if (now - positionComponent.getGoalReachedTime() < 3000) {
                return false;
            }

            GridTile destinationTile = chooseDestinationTile(currentTile.getGrid());
            if (destinationTile == null) {
                return false;
            }

            CharacterTarget target = character.getTarget();
            target.setTargetTile(destinationTile);
            // Aims at the tile centre: origin plus HALF_SIZE on each axis.
            target.setTargetPosition(destinationTile.getOrigin().x + TileConstants.HALF_SIZE, destinationTile.getOrigin().y + TileConstants.HALF_SIZE);
            positionComponent.onTargetChange();
        }

        character.setTurnAction(TurnActions.MOVE_TURN);
        return true;
    }

    private GridTile chooseDestinationTile(Grid grid) {
        List<Rectangle> destinations = grid.getDestinations();
        // A grid without destination rectangles gives the monster nothing to patrol toward, so the
        // behaviour declines.
        if (destinations == null || destinations.isEmpty()) {
            return null;
        }

        GridTile destinationTile;
        // Up to five random picks, each from a randomly chosen rectangle; the loop stops at the
        // first tile that passes.
        int attempts = 0;
        do {
            destinationTile = pickTraversableFloorTile(grid, destinations.get(Rand.randomInt(destinations.size())));
            attempts++;
        } while (destinationTile == null && attempts < 5);
        // attempts equals 5 only after the fifth pick, whether that pick succeeded or not.
        if (attempts == 5) {
            Log.info("MonsterPatrolDungeonBehavior.chooseDestinationTile() max attempts: " + attempts);
        }

        return destinationTile;
    }

    /**
     * Picks a cell at x + Rand.randomInt(width), y + Rand.randomInt(height) and rejects it if it
     * is off the grid, not FLOOR or not traversable.
     */
    private static GridTile pickTraversableFloorTile(Grid grid, Rectangle rectangle) {
        int col = rectangle.x + Rand.randomInt(rectangle.width);
        int row = rectangle.y + Rand.randomInt(rectangle.height);

        GridTile gridTile = grid.getGridTile(col, row);
        if (gridTile == null) {
            return null;
        }

        if (gridTile.getTileType() != TileType.FLOOR) {
            return null;
        }
        if (!gridTile.isTraversable()) {
            return null;
        }

        return gridTile;
    }
}
