/*
 * Draws the fixture that stands on a visible tile, tinted with the tile's lighting color, and
 * lifts tall fixtures by one tile.
 */
package app.ui.hud;

import app.light.TileColor;
import app.map.grid.Tile;
import app.map.grid.TileVisitor;
import fixture.core.FixtureInstance;
import game.core.Camera;
import game.core.GameContext;

public class OverlaySpriteRenderer implements TileVisitor {

    public final MapWidget owner;
    public final Camera renderer;
    public final GameContext game;

    public OverlaySpriteRenderer(MapWidget owner, Camera renderer, GameContext game) {
        this.owner = owner;
        this.renderer = renderer;
        this.game = game;
    }

    @Override
    public void visit(Tile tile) {
        FixtureInstance fi = tile.content;
        if (fi == null) {
            return;
        }
        TileColor visibility = tile.visibility;
        if (!visibility.visible) {
            return;
        }
        // tall fixtures are drawn one tile higher
        if (fi.description.isTall()) {
            // The position is copied into the widget's scratch bounds before the 16 is added to y,
            // so tile.position itself is never changed.
            owner.scratchBounds.copyFrom(tile.position);
            owner.scratchBounds.y += 16;
            renderer.tileToScreen(owner.scratchBounds, owner.tmpVector);
        } else {
            renderer.tileToScreen(tile.position, owner.tmpVector);
        }
        float color = visibility.getPackedColor(game);
        owner.spriteDrawer.renderSpriteScaled(fi.sprite, owner.tmpVector.b,
                owner.tmpVector.c_4, color);
    }
}
