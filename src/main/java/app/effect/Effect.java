/*
 * Base class for pooled visual effects that tracks its lifecycle through an ExpansionStatus and
 * may own a tinted light. A cache acquires an effect through setActive(false), which sets
 * NOT_STARTED. update then stamps startTime and registers the light on the first frame, moves the
 * effect to STARTED_NOT_FINISHED and runs the subclass's updateEffect. A subclass ends the effect
 * with markInUse, after which update drops and unregisters the light, and setActive(true) returns
 * it to its cache; isActive is true only in that pooled state.
 */
package app.effect;

import app.light.AbstractLight;
import app.light.TintedLight;
import app.map.grid.GridRegion;
import app.map.grid.Tile;
import app.pool.ObjectCache;
import app.pool.Poolable;
import app.audio.SoundEvent;
import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.sprite.SpriteDirection;
import game.core.Game;

public abstract class Effect implements Poolable {

  public ExpansionStatus state;
  /**
   * The cache given to init; setActive reports every state flip to it, so init must run before the
   * first setActive that changes state.
   */
  public ObjectCache observer;

  public long startTime;
  public Sprite sprite;
  public SoundEvent spriteSet;
  public TintedLight tintFilter;

  public Effect() {
    startTime = 0;
    // A new effect starts in the pooled, available state until a cache hands it out.
    state = ExpansionStatus.FINISHED_AND_AVAILABLE_FOR_CACHE;
  }

  public abstract EffectType getEffectType();

  public abstract boolean isPersistent();

  public abstract void updateEffect(Game game, float delta);

  public abstract SpriteDirection getDirection();

  public abstract Vector2 getPosition();

  public void update(Game game, float delta) {
    if (isInUse()) {
      // A finished effect only releases a light that is still attached and does nothing else each
      // frame.
      if (isInUse()) {
        if (tintFilter != null) {
          tintFilter.setActive(true);
          game.inputHandler.removeLight(tintFilter);
          tintFilter = null;
        }
      }
    } else {
      // Determine which tile the effect is in.
      if (tintFilter != null) {
        // The light's tile is looked up again only when the effect has left the tile last
        // recorded, so a stationary effect skips the grid lookup.
        GridRegion lastTile = ((AbstractLight) tintFilter).tile;
        if (lastTile == null || !lastTile.containsPoint(getPosition())) {
          Tile thisTile = game.entityGroupC.getTileAt(getPosition());
          if (thisTile != null) {
            ((AbstractLight) tintFilter).tile = thisTile;
          }
        }
      }
      // Only the first frame after acquisition records the start time used by animation checks and
      // registers the light; the light stays unregistered if lights are disabled or the item
      // system is suspended.
      if (state == ExpansionStatus.NOT_STARTED) {
        startTime = game.elapsedTime;
        if (tintFilter != null && game.settings.graphics.lightsEnabled && !game.itemSystem.suspended) {
          game.inputHandler.addLight(tintFilter);
        }
      }
      // This is set before updateEffect so that a markInUse call inside it is not overwritten.
      state = ExpansionStatus.STARTED_NOT_FINISHED;
      TintedLight light = tintFilter;
      updateEffect(game, delta);
      // markInUse drops the light without a game to unregister it, so that is done here.
      if (light != null && isInUse()) game.inputHandler.removeLight(light);
    }
  }

  @Override
  public void init(ObjectCache observer) {
    this.observer = observer;
  }

  @Override
  public boolean isActive() {
    return state == ExpansionStatus.FINISHED_AND_AVAILABLE_FOR_CACHE;
  }

  @Override
  public void setActive(boolean active) {
    if (isActive() != active) {
      if (tintFilter != null) {
        tintFilter.setActive(true);
        tintFilter = null;
      }
      state = !active ? ExpansionStatus.NOT_STARTED : ExpansionStatus.FINISHED_AND_AVAILABLE_FOR_CACHE;
      // The start time resets on every acquire or release, so update must record it again.
      startTime = 0;
      observer.adjustActive(active);
    }
  }

  public boolean isInUse() {
    // True once the effect has finished, whether it is still held or already back in its cache.
    return (state == ExpansionStatus.FINISHED_AND_AVAILABLE_FOR_CACHE || state == ExpansionStatus.FINISHED_BUT_IN_USE);
  }
  public boolean isNotStarted() { return (state == ExpansionStatus.NOT_STARTED); }

  /**
   * Moves a running or not-yet-started effect to finished and lets go of its light; removing that
   * light from the input handler is left to update.
   */
  public void markInUse() {
    // Consumed effects can never be put back in use!
    if (state == ExpansionStatus.FINISHED_AND_AVAILABLE_FOR_CACHE) return;
    state = ExpansionStatus.FINISHED_BUT_IN_USE;
    if (tintFilter != null) {
      tintFilter.setActive(true);
      tintFilter = null;
    }
  }
}
