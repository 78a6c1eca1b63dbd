/*
 * Shows a bordered panel with how many party inventory items match one rarity (or any rarity) and
 * what they are worth together, plus a button that sells them all. The count and gold total are
 * computed once at construction. After that they are recomputed during draw, but only when the
 * inventory's change counter differs from the last one seen. The button hands the sale to
 * ItemShopLogic.bulkSell and plays a sound. The inventory change this causes is picked up on a
 * later draw, which refreshes both labels and disables the button while the gold total is zero.
 */
package com.solnevan.heroism.view.shop.common;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Align;
import com.solnevan.heroism.State;
import com.solnevan.heroism.color.DawnBringer;
import com.solnevan.heroism.logic.ItemShopLogic;
import com.solnevan.heroism.model.item.Item;
import com.solnevan.heroism.model.item.ItemRarity;
import com.solnevan.heroism.sound.SoundEvent;
import com.solnevan.heroism.util.Formatter;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.common.SpriteUtil;

import java.util.List;

public class BulkSellView extends Table {
    private State state;
    private ViewContext viewContext;
    /**
     * A null rarity means every item in the party inventory is counted and sold.
     */
    private ItemRarity rarity;

    /**
     * Inventory change counter that itemCount and gold were last computed from;
     * calculateItemsAndGold sets it.
     */
    private int inventoryChangeCount;

    private int itemCount;
    private int gold;

    private Label itemsLabel;
    private Label goldLabel;
    private Button sellButton;

    BulkSellView(State state, ViewContext viewContext, ItemRarity rarity, String titleKey) {
        super(viewContext.SKIN);

        this.state = state;
        this.viewContext = viewContext;
        this.rarity = rarity;

        // Must run before createView, because the initial label text and the button's disabled
        // state are read from itemCount and gold.
        calculateItemsAndGold();

        createView(titleKey);
    }

    private void createView(String titleKey) {
        setBackground(viewContext.viewHelper.getBorderedPanelDrawable());

        row();
        Label titleLabel = new Label(state.lang.get(titleKey), viewContext.SKIN);
        titleLabel.setColor(DawnBringer.WHITE);
        // The title spans three columns so it covers the items label, the spacer and the sell
        // button in the row below.
        add(titleLabel).colspan(3).expandX().fillX();

        row().padTop(viewContext.getScaledSize(5));

        itemsLabel = new Label(state.lang.format("shop_view_bulk_sell_items", itemCount), viewContext.SKIN);
        add(itemsLabel);

        // This empty cell expands to take up the free width, which pushes the sell button to the
        // right edge.
        Cell spacing = add();
        spacing.expandX().fillX();

        add(createSellButton());
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Refreshing here, before the table draws, means a sale or an inventory change shows up in
        // the very next frame.
        updateContents();

        super.draw(batch, parentAlpha);
    }

    private void updateContents() {
        // With no player character the counter is not checked, so the labels keep whatever they
        // showed last.
        if (state.playerCharacter == null) {
            return;
        }

        int inventoryChanges = state.partyInventory.getChangeCount();
        if (inventoryChangeCount != inventoryChanges) {
            inventoryChangeCount = inventoryChanges;
            calculateItemsAndGold();

            itemsLabel.setText(state.lang.format("shop_view_bulk_sell_items", itemCount));
            goldLabel.setText(Formatter.formatSmall(gold));
            // A zero total disables the button, for example when no item matches or every matching
            // item is worth 0 gold.
            sellButton.setDisabled(gold == 0);
        }
    }

    private Button createSellButton() {
        int mastHeadSize = viewContext.getScaledSize(60);

        sellButton = new Button(viewContext.viewHelper.createDefaultTextButtonStyle());

        goldLabel = new Label(Formatter.formatSmall(gold), viewContext.SKIN);
        goldLabel.setAlignment(Align.right);
        goldLabel.setWidth(mastHeadSize);

        // A fixed-width, right-aligned label keeps the coin icon in the same place as the number
        // of digits changes.
        sellButton.add(goldLabel).width(mastHeadSize).right();

        Image goldIconImage = viewContext.viewHelper.createSpriteImage(SpriteUtil.getGoldCoinSprite(state));
        sellButton.add(goldIconImage).padLeft(viewContext.getScaledSize(5)).right();

        sellButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                // Labels are not updated here; they update on the next draw once the inventory's
                // change counter moves.
                ItemShopLogic.bulkSell(state, rarity);
                state.soundEffectManager.playSound(SoundEvent.BUTTON_PRESSED);
            }
        });

        sellButton.setDisabled(gold == 0);

        return sellButton;
    }

    private void calculateItemsAndGold() {
        gold = 0;
        itemCount = 0;

        // Without a player character both totals stay 0, which leaves the sell button disabled.
        if (state.playerCharacter == null) {
            return;
        }

        List<Item> items = state.partyInventory.getItems();

        // This local variable shadows the field of the same name, so the loop bound is the
        // inventory size while this.itemCount counts the matches.
        int itemCount = items.size();
        for (int i = 0; i < itemCount; i++) {
            Item item = items.get(i);
            // Example: with rarity RARE and an inventory of two RARE items worth 40 and 60 plus
            // one COMMON item, itemCount becomes 2 and gold becomes 100.
            if (rarity == null || rarity == item.getRarity()) {
                this.itemCount++;
                this.gold += item.getGold();
            }
        }
        // Recording the counter here lets updateContents skip the recount until the inventory
        // changes again.
        inventoryChangeCount = state.partyInventory.getChangeCount();
    }

}
