/*
 * Sprite helpers for UI: one wraps a sprite in a fixed-size table cell as a SpriteImage, most
 * fetch sprites by fixed keys from the game's sprite registry, and two pick one key from an array
 * by a counter.
 */
package app.ui;

import app.game.ScreenScale;
import game.core.Game;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.solnevan.heroism.sprite.Sprite;

public class SpriteUtil {
    /**
     * Image and cell are both 48 units scaled, so the drawable's minimum size matches the cell.
     */
    public static Actor createSpriteActor(ScreenScale screenScale, Sprite sprite) {
        int spriteSize = screenScale.scaled(48);
        int spriteCellSize = screenScale.scaled(48);

        Table table = new Table(screenScale.skin);

        TextureRegion spriteTextureRegion = sprite.getTextureRegion();
        TextureRegionDrawable spriteDrawable = new TextureRegionDrawable(spriteTextureRegion);
        spriteDrawable.setMinHeight(spriteSize);
        spriteDrawable.setMinWidth(spriteSize);

        // SpriteImage refreshes its region from the sprite on every draw, so a sprite whose region
        // changes keeps showing its current frame.
        SpriteImage spriteImage = new SpriteImage(sprite, spriteDrawable, spriteSize);
        spriteImage.setSize(spriteCellSize, spriteCellSize);

        // Fixing the cell size keeps the table at the sprite size whatever the region's pixel
        // dimensions.
        table.add(spriteImage).size(spriteCellSize, spriteCellSize);

        return table;
    }

    public static Sprite getChestSprite(Game game) {
        return game.sprites.getSprite("CHEST_WOOD_LARGE_CLOSED");
    }

    public static Sprite getChickenBabySprite(Game game) {
        return game.sprites.getSprite("CHICKEN_BABY_YELLOW_CENTER");
    }

    public static Sprite getStatueSprite(Game game) {
        return game.sprites.getSprite("DECOR_STATUE");
    }

    public static Sprite getBlueStarSprite(Game game) {
        return game.sprites.getSprite("Blue Star");
    }

    public static Sprite getSkullSprite(Game game) {
        return game.sprites.getSprite("DECOR_SKULL_WHITE");
    }

    public static Sprite getPatternCircularSprite(Game game) {
        return game.sprites.getSprite("EFFECT_2307_PATTERN_CIRCULAR_YELLOW_BLUE");
    }

    public static Sprite getElementalBallSprite(Game game) {
        return game.sprites.getSprite("MONSTER_ELEMENTAL_BALL_RED");
    }

    public static Sprite getSlimeSprite(Game game) {
        return game.sprites.getSprite("MONSTER_SLIME_MINI_ORANGE_32");
    }

    public static Sprite getBlackSkullSprite(Game game) {
        return game.sprites.getSprite("EFFECT_2300_BLACK_SKULL_LARGE");
    }

    public static Sprite getOrangeStarSprite(Game game) {
        return game.sprites.getSprite("Orange Star");
    }

    public static Sprite getGreenStarSprite(Game game) {
        return game.sprites.getSprite("Green Star Circle");
    }

    public static Sprite getAutoAttackEnabledSprite(Game game) {
        return game.sprites.getSprite("MISC_TRANSPARENT_AUTO_ATTACK_ENABLED");
    }

    public static Sprite getHeroismSprite(Game game) {
        return game.sprites.getSprite("HEROISM_00");
    }

    public static Sprite getStairsArrowSprite(Game game) {
        return game.sprites.getSprite("TILE_STAIRS2_DOWN_LARGE_ARROW");
    }

    public static Sprite getDoorSprite(Game game) {
        return game.sprites.getSprite("DOOR_WOOD_FRONT_CLOSED");
    }

    public static Sprite getExperienceSprite(Game game) {
        return game.sprites.getSprite("EXPERIENCE_13");
    }

    public static Sprite getGoldCoinSprite(Game game) {
        return game.sprites.getSprite("GOLD_COIN_20");
    }

    /**
     * The counter wraps over the keys: 7 with three keys picks index 1. The array must be
     * non-empty and the counter non-negative, since Java's % keeps the sign of the left operand.
     */
    public static Sprite getRotatingSprite(Game game, int rotationCount, String[] spritesKeys) {
        int count = rotationCount % spritesKeys.length;
        return game.sprites.getSprite(spritesKeys[count]);
    }

    /**
     * Same selection as getRotatingSprite: the counter modulo the key count picks the key, under
     * the same preconditions.
     */
    public static Sprite getCyclingSprite(Game game, int rotationCount, String[] spritesKeys) {
        int count = rotationCount % spritesKeys.length;
        return game.sprites.getSprite(spritesKeys[count]);
    }
}
