/*
 * Mutable record of one log line, filled in and reused by LogBuffer.
 */
package app.log;

public class LogEntry {
    public long time;
    public boolean isError;
    public String message;
    public Throwable throwable;
}
