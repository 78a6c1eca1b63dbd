/*
 * Experience list used by the dialog screen. Each unlocked upgrade that the base class's
 * rebuildList passes in is shown as a StackedRewardPanel with the experience sprite.
 */
package experience.dialog;

import game.core.Game;
import c.d.a.l0.upgrade.Upgrade;
import app.game.ScreenScale;
import experience.view.ExperienceListView;
import ui.reward.stacked.StackedRewardPanel;
import app.ui.SpriteUtil;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class ExperienceDialogListView extends ExperienceListView {

    public ExperienceDialogListView(Game game, ScreenScale context) {
        super(game, context);
    }

    @Override
    public Actor createItem(Upgrade upgrade) {
        return new StackedRewardPanel(
                game,
                context,
                upgrade,
                SpriteUtil.getExperienceSprite(game));
    }
}
