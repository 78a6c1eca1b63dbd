package app.battle.timer;

import c.d.a.l0.character.Creature;
import game.core.GameContext;

/**
 * Modifier yielding a damage value for a creature.
 */
public abstract class DamageModifier extends BaseModifier {

    /**
     * Does nothing by default; of the shown subclasses, only ScalingDamage stores the value.
     */
    public void setDamage(int i) {
    }

    public abstract int getDamage(GameContext gameState, Creature creature);
}
