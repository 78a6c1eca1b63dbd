/*
 * Pairs a target position with the color its square is drawn in.
 */
package app.ui.loading;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.graphics.Color;

public class PathNode {
	public final Vector2 position;
	public final Color color;
	public PathNode(Vector2 position, Color color) {
		this.position = position;
		this.color = color;
	}
}
