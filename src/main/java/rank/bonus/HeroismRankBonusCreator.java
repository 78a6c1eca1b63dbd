package rank.bonus;

import app.map.grid.GridSettings;
import app.save2.SaveUtils;
import app.stats.StatType;
import game.core.Game;

/**
 * Builds heroism bonuses by simulating orb pickups over half the cells of entityGroupA's grid:
 * each roll adds twice the per-orb heroism. Stored doubles are restored directly, and a long
 * amount is logged but widened and accepted.
 */
public class HeroismRankBonusCreator extends RankBonusCreator {

    public HeroismRankBonusCreator(String name) {
        super(name);
    }

    @Override
    public RankBonus createBonus(Game game) {
        double amount = 0;
        GridSettings settings = game.entityGroupA.gridSettings;
        int gridCount = settings.getWidth() * settings.getHeight();
        // Integer division, e.g. a 9 x 7 grid gives 63 / 2 = 31 rolls. Unlike the experience
        // creator there is no minimum, so a grid with fewer than two cells yields an amount of 0.
        int amountCount = gridCount / 2;

        for (int i = 0; i < amountCount; i++) {
            // Each roll draws a new float from game.logger, so repeated calls give different
            // totals.
            double heroismPerOrb = SaveUtils.getHeroismPerOrbWithBonus(game, game.logger.nextFloat());
            amount += heroismPerOrb * 2;
        }
        return new HeroismRankBonus(game, name, amount);
    }

    @Override
    public RankBonus createBonusFromDouble(Game game, double amount) {
        return new HeroismRankBonus(game, name, amount);
    }

    @Override
    public RankBonus createBonusFromLong(Game game, long amount) {
        SaveUtils.logError("HeroismRankBonusCreator.createBonusFromSave() Long version of amount invoked.");
        return new HeroismRankBonus(game, name, amount);
    }

    @Override
    public StatType valueType() {
        return StatType.DOUBLE;
    }
}
