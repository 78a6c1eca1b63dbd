/*
 * Mutable log record holding a message, an error flag, an optional throwable and the time it was
 * set. Entries are created inside the package and refilled through set(), so one object can be
 * reused for a later message.
 */
package com.solnevan.heroism.model.log;

public class LogEntry {
    /**
     * Milliseconds from System.currentTimeMillis(), taken when set() last ran rather than when the
     * object was built.
     */
    private long timestamp;
    private boolean error;
    private String message;
    /**
     * May be null, since info messages and the one-argument error overload pass none.
     */
    private Throwable throwable;

    LogEntry() {
        // Intentionally blank.
    }

    public void set(String message, boolean error, Throwable throwable) {
        this.timestamp = System.currentTimeMillis();
        this.error = error;
        this.message = message;
        this.throwable = throwable;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean isError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public Throwable getThrowable() {
        return throwable;
    }
}
