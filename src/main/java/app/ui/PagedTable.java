/*
 * Splits a list of page buttons with their actors into ranges that fit pageSize slots, so that one
 * range of buttons appears at a time in a column, with arrows to step between ranges. buildPages
 * computes the ranges and builds the first column, and subclasses place the pieces through the
 * abstract hooks. pageIndex and pageTable are the shared state that the two arrow listeners and
 * showPageOf update. They clear and refill the column with fillPage, then select a page with
 * showPage. A button group keeps exactly one page selected, and each page actor is visible only
 * while its button is checked.
 */
package app.ui;

import game.core.GameContext;
import app.game.ScreenScale;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

import java.util.ArrayList;
import java.util.List;

public abstract class PagedTable extends Table {
    public final GameContext game;

    public final ScreenScale uiContext;

    /**
     * One entry per range: padX is the index of its first page, padY is how many page buttons it
     * holds, fillX marks a leading previous arrow, and fillY marks a trailing next arrow.
     */
    public final List<CellLayout> pageRanges;
    public final ArrayList<ActorButton> pages = new ArrayList<>();
    public final int pageSize;
    /**
     * Index into pageRanges of the range now in the column, not an index into pages.
     */
    public int pageIndex;
    /**
     * Both arrows stay null when everything fits in one range, since that single range has neither
     * fillX nor fillY.
     */
    public Button nextButton;
    public Button prevButton;
    public Table pageTable;

    public PagedTable(GameContext game, ScreenScale uiContext, int pageSize) {
        super(uiContext.skin);
        this.game = game;
        this.uiContext = uiContext;

        this.pageRanges = new ArrayList<>();
        this.pageIndex = 0;

        this.pageSize = pageSize;
    }

