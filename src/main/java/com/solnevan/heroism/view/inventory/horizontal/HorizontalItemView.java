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

/**
 * Wide item layout: the sprite sits in the first column. The second column holds name, rarity and
 * gold on one line, with stats and level below. Subclasses supply the buttons.
 */
public abstract class HorizontalItemView extends ItemView {
    public HorizontalItemView(State state, ViewContext viewContext, Item item) {
        super(state, viewContext, item);
    }

    @Override
    protected void createView(Item item, State state, ViewContext viewContext) {
        Sprite itemSprite = item.getSprite();
        String itemName = item.getItemName(state);
        ItemType itemType = item.getType();

        // The gold box and level label share this width so their right edges line up.
        int boxWidth = viewContext.getScaledSize(90);
        int spriteAndGoldBoxPadding = viewContext.getScaledSize(5);

        Cell imageCell = add(viewContext.viewHelper.createBorderedSpriteImage(itemSprite)).left();
        imageCell.padRight(spriteAndGoldBoxPadding);

        Table tempTable = new Table(viewContext.SKIN);

        Table tempTable2 = new Table(viewContext.SKIN);
        tempTable2.row();
        Label nameLabel = new Label(itemName, viewContext.SKIN);
        nameLabel.setAlignment(Align.left);
        tempTable2.add(nameLabel).left();
        Label rarityLabel = createRarityLabel(state, item);
        // The rarity label takes the spare width, pushing the gold box to the right edge.
        tempTable2.add(rarityLabel).left().expandX().fillX().padLeft(spriteAndGoldBoxPadding);
        tempTable2.add(createGoldTable()).width(boxWidth).right();

        tempTable.add(tempTable2).expandX().fillX();
        tempTable.row();

        Table tempTable3 = new Table(viewContext.SKIN);
        // Weapons show attack speed here. Every other type shows armor and resistance side by
        // side.
        if (itemType.isWeapon()) {
            tempTable3.add(createAttackSpeedLabel());
        } else {
            tempTable3.add(createArmorLabel());
            tempTable3.add(createResistanceLabel()).padLeft(viewContext.getScaledSize(40));
        }
        Label levelLabel = createLevelLabel(item);
        levelLabel.setAlignment(Align.right);
        levelLabel.setWidth(boxWidth);
        tempTable3.add(levelLabel).width(boxWidth).expandX().fillX().right();
        tempTable.add(tempTable3).expandX().fillX();
        add(tempTable).expandX().fillX();


        // Damage gets its own row, spanning the sprite and details columns.
        if (itemType.isWeapon()) {
            row();
            add(createDamageTable()).colspan(2).expandX().fillX();
        }

        addBonusRows(item);

        // The button row spans both columns, under everything else.
        row();
        Table buttonTable = createButtonTable();
        add(buttonTable).colspan(2).expandX().fillX().padTop(spriteAndGoldBoxPadding);
    }

    /**
     * Rarity name in parentheses, coloured by rarity.
     */
    private Label createRarityLabel(State state, Item item) {
        ItemRarity rarity = item.getRarity();
        Label rarityLabel = new Label("(" + rarity.getRarityName(state) + ")", getSkin());
        rarityLabel.setColor(rarity.getRarityColor());
        rarityLabel.setAlignment(Align.left);
        return rarityLabel;
    }

    protected abstract Table createButtonTable();
}
