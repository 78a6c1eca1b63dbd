/*
 * A point effect that lasts a fixed number of frame ticks. The first update stores the start
 * frame, and later updates mark it in use once frameStart is more than maxTicks past it.
 */
package app.effect;

import game.core.GameContext;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.sprite.SpriteDirection;

public class TimedPointEffect extends Effect {
    public Vector2 point;
    public long startTick;
    public int maxTicks;

    public TimedPointEffect() {
        this.startTick = -1L;
    }

    @Override
    public void updateEffect(GameContext game, float elapsedTime) {
        if (this.startTick < 0L) {
            this.startTick = game.frameStart;
        } else {
            long tick = game.frameStart;
            // The test is strict: with maxTicks 3 and a start of 100, the effect ends at frame
            // 104.
            if (tick - this.startTick > (long)this.maxTicks) {
                this.markInUse();
            }
        }

    }

    @Override
    public Vector2 getPosition() {
        return this.point;
    }

    @Override
    public void setActive(boolean active) {
        boolean old = this.isActive();
        super.setActive(active);
        // Reset happens on any state change, in either direction, and also drops the point.
        // maxTicks returns to 0, so a reused instance must have it set again before timing.
        if (old != active) {
            this.point = null;
            this.maxTicks = 0;
            this.startTick = -1L;
        }

    }

    @Override
    public EffectType getEffectType() {
        return EffectType.SPRITE_EFFECT;
    }

    @Override
    public SpriteDirection getDirection() {
        return SpriteDirection.NORTH;
    }

    @Override
    public boolean isPersistent() {
        return false;
    }
}
