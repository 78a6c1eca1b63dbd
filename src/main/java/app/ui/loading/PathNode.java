package app.ui.loading;

import c.b.a.t.p;
import com.badlogic.gdx.graphics.Color;

/**
 * One grid cell: where its dot ends up and what colour it is.
 */
public class PathNode {
	public final p position;
	public final Color color;
	public PathNode(p position, Color color) {
		this.position = position;
		this.color = color;
	}
}
