/*
 * Animates the splash background each time scene2d draws it: a scrolling tiled floor, 300 orbs
 * drifting toward the centre, and a fighter icon in the middle. draw measures the real time since
 * the previous frame and turns it into a speed factor. The floor, the orbs and the shared sprite
 * animation manager all scale their motion by that factor. The batch passed to draw is kept in a
 * field for the private render helpers, so they only work during a draw call.
 */
package com.solnevan.heroism.view.splash.common;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.descriptions.CharacterClassDescriptions;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.util.TimeUtil;
import com.solnevan.heroism.view.common.SpriteUtil;

import java.util.ArrayList;
import java.util.List;

public class SplashCanvasView extends Widget {

	/**
	 * This is one frame at 60 frames per second, about 16.67 ms, the time a speed factor of 1
	 * stands for.
	 */
	private static final float DEFAULT_MILLIS_PER_FRAME = 1000f / 60;
	private static final float PROJECTION_SCALE = 2.0f;
	private static final String FLOOR_SPRITE_NAME = "STONE2_C";
	private static final String FLOOR_SPRITE_NAME2 = "STONE4_C";
	private static final float MOTION_DELTA = 2.0f;
	private static final float ATTRACTION_SPEED_PER_FRAME = 3.8f;
	/**
	 * Applied on top of every frame's speed factor, so motion runs 10 percent faster than the
	 * frame-time ratio alone.
	 */
	private static final float MINOR_SPEEDUP_FOR_MUSIC = 1.1f;

	private State state;
	private float floorMotionOffset = 0;
	private Batch batch;
	/**
	 * Set at construction, so the first frame measures the time since the widget was created.
	 */
	private long prevFrameNanos = System.nanoTime();

	/**
	 * Scratch vector shared by every instance; renderHeroism overwrites it for each orb, so it
	 * holds nothing between iterations.
	 */
	private static final Vector2 ENTITY_MOVEMENT_VECTOR = new Vector2();

	/**
	 * Orb centres in widget coordinates; the list stays empty until the first renderHeroism call.
	 */
	private List<Vector2> orbs = new ArrayList<>();

	SplashCanvasView(State state) {
		this.state = state;
		setFillParent(true);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);

		long frameNanos = System.nanoTime();
		// Clamped at zero so a negative difference never runs the animation backwards.
		long frameDeltaNanos = Math.max(0L, frameNanos - prevFrameNanos);
		long frameDeltaMillis = TimeUtil.getMillis(frameDeltaNanos);
		prevFrameNanos = frameNanos;

		// Ratio of elapsed time to a 60 fps frame, capped at 2. Example: a 33 ms frame gives 33 /
		// 16.67 ≈ 1.98, then 1.98 * 1.1 ≈ 2.18; a 100 ms stall caps at 2, giving 2.2.
		float speedFactor = Math.min(PROJECTION_SCALE, frameDeltaMillis / DEFAULT_MILLIS_PER_FRAME);
		speedFactor = speedFactor * MINOR_SPEEDUP_FOR_MUSIC;

		state.spriteAnimationManager.updateForFrame(speedFactor);

		// Must be set before the render helpers run, since they draw through this field.
		this.batch = batch;
		renderFloor(speedFactor);
		renderHeroism(speedFactor);

		float canvasWidth = getWidth();
		float canvasHeight = getHeight();

