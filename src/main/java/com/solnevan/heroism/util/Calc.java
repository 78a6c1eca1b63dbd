/*
 * Computes level-scaled balance values: a deterministic curve read from a BalanceSetting, plus two
 * randomized variants that multiply that curve value by a random factor and truncate the result.
 */
package com.solnevan.heroism.util;

import com.solnevan.heroism.settings.BalanceSetting;
import com.solnevan.heroism.settings.BalanceSettings;

public class Calc {


  public static int calculateValueForLevel(int level, BalanceSetting setting, double settingAdjustmentMultiplier) {
    int levelMinus1 = level - 1;
    // Levels below 1 are computed as level 1.
    levelMinus1 = Math.max(0, levelMinus1);
    double increment = setting.getBaseIncrement() * Math.pow(levelMinus1, setting.getBasePower());
    // Level 3 with levelOne 10, baseIncrement 5, basePower 2 and incModifier 1.1: increment
    // 5*2^2=20, value 10+20*1.21=34.2, cast to 34 at multiplier 1.
    double valueAtLevel = setting.getLevelOne() + increment * Math.pow(setting.getIncModifier(), levelMinus1);
    return (int) (valueAtLevel * settingAdjustmentMultiplier);
  }

  public static int calculateExperiencePointsForLevel(int level) {
    return calculateValueForLevel(level, BalanceSettings.ADVENTURER_EXP, 1);
  }

  public static int calculateRandomizedValueForLevel(int level, BalanceSetting setting, double settingAdjustmentMultiplier) {
    int baseValue = calculateValueForLevel(level, setting, settingAdjustmentMultiplier);
    // Math.random is in [0,1), so the factor falls in (0.9, 1.1].
    double adjustment = 1.1 - (Math.random() * 0.2);
    return (int) (baseValue * adjustment);
  }

  public static int calculateRandomizedItemValueForLevel(int level, BalanceSetting setting, double settingAdjustmentMultiplier) {
    int baseValue = calculateValueForLevel(level, setting, settingAdjustmentMultiplier);
    double rand1 = 0.1 - (Math.random() * 0.2);
    // Each bonus makes its own chance roll and then its own amount draw, so the overall factor
    // falls in (0.9, 1.4).
    double rand2 = Math.random() < 0.2 ? Math.random() * 0.2 : 0;
    double rand3 = Math.random() < 0.1 ? Math.random() * 0.1 : 0;
    double adjustment = 1 + rand1 + rand2 + rand3;
    return (int) (baseValue * adjustment);
  }
}
