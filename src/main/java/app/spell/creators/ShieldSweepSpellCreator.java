/*
 * Builds the player's shield sweep spell as a melee Attack. Its parts depend on which minion stats
 * the game allows: a physical hit scaled from the attacker's level, a stunning damage part, and a
 * sweep effect that is always added. Parts keep the order hit, damage, sweep, with any disallowed
 * part skipped.
 */
package app.spell.creators;

import c.d.a.l0.character.Creature;
import app.combat.attack.AttackActionCreators;
import app.effect.ElementType;
import app.necromancer.bonus.MinionStats;
import app.save2.SaveUtils;
import app.stats.speed.AttackSpeeds;
import app.stats.speed.GrowthCurves;
import battle.effect.EffectTemplates;
import game.attack.Attack;
import game.attack.AttackPart;
import game.attack.DamageSpecPart;
import game.attack.EffectPart;
import game.attack.PhysicalHitPart;
import game.core.Game;
import game.steering.SteeringFactories;

import java.util.ArrayList;

public class ShieldSweepSpellCreator implements SpellCreator {
    public static final String SHIELD_SWEEP_SPELL_ID = "shield_sweep_player";

    public ShieldSweepSpellCreator(String spellId, String spriteName) {
    }

    @Override
    public String getSpellId() {
        return SHIELD_SWEEP_SPELL_ID;
    }

    @Override
    public SpellDefinition createSpell(Game game, Creature attacker, int spellPower) {
        MinionStats minionStats = attacker.getMinionStats();

        ArrayList<AttackPart> parts = new ArrayList<>();
        if (minionStats.skeletonHealth.canUse(game)) {
            float healthMultiplier = minionStats.skeletonHealth.getPercent();
            // The multiplier is one plus the stat's percent, so a percent of 0.5 scales the level
            // curve by 1.5.
            int healAmount = SaveUtils.computeScaledInt(attacker.level.value, GrowthCurves.CURVE_5, healthMultiplier + 1.0f);
            parts.add(new PhysicalHitPart(healAmount, ElementType.hitEffect, null));
        }
        if (minionStats.skeletonDamage.canUse(game)) {
            DamageSpecPart skeletonDamagePart = new DamageSpecPart(null, EffectTemplates.shortStun, minionStats.skeletonDamage);
            parts.add(skeletonDamagePart);
        }
        // Added unconditionally, so the part list is never empty even when both checks fail.
        parts.add(new EffectPart(ElementType.sweepEffect, null));
        // Fixed base value of 24 at the default speed, whatever spellPower is.
        Attack spell = new Attack(24, AttackSpeeds.DEFAULT, null, parts, SteeringFactories.avoidFactory,
                AttackActionCreators.meleeCreator);
        return new SpellDefinition(SHIELD_SWEEP_SPELL_ID, "spell_shield_sweep", spellPower, spell);
    }
}
