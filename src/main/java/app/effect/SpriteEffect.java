/*
 * Pooled effect that plays a sprite at a position, always facing north, and finishes when its
 * animation loop completes. Its position is cleared whenever the pool state flips.
 */
package app.effect;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.sprite.SpriteDirection;
import game.core.Game;

public class SpriteEffect extends Effect {

  @Override
  public EffectType getEffectType() { return EffectType.SPRITE_EFFECT; }

  @Override
  public boolean isPersistent() {
    return false;
  }

  public Vector2 position;

  @Override
  public void updateEffect(Game game, float delta) {
    // The loop is measured from startTime, which is set on the first update after the effect is
    // acquired.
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
    if (changed) {
      position = null;
    }
  }
}
