/*
 * Hero list view that builds each upgrade row as a HiddenFooterRewardPanel, and passes every row
 * the HEROISM_00 sprite.
 */
package belviro;

import game.core.Game;
import c.d.a.l0.upgrade.Upgrade;
import app.game.ScreenManager;
import app.game.ScreenScale;
import ralsanix.QuestListView;
import app.ui.upgrade.UpgradeRowBase;
import ui.reward.wide.HiddenFooterRewardPanel;

public class WideHeroView extends QuestListView {

    /**
     * The sprite is looked up from game.sprites on every call, so each row built here gets the
     * same sprite.
     */
    @Override
    public UpgradeRowBase createUpgradeView(Game game, ScreenScale scale, Upgrade upgrade) {
        return new HiddenFooterRewardPanel(game, scale, upgrade, game.sprites.getSprite("HEROISM_00"));
    }

    public WideHeroView(Game game, ScreenScale scale, ScreenManager owner) {
        super(game, scale, owner);
    }
}
