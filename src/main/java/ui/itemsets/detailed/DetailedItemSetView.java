/*
 * Item set view laid out as a two-column table. A shield icon sits beside the stacked name and
 * bonus labels, followed by full-width rows for the items, the description and the enable and
 * disable buttons.
 */
package ui.itemsets.detailed;

import app.game.ScreenManager;
import app.game.ScreenScale;
import app.item.loot.ItemSet;
import game.core.GameContext;
import ui.itemsets.ItemSetView;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.sprite.Sprite;

public class DetailedItemSetView extends ItemSetView {
    public DetailedItemSetView(GameContext context, ScreenScale theme, ScreenManager screenManager, ItemSet itemSet) {
        super(context, theme, screenManager, itemSet);
    }

    @Override
    public void buildContent(GameContext context, ScreenScale theme, ItemSet itemSet) {
        int padding = theme.scaled(5);

        // The header icon is the same fixed sprite for every set rather than one taken from
        // itemSet.
        Sprite headerSprite = context.sprites.getSprite("ITEM_SHIELD_02");
        Actor icon = theme.disposables.spriteIcon(headerSprite);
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
        // This empty expanding cell pushes both buttons to the right edge. That works only because
        // the button table's own cell below uses expandX and fillX, giving the spacer the full row
        // width.
        buttonTable.add().expandX().fillX();
        buttonTable.add(createEnableButton());
        buttonTable.add(createDisableButton()).padLeft(padding);
        add(buttonTable).colspan(2).expandX().fillX().padTop(padding);
    }
}
