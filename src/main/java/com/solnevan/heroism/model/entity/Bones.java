/*
 * Creates bone-remains decoration: each splat is one skull piece and one body piece, both
 * scattered outward from a tile. Pickup and character attraction are empty. The per-frame update
 * is not overridden, so the inherited Entity update runs for bones.
 */
package com.solnevan.heroism.model.entity;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.grid.GridRegion;
import com.solnevan.heroism.model.position.Vector2I;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.sprite.metadata.object.DecorSpritesheetMetadata;
import com.solnevan.heroism.tile.TileConstants;
import com.solnevan.heroism.util.Rand;

public class Bones extends Entity {
	@Override
	public EntityType getEntityType() {
		return EntityType.BONES;
	}

	/**
	 * The position is a tile corner; adding HALF_SIZE to each axis puts both pieces at the centre
	 * of that tile.
	 */
	public static void createBonesSplat(State state, GridRegion region, Vector2I position) {
		Bones skullBones = new Bones();
		// The skull sprite is chosen at random from the skull splat list; the body sprite below is
		// chosen in the same way from its own list.
		Sprite skullSplat = state.sprites.getSprite(DecorSpritesheetMetadata.ITEM_DECOR_BONE_SKULL_SPLAT_SPRITES[Rand.randomInt(DecorSpritesheetMetadata.ITEM_DECOR_BONE_SKULL_SPLAT_SPRITES.length)]);
		skullBones.setSprite(skullSplat);
		skullBones.setPositionTileAndRegion(position.x + TileConstants.HALF_SIZE, position.y + TileConstants.HALF_SIZE, region);
		// Each piece gets its own random force vector, so the two pieces spread apart from the
		// shared start point.
		skullBones.createRandomForceVector();

		Bones body = new Bones();
		Sprite bodySplat = state.sprites.getSprite(DecorSpritesheetMetadata.ITEM_DECOR_BONE_BODY_SPLAT_SPRITES[Rand.randomInt(DecorSpritesheetMetadata.ITEM_DECOR_BONE_BODY_SPLAT_SPRITES.length)]);
		body.setSprite(bodySplat);
		body.setPositionTileAndRegion(position.x + TileConstants.HALF_SIZE, position.y + TileConstants.HALF_SIZE, region);
		body.createRandomForceVector();
	}

	@Override
	public void onPickUpByCharacter(State state, GameCharacter character) {
	}

	/**
	 * Empty, so the character-attraction step does nothing for bones.
	 */
	@Override
	protected void processCharacterAttractionForFrame(State state, float avgFrameTime, float minDistSquared) {
	}
}
