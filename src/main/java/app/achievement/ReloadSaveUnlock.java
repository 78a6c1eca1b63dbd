package app.achievement;

import achievement.points.MonstersClearedPoints;
import game.core.GameContext;

public class ReloadSaveUnlock extends AchievementDefinition {
   public final long timestamp;

   public ReloadSaveUnlock(String id, String descriptionKey, int value, long timestamp) {
      super(id, descriptionKey, value);
      this.timestamp=timestamp;
   }

   /**
    * Each call builds a new task that scores with MonstersClearedPoints from rank and carries the
    * timestamp along.
    */
   @Override
   public Unlockable create(GameContext ctx) {
      return new MonsterLevelsTask(ctx, id, titleKey, new MonstersClearedPoints(rank),timestamp);
   }
}
