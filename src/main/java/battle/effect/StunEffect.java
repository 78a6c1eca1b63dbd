package battle.effect;

import game.core.Game;
import c.d.a.l0.character.Creature;
import app.effect.EffectCreator;

/*
 * Class: StunEffect
 * Description: Effect applied to Creatures to stun them for a duration
 */
public class StunEffect extends Effect {

  /**
   * Same gates as FreezeEffect: the dead check comes first, then a resistant creature is stunned
   * only 25% of the time.
   */
  @Override
  public void applyEffect(Game game, Creature c) {
    if (c.isDead()) 
      return; // dead creatures are not stunned
    if (c.isResistant() && Math.random() < 0.75)
      return; // resistant creatures ignore the stun 75% of the time
    c.stuckDetector.stunned = true;
  }

  @Override
  public boolean isHarmful() {
    return true;
  }

  /**
   * Also the base of DeathStunEffect.
   */
  public StunEffect(EffectTemplate temp, Creature owner, long expires, int stacks, EffectCreator visualKind, boolean hasVisual) {
    super(temp, "character_effect_stun", owner, expires, stacks, visualKind, hasVisual);
  }
}
