/*
 * Holds the UI scale factor, the skin, a ButtonSkin and a ShapeRenderer shared by screens. The
 * scale is computed in the constructor and again by recomputeScale. dispose2 frees the renderer,
 * the skin and the ButtonSkin's pixmaps.
 */
package app.game;

import app.ui.ProgressCell;
import c.b.a.q.a.m;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

public class ScreenScale {
  public float scale; // UI scale relative to a 640x360 layout
  public final ShapeRenderer shapeRenderer = new ShapeRenderer();
  public final ProgressCell skin;
  public final ButtonSkin disposables;
  public final boolean isPhone;

  public BitmapFont getDefaultFont() {
    return skin.getFont("default");
  }

  /**
   * Never returns less than 1. With scale 0.4, scaled(2) gives 0.8, which truncates to 0 and is
   * raised to 1.
   */
  public int scaled(int dimension) {
    return Math.max(1, (int) (dimension * scale));
  }

  public static float computeScale() {
    final m camera = (m) b.e.b.b_2.l;
    final float winW = Math.max(camera.b_4, camera.c_4);
    final float winH = Math.min(camera.b_4, camera.c_4);
    final float maxWidth = 640f;
    final float minHeight = 360f;
    final float scale;
    // With 1920 and 1080 the ratio is exactly 0.5625, so the else branch gives 1080 / 360 = 3.
    // With 1024 and 768 the ratio is 0.75, so the result is 1024 / 640 = 1.6.
    if (9f / 16f < winH / winW) { // screen is narrower than 16/9, limited by width
      scale = winW / maxWidth;
    } else { // screen is 16/9 or wider, limited by height
      scale = winH / minHeight;
    }
    return scale;
  }

  public void recomputeScale() {
    final float scale = computeScale();
    this.scale        = scale;
  }

  public int getTileCount() {
    final m camera = (m) b.e.b.b_2.l;
    return (int) (Math.min(camera.b_4, camera.c_4) / (scale * 60));
  }

  public ScreenScale(boolean isPhone) {
    this.isPhone = isPhone;
    scale = computeScale();
    this.skin = new ProgressCell(b.e.b.b_2.o.b("data/flat/skin.json"));
    this.disposables = new ButtonSkin(this);
  }

  public void dispose2() {
    shapeRenderer.dispose();
    this.skin.dispose();
    final ButtonSkin disposables = this.disposables;
    final int size = disposables.pixmaps.size();
    for (int i = 0; i < size; i++) {
      disposables.pixmaps.get(i).dispose();
    }
  }
}
