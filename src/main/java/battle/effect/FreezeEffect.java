package battle.effect;

import game.core.Game;
import c.d.a.l0.character.Creature;
import app.effect.EffectCreator;

/*
 * Class: FreezeEffect
 * Description: Effect applied to Creatures to have them freeze in place
 */
public class FreezeEffect extends Effect {

  /**
   * Only sets the frozen flag. Dead creatures are skipped before the resistance roll, so they
   * never draw a random number.
   */
  @Override
  public void applyEffect(Game game, Creature c) {
    if (c.isDead()) 
      return; // dead creatures are not frozen
    if (c.isResistant() && Math.random() < 0.75)
      return; // resistant creatures ignore the freeze 75% of the time
    c.stuckDetector.frozen = true;
  }

  @Override
  public boolean isHarmful() {
    return true;
  }

  public FreezeEffect(EffectTemplate temp, Creature owner, long expires, int stacks, EffectCreator visualKind, boolean hasVisual) {
    super(temp, "character_effect_freeze", owner, expires, stacks, visualKind, hasVisual);
  }
}
