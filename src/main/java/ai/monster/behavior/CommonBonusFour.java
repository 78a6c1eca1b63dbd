/*
 * Walks a creature to a fixture picked through the input controller and then interacts with it.
 * Nothing happens once the selection is confirmed. Otherwise a targeted fixture becomes the
 * mover's destination, and the behaviour claims the turn only while the mover's tile holds a
 * fixture with an interaction listener. It chooses MOVE while the path runs and INTERACT_FIXTURE
 * once the path is idle and arrived.
 */
package ai.monster.behavior;

import c.d.a.l0.character.CharacterMover;
import c.d.a.l0.character.Creature;
import app.character.turn.TurnAction;
import app.character.turn.TurnActions;
import app.map.grid.Tile;
import app.target.TargetFinder;
import fixture.core.FixtureInstance;
import game.core.Game;
import movement.position.PositionComponent;

/**
 * Moves companions to and interacts with fixtures.
 */
public class CommonBonusFour implements Behavior {
    public CommonBonusFour() {
    }

    @Override
    public boolean apply(Game game, Creature creature) {
        TargetFinder targetFinder = game.inputController;
        if (targetFinder.confirmed) {
            return false;
        } else {
            CharacterMover mover = creature.mover;
            PositionComponent pathState = creature.pathState;
            if (targetFinder.hasTarget) {
                FixtureInstance fixture = targetFinder.currentEffect;
                if (fixture != null) {
                    // The fixture's context tile is passed as the destination alongside
                    // targetPoint.
                    mover.moveTo(targetFinder.targetPoint, fixture.context);
                    mover.setMoving(true);
                    pathState.updatePath();
                }
            }
            Tile tile = mover.tile;
            if (tile != null) {
                FixtureInstance fixture = tile.content;
                if (fixture != null && fixture.hasInteractionListener()) {
                    if (!mover.isReady()) {
                        return false;
                    }
                    // While the mover still has a creature target, this behaviour steps aside and
                    // returns false.
                    if (mover.target != null) {
                        return false;
                    }
                    TurnAction action;
                    if (pathState.isPathIdle()) {
                        if (!pathState.hasArrived()) {
                            return false;
                        }
                        // The ability system is notified only when the fixture can interact, but
                        // INTERACT_FIXTURE is chosen either way.
                        if (tile.content.canInteract()) {
                            game.abilitySystem.notifyFixtureInteraction();
                        }
                        action = TurnActions.INTERACT_FIXTURE;
                    } else {
                        action = TurnActions.MOVE;
                    }
                    creature.activeAction = action;
                    mover.clearTarget();
                    return true;
                }
            }
            return false;
        }
    }
}
