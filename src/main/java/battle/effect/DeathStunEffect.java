package battle.effect;

import c.d.a.l0.character.Creature;
import app.battle.timer.BattleState;
import app.effect.EffectCreator;

/*
 * Class: DeathStunEffect
 * Description: Stun applied after a companion or minion dies
 */
public class DeathStunEffect extends StunEffect {

  @Override
  public void onEnd(Creature c) {
    // resync the battle state from its tempo counter once the stun is over
    BattleState bs = c.getBattleState();
    // Sets first to the tempo counter's current value, so the battle state resumes from the moment
    // the stun ends.
    bs.first = bs.tempo().counter();
  }

  /**
   * Ownerless stun that keeps StunEffect's dead and resistance checks.
   */
  public DeathStunEffect(EffectTemplate temp, long expires, int stacks, EffectCreator visualKind, boolean hasVisual) {
    super(temp, null, expires, stacks, visualKind, hasVisual);
  }
}
