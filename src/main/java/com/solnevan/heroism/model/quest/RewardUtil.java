/*
 * Estimates a heroism payout by simulating 3000 orbs. Upgrade tiers 5 down to 1 each claim their
 * chance-percent of the orbs still unassigned at their own per-orb value. Any orbs left over are
 * valued at the base per-orb amount, and the total is then randomized by ±10%.
 */
package com.solnevan.heroism.model.quest;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.value.Values;

public class RewardUtil {

    /**
     * Each call draws a fresh randomized total, so results can vary between calls. The float
     * quotient is then truncated: a total of 32,700 gives 32,700 / 3000 = 10.9, which becomes 10.
     */
    public static int calculateAverageHeroismPerOrb(State state) {
        int totalHeroismReward = calculateHeroismFromDungeon(state);
        int averageHeroismPerOrb = (int) (((float) totalHeroismReward) / ((float) QuestSettings.QUEST_REWARD_HEROISM_DUNGEON_ORBS));
        return averageHeroismPerOrb;
    }

    static int calculateHeroismFromDungeon(State state) {
        Values values = state.values;
        int unknownOrbs = QuestSettings.QUEST_REWARD_HEROISM_DUNGEON_ORBS;
        int heroism = 0;
        // A tier counts only when both its chance and its per-orb value are applicable. A skipped
        // tier leaves its share for the tiers below it.
        if (values.upgradeHeroismChancePercent5.isValueApplicable(state) && values.upgradeHeroismPerOrb5.isValueApplicable(state)) {
            // The cast truncates. A 1% chance of 3000 claims 30 orbs, leaving 2970 for the lower
            // tiers.
            int orbCount = (int) (values.upgradeHeroismChancePercent5.getPercentAsFraction() * QuestSettings.QUEST_REWARD_HEROISM_DUNGEON_ORBS);
            heroism += orbCount * values.upgradeHeroismPerOrb5.getValue();
            unknownOrbs -= orbCount;
        }

        if (unknownOrbs > 0 && values.upgradeHeroismChancePercent4.isValueApplicable(state) && values.upgradeHeroismPerOrb4.isValueApplicable(state)) {
            // Lower tiers take their percent of the orbs that remain, not of 3000. A 5% chance of
            // 2970 is 148.5, which becomes 148.
            int orbCount = (int) (values.upgradeHeroismChancePercent4.getPercentAsFraction() * unknownOrbs);
            heroism += orbCount * values.upgradeHeroismPerOrb4.getValue();
            unknownOrbs -= orbCount;
        }

        if (unknownOrbs > 0 && values.upgradeHeroismChancePercent3.isValueApplicable(state) && values.upgradeHeroismPerOrb3.isValueApplicable(state)) {
            int orbCount = (int) (values.upgradeHeroismChancePercent3.getPercentAsFraction() * unknownOrbs);
            heroism += orbCount * values.upgradeHeroismPerOrb3.getValue();
            unknownOrbs -= orbCount;
        }

        if (unknownOrbs > 0 && values.upgradeHeroismChancePercent2.isValueApplicable(state) && values.upgradeHeroismPerOrb2.isValueApplicable(state)) {
            int orbCount = (int) (values.upgradeHeroismChancePercent2.getPercentAsFraction() * unknownOrbs);
            heroism += orbCount * values.upgradeHeroismPerOrb2.getValue();
            unknownOrbs -= orbCount;
        }

        if (unknownOrbs > 0 && values.upgradeHeroismChancePercent1.isValueApplicable(state) && values.upgradeHeroismPerOrb1.isValueApplicable(state)) {
            int orbCount = (int) (values.upgradeHeroismChancePercent1.getPercentAsFraction() * unknownOrbs);
            heroism += orbCount * values.upgradeHeroismPerOrb1.getValue();
            unknownOrbs -= orbCount;
        }

        // Leftover orbs use the base upgradeHeroismPerOrb value with no applicability check. With
        // only tier 5 active (30 orbs at 100) and a base of 10, the total is 3000 + 2970 × 10 =
        // 32,700.
        if (unknownOrbs > 0) {
            heroism += unknownOrbs * values.upgradeHeroismPerOrb.getValue();
        }

        // Math.random() lies in [0, 1), so the factor lies in (0.9, 1.1]. A total of 32,700
        // therefore ends up between about 29,430 and 35,970.
        double randomizationFactor = 1.1 - (Math.random() * 0.2);
        heroism = (int) (heroism * randomizationFactor);
        return heroism;
    }
}
