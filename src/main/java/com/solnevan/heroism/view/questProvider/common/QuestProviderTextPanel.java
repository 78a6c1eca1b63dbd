/*
 * Builds a bordered panel with the quest provider's sprite pinned to the top-left and a single
 * wrapping label beside it. The label holds the localized text for one key. Because the label cell
 * uses expandX and fillX, the text wraps at whatever width the parent gives this panel.
 */
package com.solnevan.heroism.view.questProvider.common;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.quest.QuestProvider;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.view.ViewContext;

class QuestProviderTextPanel extends Table {
    QuestProviderTextPanel(State state,
                           ViewContext viewContext,
                           QuestProvider questProvider,
                           String textKey) {
        super(viewContext.SKIN);

        setBackground(viewContext.viewHelper.getBorderedPanelDrawable());

        int scaledSmallPadding = viewContext.getScaledSize(5);

        Sprite questProviderSprite = questProvider.getSprite(state);

        add(viewContext.viewHelper.createSpriteImage(questProviderSprite))
                .top()
                .left()
                .padRight(scaledSmallPadding);

        // The key is resolved through state.lang, so callers pass a key and not the text to show.
        String text = state.lang.get(textKey);
        Label label = new Label(text, viewContext.SKIN);
        label.setWrap(true);
        add(label).expandX().fillX();
    }
}
