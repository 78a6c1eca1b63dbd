/*
 * Tracks whether a point lies inside a named rectangle. While the item system is not suspended, it
 * submits a scheduler task named after this object to the pathfinder once each time the point
 * enters the rectangle. While suspended, hovered is left unchanged.
 */
package app.map.grid;

import game.core.GameContext;
import app.terrain.Rectangle;

public class Hoverable {
    public final String name;
    public final Rectangle bounds;
    public boolean hovered;

    public Hoverable(final String name, final Rectangle bounds) {
        this.name = name;
        this.bounds = bounds;
    }

    public void updateHover(final GameContext ctx, final float x, final float y) {
        if (ctx.itemSystem.suspended) {
            return;
        }
        final boolean active = this.bounds.containsPoint(x, y);
        if (active && !this.hovered) {
            ctx.pathfinder.submit(ctx.scheduler.createTask(this.name));
        }
        this.hovered = active;
    }
}
