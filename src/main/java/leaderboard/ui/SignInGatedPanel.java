package leaderboard.ui;

import app.common.layout.support.LayoutUtil;
import game.core.GameContext;
import app.game.ScreenScale;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.android.AndroidPlayerConnection;

/**
 * Base panel that shows a sign-in prompt while the player connection is not
 * signed in, and builds its real content once it is. The connection status is
 * polled each frame in draw, and the panel is rebuilt whenever it changes.
 * Subclass to define what the real content looks like.
 */
public abstract class SignInGatedPanel extends Table {

  public final GameContext game;
  public final ScreenScale uiContext;
  public Table content;
  public boolean connected;

  public SignInGatedPanel(GameContext game, ScreenScale uiContext) {
    super(uiContext.skin);
    this.game = game;
    this.uiContext = uiContext;

    content = new Table(uiContext.skin);
    add(content).expand().fill();

    // This cast assumes game.context is an AndroidPlayerConnection; any other type throws
    // ClassCastException here and again on every draw.
    connected = ((AndroidPlayerConnection) game.context).isSignedIn();
    if (connected) {
      buildContent(content);
    } else {
      addSignInPrompt();
    }
  }

  @Override
  public void draw(Batch batch, float parentAlpha) {
    boolean connectedNow = ((AndroidPlayerConnection) game.context).isSignedIn();
    if (connected != connectedNow) {
      // Connection status changed - either sign-in finished, or
      // sign-out. Rebuild to reflect it.
      connected = connectedNow;
      // Clearing first keeps the old prompt or content from stacking with the new one.
      content.clearChildren();
      if (connected) {
        buildContent(content);
      } else {
        addSignInPrompt();
      }
    }
    super.draw(batch, parentAlpha);
  }

  /**
   * Called on every change to signed in, possibly several times per instance, always into a
   * just-cleared table.
   */
  public abstract void buildContent(Table content);

  /**
   * Appends to content without clearing it; callers clear first when replacing.
   */
  public final void addSignInPrompt() {
    content.row();
    content.add(new SignInPromptPanel(game, uiContext)).expandX().fillX();
    content.row();
    LayoutUtil.addFiller(content);
  }
}
