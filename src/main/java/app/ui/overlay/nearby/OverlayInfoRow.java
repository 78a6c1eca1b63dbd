/*
 * Lists active skills one per row: addItemRow starts a new row padded five scaled units at the top
 * and adds a CooldownButtonTable for the skill.
 */
package app.ui.overlay.nearby;

import game.core.GameContext;
import app.skill.ActiveSkill;
import app.game.ScreenScale;
import app.ui.hud.CooldownButtonTable;
import app.ui.hud.ItemListTable;

public class OverlayInfoRow extends ItemListTable {

    public OverlayInfoRow(GameContext game, ScreenScale scale) {
        super(game, scale);
    }

    @Override
    public void addItemRow(ActiveSkill activeSkill) {
        row().padTop(context.scaled(5));
        add(new CooldownButtonTable(game, context, activeSkill));
    }
}
