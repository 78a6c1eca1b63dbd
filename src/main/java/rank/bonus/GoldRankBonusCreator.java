package rank.bonus;

import app.save2.SaveUtils;
import app.stats.StatType;
import game.core.Game;

/**
 * Builds gold bonuses from the scene graph's value for the next counter step, with a floor of
 * 1000. Stored amounts are restored as doubles, and a long amount is logged but still accepted.
 */
public class GoldRankBonusCreator extends RankBonusCreator {

    public GoldRankBonusCreator(String name) {
        super(name);
    }

    @Override
    public RankBonus createBonus(Game game) {
        double goldWorth = game.sceneGraph.valueFor(game.sceneGraph.valueCounter + 1);
        // The floor applies to small values: a goldWorth of 640 becomes 1000, while 2500 stays
        // 2500.
        return new GoldRankBonus(game, name, Math.max(1000, goldWorth));
    }

    @Override
    public RankBonus createBonusFromDouble(Game game, double amount) {
        return new GoldRankBonus(game, name, amount);
    }

    @Override
    public RankBonus createBonusFromLong(Game game, long amount) {
        SaveUtils.logError("GoldRankBonusCreator.createBonusFromSave() long version invoked.");
        return new GoldRankBonus(game, name, amount);
    }

    @Override
    public StatType valueType() {
        return StatType.DOUBLE;
    }
}
