/*
 * A directed effect drawn as a jagged polyline between the steering object's anchor and its
 * current end point. Each update advances the steering and the elapsed time, then decides whether
 * the bolt is done. It rebuilds the point list when the list is empty or the segment timer has
 * passed 4.0. The colour is stored for drawing, and all timing state resets whenever the active
 * state changes.
 */
package app.effect;

import game.core.GameContext;
import app.audio.SoundEvent;
import game.steering.Steering;
import app.light.TintedLight;
import app.pathing.RandomUtil;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.sprite.Sprite;

import java.util.ArrayList;
import java.util.List;

public class LightningEffect extends DirectedSpriteEffect {
    public float elapsed;
    public Color color;
    public float segmentTimer;
    public final List<Vector2> boltPoints = new ArrayList<>();

    public LightningEffect() {
    }

    @Override
    public void updateEffect(GameContext gameContext, float elapsedTime) {
        if (!this.isInUse()) {
            Steering pathFollower = this.pathFollower;
            pathFollower.update(gameContext, elapsedTime);
            this.elapsed += elapsedTime;
            boolean finished = pathFollower.isFinished();
            // A steering that reports finished keeps the bolt alive until 30.0 of elapsed time has
            // built up. One that is not finished but reports done ends it at once.
            if (finished) {
                if (this.elapsed >= 30.0F) {
                    this.markInUse();
                }
            } else if (pathFollower.isDone()) {
                this.markInUse();
            }

            this.segmentTimer += elapsedTime;
            // Rebuild the jagged bolt between both ends periodically.
            if (!this.isInUse() && (this.boltPoints.isEmpty() || this.segmentTimer > 4.0F)) {
                Vector2 start = pathFollower.getAnchor();
                Vector2 end = pathFollower.getVelocity();
                double distance = Math.sqrt((double)((end.x - start.x) * (end.x - start.x) + (end.y - start.y) * (end.y - start.y)));
                // One segment per 16 units of distance, with at least one. A bolt 50 long gives 3
                // segments; one 10 long gives 1.
                int numberOfSegments = Math.max(1, (int)(distance / 16.0D));
                this.boltPoints.clear();
                this.boltPoints.add(start);
                float x = start.x;
                float y = start.y;
                float dx = (end.x - x) / (float)numberOfSegments;
                float dy = (end.y - y) / (float)numberOfSegments;

                // Adds numberOfSegments minus one interior points. Offsets accumulate in x and y,
                // so each point drifts from the straight line by the sum of all earlier offsets.
                // The exact end point is appended after the loop; with one segment the bolt is
                // just start and end.
                for(int i = numberOfSegments; i > 1; --i) {
                    x += dx;
                    y += dy;
                    x += this.randomOffset();
                    y += this.randomOffset();
                    this.boltPoints.add(new Vector2(x, y));
                }

                this.boltPoints.add(end);
                this.segmentTimer = 0.0F;
            }
        }

    }

    /**
     * The magnitude is RandomUtil.nextInt(4) raised to at least 2, and Math.random picks the sign
     * with even odds.
     */
    public final float randomOffset() {
        float magnitude = Math.max(2.0F, (float)RandomUtil.nextInt(4));
        return Math.random() < 0.5D ? -magnitude : magnitude;
    }

    @Override
    public void setActive(boolean active) {
        boolean old = this.isActive();
        super.setActive(active);
        // Any change of state, in either direction, clears the bolt and both timers. This is on
        // top of the superclass reset that happens when becoming active.
        if (old != active) {
            this.elapsed = 0.0F;
            this.segmentTimer = 0.0F;
            this.boltPoints.clear();
        }

    }

    @Override
    public EffectType getEffectType() {
        return EffectType.LIGHTNING_EFFECT;
    }

    public void initialize(Sprite sprite, Steering pathfollower, SoundEvent spriteSet, TintedLight tintFilter, Color color) {
        // The sprite argument is not passed on; null is given instead, so initialize never
        // computes a facing from the heading.
        super.initialize(null, pathfollower, spriteSet, tintFilter);
        this.elapsed = 0.0F;
        this.color = color;
    }
}
