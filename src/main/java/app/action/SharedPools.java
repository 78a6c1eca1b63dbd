/*
 * Static scratch buffers sized to NearbyFinder.tileBufferArray: an int array and an array of point
 * objects filled once in the static block, plus one extra point.
 */
package app.action;

import app.pathing.NearbyFinder;

public class SharedPools {

    public static final int[] intPool = new int[NearbyFinder.tileBufferArray.length];
    public static final c.b.a.t.p[] pointPool;
    public static final c.b.a.t.p origin = new c.b.a.t.p();
    
    static {

        c.b.a.t.p[] buffer = new c.b.a.t.p[NearbyFinder.tileBufferArray.length];

        // Each slot gets its own instance, so the pool starts with no null elements.
        for (int i = 0, n = buffer.length; i < n; i++) {
            buffer[i] = new c.b.a.t.p();
        }

        pointPool = buffer;
    }
}
