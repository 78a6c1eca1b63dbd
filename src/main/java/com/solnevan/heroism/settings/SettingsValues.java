package com.solnevan.heroism.settings;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.entity.CoinType;
import com.solnevan.heroism.model.party.Party;
import com.solnevan.heroism.model.value.IntegerValue;
import com.solnevan.heroism.util.Calc;
import com.solnevan.heroism.util.Log;
import com.solnevan.heroism.util.Rand;

import java.util.List;

/**
 * Static formulas that turn upgrade, reward and progress-point values in state.values into
 * gameplay numbers.
 */
public class SettingsValues {

    /**
     * Players can change the unmodified walking speed via reward or progress point bonuses.
     * @param state global state of the game
     * @return a fraction indicating how much additional walking speed the party has.
     */
    public static float getPartyMemberWalkingSpeedPercentBonus(State state) {
        // The bonuses add up, so a 0.10 reward bonus plus a 0.15 progress bonus gives 0.25. A
        // bonus that is not applicable adds nothing.
        float ret = 0;

        if (state.values.rewardPartyWalkingSpeedBonusPercent.isValueApplicable(state)) {
            ret += state.values.rewardPartyWalkingSpeedBonusPercent.getPercentAsFraction();
        }
        if (state.values.progressPointWalkingSpeedBonusPercent.isValueApplicable(state)) {
            ret += state.values.progressPointWalkingSpeedBonusPercent.getPercentAsFraction();
        }

        return ret;
    }

    /* ******************************************************************
     * Monsters.
     ****************************************************************** */
    public static int getMonstersForLevel(boolean isOverland, int levelNumber, Party party) {
        // Overland levels use 13 + max(1, levelNumber / 2) with integer division. Level 1 gives 14 and
        // level 10 gives 18. The multiply by ADDITIONAL_OVERLAND_MONSTERS_PER_CHARACTER_LEVEL (1.0)
        // does not change the result.
        if (isOverland) {
            return (int) (CharacterSettings.OVERLAND_MIN_MONSTERS_PER_LEVEL + Math.max(1, levelNumber / 2) * CharacterSettings.ADDITIONAL_OVERLAND_MONSTERS_PER_CHARACTER_LEVEL);
        }

        // A non-overland level has a base of 45, plus floor(level * 1.4) for each player character or
        // companion. A level 10 player with a level 5 companion gives 45 + 14 + 7 = 66. Other
        // permanent members add nothing, and an empty party gives 45.
        int extraMonsters = CharacterSettings.MIN_MONSTERS_PER_LEVEL;

        List<GameCharacter> permanentPartyMembers = party.getPermanentPartyMembers();
        for (int i = 0, size = permanentPartyMembers.size(); i < size; i++) {
            GameCharacter partyMember = permanentPartyMembers.get(i);
            if (partyMember.isPlayerCharacter()) {
                extraMonsters += (int) (partyMember.getCharacterLevel() * CharacterSettings.ADDITIONAL_MONSTERS_PER_CHARACTER_LEVEL);
            } else if (partyMember.isCompanion()) {
                extraMonsters += (int) (partyMember.getCharacterLevel() * CharacterSettings.ADDITIONAL_MONSTERS_PER_CHARACTER_LEVEL);
            }
        }

        return extraMonsters;
    }

    /* ******************************************************************
     * Death Points and Death Bonuses.
     ****************************************************************** */
    public static long getResurrectionDelayMillis(State state) {
        // The reduction fraction scales an 8000 ms base, so 0.25 gives 6000 ms. The clamp at 0
        // keeps a fraction above 1 from producing a negative delay.
        if (state.values.upgradeResurrectionDelayReductionPercent.isValueApplicable(state)) {
            return Math.max(0,
                    (long) ((1 - state.values.upgradeResurrectionDelayReductionPercent.getPercentAsFraction()) *
                            CharacterSettings.RESURRECTION_DELAY_MILLIS));
        } else {
            return CharacterSettings.RESURRECTION_DELAY_MILLIS;
        }
    }

    /**
     * The number of death points a player gets after each death.
     * Players can increase their death points per death value via an upgrade.
     * @return death points as integer
     */
    public static int getDeathPointsPerDeath(State state) {
        return state.values.upgradeDeathPointsPerDeath.getValue();
    }

