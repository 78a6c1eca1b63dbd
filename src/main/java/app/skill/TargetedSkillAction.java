/*
 * Behavior that fires doApply only while the toggle is on and the attack reports ready, then
 * advances the attack's cooldown whatever doApply returned.
 */
package app.skill;

import game.core.GameContext;
import game.attack.Attack;
import c.d.a.l0.character.Creature;
import ai.monster.behavior.Behavior;
import app.stats.BooleanStat;

public abstract class TargetedSkillAction implements Behavior {
    public final BooleanStat toggle;
    public Attack targeter;

    public TargetedSkillAction(BooleanStat toggle, Attack targeter) {
        this.toggle = toggle;
        this.targeter = targeter;
    }

    @Override
    public boolean apply(GameContext context, Creature minion) {
        // Returning here skips advanceCooldown, so a blocked action costs no cooldown.
        if (!toggle.value || !targeter.isReady(context, minion)) return false;

        boolean freeToAct = doApply(context, minion);
        targeter.advanceCooldown(context, minion);

        return freeToAct;
    }

    public abstract boolean doApply(GameContext context, Creature minion);
}
