package rank.bonus;

import app.pathing.RandomUtil;
import app.save2.SaveUtils;
import game.core.Game;

/**
 * Builds fast-travel bonuses: a fresh one draws its amount from RandomUtil, and a saved one is
 * restored from its stored long.
 */
public class FastTravelCreditRankBonusCreator extends RankBonusCreator {

    public FastTravelCreditRankBonusCreator(String name) {
        super(name);
    }

    @Override
    public RankBonus createBonus(Game game) {
        // If nextInt(6) yields 0 to 5, the credit is between 4 and 9.
        return new FastTravelRankBonus(game, name, RandomUtil.nextInt(6) + 4);
    }

    @Override
    public RankBonus createBonusFromLong(Game game, long amount) {
        return new FastTravelRankBonus(game, name, amount);
    }

    @Override
    public RankBonus createBonusFromDouble(Game game, double amount) {
        SaveUtils.logError("FastTravelCreditRankBonusCreator.createBonusFromSave() double version invoked.");
        return null;
    }

}
