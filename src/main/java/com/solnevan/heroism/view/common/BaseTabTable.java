/*
 * Keeps tab buttons paired with panels and splits them into pages of at most maxTabs button slots,
 * where prev and next arrow buttons also take slots. Callers add pairs with addTabAndPanel, then
 * call createTabs once to build everything. Subclasses decide where the tab strip and the panel
 * stack go and what the arrow buttons look like. One shared ChangeListener shows only the panel
 * whose button is checked, and a ButtonGroup keeps one button checked. Paging rebuilds the strip
 * from the new page and selects a tab on it.
 */
package com.solnevan.heroism.view.common;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.solnevan.heroism.State;
import com.solnevan.heroism.view.ViewContext;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseTabTable extends Table {

    public static final int DEFAULT_MAX_TABS = 6;

    protected State state;
    protected ViewContext viewContext;

    /**
     * Tabs in the order added; a pair's index here is its global index across all pages.
     */
    private ArrayList<TabPair> tabPairs;

    private Table tabTable;
    /**
     * Filled once by createTabPages. Each page records its first tab index, its slot count and
     * which arrows it shows.
     */
    private List<TabPage> pages;
    /**
     * Index of the page shown in the tab strip; the arrow handlers clamp it to 0 through
     * pages.size() - 1.
     */
    private int pageIndex;
    private Button prevButton;
    private Button nextButton;

    /**
     * Slot limit per page, counting arrow buttons as well as tab buttons.
     */
    private int maxTabs;

    BaseTabTable(State state, ViewContext viewContext, int maxTabs) {
        super(viewContext.SKIN);
        this.state = state;
        this.viewContext = viewContext;

        this.tabPairs = new ArrayList<>();

        this.pages = new ArrayList<>();
        this.pageIndex = 0;

        this.maxTabs = maxTabs;
    }

    /**
     * Only records the pair; layout happens in createTabs. A pair added after createTabs is in
     * neither the tab strip nor the panel stack.
     */
    public TabPair addTabAndPanel(Button tabButton, Actor view) {
        TabPair pair = new TabPair(tabButton, view);
        tabPairs.add(pair);
        return pair;
    }

    public void createTabs() {
        final int tabCount = tabPairs.size();
        // With no pairs nothing is built, not even the tab strip.
        if (tabCount == 0) {
            return;
        }

        createTabPages();

        // Starts a new row, so the strip and the panel container go below any cells added earlier.
        row();

        tabTable = new Table();
        addTabTable(tabTable);
        // The strip starts on page 0, matching pageIndex.
        populateTabTable(tabTable, pages.get(0));

        createTabPanelStack(tabPairs);

        ChangeListener listener = new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                // Runs on any tab button change and sets each panel visible exactly when its own
                // button is checked.
                int tabPairsSize = tabPairs.size();
                for (int i = 0; i < tabPairsSize; i++) {
                    TabPair tabPair = tabPairs.get(i);
                    Button tabButton = tabPair.getButton();
                    tabPair.getView().setVisible(tabButton.isChecked());
                }
            }
        };
        for (int i = 0; i < tabCount; i++) {
            tabPairs.get(i).getButton().addListener(listener);
        }
        // Only the first panel is visible before any selection is made.
        for (int i = 0; i < tabCount; i++) {
            tabPairs.get(i).getView().setVisible(i == 0);
        }

        ButtonGroup<Button> tabButtons = new ButtonGroup<>();
        // Min and max check counts of 1 keep a single tab button checked, so clicking the checked
        // tab cannot uncheck it. Arrow buttons are not in this group.
        tabButtons.setMinCheckCount(1);
        tabButtons.setMaxCheckCount(1);
        for (int i = 0; i < tabCount; i++) {
            tabButtons.add(tabPairs.get(i).getButton());
        }

        // Moves the strip to child index 1, so it draws after the child at index 0. With the strip
        // added first and the panel container second, the strip is drawn over the container.
        tabTable.setZIndex(1);
    }

    /**
     * Subclass hooks. They place the strip in this table, add one button to the strip (firstButton
     * lets the first one skip spacing), and add the stack of all panels.
     */
    abstract void addTabTable(Table tabTable);
    abstract void addTabButton(Table tabTable, Button tabButton, boolean firstButton);
    abstract void createTabPanelStack(List<TabPair> tabPairs);

    private void createTabPages() {
        int tabCount = tabPairs.size();
        // Worked example with maxTabs 4 and 7 tabs. At i=0 there is no prev arrow, but a next
        // arrow is needed since 0+4 < 7, so the page holds tabs 0-2. At i=3 there are both arrows
        // since 3+3 < 7, so the page holds tabs 3-4. At i=5 there is only a prev arrow, giving 3
        // slots for the remaining tabs 5-6.
        for (int i = 0; i < tabCount;) {
            boolean prevButtonVisible = i > 0;
            boolean nextButtonVisible = i + maxTabs - (prevButtonVisible ? 1 : 0) < tabCount;
            int numTabsOnPage = maxTabs - (prevButtonVisible ? 1 : 0) - (nextButtonVisible ? 1 : 0);

            pages.add(new TabPage(i, numTabsOnPage, prevButtonVisible, nextButtonVisible));
            i += numTabsOnPage;
        }

        // Arrow buttons exist only with more than one page. A single page never sets its arrow
        // flags, so the null buttons are never added.
        if (pages.size() > 1) {
            nextButton = createNextButton();
            prevButton = createPrevButton();

            nextButton.addListener(new ChangeListener() {
                @Override
                public void changed(ChangeEvent event, Actor actor) {
                    onNextButtonPress();
                }
            });

            prevButton.addListener(new ChangeListener() {
                @Override
                public void changed(ChangeEvent event, Actor actor) {
                    onPrevButtonPress();
                }
            });
        }
    }

    private void onNextButtonPress() {
        // Unchecks the arrow at once, so it acts as a push button and not a toggle.
        nextButton.setChecked(false);
        pageIndex++;
        // On the last page the index stays put and the same page is rebuilt.
        if (pageIndex >= pages.size()) {
            pageIndex = pages.size() - 1;
        }

        TabPage page = pages.get(pageIndex);
        // Moving forward selects the first tab of the new page.
        setPanelVisible(page.getStartIndex());
        // The strip is emptied and refilled from the new page's slots.
        tabTable.clearChildren();
        populateTabTable(tabTable, page);
    }

    private void onPrevButtonPress() {
        prevButton.setChecked(false);
        pageIndex--;
        if (pageIndex < 0) {
            pageIndex = 0;
        }

        TabPage page = pages.get(pageIndex);
        // Moving back selects the last tab of the earlier page. In the 7-tab example, going from
        // the page starting at 3 back to page 0 selects tab 0+3-1 = 2.
        setPanelVisible(page.getStartIndex() + page.getNumTabs() - 1);
        tabTable.clearChildren();
        populateTabTable(tabTable, page);
    }

    /**
     * Returns the first pair whose panel is visible, or null when none is.
     */
    public TabPair getVisibleTabPair() {
        int tabCount = tabPairs.size();
        for (int i = 0; i < tabCount; i++) {
            TabPair tabPair = tabPairs.get(i);
            if (tabPair.getView().isVisible()) {
                return tabPair;
            }
        }
        return null;
    }

    public void setTabPairVisible(TabPair tabPair) {
        int tabIndex = tabPairs.indexOf(tabPair);
        // A pair not added to this table is ignored.
        if (tabIndex < 0) {
           return;
        }

        int pageSize = pages.size();
        int pageIndexToShow = -1;
        for (int i = 0; i < pageSize; i++) {
            TabPage page = pages.get(i);
            // Pages are ordered by start index, so the first page ending past tabIndex holds it.
            // In the 7-tab example, tab 4 skips page 0 (end 3) and lands on page 1 (end 5).
            if (tabIndex < page.getStartIndex() + page.getNumTabs()) {
                pageIndexToShow = i;
                break;
            }
        }
        if (pageIndexToShow == -1) {
            return;
        }

        pageIndex = pageIndexToShow;
        tabTable.clearChildren();

        TabPage page = pages.get(pageIndexToShow);
        populateTabTable(tabTable, page);

        setPanelVisible(tabIndex);
    }

    /**
     * Checks the selected button and sets every panel's visibility directly. Unchecking the
     * previous button is left to the ButtonGroup.
     */
    private void setPanelVisible(int selectedIndex) {
        int tabCount = tabPairs.size();
        for (int i = 0; i < tabCount; i++) {
            TabPair tabPair = tabPairs.get(i);
            if (i == selectedIndex) {
                tabPair.getButton().setChecked(true);
            }
            tabPair.getView().setVisible(i == selectedIndex);
        }
    }

    /**
     * Adds the prev arrow, then the page's tab buttons, then the next arrow. Only the first button
     * added gets firstButton true.
     */
    private void populateTabTable(Table tabTable, TabPage tabPage) {
        int tabCount = tabPairs.size();
        int pageTabStartIndex = tabPage.getStartIndex();
        int pageTabCount = tabPage.getNumTabs();
        boolean firstButton = true;
        boolean prevButtonVisible = tabPage.isPrevButtonVisible();
        boolean nextButtonVisible = tabPage.isNextButtonVisible();
        // The last page may have more slots than tabs left: in the 7-tab example it starts at 5
        // with 3 slots but only tabs 5 and 6 exist. The end is therefore capped at tabCount.
        int offsetMax = Math.min(tabCount, pageTabStartIndex + pageTabCount);
        if (prevButtonVisible) {
            addTabButton(tabTable, prevButton, firstButton);
            firstButton = false;
        }
        for (int i = pageTabStartIndex, offset = pageTabStartIndex; offset < offsetMax; offset++, i++) {
            TabPair tabPair = tabPairs.get(i);
            Button tabButton = tabPair.getButton();
            addTabButton(tabTable, tabButton, firstButton);
            firstButton = false;
        }
        if (nextButtonVisible) {
            addTabButton(tabTable, nextButton, false);
        }
    }

    /**
     * Arrow factories for subclasses, called only when there is more than one page.
     */
    abstract Button createPrevButton();

    abstract Button createNextButton();

}
