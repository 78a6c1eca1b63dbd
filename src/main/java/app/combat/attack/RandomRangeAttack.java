/*
 * Radius attack part whose radius is drawn anew on each call.
 */
package app.combat.attack;

import game.core.GameContext;
import app.effect.EffectCreator;
import app.effect.EffectFactory;
import game.steering.Steering;

public class RandomRangeAttack extends RadiusAttackActionPart {
  
  @Override
  public void begin(MultiPartAttack state, GameContext g, EffectCreator spriteSource, EffectFactory movementSource, Steering delegate) {
    super.begin(state, g, spriteSource, movementSource, delegate);
  }
  
  @Override
  public float getRadius() {
    // Math.random lies in [0,1), so the radius lies in [8,16): a draw of 0.5 gives 12.
    return 8f + ((float)Math.random()*8f);
  }
  
}
