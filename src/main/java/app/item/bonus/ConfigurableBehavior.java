/*
 * Instant item whose value, bonus value and description all come from one amount. Its target spec
 * is an ElementalSpecPart that configure keeps in step with that amount. applyTo does nothing; the
 * effect is carried by the spec that getTargetSpec returns.
 */
package app.item.bonus;

import game.core.Game;
import game.attack.AttackPart;
import game.attack.Element;
import game.attack.ElementalSpecPart;
import c.d.a.l0.character.Creature;
import app.effect.EffectCreator;
import app.effect.EffectFactory;

public class ConfigurableBehavior extends Item {
   public ElementalSpecPart spec;
   public int amount;

   @Override
   public String describe(final Game game) {
      return game.scheduler.format(text, amount);
   }

   @Override
   public void applyTo(final Game game, final Creature character) {
   }

   @Override
   public int getValue() {
      return amount;
   }

   public void configure(String key, boolean active, boolean locked, boolean visible, String text,
                         Element element, EffectCreator creator, EffectFactory factory, int amount) {
      this.key = key;
      this.active = active;
      this.locked = locked;
      this.visible = visible;
      this.text = text;
      this.amount = amount;
      // The spec is built once and then changed in place by later configure calls, so a pooled
      // instance reused for another bonus keeps the same ElementalSpecPart object with a new
      // element, new creators and a new amount.
      if (spec == null) {
         spec = new ElementalSpecPart(amount, element, creator, factory);
      } else {
         spec.effectCreator = creator;
         spec.effectFactory = factory;
         spec.amount = amount;
         spec.element = element;
      }
   }

   @Override
   public int getBonusValue() {
      return amount;
   }

   @Override
   public AttackPart getTargetSpec() { return spec; }

   @Override
   public boolean isInstant() {
      return true;
   }
}
