/*
 * Item set view that lays itself out in buildContent as a two-column table. A shield icon sits
 * beside a stacked name and bonus label, followed by full-width rows for the item table, the
 * description and a pair of enable and disable buttons.
 */
package ui.itemsets.basic;

import app.game.ScreenManager;
import app.game.ScreenScale;
import app.item.loot.ItemSet;
import game.core.GameContext;
import ui.itemsets.ItemSetView;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.sprite.Sprite;

public class StatBoostBehavior extends ItemSetView {
    public StatBoostBehavior(GameContext context, ScreenScale theme, ScreenManager screenManager, ItemSet itemSet) {
        super(context, theme, screenManager, itemSet);
    }

    @Override
    public void buildContent(GameContext context, ScreenScale theme, ItemSet itemSet) {
        int padding = theme.scaled(5);

        Sprite headerSprite = context.sprites.getSprite("ITEM_SHIELD_02");
        Actor icon = theme.disposables.spriteIcon(headerSprite);
        // The icon fills column one; the rows below use colspan(2) so they span both the icon
        // column and the label column.
        add(icon).left().padRight(padding);

        Table labelTable = new Table(theme.skin);
        labelTable.row();
        labelTable.add(createNameLabel()).left().expandX().fillX();
        labelTable.row();
        labelTable.add(createBonusLabel()).left().expandX().fillX();
        add(labelTable).top().expandX().fillX();
        row();

        add(createItemTable()).colspan(2).left().expandX().fillX();
        row().padTop(padding);
        add(createDescriptionLabel()).colspan(2).left().expandX().fillX();
        row().padTop(padding);

        Table buttonTable = new Table(theme.skin);
        buttonTable.add(createEnableButton());
        buttonTable.add(createDisableButton()).padLeft(padding);
        // With no expanding spacer in the button table, the buttons sit in the middle of this
        // cell, since a cell's default alignment is centre.
        add(buttonTable).colspan(2).padTop(padding);
    }
}
