/*
 * Keeps up to four area effects in a compact array in insertion order, with count marking how many
 * slots are filled. Effects are accepted only while they are not yet finished, and lookups by
 * sprite name skip any entry that has since finished or returned to its cache. Removal shifts
 * later entries left, so slots 0 to count-1 always stay filled.
 */
package app.effect;

import com.android.tools.r8.GeneratedOutlineSupport;
import com.solnevan.heroism.sprite.Sprite;

public class AreaEffectHolder {

  public final AreaEffect[] effects;
  public int count;

  public AreaEffectHolder() {
    // The capacity is fixed at four; addEffect drops anything beyond that without a message.
    effects = new AreaEffect[4];
    count = 0;
  }

  public AreaEffect findEffectByName(String spriteName) {
    if (count == 0) return null;
    if (spriteName == null || spriteName.isEmpty()) return null;
    for (int i = 0; i < count; i++) {
      AreaEffect effect = effects[i];
      // Finished or pooled effects stay in the array until they are removed, but they are never
      // returned here.
      if (effect == null || effect.isInUse() || effect.isActive()) continue;;
      Sprite sprite = effect.sprite;
      if (sprite != null && spriteName.equals(sprite.getName())) {
        return effect;
      }
    }
    return null;
  }

  public void addEffect(AreaEffect effect) {
    if (effect == null) return;
    // Only effects that have been acquired and are not yet finished are stored.
    if (effect.isInUse() || effect.isActive()) return;
    if (count < effects.length) {
      effects[count] = effect;
      ++count;
    }
  }

  public boolean hasEffect(String spriteName) {
    return findEffectByName(spriteName) != null;
  }

  public boolean isEmpty() {
    return count == 0;
  }

  public boolean isFull() {
    return count >= effects.length;
  }

  public void removeEffect(int index) {
    if (index < 0) {
      GeneratedOutlineSupport.O(GeneratedOutlineSupport.u("AreaEffectHolder.removeEffect() invalid negative index: "), index);
    } else if (index < count) {
      // The last element needs no shifting, only clearing.
      if (index == count - 1) {
        effects[index] = null;
        --count;
      } else {
        // Example: with count 3 and index 0 this gives 2, so slots 1 and 2 move to 0 and 1, count
        // becomes 2 and slot 2 is cleared.
        int elementsRemaining = count - index - 1;
        if (elementsRemaining > 0) {
          AreaEffect[] array = effects;
          System.arraycopy(array, index + 1, array, index, elementsRemaining);
        }
        effects[--count] = null;
      }
    } else {
      GeneratedOutlineSupport.O(GeneratedOutlineSupport.v("AreaEffectHolder.removeEffect() invalid index: ", index, " size: "), count);
    }
  }
}
