/*
 * Change listener behind the upgrade button that opens the item upgrade screen in both game views.
 * It writes the view's item and character into the selection panel of each view's upgrade screen
 * first, so neither screen opens without them, and only then switches both views to their upgrade
 * screens.
 */
package app.ui.inventory;

import app.game.GameView;
import app.game.ScreenManager;
import app.item.loot.ItemInstance;
import app.ui.itemupgrade.ItemUpgradeScreen;
import app.ui.itemupgrade.ItemUpgradeView;
import c.d.a.l0.character.Creature;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

public class ItemViewListener extends ChangeListener {
    public final ItemView itemView;

    public ItemViewListener(ItemView listItem) {
        this.itemView = listItem;
    }

    public void changed(ChangeEvent event, Actor actor) {
        GameView level = itemView.gameContext.renderer;
        ItemInstance itemInstance = itemView.item;
        Creature player = itemView.session;
        ScreenManager firstViewHud = level.firstView;
        ItemUpgradeScreen itemUpgradeFirstViewHud = firstViewHud.hud;
        ItemUpgradeScreen itemUpgradeSecondViewHud = level.secondView.hud;
        ItemUpgradeView upgradePanel = itemUpgradeFirstViewHud.selectionPanel;
        // On the panel, the field named upgrade receives the item and the field named item
        // receives the character.
        upgradePanel.upgrade = itemInstance;
        upgradePanel.item = player;
        upgradePanel = itemUpgradeSecondViewHud.selectionPanel;
        upgradePanel.upgrade = itemInstance;
        upgradePanel.item = player;
        firstViewHud.switchTo(itemUpgradeFirstViewHud);
        level.secondView.switchTo(itemUpgradeSecondViewHud);
    }
}
