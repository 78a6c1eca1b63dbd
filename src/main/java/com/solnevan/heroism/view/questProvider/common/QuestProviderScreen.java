/*
 * Game screen whose main actor is a quest provider view made by a subclass factory. The provider
 * and the view can be set in either order. setQuestProvider stores the provider and passes it on
 * if the view already exists, and createMainView passes on any stored provider when it builds the
 * view. Each time the screen becomes current, the view resets its conversation.
 */
package com.solnevan.heroism.view.questProvider.common;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.quest.QuestProvider;
import com.solnevan.heroism.view.GameScreen;
import com.solnevan.heroism.view.GameScreenView;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;

public abstract class QuestProviderScreen extends GameScreen {

    private QuestProvider questProvider;
    private QuestProviderView questProviderView;

    public QuestProviderScreen(State state, ViewContext viewContext, GameView gameView) {
        super(state, viewContext, gameView);
    }

    public void setQuestProvider(QuestProvider questProvider) {
        this.questProvider = questProvider;

        if (questProviderView != null) {
            questProviderView.setQuestProvider(questProvider);
        }
    }

    @Override
    public GameScreenView getGameScreenView() {
        return GameScreenView.QUEST_PROVIDER;
    }

    @Override
    public void onSetCurrent() {
        // questProviderView is only assigned in createMainView, so that must run before the screen
        // is made current.
        questProviderView.resetConversation();
    }

    protected Actor createMainView() {
        questProviderView = createQuestProviderView(getState(), getViewContext());

        if (questProvider != null) {
            questProviderView.setQuestProvider(questProvider);
        }

        return questProviderView;
    }

    /**
     * The subclass picks the concrete view, which also decides how upgrade parts are drawn.
     */
    protected abstract QuestProviderView createQuestProviderView(State state, ViewContext viewContext);
}
