/*
 * Caches per-tile values against long keys. lookup returns cachedValue only on a matching
 * cachedKey and -1 otherwise. update resets tile, count, state and validity whenever a different
 * key arrives, then records visibility; reset leaves cachedKey and cachedValue alone.
 */
package app.map.grid;

public class TileCache {
    public Tile tile;
    public long key;
    public boolean valid;
    public int count;
    public int state;
    public boolean visible;
    public long cachedKey;
    public int cachedValue;

    public int lookup(final long otherKey) {
        if (this.cachedKey != otherKey) {
            return -1;
        }
        return this.cachedValue;
    }

    public final void reset(final long k) {
        this.key = k;
        this.valid = false;
        this.tile = null;
        this.count = 0;
        this.state = 0;
        this.visible = false;
    }

    public void update(final boolean visible, final long k) {
        if (this.key != k) {
            this.reset(k);
        }
        this.visible = visible;
    }
}
