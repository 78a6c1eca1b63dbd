/*
 * Draws the sprites of effect visuals attached to living heroes in a zone section. For each hero
 * it walks the active effects list and skips entries that lack an unfinished visual with both a
 * sprite and a position. Each remaining position is shifted by 8 world units on both axes, tested
 * against the camera range and drawn at the converted screen point. The scratch position and
 * vector belong to the MapWidget and are overwritten for every effect.
 */
package app.ui.hud;

import c.d.a.l0.character.Creature;
import app.effect.PointSpriteEffect;
import app.map.grid.ZoneSection;
import app.map.grid.ZoneVisitor;
import battle.effect.Effect;
import c.b.a.t.p;
import c.b.a.w.a_2;
import game.core.Camera;
import game.core.GameContext;
import java.util.List;

public class DungeonMarkerRenderer implements ZoneVisitor {

    public final MapWidget renderer;
    public final Camera camera;
    public final GameContext game;

    public DungeonMarkerRenderer(MapWidget renderer, Camera camera, GameContext game) {
        this.renderer = renderer;
        this.camera = camera;
        this.game = game;
    }

    @Override
    public void visit(ZoneSection section) {
        a_2 units = section.heroes;
        // The loop runs to units.c_4. Slots may hold null and are skipped.
        for (int iz = 0; iz < units.c_4; iz++) {
            Creature unit = (Creature) units.get(iz);
            if (unit == null || unit.isDead()) {
                continue;
            }
            List<Effect> effects = unit.stuckDetector.activeEffects;
            // The size is read once, so the effects list must not change while this loop runs.
            for (int ie = 0, nume = effects.size(); ie < nume; ie++) {
                Effect ef = effects.get(ie);
                if (ef == null) {
                    continue;
                }
                if (!ef.hasVisual) {
                    continue;
                }
                PointSpriteEffect eff = ef.visual;
                if (eff == null || eff.finished || eff.sprite == null) {
                    continue;
                }
                p position = eff.position;
                if (position == null) {
                    continue;
                }
                // Example: a visual at (100, 60) is range-tested and projected from (92, 52).
                renderer.tmpPosition.b = position.b - 8.0F;
                renderer.tmpPosition.c_4 = position.c_4 - 8.0F;
                if (camera.isWithinRangeInt(renderer.tmpPosition, 16)) {
                    game.camera.worldToScreen(renderer.tmpPosition, renderer.tmpVector);
                    renderer.drawItemSprite(eff, renderer.tmpVector.b, renderer.tmpVector.c_4);
                }
            }
        }
    }
}
