package c.d.a.r0.map;

import app.camera.input.InputHandler;
import c.b.a.t.p;

/**
 * Reusable path buffers beside the input handler and origin; starts not dirty.
 */
public class PathState {

    public boolean dirty;

    public final InputHandler graph;
    public final p origin;

    public final p path = new p();
    public final p tempPath = new p();

    public PathState(InputHandler graph, p origin) {
        this.dirty = false;
        this.graph = graph;
        this.origin = origin;
    }
}
