package app.combat.attack;

import game.core.Game;
import app.stats.IntStat;
import c.d.a.l0.character.Creature;

public class GatedAttack extends PathAttackAction {
  
  public IntStat gate;
  
  @Override
  public void assignEffect(Game g, Creature target) {
    // The effect is applied only when the gate's roll succeeds for the attacker; otherwise the
    // call does nothing.
    if (gate.rollChance(g, attack.attacker)) {
      super.assignEffect(g, target);
    }
  }
}
