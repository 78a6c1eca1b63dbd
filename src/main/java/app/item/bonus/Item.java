/*
 * Pooled base for item bonuses. init fills the key, the text and three descriptive flags,
 * subclasses define applyTo and getValue, and the other hooks default to null, zero, false or the
 * localized text. The active state seen by the pool is the separate enabled field, not the active
 * field set by init.
 */
package app.item.bonus;

import game.core.Game;
import game.attack.AttackPart;
import c.d.a.l0.character.Creature;
import app.pool.ObjectCache;
import app.pool.Poolable;

public abstract class Item implements Poolable {

   public String key;
   public String text;
   public boolean active;
   public boolean locked;
   public boolean visible;

   public ObjectCache observer;
   public boolean enabled = true;

   @Override
   public void setObserver(ObjectCache observer) {
      this.observer = observer;
   }

   @Override
   public boolean isActive() {
      return enabled;
   }

   @Override
   public void setActive(boolean active) {
      // Only a real change is reported. The observer is told before enabled flips, so it sees the
      // new value while the old one is still stored.
      if (enabled != active) {
         if (observer != null) {
            observer.adjustActive(active);
         }
         enabled = active;
      }
   }

   public abstract void applyTo(final Game game, final Creature character);

   public AttackPart getTargetSpec() { return null; }

   public int getBaseValue() {
      return 0;
   }

   public String describe(final Game game) {
      return game.scheduler.localize(text);
   }

   public abstract int getValue();

   public int getBonusValue() {
      return 0;
   }

   public AttackPart getCastSpec() { return null; }

   public boolean isInstant() {
      return false;
   }

   public void init(String key, boolean active, boolean locked, boolean visible, String text) {
      this.key = key;
      this.active = active;
      this.locked = locked;
      this.visible = visible;
      this.text = text;
   }
}
