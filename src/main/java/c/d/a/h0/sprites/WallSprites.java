/*
 * Loads a seventeen-field wall tile set from the wall spritesheet, one getSprite call per field,
 * each with its own suffix. The set has eight edge and corner pieces but no center piece. It also
 * has multi-direction joins, a pillar and an open piece.
 */
package c.d.a.h0.sprites;

import game.core.GameContext;
import app.support.common.util.LayoutUtil;

import com.solnevan.heroism.sprite.Sprite;

public class WallSprites {
    public final Sprite spriteNW;
    public final Sprite spriteN;
    public final Sprite spriteNE;
    public final Sprite spriteW;
    public final Sprite spriteE;
    public final Sprite spriteSW;
    public final Sprite spriteS;
    public final Sprite spriteSE;
    public final Sprite spriteNWE;
    /**
     * spriteNAlt and spriteWAlt look up "_N" and "_W", the same names as spriteN and spriteW. They
     * therefore hold whatever getSprite returns for those names rather than distinct suffixes.
     */
    public final Sprite spriteNAlt;
    public final Sprite spriteSWE;
    public final Sprite spriteNSW;
    public final Sprite spriteWAlt;
    public final Sprite spriteNSE;
    public final Sprite spriteNSWE;
    public final Sprite spritePillar;
    public final Sprite spriteOpen;

    /**
     * All seventeen lookups read gameContext.sprites.wallSpritesheet, so that sheet must be loaded
     * first. Adding a wall piece means adding a final field plus one lookup here, since every
     * final field must be assigned in the constructor.
     */
    public WallSprites(GameContext gameContext, String baseName) {
        spriteNW = LayoutUtil.getSprite(baseName, "_NW", gameContext.sprites.wallSpritesheet);
        spriteN = LayoutUtil.getSprite(baseName, "_N", gameContext.sprites.wallSpritesheet);
        spriteNE = LayoutUtil.getSprite(baseName, "_NE", gameContext.sprites.wallSpritesheet);

        spriteW = LayoutUtil.getSprite(baseName, "_W", gameContext.sprites.wallSpritesheet);
        spriteE = LayoutUtil.getSprite(baseName, "_E", gameContext.sprites.wallSpritesheet);

        spriteSW = LayoutUtil.getSprite(baseName, "_SW", gameContext.sprites.wallSpritesheet);
        spriteS = LayoutUtil.getSprite(baseName, "_S", gameContext.sprites.wallSpritesheet);
        spriteSE = LayoutUtil.getSprite(baseName, "_SE", gameContext.sprites.wallSpritesheet);

        spriteNWE = LayoutUtil.getSprite(baseName, "_NWE", gameContext.sprites.wallSpritesheet);
        spriteNAlt = LayoutUtil.getSprite(baseName, "_N", gameContext.sprites.wallSpritesheet);

        spriteSWE = LayoutUtil.getSprite(baseName, "_SWE", gameContext.sprites.wallSpritesheet);
        spriteNSW = LayoutUtil.getSprite(baseName, "_NSW", gameContext.sprites.wallSpritesheet);
        spriteWAlt = LayoutUtil.getSprite(baseName, "_W", gameContext.sprites.wallSpritesheet);

        spriteNSE = LayoutUtil.getSprite(baseName, "_NSE", gameContext.sprites.wallSpritesheet);

        spriteNSWE = LayoutUtil.getSprite(baseName, "_NSWE", gameContext.sprites.wallSpritesheet);

        // The pillar suffix is the one name here that does not describe neighbouring directions.
        spritePillar = LayoutUtil.getSprite(baseName, "_PILLAR", gameContext.sprites.wallSpritesheet);

        spriteOpen = LayoutUtil.getSprite(baseName, "_OPEN", gameContext.sprites.wallSpritesheet);
    }
}
