/*
 * An area effect that ends after a set number of frame ticks. The first update records the current
 * frame as the start, and later updates mark it in use once more than durationTicks have passed.
 */
package app.effect;

import game.core.GameContext;

public class TimedAreaEffect extends AreaEffect {
    public int durationTicks;
    public long startTick;

    public TimedAreaEffect() {
        this.startTick = -1L;
    }

    @Override
    public void setActive(boolean active) {
        super.setActive(active);
        // Activation zeroes the duration and clears the start, so a reused instance needs
        // durationTicks set again.
        if (active) {
            this.durationTicks = 0;
            this.startTick = -1L;
        }

    }

    @Override
    public void updateEffect(GameContext game, float elapsedTime) {
        if (this.startTick < 0L) {
            this.startTick = game.frameStart;
        } else {
            long tick = game.frameStart;
            // The test is strict: with 5 ticks and a start of 100, the effect ends at frame 106.
            if (tick - this.startTick > (long)this.durationTicks) {
                this.markInUse();
            }
        }

    }
}
