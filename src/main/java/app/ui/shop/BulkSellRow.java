/*
 * Shows one bulk-sell option: a title, the number of map panel items not yet picked up that match
 * a slot filter, and a sell button labelled with their summed value. Count and value are cached
 * and recomputed in draw only when the map panel's revision number changes, so the row follows
 * sales and new items without being rebuilt. Selling itself is done by the button's
 * BulkSellAllListener.
 */
package app.ui.shop;

import game.core.Game;
import app.item.loot.ItemInstance;
import app.item.loot.ItemQuality;
import app.palette.OverlayColors;
import app.save2.SaveUtils;
import app.pathing.NumberFormatter;
import app.game.ScreenScale;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.List;

public class BulkSellRow extends Table {
    /**
     * Slot to match against item.slot; null matches every item.
     */
    public final ItemQuality filterType;

    public final Game game;

    public final ScreenScale ctx;

    public Label countLabel;

    public Button sellButton;

    public Label valueLabel;

    public int itemCount;

    /**
     * Map panel revision that the cached count and value were computed from.
     */
    public int lastRevision;

    public double totalValue;

    public BulkSellRow(Game game, ScreenScale ctx, ItemQuality filterType, String titleKey) {
        super(ctx.skin);
        this.game = game;
        this.ctx = ctx;
        this.filterType = filterType;
        // Runs before the labels are built so they start with the current count and value.
        this.recalculate();
        this.setBackground(ctx.scale.flatDrawable);

        String displayName;
        // A null filter uses the title string as is, with an empty string when the key is missing;
        // a typed filter inserts the type's display name into the text.
        if (filterType == null) {
            displayName = game.scheduler.strings.get(titleKey);
            if (displayName == null) {
                displayName = "";
            }
        } else {
            displayName = game.scheduler.formatText(titleKey, filterType.getDisplayName(game));
        }

        this.row();
        Label display = new Label(displayName, ctx.skin);
        display.setColor(OverlayColors.titleColor);

        this.add(display).colspan(3).expandX().fillX();
        this.row().padTop(ctx.scaled(5));
        this.add(this.countLabel = new Label(game.scheduler.formatCount("shop_view_bulk_sell_items", itemCount), ctx.skin));
        this.add().expandX().fillX();
        int width = ctx.scaled(70);
        this.sellButton = new Button(ctx.scale.textButtonStyle());
        this.valueLabel = new Label(NumberFormatter.formatSigned(totalValue), ctx.skin);
        this.valueLabel.setAlignment(16);
        this.valueLabel.setWidth((float) width);
        // Right-aligned value in a fixed scaled width of 70 keeps the coin image in place as the
        // number's length changes.
        this.sellButton.add(this.valueLabel).width((float) width).right();
        Image goldCoinImage = ctx.scale.spriteImage(game.sprites.getSprite("GOLD_COIN_20"));
        this.sellButton.add(goldCoinImage).padLeft(ctx.scaled(5)).right();
        this.sellButton.addListener(new BulkSellAllListener(this));
        // A total of 0.0, such as when nothing matches, leaves the button disabled.
        this.sellButton.setDisabled(totalValue == 0.0D);
        this.add(this.sellButton);
    }

    /**
     * Sums SaveUtils.getScaledStat over matching, not-picked-up items; for example values 10, 20
     * and 5 give itemCount 3 and totalValue 35. With no active menu both stay 0 and lastRevision
     * is left as it was.
     */
    public final void recalculate() {
        this.totalValue = 0.0D;
        this.itemCount = 0;
        Game gameContext = this.game;
        if (gameContext.activeMenu != null) {
            List<ItemInstance> itemsToSell = gameContext.mapPanel.items;
            int size = itemsToSell.size();

            for (int i = 0; i < size; ++i) {
                ItemInstance item = itemsToSell.get(i);
                if (!item.pickedUp && (this.filterType == null || this.filterType == item.slot)) {
                    ++this.itemCount;
                    this.totalValue += SaveUtils.getScaledStat(this.game, item);
                }
            }

            this.lastRevision = this.game.mapPanel.revision;
        }

    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        Game gameContext = this.game;
        if (gameContext.activeMenu != null) {
            int currentRevision = gameContext.mapPanel.revision;
            // Only a changed revision triggers a recount and label update, so unchanged frames
            // cost one integer comparison.
            if (this.lastRevision != currentRevision) {
                this.lastRevision = currentRevision;
                this.recalculate();
                this.countLabel.setText(this.game.scheduler.formatCount("shop_view_bulk_sell_items", itemCount));
                this.valueLabel.setText(NumberFormatter.formatSigned(this.totalValue));
                this.sellButton.setDisabled(this.totalValue == 0.0D);
            }
        }

        super.draw(batch, parentAlpha);
    }
}
