/*
 * Groups the sprite sets that one dungeon style needs and builds them all in one constructor call.
 * The group has two open-wall sprites, a main and an alternate floor set, a wall set and a pit
 * set, each built from its own base name and the game context's sheets.
 */
package c.d.a.h0.sprites;

import game.core.GameContext;
import app.support.common.util.LayoutUtil;

import com.solnevan.heroism.sprite.Sprite;

public class WallSet {
    public final Sprite openSprite;
    public final Sprite openSpriteAlt;
    public final FloorSprites floorSprites;
    public final FloorSprites altFloorSprites;
    public final WallSprites wallSprites;
    public final PitSprites pitSprites;

    public WallSet(GameContext gameContext,
            String openWallName,
            String openWallAltName,
            String floorName,
            String altFloorName,
            String wallName,
            String pitName) {
        // Both open sprites take the "_OPEN" suffix from the wall sheet, differing only by base
        // name. WallSprites also loads "_OPEN" under wallName as its spriteOpen.
        openSprite = LayoutUtil.getSprite(openWallName, "_OPEN", gameContext.sprites.wallSpritesheet);
        openSpriteAlt = LayoutUtil.getSprite(openWallAltName, "_OPEN", gameContext.sprites.wallSpritesheet);
        floorSprites = new FloorSprites(gameContext, floorName);
        altFloorSprites = new FloorSprites(gameContext, altFloorName);
        wallSprites = new WallSprites(gameContext, wallName);
        pitSprites = new PitSprites(gameContext, pitName);
    }
}
