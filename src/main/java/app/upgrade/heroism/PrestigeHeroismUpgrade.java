/*
 * Prestige heroism upgrade whose purchase waits for an integer counter stat to reach 40 and whose
 * effect raises a tier level stat and wipes that tier's progress. All stats are shared references
 * from the stats tracker, so resetting them here changes what the rest of the game sees. Each
 * purchase zeroes the counter, which must then climb back to 40 before the next one.
 */
package app.upgrade.heroism;

import game.core.Game;
import app.stats.speed.GrowthCurve;
import app.game.core.debug.DebugLog;
import app.effect.splat.PickupType;
import app.stats.DoubleStat;
import app.stats.IntStat;
import game.upgrade.catalog.BaseUpgrade;
import app.ui.SpriteUtil;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.sprite.metadata.entity.ForegroundEntitiesSpritesheetMetadata;

public class PrestigeHeroismUpgrade extends BaseUpgrade {

  public final IntStat heroismLevel;
  public final DoubleStat progress;
  public final IntStat heroismXp;
  public final PickupType heroismTier;
  public final String title2;
  public final Game game;

  public PrestigeHeroismUpgrade(Game game,
                                String name,
                                String title,
                                String description,
                                String title2,
                                int index,
                                int maxValue,
                                int baseCost,
                                Sprite icon,
                                GrowthCurve costType,
                                IntStat heroismLevel,
                                DoubleStat progress,
                                IntStat heroismXp,
                                PickupType heroismTier,
                                PrestigeHeroismUnlockCondition unlockCondition) {
    super(name, title, description, index, maxValue, baseCost, costType, icon, unlockCondition);
    this.game = game;
    this.title2 = title2;
    this.heroismLevel = heroismLevel;
    this.progress = progress;
    this.heroismXp = heroismXp;
    this.heroismTier = heroismTier;
  }

  /**
   * The threshold is 40: a counter of 39 reports not fully upgraded, while 40 or above reports
   * fully upgraded.
   */
  public final boolean isFullyUpgraded() {
    return this.heroismXp.value >= 40;
  }

  @Override
  public void applyEffect(Game game) {
    DebugLog.log("PrestigeHeroismUpgrade.applyUpgrade()");
    // The level is raised first, then progress and counter are zeroed so canUpgrade turns false
    // again. The logger, both button queues and the map grid are refreshed afterwards so they see
    // the new state.
    this.heroismLevel.add(1);
    this.progress.value = 0.0;
    this.heroismXp.value = 0;
    game.logger.update(game);
    game.buttonHandler.refreshBindings(game, heroismTier, game.buttonHandler.queueA);
    game.buttonHandler.refreshBindings(game, heroismTier, game.buttonHandler.queueB);
    game.mapGrid.reset();
  }

  @Override
  public String getDetail(Game game) {
    // Returns the stored title2 text until the counter reaches 40, and null from then on.
    return isFullyUpgraded() ? null : this.title2;
  }

  @Override
  public String formatValue(Game game) {
    return game.i18NUtils.getString(this.descriptionKey);
  }

  @Override
  public int getIntValue(Game game) {
    return isFullyUpgraded() ? 2 : 1;
  }

  @Override
  public void onUnlock(Game game) {
    // A saved level of 0 leaves the level stat untouched, while a positive level overwrites it;
    // for example, level 4 sets it to 4.
    if (this.level > 0) {
      this.heroismLevel.value = this.level;
    }
  }

  @Override
  public boolean isStackable() {
    return true;
  }

  @Override
  public boolean canUpgrade(Game game) {
    return super.canUpgrade(game) && isFullyUpgraded();
  }

  @Override
  public Sprite getIcon() {
    // Switches on the enum ordinal: ordinals 1 to 6 pick the matching hpl stat and sprite set,
    // using that stat's value plus one as the frame. Any other ordinal, including 0, falls back to
    // the tier's own sprite.
    switch (heroismTier.ordinal()) {
      case 1:
        return SpriteUtil.getCyclingSprite(game, game.statsTracker.hpl1.value + 1,
            ForegroundEntitiesSpritesheetMetadata.HEROISM1_SPRITES);
      case 2:
        return SpriteUtil.getCyclingSprite(game, game.statsTracker.hpl2.value + 1,
            ForegroundEntitiesSpritesheetMetadata.HEROISM2_SPRITES);
      case 3:
        return SpriteUtil.getCyclingSprite(game, game.statsTracker.hpl3.value + 1,
            ForegroundEntitiesSpritesheetMetadata.HEROISM3_SPRITES);
      case 4:
        return SpriteUtil.getCyclingSprite(game, game.statsTracker.hpl4.value + 1,
            ForegroundEntitiesSpritesheetMetadata.HEROISM4_SPRITES);
      case 5:
        return SpriteUtil.getCyclingSprite(game, game.statsTracker.hpl5.value + 1,
            ForegroundEntitiesSpritesheetMetadata.HEROISM5_SPRITES);
      case 6:
        return SpriteUtil.getCyclingSprite(game, game.statsTracker.hpl6.value + 1,
            ForegroundEntitiesSpritesheetMetadata.HEROISM6_SPRITES);
      default:
        return heroismTier.getSprite(game);
    }
  }
}
