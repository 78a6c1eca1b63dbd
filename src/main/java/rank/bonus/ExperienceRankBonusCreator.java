package rank.bonus;

import app.save2.SaveUtils;
import app.stats.StatType;
import game.core.Game;

/**
 * Builds experience bonuses by simulating orb pickups: it sums twice the per-orb experience over a
 * roll count derived from effective damage and spawn count at the party's level. A stored double
 * is restored directly.
 */
public class ExperienceRankBonusCreator extends RankBonusCreator {

    public ExperienceRankBonusCreator(String name) {
        super(name);
    }

    @Override
    public RankBonus createBonus(Game game) {
        double experiencePerOrb;
        double amount = 0;
        int avgDamage = SaveUtils.getEffectiveDamage(game, game.levelBuilder.level);
        int avgSpawnCount = SaveUtils.getSpawnCount(game, false, game.levelBuilder.level);
        // Integer division, e.g. damage 5 and spawn count 3 give 15 / 2 = 7 rolls; the max
        // guarantees at least one roll when the product is 0 or 1.
        int amountCount = Math.max(1, avgDamage * avgSpawnCount / 2);

        for (int i = 0; i < amountCount; i++) {
            // Each roll draws a new float from game.journal, so the total varies between calls
            // even with the same inputs.
            experiencePerOrb = SaveUtils.getExperiencePerOrb(game, game.journal.nextFloat());
            amount += experiencePerOrb * 2;
        }
        return new ExperienceRankBonus(game, name, amount);
    }

    @Override
    public RankBonus createBonusFromDouble(Game game, double amount) {
        return new ExperienceRankBonus(game, name, amount);
    }

    @Override
    public RankBonus createBonusFromLong(Game game, long amount) {
        SaveUtils.logError("ExperienceRankBonusCreator.createBonusFromSave() long version invoked.");
        // The long is widened to double to match the constructor, so the bonus is still built
        // after the error is logged.
        return new ExperienceRankBonus(game, name, amount);
    }

    @Override
    public StatType valueType() {
        return StatType.DOUBLE;
    }
}
