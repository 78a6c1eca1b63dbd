/*
 * Holds one particle's state: origin, current position (starting as a copy of origin), target
 * node, elapsed and glow time, and a finished flag.
 */
package app.ui.loading;

import com.badlogic.gdx.math.Vector2;

public class Trail {
	public final float length;
	public final Vector2 origin;
	public final Vector2 position;
	public final PathNode target;
	public float elapsed;
	public float glowTime;
	public boolean finished;
	/**
	 * Static, so a single vector is shared by every Trail.
	 */
	public static final Vector2 scratch = new Vector2();

	public Trail(Vector2 origin, PathNode target) {
		this.origin = origin;
		this.position = new Vector2(origin);
		this.target = target;
		this.length = 40;
		this.elapsed = 0;
		this.finished = false;
	}
}
