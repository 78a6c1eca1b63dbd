/*
 * An ordered list of area effects that ignores nulls on add, allows duplicates and finds effects
 * by their sprite's name. Both lookups return on the first match in insertion order.
 */
package com.solnevan.heroism.model.effect;

import java.util.ArrayList;
import java.util.List;

public class AreaEffectHolder {

   private List<AreaEffect> areaEffects;

   public AreaEffectHolder() {
      this.areaEffects = new ArrayList<>();
   }

   public List<AreaEffect> getAreaEffects() {
      // Returns the live list itself, so a caller that changes it changes this holder.
      return this.areaEffects;
   }

   public void clear() {
      if (!this.areaEffects.isEmpty()) {
         this.areaEffects.clear();
      }
   }

   /**
    * Null effects are dropped here, though both lookups still skip null entries in case the list
    * is changed directly through getAreaEffects.
    */
   public void addEffect(AreaEffect newEffect) {
      if (newEffect != null) {
         this.areaEffects.add(newEffect);
      }
   }

   /**
    * Returns false for an empty holder or a null or empty name. Otherwise it returns true as soon
    * as any effect's sprite name equals the given name.
    */
   public boolean hasEffectWithSpriteName(String spriteName) {
      if (this.areaEffects.isEmpty()) {
         return false;
      }

      if (spriteName == null || spriteName.isEmpty()) {
         return false;
      }

      int numEffects = this.areaEffects.size();

      for (int effectIndex = 0; effectIndex < numEffects; effectIndex++) {
         Effect currEffect = this.areaEffects.get(effectIndex);
         if (currEffect != null && spriteName.equals(currEffect.getSprite().getName())) {
            return true;
         }
      }
      return false;
   }

   /**
    * Package-private counterpart of hasEffectWithSpriteName that returns the first matching
    * effect, or null under the same conditions.
    */
   AreaEffect getEffectWithSpriteName(String spriteName) {
      if (this.areaEffects.isEmpty()) {
         return null;
      }

      if (spriteName == null || spriteName.isEmpty()) {
         return null;
      }

      int numEffects = this.areaEffects.size();

      for (int effectIndex = 0; effectIndex < numEffects; effectIndex++) {
         AreaEffect currEffect = this.areaEffects.get(effectIndex);
         if (currEffect != null && spriteName.equals(currEffect.getSprite().getName())) {
            return currEffect;
         }
      }
      return null;
   }

}
