/*
 * Bundles the game, an input handler, a velocity value and a dragged flag as shared camera state,
 * with no behaviour of its own.
 */
package app.camera.input;

import game.core.Game;
import c.b.a.t.p;

public class CameraController {

	public final Game game;
	public final InputHandler handler;

	public final p velocity;

	public boolean dragged;

	public CameraController(Game game, InputHandler handler) {
		this.game = game;
		this.handler = handler;
		velocity = new p();
	}
}
