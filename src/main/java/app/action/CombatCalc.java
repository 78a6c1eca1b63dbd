/*
 * Static combat math, plus shared timing, selection and dirty flags and a blank log entry.
 */
package app.action;

import app.palette.OverlayColors;
import app.stats.IntStat;
import app.ui.log.LogEntry;

public class CombatCalc {
   public static long lastUpdateTime=-1000;
   public static long lastSyncTime=-1000;
   public static int pendingCount;
   public static int selectedIndex=-1;
   public static boolean dirty;

   public static int computeDamage(int baseDamage, float modifier, IntStat level, IntStat tier) {
      // Both stat percentages are added to 1 and the product is truncated: 100 × 1.5 × (0.5+1+0.2)
      // gives 255.
      return (int)(baseDamage*modifier*(level.getPercent()+1+tier.getPercent()));
   }

   public static float getLevelDifferenceFactor(int attackerLevel, int defenderLevel) {
      // Each level of gap moves the factor by 0.2: a 3-level lead gives 0.4, a 6-level lead floors
      // at 0.01, and trailing by 2 gives 1.4.
      if(attackerLevel>defenderLevel) {
         return Math.max(0.01f,1-(attackerLevel-defenderLevel)*0.2f);
      } else if(attackerLevel<defenderLevel) {
         return 1+(defenderLevel-attackerLevel)*0.2f;
      } else {
         return 1;
      }
   }

   public static final LogEntry EMPTY_ITEM=new LogEntry("",OverlayColors.emptyEntryColor,0);
}
