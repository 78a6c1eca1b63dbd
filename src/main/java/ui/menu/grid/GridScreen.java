/*
 * Fills the root table with one of two layouts, chosen by the inherited refreshPending flag. When
 * the flag is set, only GridHomePage is shown. Otherwise the screen shows a header, an arrow-paged
 * set of one button per catalog item type, and a GridSideBar on the right, whose arrow sets the
 * flag through FlagRefreshListener. itemSlots maps each type to its page button, so the page of
 * the last selectedType can be shown again after a rebuild. The current buyMode is applied to the
 * header last.
 */
package ui.menu.grid;

import game.core.Game;
import app.item.loot.ItemType2;
import app.save2.SaveUtils;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.ui.shop.BuySellView;
import app.ui.shop.ShopView;
import app.ui.ActorButton;
import app.ui.ArrowPagedTable;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.ArrayList;
import java.util.HashMap;

public class GridScreen extends ShopView {
    public GridScreen(Game g, ScreenScale s, ScreenManager manager) { super(g, s, manager); }

    @Override
    public void buildTable(Game game, ScreenScale ctx, ScreenManager manager, Table root)
    {
        if (refreshPending) {
            root.row();
            root.add(new GridHomePage(game, ctx, manager, this)).expand().fill();
            root.top();
        } else {
            // itemSlots is kept across rebuilds, and clearing it drops the buttons of the previous
            // build, so lookups find only actors in this layout.
            if (itemSlots == null) {
                this.itemSlots = new HashMap<>();
            } else {
                itemSlots.clear();
            }
            int w = ctx.scaled(5);

            Table right = new Table(ctx.skin);
            right.row();

            BuySellView headerView = new GridHeader(game, ctx, manager, this);
            right.add(headerView).left().fillX().expandX();

            right.row();
            int tiles = scale.getTileCount();
            // Receives the screen's tile count minus one, for example 7 when getTileCount()
            // returns 8.
            pagedTable = new ArrowPagedTable(this.game, scale, tiles - 1);

            Game g = this.game;
            ScreenScale ctx2 = this.scale;

            ItemType2[] types = g.levelBuilder.getInventory().getCatalog().itemTypes;
            for (int i = 0; i < types.length; i++) {
                ItemType2 type = types[i];
                ImageButton btn = ctx2.disposables.createImageButton(g, type.getSprite(g), false);
                GridSlotFactory view = new GridSlotFactory(g, ctx2, type);
                // items is created on first use and ShopView.clearState empties it before each
                // rebuild, so it holds one view per catalog type.
                if (items == null) {
                    items = new ArrayList<>();
                }
                items.add(view);
                Actor wrapped =  SaveUtils.wrapInPaddedTable(this.scale, view);
                ActorButton ab = new ActorButton(btn, wrapped);
                pagedTable.pages.add(ab);
                itemSlots.put(type, ab);
            }

            // Called only after every type's button is in pages, so the pages it builds cover the
            // whole catalog.
            pagedTable.buildPages();

            right.add(pagedTable).padTop(w).expand().fill();
            root.add(right).expand().fill();
            // The sidebar is given a null EnabledCheck.
            root.add(new GridSideBar(game, ctx, null, this)).right().fillY().expandY();
            root.top();

            // Shows the page that holds the previously selected type; a selectedType with no
            // button in this build is skipped by the null check.
            if (selectedType != null) {
                ActorButton ab = itemSlots.get(selectedType);
                if (ab != null) pagedTable.showPageOf(ab);
            }
            headerView.setBuyMode(buyMode);
        }
    }
}
