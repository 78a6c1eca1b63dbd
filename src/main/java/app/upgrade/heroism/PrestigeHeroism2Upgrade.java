/*
 * Builds a fresh PrestigeHeroismUpgrade on each create call, wired to the tier-2 heroism stats and
 * pickup type. Its starting icon is picked from hpl2 plus one at that moment.
 */
package app.upgrade.heroism;

import game.core.Game;
import app.stats.speed.GrowthCurve;
import app.effect.splat.PickupType;
import c.d.a.l0.upgrade.Upgrade;
import c.d.a.l0.upgrade.UpgradeDefinition;
import app.ui.SpriteUtil;
import com.solnevan.heroism.sprite.metadata.entity.ForegroundEntitiesSpritesheetMetadata;

public class PrestigeHeroism2Upgrade extends UpgradeDefinition {

  public PrestigeHeroism2Upgrade(String name,
                                 int index,
                                 int maxValue,
                                 int baseCost,
                                 GrowthCurve growthCurve) {
    super(name, index, maxValue, baseCost, growthCurve);
  }

  @Override
  public Upgrade create(Game game) {
    // A missing lookup yields null, which is replaced by an empty string so the title2 argument is
    // never null.
    String unavailableReason = game.i18NUtils.bundle.lookup("upgrade_prestige_heroism2_unavailable_reason");
    // heroismChancePercent2 serves twice: as the counter that must reach 40 before purchase and
    // that applyEffect resets to 0, and as the visibility gate that needs at least 26.
    return new PrestigeHeroismUpgrade(
        game,
        name,
        "upgrade_prestige_heroism2_title",
        "upgrade_prestige_heroism2_current_value",
        unavailableReason == null ? "" : unavailableReason,
        index,
        maxLevel,
        cost,
        SpriteUtil.getCyclingSprite(game, game.statsTracker.hpl2.value + 1,
            ForegroundEntitiesSpritesheetMetadata.HEROISM2_SPRITES),
        costType,
        game.statsTracker.hpl2,
        game.statsTracker.heroismPerOrb2,
        game.statsTracker.heroismChancePercent2,
        PickupType.HEROISM2,
        new PrestigeHeroismUnlockCondition(game.statsTracker.heroismChancePercent2));
  }
}
