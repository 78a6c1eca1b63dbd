/*
 * Lays out a tool panel as one row of three cells: the bordered icon at top left, a stacked title
 * and description that take the spare width, and the apply button at the right. Concrete tools add
 * only their action, availability rule, sprite and text keys.
 */
package com.solnevan.heroism.view.tools.horizontal;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.tools.common.ActionButtonView;

/**
 * Dumb view to abbreviate some of the tool view code since
 * tool views are all very similar.
 */
public abstract class HorizontalActionButtonView extends ActionButtonView {

    HorizontalActionButtonView(State state, ViewContext viewContext, Sprite sprite, String titleKey, String descriptionKey) {
        super(state, viewContext, sprite, titleKey, descriptionKey);
    }

    protected void createView(State state, ViewContext viewContext) {
        int regularSize = viewContext.getScaledSize(5);
        int padSize = viewContext.getScaledSize(10);

        Actor toolImage = viewContext.viewHelper.createBorderedSpriteImage(getSprite());
        Cell<Actor> cell = add(toolImage).top().left();
        cell.padRight(regularSize);
        cell.padTop(regularSize);

        Table labelsTable = new Table(viewContext.SKIN);
        labelsTable.row();
        labelsTable.add(createTitleLabel()).left().expandX().fillX();
        labelsTable.row();
        labelsTable.add(createDescriptionLabel()).left().expandX().fillX();
        // Only this middle cell expands, so the icon and button keep their natural widths and the
        // wrapping labels use the remaining space.
        add(labelsTable).expandX().fillX();

        Table applyTable = new Table(viewContext.SKIN);
        applyTable.row();
        // Building the apply button here meets the base class rule that createView must create it
        // before the first draw.
        applyTable.add(createApplyButton()).padLeft(padSize);
        add(applyTable).right().padTop(regularSize);
    }
}
