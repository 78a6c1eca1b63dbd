/*
 * Commands sharing one texture; packedColor caches the batch color during flush.
 */
package app.render.batch;

import com.badlogic.gdx.utils.Array;

public class TextureGroup {
    public final Array<RenderCommand> commands = new Array<>();
    public int count;
    public float packedColor = -1f;
}
