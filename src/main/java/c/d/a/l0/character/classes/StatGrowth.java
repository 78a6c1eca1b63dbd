/*
 * Provides preset stat blocks and per-level growth bonuses. Each bonus is the number of levels
 * gained above 1 times a factor picked by band: level 10 or below, 11 to 21, or 22 and up, with
 * the product truncated toward zero.
 */
package c.d.a.l0.character.classes;

public class StatGrowth {
    public final static CharacterStats balancedStats        = new CharacterStats(10, 10, 10, 10, 10, 0);
    public final static CharacterStats frailStats           = new CharacterStats(10,  9,  7, 10,  4, 0);
    public final static CharacterStats averageStats         = new CharacterStats(8, 8, 8, 8, 8,0);
    public final static CharacterStats strongStats          = new CharacterStats(10, 10, 10, 10, 10, 0);
    public final static CharacterStats agileStats           = new CharacterStats(10, 10, 5, 10, 5,0);

    /**
     * Level 10 gives 9 times 1.05 = 9.45, so 9; level 22 gives 21 times 1.1 = 23.1, so 23; level 1
     * gives 0.
     */
    public static int getHealthGrowth(int level) {
        float f = level <= 10 ? 1.05F : level <= 21 ? 1.075F : 1.1F;
        return (int)((level - 1) * f);
    }

    public static int getManaGrowth(int level) {
        float f = level <= 10 ? 1.05F : level <= 21 ? 1.075F : 1.1F;
        return (int)((level - 1) * f);
    }

    public static int getDamageGrowth(int level) {
        float f = level <= 10  ? 1.1F : level <= 21 ? 1.2F : 1.3F;
        return (int)((level - 1) * f);
    }

    public static int getDefenseGrowth(int level) {
        float f = level <= 10  ? 1.1F : level <= 21 ? 1.2F : 1.3F;
        return (int)((level - 1) * f);
    }

    /**
     * XP uses whole factors, so level 5 gives 8 and level 15 gives 42.
     */
    public static int getXpGrowth(int level) {
        float f = level <= 10 ? 2 : level <= 21 ? 3 : 4 ;
        return (int)((level - 1) * f);
    }
}
