/*
 * Copies one bit per tile from a GridBitMap into that tile's visibility flag, as a TileVisitor run
 * over tiles. The bit position comes from GridBitMap.indexOf, and the flag is written on every
 * visit, so a missing or out-of-range bit clears it.
 */
package app.save2;

import app.light.TileColor;
import app.map.grid.Tile;
import app.map.grid.TileVisitor;
import c.d.a.l0.p.grid.BitArray;
import c.d.a.l0.p.grid.GridBitMap;
import c.a.b.a.LayoutUtil;

public class BitSetReader implements TileVisitor {
    public final GridBitMap bitSet;

    @Override
    public void visit(Tile tile) {
        GridBitMap bitMap = bitSet;
        TileColor visibility = tile.visibility;
        BitArray bits = bitMap.bits;
        // A negative index skips the lookup and leaves visible false.
        int bitIndex = bitMap.indexOf(tile);
        boolean visible = false;
        // Each word holds 64 bits.
        if (bitIndex >= 0) {
            // bitIndex 70 reads word 1; a long shift uses only the low six bits of its count, so
            // the test below checks bit 6 of that word.
            int wordIndex = bitIndex >> 6;
            long[] words = bits.words;
            if (wordIndex >= words.length) {
                LayoutUtil.appendAndLogError(LayoutUtil.concat("FixedBitSet.get() bitIndex=", bitIndex, " wordIndex=", wordIndex, " words.length="),
                        bits.words.length);
            } else if ((words[wordIndex] & 1L << bitIndex) != 0L) {
                visible = true;
            }
        }
        visibility.visible = visible;
    }

    public BitSetReader(GridBitMap bitSet) {
        this.bitSet = bitSet;
    }
}
