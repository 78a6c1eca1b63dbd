/*
 * A small poolable record of a sprite and a start time, whose availability is a plain flag.
 * Changing availability also sets finished to the same value and reports the change to the owning
 * cache; a repeated call with the same value does nothing.
 */
package app.effect;

import app.pool.ObjectCache;
import app.pool.Poolable;
import com.solnevan.heroism.sprite.Sprite;

public class EffectHandle implements Poolable {

  public boolean available = true;
  public boolean finished;
  public long startTime;
  public Sprite sprite;
  public ObjectCache observer;

  @Override
  public void init(ObjectCache observer) {
    this.observer = observer;
  }

  @Override
  public boolean isActive() {
    return available;
  }

  @Override
  public void setActive(boolean active) {
    // update availability
    if (available != active) {
      available = active;
      finished = active;
      observer.adjustActive(active);
    }
  }
}
