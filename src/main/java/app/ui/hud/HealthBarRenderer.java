/*
 * Draws a two-layer health bar above each living hero in a zone section whose health is below its
 * maximum. The options mode filters which units get bars: 3 draws none, 0 only enemies, 1 only
 * allies, and any other value all units. Units with no current tile, or on a tile that is not
 * highlighted, are skipped. The bar size follows the camera zoom, and the fill is tinted with the
 * friendly or hostile color.
 */
package app.ui.hud;

import c.d.a.l0.character.CharacterType;
import c.d.a.l0.character.Creature;
import app.character.stats.Health;
import app.map.grid.Tile;
import app.map.grid.ZoneSection;
import app.map.grid.ZoneVisitor;
import app.palette.OverlayColors;
import c.b.a.t.p;
import c.b.a.w.a_2;
import com.badlogic.gdx.graphics.Color;
import game.core.Camera;
import game.core.GameContext;

public class HealthBarRenderer implements ZoneVisitor {

    public final MapWidget renderer;
    public final GameContext game;

    public HealthBarRenderer(MapWidget renderer, GameContext game) {
        this.renderer = renderer;
        this.game = game;
    }

    @Override
    public void visit(ZoneSection section) {
        // The mode is read once per section and applies to every unit in it.
        int mode = game.settings.options.mode;
        if (mode == 3) {
            return;
        }
        a_2 units = section.heroes;
        for (int iz = 0; iz < units.c_4; iz++) {
            Creature unit = (Creature) units.get(iz);
            if (unit == null || unit.isRemoved() || unit.isDead()) {
                continue;
            }
            Tile currentTile = unit.pathState.currentTile();
            if (currentTile == null) {
                continue;
            }
            if (mode == 0 && !unit.isEnemy()) {
                continue;
            }
            if (mode == 1 && !unit.isAlly()) {
                continue;
            }
            // Untamed minions are dropped here. The combined check further down also drops tamed
            // minions whose profile type is BARBARIAN.
            if (unit.isMinion() && !unit.isTamed()) {
                continue;
            }
            if (!currentTile.visibility.highlighted) {
                continue;
            }
            // health bar above the unit, drawn only while it is damaged
            if (unit.isRemoved() || unit.isDead()
                    || (unit.isMinion() && !(unit.isTamed() && unit.getProfile().type != CharacterType.BARBARIAN))) {
                continue;
            }
            Camera camera = renderer.game.camera;
            float zoom = camera.zoom;
            // At zoom 2 the bar is 16 by 12 pixels. The int casts truncate, so a small zoom such
            // as 0.1 gives a bar of zero size.
            int barWidth = (int) (zoom * 8.0F);
            int barHeight = (int) (zoom * 6.0F);
            p position = unit.pathState.position;
            // The bar's anchor is the unit's position offset by -4 on b and +8 on c_4, written
            // into the widget's shared scratch position.
            renderer.tmpPosition.b = position.b - 4.0F;
            renderer.tmpPosition.c_4 = position.c_4 + 8.0F;
            camera.worldToScreen(renderer.tmpPosition, renderer.tmpVector);
            int screenX = (int) renderer.tmpVector.b;
            int screenY = (int) renderer.tmpVector.c_4;
            Health health = unit.getHealth();
            int current = health.current;
            int max = health.getMaximum().calculate(renderer.game, unit);
            // A unit at full health gets no bar.
            if (current < max) {
                renderer.fillRect(screenX, screenY, barWidth, barHeight, Color.WHITE);
                // The fill width scales with the health fraction: 30 of 40 on a 16-pixel bar gives
                // 12 pixels over the white background.
                renderer.fillRect(screenX, screenY, (int) (barWidth * ((float) current / max)), barHeight,
                        unit.isFriendly() ? OverlayColors.friendlyColor : OverlayColors.hostileColor);
            }
        }
    }
}
