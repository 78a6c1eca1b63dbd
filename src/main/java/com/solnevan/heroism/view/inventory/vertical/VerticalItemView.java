/*
 * Lays out one inventory item for the vertical screen as a sprite column beside a two-row details
 * table: rarity with gold on top, name with level beneath. Each stat then gets its own full-width
 * row, chosen by independent checks on the item type. A type that is both armor and magic armor
 * therefore shows both the armor row and the resistance row. Bonus rows and the subclass-built
 * action row close the layout.
 */
package com.solnevan.heroism.view.inventory.vertical;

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

public abstract class VerticalItemView extends ItemView {
    public VerticalItemView(State state, ViewContext viewContext, Item item) {
        super(state, viewContext, item);
    }

    @Override
    protected void createView(Item item, State state, ViewContext viewContext) {
        Sprite itemSprite = item.getSprite();
        String itemName = item.getItemName(state);
        ItemType itemType = item.getType();

        // Scaled widths: 130 for the left text column and 90 for the gold and level boxes on the
        // right, with 5 as the shared padding.
        int rarityLabelWidth = viewContext.getScaledSize(130);
        int goldLabelWidth = viewContext.getScaledSize(90);
        int spriteAndGoldBoxPadding = viewContext.getScaledSize(5);

        Cell imageCell = add(viewContext.viewHelper.createBorderedSpriteImage(itemSprite)).left();
        imageCell.padRight(spriteAndGoldBoxPadding);

        Table detailsTable = new Table(viewContext.SKIN);

        detailsTable.row();
        Label rarityLabel = createRarityLabel(state, item);
        rarityLabel.setWidth(rarityLabelWidth);
        // The left column expands, pushing the fixed-width gold box to the right edge.
        detailsTable.add(rarityLabel).left().expandX().fillX();
        detailsTable.add(createGoldTable()).width(goldLabelWidth).right();

        detailsTable.row();
        Label nameLabel = new Label(itemName, viewContext.SKIN);
        nameLabel.setAlignment(Align.left);
        nameLabel.setWidth(rarityLabelWidth);
        detailsTable.add(nameLabel).left().expandX().fillX();
        Label levelLabel = createLevelLabel(item);
        levelLabel.setAlignment(Align.right);
        levelLabel.setWidth(goldLabelWidth);
        // This uses the same fixed width as the gold box above, so gold and level stay aligned in
        // one right column.
        detailsTable.add(levelLabel).width(goldLabelWidth).right();

        add(detailsTable).expandX().fillX();


        // These checks are independent rather than else-if, and each one that matches adds its own
        // row spanning both columns.
        if (itemType.isArmor()) {
            row();
            add(createArmorLabel()).colspan(2).expandX().fillX();
        }

        if (itemType.isMagicArmor()) {
            row();
            add(createResistanceLabel()).colspan(2).expandX().fillX();
        }

        // Weapons get two rows: the damage table first, then attack speed.
        if (itemType.isWeapon()) {
            row();
            add(createDamageTable()).colspan(2).expandX().fillX();

            row();
            add(createAttackSpeedLabel()).colspan(2).expandX().fillX();
        }

        addBonusRows(item);

        row();
        // Subclass hook; the inventory item view returns the drop/equip button table.
        Table buttonTable = createButtonTable();
        add(buttonTable).colspan(2).expandX().fillX().padTop(spriteAndGoldBoxPadding);
    }

    private Label createRarityLabel(State state, Item item) {
        ItemRarity rarity = item.getRarity();
        // Unlike the horizontal layout, the rarity name has no brackets; it is tinted with the
        // rarity's color.
        Label label = new Label(rarity.getRarityName(state), getSkin());
        label.setColor(rarity.getRarityColor());
        label.setAlignment(Align.left);
        return label;
    }

    protected abstract Table createButtonTable();
}
