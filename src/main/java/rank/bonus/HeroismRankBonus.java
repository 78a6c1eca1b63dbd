package rank.bonus;

import app.stats.StatType;
import game.core.Game;

/**
 * A double-valued rank bonus with a heroism icon that passes its doubleAmount to the party object
 * in game.levelBuilder when applied.
 */
public class HeroismRankBonus extends RankBonus {

    public HeroismRankBonus(Game game, String name, double amount) {
        super(name, "rank_bonus_heroism", game.sprites.getSprite("HEROISM_00"), amount);
    }

    @Override
    public void applyEffect(Game game) {
        game.levelBuilder.addToPendingGold(doubleAmount);
    }

    @Override
    public StatType valueType() {
        return StatType.DOUBLE;
    }

}
