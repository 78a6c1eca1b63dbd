/*
 * Bundles everything needed to draw one style of map. It holds two single sprites from the wall
 * spritesheet plus floor, secondary floor, wall and pit templates, each built from its own
 * template name. All lookups happen once in the constructor.
 */
package com.solnevan.heroism.generator.template;

import com.solnevan.heroism.State;
import com.solnevan.heroism.sprite.Sprite;

public class TileTemplate {
	public final Sprite border;
	public final Sprite empty;

	/**
	 * Unlike border and empty, these four references are not final and can be swapped for other
	 * templates after construction.
	 */
	public FloorTileTemplate floor;
	public FloorTileTemplate floorSecondary;
	public WallTileTemplate wall;
	public PitTileTemplate pit;

	public TileTemplate(State state, String borderTemplateName, String emptyTemplateName, String floorTemplateName, String floorSecondaryTemplateName, String wallTemplateName, String pitTemplateName) {
		// Both border and empty take the _OPEN sprite of their template from the wall spritesheet,
		// the same suffix WallTileTemplate uses for wallOpen.
		border = state.sprites.wallSpritesheet.getSprite(borderTemplateName + "_OPEN");
		empty = state.sprites.wallSpritesheet.getSprite(emptyTemplateName + "_OPEN");

		floor = new FloorTileTemplate(state, floorTemplateName);
		floorSecondary = new FloorTileTemplate(state, floorSecondaryTemplateName);
		wall = new WallTileTemplate(state, wallTemplateName);
		pit = new PitTileTemplate(state, pitTemplateName);
	}
}
