package com.solnevan.heroism.sprite;

import com.badlogic.gdx.assets.AssetManager;
import com.solnevan.heroism.State;

import com.solnevan.heroism.sprite.metadata.ColRowSpriteDatum;
import com.solnevan.heroism.sprite.metadata.character.CharacterSpritesheetMetadata;
import com.solnevan.heroism.sprite.metadata.custom.CharacterOverlaySpritesheetMetadata;
import com.solnevan.heroism.sprite.metadata.custom.KeysSpritesheetMetadata;
import com.solnevan.heroism.sprite.metadata.custom.MapArrowSpritesheetMetadata;
import com.solnevan.heroism.sprite.metadata.custom.PartyMembersSpritesheetMetadata;
import com.solnevan.heroism.sprite.metadata.custom.WorldMapSpritesheetMetadata;
import com.solnevan.heroism.sprite.metadata.entity.BackgroundEntitiesSpritesheetMetadata;
import com.solnevan.heroism.sprite.metadata.entity.ForegroundEntitiesSpritesheetMetadata;
import com.solnevan.heroism.sprite.metadata.item.BookSpritesheetMetadata;
import com.solnevan.heroism.sprite.metadata.item.FleshSpritesheetMetadata;
import com.solnevan.heroism.sprite.metadata.item.LightSpritesheetMetadata;
import com.solnevan.heroism.sprite.metadata.misc.CustomSpritesheetMetadata;
import com.solnevan.heroism.sprite.metadata.misc.TransparentSpritesheetMetadata;
import com.solnevan.heroism.sprite.metadata.object.EffectSpritesheetMetadata;
import com.solnevan.heroism.sprite.metadata.object.FixturesSpritesheetMetadata;
import com.solnevan.heroism.sprite.metadata.object.FloorSpritesheetMetadata;
import com.solnevan.heroism.sprite.metadata.object.MapSpritesheetMetadata;
import com.solnevan.heroism.sprite.metadata.object.OreSpritesheetMetadata;
import com.solnevan.heroism.sprite.metadata.object.PitSpritesheetMetadata;
import com.solnevan.heroism.sprite.metadata.object.TreeSpritesheetMetadata;
import com.solnevan.heroism.sprite.metadata.object.WallSpritesheetMetadata;
import com.solnevan.heroism.sprite.metadata.toens.ToensSpritesheetMetadata;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the spritesheets for the game. Wall, floor, pit, tree, attack, chest and door sheets stay
 * in their own fields; every other sheet goes into the composite. The calls run in order:
 * createSpritesheets, then the AssetManager loads the queued images, then initializeSpritesheets,
 * and finally dispose.
 */
public class Sprites {
    private static final String SPRITES_DIR = "sprites/";
    private static final String GERVAIS_DIR = "Gervais/";
    private static final String DAWN_LIKE_DIR = "DawnLike_4/";
    private static final String OBJECTS_DIR = "DawnLike_4/Objects/";
    private static final String CHARACTERS_DIR = "DawnLike_4/Characters/";
    private static final String ITEMS_DIR = "DawnLike_4/Items/";
    private static final String TOENS_DIR = "toens/";

    /**
     * Cell size in pixels for the SpellFX sheet only. It is paired with the 0.5 scale below.
     */
    private static final int GERVAIS_EFFECT_IMAGE_SIZE = 31;
    private static final float GERVAIS_SPRITE_SCALE = 0.5f;
    /**
     * Public cell size of 48 pixels. It is also used for the attack animation sheet, not just the
     * overlay.
     */
    public static final int CHARACTER_OVERLAY_IMAGE_SIZE = 48;

    public Spritesheet wallSpritesheet;
    public Spritesheet floorSpritesheet;
    public Spritesheet pitSpritesheet;
    public Spritesheet treeSpritesheet;
    public GervaisAnimatedSpritesheet attacksSpritesheet;
    public GervaisAnimatedSpritesheet effectsSpritesheet;
    public Spritesheet chestClosedSpritesheet;
    public Spritesheet chestOpenSpritesheet;
    public Spritesheet doorClosedSpritesheet;
    public Spritesheet doorOpenSpritesheet;

    private CompositeSpritesheet compositeSpritesheet;

