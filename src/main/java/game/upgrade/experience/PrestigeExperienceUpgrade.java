/*
 * Prestige upgrade that, when bought, increments a prestige counter and resets the experience and
 * level stats it was given. It then refreshes input bindings for its PickupType and rebuilds the
 * path grid. It becomes available only once the given level stat reaches 91, reporting 1 and a
 * reason text until then and 2 afterwards. The stats are passed in at construction, so the same
 * class can serve different stat sets, with the PickupType choosing its icon and binding refresh.
 */
package game.upgrade.experience;

import game.core.Game;
import app.stats.speed.GrowthCurve;
import app.effect.splat.PickupType;
import app.stats.DoubleStat;
import app.stats.IntStat;
import app.game.orb.stats.ExperienceUpgradeBase;
import app.ui.SpriteUtil;
import app.save2.SaveUtils;

import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.sprite.metadata.entity.ForegroundEntitiesSpritesheetMetadata;

public class PrestigeExperienceUpgrade extends ExperienceUpgradeBase {

    public final PickupType statType;

    /**
     * Text returned by getDetail while the level requirement is unmet.
     */
    public final String reason;

    public final IntStat prestige;

    public final DoubleStat experience;

    public final IntStat level2;

    /**
     * Game kept for getIcon, which takes no game argument.
     */
    public final Game game;

    @Override
    public void applyEffect(Game game) {
        SaveUtils.logInfo("PrestigeExperienceUpgrade.applyUpgrade()");
        IntStat prestige = this.prestige;
        DoubleStat experience = this.experience;
        IntStat level2 = this.level2;
        PickupType systemThatResetsOnPrestige = this.statType;
        prestige.increase(1);
        // Experience and level are zeroed before the journal entry, binding refresh and grid
        // rebuild, so those steps run against the reset values.
        experience.value = 0.0;
        level2.value = 0;
        game.journal.record(game);
        // Both binding queues are refreshed with the same PickupType.
        game.buttonHandler.refreshBindings(game, systemThatResetsOnPrestige, game.buttonHandler.queueA);
        game.buttonHandler.refreshBindings(game, systemThatResetsOnPrestige, game.buttonHandler.queueB);
        game.pathGrid.rebuild();
    }

    @Override
    public String getValueText(Game game) {
        return game.scheduler.translate(this.descriptionKey);
    }

    @Override
    public Sprite getIcon() {
        int i = this.statType.ordinal();
        // Ordinals 15 to 19 each pick a rotating sprite from their own sheet, indexed by the
        // matching prestige counter plus one. Any other ordinal falls back to the PickupType's own
        // sprite.
        if (i == 15) {
            return SpriteUtil.getRotatingSprite(this.game, this.game.statsTracker.prestigeExperience1.value + 1, ForegroundEntitiesSpritesheetMetadata.EXPERIENCE1_SPRITES);
        } else if (i == 16) {
            return SpriteUtil.getRotatingSprite(this.game, this.game.statsTracker.prestigeExperience2.value + 1, ForegroundEntitiesSpritesheetMetadata.EXPERIENCE2_SPRITES);
        } else if (i == 17) {
            return SpriteUtil.getRotatingSprite(this.game, this.game.statsTracker.prestigeExperience3.value + 1, ForegroundEntitiesSpritesheetMetadata.EXPERIENCE3_SPRITES);
        } else if (i == 18) {
            return SpriteUtil.getRotatingSprite(this.game, this.game.statsTracker.prestigeExperience4.value + 1, ForegroundEntitiesSpritesheetMetadata.EXPERIENCE4_SPRITES);
        } else if (i != 19) {
            return this.statType.getSprite(this.game);
        } else {
            return SpriteUtil.getRotatingSprite(this.game, this.game.statsTracker.prestigeExperience5.value + 1, ForegroundEntitiesSpritesheetMetadata.EXPERIENCE5_SPRITES);
        }
    }

    @Override
    public void onUnlock(Game game) {
        if (this.level > 0) {
            // Sets rather than adds: the counter is overwritten with the stored level, so calling
            // this twice leaves the same value.
            this.prestige.value = this.level;
        }
    }

    public final boolean isLevelRequirementMet() {
        // The level must be strictly above 90: 90 fails and 91 passes.
        return this.level2.value >= 90 + 1;
    }

    public PrestigeExperienceUpgrade(Game game, String name, String titleKey, String valueKey, String reason, int index, int maxLevel, int step, Sprite sprite, GrowthCurve curve, IntStat prestige, DoubleStat experience, IntStat level2, PickupType statType, PrestigeLevelRequirement requirement) {
        super(name, titleKey, valueKey, index, maxLevel, step, curve, sprite, requirement);
        this.game = game;
        this.reason = reason;
        this.prestige = prestige;
        this.experience = experience;
        this.level2 = level2;
        this.statType = statType;
    }

    @Override
    public int getIntValue(Game game) {
        // Reports 1 while the level blocks the upgrade and 2 once the requirement is met; it never
        // returns 0.
        return !isLevelRequirementMet() ? 1 : 2;
    }

    @Override
    public String getDetail(Game game) {
        if (!isLevelRequirementMet()) {
            return this.reason;
        }
        return null;
    }

    @Override
    public boolean isAvailable(Game game) {
        if (!super.isAvailable(game)) {
            return false;
        }
        return isLevelRequirementMet();
    }

    @Override
    public boolean isPrestige() {
        return true;
    }
}
