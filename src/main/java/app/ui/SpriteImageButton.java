/*
 * An image button whose up and down images follow its sprite: each draw copies the sprite's
 * current texture region into the style's drawable and fixes its minimum size before normal
 * drawing.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.solnevan.heroism.sprite.Sprite;

public class SpriteImageButton extends ImageButton {
    public ImageButton.ImageButtonStyle style;
    public final int size;
    public Sprite sprite;

    public SpriteImageButton(Sprite sprite, ImageButton.ImageButtonStyle style, int size) {
        super(style);
        this.style = style;
        this.sprite = sprite;
        this.size = size;
    }

    /**
     * Keeps the field in step with the button's style, so draw edits the style in use.
     */
    public void updateStyle(ImageButton.ImageButtonStyle style) {
        super.setStyle(style);
        this.style = style;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // imageUp must be a TextureRegionDrawable, or the cast fails on the first draw.
        TextureRegionDrawable drawable = (TextureRegionDrawable) this.style.imageUp;
        drawable.setRegion(this.sprite.getTextureRegion());

        drawable.setMinHeight(size);
        drawable.setMinWidth(size);

        this.style.imageUp = drawable;
        // Both states share one drawable, so the pressed button shows the same sprite image.
        this.style.imageDown = drawable;

        super.draw(batch, parentAlpha);
    }
}