    /**
     * Creates every sheet. Each constructor only queues its images on the AssetManager; they load
     * through assetManager.update() and are assigned later, in initializeSpritesheets. The Idx
     * labels are not contiguous.
     */
    public void createSpritesheets(State state, AssetManager assetManager) {
        compositeSpritesheet = new CompositeSpritesheet();

        // Idx: 1
        // Wall and floor are kept out of the composite, so getSprite cannot find their
        // sprite names. Callers use these fields directly.
        wallSpritesheet = new StaticSpritesheet(assetManager, OBJECTS_DIR + "Wall.png", 16, new WallSpritesheetMetadata());
        floorSpritesheet = new StaticSpritesheet(assetManager, OBJECTS_DIR + "Floor.png", 16,new FloorSpritesheetMetadata());

        // Idx: 2
        // Animated sheets take two image files, the 0 and 1 variants of the same name.
        // The tree sheet is static and takes one.
        pitSpritesheet = new DawnLikeAnimatedSpritesheet(state, assetManager, OBJECTS_DIR + "Pit0.png", OBJECTS_DIR + "Pit1.png", 16, new PitSpritesheetMetadata());
        treeSpritesheet = new StaticSpritesheet(assetManager, OBJECTS_DIR + "Tree0.png", 16, new TreeSpritesheetMetadata());

        // Idx: 4
        // The composite receives sheets in the order they are created here.
        compositeSpritesheet.addSpritesheet(new DawnLikeAnimatedSpritesheet(state, assetManager, CHARACTERS_DIR + "Characters0.png", CHARACTERS_DIR + "Characters1.png", 16, new CharacterSpritesheetMetadata()));

        // Idx: 9
        compositeSpritesheet.addSpritesheet(new StaticSpritesheet(assetManager, ITEMS_DIR + "Book.png", 16, new BookSpritesheetMetadata()));

        // Idx: 10
        compositeSpritesheet.addSpritesheet(new StaticSpritesheet(assetManager, ITEMS_DIR + "Flesh.png", 16, new FleshSpritesheetMetadata()));
        compositeSpritesheet.addSpritesheet(new StaticSpritesheet(assetManager, ITEMS_DIR + "Light.png", 16, new LightSpritesheetMetadata()));

        // Idx: 13
        compositeSpritesheet.addSpritesheet(new StaticSpritesheet(assetManager, TOENS_DIR + "toens_medieval_strategy_v1_0.png", 16, new ToensSpritesheetMetadata()));
        compositeSpritesheet.addSpritesheet(new StaticSpritesheet(assetManager, SPRITES_DIR + "WorldMapSprites.png", 16, new WorldMapSpritesheetMetadata()));
        compositeSpritesheet.addSpritesheet(new DawnLikeAnimatedSpritesheet(state, assetManager, SPRITES_DIR + "Custom0.png", SPRITES_DIR + "Custom1.png", 16, new CustomSpritesheetMetadata()));

        // Idx: 14
        compositeSpritesheet.addSpritesheet(new StaticSpritesheet(assetManager, SPRITES_DIR + "MapArrows.png", 16, new MapArrowSpritesheetMetadata()));
        compositeSpritesheet.addSpritesheet(new DawnLikeAnimatedSpritesheet(state, assetManager, SPRITES_DIR + "TransparentSprites0.png", SPRITES_DIR + "TransparentSprites1.png", 16, new TransparentSpritesheetMetadata()));
        compositeSpritesheet.addSpritesheet(new DawnLikeAnimatedSpritesheet(state, assetManager, SPRITES_DIR + "BackgroundEntities0.png", SPRITES_DIR + "BackgroundEntities1.png", 16, new BackgroundEntitiesSpritesheetMetadata()));

        // Idx: 15
        compositeSpritesheet.addSpritesheet(new DawnLikeAnimatedSpritesheet(state, assetManager, SPRITES_DIR + "ForegroundEntities0.png", SPRITES_DIR + "ForegroundEntities1.png", 16, new ForegroundEntitiesSpritesheetMetadata()));

        // Idx: 16
        compositeSpritesheet.addSpritesheet(new StaticSpritesheet(assetManager, SPRITES_DIR + "Keys.png", 16, new KeysSpritesheetMetadata()));
        compositeSpritesheet.addSpritesheet(new DawnLikeAnimatedSpritesheet(state, assetManager, SPRITES_DIR + "PartyMembers0.png", SPRITES_DIR + "PartyMembers1.png", 16, new PartyMembersSpritesheetMetadata()));

        // Idx: 17
        // The overlay uses 48-pixel cells, unlike the 16-pixel cells used by the other
        // DawnLike sheets.
        compositeSpritesheet.addSpritesheet(new DawnLikeAnimatedSpritesheet(state, assetManager, SPRITES_DIR + "CharacterOverlay0.png", SPRITES_DIR + "CharacterOverlay1.png", CHARACTER_OVERLAY_IMAGE_SIZE, new CharacterOverlaySpritesheetMetadata()));

        // Idx: 18
        compositeSpritesheet.addSpritesheet(new StaticSpritesheet(assetManager, OBJECTS_DIR + "Map0.png", 16, new MapSpritesheetMetadata()));
        compositeSpritesheet.addSpritesheet(new DawnLikeAnimatedSpritesheet(state, assetManager, OBJECTS_DIR + "Fixtures0.png", OBJECTS_DIR + "Fixtures1.png", 16, new FixturesSpritesheetMetadata()));
        compositeSpritesheet.addSpritesheet(new DawnLikeAnimatedSpritesheet(state, assetManager, OBJECTS_DIR + "EffectAlpha0.png", OBJECTS_DIR + "EffectAlpha1.png", 16, new EffectSpritesheetMetadata()));
        // Chests, barrels, sacks and doors are the object rows of the fixtures sheet. Each state
        // gets its own sheet, named without the _CLOSED or _OPEN suffix, and stays out of the
        // composite, so callers use these fields directly.
        chestClosedSpritesheet = new DawnLikeAnimatedSpritesheet(state, assetManager, OBJECTS_DIR + "Fixtures0.png", OBJECTS_DIR + "Fixtures1.png", 16, createFixtureRowsMetadata(63, 64, "_CLOSED"));
        chestOpenSpritesheet = new DawnLikeAnimatedSpritesheet(state, assetManager, OBJECTS_DIR + "Fixtures0.png", OBJECTS_DIR + "Fixtures1.png", 16, createFixtureRowsMetadata(65, 65, "_OPEN"));
        doorClosedSpritesheet = new DawnLikeAnimatedSpritesheet(state, assetManager, OBJECTS_DIR + "Fixtures0.png", OBJECTS_DIR + "Fixtures1.png", 16, createFixtureRowsMetadata(55, 58, "_CLOSED"));
        doorOpenSpritesheet = new DawnLikeAnimatedSpritesheet(state, assetManager, OBJECTS_DIR + "Fixtures0.png", OBJECTS_DIR + "Fixtures1.png", 16, createFixtureRowsMetadata(59, 62, "_OPEN"));

        // Idx: 19
        compositeSpritesheet.addSpritesheet(new DawnLikeAnimatedSpritesheet(state, assetManager, OBJECTS_DIR + "Ore0.png", OBJECTS_DIR + "Ore1.png", 16, new OreSpritesheetMetadata()));

        // Idx: 20
        // The attack sheet reads its sprite data from a JSON file next to the PNG. It
        // stays in its own field, so getSprite cannot find its names.
        attacksSpritesheet = new GervaisAnimatedSpritesheet(state, assetManager, SPRITES_DIR + "AttackAnim.png", CHARACTER_OVERLAY_IMAGE_SIZE, new GervaisAnimatedSpritesheetMetadata(SPRITES_DIR + "AttackAnim.json"), 9, 1.0f);

        // Idx: 21
        // Spell effects use 31-pixel cells and a 0.5 scale. Unlike the attack sheet,
        // this one goes into the composite, and callers also read it from its own field.
        effectsSpritesheet = new GervaisAnimatedSpritesheet(state, assetManager, GERVAIS_DIR + "SpellFX.png", GERVAIS_EFFECT_IMAGE_SIZE, new GervaisAnimatedSpritesheetMetadata(GERVAIS_DIR + "SpellFXMetadata.json"), 7, GERVAIS_SPRITE_SCALE);
        compositeSpritesheet.addSpritesheet(effectsSpritesheet);
    }

