/*
 * Queues texture-region draws for a map view, culling those outside it, and later issues them
 * grouped by texture so draws of one texture run together. renderTextureRegion fills a reusable
 * command from the shared buffer and appends it to that texture's group. flush walks every group,
 * sets the batch's packed color only when it differs from the group's cached value, then zeroes
 * group counts, pendingCount and the buffer count. The batch field must be set before flush runs
 * with queued work, and flush must follow each frame's render calls because command objects are
 * overwritten on the next frame.
 */
package app.render.batch;

import c.b.a.w.a_2;
import game.core.GameContext;
import app.save2.SaveUtils;
import app.ui.hud.MapWidget;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.solnevan.heroism.sprite.Sprite;

import java.util.HashMap;
import java.util.Map;

public class RenderManager {

    /**
     * Packed opaque white, passed by renderSprite as the default tint so region colors are left
     * unchanged.
     */
    public static final float WHITE_BITS = Color.WHITE.toFloatBits();

    /**
     * One group per texture, created on first use and never removed, so later frames reuse the
     * same groups.
     */
    public final Map<Texture, TextureGroup> textureGroups;
    public final a_2<TextureGroup> groups;
    public final CommandBuffer buffer;
    public final GameContext game;
    public final MapWidget view;
    public Batch batch;

    /**
     * Commands queued across all groups since the last flush; at zero, flush skips walking the
     * groups.
     */
    public int pendingCount = 0;

    public RenderManager(GameContext game, MapWidget view) {
        this.game = game;
        this.view = view;
        this.textureGroups = new HashMap<>();
        this.groups = new a_2<>();
        this.buffer = new CommandBuffer();
    }

    // Draws the queued commands texture by texture, then empties the queues.
    public void flush() {
        if (pendingCount > 0) {
            int len = groups.c_4;
            for (int i = 0; i < len; i++) {
                TextureGroup g = groups.get(i);
                if ((g.count > 0)) {
                    Batch b = batch;
                    int count = g.count;
                    for (int j = 0; j < count; j++) {
                        RenderCommand command = g.commands.get(j);

                        float needed = command.color;
                        // The cache is reset to -1 after each group, so the first command of a
                        // group in the next flush sets the color unless its packed value is
                        // exactly -1.
                        if (needed != g.packedColor) {
                            b.setPackedColor(needed);
                            g.packedColor = command.color;
                        }

                        TextureRegion region = command.region;
                        // Flipping changes the shared region object itself, so it is flipped back
                        // right after drawing; other commands using the same region would
                        // otherwise draw mirrored.
                        if (command.flipped) {
                            region.flip(true, false);
                        }
                        b.draw(region, command.x, command.y, command.width, command.height);
                        if (command.flipped) {
                            region.flip(true, false);
                        }
                    }
                    g.count = 0;
                    g.packedColor = -1F;
                }
            }
            pendingCount = 0;
        }

        // Reset even when nothing was pending, so the next frame refills command objects from
        // index 0.
        buffer.count = 0;
    }

    public void renderSprite(Sprite sprite, float x, float y) {
        if (sprite != null) {
            renderTextureRegion(sprite.getTextureRegion(), sprite.getScale(), x, y, WHITE_BITS, false);
        }
    }

    public void renderSpriteColored(Sprite sprite, float x, float y, float color) {
        if (sprite != null) {
            renderTextureRegion(sprite.getTextureRegion(), sprite.getScale(), x, y, color, false);
        }
    }

    /**
     * Returns silently for a null region and logs before skipping a region with no texture.
     */
    public void renderTextureRegion(TextureRegion region, float scale, float x, float y, float color, boolean flipped) {
        if (region == null) {
            return;
        }
        if (region.getTexture() == null) {
            SaveUtils.logError("RenderManager.renderTextureRegion() Null texture");
            return;
        }

        // Right and top culling needs only the position, so it runs before scaling; left and
        // bottom culling needs the scaled size.
        if (x > view.getWidth() || y > view.getHeight()) {
            return;
        }

        // Example: sprite scale 2 at camera zoom 0.5 gives 1, so a 32x32 region queues as 32x32.
        scale *= game.camera.zoom;

        float width = region.getRegionWidth() * scale;
        float height = region.getRegionHeight() * scale;

        // Example: x = -40 with width 32 ends at -8, wholly left of the view, so it is dropped.
        if ((x + width < 0) || (y + height < 0)) {
            return;
        }

        Texture key = region.getTexture();

        TextureGroup group = textureGroups.get(key);
        if (group == null) {
            group = new TextureGroup();
            textureGroups.put(key, group);
            groups.b(group);
        }

        // Command objects are reused between frames.
        CommandBuffer buffer = this.buffer;
        RenderCommand command;
        // A command allocated in an earlier frame is reused at slot count; new ones are kept in
        // the buffer for later frames.
        if (buffer.count < buffer.commands.size) {
            command = buffer.commands.get(buffer.count);
        } else {
            command = new RenderCommand();
            buffer.commands.add(command);
        }

        buffer.count++;
        command.region = region;
        command.width = width;
        command.height = height;
        command.x = x;
        command.y = y;
        command.color = color;
        command.flipped = flipped;

        // Group slots are reused the same way: the stale reference at count is overwritten,
        // otherwise the list grows.
        if (group.count < group.commands.size) {
            group.commands.set(group.count, command);
        } else {
            group.commands.add(command);
        }
        group.count++;
        pendingCount++;
    }
}
