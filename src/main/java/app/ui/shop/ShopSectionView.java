/*
 * Base for shop screen sections, with builders for a bulk-sell panel, an enter-shop button and
 * centred title labels. The constructor stores game and ctx and then hands control to the
 * subclass's initContent, so subclass field initializers have not run yet when it is called. The
 * bulk-sell panel places one BulkSellRow for all items and one per item type found on the map
 * panel, and each row keeps its own counts current.
 */
package app.ui.shop;

import game.core.Game;
import app.item.loot.ItemInstance;
import app.item.loot.ItemQuality;
import app.palette.OverlayColors;
import app.game.ButtonSkin;
import app.game.ScreenManager;
import app.game.ScreenScale;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public abstract class ShopSectionView extends Table {
    public final Game game;

    public final ScreenScale ctx;

    public ShopSectionView(Game game, ScreenScale ctx, ScreenManager screenManager, ShopView shopView) {
        super(ctx.skin);
        this.game = game;
        this.ctx = ctx;
        // initContent runs last, once game and ctx are set, so it may use them and the builder
        // methods below.
        this.initContent(screenManager, shopView);
    }

    public abstract void initContent(ScreenManager screenManager, ShopView shopView);

    public Actor buildBulkSellPanel() {
        Table table = new Table(this.ctx.skin);
        int padding = this.ctx.scaled(10);
        Cell paddingCell = table.row();
        float padTop = padding;
        paddingCell.padTop(padTop);
        table.add(this.createTitleLabel(this.game, this.ctx, "shop_view_home_bulk_sell_options")).expandX().fillX();
        table.row().padTop(padTop);
        String noteText = this.game.scheduler.strings.get("shop_view_home_bulk_sell_note");
        // A missing note key shows as an empty, wrapped, centred label.
        Label noteLabel = new Label(noteText == null ? "" : noteText, this.ctx.skin);
        noteLabel.setWrap(true);
        noteLabel.setColor(OverlayColors.noteColor);
        noteLabel.setAlignment(1);
        table.add(noteLabel).expandX().fillX();
        table.row().padTop(padTop);
        // Null filter: this row covers every item regardless of type.
        table.add(new BulkSellRow(this.game, this.ctx, (ItemQuality) null, "shop_view_bulk_sell_all")).expandX().fillX();
        List<ItemQuality> sellableTypes = new ArrayList<>();
        // Types are gathered from every map item, picked up or not, so a type whose items are all
        // picked up still gets a row, showing a count of 0 and a disabled button.
        HashSet<ItemQuality> availableTypes = new HashSet<>();
        List<ItemInstance> items = this.game.mapPanel.items;
        int itemCount = items.size();

        for (int i = 0; i < itemCount; ++i) {
            availableTypes.add(items.get(i).slot);
        }

        ItemQuality[] allTypes = ItemQuality.values();

        // keep the declaration order of the types that are present
        for (int i = 0; i < 107; ++i) {
            // Rows follow ItemQuality declaration order, not item order; for example items of
            // types B, A, B give the set {A, B}, and if A is declared first its row comes before
            // B's.
            ItemQuality type = allTypes[i];
            if (availableTypes.contains(type)) {
                sellableTypes.add(type);
            }
        }

        // The type list is read once here; types that appear later get no row until this panel is
        // built again.
        int typeCount = sellableTypes.size();

        for (int i = 0; i < typeCount; ++i) {
            ItemQuality type = sellableTypes.get(i);
            table.row().padTop(padTop);
            table.add(new BulkSellRow(this.game, this.ctx, type, "shop_view_bulk_sell_all_of_type")).expandX().fillX();
        }

        return table;
    }

    public Actor buildEnterShopButton(Game gameContext, ScreenScale uiContext, final ShopView shop) {
        Table buttonTable = new Table(uiContext.skin);
        buttonTable.setBackground(uiContext.scale.flatDrawable);
        buttonTable.row();
        String titleText = gameContext.scheduler.strings.get("shop_view_buy_and_sell_items");
        Label titleLabel = new Label(titleText == null ? "" : titleText, uiContext.skin);
        titleLabel.setColor(OverlayColors.titleColor);
        buttonTable.add(titleLabel).colspan(2).expandX().fillX();
        buttonTable.row().padTop(uiContext.scaled(5));
        ButtonSkin buttons = uiContext.scale;
        String buttonText = gameContext.scheduler.strings.get("shop_view_enter_shop");
        // A missing key gives the button an empty string rather than null.
        Actor enterButton = buttons.newTextButton(gameContext, buttonText != null ? buttonText : "");
        buttonTable.add().expandX().fillX();
        buttonTable.add(enterButton);
        enterButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                // Clearing refreshPending before rebuild lets the ShopView rebuild differently
                // from onEnter, which sets the flag to true before its own rebuild.
                shop.refreshPending = false;
                shop.rebuild();
            }
        });
        return buttonTable;
    }

    public Actor createTitleLabel(Game gameContext, ScreenScale uiContext, String key) {
        String text = gameContext.scheduler.strings.get(key);
        // Missing keys show as an empty label; alignment 1 is libGDX's Align.center.
        Label label = new Label(text == null ? "" : text, uiContext.skin);
        label.setColor(OverlayColors.titleColor);
        label.setAlignment(1);
        return label;
    }
}
