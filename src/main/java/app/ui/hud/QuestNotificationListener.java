/*
 * Posts two lines to the message log when the quest button changes: a localized dungeon
 * notification followed by the quest goal's description, both in the notification color.
 */
package app.ui.hud;

import app.palette.OverlayColors;
import app.quest.Quest;
import app.ui.log.MessageLog;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

public class QuestNotificationListener extends ChangeListener {

    public final QuestButtonContainer container;
    public final Quest quest;

    public QuestNotificationListener(QuestButtonContainer container, Quest quest) {
        this.container = container;
        this.quest = quest;
    }

    @Override
    public void changed(ChangeEvent event, Actor actor) {
        MessageLog locs = container.game.messageLog;
        String messageText = container.game.scheduler.localizer.get("notification_quest_dungeon");
        // A missing localized string is replaced so addColoredText never receives null.
        if (messageText == null) {
            messageText = "";
        }
        locs.addColoredText(messageText, OverlayColors.notificationColor);
        locs.addColoredText(quest.goal.describe(container.game), OverlayColors.notificationColor);
    }
}
