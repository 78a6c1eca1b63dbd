/*
 * Stores each visited tile's visibility flag into the GridBitMap bit at indexOf(tile), the reverse
 * of BitSetReader. The bit is set when the tile is visible and cleared otherwise. A negative or
 * out-of-range index is logged and leaves the words untouched.
 */
package app.save2;

import app.map.grid.Tile;
import app.map.grid.TileVisitor;
import c.d.a.l0.p.grid.BitArray;
import c.d.a.l0.p.grid.GridBitMap;
import c.a.b.a.LayoutUtil;

public class BitSetWriter implements TileVisitor {
    public final GridBitMap bitSet;

    @Override
    public void visit(Tile tile) {
        GridBitMap bitMap = bitSet;
        boolean visible = tile.visibility.visible;
        BitArray bits = bitMap.bits;
        int bitIndex = bitMap.indexOf(tile);
        // Each word holds 64 bits.
        if (visible) {
            if (bitIndex < 0) {
                SaveUtils.logError("FixedBitSet.set() bitIndex=" + bitIndex + " - Cannot be negative.");
            } else {
                // Java masks a long shift count to its low six bits, so 1L << bitIndex selects bit
                // bitIndex mod 64 within the word; for bitIndex 70, wordIndex is 1 and bit 6 is
                // set.
                int wordIndex = bitIndex >> 6;
                long[] words = bits.words;
                if (wordIndex >= words.length) {
                    LayoutUtil.appendAndLogError(LayoutUtil.concat("FixedBitSet.set() bitIndex=", bitIndex, " wordIndex=", wordIndex, " words.length="),
                            bits.words.length);
                } else {
                    words[wordIndex] |= 1L << bitIndex;
                }
            }
        } else if (bitIndex < 0) {
            SaveUtils.logError("FixedBitSet.clear() bitIndex=" + bitIndex + " - Cannot be negative.");
        } else {
            int wordIndex = bitIndex >> 6;
            long[] words = bits.words;
            if (wordIndex >= words.length) {
                LayoutUtil.appendAndLogError(LayoutUtil.concat("FixedBitSet.clear() bitIndex=", bitIndex, " wordIndex=", wordIndex, " words.length="),
                        bits.words.length);
            } else {
                // Clearing ANDs with the inverted mask, so only this tile's bit changes and the
                // other 63 bits of the word are kept.
                words[wordIndex] &= ~(1L << bitIndex);
            }
        }
    }

    public BitSetWriter(GridBitMap bitSet) {
        this.bitSet = bitSet;
    }
}
