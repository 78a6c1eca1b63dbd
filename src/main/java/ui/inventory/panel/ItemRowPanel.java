/*
 * Lays out one item as a two-column table: the sprite icon, then stacked rows with name, quality
 * and gold, a type-dependent attribute line with the level, and an optional extra resistance row.
 * Below these, spanning both columns, come damage, abilities, set details and the subclass's
 * buildContent() table, which is added last.
 */
package ui.inventory.panel;

import app.game.ScreenScale;
import app.item.loot.ItemInstance;
import app.item.loot.ItemQuality;
import app.item.loot.ItemType2;
import app.palette.OverlayColors;
import app.ui.inventory.ItemView;
import app.util.LayoutUtil;
import game.core.GameContext;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.solnevan.heroism.sprite.Sprite;

public abstract class ItemRowPanel extends ItemView {

    public abstract Table buildContent();

    @Override
    public void buildContents(ItemInstance item, GameContext gameContext, ScreenScale scale) {
        Sprite sprite = item.sprite;

        String displayName = item.getDisplayName(gameContext);
        ItemType2 itemType = item.category;

        int attrWidth = scale.scaled(90);
        int pad = scale.scaled(5);

        add(scale.disposables.spriteIcon(sprite)).left().padRight(pad);

        Label itemNameLabel;
        Label itemQualityLabel;
        Table headerTextTable;

        // BUILD ITEM ROW
        Table itemTable = new Table(scale.skin);

        Table nameTable = new Table(scale.skin);
        nameTable.row();

        itemNameLabel = new Label(displayName, scale.skin);
        itemNameLabel.setAlignment(Align.left);
        itemNameLabel.setColor(OverlayColors.overlayT);
        nameTable.add(itemNameLabel).left();

        // The quality is shown in parentheses in its own colour, built as "(" + display name +
        // ")".
        ItemQuality itemQuality = item.slot;
        itemQualityLabel = new Label(
                LayoutUtil.newBuilder("(").append(itemQuality.getDisplayName(gameContext)).append(")").toString(), getSkin());
        itemQualityLabel.setColor(itemQuality.color);
        itemQualityLabel.setAlignment(Align.left);
        nameTable.add(itemQualityLabel).left().padLeft(pad);

        // The filler cell pushes the gold row to the right edge at the fixed attrWidth.
        nameTable.add().expandX().fillX();

        nameTable.add(createGoldRow()).width(attrWidth).right();
        itemTable.add(nameTable).expandX().fillX();

        // ATTACK SPEED OR ARMOR/RESISTANCE, LEVEL
        itemTable.row();
        Table upgradeRow = new Table(scale.skin);
        Actor attrLabel;
        // Combat-style types show attack speed. Otherwise, stackable non-armor slots show
        // resistance, and every other type shows armor.
        if (itemType.hasCombatStyle()) {
            attrLabel = createAttackSpeedLabel();
        } else if (!itemType.isArmorSlot && itemType.isStackableSlot) {
            attrLabel = createResistanceRow();
        } else {
            attrLabel = createArmorRow();
        }
        upgradeRow.add(attrLabel).expandX().fillX().left();

        Label levelLabel = createLevelLabel(item);
        levelLabel.setAlignment(Align.right);
        levelLabel.setWidth(attrWidth);
        // It uses the same attrWidth as the gold row above, so level and gold align in one
        // right-hand column.
        upgradeRow.add(levelLabel).width(attrWidth).right();

        itemTable.add(upgradeRow).expandX().fillX();

        // Stackable armor slots get resistance on a separate row as well. For example, isArmorSlot
        // and isStackableSlot both true without a combat style gives armor in the attribute line
        // and resistance below it.
        if (itemType.isArmorSlot && itemType.isStackableSlot) {
            itemTable.row();
            headerTextTable = new Table(scale.skin);
            headerTextTable.add(createResistanceRow()).expandX().fillX().left();
            itemTable.add(headerTextTable).expandX().fillX();
        }

        add(itemTable).expandX().fillX();

        // DAMAGE
        if (itemType.hasCombatStyle()) {
            row();
            // colspan(2) spans both the icon column and the item-table column.
            add(createDamageRow()).colspan(2).expandX().fillX();
        }

        addAbilities(item);

        if (item.isSetItem()) {
            row();
            add(createSetItemTable()).colspan(2).expandX().fillX().padTop(pad);
            addSetBonuses(item);
        }

        row();
        // The subclass content is always placed last, after any set bonuses.
        add(buildContent()).colspan(2).expandX().fillX().padTop(pad);

    }

    public ItemRowPanel(GameContext gameContext, ScreenScale scale, ItemInstance item, boolean compactView) {
        super(gameContext, scale, item, compactView);
    }
}
