/*
 * Produces Android Bitmaps from libGDX pixel data for callers that need an image. getScreenshot
 * reads the current back buffer, and getFakeScreenshot gives a small solid black image. Both go
 * through pixmapToBitmap, which encodes the Pixmap as PNG in memory and decodes that with
 * BitmapFactory. Each method disposes the Pixmap it creates.
 */
package com.solnevan.heroism;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.PixmapIO;
import com.badlogic.gdx.utils.BufferUtils;
import com.badlogic.gdx.utils.ScreenUtils;
import com.badlogic.gdx.utils.StreamUtils;
import com.solnevan.heroism.color.DawnBringer;
import com.solnevan.heroism.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

class AndroidScreenShotUtil {
	/**
	 * A 6x6 RGBA image filled with black; the finally block disposes the Pixmap once the Bitmap
	 * has been decoded from it.
	 */
	static Bitmap getFakeScreenshot() {
		Pixmap pixmap = new Pixmap(6, 6, Pixmap.Format.RGBA8888);
		pixmap.setColor(DawnBringer.BLACK);
		pixmap.fill();

		try {
			return pixmapToBitmap(pixmap);
		}
		finally {
			pixmap.dispose();
		}
	}

	static Bitmap getScreenshot() {
		byte[] pixels;
		Pixmap pixmap = null;
		Bitmap bitmap = null;

		Log.info("AndroidCloudSaveManager.getScreenshot()");
		try {
			// The final true flips rows while reading, so the copy is already upright and
			// pixmapToBitmap turns flipping off.
			pixels = ScreenUtils.getFrameBufferPixels(0, 0, Gdx.graphics.getBackBufferWidth(), Gdx.graphics.getBackBufferHeight(), true);

			// Force every alpha byte to fully opaque.
			for (int i = 4; i <= pixels.length; i += 4) {
				pixels[i - 1] = (byte) 255;
			}

			pixmap = new Pixmap(Gdx.graphics.getBackBufferWidth(), Gdx.graphics.getBackBufferHeight(), Pixmap.Format.RGBA8888);
			BufferUtils.copy(pixels, 0, pixmap.getPixels(), pixels.length);

			bitmap = pixmapToBitmap(pixmap);
		} catch (Exception e) {
			Log.error("AndroidScreenShotUtil.getScreenshot() Error while generating screenshot.", e);
		} finally {
			if (pixmap != null) {
				pixmap.dispose();
			}
		}

		return bitmap;
	}

	private static Bitmap pixmapToBitmap(Pixmap pixmap) {
		// The initial buffer size is width times height times 1.5, for example 54 for the 6x6 fake
		// image.
		PixmapIO.PNG pixmapWriter = new PixmapIO.PNG((int) (pixmap.getWidth() * pixmap.getHeight() * 1.5f));
		pixmapWriter.setFlipY(false);
		ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
		try {
			pixmapWriter.write(outputStream, pixmap);
		} catch (IOException e) {
			Log.error("AndroidScreenShotUtil.pixmapToBitmap() Failed to write pixmap to output stream.", e);
		} finally {
			StreamUtils.closeQuietly(outputStream);
			pixmapWriter.dispose();
		}
		byte[] bitmapBytes = outputStream.toByteArray();
		return BitmapFactory.decodeByteArray(bitmapBytes, 0, bitmapBytes.length);
	}
}
