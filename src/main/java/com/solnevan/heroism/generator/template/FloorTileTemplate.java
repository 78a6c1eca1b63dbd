/*
 * Loads one floor sprite for each of sixteen edge combinations from the floor spritesheet. Each
 * lookup name is the template name plus a suffix matching the field's direction letters, with _C
 * for the centre. All lookups happen in the constructor, and the final fields keep them fixed
 * afterwards.
 */
package com.solnevan.heroism.generator.template;

import com.solnevan.heroism.State;
import com.solnevan.heroism.sprite.Sprite;

public class FloorTileTemplate {
	public final Sprite floorNW;
	public final Sprite floorN;
	public final Sprite floorNE;
	public final Sprite floorW;
	public final Sprite floorCenter;
	public final Sprite floorE;
	public final Sprite floorSW;
	public final Sprite floorS;
	public final Sprite floorSE;
	public final Sprite floorNWE;
	public final Sprite floorWE;
	public final Sprite floorSWE;
	public final Sprite floorNSW;
	public final Sprite floorNS;
	public final Sprite floorNSE;
	public final Sprite floorNSWE;

	/**
	 * Every sprite is fetched eagerly, so building a template costs sixteen spritesheet lookups.
	 * The name suffix equals the field name minus its "floor" prefix, for example floorNSWE ←
	 * templateName + "_NSWE".
	 */
	public FloorTileTemplate(State state, String templateName) {
		floorNW = state.sprites.floorSpritesheet.getSprite(templateName + "_NW");
		floorN = state.sprites.floorSpritesheet.getSprite(templateName + "_N");
		floorNE = state.sprites.floorSpritesheet.getSprite(templateName + "_NE");

		floorW = state.sprites.floorSpritesheet.getSprite(templateName + "_W");
		floorCenter = state.sprites.floorSpritesheet.getSprite(templateName + "_C");
		floorE = state.sprites.floorSpritesheet.getSprite(templateName + "_E");

		floorSW = state.sprites.floorSpritesheet.getSprite(templateName + "_SW");
		floorS = state.sprites.floorSpritesheet.getSprite(templateName + "_S");
		floorSE = state.sprites.floorSpritesheet.getSprite(templateName + "_SE");

		floorNWE = state.sprites.floorSpritesheet.getSprite(templateName + "_NWE");
		floorWE = state.sprites.floorSpritesheet.getSprite(templateName + "_WE");
		floorSWE = state.sprites.floorSpritesheet.getSprite(templateName + "_SWE");

		floorNSW = state.sprites.floorSpritesheet.getSprite(templateName + "_NSW");
		floorNS = state.sprites.floorSpritesheet.getSprite(templateName + "_NS");
		floorNSE = state.sprites.floorSpritesheet.getSprite(templateName + "_NSE");

		floorNSWE = state.sprites.floorSpritesheet.getSprite(templateName + "_NSWE");
	}
}