    /* ******************************************************************
     * Coin drops.
     ****************************************************************** */
    public static int getHeroismPerOrb(State state, GameCharacter playerCharacter, CoinType coinType) {
        // A non-heroism coin is logged and yields 0 heroism instead of throwing.
        if (!coinType.isHeroism()) {
            Log.error("SettingsValues.getHeroismPerOrb() Invalid coin type: " + coinType);
            return 0;
        }

        int coinTypeValue;
        switch (coinType) {
            case HEROISM:
                coinTypeValue = state.values.upgradeHeroismPerOrb.getValue();
                break;
            case HEROISM1:
                coinTypeValue = state.values.upgradeHeroismPerOrb1.getValue();
                break;
            case HEROISM2:
                coinTypeValue = state.values.upgradeHeroismPerOrb2.getValue();
                break;
            case HEROISM3:
                coinTypeValue = state.values.upgradeHeroismPerOrb3.getValue();
                break;
            case HEROISM4:
                coinTypeValue = state.values.upgradeHeroismPerOrb4.getValue();
                break;
            case HEROISM5:
                coinTypeValue = state.values.upgradeHeroismPerOrb5.getValue();
                break;
            case QUEST_HEROISM:
                // Quest heroism orbs are always worth 1
                return 1;
            default:
                Log.error("SettingsValues.getHeroismPerOrb() Invalid coin type: " + coinType);
                return 0;
        }

        // The sum is the coin tier's upgrade value plus the character's item bonus plus the reward
        // bonus. Quest orbs return before this sum and stay at 1.
        return coinTypeValue
                + playerCharacter.getCharacterBonuses().itemBonusHeroismPerOrb.getValue()
                + state.values.rewardHeroismPerOrb.getValue();
    }

    public static int getExperiencePerOrb(State state, GameCharacter playerCharacter, CoinType coinType) {
        // Experience orbs use only the tier's upgrade value, with no item or reward bonus added.
        if (!coinType.isExperience()) {
            Log.error("SettingsValues.getExperiencePerOrb() Invalid coin type: " + coinType);
            return 0;
        }

        IntegerValue upgradeExperiencePerOrb;
        switch (coinType) {
            case EXPERIENCE:
                upgradeExperiencePerOrb = state.values.upgradeExperiencePerOrb;
                break;
            case EXPERIENCE1:
                upgradeExperiencePerOrb = state.values.upgradeExperiencePerOrb1;
                break;
            case EXPERIENCE2:
                upgradeExperiencePerOrb = state.values.upgradeExperiencePerOrb2;
                break;
            case EXPERIENCE3:
                upgradeExperiencePerOrb = state.values.upgradeExperiencePerOrb3;
                break;
            case EXPERIENCE4:
                upgradeExperiencePerOrb = state.values.upgradeExperiencePerOrb4;
                break;
            case EXPERIENCE5:
                upgradeExperiencePerOrb = state.values.upgradeExperiencePerOrb5;
                break;
            default:
                Log.error("SettingsValues.getExperiencePerOrb() Invalid coin type: " + coinType);
                return 0;
        }

        return upgradeExperiencePerOrb.getValue();
    }

    /**
     * The additional heroism you get every second.
     * Players can increase this via an upgrade or a reward.
     * @return the amount of heroism the player gets per second.
     */
    public static int getHeroismPerSecond(State state) {
        return state.values.upgradeHeroismPerSecond.getValue() +
                state.values.rewardHeroismPerSecond.getValue();
    }

    /* ******************************************************************
     * Player attributes and durations.
     ****************************************************************** */
    /**
     * The radius within which the player collects drops.
     * Players can increase this with an upgrade, a reward or progress points.
     * @param state game state
     * @return the entity collection radius.
     */
    public static int getEntityCollectionRadius(State state) {
        return state.values.upgradeEntityCollectionRadius.getValue() +
                state.values.rewardEntityCollectionRadius.getValue() +
                state.values.progressPointEntityCollectionRadius.getValue();
    }

    /**
     * The radius within which the player collects items.
     * Players can increase this with an upgrade, a reward or progress points.
     * @param state game state
     * @return the item collection radius.
     */
    public static int getItemCollectionRadius(State state) {
        return state.values.upgradeItemCollectionRadius.getValue() +
                state.values.rewardItemCollectionRadius.getValue() +
                state.values.progressPointItemCollectionRadius.getValue();
    }

