/*
 * Static scratch objects for all callers: two temporary vectors, ten vectors filled by the static
 * block, a ten-entry and a one-entry boolean array, and one shared Random.
 */
package game.attack;

import com.badlogic.gdx.math.Vector2;
import java.util.Random;

public class SharedPools {
    public static final Vector2 tempVectorA = new Vector2();
    public static final Vector2 tempVectorB = new Vector2();

    public static final Vector2[] vectorPool = new Vector2[10];
    static {
        for (int x=0; x<vectorPool.length; x++) {
            vectorPool[x] = new Vector2();
        }
    }

    public static final boolean[] hitFlags = new boolean[10];
    public static final boolean[] flagHolder = new boolean[]{false};

    public static final Random rng = new Random();
}
