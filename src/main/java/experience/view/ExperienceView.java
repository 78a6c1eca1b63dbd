/*
 * Base screen shared by the experience dialog and stage views; the only thing it adds is reporting
 * its screen type as EXPERIENCE.
 */
package experience.view;

import game.core.Game;
import app.game.BaseScreen;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;

public class ExperienceView extends BaseScreen {

    public ExperienceView(Game game, ScreenScale screenScale, ScreenManager screenManager) {
        super(game, screenScale, screenManager);
    }

    @Override
    public ScreenType getScreenType() {
        return ScreenType.EXPERIENCE;
    }
}
