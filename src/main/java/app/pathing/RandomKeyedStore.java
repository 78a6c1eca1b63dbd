/*
 * Keeps a long as eight ints, each holding one byte of the value in its low 8 bits, with higher
 * bits OR-ed with masks from a table of 50 random values. Each pushValue starts one slot further
 * along that table, so storing the same value again leaves different ints. readValue rebuilds the
 * long from the low bytes alone.
 */
package app.pathing;

import java.util.Random;

/**
 * Holds a long split into eight bytes, each kept in the low 8 bits of an int
 * whose upper bits come from a rotating set of random masks.
 */
public class RandomKeyedStore {

    public static final int[] keyMask;

    public final int[] values = {0, 0, 0, 0, 0, 0, 0, 0};
    public int index = 0;

    static {
        Random random = new Random();
        int[] keys = new int[50];
        for(int i = 0; i < 50; i++) {
            // -256 clears the low 8 bits, so a mask never touches the byte it is combined with.
            keys[i] = random.nextInt() & -256;
        }
        keyMask = keys;
    }

    public void pushValue(long value) {
        int[] vals = this.values;
        int keyIndex = this.index;
        // The cast keeps 32 bits of the shifted value, but only the low 8 survive readValue's &
        // 255, so the bits mixed with the mask do not affect the result.
        vals[0] = (int) value | keyMask[keyIndex];
        vals[1] = (int) (value >> 8) | keyMask[(keyIndex + 1) % keyMask.length];
        vals[2] = (int) (value >> 16) | keyMask[(keyIndex + 2) % keyMask.length];
        vals[3] = (int) (value >> 24) | keyMask[(keyIndex + 3) % keyMask.length];
        vals[4] = (int) (value >> 32) | keyMask[(keyIndex + 4) % keyMask.length];
        vals[5] = (int) (value >> 40) | keyMask[(keyIndex + 5) % keyMask.length];
        vals[6] = (int) (value >> 48) | keyMask[(keyIndex + 6) % keyMask.length];
        vals[7] = (int) (value >> 56) | keyMask[(keyIndex + 7) % keyMask.length];
        this.index++;
        if(this.index >= keyMask.length) {
            this.index = 0;
        }
        // Writes five copies starting at frameIndex and advances by five. The reset keeps the next
        // start below length - 5 as long as nothing else moves frameIndex.
        long[] buffer = FrameStats.frameTimes;
        int index = FrameStats.frameIndex;
        buffer[index] = value;
        buffer[index + 1] = value;
        buffer[index + 2] = value;
        buffer[index + 3] = value;
        buffer[index + 4] = value;
        FrameStats.frameIndex = index + 5;
        if(FrameStats.frameIndex >= buffer.length - 5) {
            FrameStats.frameIndex = 0;
        }
    }

    public long readValue() {
        int[] vals = this.values;
        return 0 |
                (((long) vals[7]) << 56) |
                (((long) vals[6]) & 255) << 48 |
                (((long) vals[5]) & 255) << 40 |
                (((long) vals[4]) & 255) << 32 |
                (((long) vals[3]) & 255) << 24 |
                (((long) vals[2]) & 255) << 16 |
                (((long) vals[1]) & 255) << 8 |
                (((long) vals[0]) & 255);
    }

    public void addValue(long value) {
        // The sum wraps on long overflow before it is stored.
        pushValue(readValue() + value);
    }
}
