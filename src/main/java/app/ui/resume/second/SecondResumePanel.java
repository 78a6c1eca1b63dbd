package app.ui.resume.second;

import game.core.Game;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.ui.offline.OfflineNoticePanel;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

/**
 * Offline notice popup: title on top, an expanding filler and the two-line status row at the bottom.
 */
public class SecondResumePanel extends OfflineNoticePanel {
    public SecondResumePanel(Game game, ScreenScale ui, ScreenManager manager) {
        super(game, ui, manager);
    }

    /**
     * Same layout as the single-line variant: title, a filler that takes the spare height, then
     * the two-line status row pinned to the bottom.
     */
    @Override
    public Actor createBody(final Game game, final ScreenScale ui, final ScreenManager manager) {
        int padding = ui.scaled(5);

        Table content = new Table(ui.skin);
        content.pad(padding);

        // The top padding applies to the title row only.
        content.row().padTop(ui.scaled(10));
        content.add(buildTitle()).expandX().fillX();

        // Empty cell that pushes the status row to the bottom
        content.row();
        content.add().expand().fill();

        SecondResumeRow row = new SecondResumeRow(game, ui);
        content.row();
        content.add(row).expandX().fillX();

        return content;
    }
}
