/*
 * Walks a unit to a fixture and interacts with it on arrival. The fixture is the content of the
 * mover's destination tile. When that tile is missing or isInvalidTile rejects the fixture,
 * findDestination supplies a new one, the mover is aimed at its tile and the path is rebuilt. The
 * action is MOVE while a path runs and INTERACT_FIXTURE once the path is idle and the unit has
 * arrived.
 */
package ai.monster.behavior;

import game.core.Game;
import c.d.a.l0.character.CharacterMover;
import c.d.a.l0.character.Creature;
import app.character.turn.TurnAction;
import app.character.turn.TurnActions;
import movement.position.PositionComponent;
import fixture.core.FixtureInstance;
import app.map.grid.Tile;

public abstract class MoveToBehavior implements Behavior {
    public abstract FixtureInstance findDestination(Game world, PositionComponent pathState);

    public boolean isInvalidTile(FixtureInstance fixture) {
        // A fixture is usable only when it exists and isBlockingSight returns true; subclasses may
        // widen or narrow this.
        return fixture == null || !fixture.isBlockingSight();
    }

    public boolean isBlocked(Game world) {
        return false;
    }

    @Override
    public boolean apply(Game world, Creature unit) {
        // Any confirmed input or input target suspends the behaviour for the turn.
        if (world.inputController.confirmed) {
            return false;
        }
        if (world.inputController.hasTarget) {
            return false;
        }
        if (isBlocked(world)) {
            return false;
        }
        CharacterMover mover = unit.mover;
        Tile moverTile = mover.tile;
        FixtureInstance fixture = null;
        if (moverTile != null) {
            fixture = moverTile.content;
        }
        PositionComponent pathState = unit.pathState;
        // A missing destination tile or a rejected fixture there triggers a new search; otherwise
        // the current path is kept.
        if (moverTile == null || isInvalidTile(fixture)) {
            fixture = findDestination(world, pathState);
            if (fixture == null) {
                return false;
            }
            Tile newTile = fixture.tile;
            if (newTile == null || isInvalidTile(fixture)) {
                return false;
            }
            mover.releaseTarget();
            mover.tile = newTile;
            // The tile and point are set before updatePath, which builds the path toward them.
            newTile.centerOn(mover.point);
            pathState.updatePath();
        }
        if (isInvalidTile(fixture)) {
            return false;
        }
        TurnAction action;
        if (pathState.isPathIdle()) {
            // An idle path without arrival means the unit cannot get closer, so the behaviour
            // yields to later ones.
            if (!pathState.hasArrived()) {
                return false;
            } else {
                action = TurnActions.INTERACT_FIXTURE;
            }
        } else {
            action = TurnActions.MOVE;
        }
        unit.activeAction = action;
        mover.clearTarget();
        return true;
    }
}
