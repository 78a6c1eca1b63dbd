/*
 * Lays out one item as a table: an icon beside a two-row description (slot name with gold value,
 * then display name with level), followed by rows chosen by flags of the item's category, the
 * item's abilities, optional set-item details, and a last detail table. The subclass supplies that
 * last table through createDetailTable, which buildContents calls as its final step.
 */
package app.ui.charselect;

import app.game.ScreenScale;
import app.item.loot.ItemInstance;
import app.item.loot.ItemType2;
import app.palette.OverlayColors;
import app.ui.inventory.ItemView;
import game.core.GameContext;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.solnevan.heroism.sprite.Sprite;

public abstract class CharacterRowPanel extends ItemView {




    public CharacterRowPanel(final GameContext game,
                             final ScreenScale context,
                             ItemInstance itemInstance,
                             boolean dense) {
        super(game, context, itemInstance, dense);
    }

    @Override
    public void buildContents(final ItemInstance itemInstance,
                              final GameContext game, final ScreenScale context) {

        // Both widths pass through context.scaled so they follow the screen scale; size is the
        // preferred width of the left labels and col the fixed width of the right column, so the
        // gold value and the level line up across the two description rows.
        final int size = context.scaled(130);
        final int col = context.scaled(90);

        Sprite sprite = itemInstance.sprite;
        String modifiedName = itemInstance.getDisplayName(game);

        int padding = context.scaled(5);

        ItemType2 itemType = itemInstance.category;
        {
            // The icon takes the first column and the description table the second, which is why
            // every later full-width row uses colspan(2).
            add(context.disposables.spriteIcon(sprite)).left().padRight(padding);

            Table description = new Table(context.skin);

            {
                description.row();


                // First description row: the slot's localized name, tinted with the slot colour,
                // expands to take the spare width.
                Label quality = new Label(itemInstance.slot.getDisplayName(game), getSkin());
                quality.setColor(itemInstance.slot.color);
                quality.setAlignment(Align.left);
                quality.setWidth(size);
                description.add(quality).left().expandX().fillX();
                // The gold row sits in the fixed-width right column.
                description.add(createGoldRow()).width(col).right();

            }
            {
                description.row();
                Label label = new Label(modifiedName, context.skin);
                label.setAlignment(Align.left);
                label.setWidth(size);
                label.setColor(OverlayColors.detailColor);
                description.add(label).left().expandX().fillX();

                // Second row mirrors the first, with the name expanding on the left and the level
                // right-aligned in a column of the same fixed width.
                Label level = createLevelLabel(itemInstance);
                level.setAlignment(Align.right);
                level.setWidth(col);

                description.add(level).width(col).right();

            }

            add(description).expandX().fillX();
        }

        // -- Row --
        {
            // Each optional row opens a new table row and spans both columns; whether it appears
            // depends only on flags of the item's category.
            if (itemType.isArmorSlot) {
                row();
                add(createArmorRow()).colspan(2).expandX().fillX().left();
            }

        }

        // -- Row --
        {
            if (itemType.isStackableSlot) {
                row();
                add(createResistanceRow()).colspan(2).expandX().fillX().left();
            }
        }

        // -- Row --
        {
            // Items with a combat style get two rows, damage first and then attack speed.
            if (itemType.hasCombatStyle()) {
                row();
                add(createDamageRow()).colspan(2).expandX().fillX();

                row();
                add(createAttackSpeedLabel()).colspan(2).expandX().fillX();
            }
        }


        // -- Bonuses --
        {
            addAbilities(itemInstance);
        }

        // Set items add the set table, padded from the rows above, and then their set bonuses.
        if (itemInstance.isSetItem()) {
            row();
            add(createSetItemTable()).colspan(2).padTop(padding).expandX().fillX();
            addSetBonuses(itemInstance);
        }

        {
            // -- Row --
            row();
            // Always added last, after every optional row, so the subclass's detail table closes
            // the panel.
            add(createDetailTable()).colspan(2).expandX().fillX().padTop(padding);

        }
    }

    /**
     * Called at the end of buildContents; implementations return the table placed in the final
     * full-width row.
     */
    public abstract Table createDetailTable();
}
