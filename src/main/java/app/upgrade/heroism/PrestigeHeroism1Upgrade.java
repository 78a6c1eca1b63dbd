/*
 * Defines the first-tier prestige heroism upgrade. Its create method looks up the unavailable
 * text, picks an icon from hpl1, and builds a PrestigeHeroismUpgrade over the tier-one stats,
 * gated by a condition on heroismChancePercent1.
 */
package app.upgrade.heroism;

import app.stats.speed.GrowthCurve;
import app.effect.splat.PickupType;
import app.ui.SpriteUtil;
import c.d.a.l0.upgrade.Upgrade;
import c.d.a.l0.upgrade.UpgradeDefinition;
import com.solnevan.heroism.sprite.metadata.entity.ForegroundEntitiesSpritesheetMetadata;
import game.core.GameContext;

public class PrestigeHeroism1Upgrade extends UpgradeDefinition {
  public PrestigeHeroism1Upgrade(String name, int cost, int maxPurchases, int numAccelerators, GrowthCurve growthCurve) {
    super(name, cost, maxPurchases, numAccelerators, growthCurve);
  }

  @Override
  public Upgrade create(GameContext gameContext) {
    String unavailableReason = gameContext.scheduler.strings.find("upgrade_prestige_heroism1_unavailable_reason");
    // A missing string resource becomes an empty string, so the constructor never receives null
    // for it. The sprite index is hpl1 plus one, read when create runs, so hpl1 at 0 requests
    // entry 1 of the sheet.
    PrestigeHeroismUpgrade prestigeHeroismUpgrade = new PrestigeHeroismUpgrade(gameContext, name, "upgrade_prestige_heroism1_title", "upgrade_prestige_heroism1_current_value", unavailableReason == null ? "" : unavailableReason, index, maxLevel, step, SpriteUtil.getCyclingSprite(gameContext, gameContext.statsTracker.hpl1.value + 1, ForegroundEntitiesSpritesheetMetadata.HEROISM1_SPRITES), costType, gameContext.statsTracker.hpl1, gameContext.statsTracker.heroismPerOrb1, gameContext.statsTracker.heroismChancePercent1, PickupType.HEROISM1, new PrestigeHeroismUnlockCondition(gameContext.statsTracker.heroismChancePercent1));
    return prestigeHeroismUpgrade;
  }
}
