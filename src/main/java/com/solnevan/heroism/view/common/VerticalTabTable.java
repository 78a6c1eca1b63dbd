/*
 * A tab table that places its tab buttons in one left-aligned row above a single content panel, by
 * filling in the layout hooks of the base tab table. All tab views are layered in one stack inside
 * a background panel. The previous and next buttons use left and right arrow sprites. The
 * constructor without a count takes the initial tab count from the view context.
 */
package com.solnevan.heroism.view.common;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.view.ViewContext;

import java.util.List;

public class VerticalTabTable extends BaseTabTable {

    public VerticalTabTable(State state, ViewContext viewContext) {
        super(state, viewContext, viewContext.calculateTabCount());

        setBackground(viewContext.viewHelper.getVerticalTabPanelDrawable());
    }

    public VerticalTabTable(State state, ViewContext viewContext, int initialTabCount) {
        super(state, viewContext, initialTabCount);

        setBackground(viewContext.viewHelper.getVerticalTabPanelDrawable());
    }

    @Override
    void addTabButton(Table tabButtonTable, Button tabButton, boolean firstButton) {
        // Only the first button has no 5-unit left gap, so there is spacing between buttons but
        // none before the first one.
        if (firstButton) {
            tabButtonTable.add(tabButton);
        } else {
            tabButtonTable.add(tabButton).padLeft(viewContext.getScaledSize(5));
        }
    }

    @Override
    void addTabTable(Table tabButtonTable) {
        int paddingLeft = viewContext.getScaledSize(5);
        // A negative bottom padding, scaled by the view context, pulls the content row up against
        // the tab strip.
        int paddingBottom = viewContext.getUnrestrictedScaledSize(-4);
        add(tabButtonTable).left().padLeft(paddingLeft).padBottom(paddingBottom);
    }

    @Override
    void createTabPanelStack(List<TabPair> tabs) {
        // row() starts a new table row, so the content panel sits below the tab strip rather than
        // beside it.
        row();
        Table tabContentTable = new Table(getSkin());
        tabContentTable.setBackground(viewContext.viewHelper.getTabContainerPanelDrawable());

        // Every tab view goes into one Stack, so all views occupy the same area and the stack's
        // preferred size follows its largest view.
        Stack panelStack = new Stack();
        int numTabPairs = tabs.size();
        for (int i = 0; i < numTabPairs; i++) {
            TabPair tabPair = tabs.get(i);
            panelStack.add(tabPair.view);
        }

        tabContentTable.row();
        tabContentTable.add(panelStack).expand().fill();

        add(tabContentTable).top().expand().fill();
    }

    @Override
    Button createPrevButton() {
        Sprite leftArrowSprite = state.sprites.getSprite("MISC_MENU_ARROW_LEFT");
        return viewContext.viewHelper.createVerticalPrevNextTabImageButton(state, leftArrowSprite);
    }

    @Override
    Button createNextButton() {
        Sprite rightArrowSprite = state.sprites.getSprite("MISC_MENU_ARROW_RIGHT");
        return viewContext.viewHelper.createVerticalPrevNextTabImageButton(state, rightArrowSprite);
    }
}
