/*
 * Process-wide static frame index, 200-slot and 30-slot long buffers and a Random, shared through
 * static fields.
 */
package app.pathing;

import java.util.Random;

public class FrameStats {
  public static int frameIndex = 0;
  public static final long[] frameTimes = new long[200];
  public static final long[] frameLoads = new long[30];

  public static final Random random = new Random();
}
