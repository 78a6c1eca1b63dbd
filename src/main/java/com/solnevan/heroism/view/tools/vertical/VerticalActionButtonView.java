/*
 * Lays out a tool entry in portrait form. The sprite sits at the top left, the title and
 * description are stacked in a nested table to its right, and the apply button goes on a second
 * row spanning both columns. Subclasses pass the sprite and language keys to the constructor, and
 * override onButtonPressed and isEnabled.
 */
package com.solnevan.heroism.view.tools.vertical;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.tools.common.ActionButtonView;

public abstract class VerticalActionButtonView extends ActionButtonView {

    VerticalActionButtonView(
            final State state,
            final ViewContext viewContext,
            final Sprite sprite,
            String titleLangKey,
            String descriptionLangKey) {
        super(state, viewContext, sprite, titleLangKey, descriptionLangKey);
    }

    @Override
    protected void createView(
            State state,
            ViewContext viewContext) {

        int spacing = viewContext.getScaledSize(5);

        // The image is anchored top-left, so a description that wraps to several lines grows
        // downward beside it instead of centering the image.
        add(viewContext.viewHelper.createBorderedSpriteImage(getSprite())).top().left().padRight(spacing).padTop(spacing);

        Table labelsTable = new Table(viewContext.SKIN);

        labelsTable.row();
        labelsTable.add(createTitleLabel()).left().expandX().fillX();
        labelsTable.row();
        labelsTable.add(createDescriptionLabel()).left().expandX().fillX();
        add(labelsTable).expandX().fillX();

        row();
        // The first row holds two cells (image and labels table), so colspan(2) lets the button
        // use the full width and align to its right edge.
        add(createApplyButton()).colspan(2).right().padTop(spacing);
    }
}
