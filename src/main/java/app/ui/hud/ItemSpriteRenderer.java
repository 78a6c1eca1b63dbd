/*
 * Draws a tile's own sprite, when it has one and the tile is visible, at the tile's screen
 * position and tinted with its lighting color.
 */
package app.ui.hud;

import app.light.TileColor;
import app.map.grid.Tile;
import app.map.grid.TileVisitor;
import com.solnevan.heroism.sprite.Sprite;
import game.core.Camera;
import game.core.GameContext;

public class ItemSpriteRenderer implements TileVisitor {

    public final MapWidget owner;
    public final Camera renderer;
    public final GameContext game;

    public ItemSpriteRenderer(MapWidget owner, Camera renderer, GameContext game) {
        this.owner = owner;
        this.renderer = renderer;
        this.game = game;
    }

    @Override
    public void visit(Tile tile) {
        Sprite sprite = tile.sprite;
        if (sprite == null) {
            return;
        }
        TileColor visibility = tile.visibility;
        // This checks the visible flag, while EffectSpriteRenderer checks highlighted, so the two
        // renderers can differ on the same tile.
        if (!visibility.visible) {
            return;
        }
        renderer.tileToScreen(tile.position, owner.tmpVector);
        float color = visibility.getPackedColor(game);
        owner.spriteDrawer.renderSpriteScaled(sprite, owner.tmpVector.b, owner.tmpVector.c_4, color);
    }
}
