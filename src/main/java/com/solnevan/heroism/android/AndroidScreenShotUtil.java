/*
 * Converts a libGDX Pixmap into an Android Bitmap by encoding it as PNG in memory and decoding
 * those bytes with BitmapFactory.
 */
package com.solnevan.heroism.android;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.save2.SaveUtils;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.PixmapIO;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class AndroidScreenShotUtil {

    public static Bitmap screenShot;

    public static Bitmap toBitmap(Pixmap pixmap) {
        // The buffer size is only a first guess: a 100 by 100 pixmap gives 15000 bytes.
        int initialSize = (int) (pixmap.getWidth() * pixmap.getHeight() * 1.5f);
        PixmapIO.PNG writer = new PixmapIO.PNG(initialSize);
        // Rows are written in pixmap order with no vertical flip.
        writer.setFlipY(false);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            writer.write(baos, pixmap);
        } catch (IOException e) {
            // A write failure is only logged; whatever bytes were written, possibly none, are
            // still decoded, and decodeByteArray returns null when it cannot decode them.
            SaveUtils.logErrorWithException("AndroidScreenShotUtil.pixmapToBitmap() Failed to write pixmap to output " +
                    "stream.", e);
        } finally {
            try {
                // Closing a ByteArrayOutputStream has no effect, so toByteArray still works below;
                // the writer is disposed in every case.
                baos.close();
            } catch (Throwable ignored) {
            }
            writer.dispose();
        }

        byte[] encodedImage = baos.toByteArray();

        return BitmapFactory.decodeByteArray(encodedImage, 0,
                encodedImage.length);
    }
}
