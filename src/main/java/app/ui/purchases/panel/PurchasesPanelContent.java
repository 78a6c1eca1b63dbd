/*
 * Builds the panel's purchase content as a vertical column: the title, the no-ads view and the
 * restore-purchases panel. Each is stretched to full width, with a scaled 10-pixel gap before the
 * second and third.
 */
package app.ui.purchases.panel;

import game.core.GameContext;
import app.game.ScreenScale;
import app.ui.restore.NoMoreAdsView;
import app.ui.restore.PurchasesPanel;
import app.ui.restore.RestorePurchasesPanel;

public class PurchasesPanelContent extends PurchasesPanel {
    public PurchasesPanelContent(GameContext game, ScreenScale uiContext) {
        super(game, uiContext);
    }

    @Override
    public void buildContent(GameContext game, ScreenScale uiContext) {
        int contentPadding = uiContext.scaled(10);
        add(createTitleLabel()).expandX().fillX();

        row().padTop(contentPadding);
        add(new NoMoreAdsView(this.game, this.uiContext)).expandX().fillX();

        row().padTop(contentPadding);
        add(new RestorePurchasesPanel(this.game, this.uiContext)).expandX().fillX();

        row();
        // A trailing empty cell expands into the leftover space, so the content stays pinned to
        // the top.
        add().expand().fill();
    }
}
