/*
 * Level-based growth curve with caching per level. growth takes the base-1.05 logarithm of a
 * scaled level plus one, divides it by 100 and multiplies by a rate, and capped clips the result
 * to a maximum. Each levelValue method recomputes only when its level differs from the last one it
 * saw.
 */
package app.battle.timer;

public class Multiplier {
    public static final double GROWTH_RATE = 1.05D;
    public static final double LOG_GROWTH = Math.log(GROWTH_RATE);
    public static final double INV_LOG_GROWTH = 1.D / LOG_GROWTH;
    public static final double BASE_SCALE = 0.8 * Math.pow(GROWTH_RATE, 1.0f);
    public static final double INV_BASE_SCALE = 1.0f / BASE_SCALE;
    public double levelA;
    public double levelB;
    public double levelC;
    public double levelD;
    public double levelE;

    public int cachedA = -1;
    public int cachedB = -1;
    public int cachedC = -1;
    public int cachedD = -1;
    public int cachedE = -1;

    public static double capped(double v, double rate, double max) {
        return Math.min(max, growth(v, rate));
    }

    public static double growth(double v, double rate) {
        // Example: level 100 gives 100 × 0.05 / 0.84 + 1 ≈ 6.95, whose base-1.05 log is about
        // 39.7, so 0.397 times the rate; a rate of 0.55 gives about 0.22. Level 0 gives 0.
        return (Math.log(((double)v * (1.0 - 0.95) * INV_BASE_SCALE + 1.D)) * INV_LOG_GROWTH) / 100.0f * rate;
    }

    public double levelValueA(int level) {
        if(level != cachedA) {
            cachedA = level;
            levelA = capped(level, 0.55, 0.55);
        }
        return levelA;
    }

    public double levelValueE(int level) {
        if(level != cachedE) {
            cachedE = level;
            levelE = capped(level, 0.3, 0.48);
        }
        return levelE;
    }

    public double levelValueD(int level) {
        if(level != cachedD) {
            cachedD = level;
            levelD = capped(level, 0.4, 0.75);
        }
        return levelD;
    }
}
