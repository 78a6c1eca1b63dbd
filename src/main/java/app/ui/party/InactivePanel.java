/*
 * Character row for an item outside the inventory: it passes false to CharacterRowPanel and uses
 * the info table as its detail area.
 */
package app.ui.party;

import app.game.ScreenScale;
import app.item.loot.ItemInstance;
import app.ui.charselect.CharacterRowPanel;
import game.core.Game;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class InactivePanel extends CharacterRowPanel {

    public InactivePanel(Game game, ScreenScale scale, ItemInstance item) {
        super(game, scale, item, false);
    }

    @Override
    public Table createDetailTable() {
        return createInfoTable();
    }
}
