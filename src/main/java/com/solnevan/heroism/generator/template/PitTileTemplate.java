/*
 * Gathers the sprites for drawing a pit from the pit spritesheet under one template name. Only
 * eleven of the eighteen fields are looked up; the south-facing and north-south variants point at
 * existing sprites. Three extra corner sprites are loaded alongside the edge set.
 */
package com.solnevan.heroism.generator.template;

import com.solnevan.heroism.State;
import com.solnevan.heroism.sprite.Sprite;

public class PitTileTemplate {
	public final Sprite pitNW;
	public final Sprite pitN;
	public final Sprite pitNE;
	public final Sprite pitW;
	public final Sprite pitC;
	public final Sprite pitE;

	public final Sprite pitSW;
	public final Sprite pitS;
	public final Sprite pitSE;

	public final Sprite pitNWE;
	public final Sprite pitWE;
	public final Sprite pitSWE;

	public final Sprite pitNSW;
	public final Sprite pitNS;
	public final Sprite pitNSE;

	public final Sprite pitNWCorner;
	public final Sprite pitNWNECorner;
	public final Sprite pitNECorner;

	public PitTileTemplate(State state, String templateName) {
		// Several variants have no sprite of their own and reuse another one.
		pitNW = state.sprites.pitSpritesheet.getSprite(templateName + "_NW");
		pitN = state.sprites.pitSpritesheet.getSprite(templateName + "_N");
		pitNE = state.sprites.pitSpritesheet.getSprite(templateName + "_NE");
		pitW = state.sprites.pitSpritesheet.getSprite(templateName + "_W");
		pitC = state.sprites.pitSpritesheet.getSprite(templateName + "_C");
		pitE = state.sprites.pitSpritesheet.getSprite(templateName + "_E");
		// The south row reuses the west, centre and east sprites, so pitS is the very same object
		// as pitC.
		pitSW = pitW;
		pitS = pitC;
		pitSE = pitE;

		pitNWE = state.sprites.pitSpritesheet.getSprite(templateName + "_NWE");
		pitWE = state.sprites.pitSpritesheet.getSprite(templateName + "_WE");
		// pitSWE shares pitWE's sprite in the same way.
		pitSWE = pitWE;

		// The north-south variants reuse the top row: pitNSW is pitNW, pitNS is pitN and pitNSE is
		// pitNE.
		pitNSW = pitNW;
		pitNS = pitN;
		pitNSE = pitNE;

		// Corner sprites use their own suffixes and are not shared with any edge field.
		pitNWCorner = state.sprites.pitSpritesheet.getSprite(templateName + "_NW_CORNER");
		pitNWNECorner = state.sprites.pitSpritesheet.getSprite(templateName + "_NW_NE_CORNER");
		pitNECorner = state.sprites.pitSpritesheet.getSprite(templateName + "_NE_CORNER");
	}
}
