/*
 * Lays out one quest as a vertical stack. It places a top row with the goal icon beside the
 * description and an optional level label, then progress and reward rows. Only for active quests
 * does it add a marker row and an abandon section. Every block is added straight onto this view,
 * so the whole entry stays one column wide.
 */
package app.ui.quest.altentry;

import app.quest.Quest;
import app.quest.QuestStatus;
import app.game.ScreenScale;
import app.quest.view.QuestView;
import game.core.Game;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class AltEntryView extends QuestView {

      public AltEntryView(Game game, ScreenScale scale, Quest quest) {
            super(game, scale, quest);
      }

      @Override
      public void initialize(Game game, ScreenScale scale, Quest quest) {
            int padding = scale.scaled(5);
            /* Top row: icon, description, level */
            Table topRow = new Table(scale.skin);
            // The icon stays at its natural size on the left, and the details table beside it
            // takes all the remaining width.
            topRow.add(scale.disposables.spriteIcon(quest.goal.icon))
                    .left()
                    .padRight(padding);
            Table details = new Table(scale.skin);
            details.add(createDescriptionLabel())
                    .expandX()
                    .fillX();
            // The level label is shown only for quests tied to a map location; otherwise the
            // details hold the description alone.
            if (quest.hasMapLocation()) {
                  details.row();
                  details.add(createLevelLabel())
                          .expandX()
                          .fillX();
            }
            topRow.add(details)
                    .expandX()
                    .fillX();
            add(topRow)
                    .expandX()
                    .fillX();
            /* Progress and rewards */
            addProgressRow(this);
            addRewardRow(this);
            /* Marker row */
            if (quest.state == QuestStatus.ACTIVE) {
                  // Quests in any state other than ACTIVE end after the reward row, with no
                  // actions.
                  row().padTop(scale.scaled(5));
                  add(createMarkerRow())
                          .expandX()
                          .fillX();
                  /* Abandon */
                  row().padTop(scale.scaled(5));
                  // Passes false, where the two-column EntryView passes true for the same section.
                  add(createAbandonSection(false))
                          .expandX()
                          .fillX();
            }
      }

}
