/*
 * Keeps a fixed-capacity set of bits packed into an array of 64-bit longs, with single-bit set,
 * clear and read by index. Negative or past-capacity indices are logged and ignored on write and
 * read back as false, so a bad index never throws here. The backing array is exposed to the
 * package so another class can scan, export and overwrite whole words directly.
 */
package com.solnevan.heroism.model.grid.state;

import com.solnevan.heroism.util.Log;

/**
 * Stores a fixed number of bits as a simple array of long values that can be manipulated as needed.
 *
 * This implementation is very basic as it does not content the heavy requirements involved with concurrency.
 */
public class FixedBitSet {

    private static final int ADDRESS_BITS_PER_WORD = 6;     // Resulting in words storing 64 bits each.

    private long[] words;

    FixedBitSet(int bits) {
        if (bits < 0) {
            throw new NegativeArraySizeException("nbits < 0: " + bits);
        }
        // Rounds the bit count up to whole words: 100 bits gives (99 >> 6) + 1 = 2 words, and 0
        // bits gives (-1 >> 6) + 1 = 0 words. Capacity is therefore a multiple of 64, so indices
        // past the requested count are accepted up to the end of the last word.
        int size = wordIndex(bits - 1) + 1;

        this.words = new long[size];
    }

    long[] getWords() {
        // Returns the live array, not a copy, so writes through it change this set.
        return words;
    }

    public void set(int bitIndex) {
        if (bitIndex < 0) {
            Log.error("FixedBitSet.set() bitIndex=" + bitIndex + " - Cannot be negative.");
            return;
        }

        int wordIndex = wordIndex(bitIndex);

        if (wordIndex >= words.length) {
            Log.info("FixedBitSet.set() bitIndex=" + bitIndex + " wordIndex=" + wordIndex + " words.length=" + words.length);
            return;
        }

        // Java uses only the low 6 bits of a long shift count, so 1L << 70 equals 1L << 6: index
        // 70 sets bit 6 of word 1.
        words[wordIndex] |= (1L << bitIndex);
    }

    public void set(int bitIndex, boolean value) {
        if (value) {
            set(bitIndex);
        } else {
            clear(bitIndex);
        }
    }

    public void clear(int bitIndex) {
        if (bitIndex < 0) {
            Log.error("FixedBitSet.clear() bitIndex=" + bitIndex + " - Cannot be negative.");
            return;
        }

        int wordIndex = wordIndex(bitIndex);

        if (wordIndex >= words.length) {
            Log.info("FixedBitSet.clear() bitIndex=" + bitIndex + " wordIndex=" + wordIndex + " words.length=" + words.length);
            return;
        }

        words[wordIndex] &= ~(1L << bitIndex);
    }

    public boolean get(int bitIndex) {
        if (bitIndex < 0) {
            return false;
        }

        int wordIndex = wordIndex(bitIndex);

        if (wordIndex >= words.length) {
            Log.info("FixedBitSet.get() bitIndex=" + bitIndex + " wordIndex=" + wordIndex + " words.length=" + words.length);
            return false;
        }

        return (words[wordIndex] & (1L << bitIndex)) != 0;
    }

    @Override
    public String toString() {
        int wordsInUse = words.length;
        StringBuilder builder = new StringBuilder();
        builder.append("FixedBitSet. words=").append(wordsInUse)
                .append("\n");

        for (int index = 0; index < words.length; index++) {
            builder.append(Long.toBinaryString(words[index]));
            if (index % 3 == 0) {
                builder.append("\n");
            } else {
                builder.append("  ");
            }
        }

        return builder.toString();
    }

    /**
     * Given a bit index, return word index containing it.
     */
    private static int wordIndex(int bitIndex) {
        return bitIndex >> ADDRESS_BITS_PER_WORD;
    }

}
