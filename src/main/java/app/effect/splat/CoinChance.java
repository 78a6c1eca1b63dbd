/*
 * Computes, for one PickupType, a raw per-orb value and a capped spawn percentage with its
 * matching 0 to 1 fraction, which CoinDropTable and CoinChanceFactory read afterwards.
 * computeChance must run before any field is read, since the fields otherwise keep their defaults.
 */
package app.effect.splat;

import app.save2.SaveUtils;
import game.core.GameContext;

public class CoinChance {

    public PickupType type;
    public int percent;
    public float chance;
    /**
     * CoinChanceFactory.BY_CHANCE sorts on this value; a value of zero forces percent and chance
     * to zero.
     */
    public double rawChance;

    public void computeChance(GameContext context, PickupType type) {
        // Stays 0 for EXPERIENCE, for types without the experience flag and for experienceFountain
        // types, so all three end with percent 0 even when rawChance is non-zero.
        int result = 0;
        this.type = type;
        this.rawChance = SaveUtils.getExperiencePerOrb( context, type);
        float chance;
        if (this.rawChance == 0.0) {
            this.percent = 0;
            chance = 0.0F;
        }
        else {
            if (type != PickupType.EXPERIENCE) {
                if (!type.experience) {
                    SaveUtils.logError("SettingsValues.getExperienceChancePercent() Invalid coin type: " + type);
                } else if (!type.experienceFountain) {
                    switch (type) {
                        case EXPERIENCE1:
                            // Only the upper bound is capped, so a stat of 150 gives percent 100
                            // and chance 1.0.
                            result = Math.min(100, context.statsTracker.experienceChancePercent1.value);
                            break;
                        case EXPERIENCE2:
                            result = Math.min(100, context.statsTracker.experienceChancePercent2.value);
                            break;
                        case EXPERIENCE3:
                            result = Math.min(100, context.statsTracker.experienceChancePercent3.value);
                            break;
                        case EXPERIENCE4:
                            result = Math.min(100, context.statsTracker.experienceChancePercent4.value);
                            break;
                        case EXPERIENCE5:
                            result = Math.min(100, context.statsTracker.experienceChancePercent5.value);
                            break;
                        default:
                            SaveUtils.logError("SettingsValues.getExperienceChancePercent() Invalid/Unexpected coin type: " + type);
                            break;
                    }
                }
            }

            this.percent = result;
            chance = this.percent / 100.0F;
        }
        this.chance = chance;
    }
}
