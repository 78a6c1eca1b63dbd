/*
 * Immutable message text paired with the time it starts and the time it ends.
 */
package app.timing;

public class TimedMessage {
    public final String text;
    public final long startTime;
    public final long endTime;

    public TimedMessage(String text, long currentTime, long endTime, long duration) {
        this.text = text;
        this.startTime = currentTime;
        this.endTime = endTime;
    }
}
