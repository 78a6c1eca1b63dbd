/*
 * Count achievement tracking the levels-gained statistic, shown with a fixed warrior sprite looked
 * up from the context's sprite set.
 */
package app.achievement;

import achievement.points.AchievementPoints;
import game.core.GameContext;

public class LevelsGainedUnlock extends CountAchievement {

   public LevelsGainedUnlock(GameContext ctx, String key, String descriptionKey, AchievementPoints levelModel, long value) {
      super(key, ctx.sprites.getSprite("PLAYER_031_WARRIOR"), descriptionKey, levelModel, value);
   }

   @Override
   public AchievementType getType() {
      return AchievementType.LEVELS_GAINED;
   }

   @Override
   public long getCost(GameContext ctx) {
      // Read from the settings statistics on every call, so progress follows the live counter.
      return ctx.settings.statistics.levelsGained;
   }

}
