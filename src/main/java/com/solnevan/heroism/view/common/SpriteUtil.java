/*
 * Central lookup for the sprites the interface shows. Most getters fetch a sprite by name from the
 * sprite registry held in the game state, either through the general name lookup or from a
 * particular sheet (closed door, effects, closed chest). The names are kept in constants or inline
 * strings. Some constants are public so other code can use the same names directly. One getter
 * picks a sprite from the player's equipment instead of a fixed name. One helper wraps any sprite
 * in a fixed-size table for display. Every method is static, and the class keeps no state of its
 * own.
 */
package com.solnevan.heroism.view.common;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.entity.CoinType;
import com.solnevan.heroism.model.item.Item;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.view.ViewContext;

public class SpriteUtil {
    /**
     * These constants are public so that other code can look up or compare the same sprites by
     * name.
     */
    public static final String EXPERIENCE_SPRITE_NAME = "EXPERIENCE_13";
    public static final String EXPERIENCE1_SPRITE_NAME = "EXPERIENCE_10";
    public static final String EXPERIENCE2_SPRITE_NAME = "EXPERIENCE_12";
    public static final String EXPERIENCE3_SPRITE_NAME = "EXPERIENCE_11";
    public static final String EXPERIENCE4_SPRITE_NAME = "EXPERIENCE_15";
    public static final String EXPERIENCE5_SPRITE_NAME = "EXPERIENCE_14";

    public static final String HEROISM_SPRITE_NAME = "ITEM_AMMO_BLACK_ORB";
    public static final String HEROISM1_SPRITE_NAME = "HEROISM_00";
    public static final String HEROISM2_SPRITE_NAME = "HEROISM_02";
    public static final String HEROISM3_SPRITE_NAME = "HEROISM_04";
    public static final String HEROISM4_SPRITE_NAME = "HEROISM_05";
    public static final String HEROISM5_SPRITE_NAME = "HEROISM_06";

    public static final String BASIC_QUEST_PROVIDER_SPRITE_NAME = "MONSTER_HUMANOID_260";
    public static final String NECROMANCER_QUEST_PROVIDER_SPRITE_NAME = "MONSTER_HUMANOID_025";
    public static final String STORYLINE_QUEST_PROVIDER_SPRITE_NAME = "PLAYER_117_STORYLINE_QUESTS";
    public static final String KILL_QUEST_PROVIDER_SPRITE_NAME = "MONSTER_HUMANOID_221_KILL_QUEST";
    public static final String ITEM_SHOP_SPRITE_NAME = "MONSTER_HUMANOID_120_SHOP";
    public static final String GOLD_COIN_SPRITE_NAME = "GOLD_COIN_20";
    /**
     * Private names can be reached only through this class's getters.
     */
    private static final String MAP_SPRITE = "MISC_MAP_BUTTON";
    private static final String REWARD_SPRITE_NAME = "CHEST_WOOD_LARGE";
    public static final String STAIRS_DOWN_SPRITE_NAME = "TILE_STAIRS2_DOWN_LARGE_ARROW";
    public static final String CASTLE_SPRITE_NAME = "MAP_CASTLE";
    private static final String FAST_TRAVEL_SPRITE_NAME = "MONSTER_ELEMENTAL_BALL_BLACK";
    private static final String BOSS_MONSTER_SPRITE_NAME = "MONSTER_DEMON_RED_LARGE";
    private static final String QUESTION_MARK_SPRITE_NAME = "MONSTER_ELEMENTAL_QUESTION";
    private static final String POINT_SPRITE_NAME = "MONSTER_ELEMENTAL_BALL_RED";
    private static final String ACHIEVEMENT_SPRITE_NAME = "EFFECT_2307_PATTERN_CIRCULAR_YELLOW_BLUE";
    private static final String DEATH_POINT_SPRITE_NAME = "DECOR_SKULL_WHITE";
    private static final String ITEM_COLLECTION_RADIUS_SPRITE = "MISC_RADIUS_ITEMS";
    private static final String ORB_COLLECTION_RADIUS_SPRITE = "MISC_RADIUS_ORBS";
    private static final String AUTO_LOOT_RADIUS_SPRITE = "MISC_RADIUS_LOOT";


    public static Sprite getMainScreenSprite(State state) {
        // This sprite comes from the closed-door sheet, so the name must exist in that sheet
        // rather than in the general lookup.
        return state.sprites.doorClosedSpritesheet.getSprite("DOOR_WOOD_FRONT");
    }

    public static Sprite getGoldCoinSprite(State state) {
        return state.sprites.getSprite(GOLD_COIN_SPRITE_NAME);
    }

    public static Sprite getMapSprite(State state) {
        return state.sprites.getSprite(MAP_SPRITE);
    }

    public static Sprite getHeroismSprite(State state) {
        return state.sprites.getSprite(HEROISM_SPRITE_NAME);
    }

    public static Sprite getDeathPointSprite(State state) {
        return state.sprites.getSprite(DEATH_POINT_SPRITE_NAME);
    }

    /**
     * The coin type supplies the sprite name, so a new coin type needs no change here as long as
     * its name exists in the general lookup.
     */
    public static Sprite getCoinSprite(State state, CoinType coinType) {
        return state.sprites.getSprite(coinType.getSpriteName());
    }

    public static Sprite getExperienceSprite(State state) {
        return state.sprites.getSprite(EXPERIENCE_SPRITE_NAME);
    }

    /**
     * Effects-sheet sprites are looked up by the name strings given inline here.
     */
    public static Sprite getSkillPointSprite(State state) {
        return state.sprites.effectsSpritesheet.getSprite("Green Star Circle");
    }

