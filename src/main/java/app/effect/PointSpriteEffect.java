/*
 * A sprite effect fixed at one point with no per-frame behaviour. updateEffect does nothing, so
 * isInUse, which reports the finished flag, only becomes true through setActive.
 */
package app.effect;

import game.core.GameContext;
import app.audio.SoundEvent;
import app.light.TintedLight;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.sprite.SpriteDirection;

public class PointSpriteEffect extends Effect {
    public Vector2 point;
    public boolean finished;

    public PointSpriteEffect() {
    }

    @Override
    public void updateEffect(GameContext gameContext, float elapsedTime) {
    }

    public void initialize(Sprite sprite, Vector2 point, SoundEvent spriteSet, TintedLight tintFilter) {
        this.spriteSet = spriteSet;
        this.tintFilter = tintFilter;
        this.sprite = sprite;
        this.point = point;
        // Clearing finished makes a pooled instance start out not in use.
        this.finished = false;
    }

    @Override
    public Vector2 getPosition() {
        return this.point;
    }

    @Override
    public void setActive(boolean active) {
        boolean old = this.isActive();
        super.setActive(active);
        // On a state change the point is dropped and finished follows the new state. An activated
        // effect therefore reports in use, and a deactivated one does not.
        if (old != active) {
            this.point = null;
            this.finished = active;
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
    public boolean isInUse() {
        return this.finished;
    }

    @Override
    public boolean isPersistent() {
        return false;
    }
}
