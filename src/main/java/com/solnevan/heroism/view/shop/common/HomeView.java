/*
 * Base panel for the shop's home view; a subclass lays out its content in createView. Protected
 * helpers build the pieces: a table of six BulkSellView rows (all items, then one row per rarity),
 * a panel that scrolls only vertically, a panel whose button switches ShopScreen into buy-sell
 * mode, and centered white title labels. The constructor calls createView after storing state and
 * viewContext. By Java's rules this happens before the subclass's own fields are initialized.
 */
package com.solnevan.heroism.view.shop.common;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Align;
import com.solnevan.heroism.State;
import com.solnevan.heroism.color.DawnBringer;
import com.solnevan.heroism.model.item.ItemRarity;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;

public abstract class HomeView extends Table {
    private State state;
    private ViewContext viewContext;

    public HomeView(State state, ViewContext viewContext, GameView gameView, ShopScreen shopScreen) {
        super(viewContext.SKIN);

        this.state = state;
        this.viewContext = viewContext;

        // createView runs inside this constructor, so a subclass implementation must not rely on
        // its own instance fields, which are still unset; it should use the parameters and the
        // getters.
        createView(gameView, shopScreen);
    }

    public State getState() {
        return state;
    }

    public ViewContext getViewContext() {
        return viewContext;
    }

    /**
     * Called once, from the constructor, with the same gameView and shopScreen the constructor
     * received.
     */
    protected abstract void createView(GameView gameView, ShopScreen shopScreen);

    protected Actor createBulkSellTable() {
        Table bulkSellTable = new Table(viewContext.SKIN);

        int verticalSpacing = viewContext.getScaledSize(10);
        // Every row gets the same scaled top padding, which spaces the title and the bulk sell
        // panels evenly.
        bulkSellTable.row().padTop(verticalSpacing);
        bulkSellTable.add(createTitleLabel(state, viewContext, "shop_view_home_bulk_sell_options")).expandX().fillX();

        bulkSellTable.row().padTop(verticalSpacing);
        // Passing null as the rarity makes this row count and sell items of every rarity.
        BulkSellView bulkSellAll = new BulkSellView(state, viewContext, null, "shop_view_bulk_sell_all");
        bulkSellTable.add(bulkSellAll).expandX().fillX();

        bulkSellTable.row().padTop(verticalSpacing);
        BulkSellView bulkSellCommon = new BulkSellView(state, viewContext, ItemRarity.COMMON, "shop_view_bulk_sell_all_common");
        bulkSellTable.add(bulkSellCommon).expandX().fillX();

        bulkSellTable.row().padTop(verticalSpacing);
        BulkSellView bulkSellUncommon = new BulkSellView(state, viewContext, ItemRarity.UNCOMMON, "shop_view_bulk_sell_all_uncommon");
        bulkSellTable.add(bulkSellUncommon).expandX().fillX();

        bulkSellTable.row().padTop(verticalSpacing);
        BulkSellView bulkSellRare = new BulkSellView(state, viewContext, ItemRarity.RARE, "shop_view_bulk_sell_all_rare");
        bulkSellTable.add(bulkSellRare).expandX().fillX();

        bulkSellTable.row().padTop(verticalSpacing);
        BulkSellView bulkSellHistoric = new BulkSellView(state, viewContext, ItemRarity.HISTORIC, "shop_view_bulk_sell_all_historic");
        bulkSellTable.add(bulkSellHistoric).expandX().fillX();

        bulkSellTable.row().padTop(verticalSpacing);
        BulkSellView bulkSellAncient = new BulkSellView(state, viewContext, ItemRarity.ANCIENT, "shop_view_bulk_sell_all_ancient");
        bulkSellTable.add(bulkSellAncient).expandX().fillX();

        return bulkSellTable;
    }

    protected Actor createScrollingPanel(Actor view) {
        Table containerTable = new Table(viewContext.SKIN);

        ScrollPane scrollPane = new ScrollPane(view);
        // The first argument disables horizontal scrolling and the second leaves vertical
        // scrolling on, so a wide view is squeezed rather than scrolled sideways.
        scrollPane.setScrollingDisabled(true, false);
        // Expand and fill make the scroll pane take up all the space the container is given.
        containerTable.add(scrollPane).expand().fill();

        return containerTable;
    }

    /**
     * The state and viewContext parameters shadow the fields of the same name, and this method
     * uses the parameters.
     */
    protected Actor createBuySellButton(State state, ViewContext viewContext, final ShopScreen shopScreen) {
        Table view = new Table(viewContext.SKIN);

        view.setBackground(viewContext.viewHelper.getBorderedPanelDrawable());

        view.row();
        Label headerLabel = new Label("Buy and Sell Items", viewContext.SKIN);
        headerLabel.setColor(DawnBringer.WHITE);
        // The header spans two columns: the spacer and the button in the row below.
        view.add(headerLabel).colspan(2).expandX().fillX();

        view.row().padTop(viewContext.getScaledSize(5));

        TextButton enterShopButton = viewContext.viewHelper.createBasicTextButton(state, "Enter Shop");

        // The empty expanding cell pushes the enter button to the right edge.
        Cell cell = view.add();
        cell.expandX().fillX();
        view.add(enterShopButton);

        enterShopButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                // Leaves home view mode; the shop screen then rebuilds itself with the buy-sell
                // layout.
                shopScreen.enterBuySellMode();
            }
        });

        return view;
    }

    protected Actor createTitleLabel(State state, ViewContext viewContext, String titleKey) {
        Label titleLabel = new Label(state.lang.get(titleKey), viewContext.SKIN);
        titleLabel.setColor(DawnBringer.WHITE);
        titleLabel.setAlignment(Align.center);
        return titleLabel;
    }
}