    /**
     * The chest and door sheets reuse the cells of the fixtures sheet: the names of rows firstRow
     * to lastRow of FixturesSpritesheetMetadata, with the suffix dropped where a name ends in it,
     * so "DOOR_WOOD_FRONT_CLOSED" is found as "DOOR_WOOD_FRONT".
     */
    private static SpritesheetMetadata createFixtureRowsMetadata(int firstRow, int lastRow, String suffix) {
        return () -> {
            List<SpriteDatum> data = new ArrayList<>();
            for (SpriteDatum datum : new FixturesSpritesheetMetadata().getData()) {
                if (datum.getRow() >= firstRow && datum.getRow() <= lastRow) {
                    String name = datum.getName();
                    if (name.endsWith(suffix)) {
                        name = name.substring(0, name.length() - suffix.length());
                    }
                    data.add(new ColRowSpriteDatum(datum.getCol(), datum.getRow(), name, 16));
                }
            }
            return data;
        };
    }

    /**
     * Requires that createSpritesheets has run and the AssetManager has finished loading.
     * Otherwise a field is still null and this throws a NullPointerException, or the AssetManager
     * throws for an image that is not loaded.
     */
    public void initializeSpritesheets(AssetManager manager) {
        wallSpritesheet.initializeSpritesheet(manager);
        floorSpritesheet.initializeSpritesheet(manager);
        pitSpritesheet.initializeSpritesheet(manager);
        treeSpritesheet.initializeSpritesheet(manager);
        compositeSpritesheet.initializeSpritesheet(manager);
        attacksSpritesheet.initializeSpritesheet(manager);
        chestClosedSpritesheet.initializeSpritesheet(manager);
        chestOpenSpritesheet.initializeSpritesheet(manager);
        doorClosedSpritesheet.initializeSpritesheet(manager);
        doorOpenSpritesheet.initializeSpritesheet(manager);
    }

    /**
     * Looks only in the composite. Names from the wall, floor, pit, tree, attack, chest and door
     * sheets are not found here.
     */
    public Sprite getSprite(String spriteName) {
        return compositeSpritesheet.getSprite(spriteName);
    }

    /**
     * Only drops the references. After this, getSprite and initializeSpritesheets throw a
     * NullPointerException until the sheets are created again.
     */
    public void dispose() {
        wallSpritesheet = null;
        floorSpritesheet = null;
        pitSpritesheet = null;
        treeSpritesheet = null;
        compositeSpritesheet = null;
        attacksSpritesheet = null;
        effectsSpritesheet = null;
        chestClosedSpritesheet = null;
        chestOpenSpritesheet = null;
        doorClosedSpritesheet = null;
        doorOpenSpritesheet = null;
    }

}
