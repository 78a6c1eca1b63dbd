/*
 * Builds a paged panel on top of PagedTable: page buttons sit in left-aligned rows with scaled
 * spacing, arrow buttons from the oval toggle factory step between pages, and all page actors are
 * stacked in one filled cell beneath. The superclass supplies the game, the scaling context and
 * the calls into these overrides; this class only decides how each piece is created and placed.
 * addPages starts a new row, so the content area lands below whatever rows were added before it.
 */
package app.ui;

import app.game.ScreenScale;
import game.core.Game;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.List;

public class AltButtonGroup extends PagedTable {

    public AltButtonGroup(Game game, ScreenScale screenScale) {
        // The tile count from the scale is passed unchanged as the third superclass argument.
        super(game, screenScale, screenScale.getTileCount());
        super.setBackground(screenScale.disposables.insetDrawable);
    }

    @Override
    public void addPageTable(Table pageTable) {
        int padLeft = uiContext.scaled(5);
        // The cast truncates toward zero, so a scale of 1.5 gives -6; the negative pad shrinks the
        // gap below the page row.
        int padBottom = (int) (-4 * uiContext.scale);
        super.add(pageTable).left().padLeft(padLeft).padBottom(padBottom);
    }

    @Override
    public Button createNextButton() {
        return uiContext.disposables.ovalToggleButton(game, game.sprites.getSprite("MISC_MENU_ARROW_RIGHT"), true);
    }

    @Override
    public Button createPrevButton() {
        return uiContext.disposables.ovalToggleButton(game, game.sprites.getSprite("MISC_MENU_ARROW_LEFT"), true);
    }

    @Override
    public void addPages(List<ActorButton> pages) {
        super.row();
        final Skin skin = super.getSkin();
        final Table activePageHolder = new Table(skin);
        activePageHolder.setBackground(this.uiContext.disposables.tinyDrawable);

        // All pages share one cell; they are stacked on top of each other
        final Stack stack = new Stack();
        for (int i = 0, size = pages.size(); i < size; i++) {
            final ActorButton page = pages.get(i);
            stack.add(page.actor);
        }

        activePageHolder.row();
        activePageHolder.add(stack).expand().fill();

        // top().expand().fill() lets the content cell take all leftover space in the table.
        super.add(activePageHolder).top().expand().fill();
    }

    @Override
    public void addPageButton(Table holder, Button pageButton, boolean first) {
        // Only the first button in a holder skips the scaled 5-unit left gap, so the gaps fall
        // between buttons and not before the first.
        if (first) {
            holder.add(pageButton);
        } else {
            holder.add(pageButton).padLeft(uiContext.scaled(5));
        }
    }
}
