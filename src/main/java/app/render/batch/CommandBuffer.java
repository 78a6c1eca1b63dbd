package app.render.batch;

import c.b.a.w.a_2;

/**
 * Pool of commands; count is how many are in use this frame.
 */
public class CommandBuffer {
    public final a_2<RenderCommand> commands = new a_2<>();
    public int count;
}
