package experience.stage;

import game.core.Game;
import c.d.a.l0.upgrade.Upgrade;
import app.game.ScreenScale;
import experience.view.ExperienceListView;
import ui.reward.wide.RewardPanel;
import app.ui.SpriteUtil;

import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * List variant whose rows are wide RewardPanel widgets carrying the experience sprite.
 */
public class ExperienceStageListView extends ExperienceListView {

    public ExperienceStageListView(Game game, ScreenScale context) {
        super(game, context);
    }

    @Override
    public Actor createItem(Upgrade upgrade) {
        return new RewardPanel(
                game,
                context,
                upgrade,
                SpriteUtil.getExperienceSprite(game));
    }
}
