/*
 * Builds the player's hail storm spell from the attacker's current attack. It copies the total
 * power, status effect and visual of the attack's active part into an elemental part and picks a
 * projectile effect by element. If the attacker has necromancer state, it assembles an Attack with
 * an optional area part and a shifted speed level. Every path returns a SpellDefinition, whose
 * spell is null when the attacker has no attack, no active part or no necromancer state.
 */
package app.spell.creators;

import c.d.a.l0.character.Creature;
import app.combat.attack.AttackActionCreators;
import app.effect.EffectCreator;
import app.effect.EffectFactory;
import app.effect.ElementType;
import app.effect.TravelEffects;
import app.necromancer.bonus.NecromancerState;
import app.save2.SaveUtils;
import app.stats.IntStat;
import app.stats.speed.AttackSpeedLevel;
import app.stats.speed.AttackSpeeds;
import game.attack.AreaDamagePart;
import game.attack.Attack;
import game.attack.AttackPart;
import game.attack.Element;
import game.attack.ElementalSpecPart;
import game.core.Game;
import game.steering.SteeringFactories;

import com.solnevan.heroism.sprite.Sprite;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HailStormSpellCreator implements SpellCreator {
    public static final String HAIL_STORM_SPELL_ID = "hail_storm_spell_player";

    public HailStormSpellCreator(String spellID, String spriteName) {
    }

    @Override
    public String getSpellId() {
        return HAIL_STORM_SPELL_ID;
    }

    @Override
    public SpellDefinition createSpell(Game game, Creature attacker, int spellPower) {
        Attack attack = attacker.getAttack();
        AreaDamagePart areaPart = null;
        Attack spell = null;
        // With no attack this returns a null spell without logging, unlike the missing-part case
        // below.
        if (attack == null) {
            return new SpellDefinition(HAIL_STORM_SPELL_ID, "spell_hail_storm", spellPower, spell);
        }

        AttackPart activePart = attack.getActivePart();
        if (activePart == null) {
            SaveUtils.logError("PlayerHailStormSpellCreator.createSpellAttack() Failed to find damage attack part.");
            return new SpellDefinition(HAIL_STORM_SPELL_ID, "spell_hail_storm", spellPower, spell);
        }

        int power = attack.getTotalPower();
        Element statusEffect = activePart.getStatusEffect();
        EffectCreator visual = activePart.visual;
        EffectFactory tooltip = TravelEffects.defaultEffect;
        // The projectile effect follows the position of the element in its enum.
        switch (statusEffect.ordinal()) {
            case 1:
                tooltip = TravelEffects.iceProjectileEffect;
                break;
            case 2:
                tooltip = TravelEffects.fireProjectileEffect;
                break;
            case 3:
                tooltip = TravelEffects.greenProjectileEffect;
                break;
            case 5:
                tooltip = TravelEffects.slowEffect;
                break;
            // Ordinals 0 and 4, and any above 5, get iceArrowEffect.
            default:
                tooltip = TravelEffects.iceArrowEffect;
        }

        ElementalSpecPart spellPart =
                new ElementalSpecPart(power, statusEffect, visual, tooltip);
        NecromancerState necro = attacker.getNecromancerState();
        if (necro != null) {
            IntStat healBonus = necro.necroHealBonus;
            List parts;
            // The area part is added only for a positive heal bonus. Zero or less leaves a
            // single-part list.
            if (healBonus.value > 0) {
                areaPart = new AreaDamagePart(ElementType.areaEffect, TravelEffects.basicEffect, 1, healBonus);
                ArrayList partsList = new ArrayList<>(2);
                parts = partsList;
                partsList.add(spellPart);
                partsList.add(areaPart);
            } else {
                parts = Collections.singletonList(spellPart);
            }

            Sprite sprite =  activePart.visual.getSprite(game);
            int delta = -2;
            // Two separate shifts are applied: first -2 from the attack's base speed level, then
            // necroCritBonus only when it is above zero.
            AttackSpeedLevel baseStats = AttackSpeeds.shiftLevel(attack.baseStats, delta);
            int delta2 = necro.necroCritBonus.value;
            AttackSpeedLevel stats = delta2 > 0 ? AttackSpeeds.shiftLevel(baseStats, delta2) : baseStats;
            // A fixed base value of 128 is used, while the attack's total power went into the
            // elemental part.
            Attack attackSpell = new Attack(128, stats, sprite, parts,
                    SteeringFactories.avoidFactory, AttackActionCreators.fireballCreator);
            spell = attackSpell;
            // The back-link is set only now because the area part had to exist before its owning
            // Attack could be built.
            if (areaPart != null) {
                areaPart.parentAttack = attackSpell;
            }
        } else {
            SaveUtils.logError("PlayerHailStormSpellCreator null wizard bonuses");
        }
        return new SpellDefinition(HAIL_STORM_SPELL_ID, "spell_hail_storm", spellPower, spell);
    }
}
