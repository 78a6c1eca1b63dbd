/*
 * Scrollable conversation view for a quest provider that rebuilds its content whenever the
 * conversation's change count differs from the count it last displayed. draw checks the count on
 * every frame. A rebuild scrolls back to the top, clears the content table, and adds one panel per
 * conversation part, chosen by speaker and by part type. It then adds an exit panel and a filler
 * cell. Resetting the conversation forces a rebuild, and so does an upgrade purchase reported by
 * an upgrade view. setQuestProvider must be called before the first draw, because the provider is
 * used without a null check.
 */
package com.solnevan.heroism.view.questProvider.common;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.quest.NecromancerQuestProvider;
import com.solnevan.heroism.model.quest.QuestProvider;
import com.solnevan.heroism.model.quest.conversation.ConversationPart;
import com.solnevan.heroism.model.quest.conversation.ConversationType;
import com.solnevan.heroism.model.upgrade.Upgrade;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.upgrades.common.UpgradePurchaseListener;
import com.solnevan.heroism.view.upgrades.common.UpgradeView;

import java.util.List;

public abstract class QuestProviderView extends Table implements UpgradePurchaseListener {

    private State state;
    private ViewContext viewContext;
    private GameView gameView;

    private QuestProvider questProvider;

    /**
     * Change count of the conversation when the content was last built. If it differs from the
     * provider's current count, the content is stale.
     */
    private int displayedChangeCount;

    // Conversation view
    private Table contentTable;
    private ScrollPane scrollPane;

    public QuestProviderView(State state,
                             ViewContext viewContext,
                             GameView gameView) {
        super(viewContext.SKIN);
        this.state = state;
        this.viewContext = viewContext;
        this.gameView = gameView;

        // Negative to ensure that this does not match the change count.
        this.displayedChangeCount = -10;

        row();
        Table scrollPaneTable = new Table(viewContext.SKIN);
        // The outer cell expands and fills in both directions, so the scroll pane inside it takes
        // all of this view's space.
        add(scrollPaneTable)
                .top()
                .expand()
                .fill();

        contentTable = new Table(viewContext.SKIN);

        scrollPane = new ScrollPane(contentTable);
        // Only vertical scrolling is enabled, so wrapping labels get the pane's width and grow
        // downward.
        scrollPane.setScrollingDisabled(true, false);
        scrollPaneTable.add(scrollPane)
                .expand().fill();
    }

    public void setQuestProvider(QuestProvider questProvider) {
        this.questProvider = questProvider;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // The check runs before super.draw, so a changed conversation shows up on the same frame.
        checkForRebuildViews(false);
        super.draw(batch, parentAlpha);
    }

    /**
     * A rebuild happens when it is forced or when the counts differ. For example, with 3 displayed
     * and 3 current and no force, it returns early; with 4 current, it rebuilds and records 4.
     */
    private void checkForRebuildViews(boolean rebuild) {
        int currentChangeCount = questProvider.getConversation().getChangeCount();
        boolean needToRebuild = rebuild || (displayedChangeCount != currentChangeCount);

        if (!needToRebuild) {
            return;
        }

        // Scroll to the top.
        scrollPane.setScrollY(0);

        contentTable.clearChildren();
        // Recording the count here means later frames skip the rebuild until the conversation
        // changes again.
        displayedChangeCount = currentChangeCount;

        // Repopulate the view.
        buildConversationViews();
    }

    private void buildConversationViews() {
        int scaledPadding = viewContext.getScaledSize(10);

        List<ConversationPart> conversationParts = questProvider
                .getConversation()
                .getParts();

        int numberOfParts = conversationParts.size();
        for (int partIndex = 0; partIndex < numberOfParts; partIndex++) {
            // Only the first part has no top padding. Every later part is separated by the scaled
            // gap of 10.
            if (partIndex > 0) {
                contentTable.row().padTop(scaledPadding);
            } else {
                contentTable.row();
            }
            ConversationPart conversationPart = conversationParts.get(partIndex);

            buildConversationPartView(conversationPart);
        }

        // The exit panel is always added after the parts, even when the conversation has no parts.
        contentTable.row().padTop(scaledPadding);
        contentTable.add(new ExitPanel(state, viewContext, gameView)).expandX().fillX();

        contentTable.row();
        // An empty cell that expands both ways takes up the leftover height, so the rows above
        // stay packed at the top.
        contentTable.add()
                .expand()
                .fill();
    }

