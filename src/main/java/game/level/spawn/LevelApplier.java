/*
 * Writes the level into the creature's BattleState field second, then recomputes first through
 * bs.tempo().
 */
package game.level.spawn;

import game.core.GameContext;
import c.d.a.l0.character.Creature;
import app.battle.timer.BattleState;

public class LevelApplier implements Effect {

    @Override
    public void apply(GameContext context, Creature c, int level) {
        BattleState bs = c.getBattleState();
        bs.second = level;
        bs.first = bs.tempo().apply(context, c);
    }
}
