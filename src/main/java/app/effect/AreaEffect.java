/*
 * Pooled effect that plays a sprite at a fixed position and carries the owner, element and action
 * used for area damage. It finishes itself once the sprite's animation loop has completed since
 * startTime, and it drops its owner, position and action whenever its pool state flips.
 */
package app.effect;

import c.d.a.l0.character.Creature;
import game.attack.Element;
import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.sprite.SpriteDirection;
import game.core.Game;

public class AreaEffect extends Effect {

  @Override
  public EffectType getEffectType() { return EffectType.AREA_EFFECT; }

  @Override
  public boolean isPersistent() {
    return false;
  }

  public Vector2 position;
  public Creature owner;
  public Element damageType;
  public DamageAreaEffectAction damageAction;

  @Override
  public void updateEffect(Game game, float delta) {
    // The loop is measured from startTime, which Effect.update records on the first frame after
    // the effect is acquired.
    if (sprite.isAnimationLoopCompleted(startTime) && !isActive()) {
      markInUse();
    }
  }

  @Override
  public SpriteDirection getDirection() {
    return SpriteDirection.NORTH;
  }

  @Override
  public Vector2 getPosition() {
    return position;
  }

  @Override
  public void setActive(boolean active) {
    boolean changed = (isActive() != active);
    super.setActive(active);
    // These fields are cleared on both acquire and release, so a reused effect never keeps a
    // previous owner or action.
    if (changed) {
      position = null;
      damageAction = null;
      owner = null;
    }
  }
}
