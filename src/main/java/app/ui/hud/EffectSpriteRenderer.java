/*
 * Draws the area-effect sprites on one map tile, tinted by the tile's lighting. Tiles that are not
 * highlighted, or that hold no effects, return at once. Otherwise the screen position and packed
 * color are computed once and reused for every effect drawn on the tile.
 */
package app.ui.hud;

import app.effect.AreaEffect;
import app.effect.AreaEffectHolder;
import app.effect.Effect;
import app.effect.ExpansionStatus;
import app.light.TileColor;
import app.map.grid.Tile;
import app.map.grid.TileVisitor;
import game.core.Camera;
import game.core.GameContext;

public class EffectSpriteRenderer implements TileVisitor {

    public final MapWidget owner;
    public final GameContext game;
    public final Camera renderer;

    public EffectSpriteRenderer(MapWidget owner, GameContext game, Camera renderer) {
        this.owner = owner;
        this.game = game;
        this.renderer = renderer;
    }

    @Override
    public void visit(Tile tile) {
        TileColor visibility = tile.visibility;
        if (!visibility.highlighted) {
            return;
        }
        AreaEffectHolder list = tile.items;
        int num = list.count;
        if (num == 0) {
            return;
        }
        float color = visibility.getPackedColor(game);
        AreaEffect[] elements = list.effects;

        renderer.tileToScreen(tile.position, owner.tmpVector);
        // Only the first count slots of the effects array are read, and later slots are ignored.
        for (int i = 0; i < num; i++) {
            Effect effect = elements[i];
            // An effect is drawn only while it has started and not finished, and only when
            // isActive reports false.
            if(effect == null || effect.state != ExpansionStatus.STARTED_NOT_FINISHED) {
                continue;
            }
            if(effect.isActive()) {
                continue;
            }
            owner.spriteDrawer.renderSpriteScaled(effect.sprite, owner.tmpVector.b, owner.tmpVector.c_4, color);
        }
    }
}
