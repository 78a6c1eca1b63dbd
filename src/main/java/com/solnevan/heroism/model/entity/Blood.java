/*
 * Creates and describes a blood-stain entity that is only decoration. createBloodStain finds the
 * tile under a position, checks the tile's fixture, and then places a randomly chosen blood sprite
 * there. The entity's pickup, per-frame update and character-attraction hooks are all empty, and
 * it reports itself as not force-applicable.
 */
package com.solnevan.heroism.model.entity;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.fixture.Fixture;
import com.solnevan.heroism.model.grid.GridRegion;
import com.solnevan.heroism.model.grid.GridTile;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.sprite.metadata.misc.BloodSpritesheetMetadata;
import com.solnevan.heroism.util.Rand;

public class Blood extends Entity {
	@Override
	public EntityType getEntityType() {
		return EntityType.BLOOD;
	}

	public static void createBloodStain(State state, GridRegion region, Vector2 position) {
		// A position that maps to no tile in the region returns null here, and then no stain is
		// created.
		GridTile tile = region.findGridTile(position);
		if (tile != null) {
			Fixture fixture = tile.getFixture();
			// The stain is placed only on a bare tile or on one whose fixture does not require
			// visibility.
			if (fixture == null || ! fixture.isVisibilityRequired()) {
				Blood blood = new Blood();
				// The sprite name is picked from ALL_BLOOD with a Rand index bounded by the array
				// length, so stains vary from one to the next.
				Sprite bloodSprite = state.sprites.getSprite(BloodSpritesheetMetadata.ALL_BLOOD[Rand.randomInt(BloodSpritesheetMetadata.ALL_BLOOD.length)]);
				blood.setSprite(bloodSprite);
				blood.setPositionTileAndRegion(state, position.x, position.y, tile);
			}
		}
	}

	@Override
	public boolean isForceApplicable() {
		return false;
	}

	@Override
	public void onPickUpByCharacter(State state, GameCharacter character) {
	}

	/**
	 * Left empty without calling super, so the base Entity per-frame update never runs for blood.
	 */
	@Override
	public void updateForFrame(State state, float avgFrameTime, float minDistAttractionSquared) {
	}

	@Override
	protected void processCharacterAttractionForFrame(State state, float avgFrameTime, float minDistSquared) {
	}
}
