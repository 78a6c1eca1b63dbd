/*
 * Holds a game and listener reference plus six millisecond timestamps, all set back three minutes
 * when the object is built.
 */
package app.timing;

import game.core.GameContext;

public class CooldownTimers {
    public final GameContext game;
    public final TimerListener listener;
    public long firstTimestamp;
    public long secondTimestamp;
    public long thirdTimestamp;
    public long fourthTimestamp;
    public long fifthTimestamp;
    public long sixthTimestamp;

    public CooldownTimers(GameContext game, TimerListener listener) {
        this.game = game;
        this.listener = listener;
        // All timestamps start three minutes in the past.
        long currentTime = System.currentTimeMillis() - 3L * 60L * 1000L;
        this.firstTimestamp = currentTime;
        this.secondTimestamp = currentTime;
        this.thirdTimestamp = currentTime;
        this.fourthTimestamp = currentTime;
        this.fifthTimestamp = currentTime;
        this.sixthTimestamp = currentTime;
    }
}
