/*
 * Decides whether an attack lands, and gives the hit and defend percentages a character has
 * against a standard monster. calculateAttackHit screens out absent, dead and disabled targets. It
 * then turns both characters' levels and ratings into a clamped success fraction, applies one luck
 * multiplier and compares the result with a random roll. The two percentage helpers feed the same
 * fraction function a monster of the character's own level.
 */
package com.solnevan.heroism.logic;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.character.characteristics.CharacteristicsComponent;
import com.solnevan.heroism.model.monster.MonsterDescriptions;

public class AttackHitLogic {

    public static boolean calculateAttackHit(State state, GameCharacter attackingCharacter, GameCharacter targetCharacter) {
        if (targetCharacter == null || targetCharacter.isDead() || attackingCharacter == null) {
            return false;
        }

        // A disabled target is always hit, without ratings or luck being consulted.
        if (targetCharacter.getStatusEffectComponent().isCharacterDisabled()) {
            return true;
        }

        CharacteristicsComponent attackerCharacteristics = attackingCharacter.getCharacteristicsComponent();
        CharacteristicsComponent targetCharacteristics = targetCharacter.getCharacteristicsComponent();

        double attackSuccessFraction = calculateAttackSuccessFraction(
                attackerCharacteristics.getCharacterLevel(),
                attackerCharacteristics.getAttackRatingComponent().getAttackRating(state, attackingCharacter),
                targetCharacteristics.getCharacterLevel(),
                targetCharacteristics.getDefenseRatingComponent().getDefenseRating(state, targetCharacter));

        // Only one luck multiplier applies, and the attacker is checked first, so when both sides
        // are party members the defender's luck is ignored. The clamp has already run, so the
        // multiplied fraction can leave the 0.05 to 0.95 range.
        if (attackingCharacter.isPermanentPartyMember()) {
            attackSuccessFraction *= LuckLogic.getAttackSuccessMultiplier(attackingCharacter);
        } else if (targetCharacter.isPermanentPartyMember()) {
            attackSuccessFraction *= LuckLogic.getDefendSuccessMultiplier(targetCharacter);
        }

        // Math.random returns values in [0,1), so a fraction of 0.75 hits about three times in
        // four.
        return Math.random() < attackSuccessFraction;
    }

    private static double calculateAttackSuccessFraction(
            double attackerLevel,
            double attackerAttackRating,
            double defenderLevel,
            double defenderDefenseRating) {
        // Example: attack 30 against defense 10 gives 2*30/40 = 1.5, and equal levels give a scale
        // of 0.5, so the result is 0.75. Equal ratings and equal levels give exactly 0.5.
        double attackerRatio = 2d * (attackerAttackRating / (defenderDefenseRating + attackerAttackRating));
        double levelScale = attackerLevel / (defenderLevel + attackerLevel);
        return Math.min(0.95, Math.max(0.05, attackerRatio * levelScale));
    }

    public static int calculateAttackSuccessVsMonsterPercent(State state, GameCharacter plotCharacter) {
        CharacteristicsComponent plotCharCharacteristics = plotCharacter.getCharacteristicsComponent();
        double level = plotCharCharacteristics.getCharacterLevel();
        double attackRating = plotCharCharacteristics
                .getAttackRatingComponent()
                .getAttackRating(state, plotCharacter);
        // The monster's defense rating is 5*(evasiveness + (int)((level-1)*1.2)); at level 3 this
        // adds (int)2.4 = 2.
        double attackSuccessFraction = calculateAttackSuccessFraction(
                level,
                attackRating,
                level,
                5 * (MonsterDescriptions.STANDARD_MONSTER_ATTRIBUTE_DESCRIPTIONS.getEvasiveness()
                        + (int) ((level - 1d)
                        * 1.2f)));
        // The cast truncates, so a fraction of 0.758 reports 75.
        return (int) (attackSuccessFraction * 100d);
    }

    public static int calculateDefendSuccessVsMonsterPercent(State state, GameCharacter plotCharacter) {
        CharacteristicsComponent plotCharCharacteristics = plotCharacter.getCharacteristicsComponent();
        double level = plotCharCharacteristics.getCharacterLevel();
        double defenseRating = plotCharCharacteristics
                .getDefenseRatingComponent()
                .getDefenseRating(state, plotCharacter);
        double attackSuccessFraction = calculateAttackSuccessFraction(
                level,
                5 * (MonsterDescriptions.STANDARD_MONSTER_ATTRIBUTE_DESCRIPTIONS.getAccuracy()
                        + (int) ((level - 1d)
                        * 1.2f)),
                level,
                defenseRating);
        // The monster's hit chance is computed with the character defending, and its complement is
        // returned, so 0.3 reports 70.
        return (int) ((1d - attackSuccessFraction) * 100d);
    }
}
