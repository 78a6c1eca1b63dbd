/*
 * Draws sprites on the edge of the panel that point toward off-screen map features and quest
 * targets. On each draw while the world is active, it walks the loaded grids. If the player is
 * outside a feature's discovery bounds, it picks an arrow whose color marks quest, discovered or
 * undiscovered and whose size shrinks with distance. Once the player is inside those bounds, it
 * shows the feature's sub-feature sprites instead. Location quest goals in grids that are not
 * loaded get a small yellow arrow. renderArrowSprite turns the angle from the grid center into a
 * spot on the panel border, and renderScaledSprite draws there with the batch saved in draw.
 */
package com.solnevan.heroism.view.main.common;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.solnevan.heroism.State;
import com.solnevan.heroism.generator.Rectangle;
import com.solnevan.heroism.model.grid.Grid;
import com.solnevan.heroism.model.map.GridMapSummary;
import com.solnevan.heroism.model.map.MapFeature;
import com.solnevan.heroism.model.map.SubFeature;
import com.solnevan.heroism.model.position.Vector2I;
import com.solnevan.heroism.model.quest.Quest;
import com.solnevan.heroism.model.quest.QuestGoal;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.util.Direction;

import java.util.List;

public class OverlayArrowPanel extends Widget {
	/**
	 * Sector boundaries in radians: the full turn is split at odd multiples of this value into the
	 * four 90-degree sectors east, north, west and south.
	 */
	private static final double PI_OVER_FOUR =  0.7853981633974483;
	private static final double TWO_PIE =  6.283185307179586476925286766559;

	private State state;
	/**
	 * The batch from the latest draw call; renderScaledSprite draws with it, so the render helpers
	 * only work while draw is running.
	 */
	private Batch batch;

	OverlayArrowPanel(State state) {
		this.state = state;
		// Disabling touch lets input pass through this overlay, and filling the parent makes
		// getWidth/getHeight the full area whose border the arrows are placed along.
		setTouchable(Touchable.disabled);
		setFillParent(true);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		// Stored before any render helper runs, because renderScaledSprite reads this field
		// instead of taking the batch as a parameter.
		this.batch = batch;

		if (state.worldActive) {
			renderNearbyArrowSprites();
			renderQuestArrowSprites();
		}
	}

	private void renderNearbyArrowSprites() {
		Vector2 playerPosition = state.playerCharacter.getPositionComponent().getPosition();
		Grid[] loadedGrids = state.gridLoadingManager.getLoadedGrids();
		for (int i = 0; i < loadedGrids.length; i++) {
			Grid grid = loadedGrids[i];
			// Only grids that exist, have finished loading and pass the overland unlock check for
			// the current state get an arrow.
			if (grid != null && grid.isLoaded() && grid.isOverlandGridUnlocked(state)) {
				GridMapSummary gridMapSummary = grid.getGridMapSummary();
				if (gridMapSummary == null) {
					continue;
				}

				MapFeature mapFeature = gridMapSummary.getMapFeature();
				if (mapFeature == null) {
					continue;
				}

				Rectangle discoveryBounds = mapFeature.getDiscoveryBounds();
				// A null discovery bounds counts as outside, so such a feature always gets the
				// distance-based arrow and never its sub-feature sprites.
				boolean withinDiscoveryBounds = discoveryBounds != null && discoveryBounds.contains(playerPosition.x, playerPosition.y);
				if (!withinDiscoveryBounds) {
					// The grid's pixel width is the scale that renderMapFeatureArrowSprite divides
					// the distance by to choose the arrow size.
					renderMapFeatureArrowSprite(gridMapSummary, mapFeature, grid.getGridSettings().gridPixelWidth);
					continue;
				}

				List<SubFeature> subFeatures = mapFeature.getSubFeatures();
				if (subFeatures == null || subFeatures.isEmpty()) {
					continue;
				}

				renderSubFeaturesSprite(subFeatures);
			}
		}
	}

