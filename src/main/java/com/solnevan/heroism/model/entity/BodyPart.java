/*
 * Implements a quest body-part entity that lights its tile and is collected by the player.
 * Creation resolves a BodyPartCreator, finds the tile under the position, attaches a light-green
 * static light, places the part, and then tells the lighting calculator about the change. The part
 * stays still until selectForInteraction sets its flag and clears its force; only after that does
 * the base per-frame update run. onInteraction detaches it from its region and hands it to the
 * pickup logic, which reports the retrieval to the quest manager.
 */
package com.solnevan.heroism.model.entity;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.color.DawnBringer;
import com.solnevan.heroism.lighting.LightSource;
import com.solnevan.heroism.lighting.StaticLightSourceCreator;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.grid.GridTile;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.util.Log;
import com.solnevan.heroism.util.PositionUtil;

public class BodyPart extends Entity {
	/**
	 * Gates updateForFrame; it is set by selectForInteraction and cleared by reset.
	 */
	private boolean selectedForInteraction;
	private String id;
	/**
	 * A language key resolved through state.lang for the displayed text, not the text itself.
	 */
	private String bodyPartNameKey;

	BodyPart(String id, String bodyPartNameKey, Sprite bodyPartSprite) {
		super();
		this.id = id;
		this.bodyPartNameKey = bodyPartNameKey;

		setSprite(bodyPartSprite);
	}

	public String getId() {
		return id;
	}

	/**
	 * The part is placed at a position chosen near the given one in the current grid, not at the
	 * exact point.
	 */
	public static void createNearbyBodyPart(State state, BodyPartCreator type, Vector2 position) {
		Vector2 nearbyPosition = PositionUtil.getNearbyPosition(state.currentGrid, position);

		createBodyPartInternal(state, type, nearbyPosition);
	}

	/**
	 * An unknown creator id only logs an error and creates nothing. A copy of the position is
	 * passed, so the caller's vector is not handed to the entity.
	 */
	public static void createBodyPartAtPosition(State state, String bodyPartCreatorId, Vector2 position) {
		BodyPartCreator bodyPartCreator = BodyPartCreators.getCreatorById(bodyPartCreatorId);
		if (bodyPartCreator != null) {
			createBodyPartInternal(state, bodyPartCreator, new Vector2(position));
		} else {
			Log.error("BodyPart.createBodyPartAtPosition() Failed to find body part creator: " + bodyPartCreatorId);
		}
	}

	private static void createBodyPartInternal(State state, BodyPartCreator type, Vector2 position) {
		// The tile is looked up in state.currentGrid, whatever region the caller has in mind.
		GridTile tile = state.currentGrid.findGridTile(position);

		// Outside the grid no part is created and lighting is not recalculated.
		if (tile != null) {
			BodyPart bodyPart = type.createBodyPart(state);
			bodyPart.setLightSource(createLightSource(tile));

			bodyPart.setPositionTileAndRegion(state, position, tile);

			// The recalculation runs after the part is positioned, so the new light source is in
			// place when the lighting calculator is told.
			state.lightingCalculator.onEnvironmentalLightSourceChange();
		}
	}

	private static LightSource createLightSource(GridTile tile) {
		// The light is created with a block radius of 5 and the DawnBringer light green colour.
		int blockRadius = 5;
		return StaticLightSourceCreator.createBasicLightSource(tile, DawnBringer.LIGHT_GREEN, blockRadius);
	}

	@Override
	public EntityType getEntityType() {
		return EntityType.BODY_PART;
	}

	@Override
	public void selectForInteraction() {
		this.selectedForInteraction = true;
		// The force is cleared when the part is selected, so the base update that starts now does
		// not keep any earlier push.
		clearForceVector();
	}

	@Override
	public void onInteraction(State state) {
		// The region is cleared before pickup, but the quest manager still receives the part's
		// tile.
		setRegion(null);
		this.onPickUpByCharacter(state, state.playerCharacter);
	}

	@Override
	public void updateForFrame(State state, float avgFrameTime, float minDistAttractionSquared) {
		if (selectedForInteraction) {
			super.updateForFrame(state, avgFrameTime, minDistAttractionSquared);
		}
	}

	@Override
	public void onPickUpByCharacter(State state, GameCharacter character) {
		state.questManager.onBodyPartRetrieved(state, this.getTile());
		// Lighting is recalculated only when a light source is attached, which holds for every
		// part made through createBodyPartInternal.
		if (getLightSource() != null) {
			state.lightingCalculator.onEnvironmentalLightSourceChange();
		}
	}

	@Override
	public String getEntityText(State state) {
		return state.lang.get(bodyPartNameKey);
	}

	@Override
	public void reset() {
		// The flag is cleared after the base reset, so a reset part goes back to being still until
		// it is selected again.
		super.reset();

		selectedForInteraction = false;
	}

	@Override
	public boolean isEntityTextAvailable() {
		return true;
	}

	@Override
	public boolean isInteractive() {
		return true;
	}

	@Override
	public boolean isQuestEntity() {
		return true;
	}
}