    /**
     * The radius within which loot is picked up automatically.
     * Players can increase this with an upgrade or progress points.
     * @param state game state
     * @return the auto loot radius.
     */
    public static int getAutoLootRadius(State state) {
        return state.values.upgradeAutoLootRadius.getValue() +
                state.values.progressPointAutoLootRadius.getValue();
    }

    /**
     * The percent chance for attacks to be critical hits.
     */
    public static int getCriticalHitChance(GameCharacter playerCharacter) {
        return playerCharacter.getCharacterBonuses().itemBonusCriticalHitChancePercent.getValue();
    }

    /* ******************************************************************
     * Loot.
     ****************************************************************** */
    public static int getMonsterDropChance(State state) {
        // The chance is capped at 100 so stacked upgrade and reward percents never exceed a whole
        // percent range.
        return Math.min(100, state.values.upgradeMonsterDropChancePercent.getValue() +
                state.values.rewardMonsterDropChancePercent.getValue());
    }

    public static boolean isMonsterDrop(State state) {
        // Each call makes a fresh roll, so every call is an independent drop check.
        return (Rand.randomInt(100) < SettingsValues.getMonsterDropChance(state));
    }

    /* ******************************************************************
     * Character attributes
     ****************************************************************** */
    public static int getStrengthPhysicalDamage(int strengthPointsPerLevel) {
        return Calc.calculateValueForLevel(strengthPointsPerLevel, BalanceSettings.STRENGTH_DAMAGE, 1.0);
    }

    public static int getIntelligenceMagicalDamage(int intelligencePointsPerLevel) {
        return Calc.calculateValueForLevel(intelligencePointsPerLevel, BalanceSettings.INTELLIGENCE_DAMAGE, 1.0);
    }

    public static int getMaxHealth(int constitutionPointsPerLevel) {
        return Calc.calculateValueForLevel(constitutionPointsPerLevel, BalanceSettings.MAX_HEALTH, 1.0);
    }

    public static int getMaxGoldDropForLevel(int characterLevel) {
        // Level 5 gives 10 + 5 * 2 = 20.
        return 10 + characterLevel * CharacterSettings.MAX_GOLD_FOR_CHARACTER_LEVEL;
    }

    public static int getExperienceOrbsPerKill(State state) {
        return 5;
    }

    public static long getMaxOfflineMillis(State state) {
        return state.values.upgradeMaximumOfflineMillis.getValue();
    }

    public static int getAttributePointsForLevel() {
        return CharacterSettings.ATTRIBUTE_POINTS_PER_LEVEL;
    }

    /* ******************************************************************
     * Companions.
     ****************************************************************** */
    public static int getAvailableCompanionSlots(State state) {
        // The maximum party size is the unlocked companion slots plus the player, so 2 slots allow
        // 3 members.
        int unlockedCompanionSlots = getUnlockedCompanionSlots(state);

        int maxPartySize = unlockedCompanionSlots + 1; // for player character
        int currentPartySize = state.party.getPermanentPartyMembers().size();
        // An oversized party is only logged; the max below still returns 0 instead of a negative
        // count.
        if (currentPartySize > maxPartySize) {
            Log.error("SettingsValues.getAvailableCompanionSlots() party size exceeds maximum.");
        }

        return Math.max(0, maxPartySize - currentPartySize);
    }

    public static int getUnfilledUpgradeCompanionSlots(State state) {
        // One member is subtracted for the player character, so this counts on the player being
        // among the permanent members.
        int companionCount = state.party.getPermanentPartyMembers().size() - 1;
        // Upgrade slots cover up to 3 companions. When the purchased slot is unlocked, one
        // companion is charged to it, so 2 companions with it unlocked leaves 3 - 2 - 1 = 0.
        if (state.values.iapCompanionSlotUnlocked.isValue()) {
            return 3
                    - companionCount
                    - 1;
        } else {
            return 3
                    - companionCount;
        }
    }

    /**
     * This is the upgrade slot count, plus one when the purchased slot is unlocked.
     */
    public static int getUnlockedCompanionSlots(State state) {
        int availableUpgradeCompanionSlots = state.values.upgradeCompanionSlotCount.getValue();

        if (state.values.iapCompanionSlotUnlocked.isValue()) {
            availableUpgradeCompanionSlots += 1;
        }

        return availableUpgradeCompanionSlots;
    }
}
