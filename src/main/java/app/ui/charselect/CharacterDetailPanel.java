/*
 * A concrete item row panel, always built in the non-dense layout, whose final detail section is
 * the upgrade row returned by createUpgradeRow.
 */
package app.ui.charselect;

import app.game.ScreenScale;
import app.item.loot.ItemInstance;
import game.core.GameContext;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class CharacterDetailPanel extends CharacterRowPanel {

    public CharacterDetailPanel(final GameContext game,
                                final ScreenScale context,
                                ItemInstance itemInstance) {
        super(game, context, itemInstance, false);
    }

    @Override
    public Table createDetailTable() {
        return createUpgradeRow();
    }
}
