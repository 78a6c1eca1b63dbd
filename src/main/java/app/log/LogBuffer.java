/*
 * Keeps at most 150 recent log entries in a libGDX Queue. Once the queue is full, it reuses the
 * oldest LogEntry object instead of allocating a new one. addLog records a message only on the
 * thread held by the debug overlay. Calls from any other thread, or when that thread is null,
 * return without recording anything.
 */
package app.log;

import app.platform.PlatformHooks;
import c.b.a.c_2;
import com.badlogic.gdx.utils.Queue;
import game.core.GameContext;

import java.util.NoSuchElementException;

/** Stores recent logs in memory. */
public class LogBuffer {
    public final GameContext game;
    public final Queue<LogEntry> recentLogs;
    public long logCount;

    public LogBuffer(GameContext game) {
        this.game = game;
        this.recentLogs = new Queue<>();
    }

    public final void addLog(String message, boolean isError, Throwable throwable) {
        Thread thread = this.game.debugOverlay.thread;
        if (!(thread != null && thread == Thread.currentThread())) { return; }
        LogEntry entry;
        if (recentLogs.size >= 150) {
            // Once the buffer is full, the oldest entry is taken off and reused.
            if (recentLogs.size == 0) {
                throw new NoSuchElementException("Queue is empty.");
            }
            // Removes the head by hand: it nulls that slot, moves head forward and decrements
            // size. With head at values.length - 1, head wraps to 0.
            Object[] values = recentLogs.values;
            int head = recentLogs.head;
            Object oldest = values[head];
            values[head] = null;
            if ((recentLogs.head = head + 1) == values.length) {
                recentLogs.head = 0;
            }
            recentLogs.size--;
            entry = (LogEntry) oldest;
        } else {
            entry = new LogEntry();
        }
        if (entry != null) {
            // The entry's time is wall-clock milliseconds at the moment it is recorded.
            entry.time = System.currentTimeMillis();
            entry.isError = isError;
            entry.message = message;
            entry.throwable = throwable;

            // A failed append is reported to the platform logger if there is one, otherwise to
            // standard output, and its stack trace is printed.
            try {
                this.recentLogs.addLast(entry);
            } catch (Exception exception) {
                c_2 logger = PlatformHooks.application;
                if (logger != null) {
                    logger.i("ERROR", "Failed to add log to recent logs.");
                } else {
                    System.out.println("ERROR: Failed to add log to recent logs.");
                }
                exception.printStackTrace();
            }

            // logCount goes up even if the append failed, and it still counts entries that were
            // later reused.
            ++this.logCount;
        }
    }
}
