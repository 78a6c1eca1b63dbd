/*
 * Loads a pit tile set from the pit spritesheet: eleven distinct lookups under one base name,
 * exposed through eighteen final fields. Seven of those fields are second names that point at a
 * sprite already loaded, not at a separate image. Callers can ask for an "edge" piece without the
 * sheet needing a separate image for it.
 */
package c.d.a.h0.sprites;

import game.core.GameContext;
import app.support.common.util.LayoutUtil;

import com.solnevan.heroism.sprite.Sprite;

public class PitSprites {
    public final Sprite spriteNW;
    public final Sprite spriteN;
    public final Sprite spriteNE;
    public final Sprite spriteW;
    public final Sprite spriteCenter;
    public final Sprite spriteE;
    /**
     * The seven edge fields from here down to spriteNEEdge hold the same references as the plain
     * W, Center, E, WE, NW, N and NE sprites. Each of them is set by assignment in the
     * constructor, not by its own lookup.
     */
    public final Sprite spriteWestEdge;
    public final Sprite spriteCenterEdge;
    public final Sprite spriteEastEdge;
    public final Sprite spriteNWE;
    public final Sprite spriteWE;
    public final Sprite spriteWestEastEdge;
    public final Sprite spriteNWEdge;
    public final Sprite spriteNEdge;
    public final Sprite spriteNEEdge;
    public final Sprite spriteNWCorner;
    public final Sprite spriteNWNECorner;
    public final Sprite spriteNECorner;

    public PitSprites(GameContext gameContext, String baseName) {
        spriteNW = LayoutUtil.getSprite(baseName, "_NW", gameContext.sprites.pitSpritesheet);
        spriteN = LayoutUtil.getSprite(baseName, "_N", gameContext.sprites.pitSpritesheet);
        spriteNE = LayoutUtil.getSprite(baseName, "_NE", gameContext.sprites.pitSpritesheet);

        spriteW = LayoutUtil.getSprite(baseName, "_W", gameContext.sprites.pitSpritesheet);
        spriteCenter = LayoutUtil.getSprite(baseName, "_C", gameContext.sprites.pitSpritesheet);
        spriteE = LayoutUtil.getSprite(baseName, "_E", gameContext.sprites.pitSpritesheet);

        // These aliases are assigned after the fields they copy, because a final field must be set
        // before it can be read here. Giving one its own image means replacing the assignment with
        // a getSprite call and a new suffix.
        spriteWestEdge = spriteW;
        spriteCenterEdge = spriteCenter;
        spriteEastEdge = spriteE;

        spriteNWE = LayoutUtil.getSprite(baseName, "_NWE", gameContext.sprites.pitSpritesheet);
        spriteWE = LayoutUtil.getSprite(baseName, "_WE", gameContext.sprites.pitSpritesheet);
        spriteWestEastEdge = spriteWE;

        spriteNWEdge = spriteNW;
        spriteNEdge = spriteN;
        spriteNEEdge = spriteNE;

        // The three corner pieces are the only lookups with multi-part suffixes. "_NW_NE_CORNER"
        // is a single sprite name, not two lookups combined.
        spriteNWCorner = LayoutUtil.getSprite(baseName, "_NW_CORNER", gameContext.sprites.pitSpritesheet);
        spriteNWNECorner = LayoutUtil.getSprite(baseName, "_NW_NE_CORNER", gameContext.sprites.pitSpritesheet);
        spriteNECorner = LayoutUtil.getSprite(baseName, "_NE_CORNER", gameContext.sprites.pitSpritesheet);
    }
}
