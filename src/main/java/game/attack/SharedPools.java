package game.attack;

import c.b.a.t.p;
import java.util.Random;

/**
 * Static scratch objects shared by every user, so their contents only hold until the next caller
 * writes to them.
 */
public class SharedPools {
    public static final p tempVectorA = new p();
    public static final p tempVectorB = new p();

    public static final p[] vectorPool = new p[10];
    static {
        for (int x=0; x<vectorPool.length; x++) {
            vectorPool[x] = new p();
        }
    }

    public static final boolean[] hitFlags = new boolean[10];
    /**
     * A one-element array, so a method can hand a boolean back to its caller.
     */
    public static final boolean[] flagHolder = new boolean[]{false};

    public static final Random rng = new Random();
}
