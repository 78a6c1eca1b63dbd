/*
 * Tracks what a mover is working on: either a Pickup sprite or a Grid part, along with the tile it
 * started from and a finished flag. Each start method calls reset first. Only the target set by
 * the latest start call stays non-null.
 */
package c.d.a.l0.character;

import c.b.a.t.p;
import app.effect.splat.Pickup;
import app.map.grid.Grid;
import app.map.grid.Tile;

public class ActionState extends CharacterMover {
    public Pickup sprite;
    public Grid part;
    public boolean activated;

    @Override
    public void startSprite(Pickup sprite, p global, Tile tile) {
        // Reset runs before assignment, so a part left over from an earlier startPart is cleared.
        // A null global leaves position as this call found it.
        reset();
        currentTile = tile;
        if (global != null) {
            position.i(global);
        }
        this.sprite = sprite;
    }

    @Override
    public void startPart(Grid part, Tile tile) {
        reset();
        currentTile = tile;
        tile.centerOn(position);
        this.part = part;
    }

    @Override
    public Pickup getSpriteState() {
        return sprite;
    }

    @Override
    public Grid getPartState() {
        return part;
    }

    @Override
    public boolean isFinished() {
        return activated;
    }

    @Override
    public void reset() {
        super.reset();
        sprite = null;
        activated = false;
        part = null;
    }

    @Override
    public void setFinished(boolean finished) {
        activated = finished;
    }
}
