/*
 * Turns a character's luck attribute into random rolls and multipliers. Each helper scales a base
 * fraction by luck / (level - 1). Characters that are not permanent party members, have 0 luck or
 * are at level 1 get no luck effect.
 */
package com.solnevan.heroism.logic;

import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.character.characteristics.CharacteristicsComponent;

public class LuckLogic {
    /**
     * Base fractions for that scaling. The attack-success fraction is also used for defence.
     */
    public static final double LUCKY_ATTRIBUTE_POINT_CHANCE_FRACTION = 0.15;
    public static final double LUCKY_SKILL_POINT_CHANCE_FRACTION = 0.10;
    public static final double LUCKY_DROP_CHANCE_FRACTION = 0.05;
    public static final double LUCKY_CRITICAL_CHANCE_FRACTION = 0.04;
    public static final double LUCKY_ATTACK_SUCCESS_CHANCE_FRACTION = 0.06;

    static boolean isLuckyAttributePoint(GameCharacter character) {
        return isLuckApplied(character, LUCKY_ATTRIBUTE_POINT_CHANCE_FRACTION);
    }

    static boolean isLuckySkillPoint(GameCharacter character) {
        return isLuckApplied(character, LUCKY_SKILL_POINT_CHANCE_FRACTION);
    }

    public static boolean isLuckyCritical(GameCharacter character) {
        return isLuckApplied(character, LUCKY_CRITICAL_CHANCE_FRACTION);
    }

    /**
     * Lowers toward 0 and returns 1 when luck does not apply. With luck 20 at level 11: 0.05 * 20
     * / 10 = 0.1, so the result is 0.9.
     */
    public static double getLuckyItemRarityMultiplier(GameCharacter character) {
        double multiplier = getLuckyMultiplierComponent(character, LUCKY_DROP_CHANCE_FRACTION);
        return (multiplier > 0) ? Math.max(0, 1 - multiplier) : 1;
    }

    /**
     * Raises above 1; a component of 0.3 gives 1.3. The component is capped at 0.95, so the result
     * stays below the limit of 2.
     */
    static double getAttackSuccessMultiplier(GameCharacter character) {
        double multiplier = getLuckyMultiplierComponent(character, LUCKY_ATTACK_SUCCESS_CHANCE_FRACTION);
        return (multiplier > 0) ? Math.min(2, 1 + multiplier) : 1;
    }

    /**
     * Mirror of the attack multiplier using the same fraction: a component of 0.3 gives 0.7.
     */
    static double getDefendSuccessMultiplier(GameCharacter character) {
        double multiplier = getLuckyMultiplierComponent(character, LUCKY_ATTACK_SUCCESS_CHANCE_FRACTION);
        return (multiplier > 0) ? Math.max(0, 1 - multiplier) : 1;
    }

    /**
     * Computes percentChance * luck / (level - 1), capped at 0.95. For example, luck 5 at level 6
     * with 0.1 gives 0.1. The level-1 check keeps the divisor from being 0.
     */
    private static double getLuckyMultiplierComponent(GameCharacter character, double percentChance) {
        if (!character.isPermanentPartyMember()) {
            return 0;
        }

        CharacteristicsComponent characteristicsComponent = character.getCharacteristicsComponent();
        int characterLuck = characteristicsComponent.getLuckAttribute().getTotalValue();
        if (characterLuck == 0) {
            return 0;
        }

        int characterLevel = character.getCharacterLevel();
        if (characterLevel == 1) {
            return 0;
        }

        return Math.min(0.95, percentChance * ((double) characterLuck / (characterLevel - 1)));
    }

    /**
     * Uses the same capped chance as getLuckyMultiplierComponent. Math.random returns values below
     * 1, so the 0.95 cap always leaves at least a 5% chance of failure.
     */
    private static boolean isLuckApplied(GameCharacter character, double percentChance) {
        if (!character.isPermanentPartyMember()) {
            return false;
        }

        CharacteristicsComponent characteristicsComponent = character.getCharacteristicsComponent();
        int characterLuck = characteristicsComponent.getLuckAttribute().getTotalValue();
        if (characterLuck == 0) {
            return false;
        }

        int characterLevel = character.getCharacterLevel();
        if (characterLevel == 1) {
            return false;
        }

        double adjustedPercentChance = Math.min(0.95, percentChance * ((double) characterLuck / (characterLevel - 1)));

        return Math.random() < adjustedPercentChance;
    }

    /**
     * Returns the chance as a percentage with no cap, so it can pass 95. With 0.15, luck 20 and
     * level 3: 0.15 * 20 / 2 * 100 = 150.
     */
    public static double getLuckyPercent(GameCharacter character, double percentChance) {
        if (!character.isPermanentPartyMember()) {
            return 0;
        }

        CharacteristicsComponent characteristicsComponent = character.getCharacteristicsComponent();
        int characterLuck = characteristicsComponent.getLuckAttribute().getTotalValue();
        if (characterLuck == 0) {
            return 0;
        }

        int characterLevel = character.getCharacterLevel();
        if (characterLevel == 1) {
            return 0;
        }

        return percentChance * ((double) characterLuck / (characterLevel - 1)) * 100;
    }
}
