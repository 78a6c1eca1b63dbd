package app.ui.loading;

import c.b.a.t.p;

/**
 * One dot moving from an edge origin to its node. elapsed and glowTime count in frame-delta units.
 */
public class Trail {
	public final float length;
	public final p origin;
	public final p position;
	public final PathNode target;
	public float elapsed;
	public float glowTime;
	public boolean finished;
	public static final p scratch = new p();

	public Trail(p origin, PathNode target) {
		this.origin = origin;
		this.position = new p(origin);
		this.target = target;
		// Every dot has the same travel time, so all dots in a trail arrive together.
		this.length = 40;
		this.elapsed = 0;
		this.finished = false;
	}
}
