/*
 * Item sets panel that creates a DetailedItemSetView for each ItemSet, handing it the game's world
 * as its context together with the theme and screen manager.
 */
package ui.itemsets.detailed;

import app.game.ScreenManager;
import app.game.ScreenScale;
import app.item.loot.ItemSet;
import game.core.Game;
import game.core.GameContext;
import ui.itemsets.ItemSetsPanel;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class DetailedItemSetsPanel extends ItemSetsPanel {
    public DetailedItemSetsPanel(GameContext context, ScreenScale theme, ScreenManager screenManager) {
        super(context, theme, screenManager);
    }

    @Override
    public Actor createSetView(Game game, ScreenScale theme, ScreenManager screenManager, ItemSet itemSet) {
        return new DetailedItemSetView(game.world, theme, screenManager, itemSet);
    }
}
