/*
 * Collectible whose effect sets an IntStat to multiplier times the stack count and whose
 * description shows that stat value.
 */
package collectible;

import game.core.Game;

import app.stats.IntStat;

public abstract class StatCollectible extends IdentifiableCollectible {

    public final IntStat stat;
    public final int multiplier;

    public StatCollectible(Game game, String spriteName, String nameKey, String descriptionKey,
                           IntStat stat, int multiplier) {
        super(game, spriteName, nameKey, descriptionKey);
        this.stat = stat;
        this.multiplier = multiplier;
    }

    /**
     * Overwrites rather than adds: multiplier 5 with a stack of 3 sets the stat to 15.
     */
    @Override
    public void applyEffect(Game game) {
        stat.value = multiplier * stackCount;
    }

    @Override
    public String buildDescription(Game game) {
        return game.scheduler.formatString(descriptionKey, stat.value);
    }
}
