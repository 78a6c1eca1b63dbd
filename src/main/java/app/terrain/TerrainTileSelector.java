/*
 * Builds a 100-slot table of loot factories weighted by normalized heroism entries, then picks one
 * slot at random per call to create a coin entity. The random stream is seeded from tileId, so a
 * selector gives a repeatable sequence of picks.
 */
package app.terrain;

import app.effect.splat.CoinEntity;
import app.effect.splat.HeroismEntry;
import app.effect.splat.HeroismTable;
import app.loot.factory.AbstractLootFactory;
import app.map.grid.Grid;
import app.pool.CoinCaches;
import game.core.Game;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class TerrainTileSelector {

    /**
     * The table is static, so each new selector rewrites it for every existing selector.
     */
    public static final AbstractLootFactory[] tileTable = new AbstractLootFactory[100];
    public final Random random;

    public TerrainTileSelector(Game game, Grid grid, long tileId) {
        this.random = new Random(tileId);
        List<HeroismEntry> list = HeroismTable.buildEntries(game, true);
        HeroismTable.normalize(list);
        CoinCaches coinCaches = grid.cache;
        AbstractLootFactory[] tileTable = TerrainTileSelector.tileTable;
        // The list must be an ArrayList, or the cast throws. An empty list makes size −1, and the
        // final get throws.
        ArrayList<HeroismEntry> entries = (ArrayList<HeroismEntry>) list;
        int size = entries.size() - 1;
        // Each entry but the last takes its fraction of the remaining slots; the last one fills the rest.
        int filled = 0;
        for (int i = 0; i < size; ++i) {
            float fraction = entries.get(i).fraction;
            if (fraction > 0.0f) {
                // Fractions apply to the free slots, truncated to int. With three entries where
                // the first two have 0.5, the first takes 50, the second 25, and the last fills
                // the remaining 25.
                int count = (int) (fraction * Math.max(0, 100 - filled));
                AbstractLootFactory entityFactory = coinCaches.coinCacheFor((entries.get(i)).type);
                for (int j = 0; j < count; ++j) {
                    tileTable[filled] = entityFactory;
                    ++filled;
                }
            }
        }
        AbstractLootFactory entityFactory = coinCaches.coinCacheFor(entries.get(size).type);
        while (filled < 100) {
            tileTable[filled] = entityFactory;
            ++filled;
        }
    }

    public CoinEntity pickTile() {
        // nextInt(100) returns 0 to 99, so each slot is one percent of the odds.
        return tileTable[this.random.nextInt(100)].create();
    }
}
