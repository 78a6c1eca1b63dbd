/*
 * Allocates enough 64-bit words to hold a requested number of bits and prints them as binary text.
 * The bits live directly in the public words array.
 */
package c.d.a.l0.p.grid;

/**
 * Simple BitSet implementation wrapping a long array
 */
public class BitArray {

    public long[] words;

    public BitArray(int nbits) {
        if (nbits < 0) {
            throw new NegativeArraySizeException("nbits < 0: " + nbits);
        }
        // Rounds up to whole words: 64 bits gives 1 word and 65 gives 2, while 0 gives 0 because
        // -1 >> 6 stays -1.
        words = new long[(((nbits - 1) >> 6) + 1)];
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder("FixedBitSet. words=");
        b.append(words.length).append("\n");
        for (int i = 0; i < words.length; i++) {
            b.append(Long.toBinaryString(words[i]));
            if (i % 3 == 0) {
                b.append("\n");
            } else {
                b.append("  ");
            }
        }
        return b.toString();
    }
}
