/*
 * Keeps the effects on one creature in insertion order, along with summary flags. addEffect
 * appends an effect and raises hasHarmful, clearEffects ends every effect and resets all three
 * flags, and hasEffect looks an effect up by its template name.
 */
package battle.effect;

import c.b.a.t.p;
import game.core.Game;
import c.d.a.l0.character.Creature;

import java.util.ArrayList;
import java.util.List;

/*
 * Class: EffectList
 * Description: Effect List applied to Creature
 */
public class EffectList {

  public final Creature owner;
  public final List<Effect> effects;
  public boolean hasHarmful;
  public boolean hasInvincible;
  public boolean hasStun;

  public void addEffect(Game game, Effect effect) {
    if (effect != null) {
      effects.add(effect);
      if (effect.isHarmful())
        hasHarmful = true;
      if (effect.hasVisual) {
        Creature c = owner;
        p position = c.pathState.position;
        // The visual is built by the effect's own creator at the owner's current path position, so
        // the owner's pathState must be set before a visual effect is added.
        effect.visual = effect.kind.createStatusEffect(game, c, position);
      }
    }
  }

  public void clearEffects() {
    int count = effects.size();
    if (count > 0) {
      // Walks from last to first, so effects end in reverse order of addition; each one is flagged
      // ended and loses its visual before its onEnd runs.
      for (int idx = count - 1; idx >= 0; --idx) {
        Effect effect = effects.get(idx);
        Creature c = owner;
        effect.ended = true;
        if (effect.visual != null) {
          effect.visual.setActive(true);
          effect.visual = null;
        }
        effect.onEnd(c);
      }
      effects.clear();
    }
    hasHarmful = false;
    hasInvincible = false;
    hasStun = false;
  }

  public boolean hasEffect(EffectTemplate temp) {
    String key = temp.name;
    int cnt = effects.size();
    for (int idx = 0; idx < cnt; ++idx) {
      // Names compare case-insensitively, so an effect from any template whose name differs only
      // in letter case also counts as a match.
      if (key.equalsIgnoreCase(effects.get(idx).template.name))
        return true;
    }
    return false;
  }

  public EffectList(Creature owner) {
    this.owner = owner;
    this.effects = new ArrayList<Effect>();
  }
}
