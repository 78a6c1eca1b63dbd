/*
 * Horizontal layout for settings with a single on/off switch. Subclasses pass the sprite and
 * language keys and implement getCurrentValue and setCurrentValue; createView builds one row of
 * three cells: the bordered sprite, a title-over-status column that absorbs spare width, and the
 * enable button at the right.
 */
package com.solnevan.heroism.view.settings.horizontal;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.settings.common.BooleanSettingView;

public abstract class HorizontalBooleanSettingView extends BooleanSettingView {

    public HorizontalBooleanSettingView(State state,
                                        ViewContext viewContext,
                                        Sprite sprite,
                                        String titleLabelKey,
                                        String activeStatusLabelKey,
                                        String inactiveStatusLabelKey) {

        super(state, viewContext, sprite, titleLabelKey, activeStatusLabelKey, inactiveStatusLabelKey);
    }

    @Override
    protected void createView(State state, ViewContext viewContext) {
        int titleWidth = viewContext.getScaledSize(130);
        int rowPadding = viewContext.getScaledSize(5);
        int columnPadding = viewContext.getScaledSize(10);

        Actor soundEffectSprite = viewContext.viewHelper.createBorderedSpriteImage(getSprite());
        // Pinned to the top so the image stays level with the title when the two-line text column
        // is taller than it.
        add(soundEffectSprite).top().left().padRight(rowPadding);

        Table soundEffectsOptionsTable = new Table(viewContext.SKIN);
        soundEffectsOptionsTable.row();

        Label title = createTitleLabel();
        title.setWidth(titleWidth);
        soundEffectsOptionsTable.add(title).left().expandX().fillX();
        soundEffectsOptionsTable.row();
        soundEffectsOptionsTable.add(createStatusLabel()).left().expandX().fillX();

        add(soundEffectsOptionsTable).expandX().fillX();

        Table buttonTable = new Table(viewContext.SKIN);

        buttonTable.row();
        // Left padding keeps a minimum gap between the status text and the button even when the
        // text fills its column.
        buttonTable.add(createEnableButton()).padLeft(columnPadding);

        // The row padding at the top drops the button slightly below the row's top edge.
        add(buttonTable).right().padTop(rowPadding);
    }

}
