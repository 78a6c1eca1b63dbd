/*
 * Holds a one-thread executor and a task that hands a float to a b_2 through its c method. Since
 * the pool has one thread, submitted tasks run one at a time in submission order.
 */
package app.audio;

import c.b.a.p.b_2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskRunner {
    public static class FloatSetTask implements Runnable {
        public b_2 target;
        public float value;

        public FloatSetTask(final b_2 target, final float value) {
            this.target = target;
            this.value = value;
        }

        @Override
        public void run() {
            try {
                // Any exception from this call is caught and dropped, so the task ends quietly.
                target.c(value);
            }
            catch (final Exception e) {}
        }
    }

    public final ExecutorService executor = Executors.newFixedThreadPool(1);
}
