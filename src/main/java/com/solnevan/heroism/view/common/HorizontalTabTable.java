/*
 * Lays out BaseTabTable with the tab strip as a vertical column to the left of the panel
 * container. Up and down arrow sprites act as the page buttons. The strip and the container
 * overlap slightly, and BaseTabTable draws the strip on top.
 */
package com.solnevan.heroism.view.common;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.view.ViewContext;

import java.util.List;

public class HorizontalTabTable extends BaseTabTable {

    /**
     * Unscaled gap above the strip and above each tab button after the first.
     */
    private static final int BUTTON_PAD_TOP = 4;

    public HorizontalTabTable(State state, ViewContext viewContext) {
        // Without an explicit limit, the slot count per page comes from
        // viewContext.calculateTabCount().
        this(state, viewContext, viewContext.calculateTabCount());
    }

    public HorizontalTabTable(State state, ViewContext viewContext, int maxTabs) {
        super(state, viewContext, maxTabs);

        setBackground(viewContext.viewHelper.getHorizontalTabPanelDrawable());
    }

    @Override
    void addTabTable(Table tabTable) {
        int padTop = viewContext.getScaledSize(BUTTON_PAD_TOP);
        // The right padding is the negated gap, so the panel container is pulled left under the
        // strip by that amount.
        int padRight = viewContext.getUnrestrictedScaledSize(-BUTTON_PAD_TOP);
        add(tabTable).top().padTop(padTop).padRight(padRight);
    }

    @Override
    void addTabButton(Table tabTable, Button tabButton, boolean firstButton) {
        // A new row per button stacks the buttons top to bottom.
        tabTable.row();
        if (firstButton) {
            tabTable.add(tabButton);
        } else {
            tabTable.add(tabButton).padTop(viewContext.getScaledSize(BUTTON_PAD_TOP));
        }
    }

    @Override
    void createTabPanelStack(List<TabPair> tabPairs) {
        Table tabPanelContainer = new Table(getSkin());
        tabPanelContainer.setBackground(viewContext.viewHelper.getTabContainerPanelDrawable());

        // All panels share one Stack cell and the same area. Only their visibility decides which
        // one is seen.
        Stack tabPanelStack = new Stack();
        int tabPairsSize = tabPairs.size();
        for (int i = 0; i < tabPairsSize; i++) {
            TabPair tabPair = tabPairs.get(i);
            tabPanelStack.add(tabPair.view);
        }
        tabPanelContainer.row();
        tabPanelContainer.add(tabPanelStack).expand().fill();

        // Added after the strip in the same row, so the container sits to the strip's right and
        // takes the spare space.
        add(tabPanelContainer).left().top().expand().fill();
    }

    @Override
    Button createPrevButton() {
        // The previous page uses the up arrow and the next page the down arrow, matching the
        // vertical strip.
        return viewContext.viewHelper.createHorizontalPrevNextTabImageButton(state, state.sprites.getSprite("MISC_MENU_ARROW_UP"));
    }

    @Override
    Button createNextButton() {
        return viewContext.viewHelper.createHorizontalPrevNextTabImageButton(state, state.sprites.getSprite("MISC_MENU_ARROW_DOWN"));
    }

}
