package ai.monster.behavior;

import app.view.ActorState;
import app.view.DungeonFloor;
import app.map.grid.Layer;
import movement.position.PositionComponent;
import app.effect.splat.Pickup;
import game.core.GameContext;

/**
 * This paths to the route pickup of the current dungeon level.
 */
public class ReturnToDungeonBehavior extends PathToBehavior implements Behavior {

    /**
     * Returns null when the layer has no generator, when the generator has no entry for the layer
     * index, or when the route fails isInvalidTarget.
     */
    @Override
    public Pickup findPath(GameContext world, PositionComponent position) {
        // custom finder
        Layer tower = world.entityGroupC;
        DungeonFloor dungeonLevel = tower.generator;
        if (dungeonLevel == null) {
            return null;
        }
        ActorState info = dungeonLevel.getTile(tower.index);
        if (info == null) {
            return null;
        }
        Pickup nuPickup = info.route;
        if (isInvalidTarget(nuPickup)) {
            return null;
        }
        return nuPickup;
    }
    
    /**
     * An invalid target is one the base check rejects or one that isn't
     * always visible.
     */
    @Override
    public boolean isInvalidTarget(Pickup target) {
        // The base check runs first, so visibility is only tested on targets it accepts.
        if (super.isInvalidTarget(target)) {
            return true;
        }
        return !target.isAlwaysVisible();
    }
}
