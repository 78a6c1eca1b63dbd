/*
 * Wraps one shared Random. nextInt returns 0 for non-positive bounds, where Random.nextInt would
 * throw IllegalArgumentException.
 */
package app.pathing;

import java.util.Random;

public class RandomUtil {
  public static final Random random = new Random();

  public static float nextFloat() {
    return random.nextFloat();
  }

  public static int nextInt(int max) {
    if (max <= 0) return 0;

    return random.nextInt(max);
  }
}
