/*
 * An effect that moves along a Steering path and, for directional sprites, turns its heading into
 * one of eight compass facings. updateEffect, getPosition and directionFromAngle dereference the
 * steering object set by initialize without a null check, so it must be set on any effect not yet
 * in use. Each update advances the steering and marks the effect in use once the path reports
 * done; otherwise it refreshes the facing.
 */
package app.effect;

import game.core.GameContext;
import app.audio.SoundEvent;
import game.steering.Steering;
import app.light.TintedLight;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.sprite.SpriteDirection;

public class DirectedSpriteEffect extends Effect {
    public SpriteDirection direction;
    public Steering pathFollower;

    public DirectedSpriteEffect() {
    }

    @Override
    public void updateEffect(GameContext gameContext, float elapsedTime) {
        // Work happens only while the effect is not marked in use; after that, updates do nothing.
        if (!this.isInUse()) {
            Steering pathFollower = this.pathFollower;
            pathFollower.update(gameContext, elapsedTime);
            if (pathFollower.isDone()) {
                this.markInUse();
            } else {
                Sprite sprite = this.sprite;
                // Facing is recomputed only for directional sprites; other sprites keep whatever
                // direction was last set.
                if (sprite != null && sprite.isDirectionalSprite()) {
                    this.direction = this.directionFromAngle();
                }
            }

        }
    }

    public void initialize(Sprite sprite, Steering pathFollower, SoundEvent spriteSet, TintedLight tintFilter) {
        this.spriteSet = spriteSet;
        this.tintFilter = tintFilter;
        this.sprite = sprite;
        this.pathFollower = pathFollower;
        if (sprite != null && sprite.isDirectionalSprite()) {
            this.direction = this.directionFromAngle();
        }

    }

    @Override
    public Vector2 getPosition() {
        return this.pathFollower.getVelocity();
    }

    public boolean isPathComplete() {
        return this.pathFollower.isBlocked();
    }

    @Override
    public void setActive(boolean active) {
        boolean old = this.isActive();
        super.setActive(active);
        // The reset runs only on the inactive-to-active transition, so the facing goes back to
        // north and the steering reference is dropped. Repeated setActive(true) calls change
        // nothing further.
        if (active && !old) {
            this.direction = SpriteDirection.NORTH;
            this.pathFollower = null;
        }

    }

    @Override
    public EffectType getEffectType() {
        return EffectType.SPRITE_EFFECT;
    }

    @Override
    public SpriteDirection getDirection() {
        return this.direction;
    }

    @Override
    public boolean isPersistent() {
        return true;
    }

    /**
     * Maps the heading in degrees into eight 45-degree sectors, with 0 as east and north at 90.
     * For example, 100 lies in [67.5, 112.5) and gives NORTH. Negative values, values below 22.5,
     * and values of 337.5 or more give EAST. A value matching no range, such as NaN, falls through
     * to NORTH.
     */
    public final SpriteDirection directionFromAngle() {
        double angle = this.pathFollower.getHeadingDegrees();
        if (!(angle >= 337.5D) && !(angle < 22.5D)) {
            if (angle >= 22.5D && angle < 67.5D) {
                return SpriteDirection.NORTH_EAST;
            } else if (angle >= 67.5D && angle < 112.5D) {
                return SpriteDirection.NORTH;
            } else if (angle >= 112.5D && angle < 157.5D) {
                return SpriteDirection.NORTH_WEST;
            } else if (angle >= 157.5D && angle < 202.5D) {
                return SpriteDirection.WEST;
            } else if (angle >= 202.5D && angle < 247.5D) {
                return SpriteDirection.SOUTH_WEST;
            } else if (angle >= 247.5D && angle < 292.5D) {
                return SpriteDirection.SOUTH;
            } else {
                return angle >= 292.5D && angle < 337.5D ? SpriteDirection.SOUTH_EAST : SpriteDirection.NORTH;
            }
        } else {
            return SpriteDirection.EAST;
        }
    }
}
