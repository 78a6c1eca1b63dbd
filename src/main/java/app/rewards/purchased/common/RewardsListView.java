/*
 * Base table that lists the active rewards as cards, plus an optional panel that offers rewards on
 * demand. The constructor records the manager's change counter and the ads-removed flag, then
 * calls init, where subclasses must create listTable and the demand table. Each draw compares the
 * recorded values with the live ones. On any difference it clears the list and rebuilds it through
 * createRewardCard. It also rebuilds the demand panel whenever canOfferReward flips. The activate
 * listener bumps the change counter, and this polling picks the change up on the next frame.
 */
package app.rewards.purchased.common;

import game.core.Game;
import app.reward.Reward;
import app.palette.OverlayColors;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.util.ui.layout.LayoutUtil;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import java.util.List;

public abstract class RewardsListView extends Table {

    public final Game game;
    public final ScreenScale context;
    public final ScreenManager screen;
    public Table listTable;
    public Table demandTable;
    /**
     * Despite its name, this holds the manager's changeCount and not the number of rewards. A
     * change that leaves the size the same still triggers a rebuild.
     */
    public int lastRewardCount;
    public boolean lastAdsEnabled;
    public boolean hasDemandOffering;

    public RewardsListView(Game game, ScreenScale context, ScreenManager screen) {
        super(context.skin);

        this.game = game;
        this.context = context;
        this.screen = screen;

        // Because these start from the current values, the first draw does not rebuild; init has
        // to fill listTable itself, for example by calling rebuildRewards.
        lastRewardCount = game.npcSystem.changeCount;
        lastAdsEnabled = game.statsTracker.adState.adsRemoved;

        init(game, context);
    }

    public abstract void init(Game game, ScreenScale context);

    public Actor createDemandTable() {
        demandTable = new Table(context.skin);
        demandTable.setBackground(context.disposables.focusDrawable);
        // Starting from false makes the first draw with canOfferReward true fill and show the
        // panel.
        hasDemandOffering = false;
        demandTable.setVisible(false);
        return demandTable;
    }

    public Actor createTitle() {
        String titleText = game.scheduler.strings.getText("rewards_view_title");
        Label titleLabel = new Label(titleText == null ? "" : titleText, getSkin());
        titleLabel.setColor(OverlayColors.primaryText);
        titleLabel.setAlignment(Align.center);
        return titleLabel;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        int newRewardCount = game.npcSystem.changeCount;
        boolean newAdsEnabled = game.statsTracker.adState.adsRemoved;
        boolean rewardCountChanged = lastRewardCount != newRewardCount;
        boolean adsEnabledChanged = lastAdsEnabled != newAdsEnabled;
        if (rewardCountChanged || adsEnabledChanged) {
            lastRewardCount = newRewardCount;
            lastAdsEnabled = newAdsEnabled;
            listTable.clearChildren();
            rebuildRewards();
        }

        // Show the on-demand offering button only while rewards can be offered
        boolean newHasDemandOffering = game.npcSystem.canOfferReward();
        boolean hasDemandOfferingChanged = hasDemandOffering != newHasDemandOffering;
        if (hasDemandOfferingChanged) {
            hasDemandOffering = newHasDemandOffering;
            // The panel's contents are dropped, and when an offer is possible they are rebuilt
            // with a hint and a new button carrying its own listener.
            demandTable.clearChildren();
            demandTable.setVisible(hasDemandOffering);
            if (hasDemandOffering) {
                String hintText = game.scheduler.strings.getText("rewards_view_demand_offering_label");
                Label hint = new Label(hintText == null ? "" : hintText, context.skin);
                hint.setWrap(true);
                LayoutUtil.addLabelRow(demandTable, hint);
                demandTable.row().padTop(context.scaled(10));
                String buttonText = game.scheduler.strings.getText("rewards_view_demand_offering");
                Actor demandButton = context.disposables.styledTextButton(game,
                        buttonText != null ? buttonText : "");
                demandButton.addListener(new GenerateOfferingsListener(this));
                demandTable.add(demandButton);
            }
        }

        super.draw(batch, parentAlpha);
    }

    /**
     * Only appends rows. Callers must clear listTable first, as draw does, or the cards appear
     * twice.
     */
    public final void rebuildRewards() {
        List<Reward> activeRewards = game.npcSystem.activeRewards;
        int rewardCount = activeRewards.size();
        for (int i = 0; i < rewardCount; i++) {
            if (i == 0) {
                listTable.row();
            } else {
                // The first card gets no top padding and each later card gets 10 scaled units, so
                // three rewards give rows padded 0, 10 and 10.
                listTable.row().padTop(context.scaled(10));
            }
            listTable.add(createRewardCard(game, context, activeRewards.get(i))).expandX().fillX();
        }

        // With no active rewards, a single placeholder row shows the localized none-active text
        // instead of cards.
        if (rewardCount == 0) {
            Table emptyActions = new Table(context.skin);
            emptyActions.setBackground(context.disposables.flatDrawable);
            String emptyText = game.scheduler.strings.getText("rewards_view_none_active");
            Label emptyMessage = new Label(emptyText == null ? "" : emptyText, getSkin());
            emptyMessage.setWrap(true);
            emptyMessage.setColor(OverlayColors.primaryText);
            emptyActions.add(emptyMessage).expandX().fillX();
            listTable.add(emptyActions).expandX().fillX();
        }
    }

    public abstract Actor createRewardCard(Game game, ScreenScale context, Reward reward);

}
