/*
 * Implements the wild fire active skill, which hooks into the player's attacks. Once unlocked, it
 * registers with the skill tree as an active skill and as an attack handler. While its activated
 * bonus is on, it rebuilds each attack passing through with one extra part that leaves a timed
 * area effect behind. The effect's sprite and light colour are picked from the damage type of the
 * character's own attack. Cool-down, activation and on/off state are bound to character bonus
 * values in the constructor. The effect's duration is stretched by the duration bonus of the
 * character it lands on.
 */
package com.solnevan.heroism.model.skill.wizard;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.lighting.DynamicLightSourceCreator;
import com.solnevan.heroism.lighting.DynamicLightSourceCreators;
import com.solnevan.heroism.model.action.AttackResult;
import com.solnevan.heroism.model.action.WildFireAttackActionPart;
import com.solnevan.heroism.model.attack.Attack;
import com.solnevan.heroism.model.attack.AttackPart;
import com.solnevan.heroism.model.attack.DamageAttackPart;
import com.solnevan.heroism.model.attack.DamageType;
import com.solnevan.heroism.model.attack.WildFireAttackPart;
import com.solnevan.heroism.model.character.CharacterBonuses;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.effect.AreaEffectCreator;
import com.solnevan.heroism.model.effect.TimedAreaEffectCreator;
import com.solnevan.heroism.model.effect.TravelEffectCreators;
import com.solnevan.heroism.model.skill.ActivationCriteria;
import com.solnevan.heroism.model.skill.ActiveSkill;
import com.solnevan.heroism.model.skill.AttackByPlayerManager;
import com.solnevan.heroism.model.skill.SkillTree;
import com.solnevan.heroism.model.value.IntegerValue;
import com.solnevan.heroism.settings.TurnSettings;
import com.solnevan.heroism.sound.SoundEvent;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.util.Log;

import java.util.ArrayList;
import java.util.List;

class WildFireActiveSkill extends ActiveSkill {
    /**
     * Base duration of every wild fire area effect, two seconds' worth of turns; at 10 turns per
     * second that would be 20 turns.
     */
    private final static int WILD_FIRE_DEFAULT_EFFECT_TURNS = 2 * TurnSettings.TURNS_PER_SECOND_INT;

    /**
     * One prebuilt effect per supported damage type. All four share the default duration and blast
     * sound and differ only in sprite name and flickering light colour.
     */
    private final static TimedAreaEffectCreator TIMED_AREA_EFFECT_SPARKLE_ORANGE =
            new WildFireAreaEffectCreator(
                    "Orange Sparkles",
                    SoundEvent.SPELL_BLAST_EFFECT,
                    DynamicLightSourceCreators.ORANGE_FLICKERING_LIGHT_SOURCE_CREATOR,
                    WILD_FIRE_DEFAULT_EFFECT_TURNS);

    private final static TimedAreaEffectCreator TIMED_AREA_EFFECT_SHOCK =
            new WildFireAreaEffectCreator(
                    "Gold Sparkles",
                    SoundEvent.SPELL_BLAST_EFFECT,
                    DynamicLightSourceCreators.YELLOW_FLICKERING_LIGHT_SOURCE_CREATOR,
                    WILD_FIRE_DEFAULT_EFFECT_TURNS);

    private final static TimedAreaEffectCreator TIMED_AREA_EFFECT_ICE =
            new WildFireAreaEffectCreator(
                    "Blue Sparkles",
                    SoundEvent.SPELL_BLAST_EFFECT,
                    DynamicLightSourceCreators.LIGHT_BLUE_FLICKERING_LIGHT_SOURCE_CREATOR,
                    WILD_FIRE_DEFAULT_EFFECT_TURNS);

    private final static TimedAreaEffectCreator TIMED_AREA_EFFECT_POISON_GAS =
            new WildFireAreaEffectCreator(
                    "Green Sparkles",
                    SoundEvent.SPELL_BLAST_EFFECT,
                    DynamicLightSourceCreators.LIGHT_GREEN_FLICKERING_LIGHT_SOURCE_CREATOR,
                    WILD_FIRE_DEFAULT_EFFECT_TURNS);


    /**
     * Maps ICE, POISON, SHOCK and FIRE to their effects. Any other damage type is logged as an
     * error and falls back to the orange fire effect, so the attack still gets an area effect.
     */
    private static AreaEffectCreator getWildFireAreaEffectCreator(DamageType damageType) {
        switch (damageType) {
            case ICE:
                return TIMED_AREA_EFFECT_ICE;
            case POISON:
                return TIMED_AREA_EFFECT_POISON_GAS;
            case SHOCK:
                return TIMED_AREA_EFFECT_SHOCK;
            case FIRE:
                return TIMED_AREA_EFFECT_SPARKLE_ORANGE;
            default:
                Log.error("EffectCreators.getWildFireAreaEffectCreator() damageType=" + damageType);
                return TIMED_AREA_EFFECT_SPARKLE_ORANGE;
        }
    }

    WildFireActiveSkill(SkillTree skillTree, String id,
                        String titleKey, String descriptionKey, String lockedDescriptionKey,
                        Sprite sprite, int cost, int requiredCharacterLevel, int maxSkillLevel,
                        int coolDownTurns, int activationTurns,
                        ActivationCriteria activationCriteria) {
        super(skillTree, id,
                titleKey, descriptionKey, lockedDescriptionKey,
                sprite, cost, requiredCharacterLevel, maxSkillLevel,
                coolDownTurns, activationTurns, activationCriteria);

        // Binds the inherited cool-down reduction, activation bonus and activated flag to the
        // character's bonus values. The wild fire cool-down and activation-time child skills level
        // these same values, so buying those children changes this skill's timing.
        CharacterBonuses bonuses = getBonuses();

        setCoolDownTurnsReductionPercent(bonuses.skillWizardWildFireCoolDownTurnReductionPercent);
        setActivationTurnsBonusPercent(bonuses.skillWizardWildFireActivationTurnsBonusPercent);
        setActivatedValue(bonuses.skillWizardWildFireActivated);
    }

