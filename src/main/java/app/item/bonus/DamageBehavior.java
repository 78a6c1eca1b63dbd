/*
 * Instant item carrying three attack parts. attackSpec is the target spec, while the cast spec,
 * value, bonus value and description all use whichever of physicalSpec or magicSpec the level
 * element selects.
 */
package app.item.bonus;

import game.core.Game;
import game.attack.AttackPart;
import game.attack.Element;
import game.attack.ElementalAttackPart;
import game.attack.ElementalSpecPart;
import game.attack.PhysicalHitPart;
import game.attack.SpecPart;
import c.d.a.l0.character.Creature;

public class DamageBehavior extends Item {
   public Element level;

   public SpecPart attackSpec;
   public PhysicalHitPart physicalSpec;
   public ElementalSpecPart magicSpec;

   @Override
   public String describe(final Game game) {
      // The spec picked by level must be set, because its amount is read with no null check; for
      // example, level PHYSICAL with physicalSpec null fails here.
      return game.scheduler.format(text, getActiveSpec().amount);
   }

   @Override
   public int getValue() {
      return getActiveSpec().amount;
   }

   @Override
   public int getBonusValue() {
      return getActiveSpec().amount;
   }

   @Override
   public void applyTo(final Game game, final Creature character) {
   }

   @Override
   public AttackPart getTargetSpec() { return attackSpec; }

   @Override
   public AttackPart getCastSpec() { return getActiveSpec(); }

   @Override
   public boolean isInstant() {
      return true;
   }

   // Physical damage uses the physical spec, any other element the elemental one.
   public final ElementalAttackPart getActiveSpec() {
      return level == Element.PHYSICAL ? physicalSpec : magicSpec;
   }
}
