/*
 * Tile visitor that draws per-fixture overlays for the MapWidget. For a tile holding a fixture, it
 * returns early if the tile is not visible. Otherwise it draws the fixture's label in its text
 * color when the description reports one, then draws the description's overlay sprite, if any,
 * through the widget's sprite drawer. Label and sprite placement both reuse the widget's
 * scratchBounds and tmpVector, so these are overwritten on every visited tile.
 */
package app.ui.hud;

import app.map.grid.Tile;
import app.map.grid.TileVisitor;
import c.b.a.t.p;
import com.solnevan.heroism.sprite.Sprite;
import fixture.core.FixtureInstance;
import game.core.Camera;
import game.core.GameContext;

public class TileOverlayRenderer implements TileVisitor {
    public final MapWidget owner;
    public final GameContext game;
    public final Camera renderer;

    public TileOverlayRenderer(MapWidget owner, GameContext game, Camera renderer) {
        this.owner = owner;
        this.game = game;
        this.renderer = renderer;
    }

    @Override
    public void visit(Tile tile) {
        FixtureInstance fixture = tile.content;
        if (fixture != null) {
            // A hidden tile draws nothing, not even its overlay sprite.
            if (!tile.visibility.visible) {
                return;
            }

            if (fixture.description.hasLabel(game, fixture)) {
                if (fixture.description.hasLabelOffset()) {
                    owner.scratchBounds.copyFrom(tile.position);
                    owner.scratchBounds.y += 16;
                    renderer.tileToScreen(owner.scratchBounds, owner.tmpVector);
                } else {
                    renderer.tileToScreen(tile.position, owner.tmpVector);
                }

                owner.font.setColor(fixture.description.getTextColor(game, fixture));
                p textPos = owner.tmpVector;
                // Label text sits 20 right and 12 up from the tile position (one row higher with a
                // label offset) before the world-to-screen conversion. For example, a tile at
                // (32, 48) puts the text at (52, 60).
                textPos.b = tile.position.x + 16 + 4;
                textPos.c_4 = tile.position.y + 8 + 4 + (fixture.description.hasLabelOffset() ? 16 : 0);
                // The conversion happens in place: textPos is both the source and the destination.
                game.camera.worldToScreen(textPos, textPos);
                owner.font.draw(owner.batch, fixture.description.getLabel(game, fixture), textPos.b, textPos.c_4);
            }

            // The sprite is drawn after the label and independently of it, so a fixture can show a
            // sprite without having a label.
            Sprite overlaySprite = fixture.description.getOverlaySprite(game, fixture);
            if (overlaySprite != null) {
                // Sprite is drawn one tile row above the fixture's anchor position
                owner.scratchBounds.copyFrom(fixture.anchor.position);
                owner.scratchBounds.y += 16;
                owner.game.camera.tileToScreen(owner.scratchBounds, owner.tmpVector);
                owner.spriteDrawer.draw(overlaySprite, owner.tmpVector.b, owner.tmpVector.c_4);
            }
        }
    }
}
