/*
 * Holds the pan state that MapScreen.onUpdate reads and writes while the map tab is open: the last
 * touch point, velocity, a scratch world position, and whether the previous frame was dragging.
 */
package c.d.a.r0.map;

import game.core.Camera;
import game.core.Game;
import app.camera.input.InputHandler;
import c.b.a.t.p;

public class PanController {
    public final p touchPosition = new p();
    public final p velocity = new p();
    public final p tempPosition = new p();
    public boolean wasDragging = false;
    public final Game game;
    public final Camera camera;
    public final InputHandler input;
    public final MapScreen screen;
    
    public PanController(Game game, Camera camera, InputHandler input, MapScreen screen) {
        this.game = game;
        this.camera = camera;
        this.input = input;
        this.screen = screen;
    }
}