    /**
     * Must run after pages has been filled; if pages is empty, it returns without building a
     * column.
     */
    public void buildPages() {
        final int n = this.pages.size();
        if (n == 0) {
            return;
        }

        // Split the pages into ranges; every range but the first starts with a "previous"
        // button and every range but the last ends with a "next" button.
        int cursor = 0;
        while (cursor < n) {
            final boolean fillX = cursor > 0;
            // Take 10 pages with pageSize 4 as an example. Range 0 holds pages 0..2 plus next,
            // ranges 1 and 2 hold 3..4 and 5..6 between the arrows, and range 3 holds 7..9 after
            // previous, because 7 + 3 is not below 10.
            final boolean fillY = (cursor + this.pageSize - (fillX ? 1 : 0)) < n;
            // padY is the number of slots left after the arrows, and it must be at least 1 for
            // cursor to advance. A middle range with both arrows only gets that when pageSize is 3
            // or more.
            int padY = this.pageSize - (fillX ? 1 : 0) - (fillY ? 1 : 0);
            this.pageRanges.add(new CellLayout(cursor, padY, fillX, fillY));
            cursor += padY;
        }

        if (this.pageRanges.size() > 1) {
            this.nextButton = createNextButton();
            this.prevButton = createPrevButton();
            this.nextButton.addListener(new NextPageListener(this));
            this.prevButton.addListener(new PreviousPageListener(this));
        }

        row();

        this.pageTable = new Table();
        addPageTable(this.pageTable);

        final CellLayout initialPage = this.pageRanges.get(0);
        // Range 0 has no previous arrow, so the column opens with its first page button.
        fillPage(this.pageTable, initialPage);

        addPages(this.pages);

        // Any page button change re-syncs each page's visibility to its button's checked state, so
        // the checked button decides the shown page.
        final ChangeListener pageToggleListener = new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                final int n = pages.size();
                for (int i = 0; i < n; i++) {
                    ActorButton actorButton = pages.get(i);
                    Button button = actorButton.button;
                    Actor page = actorButton.actor;
                    final boolean visible = button.isChecked();
                    page.setVisible(visible);
                }
            }
        };
        for (int i = 0; i < n; i++) {
            this.pages.get(i).button.addListener(pageToggleListener);
        }

        // Show only the first page
        for (int i = 0; i < n; i++) {
            this.pages.get(i).actor.setVisible(i == 0);
        }

        ButtonGroup group = new ButtonGroup();
        // A minimum and maximum of one keep exactly one page button checked at a time.
        group.setMinCheckCount(1);
        group.setMaxCheckCount(1);
        for (int i = 0; i < n; i++) {
            group.add(this.pages.get(i).button);
        }

        // Moves the column to child index 1 so it draws after the content added by addPages. In
        // ArrowPagedTable, this puts the arrows over the area they overlap.
        this.pageTable.setZIndex(1);
    }

    public abstract void addPageTable(Table pageTable);

    public abstract void addPages(List<ActorButton> pages);

    /**
     * Returns the first page whose actor is visible, or null if none is.
     */
    public ActorButton getVisiblePage() {
        final int n = this.pages.size();
        for (int i = 0; i < n; i++) {
            ActorButton actorButton = this.pages.get(i);
            if (actorButton.actor.isVisible()) return actorButton;
        }
        return null;
    }

    public abstract void addPageButton(Table pageTable, Button button, boolean first);

    public abstract Button createNextButton();

    public abstract Button createPrevButton();

    /**
     * Appends one range to table in this order: previous arrow, pages from padX up to padX + padY,
     * then next arrow. first tells addPageButton which button opens the column. Callers clear
     * table beforehand.
     */
    public final void fillPage(Table table, CellLayout layout) {
        final int n = this.pages.size();

        int cursor = layout.padX;
        boolean fillX = layout.fillX;
        boolean fillY = layout.fillY;
        // The cap matters for the last range, whose padY of pageSize - 1 can run past the end. For
        // example, with 9 pages and pageSize 4, the last range has padX 7 and padY 3, and 10 is
        // capped to 9.
        int endIndex = Math.min(n, cursor + layout.padY);

        // Add page buttons
        boolean first = true;
        if (fillX) {
            addPageButton(table, this.prevButton, true);
            first = false;
        }
        for (int i = cursor; i < endIndex; i++) {
            Button pageButton = this.pages.get(i).button;
            addPageButton(table, pageButton, first);
            first = false;
        }
        if (fillY) {
            addPageButton(table, this.nextButton, false);
        }
    }

    /**
     * Takes an index into pages, not a range index. It checks that page's button, which the
     * single-check group answers by unchecking the previous one, and shows only that page's actor.
     * An index outside pages hides every page.
     */
    public final void showPage(int pageIndex) {
        final int n = this.pages.size();
        for (int i = 0; i < n; i++) {
            ActorButton actorButton = this.pages.get(i);
            Button button = actorButton.button;
            Actor page = actorButton.actor;
            if (i == pageIndex) {
                button.setChecked(true);
            }
            page.setVisible(i == pageIndex);
        }
    }

    /**
     * Jumps to the range holding actorButton and selects it. A button not in pages leaves
     * everything unchanged.
     */
    public void showPageOf(ActorButton actorButton) {
        int targetPageIndex = this.pages.indexOf(actorButton);
        if (targetPageIndex < 0) {
            return;
        }
        int targetRangeIndex = -1;
        final int n = this.pageRanges.size();
        for (int i = 0; i < n; i++) {
            CellLayout cellLayout = this.pageRanges.get(i);
            // Ranges are in order, so the first one whose end exceeds the index holds it. With
            // ranges ending at 3, 5, 7 and 10, page 6 falls in range 2.
            if (targetPageIndex < (cellLayout.padX + cellLayout.padY)) {
                targetRangeIndex = i;
                break;
            }
        }
        if (targetRangeIndex == -1) {
            return;
        }

        this.pageTable.clearChildren();
        // pageIndex must follow so that the arrow listeners step from this range.
        this.pageIndex = targetRangeIndex;
        CellLayout cellLayout = this.pageRanges.get(targetRangeIndex);
        fillPage(this.pageTable, cellLayout);
        showPage(targetPageIndex);
    }

}
