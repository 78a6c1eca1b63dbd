/*
 * Keeps only the 200 newest log entries in a libGDX queue, reusing the oldest entry object once
 * the queue is full. It also counts additions so that readers can tell when the log has changed.
 */
package com.solnevan.heroism.model.log;

import com.badlogic.gdx.utils.Queue;

public class RecentLogs {
    private static final int MAX_ENTRIES = 200;

    private Queue<LogEntry> entries = new Queue<>();
    /**
     * Counts every add since the last clear, including adds that evicted an entry, so it can grow
     * past the queue size.
     */
    private long changeCount;

    public long getChangeCount() {
        return changeCount;
    }

    /**
     * Returns the live queue, not a copy, so changes a caller makes affect the log itself.
     */
    public Queue<LogEntry> getEntries() {
        return entries;
    }

    public void addError(String msg) {
        addInternal(msg, true, null);
    }

    public void addError(String msg, Throwable t) {
        addInternal(msg, true, t);
    }

    public void addInfo(String msg) {
        addInternal(msg, false, null);
    }

    private void addInternal(String msg, boolean error, Throwable t) {
        LogEntry newEntry;
        // At the cap the oldest entry is taken from the front and recycled. For example, the 201st
        // message overwrites the first entry's object, which then moves to the back, and the size
        // stays at 200.
        if (entries.size >= MAX_ENTRIES) {
            newEntry = entries.removeFirst();
        } else {
            newEntry = new LogEntry();
        }
        newEntry.set(msg, error, t);
        entries.addLast(newEntry);
        changeCount += 1;
    }

    public void clear() {
        entries.clear();
        // Resets the count together with the entries. A reader that cached a nonzero count will
        // then see a difference on its next check.
        changeCount = 0;
    }
}
