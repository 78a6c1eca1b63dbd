/*
 * Ricochet part whose bounces depend on a chance roll for the attacker. onEnd, onUpdate and
 * onComplete roll gate before each bounce; onStart is inherited, so the bounce at start fires
 * without a roll.
 */
package app.combat.attack;

import game.core.GameContext;
import app.stats.IntStat;

/**
 * Ricochet that only fires when its gate roll succeeds.
 */
public class ConditionalRicochetAttackActionPart extends RicochetAttackActionPart {
    // roll that must succeed before each ricochet attempt
    public IntStat gate;

    @Override
    public void onEnd(GameContext engine) {
        // Checking bounces first means no roll is spent once the bounces are used up.
        if (bounces <= 0 || !gate.rollChance(engine, action.attacker)) {
            return;
        }

        if (directedEffect != null) {
            fireRicochet(engine, directedEffect.getPosition());
        }
    }

    @Override
    public void onUpdate(GameContext engine) {
        if (bounces <= 0 || !gate.rollChance(engine, action.attacker)) {
            return;
        }

        if (directedEffect != null) {
            fireRicochet(engine, directedEffect.getPosition());
        }
    }

    @Override
    public void onComplete(GameContext engine) {
        if (bounces <= 0 || !gate.rollChance(engine, action.attacker)) {
            return;
        }
        fireRicochet(engine, action.targetPos);
    }
}