	private void renderQuestArrowSprites() {
		Vector2 gridCenterPixels = state.projection.getGridCenter();
		List<Quest> activeQuests = state.questManager.getActiveQuests();
		for (int i = 0, n = activeQuests.size(); i < n; i++) {
			Quest quest = activeQuests.get(i);
			if (!quest.isMarkerVisible()) {
				continue;
			}

			QuestGoal questGoal = quest.getGoal();
			if (!questGoal.isLocationGoal()) {
				continue;
			}

			GridMapSummary questGoalMapSummary = questGoal.getMapSummary();
			if (questGoalMapSummary == null) {
				continue;
			}

			MapFeature targetMapFeature = questGoalMapSummary.getMapFeature();
			if (targetMapFeature == null) {
				continue;
			}

			Vector2I start = targetMapFeature.getPosition();
			Grid targetGrid = state.worldGrid.findGridContaining(start);
			// Only targets in a grid that exists but is not loaded get an arrow; loaded grids are
			// covered by renderNearbyArrowSprites, and a null grid draws nothing.
			if (targetGrid != null && !targetGrid.isLoaded()) {
				Vector2 gridOffsetPixels = gridCenterPixels;
				float deltaX = start.x - gridOffsetPixels.x;
				float deltaY = start.y - gridOffsetPixels.y;
				// atan2 gives (-pi, pi]; adding one full turn to negatives maps it to [0, 2pi),
				// the range getDirection and renderArrowSprite expect. For example, atan2(-1, 0) =
				// -pi/2 becomes 3pi/2, which is south.
				double angleRadians = Math.atan2(deltaY, deltaX);
				while (angleRadians < 0) {
					angleRadians += TWO_PIE;
				}

				Direction direction = getDirection(angleRadians);
				Sprite arrowSprite = getSmallQuestArrowSprite(direction);
				renderArrowSprite(targetMapFeature.getPosition(), arrowSprite);
			}
		}
	}

	/**
	 * Maps an angle in [0, 2pi] to a compass sector: [0, pi/4) or [7pi/4, 2pi] is EAST, [pi/4,
	 * 3pi/4) is NORTH, [3pi/4, 5pi/4) is WEST and the rest is SOUTH. For example, pi/2 (target
	 * straight above, positive deltaY) gives NORTH.
	 */
	private Direction getDirection(double angleRadians) {
		Direction direction;
		if ((angleRadians >= 0 && angleRadians < PI_OVER_FOUR) ||
				(angleRadians >= (TWO_PIE - PI_OVER_FOUR) && angleRadians <= TWO_PIE)) {
			direction = Direction.EAST;
		} else if (angleRadians >= PI_OVER_FOUR && angleRadians < (2 * PI_OVER_FOUR + PI_OVER_FOUR)) {
			direction = Direction.NORTH;
		} else if (angleRadians >= (2 * PI_OVER_FOUR + PI_OVER_FOUR) && angleRadians < (4 * PI_OVER_FOUR + PI_OVER_FOUR)) {
			direction = Direction.WEST;
		} else {
			direction = Direction.SOUTH;
		}
		return direction;
	}

	private void renderMapFeatureArrowSprite(GridMapSummary gridMapSummary, MapFeature mapFeature, int gridWidthPixels) {
		Vector2I start = mapFeature.getPosition();

		Vector2 gridCenterPixels = state.projection.getGridCenter();
		Vector2 gridOffsetPixels = gridCenterPixels;
		float deltaX = start.x - gridOffsetPixels.x;
		float deltaY = start.y - gridOffsetPixels.y;
		double angleRadians = Math.atan2(deltaY, deltaX);
		while (angleRadians < 0) {
			angleRadians += TWO_PIE;
		}

		Rectangle discoveryBounds = mapFeature.getDiscoveryBounds();
		// The discovery radius is the mean of the bounds' half-width and half-height; for example,
		// 200x100 bounds give (200+100)/4 = 75. With no bounds it stays 0.
		double discoveryRadius = 0;
		if (discoveryBounds != null) {
			discoveryRadius = (discoveryBounds.width + discoveryBounds.height) / 4d;
		}

		float distanceFromFeatureToCenter = gridCenterPixels.dst(start.x, start.y);
		// Distance is measured to the edge of the discovery area rather than its center, clamped
		// at 0. For example, a center 375 pixels away with radius 75 gives 300, and with a
		// 1000-pixel grid width that makes gridDistancePercent 0.3, a large arrow.
		double distance = Math.max(0, distanceFromFeatureToCenter - discoveryRadius);

		Direction direction = getDirection(angleRadians);
		double gridDistancePercent = distance / (double)gridWidthPixels;
		Long gridSeed = gridMapSummary.getGridSeed();
		boolean isQuestTarget = state.questManager.isQuestGrid(gridSeed);
		// A grid seed tied to a quest turns the arrow yellow only if that quest is found and its
		// marker is visible; otherwise the normal green or white color is used.
		if (isQuestTarget) {
			Quest quest = state.questManager.getQuestUsingSeed(gridSeed);
			if (quest == null || !quest.isMarkerVisible()) {
				isQuestTarget = false;
			}
		}
		Sprite arrowSprite = getArrowSprite(mapFeature, isQuestTarget, direction, gridDistancePercent);
		renderArrowSprite(start, arrowSprite);
	}