    public static Sprite getMenuButtonSprite(State state) {
        return state.sprites.getSprite("MISC_MENU_BUTTON");
    }

    public static Sprite getInventorySprite(State state) {
        return state.sprites.getSprite("ITEM_BOOT_08");
    }

    public static Sprite getBasicQuestProviderSprite(State state) {
        return state.sprites.getSprite(BASIC_QUEST_PROVIDER_SPRITE_NAME);
    }

    public static Sprite getNecromancerQuestProviderSprite(State state) {
        return state.sprites.getSprite(NECROMANCER_QUEST_PROVIDER_SPRITE_NAME);
    }

    public static Sprite getChallengeQuestProviderSprite(State state) {
        return state.sprites.getSprite(STORYLINE_QUEST_PROVIDER_SPRITE_NAME);
    }

    public static Sprite getKillQuestProviderSprite(State state) {
        return state.sprites.getSprite(KILL_QUEST_PROVIDER_SPRITE_NAME);
    }

    /**
     * The three quest-state markers differ only in which star sprite they take from the effects
     * sheet.
     */
    public static Sprite getRewardedQuestSprite(State state) {
        return state.sprites.effectsSpritesheet.getSprite("Pink Star");
    }

    public static Sprite getReturnQuestSprite(State state) {
        return state.sprites.effectsSpritesheet.getSprite("Blue Star");
    }

    public static Sprite getActiveQuestSprite(State state) {
        return state.sprites.effectsSpritesheet.getSprite("Orange Star");
    }

    public static Sprite getItemCollectionRadiusSprite(State state) {
        return state.sprites.getSprite(ITEM_COLLECTION_RADIUS_SPRITE);
    }

    public static Sprite getAutoLootCollectionRadiusSprite(State state) {
        return state.sprites.getSprite(AUTO_LOOT_RADIUS_SPRITE);
    }

    public static Sprite getOrbCollectionRadiusSprite(State state) {
        return state.sprites.getSprite(ORB_COLLECTION_RADIUS_SPRITE);
    }

    public static Sprite getLockedCharacterSlotSprite(State state) {
        return state.sprites.getSprite("DECOR_STATUE");
    }

    /**
     * Returns the representative sprite of the equipped weapon's type when a weapon is equipped,
     * and otherwise the sprite of the character's base attack. state.playerCharacter must be set.
     */
    public static Sprite getAutoAttackSprite(State state) {
        Item weapon = state.playerCharacter.getInventory().getEquippedWeapon();

        return weapon != null ? weapon.getType().getRepresentativeSprite(state) : state.playerCharacter.getAttack().getSprite();
    }

    public static Sprite getStairsDownSprite(State state) {
        return state.sprites.getSprite(STAIRS_DOWN_SPRITE_NAME);
    }

    public static Sprite getCloudSaveSprite(State state) {
        return state.sprites.getSprite("EFFECT_2103_CLOUD_LARGE");
    }

    /**
     * This sprite comes from the closed-chest sheet, so the name must exist in that sheet.
     */
    public static Sprite getRewardSprite(State state) {
        return state.sprites.chestClosedSpritesheet.getSprite(REWARD_SPRITE_NAME);
    }

    public static Sprite getFastTravelSprite(State state) {
        return state.sprites.getSprite(FAST_TRAVEL_SPRITE_NAME);
    }

    public static Sprite getAchievementSprite(State state) {
        return state.sprites.getSprite(ACHIEVEMENT_SPRITE_NAME);
    }

    public static Sprite getPointSprite(State state) {
        return state.sprites.getSprite(POINT_SPRITE_NAME);
    }

    /**
     * Returns the same sprite as getBossMonsterSprite, because both read the same constant.
     */
    public static Sprite getMonsterDropChanceSprite(State state) {
        return state.sprites.getSprite(BOSS_MONSTER_SPRITE_NAME);
    }

    public static Sprite getQuestionMarkSprite(State state) {
        return state.sprites.getSprite(QUESTION_MARK_SPRITE_NAME);
    }

    public static Sprite getBossMonsterSprite(State state) {
        return state.sprites.getSprite(BOSS_MONSTER_SPRITE_NAME);
    }


    /**
     * Builds an icon whose side is the view context's scaled size of 48, placed in a table cell of
     * exactly that size so the layout around it treats the icon as a fixed block. For example, if
     * getScaledSize(48) returns 96, the table holds a 96 by 96 image.
     */
    public static Actor createLargeSpriteImage(ViewContext viewContext, Sprite sprite) {
        int iconWidth = viewContext.getScaledSize(48);
        int iconHeight = viewContext.getScaledSize(48);

        Table spriteTable = new Table(viewContext.SKIN);

        TextureRegion spriteTextureRegion = sprite.getTextureRegion();
        TextureRegionDrawable spriteTextureRegionDrawable = new TextureRegionDrawable(spriteTextureRegion);
        spriteTextureRegionDrawable.setMinHeight(iconHeight);
        spriteTextureRegionDrawable.setMinWidth(iconWidth);

        // The image reloads the sprite's region on each draw and takes its square size from the
        // height. Width and height are equal here because both come from the same call.
        Image spriteImage = new SpriteImage(sprite, spriteTextureRegionDrawable, iconHeight);
        spriteImage.setSize(iconWidth, iconHeight);

        // The table lays out by cell size, so the size has to be set on the cell as well as on the
        // image.
        spriteTable.add(spriteImage).size(iconWidth, iconHeight);

        return spriteTable;
    }
}
