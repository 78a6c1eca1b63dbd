package app.battle.timer;

import c.d.a.l0.character.Creature;
import game.core.GameContext;

/**
 * Timer reading the armor rate stat from the stats tracker.
 */
public class ArmorRate extends ActionTimer {
    public ArmorRate(Creature creature) {
        super(creature);
    }

    /**
     * The value comes from gameState.statsTracker; the creature is only handed to the ActionTimer
     * constructor.
     */
    @Override
    public int readStat(GameContext gameState) {
        return gameState.statsTracker.armorRateStat.value;
    }
}