	private Sprite getSmallQuestArrowSprite(Direction direction) {
		switch (direction) {
			case NORTH:
				return state.sprites.getSprite("MAP_ARROW_YELLOW_SMALL_NORTH");
			case WEST:
				return state.sprites.getSprite("MAP_ARROW_YELLOW_SMALL_WEST");
			case EAST:
				return state.sprites.getSprite("MAP_ARROW_YELLOW_SMALL_EAST");
			case SOUTH:
			default:
				return state.sprites.getSprite("MAP_ARROW_YELLOW_SMALL_SOUTH");
		}
	}

	/**
	 * Closer targets get bigger arrows: a fraction below 0.4 is large, below 0.75 is medium, and
	 * anything else, including values past 1, falls through to small. Within each size, yellow
	 * means quest target (this takes precedence over discovery), green means discovered and white
	 * means undiscovered. Each switch sends SOUTH and any unlisted direction to the south sprite.
	 */
	private Sprite getArrowSprite(MapFeature mapFeature, boolean isQuestTarget, Direction direction, double gridDistancePercent) {
		boolean discovered = mapFeature.isDiscovered();
		if (gridDistancePercent < 0.4) {
			// large arrow
			if (isQuestTarget) {
				switch (direction) {
					case NORTH:
						return state.sprites.getSprite("MAP_ARROW_YELLOW_LARGE_NORTH");
					case WEST:
						return state.sprites.getSprite("MAP_ARROW_YELLOW_LARGE_WEST");
					case EAST:
						return state.sprites.getSprite("MAP_ARROW_YELLOW_LARGE_EAST");
					case SOUTH:
					default:
						return state.sprites.getSprite("MAP_ARROW_YELLOW_LARGE_SOUTH");
				}
			} else {
				if (discovered) {
					switch (direction) {
						case NORTH:
							return state.sprites.getSprite("MAP_ARROW_GREEN_LARGE_NORTH");
						case WEST:
							return state.sprites.getSprite("MAP_ARROW_GREEN_LARGE_WEST");
						case EAST:
							return state.sprites.getSprite("MAP_ARROW_GREEN_LARGE_EAST");
						case SOUTH:
						default:
							return state.sprites.getSprite("MAP_ARROW_GREEN_LARGE_SOUTH");
					}
				} else {
					switch (direction) {
						case NORTH:
							return state.sprites.getSprite("MAP_ARROW_WHITE_LARGE_NORTH");
						case WEST:
							return state.sprites.getSprite("MAP_ARROW_WHITE_LARGE_WEST");
						case EAST:
							return state.sprites.getSprite("MAP_ARROW_WHITE_LARGE_EAST");
						case SOUTH:
						default:
							return state.sprites.getSprite("MAP_ARROW_WHITE_LARGE_SOUTH");
					}
				}
			}
		} else if (gridDistancePercent < 0.75) {
			// medium arrow
			if (isQuestTarget) {
				switch (direction) {
					case NORTH:
						return state.sprites.getSprite("MAP_ARROW_YELLOW_MEDIUM_NORTH");
					case WEST:
						return state.sprites.getSprite("MAP_ARROW_YELLOW_MEDIUM_WEST");
					case EAST:
						return state.sprites.getSprite("MAP_ARROW_YELLOW_MEDIUM_EAST");
					case SOUTH:
					default:
						return state.sprites.getSprite("MAP_ARROW_YELLOW_MEDIUM_SOUTH");
				}
			} else {
				if (discovered) {
					switch (direction) {
						case NORTH:
							return state.sprites.getSprite("MAP_ARROW_GREEN_MEDIUM_NORTH");
						case WEST:
							return state.sprites.getSprite("MAP_ARROW_GREEN_MEDIUM_WEST");
						case EAST:
							return state.sprites.getSprite("MAP_ARROW_GREEN_MEDIUM_EAST");
						case SOUTH:
						default:
							return state.sprites.getSprite("MAP_ARROW_GREEN_MEDIUM_SOUTH");
					}
				} else {
					switch (direction) {
						case NORTH:
							return state.sprites.getSprite("MAP_ARROW_WHITE_MEDIUM_NORTH");
						case WEST:
							return state.sprites.getSprite("MAP_ARROW_WHITE_MEDIUM_WEST");
						case EAST:
							return state.sprites.getSprite("MAP_ARROW_WHITE_MEDIUM_EAST");
						case SOUTH:
						default:
							return state.sprites.getSprite("MAP_ARROW_WHITE_MEDIUM_SOUTH");
					}
				}
			}
		}

		// small arrow
		if (isQuestTarget) {
			switch (direction) {
				case NORTH:
					return state.sprites.getSprite("MAP_ARROW_YELLOW_SMALL_NORTH");
				case WEST:
					return state.sprites.getSprite("MAP_ARROW_YELLOW_SMALL_WEST");
				case EAST:
					return state.sprites.getSprite("MAP_ARROW_YELLOW_SMALL_EAST");
				case SOUTH:
				default:
					return state.sprites.getSprite("MAP_ARROW_YELLOW_SMALL_SOUTH");
			}
		} else {
			if (discovered) {
				switch (direction) {
					case NORTH:
						return state.sprites.getSprite("MAP_ARROW_GREEN_SMALL_NORTH");
					case WEST:
						return state.sprites.getSprite("MAP_ARROW_GREEN_SMALL_WEST");
					case EAST:
						return state.sprites.getSprite("MAP_ARROW_GREEN_SMALL_EAST");
					case SOUTH:
					default:
						return state.sprites.getSprite("MAP_ARROW_GREEN_SMALL_SOUTH");
				}
			} else {
				switch (direction) {
					case NORTH:
						return state.sprites.getSprite("MAP_ARROW_WHITE_SMALL_NORTH");
					case WEST:
						return state.sprites.getSprite("MAP_ARROW_WHITE_SMALL_WEST");
					case EAST:
						return state.sprites.getSprite("MAP_ARROW_WHITE_SMALL_EAST");
					case SOUTH:
					default:
						return state.sprites.getSprite("MAP_ARROW_WHITE_SMALL_SOUTH");
				}
			}
		}
	}

