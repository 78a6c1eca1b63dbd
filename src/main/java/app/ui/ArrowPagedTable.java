/*
 * Lays out a PagedTable as a vertical column of arrow and page buttons next to one content area
 * where every page actor is stacked. The base class calls these hooks in a fixed order from
 * buildPages: addPageTable for the column, addPageButton for each button of a range, then addPages
 * once for the content. As a result, the column is the first child and the content the second.
 */
package app.ui;

import game.core.GameContext;
import app.game.ScreenScale;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.List;

public class ArrowPagedTable extends PagedTable {
    public ArrowPagedTable(GameContext game, ScreenScale uiContext) {
        super(game, uiContext, uiContext.getTileCount());
        this.setBackground(uiContext.disposables.insetAltDrawable);
    }

    public ArrowPagedTable(GameContext game, ScreenScale uiContext, int pageSize) {
        super(game, uiContext, pageSize);
        this.setBackground(uiContext.disposables.insetAltDrawable);
    }

    @Override
    public void addPageButton(Table pageTable, Button button, boolean first) {
        pageTable.row();
        if (first) {
            pageTable.add(button);
        } else {
            // Each button after the first gets a scaled 4-pixel gap above it, so the top button
            // sits flush with the column's top.
            pageTable.add(button).padTop(uiContext.scaled(4));
        }
    }

    @Override
    public void addPageTable(Table pageTable) {
        int pad = uiContext.scaled(4);
        // A negative right pad pulls the content cell under the column. At scale 1.3 this is -5.2,
        // which the int cast truncates to -5.
        int padRight = (int) (-4 * uiContext.scale);
        add(pageTable).top().padTop(pad).padRight(padRight);
    }

    @Override
    public Button createNextButton() {
        return uiContext.disposables.ovalToggleButton(
                this.game,
                this.game.sprites.getSprite("MISC_MENU_ARROW_DOWN"),
                false);
    }

    @Override
    public Button createPrevButton() {
        return uiContext.disposables.ovalToggleButton(
                this.game,
                this.game.sprites.getSprite("MISC_MENU_ARROW_UP"),
                false);
    }

    @Override
    public void addPages(List<ActorButton> pages) {
        Table pagesTable = new Table(getSkin());
        pagesTable.setBackground(uiContext.disposables.tinyDrawable);
        // All page actors share one Stack cell and overlap in the same space, so the visibility
        // set by PagedTable decides which one shows.
        Stack stack = new Stack();
        final int n = pages.size();
        for (int i = 0; i < n; i++) {
            stack.add(pages.get(i).actor);
        }
        pagesTable.row();
        pagesTable.add(stack).expand().fill();
        add(pagesTable).left().top().expand().fill();
    }

}
