/*
 * Shows one item type's inventory as a column of widgets, seven per page. Above them sit a title,
 * the equipped item of that type, optional page buttons and a collapsible filter panel.
 * refreshItemList takes the type's list from game.mapPanel.itemsByType, runs it through the
 * toolbar's ItemFilter when a filter applies, and sorts it; rebuildLayout then fills itemsTable
 * from that list, calling the subclass's createItemWidget for each entry. Each draw compares the
 * inventory version, filter revision, sort mode and requested page with the values seen last, and
 * either redoes both steps or only refills the two filter tables. Button listeners only change
 * shared state (requestedPage, the filter's allowAll flag), and the next draw turns that into a
 * new layout.
 */
package app.ui.inventory;

import game.core.Game;
import app.audio.SoundEvent;
import c.d.a.l0.character.Creature;
import battle.inventory.FilterProvider;
import battle.inventory.ItemFilter;
import app.item.loot.ItemInstance;
import app.item.loot.ItemType2;
import app.item.loot.TierOrderComparator;
import app.palette.OverlayColors;
import app.game.ScreenScale;
import app.ui.inventory.filter.ArmorFilterButton;
import app.ui.inventory.filter.AttackRatingFilterButton;
import app.ui.inventory.filter.AttackSpeedFilterButton;
import app.ui.inventory.filter.AttributeFilterButton;
import app.ui.inventory.filter.CriticalHitFilterButton;
import app.ui.inventory.filter.DamageFilterButton;
import app.ui.inventory.filter.DefenseRatingFilterButton;
import app.ui.inventory.filter.HealthFilterButton;
import app.ui.inventory.filter.HeroismFilterButton;
import app.ui.inventory.filter.LockedFilterButton;
import app.ui.inventory.filter.LowLevelItemsFilterButton;
import app.ui.inventory.filter.OldItemsFilterButton;
import app.ui.inventory.filter.RareOrSetFilterButton;
import app.ui.inventory.filter.ResistanceFilterButton;
import app.ui.inventory.filter.UnequippableFilterButton;
import app.ui.inventory.filter.WalkingSpeedFilterButton;
import app.lib.layout.util.LayoutUtil;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Align;
import com.solnevan.heroism.sprite.Sprite;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class InventoryItemsTable extends Table {

    /**
     * Shared by every instance; refreshItemList sorts each type's list with it after filtering.
     */
    public static final TierOrderComparator ITEM_COMPARATOR = new TierOrderComparator();
    public final ScreenScale context;
    public final Game game;
    public final ItemType2 itemType;
    /**
     * Holds all generated content while this table keeps just the one cell holding it, so every
     * rebuild clears and refills itemsTable rather than this.
     */
    public final Table itemsTable;

    /**
     * Filtered and sorted entries of itemType; when no filter applies this is the list stored in
     * mapPanel.itemsByType itself, and for a type with no entry it is an empty immutable list.
     */
    public List<ItemInstance> items;

    /**
     * Both are recreated by each rebuildLayout; draw's cheaper branch clears and refills them in
     * place without touching the item rows.
     */
    public Table filterButtonTable;
    public Table filtersTable;

    /**
     * pageCount is the index of the last page, not the number of pages, so hasPages is true once
     * it exceeds 0.
     */
    public boolean hasPages;
    public int pageCount;
    /**
     * Page buttons write requestedPage; draw copies it into currentPage and rebuilds, so a page
     * change shows on the next frame.
     */
    public int requestedPage = 0;
    public int currentPage = 0;
    public Button pageUpButton;
    public Button pageDownButton;

    /**
     * The value -1 means nothing has been seen yet; draw compares each of these with the live
     * value and rebuilds when they differ.
     */
    public int lastInventoryVersion = -1;
    public int lastFilterVersion = -1;
    public int lastSortMode = -1;

    public boolean lastFilterActive = false;

    /**
     * refreshItemList must run before rebuildLayout, which reads items and hasPages. rebuildLayout
     * calls the abstract createItemWidget from here, before the subclass constructor body has run,
     * so an implementation cannot rely on fields that body sets.
     */
    public InventoryItemsTable(Game game, ScreenScale context, ItemType2 itemType) {
        super(context.skin);
        this.game = game;
        this.context = context;
        this.itemType = itemType;

        this.row();
        this.itemsTable = new Table(context.skin);
        this.refreshItemList();
        this.rebuildLayout();
        this.add(this.itemsTable).expand().fill();
    }

    /**
     * The button sets the filter's allowAll to false; the next draw sees filterActive change, so
     * populateFilterButton shows the open button again and populateFilters leaves the panel empty.
     */
    public final Button createFilterCloseButton() {
        final int padVertical = context.scaled(10);
        final int padVerticalSmall = context.scaled(5);

        Button button = new Button(this.context.disposables.getButtonStyle());
        button.row().pad(padVerticalSmall);

        Sprite down = this.game.sprites.getSprite("MISC_MENU_ARROW_UP");
        button.add(this.context.disposables.createSpriteImage(down)).left();

        String text = this.game.scheduler.localizer.get("inventory_view_item_filters_close_button");
        // A missing translation yields an empty label instead of passing null to Label; the same
        // fallback recurs for every localized string below.
        if(text == null) {
            text = "";
        }
        Label label = new Label(text, this.context.skin);
        button.add(label).padLeft((float) padVertical);
        button.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                game.toolbar.getFilter().allowAll = false;
                game.audioManager.play(SoundEvent.BUTTON_PRESSED);
            }
        });

        // The empty expanding cell pushes the arrow and label to the left edge.
        button.add().expandX().fillX();
        return button;
    }

    /**
     * Builds a panel with page-up on the left and page-down on the right. Each call replaces the
     * pageUpButton and pageDownButton fields, so after rebuildLayout's two calls the fields hold
     * the lower pair, whose disabled state draw keeps updated.
     */
    public final Actor createPageButtons() {
        final int padAmount = this.context.scaled(10);
        final int padAmountSmall = this.context.scaled(5);

        Table result = new Table(this.context.skin);
        result.setBackground(this.context.disposables.panelBackground);

        this.pageUpButton = new Button(this.context.disposables.getPageButtonStyle());
        this.pageUpButton.row().pad(padAmountSmall);
        Sprite up = this.game.sprites.getSprite("MISC_MENU_ARROW_UP");
        this.pageUpButton.add(this.context.disposables.createSpriteImage(up)).left();
        String text = this.game.scheduler.localizer.get("inventory_view_page_up_button");
        if(text == null) {
            text = "";
        }
        Label label = new Label(text, this.context.skin);
        this.pageUpButton.add(label).padLeft((float) padAmount);
        this.pageUpButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                // Bounds come from the disabled state: page-up is disabled on page 0, page-down
                // from pageCount on, and draw clamps any page above pageCount.
                requestedPage = currentPage - 1;
                game.audioManager.play(SoundEvent.BUTTON_PRESSED);
            }
        });
        this.pageUpButton.setDisabled(this.currentPage == 0);


        this.pageDownButton = new Button(this.context.disposables.getPageButtonStyle());
        this.pageDownButton.row().pad(padAmountSmall);
        text = this.game.scheduler.localizer.get("inventory_view_page_down_button");
        if(text == null) {
            text = "";
        }
        label = new Label(text, this.context.skin);
        pageDownButton.add(label);

        Sprite down = this.game.sprites.getSprite("MISC_MENU_ARROW_DOWN");
        this.pageDownButton.add(this.context.disposables.createSpriteImage(down)).padLeft((float) padAmount);
        this.pageDownButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                requestedPage = currentPage + 1;
                game.audioManager.play(SoundEvent.BUTTON_PRESSED);
            }
        });
        // With 20 items pageCount is 2, so page-down is enabled on pages 0 and 1 and disabled on
        // page 2.
        this.pageDownButton.setDisabled(this.currentPage >= this.pageCount);

        result.add(this.pageUpButton);
        result.add().expandX().fillX();
        result.add(this.pageDownButton);

        return result;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {

        int inventoryVersion = game.mapPanel.version;

        // game.toolbar serves as the FilterProvider; its revision is compared as a version number,
        // while the filter's allowAll flag only decides whether the filter panel is open here.
        FilterProvider filter = game.toolbar;
        int filterVersion = filter.revision;
        ItemFilter realFilter = filter.getFilter();
        boolean filterActive = realFilter.allowAll;
        int sortMode = realFilter.priority;

        // An inventory change, a page request, a new sort mode or a new filter revision needs the
        // list re-queried and the whole layout rebuilt. Opening or closing the filter panel takes
        // the cheaper branch below.
        if(lastInventoryVersion != inventoryVersion || this.currentPage != this.requestedPage || this.lastSortMode != sortMode
                || this.lastFilterVersion != filterVersion) {

            this.lastSortMode = sortMode;
            this.lastInventoryVersion = inventoryVersion;
            this.lastFilterVersion = filterVersion;
            this.lastFilterActive = filterActive;
            // Taking requestedPage here makes the two equal again, so one page request triggers
            // exactly one rebuild.
            this.currentPage = this.requestedPage;

            // rebuildLayout only appends rows, so the old rows must be cleared first or they would
            // stack below the new ones.
            this.itemsTable.clearChildren();
            this.refreshItemList();
            // Clamping happens after refreshing because a filter or inventory change can shrink
            // pageCount. For example, on page 2 of 20 items a filter leaving 10 items gives
            // pageCount 1, so both page fields become 1 and stay equal for the next comparison.
            if (this.currentPage > this.pageCount) {
                this.currentPage = this.pageCount;
                this.requestedPage = this.pageCount;
            }
            this.rebuildLayout();
        } else if (this.lastFilterActive != filterActive || this.lastFilterVersion != filterVersion) {
            // only the filter panels changed, the item list stays
            this.lastFilterActive = filterActive;
            this.lastFilterVersion = filterVersion;

            this.filterButtonTable.clearChildren();
            this.populateFilterButton();

            this.filtersTable.clearChildren();
            this.populateFilters();
        }

        // Both button fields exist whenever hasPages is true, because rebuildLayout created them
        // in that case.
        if(hasPages) {
            this.pageUpButton.setDisabled(this.currentPage == 0);
            this.pageDownButton.setDisabled(this.currentPage >= this.pageCount);
        }

        super.draw(batch, parentAlpha);
    }

    /**
     * Adds the open-filters button only while allowAll is false, the counterpart of
     * populateFilters. Clicking it sets allowAll to true, and the next draw swaps this button for
     * the panel. Expects filterButtonTable to be empty when called.
     */
    public final void populateFilterButton() {
        final ItemFilter filter = this.game.toolbar.getFilter();
        if(!filter.allowAll) {
            final int padAmount = this.context.scaled(10);
            final int padAmountSmall = this.context.scaled(5);

            Button button = new Button(this.context.disposables.getButtonStyle());
            button.row().pad(padAmountSmall);

            Sprite down = this.game.sprites.getSprite("MISC_MENU_ARROW_DOWN");
            button.add(this.context.disposables.createSpriteImage(down)).left();

            String text = this.game.scheduler.localizer.get("inventory_view_item_filters_button");
            if(text == null) {
                text = "";
            }
            Label label = new Label(text, this.context.skin);
            button.add(label).padLeft((float) padAmount);
            button.addListener(new ChangeListener() {
                @Override
                public void changed(ChangeEvent event, Actor actor) {
                    filter.allowAll = true;
                    game.audioManager.play(SoundEvent.BUTTON_PRESSED);
                }
            });

            button.add().expandX().fillX();

            this.filterButtonTable.row().padTop((float) padAmount);
            this.filterButtonTable.add(button).expandX().fillX();
        }
    }

    /**
     * Builds the panel only while allowAll is true: a title, three general filter buttons, a
     * bonus-filters label, then the bonus filter buttons, with a close button above and below.
     * Each filter button is built from game and context alone and is created anew whenever the
     * panel is refilled.
     */
    public final void populateFilters() {
        final ItemFilter filter = this.game.toolbar.getFilter();
        if(filter.allowAll) {
            final int padAmountLarge = this.context.scaled(10);


            Table table = new Table(this.context.skin);
            table.setBackground(this.context.disposables.panelBackground);

            String text = this.game.scheduler.localizer.get("inventory_view_item_filters_title");
            if (text == null) {
                text = "";
            }
            Label titleLabel = new Label(text, this.context.skin);
            titleLabel.setWrap(true);

            titleLabel.setColor(OverlayColors.titleColor);
            titleLabel.setAlignment(Align.center);

            table.add(titleLabel).expandX().fillX();

            table.row().padTop((float) padAmountLarge);
            table.add(new UnequippableFilterButton(game, context)).expandX().fillX();

            table.row().padTop((float) padAmountLarge);
            table.add(new LowLevelItemsFilterButton(game, context)).expandX().fillX();

            table.row().padTop((float) padAmountLarge);
            table.add(new OldItemsFilterButton(game, context)).expandX().fillX();

            text = this.game.scheduler.localizer.get("inventory_view_item_bonus_filters_label");
            if (text == null) {
                text = "";
            }
            Label bonusFiltersLabel = new Label(text, this.context.skin);
            bonusFiltersLabel.setWrap(true);

            bonusFiltersLabel.setColor(OverlayColors.labelColor);
            bonusFiltersLabel.setAlignment(Align.center);

            table.row().padTop((float) padAmountLarge);
            table.add(bonusFiltersLabel).expandX().fillX();


            table.row().padTop((float) padAmountLarge);
            table.add(new RareOrSetFilterButton(game, context)).expandX().fillX();

            table.row().padTop((float) padAmountLarge);
            table.add(new LockedFilterButton(game, context)).expandX().fillX();


            table.row().padTop((float) padAmountLarge);
            table.add(new AttributeFilterButton(game, context)).expandX().fillX();

            table.row().padTop((float) padAmountLarge);
            table.add(new AttackSpeedFilterButton(game, context)).expandX().fillX();

            table.row().padTop((float) padAmountLarge);
            table.add(new WalkingSpeedFilterButton(game, context)).expandX().fillX();

            table.row().padTop((float) padAmountLarge);
            table.add(new DamageFilterButton(game, context)).expandX().fillX();

            table.row().padTop((float) padAmountLarge);
            table.add(new HeroismFilterButton(game, context)).expandX().fillX();

            table.row().padTop((float) padAmountLarge);
            table.add(new ResistanceFilterButton(game, context)).expandX().fillX();

            table.row().padTop((float) padAmountLarge);
            table.add(new CriticalHitFilterButton(game, context)).expandX().fillX();

            table.row().padTop((float) padAmountLarge);
            table.add(new HealthFilterButton(game, context)).expandX().fillX();

            table.row().padTop((float) padAmountLarge);
            table.add(new AttackRatingFilterButton(game, context)).expandX().fillX();

            table.row().padTop((float) padAmountLarge);
            table.add(new DefenseRatingFilterButton(game, context)).expandX().fillX();

            table.row().padTop((float) padAmountLarge);
            table.add(new ArmorFilterButton(game, context)).expandX().fillX();

            // createFilterCloseButton is called once per slot because a scene2d actor can have
            // only one parent.
            this.filtersTable.row().padTop((float) padAmountLarge);
            this.filtersTable.add(this.createFilterCloseButton()).expandX().fillX();

            this.filtersTable.row().padTop((float) padAmountLarge);
            this.filtersTable.add(table).expandX().fillX();

            this.filtersTable.row().padTop((float) padAmountLarge);
            this.filtersTable.add(this.createFilterCloseButton()).expandX().fillX();
        }
    }

    /**
     * Supplies the widget for one entry; called for the equipped item and for each visible entry
     * on every rebuild, including the one in the constructor.
     */
    public abstract Actor createItemWidget(ItemInstance item);

    /**
     * Appends to itemsTable, which must be empty: fresh in the constructor, cleared in draw. Row
     * order is title, equipped item, page buttons, filter button row, filter panel row, the
     * current page's items, then page buttons again.
     */
    public final void rebuildLayout() {
        final int padAmount = this.context.scaled(10);

        this.itemsTable.row().padTop((float) padAmount);

        Label titleLabel = new Label(itemType.getLocalizedName(game), this.context.skin);
        LayoutUtil.applyTitleStyle(titleLabel, OverlayColors.headingColor, Align.center, this.itemsTable, titleLabel);

        // The equipped item of this type is looked up on the player and shown on every page, above
        // the paging.
        ItemInstance equippedItem = this.game.levelBuilder.getPlayer().getInventory().getItemOfType(this.itemType);
        if (equippedItem != null) {
            this.itemsTable.row().expandX().fillX().padTop((float) padAmount);
            this.itemsTable.add(this.createItemWidget(equippedItem));
        }

        if(hasPages) {
            this.itemsTable.row().padTop((float) padAmount);
            this.itemsTable.add(this.createPageButtons()).expandX().fillX();
        }

        this.itemsTable.row();
        this.filterButtonTable = new Table(this.context.skin);
        this.populateFilterButton();
        this.itemsTable.add(this.filterButtonTable).expandX().fillX();

        this.itemsTable.row();
        this.filtersTable = new Table(this.context.skin);
        this.populateFilters();
        this.itemsTable.add(this.filtersTable).expandX().fillX();

        // seven items per page
        int start = currentPage * 7;
        // On page 2 of 20 items, start is 14 and end is min(21, 20) = 20, so six entries are
        // shown.
        int end = Math.min(start + 7, this.items.size());
        for(int i = start; i < end; i++) {
            ItemInstance item = (ItemInstance) this.items.get(i);
            // Null or suspended entries are skipped but still use a slot, so a page can show fewer
            // than seven widgets.
            if(item != null && !item.suspended) {
                this.itemsTable.row().expandX().fillX().padTop((float) padAmount);
                this.itemsTable.add(this.createItemWidget(item));
            }
        }

        if(hasPages) {
            this.itemsTable.row().padTop((float) padAmount);
            this.itemsTable.add(this.createPageButtons()).expandX().fillX();
        }

        this.itemsTable.row();
        LayoutUtil.finishRows(this.itemsTable);
    }

    /**
     * Must run before rebuildLayout, which reads items and hasPages.
     */
    public final void refreshItemList() {

        List itemsByType = this.game.mapPanel.itemsByType.get(this.itemType);

        // A type with no map entry gets an empty list, which is left unsorted and gives pageCount
        // 0.
        if(itemsByType == null) {
            itemsByType = Collections.emptyList();
        } else {
            ItemFilter filter = this.game.toolbar.getFilter();
            // Filtering is skipped only when all three check flags are set and every require flag
            // is clear; any other combination runs each entry through filter.matches with the
            // player.
            boolean hasFilter = !(filter.checkMinLevel && filter.checkMaxLevel && filter.checkQuality) ||
                    filter.requireSpecial ||
                    filter.requireFinished ||
                    filter.requireStatBonus ||
                    filter.requireWalkingSpeed ||
                    filter.requireAttackSpeed ||
                    filter.requireDamage ||
                    filter.requireHeroism ||
                    filter.requireResistance ||
                    filter.requireCriticalHit ||
                    filter.requireHealth ||
                    filter.requireAttackRating ||
                    filter.requireDefenseRating ||
                    filter.requireArmor;
            if (hasFilter) {
                Creature player = this.game.levelBuilder.getPlayer();
                // Matches go into a new list, so the map's list keeps its contents.
                List filteredItems = new ArrayList();
                int size = itemsByType.size();
                for(int i = 0; i < size; i++) {
                    ItemInstance item = (ItemInstance) itemsByType.get(i);
                    if (filter.matches(player, item)) {
                        filteredItems.add(item);
                    }
                }
                itemsByType = filteredItems;
            }

            // Without a filter, itemsByType is still the map's own list, so this sort reorders
            // that shared list in place.
            Collections.sort(itemsByType, ITEM_COMPARATOR);
        }

        this.items = itemsByType;
        // Integer division gives 20 items pageCount 2, so pages 0 to 2 hold 7, 7 and 6 items.
        // Seven or fewer items give 0 and no page buttons.
        this.pageCount = (this.items.size() - 1) / 7;
        this.hasPages = this.pageCount > 0;
    }
}
