/*
 * Fixed, ordered table of creators for the experience upgrades, turned into new Upgrade instances
 * for a given State. The list from createExperienceUpgrades follows the array order. First come
 * five character-level upgrades for party slots 0 to 4, then the orb upgrades as a chance-percent
 * and a per-orb creator for each tier, then three placeholder slot upgrades for indices 1 to 3.
 * Each call invokes every creator again, so each call produces a new set of Upgrade objects.
 */
package com.solnevan.heroism.model.upgrade.experience;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.upgrade.Upgrade;
import com.solnevan.heroism.model.upgrade.UpgradeCreator;
import com.solnevan.heroism.model.upgrade.experience.orb.Experience1OrbChancePercentUpgradeCreator;
import com.solnevan.heroism.model.upgrade.experience.orb.Experience1OrbUpgradeCreator;
import com.solnevan.heroism.model.upgrade.experience.orb.Experience2OrbChancePercentUpgradeCreator;
import com.solnevan.heroism.model.upgrade.experience.orb.Experience2OrbUpgradeCreator;
import com.solnevan.heroism.model.upgrade.experience.orb.Experience3OrbChancePercentUpgradeCreator;
import com.solnevan.heroism.model.upgrade.experience.orb.Experience3OrbUpgradeCreator;
import com.solnevan.heroism.model.upgrade.experience.orb.Experience4OrbChancePercentUpgradeCreator;
import com.solnevan.heroism.model.upgrade.experience.orb.Experience4OrbUpgradeCreator;
import com.solnevan.heroism.model.upgrade.experience.orb.Experience5OrbChancePercentUpgradeCreator;
import com.solnevan.heroism.model.upgrade.experience.orb.Experience5OrbUpgradeCreator;
import com.solnevan.heroism.model.upgrade.experience.orb.ExperienceOrbUpgradeCreator;
import com.solnevan.heroism.settings.BalanceSettings;

import java.util.ArrayList;
import java.util.List;

public class ExperienceUpgradeCreators {

    /**
     * Shared last argument given to all five chance-percent creators.
     */
    private static final int EXPERIENCE_PERCENT_INCREMENT = 7;

    /**
     * Public ids; the same strings identify the chance-percent entries in the table below.
     */
    public static final String EXP_1_ORB_CHANCE_PERCENT_ID = "exp1_orb_chance_percent";
    public static final String EXP_2_ORB_CHANCE_PERCENT_ID = "exp2_orb_chance_percent";
    public static final String EXP_3_ORB_CHANCE_PERCENT_ID = "exp3_orb_chance_percent";
    public static final String EXP_4_ORB_CHANCE_PERCENT_ID = "exp4_orb_chance_percent";
    public static final String EXP_5_ORB_CHANCE_PERCENT_ID = "exp5_orb_chance_percent";

    /**
     * Character-level rows pass id, initial cost level 1, increment 1, up to 1000 purchases,
     * ADVENTURER_EXP and the slot index, though their actual cost comes from the character's
     * next-level experience. The per-orb rows for tiers 1 to 5 end in a value that doubles with
     * each tier: 15, 30, 60, 120, 240. Placeholder rows take only an id and a slot index, because
     * their creator fixes the remaining settings.
     */
    private static final UpgradeCreator[] EXPERIENCE_UPGRADE_CREATORS = new UpgradeCreator[] {
            new CharacterLevelExperienceUpgradeCreator("player_level_exp", 1, 1, 1000, BalanceSettings.ADVENTURER_EXP, 0),
            new CharacterLevelExperienceUpgradeCreator("companion_0_exp", 1, 1, 1000, BalanceSettings.ADVENTURER_EXP, 1),
            new CharacterLevelExperienceUpgradeCreator("companion_1_exp", 1, 1, 1000, BalanceSettings.ADVENTURER_EXP, 2),
            new CharacterLevelExperienceUpgradeCreator("companion_2_exp", 1, 1, 1000, BalanceSettings.ADVENTURER_EXP, 3),
            new CharacterLevelExperienceUpgradeCreator("companion_3_exp", 1, 1, 1000, BalanceSettings.ADVENTURER_EXP, 4),
            new ExperienceOrbUpgradeCreator("exp_per_orb", 5, 5, 20, BalanceSettings.EXPERIENCE_UPGRADE_COST, 1),
            new Experience1OrbChancePercentUpgradeCreator(EXP_1_ORB_CHANCE_PERCENT_ID, 5, 5, 13, BalanceSettings.EXPERIENCE_UPGRADE_COST, EXPERIENCE_PERCENT_INCREMENT),
            new Experience1OrbUpgradeCreator("exp1_per_orb", 6, 6, 20, BalanceSettings.EXPERIENCE_UPGRADE_COST, 15),
            new Experience2OrbChancePercentUpgradeCreator(EXP_2_ORB_CHANCE_PERCENT_ID, 15, 6, 13, BalanceSettings.EXPERIENCE_UPGRADE_COST, EXPERIENCE_PERCENT_INCREMENT),
            new Experience2OrbUpgradeCreator("exp2_per_orb", 16, 7, 20, BalanceSettings.EXPERIENCE_UPGRADE_COST, 30),
            new Experience3OrbChancePercentUpgradeCreator(EXP_3_ORB_CHANCE_PERCENT_ID, 30, 10, 13, BalanceSettings.EXPERIENCE_UPGRADE_COST, EXPERIENCE_PERCENT_INCREMENT),
            new Experience3OrbUpgradeCreator("exp3_per_orb", 31, 11, 20, BalanceSettings.EXPERIENCE_UPGRADE_COST, 60),
            new Experience4OrbChancePercentUpgradeCreator(EXP_4_ORB_CHANCE_PERCENT_ID, 50, 14, 13, BalanceSettings.EXPERIENCE_UPGRADE_COST, EXPERIENCE_PERCENT_INCREMENT),
            new Experience4OrbUpgradeCreator("exp4_per_orb", 51, 15, 20, BalanceSettings.EXPERIENCE_UPGRADE_COST, 120),
            new Experience5OrbChancePercentUpgradeCreator(EXP_5_ORB_CHANCE_PERCENT_ID, 75, 20, 14, BalanceSettings.EXPERIENCE_UPGRADE_COST, EXPERIENCE_PERCENT_INCREMENT),
            new Experience5OrbUpgradeCreator("exp5_per_orb", 76, 21, 20, BalanceSettings.EXPERIENCE_UPGRADE_COST, 240),
            new PlaceholderCharacterSlotExperienceUpgradeCreator("placeholder_0_exp", 1),
            new PlaceholderCharacterSlotExperienceUpgradeCreator("placeholder_1_exp", 2),
            new PlaceholderCharacterSlotExperienceUpgradeCreator("placeholder_2_exp", 3),
    };

    public static List<Upgrade> createExperienceUpgrades(State state) {
        List<Upgrade> upgrades = new ArrayList<>();
        // The index loop keeps the table order in the returned list.
        for (int i = 0; i < EXPERIENCE_UPGRADE_CREATORS.length; i++) {
            upgrades.add(EXPERIENCE_UPGRADE_CREATORS[i].createUpgrade(state));
        }
        return upgrades;
    }

}
