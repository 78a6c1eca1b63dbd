/*
 * Base for screens: each owns a Stage whose viewport is sized from the larger and smaller of b_4
 * and c_4 on the object at b.e.b.b_2.l, swapped by ScreenScale.isPhone. ScreenManager.switchTo
 * later calls onEnter and bindInput on it.
 */
package app.game;

import game.core.GameContext;
import app.ui.UiUtil;
import c.b.a.n;
import c.b.a.q.a.m;
import c.b.a.q.a.y;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

public abstract class BaseScreen extends n {
  public final GameContext game;
  public final ScreenScale scale;

  public final Stage stage;
  public final c.b.a.j inputProcessor;
  public final Skin skin;
  public final ScreenManager screenManager;

  public BaseScreen(GameContext game, ScreenScale scale, ScreenManager screenManager) {
    this.game = game;
    this.scale = scale;
    this.screenManager = screenManager;
    this.skin = scale.skin;
    this.stage = new Stage();
    this.inputProcessor = new c.b.a.i(stage, game.currentState);

    final m camera = (m) b.e.b.b_2.l;
    final int cameraShort = camera.b_4 > camera.c_4
        ? camera.c_4
        : camera.b_4;

    final int cameraLong = camera.b_4 > camera.c_4
        ? camera.b_4
        : camera.c_4;

    final int w;
    final int h;
    // Non-phone takes the long side as width and phone takes it as height, so values 1920 and 1080
    // give 1920x1080 or 1080x1920.
    if (!scale.isPhone) {
      w = cameraLong;
      h = cameraShort;
    } else {
      w = cameraShort;
      h = cameraLong;
    }

    final c.b.a.w.v0.b_2 vp  = new c.b.a.w.v0.b_2(w, h, stage.getCamera());

    stage.setViewport(vp);
  }

  public void onEnter(ScreenType previous) {}

  public void onShow() {}

  public void onUpdate() {}

  /**
   * ScreenManager.switchTo calls this each time the screen becomes current while the manager is
   * active. It passes inputProcessor to the object at b.e.b.b_2.n.
   */
  public void bindInput() {
    final c.b.a.g mux = b.e.b.b_2.n;
    ((y) mux).m(this.inputProcessor);
  }

  public Actor wrapActor(Actor actor) {
    return UiUtil.wrapInPaddedTable(scale, actor);
  }

  public abstract ScreenType getType();
}