		// The icon is drawn last so it sits over the floor and orbs, and it is centred by
		// subtracting half its size from the canvas midpoint.
		Sprite characterSprite = state.sprites.getSprite(CharacterClassDescriptions.FIGHTER_DESCRIPTION.getIconSpriteName());
		float characterSpriteSize = getSpriteSize(characterSprite);
		float characterX = canvasWidth / 2 - characterSpriteSize / 2;
		float characterY = canvasHeight / 2 - characterSpriteSize / 2;
		renderSprite(characterSprite, characterX, characterY);
	}

	private void renderFloor(float speedFactor) {
		float canvasWidth = getWidth();
		float canvasHeight = getHeight();
		// Stored as a float, so a step below one pixel (a fast frame rate or a small screen) still
		// adds up. A step of 1.1 * 2 * 1.0 = 2.2 adds 2.2.
		floorMotionOffset += speedFactor * MOTION_DELTA * state.projection.getScreenScaleFactor();

		Sprite floorSprite = state.sprites.floorSpritesheet.getSprite(FLOOR_SPRITE_NAME);
		Sprite floorSprite2 = state.sprites.floorSpritesheet.getSprite(FLOOR_SPRITE_NAME2);
		float floorSpriteSize = getSpriteSize(floorSprite);

		// Rows run from four tiles below the canvas to four tiles above it, so after shifting up
		// by as much as four tiles, floor still covers the bottom edge.
		float floorStartY = -floorSpriteSize * 4;
		float floorEndY = canvasHeight + floorSpriteSize * 4;

		int ii = 0;
		for (float floorX = 0; floorX < canvasWidth; floorX += floorSpriteSize) {
			ii++;
			int jj = 0;
			for (float floorY = floorStartY; floorY < floorEndY; floorY += floorSpriteSize) {
				jj++;

				// Every fourth column or row uses the second tile, giving a grid that repeats
				// every four tiles.
				if (ii % 4 == 0 || jj % 4 == 0) {
					renderSprite(floorSprite2, floorX, floorY + floorMotionOffset);
				} else {
					renderSprite(floorSprite, floorX, floorY + floorMotionOffset);
				}
			}
		}

		// The wrap is exactly four tiles, matching the pattern period, so the jump can't be seen.
		// Example: 32 px tiles wrap at 128, so an offset of 129.5 becomes 1.5.
		if (floorMotionOffset >= floorSpriteSize * 4) {
			floorMotionOffset -= floorSpriteSize * 4;
		}
	}

	private void renderHeroism(float speedFactor) {
		// Filled lazily, so the orbs spread over the size the widget has when it is first drawn.
		if (orbs.isEmpty()) {
			populateInitialOrbList();
		}

		float canvasWidth = getWidth();
		float canvasHeight = getHeight();
		float centerX = canvasWidth / 2.0f;
		float centerY = canvasHeight / 2.0f;

		Sprite sprite = SpriteUtil.getHeroismSprite(this.state);
		float spriteSize = getSpriteSize(sprite);
		float pixelShift = spriteSize / 2.0f;

		// Example: speed factor 1.1 and screen scale 1 give 1.1 * 3.8 = 4.18 px per frame.
		float totalSpeed = speedFactor * ATTRACTION_SPEED_PER_FRAME * state.projection.getScreenScaleFactor();

		for (int ii = 0, size = orbs.size(); ii < size; ii++) {
			Vector2 curOrb = orbs.get(ii);
			// Each orb is drawn before it moves, centred by shifting half a sprite, so a frame
			// shows the position left by the previous frame.
			renderSprite(sprite, curOrb.x - pixelShift, curOrb.y - pixelShift);

			ENTITY_MOVEMENT_VECTOR.set(centerX, centerY);
			ENTITY_MOVEMENT_VECTOR.sub(curOrb);
			float distanceToCenter = ENTITY_MOVEMENT_VECTOR.len();

			// An orb closer than one step would overshoot the centre, so it respawns at an edge
			// instead.
			if (distanceToCenter < totalSpeed) {
				moveOrbToEdge(curOrb, canvasWidth, canvasHeight, spriteSize);
			} else {
				// Example: an orb 100 px away with totalSpeed 4.18 moves 4.18 px along the vector
				// toward the centre.
				ENTITY_MOVEMENT_VECTOR.scl(totalSpeed / distanceToCenter);
				curOrb.add(ENTITY_MOVEMENT_VECTOR);
			}
		}
	}

	/**
	 * Two coin flips choose one of four sides, and the orb is placed one sprite size beyond that
	 * edge at a random point along it, so it enters from off-canvas. With left true the orb lands
	 * past the left or right edge; otherwise it lands above or below the canvas.
	 */
	private void moveOrbToEdge(Vector2 curOrb, float canvasWidth, float canvasHeight, float spriteSize) {
		boolean left = Math.random() < 0.5;
		boolean horizontal = Math.random() < 0.5;

		if (left) {
			if (horizontal) {
				curOrb.x = -spriteSize;
				curOrb.y = (float) (canvasHeight * Math.random());
			} else {
				curOrb.x = canvasWidth + spriteSize;
				curOrb.y = (float) (canvasHeight * Math.random());
			}
		} else {
			if (horizontal) {
				curOrb.x = (float) (canvasWidth * Math.random());
				curOrb.y = canvasHeight + spriteSize;
			} else {
				curOrb.x = (float) (canvasWidth * Math.random());
				curOrb.y = -spriteSize;
			}
		}
	}

	private void populateInitialOrbList() {
		float canvasWidth = getWidth();
		float canvasHeight = getHeight();
		final int NUM_ORBS = 300;
		for (int ii = 0; ii < NUM_ORBS; ii++) {
			orbs.add(new Vector2((float) (canvasWidth * Math.random()), (float) (canvasHeight * Math.random())));
		}
	}

	private void renderSprite(Sprite sprite, float drawX, float drawY) {
		if (sprite == null) {
			return;
		}
		renderTextureRegion(sprite.getTextureRegion(), sprite.getScale(), drawX, drawY);
	}

	private void renderTextureRegion(TextureRegion textureRegion, float scale, float drawX, float drawY) {
		if (textureRegion == null) {
			return;
		}

		// A region is culled when its lower-left corner lies past the right or top edge, or when
		// its far corner lies left of or below zero.
		if (drawX > getWidth() || drawY > getHeight()) {
			return;
		}

		float screenScaleFactor = state.projection.getScreenScaleFactor();
		// Example: a 16 px region at scale 1 with screen scale 1.5 draws 16 * 1 * 2 * 1.5 = 48 px
		// wide.
		float drawWidth = textureRegion.getRegionWidth() * scale * SplashCanvasView.PROJECTION_SCALE * screenScaleFactor;
		float drawHeight = textureRegion.getRegionHeight() * scale * SplashCanvasView.PROJECTION_SCALE * screenScaleFactor;

		if (drawX + drawWidth < 0 || drawY + drawHeight < 0) {
			return;
		}

		batch.draw(textureRegion,
				drawX, drawY,
				drawWidth, drawHeight);
	}

	/**
	 * Only the region width is used, and callers apply it to both axes when centring and tiling.
	 */
	private float getSpriteSize(Sprite sprite) {
		return sprite.getTextureRegion().getRegionWidth() * sprite.getScale() * SplashCanvasView.PROJECTION_SCALE * state.projection.getScreenScaleFactor();
	}

}
