/*
 * Adds one table row per active skill passed to addItemRow, each holding a cooldown button for
 * that skill, with a scaled gap above it.
 */
package ui.overlay.panels;

import game.core.GameContext;
import app.skill.ActiveSkill;
import app.game.ScreenScale;
import app.ui.hud.CooldownButtonTable;
import app.ui.hud.ItemListTable;

public class TownInfoRow extends ItemListTable {
    public TownInfoRow(GameContext gameContext, ScreenScale screenScale) {
        super(gameContext, screenScale);
    }

    @Override
    public void addItemRow(ActiveSkill activeSkill) {
        row().padTop(this.uiContext.scaled(5));
        add(new CooldownButtonTable(this.game, this.uiContext, activeSkill));
    }
}
