/*
 * Picks a weapon overlay sprite from the angle of a vector built from a creature's position and
 * the position of its mover's target, and leaves the sprite for each angle to subclasses. update
 * stores the choice in currentSprite and getSprite reads it, so update must run first. With no
 * target, or when spriteForAngle returns null, getSprite falls back to defaultSprite.
 */
package app.character.weapon;

import com.solnevan.heroism.sprite.Sprite;
import c.b.a.t.p;
import c.d.a.l0.character.Creature;
import app.save2.SaveUtils;
import game.core.GameContext;

public abstract class AngleOverlay implements OverlayStrategy {
    /**
     * Static, so every instance and subclass shares this one vector, and its contents only mean
     * something inside a single update call.
     */
    public static final p scratchVector = new p();

    public Sprite defaultSprite;
    public Sprite currentSprite;

    @Override
    public void update(GameContext context, Creature creature) {
        Creature target = creature.mover.target;
        if (target == null) {
            currentSprite = null;
            return;
        }

        scratchVector.i(target.pathState.position);
        scratchVector.k(creature.pathState.position);

        SaveUtils.normalizeVector(scratchVector);

        float x = scratchVector.b;
        float y = scratchVector.c_4;
        // atan2 gives -180 to 180 degrees, and negatives get 360 added. For example, y = -1 and x
        // = 0 gives -90, which becomes 270, so spriteForAngle always sees a value from 0 up to
        // just under 360.
        double angle = Math.toDegrees(Math.atan2(y, x));
        if (angle < 0) {
            angle += 360;
        }

        currentSprite = spriteForAngle(context, angle);
    }

    public abstract Sprite spriteForAngle(GameContext context, double angle);

    @Override
    public Sprite getSprite(Creature creature) {
        // A null currentSprite, set when there is no target or no sector matched, shows the
        // default instead.
        return currentSprite != null ? currentSprite : defaultSprite;
    }
}
