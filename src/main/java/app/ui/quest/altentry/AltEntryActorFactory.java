/*
 * Supplies quest rows in the alternate layout: the inherited list view, created for one quest
 * type, builds each quest's actor as an AltEntryView from the shared game and context.
 */
package app.ui.quest.altentry;

import app.quest.Quest;
import app.game.ScreenScale;
import app.quest.view.QuestListView;
import game.core.Game;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class AltEntryActorFactory extends QuestListView {

      public AltEntryActorFactory(Game game, ScreenScale scale, int questType) {
            super(game, scale, questType);
      }

      @Override
      public Actor createQuestActor(Quest quest) {
            return new AltEntryView(game, context, quest);
      }

}
