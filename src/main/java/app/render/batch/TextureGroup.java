package app.render.batch;

import c.b.a.w.a_2;

/**
 * Commands for one texture; packedColor -1 means none set yet.
 */
public class TextureGroup {
    public final a_2<RenderCommand> commands = new a_2<>();
    public int count;
    public float packedColor = -1f;
}
