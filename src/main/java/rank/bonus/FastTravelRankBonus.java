package rank.bonus;

import game.core.Game;

/**
 * A whole-number rank bonus that, when applied, passes its amount to levelBuilder.addElapsedTime.
 */
public class FastTravelRankBonus extends RankBonus {

    public FastTravelRankBonus(Game game, String name, long amount) {
        super(name, "rank_bonus_fast_travel", game.sprites.getSprite("FAST_TRAVEL_22"), amount);
    }

    @Override
    public void applyEffect(Game game) {
        game.levelBuilder.addElapsedTime(longAmount);
    }
}
