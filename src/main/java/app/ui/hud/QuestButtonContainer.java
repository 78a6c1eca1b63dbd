/*
 * Shows one quest button while the game is not ready, no item effect is active and the quest
 * system finds a quest. Pressing the button posts the quest to the message log through
 * QuestNotificationListener. draw builds the button once when the container becomes active and
 * removes it when it is no longer active.
 */
package app.ui.hud;

import app.game.ScreenScale;
import app.quest.Quest;
import app.save2.SaveUtils;
import app.ui.ItemViews;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import game.core.GameContext;

public class QuestButtonContainer extends Table implements Activatable {

    public final GameContext game;
    public final ScreenScale context;
    public final boolean horizontal;
    public boolean buttonShown;

    public QuestButtonContainer(GameContext game, ScreenScale context, boolean horizontal) {
        super(context.skin);
        this.game = game;
        this.context = context;
        this.horizontal = horizontal;
    }

    @Override
    public boolean isActive() {
        // This is evaluated on every draw, and draw calls findQuest a second time when it builds
        // the button.
        return !game.ready && !ItemViews.hasActiveEffect(game)
                && game.questSystem.findQuest(game) != null;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        if (!isActive()) {
            if (buttonShown) {
                buttonShown = false;
                clearChildren();
            }
        } else if (!buttonShown) {
            Quest quest = game.questSystem.findQuest(game);
            Actor buttonChild = null;
            if (quest != null) {
                // The listener keeps the quest found at build time. While the container stays
                // active the button is not rebuilt, even if findQuest would return a different
                // quest.
                buttonChild = context.disposables.toggleButton(game, quest.goal.sprite, false, false);
                buttonChild.addListener(new QuestNotificationListener(this, quest));
            }
            // If the second findQuest returns null, the error is logged and buttonShown stays
            // false, so the next draw tries again.
            if (buttonChild == null) {
                SaveUtils.logError("QuestButtonContainer null quest button");
            } else {
                if (horizontal) {
                    add(buttonChild).padLeft(context.scaled(5));
                } else {
                    add(buttonChild).padTop(context.scaled(5));
                }
                buttonShown = true;
            }
        }
        super.draw(batch, parentAlpha);
    }
}
