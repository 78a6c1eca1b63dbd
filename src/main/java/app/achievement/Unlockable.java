/*
 * Base for achievement entries: identity, icon and points model are set once in the constructor,
 * two mutable flags hold unlocked and seen state, and subclasses supply availability, type, cost,
 * level and duration.
 */
package app.achievement;

import achievement.points.AchievementPoints;
import com.solnevan.heroism.sprite.Sprite;
import game.core.GameContext;

public abstract class Unlockable {
   public final String key;
   public final Sprite icon;
   public final String descriptionKey;
   public final AchievementPoints levelModel;
   public boolean unlocked;
   public boolean seen;

   public Unlockable(String key, Sprite icon, String descriptionKey, AchievementPoints levelModel) {
      this.key=key;
      this.icon=icon;
      this.descriptionKey=descriptionKey;
      this.levelModel=levelModel;
   }

   public abstract boolean isAvailable(GameContext ctx);
   public abstract AchievementType getType();
   public abstract long getCost(GameContext ctx);

   /**
    * The title is localized text looked up by descriptionKey, not by key.
    */
   public String getDisplayName(GameContext ctx) {
      return ctx.scheduler.getText(descriptionKey);
   }

   public abstract int getLevel(GameContext ctx);

   public abstract long getDuration();
}
