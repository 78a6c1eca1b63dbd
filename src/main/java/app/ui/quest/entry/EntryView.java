/*
 * Lays out one quest entry in two shapes. An active quest becomes two columns, with the details on
 * the left and a fixed-width action column on the right holding the marker row and abandon
 * section. Any other quest is a single row built straight onto this view. Both shapes share
 * buildRow, which takes the target table as a parameter.
 */
package app.ui.quest.entry;

import app.quest.Quest;
import app.quest.QuestStatus;
import app.game.ScreenScale;
import app.quest.view.QuestView;
import game.core.Game;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class EntryView extends QuestView {

      public EntryView(Game game, ScreenScale scale, Quest quest) {
            super(game, scale, quest);
      }

      @Override
      public void initialize(Game game, ScreenScale scale, Quest quest) {
            if (quest.state == QuestStatus.ACTIVE) {
                  // Scaled width of the action column; for example, a scale that doubles sizes
                  // would make it 400.
                  float actionWidth = scale.scaled(200);
                  Table left = new Table(scale.skin);
                  Table right = new Table(scale.skin);
                  // The left column expands to whatever width the fixed right column leaves over.
                  add(left)
                          .expandX()
                          .fillX();
                  add(right)
                          .width(actionWidth)
                          .padLeft(scale.scaled(10));
                  // Building into the nested left table keeps icon, details, progress and rewards
                  // together in the left column.
                  buildRow(scale, left, quest);
                  right.add(createMarkerRow())
                          .expandX()
                          .fillX();
                  right.row().padTop(scale.scaled(5));
                  right.add(createAbandonSection(true))
                          .expandX()
                          .fillX();
            }
            else {
                  // There is no action column here, so the row content goes straight onto this
                  // view.
                  buildRow(scale, this, quest);
            }
      }

      /**
       * Appends the goal icon, a details cell with the description and optional level label, then
       * the progress and reward rows, all to the given table.
       */
      public final void buildRow(ScreenScale scale, Table table, Quest quest) {
            int padding = scale.scaled(5);
            table.add(scale.disposables.spriteIcon(quest.goal.icon))
                    .left()
                    .padRight(padding);
            Table details = new Table(scale.skin);
            details.add(createDescriptionLabel())
                    .expandX()
                    .fillX();
            // The level label is shown only when the quest has a map location.
            if (quest.hasMapLocation()) {
                  details.row();
                  details.add(createLevelLabel())
                          .expandX()
                          .fillX();
            }
            table.add(details)
                    .expandX()
                    .fillX();
            // Progress and rewards go to the passed table rather than to this view, so they stay
            // inside the left column for active quests.
            addProgressRow(table);
            addRewardRow(table);
      }

}
