/*
 * Draws the animated splash backdrop each frame. The layers are a scrolling stone floor, a swarm
 * of small sprites converging on the widget's centre, and the fighter class sprite centred on top.
 * All motion is scaled by renderScale, which comes from the real time since the previous draw, and
 * by the camera zoom, so speed stays roughly steady across frame rates. draw stores its batch in a
 * field that drawSprite uses, so drawSprite needs draw to have run first. Particles are created on
 * the first draw, from the widget size at that moment.
 */
package c.d.a.r0.splash;

import game.core.Game;
import c.d.a.l0.character.classes.CharacterClasses;
import app.save2.SaveUtils;
import app.ui.SpriteUtil;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.solnevan.heroism.sprite.Sprite;

import java.util.ArrayList;
import java.util.List;

public class AnimatedBackground extends Widget {
    public final Game game;
    /**
     * Static scratch vector reused for every particle's direction math, so it is shared by all
     * instances.
     */
    public static final Vector2 SCRATCH_VECTOR = new Vector2();

    /**
     * Upward shift of the floor in whole pixels. It wraps back by four tiles once it reaches that
     * distance.
     */
    public int scrollOffset = 0;
    private float scrollRemainder = 0f;
    public Batch batch;
    /**
     * Set at construction, so the first frame's elapsed time includes the time since the widget
     * was created; the cap on renderScale limits that jump.
     */
    public long lastFrameTime = System.nanoTime();

    public AnimatedBackground(Game game) {
        this.game = game;
        this.setFillParent(true);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);

        long currentFrameTime = System.nanoTime();
        long nanoTimeElapsed = currentFrameTime - lastFrameTime;
        // in the event of a weird early frame, make sure the value is sane
        nanoTimeElapsed = Math.max(0, nanoTimeElapsed);

        long millisecondsElapsed = nanoTimeElapsed / 1000000;
        lastFrameTime = currentFrameTime;

        // renderScale is the number of 60 fps frames that elapsed, capped at 2, then multiplied by
        // 1.1. For example, 16 ms gives 16 / 16.667 ≈ 0.96, times 1.1 ≈ 1.06; a 100 ms stall caps
        // at 2 and gives 2.2.
        float renderScale = Math.min(2, millisecondsElapsed / (1000f / 60f)) * 1.1f;

        // Shared sprite animations advance by the same factor, keeping them in step with the
        // backdrop's motion.
        this.game.spriteAnimations.updateForFrame(renderScale);

        this.batch = batch;

        float width = this.getWidth();
        float height = this.getHeight();

        // The field is an int, so the fractional part of each step is carried over in
        // scrollRemainder until it adds up to a whole pixel.
        scrollRemainder += renderScale * 2 * game.camera.zoom;
        int wholeScroll = (int) scrollRemainder;
        scrollOffset += wholeScroll;
        scrollRemainder -= wholeScroll;

        Sprite floorSprite = this.game.sprites.floorSpritesheet.getSprite("STONE2_C");
        Sprite alternateFloorSprite = this.game.sprites.floorSpritesheet.getSprite("STONE4_C");

        // The tile width also serves as the row step, so the floor is laid out as a square grid.
        float floorTileWidth = getScaledWidth(floorSprite);
        float startingX = 0;

        float floorTileX;
        int floorTileColumn = 0;
        while (startingX < width) {
            floorTileX = startingX;
            startingX += floorTileWidth;
            floorTileColumn++;

            // Rows run from four tiles below the bottom edge to four tiles above the top, so an
            // upward shift of up to four tiles still covers the visible area.
            float startingY = -floorTileWidth * 4;
            float floorTileY;

            int floorTileRow = 0;

            while (startingY < height + (floorTileWidth * 4)) {

                floorTileY = startingY + scrollOffset;
                startingY += floorTileWidth;

                floorTileRow++;

                // The counters are incremented before this test, so columns and rows 4, 8, 12 and
                // so on use the alternate stone, which draws grid lines every four tiles.
                if (floorTileColumn % 4 == 0 || floorTileRow % 4 == 0) {
                    drawSprite(alternateFloorSprite, floorTileX, floorTileY);
                } else {
                    drawSprite(floorSprite, floorTileX, floorTileY);
                }
            }
        }

        // The stripe pattern repeats every four tiles, so subtracting exactly that span keeps the
        // floor looking continuous with no visible jump.
        if (scrollOffset >= floorTileWidth * 4) {
            scrollOffset -= floorTileWidth * 4;
        }

        // 300 particles are scattered at random inside the current width and height, the first
        // time only.
        if (this.particles.isEmpty()) {
            float synchWidth = getWidth();
            float synchHeight = getHeight();
            for (int i = 0; i < 300; i++) {
                this.particles.add(new Vector2((float) (synchWidth * Math.random()), (float) (synchHeight * Math.random())));
            }
        }

