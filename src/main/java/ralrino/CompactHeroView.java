package ralrino;

import game.core.Game;
import c.d.a.l0.upgrade.Upgrade;
import app.game.ScreenManager;
import app.game.ScreenScale;
import ralsanix.QuestListView;
import app.ui.upgrade.UpgradeRowBase;
import ui.reward.stacked.HiddenFooterStackedPanel;

public class CompactHeroView extends QuestListView {

    /**
     * In the compact layout each upgrade row is a HiddenFooterStackedPanel with the "HEROISM_00"
     * sprite.
     */
    @Override
    public UpgradeRowBase createUpgradeView(Game game, ScreenScale scale, Upgrade upgrade) {
        return new HiddenFooterStackedPanel(game, scale, upgrade, game.sprites.getSprite("HEROISM_00"));
    }

    public CompactHeroView(Game game, ScreenScale scale, ScreenManager owner) {
        super(game, scale, owner);
    }
}
