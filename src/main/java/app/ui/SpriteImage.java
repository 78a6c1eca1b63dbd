package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.solnevan.heroism.sprite.Sprite;

/**
 * This is a special Image subclass that knows it has a sprite. When a Sprite
 * Image is drawing, it updates the drawable with the latest sprite information.
 */
public class SpriteImage extends Image {
    public final Sprite sprite;
    public final int size;

    public SpriteImage(Sprite sprite, Drawable drawable, int size) {
        super(drawable);
        this.sprite = sprite;
        this.size = size;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // The drawable must be a TextureRegionDrawable. Its region is refreshed each frame, so
        // sprite changes show without rebuilding the actor.
        TextureRegionDrawable drawable = (TextureRegionDrawable)getDrawable();
        drawable.setRegion(this.sprite.getTextureRegion());
        drawable.setMinHeight(size);
        drawable.setMinWidth(size);

        super.draw(batch, parentAlpha);
    }
}
