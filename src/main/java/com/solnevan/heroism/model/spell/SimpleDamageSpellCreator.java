/*
 * Builds a single-target magical damage spell whose damage grows with the spell level and whose
 * visuals come from the configured effect creators. The package-visible constructor fixes the
 * projectile position controller and delegates to a private constructor that stores every setting.
 * createSpell then combines them into one MagicalDamageAttackPart, an Attack and a Spell.
 */
package com.solnevan.heroism.model.spell;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.action.AttackActionCreators;
import com.solnevan.heroism.model.attack.Attack;
import com.solnevan.heroism.model.attack.AttackPart;
import com.solnevan.heroism.model.attack.DamageType;
import com.solnevan.heroism.model.attack.MagicalDamageAttackPart;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.effect.EffectCreator;
import com.solnevan.heroism.model.effect.TravelEffectCreator;
import com.solnevan.heroism.model.effect.positionController.EffectPositionControllerCreator;
import com.solnevan.heroism.model.effect.positionController.EffectPositionControllerCreators;
import com.solnevan.heroism.settings.BalanceSettings;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.util.Calc;

import java.util.Collections;
import java.util.List;

public class SimpleDamageSpellCreator implements SpellCreator {
    private String spellId;
    private String spellNameKey;
    private int spellCoolDownTurns;
    private EffectCreator effectCreator;
    private TravelEffectCreator travelEffectCreator;
    private EffectPositionControllerCreator effectPositionControllerCreator;
    private DamageType damageType;

    /**
     * Callers in the package cannot choose a position controller; this constructor always passes
     * DEFAULT_PROJECTILE.
     */
    SimpleDamageSpellCreator(String spellId,
                             String spellNameKey,
                             int spellCoolDownTurns,
                             EffectCreator effectCreator,
                             TravelEffectCreator travelEffectCreator,
                             DamageType damageType) {
        this(spellId,
            spellNameKey,
            spellCoolDownTurns,
            effectCreator,
            travelEffectCreator,
            EffectPositionControllerCreators.DEFAULT_PROJECTILE,
            damageType);
    }

    private SimpleDamageSpellCreator(String spellId,
                             String spellNameKey,
                             int spellCoolDownTurns,
                             EffectCreator effectCreator,
                             TravelEffectCreator travelEffectCreator,
                             EffectPositionControllerCreator effectPositionControllerCreator,
                             DamageType damageType) {
        this.spellId = spellId;
        this.spellNameKey = spellNameKey;
        this.spellCoolDownTurns = spellCoolDownTurns;
        this.effectCreator = effectCreator;
        this.travelEffectCreator = travelEffectCreator;
        this.effectPositionControllerCreator = effectPositionControllerCreator;
        this.damageType = damageType;
    }

    @Override
    public String getSpellId() {
        return spellId;
    }

    @Override
    public Spell createSpell(State state, GameCharacter character, int level) {
        // Damage depends only on the level argument, with a fixed multiplier of 1.0, so two
        // characters casting at the same level get the same base damage.
        int damage = Calc.calculateValueForLevel(level, BalanceSettings.SPELL_DAMAGE, 1.0);
        // The part list is an immutable one-element list, so nothing downstream can add parts to
        // it.
        List<AttackPart> attackParts = Collections.singletonList(new MagicalDamageAttackPart(damage, damageType, effectCreator, travelEffectCreator));
        // effectCreator must not be null, since its sprite is read here and used for both the
        // attack and the spell.
        Sprite sprite = effectCreator.getEffectSprite(state);
        // spellCoolDownTurns goes in as the second Attack argument, the slot where the shield
        // sweep passes 6.
        Attack attack = new Attack(128, spellCoolDownTurns, sprite, attackParts, effectPositionControllerCreator, AttackActionCreators.DAMAGE_SPELL_ATTACK_ACTION_CREATOR);
        return new Spell(spellId, spellNameKey, sprite, level , attack);
    }
}
