/*
 * Lays out one inventory item in two columns for the horizontal screen: a bordered sprite on the
 * left and a details table on the right. The details show the name, the bracketed rarity and the
 * gold box on one row, then the stats and the level on the next. Fixed-width boxes keep gold and
 * level aligned at the right edge. Weapons get an extra damage row spanning both columns, bonus
 * rows follow, and subclasses supply the bottom action row through createButtonTable.
 */
package com.solnevan.heroism.view.inventory.horizontal;

import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.item.Item;
import com.solnevan.heroism.model.item.ItemRarity;
import com.solnevan.heroism.model.item.ItemType;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.inventory.common.ItemView;

public abstract class HorizontalItemView extends ItemView {
    public HorizontalItemView(State state, ViewContext viewContext, Item item) {
        super(state, viewContext, item);
    }

    @Override
    protected void createView(Item item, State state, ViewContext viewContext) {
        Sprite itemSprite = item.getSprite();
        String itemName = item.getItemName(state);
        ItemType itemType = item.getType();

        // Gold box and level label share this width so the two right-hand boxes line up; 90 and 5
        // are base sizes passed through getScaledSize.
        int boxWidth = viewContext.getScaledSize(90);
        int spriteAndGoldBoxPadding = viewContext.getScaledSize(5);

        Cell imageCell = add(viewContext.viewHelper.createBorderedSpriteImage(itemSprite)).left();
        imageCell.padRight(spriteAndGoldBoxPadding);

        Table detailsTable = new Table(viewContext.SKIN);

        Table topRowTable = new Table(viewContext.SKIN);
        topRowTable.row();
        Label nameLabel = new Label(itemName, viewContext.SKIN);
        nameLabel.setAlignment(Align.left);
        topRowTable.add(nameLabel).left();
        Label rarityLabel = createRarityLabel(state, item);
        // Only the rarity cell expands, so spare width falls between the rarity text and the
        // right-aligned gold box.
        topRowTable.add(rarityLabel).left().expandX().fillX().padLeft(spriteAndGoldBoxPadding);
        topRowTable.add(createGoldTable()).width(boxWidth).right();

        detailsTable.add(topRowTable).expandX().fillX();
        detailsTable.row();

        Table bottomRowTable = new Table(viewContext.SKIN);
        // Weapons show attack speed here; every other type shows armor and resistance, separated
        // by a scaled gap of 40.
        if (itemType.isWeapon()) {
            bottomRowTable.add(createAttackSpeedLabel());
        } else {
            bottomRowTable.add(createArmorLabel());
            bottomRowTable.add(createResistanceLabel()).padLeft(viewContext.getScaledSize(40));
        }
        Label levelLabel = createLevelLabel(item);
        levelLabel.setAlignment(Align.right);
        levelLabel.setWidth(boxWidth);
        // Expanding this cell pushes the level to the right edge, under the gold box of the same
        // width.
        bottomRowTable.add(levelLabel).width(boxWidth).expandX().fillX().right();
        detailsTable.add(bottomRowTable).expandX().fillX();
        add(detailsTable).expandX().fillX();


        if (itemType.isWeapon()) {
            row();
            // colspan(2) stretches the damage table across both the sprite column and the details
            // column.
            add(createDamageTable()).colspan(2).expandX().fillX();
        }

        addBonusRows(item);

        row();
        // Subclass hook; the inventory item view returns the drop/equip table.
        Table buttonTable = createButtonTable();
        add(buttonTable).colspan(2).expandX().fillX().padTop(spriteAndGoldBoxPadding);
    }

    private Label createRarityLabel(State state, Item item) {
        ItemRarity rarity = item.getRarity();
        // Rarity text is bracketed and tinted; for example, a rarity named Rare shows as (Rare) in
        // that rarity's color.
        Label rarityLabel = new Label("(" + rarity.getRarityName(state) + ")", getSkin());
        rarityLabel.setColor(rarity.getRarityColor());
        rarityLabel.setAlignment(Align.left);
        return rarityLabel;
    }

    protected abstract Table createButtonTable();
}