    @Override
    protected void unlockInternal(State state) {
        CharacterBonuses bonuses = getBonuses();
        // Raises the radius only while it is still at its initial value, so a radius already
        // changed by the radius child skill or an earlier unlock is not raised again.
        if (bonuses.skillWizardWildFireTileRadius.isAtInitialValue()) {
            bonuses.skillWizardWildFireTileRadius.incrementValue(1);
        }

        // Registering as an attack-by-player handler is what brings calls into the
        // onAttackByPlayer methods below.
        SkillTree skillTree = getSkillTree();
        skillTree.addActiveSkill(this);
        skillTree.addAttackByPlayerHandler(this);
    }

    @Override
    public void onAttackByPlayer(State state, Attack attack, GameCharacter characterTarget,
                                 AttackByPlayerManager attackByPlayerManager,
                                 int attackByPlayerHandlerIndex, AttackResult attackResult, int turnDelay) {
        // The flag is checked on every attack, so turning it off stops the extra part at once
        // while the attack itself still goes through.
        if (getBonuses().skillWizardWildFireActivated.isValue()) {
            attack = createWildFireAttack(attack);
        }

        // Always forwards, passing this handler's index, so the attack, replaced or not, continues
        // through the manager's chained call.
        attackByPlayerManager.onAttackByPlayerChained(state, attack, characterTarget, turnDelay, attackByPlayerHandlerIndex, attackResult);
    }

    @Override
    public void onAttackByPlayer(State state, Attack attack, Vector2 destinationVector,
                                 AttackByPlayerManager attackByPlayerManager,
                                 int attackByPlayerHandlerIndex, int turnDelay) {
        // Same as the character-target overload, for attacks aimed at a position instead of a
        // character.
        if (getBonuses().skillWizardWildFireActivated.isValue()) {
            attack = createWildFireAttack(attack);
        }

        attackByPlayerManager.onAttackByPlayerChained(state, attack, destinationVector, turnDelay, attackByPlayerHandlerIndex);
    }

    /**
     * Builds a new Attack that copies every property of the incoming one except its parts; the
     * incoming Attack object itself is not modified here.
     */
    private Attack createWildFireAttack(Attack attack) {
        return new Attack(
                attack.getRange(),
                attack.getCoolDownTurns(),
                attack.getSprite(),
                createWildFireAttackParts(attack),
                attack.getEffectPositionControllerCreator(),
                attack.getAttackActionCreator());
    }

    private List<AttackPart> createWildFireAttackParts(Attack attack) {
        List<AttackPart> parts = attack.getAttackParts();
        int partsCount = parts.size();
        // A separate list, one slot larger, is filled so the wild fire part can be appended
        // without touching the incoming attack's own list.
        ArrayList<AttackPart> newParts = new ArrayList<>(partsCount + 1);

        for (int i = 0; i < partsCount; i++) {
            newParts.add(parts.get(i));
        }

        // The damage type comes from the attacking character's own attack, not from the attack
        // being passed along.
        GameCharacter character = getCharacter();
        Attack characterAttack = character.getAttack();
        DamageAttackPart damageAttackPart = characterAttack.getDamageAttackPart();
        if (damageAttackPart == null) {
            Log.error("WildFireEffectAction.spreadWildFireToTile() Failed to find damage attack part.");
        }

        // With no damage part, FIRE is used after the error above is logged.
        AreaEffectCreator areaEffectCreator =
                getWildFireAreaEffectCreator(
                        damageAttackPart != null ? damageAttackPart.getDamageType() : DamageType.FIRE);
        // The same area effect creator goes to both the attack part and its action, with the blank
        // travel effect.
        newParts.add(new WildFireAttackPart(
                areaEffectCreator,
                TravelEffectCreators.BLANK_TRAVEL_EFFECT,
                new WildFireAttackActionPart.WildFireAreaEffectAction(areaEffectCreator)));

        return newParts;
    }

    /**
     * Timed area effect whose turns grow with the duration bonus of the character it is applied
     * to, not the caster's.
     */
    private static class WildFireAreaEffectCreator extends TimedAreaEffectCreator {
        WildFireAreaEffectCreator(String effectName,
                                  SoundEvent onInflictedSoundEvent,
                                  DynamicLightSourceCreator lightSourceCreator,
                                  int effectTurns) {
            super(effectName, onInflictedSoundEvent, lightSourceCreator, effectTurns);
        }

        @Override
        public int getEffectTurns(GameCharacter targetedCharacter) {
            int baseEffectTurns = super.getEffectTurns(targetedCharacter);
            IntegerValue durationBonusValue =
                    targetedCharacter.getCharacterBonuses().skillWizardWildFireDurationBonusPercent;
            // A zero or negative bonus keeps the base. Otherwise the base is scaled and truncated:
            // 20 turns with a fraction of 0.5 give (int)(20 * 1.5) = 30, and 15 turns give 22.
            if (durationBonusValue.getValue() > 0) {
                double baseTurns = baseEffectTurns;
                double bonusMultiplier = 1.0 + durationBonusValue.getPercentAsFraction();
                return (int) (baseTurns * bonusMultiplier);
            }
            return baseEffectTurns;
        }
    }

}
