/*
 * Holds a dirty flag, a shared origin vector and the input handler for a path, plus two vectors
 * owned by each instance.
 */
package c.d.a.r0.map;

import app.camera.input.InputHandler;
import com.badlogic.gdx.math.Vector2;

public class PathState {

    public boolean dirty;

    public final InputHandler graph;
    /**
     * Stored as the given reference, so changes made by the caller show through here.
     */
    public final Vector2 origin;

    public final Vector2 path = new Vector2();
    public final Vector2 tempPath = new Vector2();

    public PathState(InputHandler graph, Vector2 origin) {
        this.dirty = false;
        this.graph = graph;
        this.origin = origin;
    }
}
