/*
 * One queued quad draw: texture region, scaled size, position, packed tint and horizontal flip.
 */
package app.render.batch;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class RenderCommand {
    public TextureRegion region;
    public float width;

    public float height;

    public float x;

    public float y;

    public float color;
    public boolean flipped;
}
