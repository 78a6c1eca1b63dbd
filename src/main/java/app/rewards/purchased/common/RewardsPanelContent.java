/*
 * Container whose single body cell holds one of two views. When the stats tracker flags ads as
 * removed, it holds the card from createCard; otherwise it holds the view from createRewardView.
 * The constructor makes the choice, and draw makes it again whenever the flag differs from the one
 * last used, clearing the body and building a new child.
 */
package app.rewards.purchased.common;

import game.core.Game;
import app.game.ScreenManager;
import app.game.ScreenScale;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public abstract class RewardsPanelContent extends Table {

    public final Game game;
    public final ScreenScale context;
    public final ScreenManager screen;
    public Table body;
    public boolean showingAd;
    /**
     * Assigned only in the card branch; switching to the reward view leaves it pointing at the
     * last card that was built.
     */
    public PurchasedRewardsView card;

    public RewardsPanelContent(Game game, ScreenScale context, ScreenManager screen) {
        super(context.skin);

        this.game = game;
        this.context = context;
        this.screen = screen;

        body = new Table(context.skin);
        add(body).expand().fill();

        body.row();
        showingAd = game.statsTracker.adState.adsRemoved;
        body.add(showingAd ? (card = createCard()) : createRewardView()).expand().fill();
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        boolean adsEnabled = game.statsTracker.adState.adsRemoved;

        if (showingAd != adsEnabled) {
            showingAd = adsEnabled;
            body.clearChildren();
            body.row();
            body.add(showingAd ? (card = createCard()) : createRewardView()).expand().fill();
        }

        super.draw(batch, parentAlpha);
    }

    public abstract PurchasedRewardsView createCard();

    public abstract Actor createRewardView();
}
