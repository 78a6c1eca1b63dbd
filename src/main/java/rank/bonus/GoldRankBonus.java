package rank.bonus;

import app.stats.StatType;
import game.core.Game;

/**
 * A double-valued rank bonus shown with a coin icon that passes its doubleAmount to the party
 * object in game.levelBuilder when applied.
 */
public class GoldRankBonus extends RankBonus {

    public GoldRankBonus(Game game, String name, double amount) {
        super(name, "rank_bonus_gold", game.sprites.getSprite("GOLD_COIN_20"), amount);
    }

    @Override
    public StatType valueType() {
        return StatType.DOUBLE;
    }

    @Override
    public void applyEffect(Game game) {
        game.levelBuilder.addToPendingXp(doubleAmount);
    }
}
