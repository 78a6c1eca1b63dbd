/*
 * Lists shop items of one type, at most 12 sorted by TierOrderComparator, in one of two modes. In
 * buy mode the rows come from the rule set's offers for the character's gold and are rebuilt when
 * the stock revision changes; in sell mode they come from the map panel's items with the equipped
 * item of that type first, rebuilt when the map panel revision changes. ShopView switches the mode
 * and resets both revisions to -1 to force a rebuild; subclasses supply the row actor and may hide
 * the header.
 */
package app.ui.shop;

import game.core.Game;
import app.game.core.model.character.equipment.EquipmentSlots;
import app.item.loot.ItemInstance;
import app.item.loot.ItemType2;
import app.item.loot.TierOrderComparator;
import app.palette.OverlayColors;
import app.game.ScreenScale;
import app.lib.scene.ui.LayoutUtil;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class ItemListView extends Table {
    public static final TierOrderComparator SORT_BY_VALUE = new TierOrderComparator();

    public final Game game;

    public final ScreenScale ctx;

    public final Table content;

    /**
     * Item type shown; items match when item.category equals it, and the equipped item is looked
     * up by it.
     */
    public final ItemType2 filter;

    public boolean buyMode;

    /**
     * Stock revision the buy-mode rows were built from.
     */
    public int lastShopRevision;

    /**
     * Map panel revision the sell-mode rows were built from.
     */
    public int lastGoldRevision;

    public ItemListView(Game gameContext, ScreenScale uiContext, ItemType2 filterType) {
        super(uiContext.skin);
        this.game = gameContext;
        this.ctx = uiContext;
        this.filter = filterType;
        this.row();
        // content and buyMode must be set before rebuild, which appends buy-mode rows to content;
        // rebuild calls the subclass's showHeader and createItemRow from inside this constructor.
        this.content = new Table(uiContext.skin);
        this.buyMode = true;
        // Both revisions start at their current values, so the first draw does not rebuild again;
        // a switch to sell mode therefore relies on the -1 reset done by ShopView.setBuyMode.
        this.lastShopRevision = gameContext.ruleSet.stockRevision;
        this.lastGoldRevision = gameContext.mapPanel.revision;
        this.rebuild();
        this.add(this.content).expand().fill();
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        if (this.buyMode) {
            int shopRev = this.game.ruleSet.stockRevision;
            if (this.lastShopRevision != shopRev) {
                this.lastShopRevision = shopRev;
                // Old rows are removed first because rebuild only appends.
                this.content.clearChildren();
                this.rebuild();
            }
        } else {
            // Sell mode builds inline rather than through rebuild: same header and row layout, but
            // the rows come from map panel items, still filtered to this type and capped at 12 by
            // limitItems.
            int goldRev = this.game.mapPanel.revision;
            if (this.lastGoldRevision != goldRev) {
                this.lastGoldRevision = goldRev;
                this.content.clearChildren();
                EquipmentSlots equipment = this.game.levelBuilder.getCharacter().getEquipment();
                int padding = this.ctx.scaled(10);
                if (this.showHeader()) {
                    this.content.row().padTop(padding);
                    this.content.add(this.createHeader()).expandX().fillX();
                }

                // the currently equipped item of this type is listed first
                ItemInstance equipped = equipment.getItem(this.filter);

                // With nothing equipped in this slot the list starts directly with the map items.
                if (equipped != null) {
                    this.content.row().expandX().fillX();
                    this.content.add(this.createItemRow(equipped, this.buyMode)).padTop(padding);
                }

                List<ItemInstance> offers = this.limitItems(this.game.mapPanel.items);
                int size = offers.size();

                for (int i = 0; i < size; ++i) {
                    ItemInstance item = offers.get(i);
                    this.content.row().expandX().fillX().padTop(padding);
                    this.content.add(this.createItemRow(item, this.buyMode));
                }

                this.content.row();
                LayoutUtil.addFiller(this.content);
            }
        }

        super.draw(batch, parentAlpha);
    }

    public boolean showHeader() {
        return true;
    }

    public final void rebuild() {
        int padding = this.ctx.scaled(10);
        if (this.showHeader()) {
            this.content.row().padTop(padding);
            this.content.add(this.createHeader()).expandX().fillX();
        }

        // Offers are requested with the gold from the character's stats, then passed through
        // limitItems like the sell-mode rows.
        int goldAmount = this.game.levelBuilder.getCharacter().stats.gold;
        List<ItemInstance> offers = this.limitItems(this.game.ruleSet.getOffers(this.filter, goldAmount));
        int size = offers.size();

        for (int i = 0; i < size; ++i) {
            ItemInstance item = offers.get(i);
            this.content.row().expandX().fillX().padTop(padding);
            this.content.add(this.createItemRow(item, this.buyMode));
        }

        this.content.row();
        LayoutUtil.addFiller(this.content);
    }

    public final Actor createHeader() {
        Label header = new Label(this.filter.getTitle(this.game), this.ctx.skin);
        header.setColor(OverlayColors.titleColor);
        // 1 is libGDX's Align.center, so the title is centred.
        header.setAlignment(1);
        return header;
    }

    public abstract Actor createItemRow(ItemInstance item, boolean buyMode);

    // items of this view's type, sorted, at most 12
    public final List<ItemInstance> limitItems(List<ItemInstance> raw) {
        // For example 15 matching items are sorted and the first 12 kept, while 5 are all kept. An
        // empty input gives an empty list, and a null filter keeps only items whose category is
        // null.
        List<ItemInstance> filtered = new ArrayList<>();
        if (!raw.isEmpty()) {
            int size = raw.size();

            for (int i = 0; i < size; ++i) {
                ItemInstance item = raw.get(i);
                if (item.category == this.filter) {
                    filtered.add(item);
                }
            }

            Collections.sort(filtered, SORT_BY_VALUE);
        }

        List<ItemInstance> limited = new ArrayList<>();
        // Below 12 the whole sorted list is copied; at 12 or more only indices 0 to 11 are taken.
        if (filtered.size() < 12) {
            limited.addAll(filtered);
        } else {
            for (int i = 0; i < 12; ++i) {
                limited.add(filtered.get(i));
            }
        }

        return limited;
    }
}
