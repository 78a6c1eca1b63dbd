/*
 * Preallocates 30 GameState slots, with currentSlot starting at slots[0], and offers a nanosecond
 * clock that can be switched off.
 */
package game.core;

public class FrameTimer {
    public final GameState[] slots = new GameState[30];
    public int cursor;
    public final GameState startSlot = new GameState();
    public final GameState endSlot = new GameState();
    public GameState currentSlot;
    public boolean timingEnabled;

    {
        for (int i = 0; i < slots.length; i++) {
            slots[i] = new GameState();
        }
        currentSlot = slots[cursor];
    }

    /**
     * Returns 0 while timingEnabled is false, so any time differences are then 0.
     */
    public long currentNanos() {
        return timingEnabled ? System.nanoTime() : 0;
    }
}
