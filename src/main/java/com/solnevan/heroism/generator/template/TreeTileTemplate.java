/*
 * Loads a full set of tree sprites from the tree spritesheet under one template name. The set
 * holds the nine edge and centre pieces, a single-tree sprite, four corner sprites and two sprites
 * with paired suffixes. Every field gets its own lookup, with no sharing between fields. All
 * sixteen are fetched in the constructor and then fixed as final fields.
 */
package com.solnevan.heroism.generator.template;

import com.solnevan.heroism.State;
import com.solnevan.heroism.sprite.Sprite;

public class TreeTileTemplate {
	public final Sprite treeNW;
	public final Sprite treeN;
	public final Sprite treeNE;

	public final Sprite treeW;
	public final Sprite treeC;
	public final Sprite treeE;

	public final Sprite treeSW;
	public final Sprite treeS;
	public final Sprite treeSE;

	public final Sprite treeSingle;

	public final Sprite treeNWCorner;
	public final Sprite treeNECorner;
	public final Sprite treeSWCorner;
	public final Sprite treeSECorner;

	public final Sprite treeSENW;
	public final Sprite treeSWNE;

	/**
	 * Each suffix follows the field name, with an underscore splitting two-part names:
	 * treeNWCorner ← "_NW_CORNER" and treeSENW ← "_SE_NW".
	 */
	public TreeTileTemplate(State state, String templateName) {
		treeNW = state.sprites.treeSpritesheet.getSprite(templateName + "_NW");
		treeN = state.sprites.treeSpritesheet.getSprite(templateName + "_N");
		treeNE = state.sprites.treeSpritesheet.getSprite(templateName + "_NE");

		treeW = state.sprites.treeSpritesheet.getSprite(templateName + "_W");
		treeC = state.sprites.treeSpritesheet.getSprite(templateName + "_C");
		treeE = state.sprites.treeSpritesheet.getSprite(templateName + "_E");

		treeSW = state.sprites.treeSpritesheet.getSprite(templateName + "_SW");
		treeS = state.sprites.treeSpritesheet.getSprite(templateName + "_S");
		treeSE = state.sprites.treeSpritesheet.getSprite(templateName + "_SE");

		treeSingle = state.sprites.treeSpritesheet.getSprite(templateName + "_SINGLE");

		treeNWCorner = state.sprites.treeSpritesheet.getSprite(templateName + "_NW_CORNER");
		treeNECorner = state.sprites.treeSpritesheet.getSprite(templateName + "_NE_CORNER");
		treeSWCorner = state.sprites.treeSpritesheet.getSprite(templateName + "_SW_CORNER");
		treeSECorner = state.sprites.treeSpritesheet.getSprite(templateName + "_SE_CORNER");

		treeSENW = state.sprites.treeSpritesheet.getSprite(templateName + "_SE_NW");
		treeSWNE = state.sprites.treeSpritesheet.getSprite(templateName + "_SW_NE");
	}
}
