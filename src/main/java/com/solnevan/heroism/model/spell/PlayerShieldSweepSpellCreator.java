/*
 * Builds the player's shield sweep spell from the caster's skill bonuses: createSpell asks
 * createAttack for an Attack and wraps it, with the given level, in a Spell. Which damage and stun
 * parts the attack carries depends on which bonuses apply in the current state.
 */
package com.solnevan.heroism.model.spell;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.action.AttackActionCreators;
import com.solnevan.heroism.model.attack.Attack;
import com.solnevan.heroism.model.attack.AttackPart;
import com.solnevan.heroism.model.attack.ForceOnlyAttackPart;
import com.solnevan.heroism.model.attack.PercentChanceStatusEffectAttackPart;
import com.solnevan.heroism.model.attack.PhysicalDamageAttackPart;
import com.solnevan.heroism.model.character.CharacterBonuses;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.character.effects.StatusEffectCreators;
import com.solnevan.heroism.model.effect.EffectCreators;
import com.solnevan.heroism.model.effect.positionController.EffectPositionControllerCreators;
import com.solnevan.heroism.settings.BalanceSettings;
import com.solnevan.heroism.util.Calc;

import java.util.ArrayList;
import java.util.List;

public class PlayerShieldSweepSpellCreator implements SpellCreator {
    private String spellId;
    private String spellNameKey;

    PlayerShieldSweepSpellCreator(String spellId,
                        String spellNameKey) {
        this.spellId = spellId;
        this.spellNameKey = spellNameKey;
    }

    @Override
    public String getSpellId() {
        return spellId;
    }

    @Override
    public Spell createSpell(State state, GameCharacter character, int level) {
        // The attack is rebuilt on each call, so a change to the character's bonuses shows up the
        // next time the spell is created.
        Attack attack = createAttack(state, character);
        return new Spell(spellId, spellNameKey, attack.getSprite(), level , attack);
    }

    private Attack createAttack(State state, GameCharacter character) {
        CharacterBonuses characterBonuses = character.getCharacterBonuses();

        List<AttackPart> attackParts = new ArrayList<>();

        // Without an applicable damage bonus the sweep carries no physical damage part at all.
        if (characterBonuses.skillFighterShieldSweepDamageBonusPercent.isValueApplicable(state)) {
            float multiplier = 1.0f + characterBonuses.skillFighterShieldSweepDamageBonusPercent.getPercentAsFraction();
            // Damage scales with the character's own level, not with the level argument of
            // createSpell; a bonus fraction of 0.25 gives a multiplier of 1.25 over the base item
            // damage for that level.
            int damageValue = Calc.calculateValueForLevel(character.getCharacterLevel(), BalanceSettings.ITEM_DAMAGE, multiplier);
            attackParts.add(new PhysicalDamageAttackPart(damageValue, EffectCreators.DAMAGE_EFFECT_BLOOD_SPLATTER, null));
        }

        // The stun part is likewise added only when its chance bonus applies.
        if (characterBonuses.skillFighterShieldSweepStunChancePercent.isValueApplicable(state)) {
            attackParts.add(new PercentChanceStatusEffectAttackPart(null, StatusEffectCreators.SHORT_STUN_EFFECT, null, characterBonuses.skillFighterShieldSweepStunChancePercent));
        }

        // The force part is added unconditionally, so the list holds at least one part even when
        // neither bonus applies.
        attackParts.add(new ForceOnlyAttackPart(EffectCreators.EFFECT_GOLD_SHIELD_SPIRAL, null));

        return new Attack(24, 6, null, attackParts, EffectPositionControllerCreators.DEFAULT_PROJECTILE, AttackActionCreators.MELEE_ATTACK_ACTION_CREATOR);
    }
}
