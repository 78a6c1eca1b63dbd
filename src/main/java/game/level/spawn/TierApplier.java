/*
 * Same steps as LevelApplier, with the int named tier: store it as second, then recompute first
 * through tempo.
 */
package game.level.spawn;

import game.core.GameContext;
import c.d.a.l0.character.Creature;
import app.battle.timer.BattleState;

public class TierApplier implements Effect {

    @Override
    public void apply(GameContext context, Creature c, int tier) {
        BattleState bs = c.getBattleState();
        bs.second = tier;
        bs.first = bs.tempo().apply(context, c);
    }
}
