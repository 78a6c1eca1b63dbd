package ui.menu.list;

import game.core.Game;
import app.item.loot.ItemType2;
import app.save2.SaveUtils;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.ui.shop.BuySellView;
import app.ui.shop.ShopView;
import app.ui.ActorButton;
import app.ui.AltButtonGroup;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.ArrayList;
import java.util.HashMap;

public class ListScreen extends ShopView {
    public ListScreen(Game g, ScreenScale s, ScreenManager sm) { super(g, s, sm); }

    @Override public void buildTable(Game g, ScreenScale s, ScreenManager sm, Table root) {
        // While refreshPending is set, only the home page is built. The early return skips the
        // header, the pages and the sidebar.
        if (refreshPending) {
            root.row();
            root.add(new ListHomePage(g, s, sm, this)).expand().fill();
            root.top();
            return;
        }

        // Initialize slots if needed
        if (itemSlots == null) {
            // The map is cleared rather than replaced, so one map serves every rebuild.
            this.itemSlots = new HashMap<>();
        } else {
            itemSlots.clear();
        }

        // 1) Top row → Header
        root.row();
        BuySellView headerView = new ListHeader(g, s, sm, this);
        root.add(headerView).top().left().fillX().expandX();

        // 2) Middle → combined slots card (paged table)
        root.row().padTop(s.scaled(10));
        // Unlike the grid layout, this page group is built without a tile count.
        pagedTable = new AltButtonGroup(game, scale);

        ItemType2[] types = game.levelBuilder.getInventory().getCatalog().itemTypes;
        for (int i = 0; i < types.length; i++) {
            ItemType2 type = types[i];
            ImageButton btn = scale.disposables.createImageButton(game, type.getSprite(game), true);
            ListSlotFactory view = new ListSlotFactory(game, scale, type);
            // items is created on first use and ShopView.clearState empties it before each
            // rebuild, so it holds one view per catalog type.
            if (items == null) {
                items = new ArrayList<>();
            }
            items.add(view);
            Actor wrapped =  SaveUtils.wrapInPaddedTable(scale, view);
            ActorButton ab = new ActorButton(btn, wrapped);
            pagedTable.pages.add(ab);
            // This maps each type to its page button and is used below to reopen the last selected
            // type.
            itemSlots.put(type, ab);
        }

        // This is called once after the loop, so every catalog type gets a page.
        pagedTable.buildPages();

        root.add(pagedTable).expand().fill();

        // 3) Bottom row → side bar
        root.row().padTop(s.scaled(5));
        root.add(new ListSideBar(g, s, null, this)).left().fillX().expandX();

        // Keep things pinned to top
        root.top();

        // Re-select last active item if any
        if (selectedType != null) {
            ActorButton ab = itemSlots.get(selectedType);
            // A selected type that has no button in this build is ignored.
            if (ab != null) pagedTable.showPageOf(ab);
        }

        // Reflect current Buy/Sell mode on the header
        headerView.setBuyMode(buyMode);
    }
}
