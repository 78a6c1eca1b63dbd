/*
 * Listens for change events on the sign-in button. Each time the button fires, it casts the
 * panel's game context to AndroidPlayerConnection and calls signIn.
 */
package leaderboard.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.solnevan.heroism.android.AndroidPlayerConnection;

public class SignInClickListener extends ChangeListener {

  public final SignInPromptPanel panel;

  public SignInClickListener(SignInPromptPanel panel) {
    this.panel = panel;
  }

  @Override
  public void changed(ChangeEvent ev, Actor actor) {
    ((AndroidPlayerConnection) panel.game.context).signIn();
  }
}
