/*
 * Lays out one achievement entry for the compact rewards list. It shows an icon beside the name, a
 * wrapped description spanning both columns, and, for an entry not yet seen, either an accept
 * button or a title label.
 */
package app.ui.pages.compact;

import app.achievement.Unlockable;
import app.game.ScreenScale;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import game.core.GameContext;
import ui.achievement.AchievementView;

public class CompactDetailPanel extends AchievementView {
    public CompactDetailPanel(GameContext game, ScreenScale screenScale, Unlockable unlockable) {
        super(game, screenScale, unlockable);
    }

    @Override
    public void buildView(GameContext game, ScreenScale screenScale, Unlockable unlockable) {
        int padding = screenScale.scaled(5);

        add(screenScale.disposables.createIconImage(unlockable.icon)).top().left().padRight(padding);

        Table sub = new Table(screenScale.skin);
        sub.add(createNameLabel()).left().expandX().fillX();
        sub.row().padTop(padding);
        add(sub).expandX().fillX();

        row().padTop(padding);
        // The description comes from scheduler.format, using the key and parameters stored on the
        // unlockable. Wrapping lets the text break within the two-column width.
        Label descriptionLabel = new Label(game.scheduler.format(unlockable.description.key, unlockable.description.params), screenScale.skin);
        descriptionLabel.setWrap(true);
        add(descriptionLabel).colspan(2).expandX().fillX();

        // Only unseen entries get this extra row: unlocked ones get the accept button, and locked
        // ones get the title label instead.
        if (!unlockable.seen) {
            row().padTop(padding);
            add((unlockable.unlocked ? createAcceptButton() : createTitleLabel())).colspan(2).expandX().fillX();
        }
    }
}
