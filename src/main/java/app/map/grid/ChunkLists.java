/*
 * Holds two separate mutable lists of chunks, one for active and one for pending, both empty at
 * first.
 */
package app.map.grid;

import java.util.ArrayList;
import java.util.List;

public class ChunkLists {
    public final List<Chunk> activeChunks;
    public final List<Chunk> pendingChunks;

    public ChunkLists() {
        this.activeChunks = new ArrayList<>();
        this.pendingChunks = new ArrayList<>();
    }
}