    /**
     * Player parts map known types to their response panels and fall back to plain player text.
     * Provider parts check GREETING and then UPGRADE before isMultiText, so a greeting or upgrade
     * part is never drawn as multi-text. Any other provider part gets the single-text panel.
     */
    private void buildConversationPartView(ConversationPart conversationPart) {
        ConversationType type = conversationPart.getConversationType();

        if (conversationPart.isPlayerPart()) {
            if (type == ConversationType.YES_NO_RESPONSE) {
                Actor actor = new PlayerYesNoResponsePanel(state, viewContext, questProvider,
                        conversationPart.getYesKey(), conversationPart.getNoKey());
                contentTable.add(actor)
                        .expandX()
                        .fillX();
            } else if (type == ConversationType.SINGLE_OPTION_RESPONSE) {
                Actor actor = new PlayerSingleOptionResponsePanel(state, viewContext, questProvider, conversationPart.getTextKey());
                contentTable.add(actor)
                        .expandX()
                        .fillX();
            } else if (type == ConversationType.RECEIVE_REWARD) {
                Actor actor = new PlayerReceiveRewardPanel(state, viewContext, questProvider, conversationPart.getTextKey(), gameView);
                contentTable.add(actor)
                        .expandX()
                        .fillX();
            } else if (type == ConversationType.SELECT_COMPANION) {
                // The cast needs the provider to be a NecromancerQuestProvider whenever a
                // SELECT_COMPANION part appears, or it throws ClassCastException.
                Actor actor = new SelectCompanionPanel(state, viewContext, (NecromancerQuestProvider) questProvider, gameView);
                contentTable.add(actor)
                        .expandX()
                        .fillX();
            } else if (type == ConversationType.UNLOCK_WORLD_AREA) {
                Actor actor = new UnlockWorldAreaPanel(state, viewContext, questProvider);
                contentTable.add(actor)
                        .expandX()
                        .fillX();
            } else if (type == ConversationType.CASTLE_DEFEATED_RESPONSE) {
                Actor actor = new CastleDefeatedResponsePanel(state, viewContext, questProvider);
                contentTable.add(actor)
                        .expandX()
                        .fillX();
            } else {
                Actor actor = new PlayerTextPanel(state, viewContext, conversationPart.getTextKey());
                contentTable.add(actor)
                        .expandX()
                        .fillX();
            }
        } else {
            if (type == ConversationType.GREETING) {
                Actor actor = new QuestProviderIntroTextPanel(state, viewContext, questProvider, conversationPart);
                contentTable.add(actor)
                        .expandX()
                        .fillX();
            } else if (type == ConversationType.UPGRADE) {
                UpgradeView actor = createUpgradeView(state, viewContext, conversationPart.getUpgrade());
                // Registering this view as the listener makes a purchase call onUpgradePurchased,
                // which resets and rebuilds the conversation.
                actor.setUpgradePurchaseListener(this);
                contentTable.add(actor)
                        .expandX()
                        .fillX();
            } else if (conversationPart.isMultiText()) {
                Actor actor = new QuestProviderMultiTextPanel(state, viewContext, questProvider, conversationPart.getTextKeys());
                contentTable.add(actor)
                        .expandX()
                        .fillX();
            } else {
                Actor actor = new QuestProviderTextPanel(state, viewContext, questProvider, conversationPart.getTextKey());
                contentTable.add(actor)
                        .expandX()
                        .fillX();
            }
        }

    }

    protected abstract UpgradeView createUpgradeView(State state, ViewContext viewContext, Upgrade upgrade);

    /**
     * Resets the provider's conversation, then forces a rebuild so the view is redrawn even if the
     * change count after the reset equals the displayed one.
     */
    void resetConversation() {
        questProvider.resetConversation();
        checkForRebuildViews(true);
    }

    @Override
    public void onUpgradePurchased() {
        resetConversation();
    }
}
