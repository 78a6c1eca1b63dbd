/*
 * Prices and values prestige coins by their PickupType declaration position: a tier comes from the
 * ordinal, and prestige level times six plus that tier indexes one shared cost table.
 */
package app.action;

import app.effect.splat.PickupType;
import app.save2.SaveUtils;
import app.stats.speed.GrowthCurves;

public class PrestigeCalc {

   /**
    * Ascending cost table shared by getLevelCost and getCapacity; any index past its end falls
    * back to the last entry.
    */
   public static final int[] LEVEL_COSTS={
      20, 50, 85, 125, 170, 220,
      264, 308, 352, 396, 440, 484,
      528, 572, 616, 660, 704, 748, 792, 836, 880, 924,
      968, 1012, 1056, 1100, 1144, 1188, 1232, 1276, 1320, 1364,
      1408, 1452, 1496, 1540, 1584, 1628, 1672, 1716, 1760, 1804,
      1848, 1892, 1936, 1980, 2024, 2068, 2112, 2156, 2200, 2244,
      2288, 2332, 2376, 2420, 2464, 2508, 2552, 2596, 2640, 2684,
      2728, 2772, 2816, 2860, 2904, 2948, 2992, 3036, 3080, 3124,
      3168, 3212, 3256, 3300, 3344, 3388, 3432, 3476, 3520, 3564,
      3608, 3652, 3696, 3740, 3784, 3828, 3872, 3916, 3960, 4004,
      4048, 4092, 4136, 4180
   };

   public static double getCoinValue(PickupType coinType, int prestigeLevel) {
      // A negative prestige level is logged and valued at 0 instead of throwing.
      if(prestigeLevel<0) {
         SaveUtils.logError("Invalid prestige level: "+prestigeLevel+" Coin Type: "+coinType);
         return 0;
      }
      // At prestige 0, coins have fixed face values by ordinal, from 1 up to 200; any later
      // ordinal is worth 0.
      if(prestigeLevel==0) {
         // by declaration order of PickupType
         return switch(coinType.ordinal()) {
            case 0 -> 1;
            case 1 -> 5;
            case 2 -> 10;
            case 3 -> 25;
            case 4 -> 50;
            case 5 -> 100;
            case 6 -> 200;
            default -> 0;
         };
      }
      if(coinType== PickupType.HEROISM) {
         return 1;
      } else if(!coinType.heroism || coinType.fountain) {
         SaveUtils.logError("Calc.calculateHeroismPerOrb() invalid coin type: "+coinType);
         return 0;
      } else {
         // Ordinals 1 to 6 map to base level ordinal plus one; any other ordinal leaves -1 and is
         // rejected below.
         int baseLevel=-1;
         switch(coinType.ordinal()) {
            case 1:
               baseLevel=2;
               break;
            case 2:
               baseLevel=3;
               break;
            case 3:
               baseLevel=4;
               break;
            case 4:
               baseLevel=5;
               break;
            case 5:
               baseLevel=6;
               break;
            case 6:
               baseLevel=7;
               break;
         }
         if(baseLevel<0) {
            SaveUtils.logError("Calc.calculateHeroismPerOrb() invalid base level for "+coinType);
            return 0;
         } else {
            // Each prestige level shifts the curve input by six: ordinal 2 at prestige 1 evaluates
            // level 3+6=9.
            return SaveUtils.computeLevelCurve(baseLevel+prestigeLevel*6, GrowthCurves.CURVE_12,1);
         }
      }
   }

   public static int getCoinTier(PickupType coinType) {
      // by declaration order of PickupType
      return switch(coinType.ordinal()) {
         case 2 -> 1;
         case 3 -> 2;
         case 4 -> 3;
         case 5 -> 4;
         case 6 -> 5;
         default -> 0;
      };
   }

   public static int getLevelCost(PickupType coinType, int prestigeLevel) {
      // Ordinal 3 is tier 2, so prestige 1 gives index 8 and a cost of 352.
      int index=prestigeLevel*6+getCoinTier(coinType);
      return index<LEVEL_COSTS.length?LEVEL_COSTS[index]:LEVEL_COSTS[LEVEL_COSTS.length-1];
   }

   public static int getCapacity(PickupType coinType) {
      // Capacity ignores prestige and reads tier plus 9: ordinal 6 is tier 5, giving index 14 and
      // 616.
      int index=getCoinTier(coinType)+6+3;
      return index<LEVEL_COSTS.length?LEVEL_COSTS[index]:LEVEL_COSTS[LEVEL_COSTS.length-1];
   }
}
