/*
 * Builds the prompt that SignInGatedPanel shows while the player is signed out. A flat-background
 * box holds a highlighted title, a wrapping information text and a sign-in button, followed by a
 * cell that stretches. SignInClickListener reads game through this panel's public field.
 */
package leaderboard.ui;

import game.core.GameContext;
import app.palette.OverlayColors;
import app.game.ScreenScale;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class SignInPromptPanel extends Table {

  public final GameContext game;
  public final ScreenScale uiContext;

  public SignInPromptPanel(GameContext game, ScreenScale uiContext) {
    super(uiContext.skin);
    this.game = game;
    this.uiContext = uiContext;
    int padding = uiContext.scaled(10);

    Table signInPanel = new Table(uiContext.skin);
    signInPanel.setBackground(uiContext.disposables.flatDrawable);

    signInPanel.row();
    String title = game.scheduler.texts.lookup("leaderboard_enable_title");
    Label label = new Label(title == null ? "" : title, uiContext.skin);
    label.setColor(OverlayColors.highlightColor);
    signInPanel.add(label).expandX().fillX();

    signInPanel.row().padTop(padding);
    String information = game.scheduler.texts.lookup("leaderboard_information");
    label = new Label(information == null ? "" : information, uiContext.skin);
    label.setWrap(true);
    label.setColor(OverlayColors.textColor);
    signInPanel.add(label).expandX().fillX();

    String signInLabel = game.scheduler.texts.lookup("leaderboard_sign_in");
    // If the key has no entry, the button gets an empty label instead of null.
    Actor button = uiContext.disposables.newTextButton(game, signInLabel != null ? signInLabel : "");
    signInPanel.row().padTop(padding);
    signInPanel.add(button).padTop(padding);
    // The listener keeps a reference to this panel, so pressing the button reaches game.context
    // through it.
    button.addListener(new SignInClickListener(this));

    add(signInPanel).expandX().fillX();
    row();
    // This cell takes up the remaining space, so the sign-in box stays at the top.
    add().expand().fill();
  }
}
