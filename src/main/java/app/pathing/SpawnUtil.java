/*
 * Picks random positions near a point on a Layer, retrying up to 10 times until getTileAtPoint
 * yields a tile that passes the method's test, and falling back to the origin otherwise. Offsets
 * are drawn per axis from [-r, r), and the tile-based methods multiply their radius by 16. Results
 * go into a new p, into a p the caller gives, or, for getSpawnResult, into the shared scratch
 * instance.
 */
package app.pathing;

import fixture.core.FixtureInstance;
import app.geom.Point;
import app.map.grid.Layer;
import app.map.grid.Tile;
import c.b.a.t.p;

public class SpawnUtil {
  public static final p scratch = new p();

  public static p findSpawnPoint(Layer level, Point origin, int radiusScreens) {
    p spawnLoc = new p();
    int loops       = 0;
    boolean valid;

    do {
      spawnLoc.b = (float)origin.x;
      spawnLoc.c_4 = (float)origin.y;

      // Example: origin x 100 with radiusScreens 32 gives x in [68, 132).
      spawnLoc.b += (Math.random() * (radiusScreens * 2) - radiusScreens);
      spawnLoc.c_4 += (Math.random() * (radiusScreens * 2) - radiusScreens);

      valid = true;

      loops++;
      Tile sp = level.getTileAtPoint(spawnLoc);
      if (sp == null || !sp.isClear()) {
        valid = false;
      }
    } while (!valid && loops < 10);

    // After 10 failed tries the origin itself is returned, without checking its tile.
    if (!valid) {
      spawnLoc.b = (float)origin.x;
      spawnLoc.c_4 = (float)origin.y;
    }

    return spawnLoc;
  }

  public static void scatterPoint(Layer level, float x, float y, p output, int radiusScreens, boolean checkContents) {
    boolean valid;
    int loops = 0;

    do {
      output.b = x;
      output.c_4 = y;
      output.b += (Math.random() * (radiusScreens * 2) - radiusScreens);
      output.c_4 += (Math.random() * (radiusScreens * 2) - radiusScreens);

      valid = true;

      loops++;
      Tile sp = level.getTileAtPoint(output);
      if (sp != null && sp.isClear()) {
        if (!checkContents) {
          // continue in a do-while jumps to the loop condition. valid is still true there, so the
          // loop ends and this point is kept. Only rejected tiles reach valid = false.
          continue;
        }

        // a free tile is only accepted if its content does not get in the way
        FixtureInstance content = sp.content;
        if (content == null || !content.isBlockingMovement() && !content.canImpact() && !content.isBlockingSight() && (!content.hasInteractionListener() || content.activated)) {
          continue;
        }
      }
      valid = false;
    } while (!valid && loops < 10);

    if (!valid) {
      output.b = x;
      output.c_4 = y;
    }

  }

  public static void findFreeSpot(Layer level, p origin, p output, int radiusTiles) {
    // tiles are 16 units wide
    int radius    = radiusTiles * 16;
    int loops     = 0;

    do {
      output.i(origin);
      output.b += (Math.random() * (radius * 2) - radius);
      output.c_4 += (Math.random() * (radius * 2) - radius);

      Tile sp = level.getTileAtPoint(output);
      if (sp != null && sp.isClear()) {
        return;
      }
    } while (++loops < 10);

    output.i(origin);
  }

  public static void findWalkableSpot(Layer level, p origin, p output, int radiusTiles) {
    // tiles are 16 units wide
    int radius    = radiusTiles * 16;
    int loops     = 0;

    do {
      output.i(origin);
      output.b += (Math.random() * (radius * 2) - radius);
      output.c_4 += (Math.random() * (radius * 2) - radius);

      Tile sp = level.getTileAtPoint(output);
      if (sp != null && sp.isClear()
          && sp.visibility.solid
      ) {
        return;
      }
    } while (++loops < 10);

    output.i(origin);
  }

  public static void copyStartPosition(final Tile startPoint, p output) {
    final Point position = startPoint.position;
    // RandomUtil.nextInt(16) gives 0 to 15, so on each axis the point lands within the 16 units
    // starting at the tile's position.
    output.b = (float)(position.x + RandomUtil.nextInt(16));
    output.c_4 = (float)(position.y + RandomUtil.nextInt(16));
  }

  public static p findFreeSpotCopy(Layer level, p origin, int radiusTiles) {
    p output = new p();
    findFreeSpot(level, origin, output, radiusTiles);

    return output;
  }

  public static Tile getSpawnResult(Layer level, Point origin, int radiusScreens) {
    // The result passes through the shared static scratch, which the next call overwrites. With
    // checkContents false only clearness is tested, and after a fallback the origin's tile is
    // returned unchecked, possibly null.
    SpawnUtil.scatterPoint(level, origin.x, origin.y, scratch, radiusScreens, false);
    return level.getTileAtPoint(scratch);
  }
}
