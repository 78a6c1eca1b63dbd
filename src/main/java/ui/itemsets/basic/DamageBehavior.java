/*
 * Item sets panel whose createSetView builds a StatBoostBehavior for each ItemSet, passing the
 * game's world as the context together with the theme and screen manager.
 */
package ui.itemsets.basic;

import app.game.ScreenManager;
import app.game.ScreenScale;
import app.item.loot.ItemSet;
import game.core.Game;
import game.core.GameContext;
import ui.itemsets.ItemSetsPanel;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class DamageBehavior extends ItemSetsPanel {
    public DamageBehavior(GameContext context, ScreenScale theme, ScreenManager screenManager) {
        super(context, theme, screenManager);
    }

    @Override
    public Actor createSetView(Game game, ScreenScale theme, ScreenManager screenManager, ItemSet itemSet) {
        return new StatBoostBehavior(game.world, theme, screenManager, itemSet);
    }
}
