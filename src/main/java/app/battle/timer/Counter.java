/*
 * Simple value holder: bonus, current and scaled return value, base, peak and total return 0, and
 * the mutators do nothing unless a subclass overrides them.
 */
package app.battle.timer;

import game.core.GameContext;

public class Counter {
    public int value = 0;

    public Counter() {
    }

    public int base(GameContext gameState) {
        return 0;
    }

    public int bonus(GameContext gameState) {
        return value;
    }

    public int current(GameContext gameState) {
        return value;
    }

    public int peak() {
        return 0;
    }

    public int scaled(GameContext gameState, boolean z) {
        return value;
    }

    /**
     * As written here, scaled returns value, so this compares value with itself and yields false;
     * only a subclass that overrides scaled can make it true.
     */
    public boolean exceeds(GameContext gameState, boolean z) {
        return scaled(gameState, z) > value;
    }

    public int total() {
        return 0;
    }

    public void add(int i) {
    }

    public void subtract(int i) {
    }

    public void setLimit(int i) {
    }

    public void reset() {
    }

    public void clearAll() {
    }

    public boolean isActive() {
        return true;
    }
}
