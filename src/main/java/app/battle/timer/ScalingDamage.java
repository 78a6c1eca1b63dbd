/*
 * Damage is the last value passed to setDamage, 0 until then; apply is still the base no-op, so it
 * leaves that value alone.
 */
package app.battle.timer;

import c.d.a.l0.character.Creature;
import game.core.GameContext;

/**
 * Damage modifier returning a directly set value.
 */
public class ScalingDamage extends DamageModifier {
    public int fixedDamage;

    @Override
    public void setDamage(int i) {
        this.fixedDamage = i;
    }

    @Override
    public int getDamage(GameContext gameState, Creature creature) {
        return this.fixedDamage;
    }
}