        float synchWidth = getWidth();
        float synchHeight = getHeight();

        float synchWidthHalf = synchWidth / 2.0f;
        float synchHeightHalf = synchHeight / 2.0f;

        Sprite heroismSprite = SpriteUtil.getHeroismSprite(this.game);
        float heroismSpriteWidth = getScaledWidth(heroismSprite);
        float heroismSpriteWidthHalf = heroismSpriteWidth / 2.0f;

        // centerSafeZone is both the per-frame step length and the respawn radius. At renderScale
        // 1.06 and zoom 1, each particle moves about 4 px per frame and respawns once it is within
        // about 4 px of the centre.
        float centerSafeZone = renderScale * 3.8f * game.camera.zoom;

        for (int i = 0, n = this.particles.size(); i < n; i++) {
            Vector2 particle = this.particles.get(i);

            // Each particle is drawn before it moves. Half its width is subtracted on both axes to
            // centre it.
            drawSprite(heroismSprite, particle.x - heroismSpriteWidthHalf, particle.y - heroismSpriteWidthHalf);

            SCRATCH_VECTOR.x = synchWidthHalf;
            SCRATCH_VECTOR.y = synchHeightHalf;

            // The scratch vector now points from the particle to the centre, and its length is the
            // distance.
            SCRATCH_VECTOR.sub(particle);

            float dist = SaveUtils.getVectorLength(SCRATCH_VECTOR);
            // A particle that reaches the centre respawns just outside a random edge.
            if (dist < centerSafeZone) {
                // figure out which board edge we're spawning from, pick new location in it, and start transit to position
                boolean fromHorizontal = Math.random() < 0.5;
                boolean fromStart = Math.random() < 0.5;

                if (fromHorizontal) {
                    particle.x = fromStart
                        // on left side
                        ? -heroismSpriteWidth
                        // on right side
                        : (synchWidth + heroismSpriteWidth);

                    particle.y = (float)(synchHeight * Math.random());
                } else {
                    particle.x = (float)(synchWidth * Math.random());

                    particle.y = (fromStart
                        // on top / forward
                        ? (synchHeight + heroismSpriteWidth)
                        // on bottom / behind
                        : (-heroismSpriteWidth));
                }
                continue;
            }

            // step toward the center by this frame's distance
            SCRATCH_VECTOR.scl(centerSafeZone / dist);

            // Scaling by centerSafeZone / dist shortens the vector to the step length. For
            // example, 200 px away with a 4 px step scales by 0.02 and moves the particle 4 px.
            particle.add(SCRATCH_VECTOR);
        }

        // The fighter is drawn last so it sits above the floor and the particles. Half its width
        // is used for both offsets to centre it.
        float fighterX = getWidth();
        float fighterY = getHeight();
        Sprite sprite = this.game.sprites.getSprite(CharacterClasses.fighter.spriteName);
        float spriteWidth = getScaledWidth(sprite);

        float halfSpriteWidth = spriteWidth / 2.0f;

        drawSprite(sprite, fighterX / 2.0f - halfSpriteWidth, fighterY / 2.0f - halfSpriteWidth);
    }

    /**
     * Width is region width × sprite scale × 2 × camera zoom, the same formula drawSprite uses.
     * For example, a 16 px region at scale 1 and zoom 1 comes out 32 px wide.
     */
    public final float getScaledWidth(Sprite sprite) {
        float scaledRegionWidth = sprite.getTextureRegion().getRegionWidth() * sprite.getScale() * 2;
        return scaledRegionWidth * this.game.camera.zoom;
    }

    public final void drawSprite(Sprite sprite, float x, float y) {
        if (sprite == null) {
            return;
        }

        TextureRegion floorRegion = sprite.getTextureRegion();
        float floorScale = sprite.getScale();

        // Culling step: a sprite is skipped when it starts past the right or top edge, or when it
        // ends before the left or bottom edge.
        if (floorRegion != null && (!(x > this.getWidth()) && !(y > this.getHeight()))) {
            float scaledRegionWidth = floorRegion.getRegionWidth() * floorScale * 2;
            float scaledRegionHeight = floorRegion.getRegionHeight() * floorScale * 2;
            scaledRegionWidth *= game.camera.zoom;
            scaledRegionHeight *= game.camera.zoom;

            if ((x + scaledRegionWidth < 0) || (y + scaledRegionHeight < 0)) {
                return;
            }

            this.batch.draw(floorRegion, x, y, scaledRegionWidth, scaledRegionHeight);
        }
    }

    public final List<Vector2> particles = new ArrayList<Vector2>();
}
