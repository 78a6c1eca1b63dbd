/*
 * Supplies quest rows in the two-column layout: the inherited list view, created for one quest
 * type, builds each quest's actor as an EntryView.
 */
package app.ui.quest.entry;

import app.quest.Quest;
import app.game.ScreenScale;
import app.quest.view.QuestListView;
import game.core.Game;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class EntryActorFactory extends QuestListView {

      public EntryActorFactory(Game game, ScreenScale scale, int questType) {
            super(game, scale, questType);
      }

      @Override
      public Actor createQuestActor(Quest quest) {
            return new EntryView(game, context, quest);
      }

}
