/*
 * Count achievement for items found: it shows a sword item sprite, getCost reads the stored
 * itemsFound total, and getType reports ITEMS_FOUND.
 */
package app.achievement;

import game.core.GameContext;
import achievement.points.AchievementPoints;

public class ItemsFoundTask extends CountAchievement {
   
  public ItemsFoundTask(GameContext g, String id, String key, AchievementPoints p, long t) {
    super(id, g.sprites.getSprite("ITEM_MEDIUM_WEAPON_SWORD1") , key, p, t);
  }
  
  @Override
  public long getCost(GameContext g) {
    return g.settings.stats.itemsFound;
  }
  
  @Override
  public AchievementType getType() {
    return AchievementType.ITEMS_FOUND;
  }
}
