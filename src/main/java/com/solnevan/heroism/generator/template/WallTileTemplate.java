/*
 * Loads the wall sprites for one template name from the wall spritesheet, with one field per
 * neighbour combination plus a pillar and an open sprite. Most fields use a suffix matching their
 * direction letters, but two reuse another suffix. There is no centre piece, unlike the floor and
 * pit templates. All lookups happen in the constructor.
 */
package com.solnevan.heroism.generator.template;

import com.solnevan.heroism.State;
import com.solnevan.heroism.sprite.Sprite;

public class WallTileTemplate {
	public final Sprite wallNW;
	public final Sprite wallN;
	public final Sprite wallNE;
	public final Sprite wallW;
	public final Sprite wallE;
	public final Sprite wallSW;
	public final Sprite wallS;
	public final Sprite wallSE;
	public final Sprite wallNWE;
	public final Sprite wallWE;
	public final Sprite wallSWE;
	public final Sprite wallNSW;
	public final Sprite wallNS;
	public final Sprite wallNSE;
	public final Sprite wallNSWE;
	public final Sprite wallPillar;

	public final Sprite wallOpen;

	/**
	 * Each field is one spritesheet lookup, so the seventeen fields cost seventeen lookups even
	 * where two fields end up sharing a suffix.
	 */
	public WallTileTemplate(State state, String templateName) {
		wallNW = state.sprites.wallSpritesheet.getSprite(templateName + "_NW");
		wallN = state.sprites.wallSpritesheet.getSprite(templateName + "_N");
		wallNE = state.sprites.wallSpritesheet.getSprite(templateName + "_NE");

		wallW = state.sprites.wallSpritesheet.getSprite(templateName + "_W");
		wallE = state.sprites.wallSpritesheet.getSprite(templateName + "_E");

		wallSW = state.sprites.wallSpritesheet.getSprite(templateName + "_SW");
		wallS = state.sprites.wallSpritesheet.getSprite(templateName + "_S");
		wallSE = state.sprites.wallSpritesheet.getSprite(templateName + "_SE");

		wallNWE = state.sprites.wallSpritesheet.getSprite(templateName + "_NWE");
		// wallWE is loaded under the _N suffix, so it gets the same named sprite as wallN.
		wallWE = state.sprites.wallSpritesheet.getSprite(templateName + "_N");
		wallSWE = state.sprites.wallSpritesheet.getSprite(templateName + "_SWE");

		wallNSW = state.sprites.wallSpritesheet.getSprite(templateName + "_NSW");
		// wallNS is loaded under the _W suffix, so it gets the same named sprite as wallW.
		wallNS = state.sprites.wallSpritesheet.getSprite(templateName + "_W");
		wallNSE = state.sprites.wallSpritesheet.getSprite(templateName + "_NSE");

		wallNSWE = state.sprites.wallSpritesheet.getSprite(templateName + "_NSWE");
		wallPillar = state.sprites.wallSpritesheet.getSprite(templateName + "_PILLAR");

		// _OPEN is the same suffix TileTemplate uses for its border and empty sprites.
		wallOpen = state.sprites.wallSpritesheet.getSprite(templateName + "_OPEN");
	}
}
