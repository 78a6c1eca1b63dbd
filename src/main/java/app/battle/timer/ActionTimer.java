/*
 * Computes a creature's action-timer readings from the inherited value, two adjustable counts, a
 * subclass-supplied extra term and the creature's frameSkips stat. readyCount only grows through
 * add. pendingCount is raised by setLimit and lowered by subtract, then either folded into value
 * by reset or drained by peak. The accelerated flag decides whether bonus and scaled include the
 * pending amount.
 */
package app.battle.timer;

import c.d.a.l0.character.Creature;
import app.stats.IntStat;
import game.core.GameContext;

public abstract class ActionTimer extends Counter {
    public final IntStat stats;

    public int readyCount = 0;
    public int pendingCount = 0;
    public boolean accelerated = false;

    public ActionTimer(Creature creature) {
        // The stat object is kept rather than its number, so every reading uses the stat's current
        // value.
        this.stats = creature.getContext().frameSkips;
    }

    public abstract int getExtraValue(GameContext gameContext);

    @Override
    public int base(final GameContext gameContext) {
        int baseValue = value + readyCount;
        return getExtraValue(gameContext) + baseValue + stats.value;
    }

    @Override
    public int current(final GameContext gameContext) {
        int currentValue = value + readyCount + pendingCount;
        return getExtraValue(gameContext) + currentValue + stats.value;
    }

    @Override
    public int bonus(final GameContext gameContext) {
        if (accelerated) {
            int currentValue = value + readyCount + pendingCount;
            return getExtraValue(gameContext) + currentValue + stats.value;
        }
        int bonusValue = value + readyCount;
        return getExtraValue(gameContext) + bonusValue + stats.value;
    }

    @Override
    public int scaled(final GameContext gameContext, final boolean ready) {
        int readyValue = 0;
        if (ready) {
            readyValue = getExtraValue(gameContext) + readyCount;
        }
        if (accelerated) {
            return readyValue + value + pendingCount + stats.value;
        }
        return getExtraValue(gameContext) + readyValue + value + stats.value;
    }

    @Override
    public void add(int amount) {
        readyCount += amount;
    }

    @Override
    public void subtract(int amount) {
        pendingCount -= amount;
        if (pendingCount < 0) {
            pendingCount = 0;
        }
    }

    @Override
    public void reset() {
        // Moves the pending amount into value permanently; a negative pendingCount is left as it
        // is.
        if (pendingCount > 0) {
            value += pendingCount;
            pendingCount = 0;
        }
    }

    @Override
    public int peak() {
        // Hands back the pending amount and zeroes it, reporting 0 when setLimit has pushed it
        // below zero.
        int peakValue = pendingCount;
        pendingCount = 0;
        return Math.max(0, peakValue);
    }

    @Override
    public int total() {
        return pendingCount;
    }

    @Override
    public void setLimit(int amount) {
        pendingCount += amount;
    }

    @Override
    public boolean isActive() {
        return pendingCount == 0;
    }

    @Override
    public void clearAll() {
        pendingCount = 0;
    }

}
