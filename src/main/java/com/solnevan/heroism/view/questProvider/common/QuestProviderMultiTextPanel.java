/*
 * Builds a bordered panel that shows the quest provider's sprite next to several wrapping,
 * localized text labels, one for each key. The first label shares a row with the sprite. Each
 * later label starts a new, padded row that has an empty first cell, so every text lines up under
 * the first label and not under the sprite.
 */
package com.solnevan.heroism.view.questProvider.common;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.quest.QuestProvider;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.view.ViewContext;

class QuestProviderMultiTextPanel extends Table {
    QuestProviderMultiTextPanel(State state,
                                ViewContext viewContext,
                                QuestProvider questProvider,
                                String[] textKeys) {
        super(viewContext.SKIN);

        setBackground(viewContext.viewHelper.getBorderedPanelDrawable());

        int scaledSmallPadding = viewContext.getScaledSize(5);
        int scaledLargePadding = viewContext.getScaledSize(10);

        Sprite questProviderSprite = questProvider.getSprite(state);

        add(viewContext.viewHelper.createSpriteImage(questProviderSprite))
                .top()
                .left()
                .padRight(scaledSmallPadding);

        // textKeys[0] is read with no length check, so the array must hold at least one key or
        // this throws.
        String text = state.lang.get(textKeys[0]);
        Label label = new Label(text, viewContext.SKIN);
        label.setWrap(true);
        add(label).expandX().fillX();

        for (int textIndex = 1; textIndex < textKeys.length; textIndex++) {
            row().padTop(scaledLargePadding);
            // The blank cell fills the sprite column, which pushes the next label into the second
            // column.
            add();

            text = state.lang.get(textKeys[textIndex]);
            label = new Label(text, viewContext.SKIN);
            label.setWrap(true);
            add(label).expandX().fillX();
        }
    }
}
