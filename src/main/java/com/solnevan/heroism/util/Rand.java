/*
 * Wraps one shared java.util.Random for floats in [0, 1) and ints below a bound, returning 0 for
 * any non-positive bound.
 */
package com.solnevan.heroism.util;

import java.util.Random;

public class Rand {

    private static final Random random = new Random();

    public static float randomFloat() {
        return random.nextFloat();
    }

    public static int randomInt(int boundExclusive) {
        if (boundExclusive <= 0) {
            return 0;
        }
        return random.nextInt(boundExclusive);
    }
}