	/**
	 * Sub-features that are NPCs or have no sprite are skipped; the rest show their own sprite,
	 * not an arrow, on the panel border.
	 */
	private void renderSubFeaturesSprite(List<SubFeature> subFeatures) {
		for (int i = 0, n = subFeatures.size(); i < n; i++) {
			SubFeature subFeature = subFeatures.get(i);
			if (subFeature.isNpc()) {
				continue;
			}

			Sprite sprite = subFeature.getSprite(state);
			if (sprite == null) {
				continue;
			}

			renderArrowSprite(subFeature.getPosition(), sprite);
		}
	}

	private void renderArrowSprite(Vector2I spritePositionPixels, Sprite sprite) {
		// Returns early when the projection reports the position as visible with a margin of 16,
		// so border markers appear only for off-screen targets.
		if (state.projection.isVisible(spritePositionPixels, 16)) {
			return;
		}

		Vector2 gridCenterPixels = state.projection.getGridCenter();
		Vector2 gridOffsetPixels = gridCenterPixels;
		float deltaX = spritePositionPixels.x - gridOffsetPixels.x;
		float deltaY = spritePositionPixels.y - gridOffsetPixels.y;
		double angleRadians = Math.atan2(deltaY, deltaX);
		while (angleRadians < 0) {
			angleRadians += TWO_PIE;
		}

		float widgetWidth = getWidth();
		float widgetHeight = getHeight();

		float zoom = state.projection.getZoom();
		float spriteScale = sprite.getScale();

		// The on-screen size is the texture region size times camera zoom times the sprite's own
		// scale, then shrunk to 75%. For example, a 32-pixel region at zoom 2 and scale 1 is drawn
		// 48 pixels wide.
		float actualZoom = (zoom * spriteScale);

		TextureRegion textureRegion = sprite.getTextureRegion();
		float iconScaleY = 0.75f;
		float iconScaleX = 0.75f;
		float actualWidth = iconScaleX * (textureRegion.getRegionWidth() * actualZoom);
		float actualHeight = iconScaleY * (textureRegion.getRegionHeight() * actualZoom);

		// Each sector slides the sprite along one border by linear interpolation. East pins x to
		// the right edge; north pins y to the top and moves right-to-left; west pins x to 0 and
		// moves top-to-bottom; south pins y to 0 and moves left-to-right.
		if ((angleRadians >= 0 && angleRadians < PI_OVER_FOUR) ||
				(angleRadians >= (TWO_PIE - PI_OVER_FOUR) && angleRadians <= TWO_PIE)) {
			float startY = widgetHeight / 2;
			float endX = widgetWidth - actualWidth;
			// The east sector wraps past 0, so it is handled in two halves: [0, pi/4) moves from
			// mid-height up to the top, and [7pi/4, 2pi] moves from the bottom up to mid-height.
			if (angleRadians < PI_OVER_FOUR) {
				double startAngle = 0;
				double endAngle = PI_OVER_FOUR;
				float iconY = startY + calculateCoordinate(angleRadians, startAngle, endAngle, startY);
				renderScaledSprite(sprite, endX, iconY, actualWidth, actualHeight);
			} else {
				double startAngle = TWO_PIE - PI_OVER_FOUR;
				double endAngle = TWO_PIE;
				float iconY = calculateCoordinate(angleRadians, startAngle, endAngle, startY);
				renderScaledSprite(sprite, endX, iconY, actualWidth, actualHeight);
			}
		} else if (angleRadians >= PI_OVER_FOUR && angleRadians < (2 * PI_OVER_FOUR + PI_OVER_FOUR)) {
			double startAngle = PI_OVER_FOUR;
			double endAngle = 2 * PI_OVER_FOUR + PI_OVER_FOUR;
			float startX = widgetWidth;
			// The fraction of the north sector is subtracted from the full width, because the
			// angle grows counter-clockwise. For example, on an 800-wide panel, pi/2 is halfway,
			// so iconX = 800 - 400 = 400.
			float iconX = startX - calculateCoordinate(angleRadians, startAngle, endAngle, startX);
			float startY = widgetHeight;
			float iconY = startY - actualHeight;
			renderScaledSprite(sprite, iconX, iconY, actualWidth, actualHeight);
		} else if (angleRadians >= (2 * PI_OVER_FOUR + PI_OVER_FOUR) && angleRadians < (4 * PI_OVER_FOUR + PI_OVER_FOUR)) {
			double startAngle = 2 * PI_OVER_FOUR + PI_OVER_FOUR;
			double endAngle = 4 * PI_OVER_FOUR + PI_OVER_FOUR;
			float iconX = 0;
			float startY = widgetHeight;
			float iconY = startY - calculateCoordinate(angleRadians, startAngle, endAngle, startY);
			renderScaledSprite(sprite, iconX, iconY, actualWidth, actualHeight);
		} else if (angleRadians >= (4 * PI_OVER_FOUR + PI_OVER_FOUR) && angleRadians < (TWO_PIE - PI_OVER_FOUR)) {
			double startAngle = 4 * PI_OVER_FOUR + PI_OVER_FOUR;
			double endAngle = TWO_PIE - PI_OVER_FOUR;
			float startX = widgetWidth;
			float iconX = calculateCoordinate(angleRadians, startAngle, endAngle, startX);
			float iconY = 0;
			renderScaledSprite(sprite, iconX, iconY, actualWidth, actualHeight);
		}
	}

	private void renderScaledSprite(Sprite sprite, float drawScreenX, float drawScreenY, float actualWidth, float actualHeight) {
		if (sprite == null) {
			return;
		}
		TextureRegion textureRegion = sprite.getTextureRegion();
		if (textureRegion == null) {
			return;
		}

		// Skips drawing only when the sprite rectangle lies entirely outside the panel; a sprite
		// that partly overlaps the panel is still drawn.
		if (drawScreenX > getWidth() || drawScreenY > getHeight() ||
				drawScreenX + actualWidth < 0 || drawScreenY + actualHeight < 0) {
			return;
		}

		batch.draw(textureRegion, drawScreenX, drawScreenY, actualWidth, actualHeight);
	}

	/**
	 * Linear interpolation of an angle's position within [startAngle, endAngle] onto [0, size].
	 * For example, angle 3pi/8 in [pi/4, 3pi/4] with size 800 gives 0.25 * 800 = 200.
	 */
	private float calculateCoordinate(double angleRadians, double startAngle, double endAngle, float size) {
		return (float) (size * ((angleRadians - startAngle) / (endAngle - startAngle)));
	}
}
