/*
 * Records which grid tiles the character has ever seen as one bit per tile, copying that flag out
 * of tiles and back into them, and converts the bits to and from a JSON array of hexadecimal
 * strings. Tiles map to bits in column-major order relative to the grid's origin tile, using the
 * row count taken from the settings at construction, so the settings must match the grid whose
 * tiles are passed in. Export and load work on whole 64-bit words of the bit set.
 */
package com.solnevan.heroism.model.grid.state;

import com.google.gson.JsonArray;
import com.solnevan.heroism.model.grid.Grid;
import com.solnevan.heroism.model.grid.GridSettings;
import com.solnevan.heroism.model.grid.GridTile;

/**
 * Utility class for helping to store tile visibility as a bit set so revealed tiles can be preserved.
 */
public class TileVisibilityState {

    private int gridTileRows;

    private FixedBitSet visibilityBits;

    public TileVisibilityState(GridSettings gridSettings) {
        this.gridTileRows = gridSettings.gridTileHeight;

        int totalTiles = gridSettings.gridTileWidth * gridSettings.gridTileHeight;
        this.visibilityBits = new FixedBitSet(totalTiles);
    }

    public void setTileVisibility(GridTile tile) {
        boolean everVisibleToCharacter = tile.getLighting().isEverVisibleToCharacter();
        visibilityBits.set(getTileIndex(tile), everVisibleToCharacter);
    }

    public void applyTileVisibility(GridTile tile) {
        boolean everVisibleToCharacter = visibilityBits.get(getTileIndex(tile));
        tile.getLighting().setEverVisibleToCharacter(everVisibleToCharacter);
    }

    private int getTileIndex(GridTile tile) {
        Grid grid = tile.getGrid();
        int originTileCol = grid.getOriginTileCol();
        int originTileRow = grid.getOriginTileRow();

        int tileCol = tile.getTileCol() - originTileCol;
        int tileRow = tile.getTileRow() - originTileRow;

        // Column-major index: with 10 rows, a tile 3 columns and 4 rows from the origin gets 3 *
        // 10 + 4 = 34. A tile left of the origin can give a negative index, which the bit set
        // ignores on write and reads as not visible.
        return (tileCol * gridTileRows) + tileRow;
    }

    public boolean isAnyTileVisible() {
        long[] words = visibilityBits.getWords();
        for (int idx = 0; idx < words.length; idx++) {
            if (words[idx] != 0) {
                return true;
            }
        }

        return false;
    }

    public JsonArray getEncodedArray() {
        JsonArray result = new JsonArray();

        long[] words = visibilityBits.getWords();
        for (int idx = 0; idx < words.length; idx++) {
            // Long.toHexString writes the word as unsigned with no leading zeros, so a word with
            // all bits set becomes sixteen f digits and an empty word becomes 0.
            String encodedValue = Long.toHexString(words[idx]);
            result.add(encodedValue);
        }

        return result;
    }

    public void loadEncodedArray(JsonArray encodedData) {
        long[] words = visibilityBits.getWords();
        // Extra array entries are ignored, and words without an entry keep their current value.
        int count = Math.min(encodedData.size(), words.length);

        for (int idx = 0; idx < count; idx++) {
            String encodedValue = encodedData.get(idx).getAsString();
            words[idx] = parseUnsignedLong(encodedValue, 16);
        }
    }

    /**
     * Parses an unsigned long value; null, empty, negative and overflowing input yield 0.
     */
    private static long parseUnsignedLong(String s, int radix)
    {
        if (s == null)  {
            return 0L;
        }
        int len = s.length();
        if (len > 0) {
            char firstChar = s.charAt(0);
            if (firstChar == '-') {
                return 0L;
            } else {
                // Hex strings of up to 12 digits fit a signed long and go straight to
                // Long.parseLong; longer ones are parsed without their last digit, then scaled by
                // the radix with the last digit added, so a value with the top bit set can be
                // read. Example: for sixteen f digits the first 15 parse to 0x0fffffffffffffff,
                // and times 16 plus 15 gives all 64 bits set.
                if (len > 12 && (radix != 10 || len > 18)) {
                    long first = Long.parseLong(s.substring(0, len - 1), radix);
                    int second = Character.digit(s.charAt(len - 1), radix);
                    if (second < 0) {
                        return 0L;
                    }
                    long result = first * (long)radix + (long)second;
                    // A result that is unsigned-smaller than the leading part shows the value
                    // wrapped past 64 bits, and 0 is returned instead.
                    return compareUnsigned(result, first) < 0 ? 0L : result;
                } else {
                    return Long.parseLong(s, radix);
                }
            }
        } else {
            return 0L;
        }
    }

    private static int compareUnsigned(long x, long y)
    {
        // Adding Long.MIN_VALUE flips the sign bit, so a signed comparison orders the values as
        // unsigned: -1, with all bits set, becomes the largest value.
        return compare(x + Long.MIN_VALUE, y + Long.MIN_VALUE);
    }

    @Override
    public String toString() {
        return visibilityBits.toString();
    }

    /**
     * Compares {@code (Long)x.longValue()} with {@code (Long)y.longValue()}
     */
    private static int compare(long x, long y)
    {
        return x < y ? -1 : (x == y ? 0 : 1);
    }

}
