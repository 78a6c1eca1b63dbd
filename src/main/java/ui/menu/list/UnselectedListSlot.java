/*
 * List shop row for an item that isn't selected, passing false to CharacterRowPanel and building
 * its detail area from the simple table.
 */
package ui.menu.list;

import game.core.Game;
import app.item.loot.ItemInstance;
import app.game.ScreenScale;
import app.ui.charselect.CharacterRowPanel;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class UnselectedListSlot extends CharacterRowPanel {

    public UnselectedListSlot(Game g, ScreenScale s, ItemInstance it) {
        super(g, s, it, false);
    }

    @Override public Table createDetailTable() { return buildSimpleTable(); }
}
