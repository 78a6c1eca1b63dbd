/*
 * Maps overlay colours to one-pixel texture regions, so the minimap can stretch a single pixel
 * into a tile-sized quad of that colour. The first cache built for a skin paints an 8 by 2 RGBA
 * pixmap with one cell per palette colour. It wraps that pixmap in a texture stored as the skin's
 * blankRegion and keeps the pixmap in the skin's pixmaps list; later caches reuse that region.
 * Each key colour then gets a 1 by 1 sub-region at a fixed cell.
 */
package app.minimap;

import app.palette.OverlayColors;
import app.game.ButtonSkin;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.HashMap;
import java.util.Map;

public class MinimapSpriteCache {

	//contains all of the sprites drawn to the map
	public final Map<Color, TextureRegion> spriteMap;

	/*
	 *   a  b  c  d  e  f  g  h
	 *   i  j  k  l  m  n  o  p
	 */

	public MinimapSpriteCache(ButtonSkin buttonSkin) {

		// HashMap lookups rely on libGDX Color value equality, so an equal Color built elsewhere
		// finds the same region, whereas the renderer's run matching compares instances.
		spriteMap = new HashMap<>();

		//draw small pixel map for set colors
		if (buttonSkin.blankRegion == null) {

			// Each fillRectangle below sets exactly one pixel: row 0 holds the first eight colours
			// and row 1 the next eight, matching the letter grid above.
			Pixmap alphaCaps = new Pixmap(8, 2, Pixmap.Format.RGBA8888);

			alphaCaps.setColor(OverlayColors.alphaX);
			alphaCaps.fillRectangle(0, 0, 1, 1);

			alphaCaps.setColor(OverlayColors.alphaY);
			alphaCaps.fillRectangle(1, 0, 1, 1);

			alphaCaps.setColor(OverlayColors.alphaZ);
			alphaCaps.fillRectangle(2, 0, 1, 1);

			alphaCaps.setColor(OverlayColors.alphaAa);
			alphaCaps.fillRectangle(3, 0, 1, 1);

			alphaCaps.setColor(OverlayColors.alphaBb);
			alphaCaps.fillRectangle(4, 0, 1, 1);

			alphaCaps.setColor(OverlayColors.alphaCc);
			alphaCaps.fillRectangle(5, 0, 1, 1);

			alphaCaps.setColor(OverlayColors.alphaDd);
			alphaCaps.fillRectangle(6, 0, 1, 1);

			alphaCaps.setColor(OverlayColors.alphaEe);
			alphaCaps.fillRectangle(7, 0, 1, 1);

			alphaCaps.setColor(OverlayColors.alphaFf);
			alphaCaps.fillRectangle(0, 1, 1, 1);

			alphaCaps.setColor(OverlayColors.alphaGg);
			alphaCaps.fillRectangle(1, 1, 1, 1);

			alphaCaps.setColor(OverlayColors.alphaHh);
			alphaCaps.fillRectangle(2, 1, 1, 1);

			alphaCaps.setColor(OverlayColors.alphaIi);
			alphaCaps.fillRectangle(3, 1, 1, 1);

			alphaCaps.setColor(OverlayColors.alphaJj);
			alphaCaps.fillRectangle(4, 1, 1, 1);

			alphaCaps.setColor(OverlayColors.alphaKk);
			alphaCaps.fillRectangle(5, 1, 1, 1);

			alphaCaps.setColor(OverlayColors.alphaLl);
			alphaCaps.fillRectangle(6, 1, 1, 1);

			alphaCaps.setColor(OverlayColors.alphaMm);
			alphaCaps.fillRectangle(7, 1, 1, 1);

			buttonSkin.pixmaps.add(alphaCaps);

			buttonSkin.blankRegion = new TextureRegion(new Texture(alphaCaps));
		}

		// A blankRegion already set by other code is used as is, so its texture must provide this
		// 8 by 2 layout for the cells below to mean anything.
		TextureRegion baseRegion = buttonSkin.blankRegion;

		// Each key colour is bound to the cell at the given column and row. The pixel shown is
		// whatever was painted into that cell, not the key colour itself.
		spriteMap.put(OverlayColors.overlayE, new TextureRegion(baseRegion, 0, 0, 1, 1));
		spriteMap.put(OverlayColors.overlayF, new TextureRegion(baseRegion, 1, 0, 1, 1));
		spriteMap.put(OverlayColors.overlayG, new TextureRegion(baseRegion, 2, 0, 1, 1));
		spriteMap.put(OverlayColors.overlayH, new TextureRegion(baseRegion, 3, 0, 1, 1));
		spriteMap.put(OverlayColors.overlayI, new TextureRegion(baseRegion, 4, 0, 1, 1));
		spriteMap.put(OverlayColors.overlayJ, new TextureRegion(baseRegion, 5, 0, 1, 1));
		spriteMap.put(OverlayColors.overlayK, new TextureRegion(baseRegion, 6, 0, 1, 1));
		spriteMap.put(OverlayColors.overlayL, new TextureRegion(baseRegion, 7, 0, 1, 1));
		spriteMap.put(OverlayColors.overlayM, new TextureRegion(baseRegion, 0, 1, 1, 1));
		spriteMap.put(OverlayColors.overlayN, new TextureRegion(baseRegion, 1, 1, 1, 1));
		spriteMap.put(OverlayColors.overlayO, new TextureRegion(baseRegion, 2, 1, 1, 1));
		spriteMap.put(OverlayColors.overlayP, new TextureRegion(baseRegion, 3, 1, 1, 1));
		spriteMap.put(OverlayColors.overlayQ, new TextureRegion(baseRegion, 4, 1, 1, 1));
		spriteMap.put(OverlayColors.overlayR, new TextureRegion(baseRegion, 5, 1, 1, 1));
		spriteMap.put(OverlayColors.overlayS, new TextureRegion(baseRegion, 6, 1, 1, 1));
		spriteMap.put(OverlayColors.overlayT, new TextureRegion(baseRegion, 7, 1, 1, 1));
		// overlayD shares cell 7,1 with overlayT, so both draw the same pixel.
		spriteMap.put(OverlayColors.overlayD, new TextureRegion(baseRegion, 7, 1, 1, 1));
	}

	/**
	 * Returns null for colours not registered above; drawTerrain stores the result as a run sprite
	 * without checking it.
	 */
	public TextureRegion getSprite(Color color) {
		return spriteMap.get(color);
	}
}
