/*
 * Resets the owning view's confirmingAbandon flag on click, so that view's next draw swaps the
 * confirmation prompt back to the plain abandon button.
 */
package app.quest.view;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

public class AbandonCancelListener extends ChangeListener {
	public final QuestView view;
	public AbandonCancelListener(QuestView questView) {
		view = questView;
	}
	@Override
	public void changed(ChangeEvent event, Actor actor) {
		view.confirmingAbandon = false;
	}
}
