/*
 * Character row for an item in the inventory: it passes true to CharacterRowPanel and uses the
 * summary table as its detail area.
 */
package app.ui.party;

import app.game.ScreenScale;
import app.item.loot.ItemInstance;
import app.ui.charselect.CharacterRowPanel;
import game.core.Game;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class ActivePanel extends CharacterRowPanel {

    public ActivePanel(Game game, ScreenScale scale, ItemInstance item) {
        super(game, scale, item, true);
    }

    @Override
    public Table createDetailTable() {
        return createSummaryTable();
    }

}
