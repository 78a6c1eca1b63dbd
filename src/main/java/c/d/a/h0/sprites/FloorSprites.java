/*
 * Loads a sixteen-piece floor tile set from the floor spritesheet in the game context and exposes
 * each piece as a final field. The first nine pieces form a three-by-three block: four corners,
 * four sides and the center. The other seven pieces carry suffixes that name more than two
 * directions, such as "_NS" or "_NSWE". All lookups run once in the constructor, so each base name
 * needs its own instance.
 */
package c.d.a.h0.sprites;

import game.core.GameContext;
import app.support.common.util.LayoutUtil;

import com.solnevan.heroism.sprite.Sprite;

public class FloorSprites {
    /**
     * Each field's suffix matches its name, so "_NW" goes with spriteNW and "_C" with
     * spriteCenter. Renaming a piece in the sheet means changing the matching string in the
     * constructor.
     */
    public final Sprite spriteNW;
    public final Sprite spriteN;
    public final Sprite spriteNE;
    public final Sprite spriteW;
    public final Sprite spriteCenter;
    public final Sprite spriteE;
    public final Sprite spriteSW;
    public final Sprite spriteS;
    public final Sprite spriteSE;
    public final Sprite spriteNWE;
    public final Sprite spriteWE;
    public final Sprite spriteSWE;
    public final Sprite spriteNSW;
    public final Sprite spriteNS;
    public final Sprite spriteNSE;
    public final Sprite spriteNSWE;

    /**
     * Every lookup reads gameContext.sprites.floorSpritesheet, so that sheet must be loaded before
     * construction. Whatever LayoutUtil.getSprite returns for a name, including a missing one, is
     * stored in the field as is.
     */
    public FloorSprites(GameContext gameContext, String baseName) {
        spriteNW = LayoutUtil.getSprite(baseName, "_NW", gameContext.sprites.floorSpritesheet);
        spriteN = LayoutUtil.getSprite(baseName, "_N", gameContext.sprites.floorSpritesheet);
        spriteNE = LayoutUtil.getSprite(baseName, "_NE", gameContext.sprites.floorSpritesheet);

        spriteW = LayoutUtil.getSprite(baseName, "_W", gameContext.sprites.floorSpritesheet);
        spriteCenter = LayoutUtil.getSprite(baseName, "_C", gameContext.sprites.floorSpritesheet);
        spriteE = LayoutUtil.getSprite(baseName, "_E", gameContext.sprites.floorSpritesheet);

        spriteSW = LayoutUtil.getSprite(baseName, "_SW", gameContext.sprites.floorSpritesheet);
        spriteS = LayoutUtil.getSprite(baseName, "_S", gameContext.sprites.floorSpritesheet);
        spriteSE = LayoutUtil.getSprite(baseName, "_SE", gameContext.sprites.floorSpritesheet);

        spriteNWE = LayoutUtil.getSprite(baseName, "_NWE", gameContext.sprites.floorSpritesheet);
        spriteWE = LayoutUtil.getSprite(baseName, "_WE", gameContext.sprites.floorSpritesheet);
        spriteSWE = LayoutUtil.getSprite(baseName, "_SWE", gameContext.sprites.floorSpritesheet);

        spriteNSW = LayoutUtil.getSprite(baseName, "_NSW", gameContext.sprites.floorSpritesheet);
        spriteNS = LayoutUtil.getSprite(baseName, "_NS", gameContext.sprites.floorSpritesheet);
        spriteNSE = LayoutUtil.getSprite(baseName, "_NSE", gameContext.sprites.floorSpritesheet);

        spriteNSWE = LayoutUtil.getSprite(baseName, "_NSWE", gameContext.sprites.floorSpritesheet);
    }
}
