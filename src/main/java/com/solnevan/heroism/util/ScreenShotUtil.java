/*
 * Captures the current back buffer as RGBA bytes with rows flipped top-down, forces every pixel's
 * alpha to opaque, copies the bytes into a Pixmap of the same size and writes it as a PNG to
 * external storage. Exceptions are logged rather than thrown, and the Pixmap is disposed either
 * way.
 */
package com.solnevan.heroism.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.PixmapIO;
import com.badlogic.gdx.utils.BufferUtils;
import com.badlogic.gdx.utils.ScreenUtils;

public class ScreenShotUtil {

  public static void savePngScreenshot(String storageFilePath) {
    Log.info("AndroidCloudSaveManager.getScreenshot()");
    Pixmap pixmap = null;
    try {
      byte[] pixels = ScreenUtils.getFrameBufferPixels(
          0,
          0, Gdx.graphics.getBackBufferWidth(),
          Gdx.graphics.getBackBufferHeight(), true);
      // Force every pixel fully opaque (alpha is the 4th byte of each RGBA pixel).
      for (int i = 4; i <= pixels.length; i += 4) {
        // Starting at 4 and writing i - 1 sets bytes 3, 7, 11 and so on up to the last byte; for
        // example, a two-pixel buffer of length 8 gets bytes 3 and 7.
        pixels[i - 1] = (byte) 255;
      }

      pixmap = new Pixmap(
          Gdx.graphics.getBackBufferWidth(),
          Gdx.graphics.getBackBufferHeight(),
          Pixmap.Format.RGBA8888);

      BufferUtils.copy(pixels, 0, pixmap.getPixels(), pixels.length);

      PixmapIO.writePNG(Gdx.files.external(storageFilePath), pixmap);
    } catch (Exception e) {
      Log.error("AndroidScreenShotUtil.getScreenshot() Error while generating screenshot.", e);
    } finally {
      // The pixmap is still null if capture failed before it was created.
      if (pixmap != null) {
        pixmap.dispose();
      }
    }
  }
}
