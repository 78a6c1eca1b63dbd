/*
 * Reusable render-command pool; count marks entries filled since the last flush.
 */
package app.render.batch;

import com.badlogic.gdx.utils.Array;

public class CommandBuffer {
    public final Array<RenderCommand> commands = new Array<>();
    public int count;
}
