/*
 * Attack whose speed level and power depend on the host creature's necromancer bonuses.
 */
package game.attack;

import app.necromancer.bonus.NecromancerBonuses;
import app.stats.speed.AttackSpeedLevel;
import app.stats.speed.AttackSpeeds;
import c.d.a.l0.character.Creature;
import game.core.GameContext;

public class ShieldPart extends Attack {
    public final Creature host;
    public final boolean shielded;
    @Override
    public AttackSpeedLevel getModifiedStats(GameContext ctx, Creature user) {
        // When summonFlag is enabled and skeletonDamage is positive, the base level is shifted by
        // that many levels; otherwise the base level is returned unchanged.
        AttackSpeedLevel attack = super.getModifiedStats(ctx, user);
        NecromancerBonuses bonuses = this.host.getNecromancerBonuses();
        if (bonuses.summonFlag.enabled) {

            int levels = bonuses.skeletonDamage.value;
            if (levels > 0) {

                attack = AttackSpeeds.shiftLevel(attack, levels);
            }
        }
        return attack;
    }
    @Override
    public int getPower() {
        // Power is 32 with summonFlag enabled, otherwise 24.
        return this.host.getNecromancerBonuses().summonFlag.enabled ? 32 : 24;
    }
    public ShieldPart(Creature host, boolean shielded) {
        this.host = host;
        this.shielded = shielded;
    }
}
