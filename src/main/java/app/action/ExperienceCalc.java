/*
 * Computes experience per orb for pickup types and looks up prestige thresholds.
 * getExperiencePerOrbIncrement returns fixed values at prestige 0 and a level-curve value above
 * it. getPrestigeThreshold and getLevelCap both turn a pickup type into an offset through
 * getBaseLevelOffset and then index prestigeThresholds, clamping to its last entry.
 */
package app.action;

import app.stats.speed.GrowthCurves;
import app.effect.splat.PickupType;
import app.save2.SaveUtils;

public class ExperienceCalc {

    /**
     * 45 entries, so valid indices run from 0 to 44, and the lookups below clamp anything higher
     * to 818.
     */
    public static final int[] prestigeThresholds = new int[]{
            5, 6, 10, 14, 18, 38, 58, 78,
            98, 118, 138, 158, 178, 198, 218,
            238, 258, 278, 298, 318, 338, 358,
            378, 398, 418, 438, 458, 478, 498,
            518, 538, 558, 578, 598, 618, 638,
            658, 678, 698, 718, 738, 758, 778,
            798, 818,
    };

    public static double getExperiencePerOrbIncrement(PickupType coinType, int prestige) {
        // A negative prestige is logged and gives 0.
        if (prestige < 0) {
            String message = "Invalid prestige level: " + prestige + " Coin Type: " + coinType;
            SaveUtils.logError(message);
            return 0;
        }

        // Special case for prestige 0; cases are PickupType ordinals
        if (prestige == 0) {

            // At prestige 0 only the ordinal matters: ordinals 14 to 19 give 1, 15, 30, 60, 120
            // and 240, and any other gives 0, skipping the type checks below.
            switch (coinType.ordinal()) {
                case 14:
                    return 1.0;
                case 15:
                    return 15.0;
                case 16:
                    return 30.0;
                case 17:
                    return 60.0;
                case 18:
                    return 120.0;
                case 19:
                    return 240.0;
                default:
                    return 0.0;
            }
        }

        // EXPERIENCE gives 1 at every prestige above 0.
        if (coinType == PickupType.EXPERIENCE) {
            return 1f;
        }

        // Types not flagged as experience, or flagged as fountain, are logged and give 0.
        if (!coinType.experience || coinType.fountain) {
            String message = "Calc.calculateExperiencePerOrbIncrement() invalid coin type: " + coinType;
            SaveUtils.logError(message);
            return 0;
        }

        // Mapping coin type ordinal to base level
        int baseLevel = -1;

        // Ordinals 15 to 19 map to base levels 2 to 6. Any other ordinal, including 14, leaves -1
        // and is rejected below.
        switch (coinType.ordinal()) {
            case 15:
                baseLevel = 2;
                break;
            case 16:
                baseLevel = 3;
                break;
            case 17:
                baseLevel = 4;
                break;
            case 18:
                baseLevel = 5;
                break;
            case 19:
                baseLevel = 6;
                break;
            default:
                break;
        }

        if (baseLevel < 0) {
            String message = "Calc.calculateExperiencePerOrbIncrement() invalid base level for " + coinType;
            SaveUtils.logError(message);
            return 0;
        }

        // Example: ordinal 16 at prestige 2 has base level 3, so the curve is evaluated at 3 + 10
        // = 13.
        return SaveUtils.computeLevelCurve(
                baseLevel + (5 * prestige), GrowthCurves.CURVE_17, 1.0);
    }

    public static int getBaseLevelOffset(PickupType coinType) {
        // cases are PickupType ordinals
        switch (coinType.ordinal()) {
            case 16:
                return 1;
            case 17:
                return 2;
            case 18:
                return 3;
            case 19:
                return 4;
            default:
                return 0;
        }
    }

    public static int getPrestigeThreshold(PickupType coinType, int prestige) {
        int offset = getBaseLevelOffset(coinType);
        // Example: ordinal 18 (offset 3) at prestige 2 gives index 13, which holds 198.
        int level = 0 + (5 * prestige) + offset;
        return level < prestigeThresholds.length ? prestigeThresholds[level] : prestigeThresholds[prestigeThresholds.length - 1];
    }

    public static int getLevelCap(PickupType coinType) {
        int offset = getBaseLevelOffset(coinType);
        // The index is always 10 plus the offset, the same as prestige 2. For example, offset 0
        // gives 138 and offset 4 gives index 14, which holds 218.
        int level = 5 + 5 + offset;
        return level < prestigeThresholds.length ? prestigeThresholds[level] : prestigeThresholds[prestigeThresholds.length - 1];
    }
}
