package com.solnevan.heroism.sprite;

import c.b.a.o.d;
import app.game.core.Game;

import app.task.Task;
import app.task.TaskBatch;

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

/**
 * Holds the spritesheets for the game. Wall, floor, pit, tree and attack sheets stay in their own
 * fields; every other sheet goes into the composite. The calls run in order: createSpritesheets,
 * then the load tasks, then initializeSpritesheets, and finally dispose.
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

    private Game state;
    private d manager;

    public Spritesheet wallSpritesheet;
    public Spritesheet floorSpritesheet;
    public Spritesheet pitSpritesheet;
    public Spritesheet treeSpritesheet;
    public GervaisAnimatedSpritesheet attacksSpritesheet;

    private CompositeSpritesheet compositeSpritesheet;

    /**
     * Must run before any load task executes. The tasks read state, manager and
     * compositeSpritesheet from this instance when they execute, not when they are created.
     */
    public void createSpritesheets(Game state, d manager) {
        this.state = state;
        this.manager = manager;

        compositeSpritesheet = new CompositeSpritesheet();
    }

    /**
     * Each block appends one task to items and increments count, so the two stay in step. The Idx
     * labels are not contiguous, and each description repeats its label. The tasks only construct
     * sheets; images are assigned later, in initializeSpritesheets.
     */
    public void addGameLoadTasks(TaskBatch taskBatch) {
        {
            // Idx: 1
            Task createWallFloorSpritesheetsLoadTask = new Task() {
                @Override
                public void execute() {
                    // Wall and floor are kept out of the composite, so getSprite cannot find their
                    // sprite names. Callers use these fields directly.
                    wallSpritesheet = new StaticSpritesheet(manager, OBJECTS_DIR + "Wall.png", 16, new WallSpritesheetMetadata());
                    floorSpritesheet = new StaticSpritesheet(manager, OBJECTS_DIR + "Floor.png", 16,new FloorSpritesheetMetadata());
                }

                @Override
                public String getDescription() {
                    return "sprites 1";
                }
            };
            taskBatch.items.add(createWallFloorSpritesheetsLoadTask);
            taskBatch.count++;
        }

        {
            // Idx: 2
            Task createPitTreeSpritesheetLoadTask = new Task() {
                @Override
                public void execute() {
                    // Animated sheets take two image files, the 0 and 1 variants of the same name.
                    // The tree sheet is static and takes one.
                    pitSpritesheet = new DawnLikeAnimatedSpritesheet(state, manager, OBJECTS_DIR + "Pit0.png", OBJECTS_DIR + "Pit1.png", 16, new PitSpritesheetMetadata());
                    treeSpritesheet = new StaticSpritesheet(manager, OBJECTS_DIR + "Tree0.png", 16, new TreeSpritesheetMetadata());
                }

                @Override
                public String getDescription() {
                    return "sprites 2";
                }
            };
            taskBatch.items.add(createPitTreeSpritesheetLoadTask);
            taskBatch.count++;
        }

        {
            // Idx: 4
            Task createCharactersSpritesheetLoadTask = new Task() {
                @Override
                public void execute() {
                    // The composite receives sheets in the order the tasks execute them.
                    compositeSpritesheet.addSpritesheet(new DawnLikeAnimatedSpritesheet(state, manager, CHARACTERS_DIR + "Characters0.png", CHARACTERS_DIR + "Characters1.png", 16, new CharacterSpritesheetMetadata()));
                }

                @Override
                public String getDescription() {
                    return "sprites 4";
                }
            };
            taskBatch.items.add(createCharactersSpritesheetLoadTask);
            taskBatch.count++;
        }

        {
            // Idx: 9
            Task createBookSpritesheetLoadTask = new Task() {
                @Override
                public void execute() {
                    compositeSpritesheet.addSpritesheet(new StaticSpritesheet(manager, ITEMS_DIR + "Book.png", 16, new BookSpritesheetMetadata()));
                }

                @Override
                public String getDescription() {
                    return "sprites 9";
                }
            };
            taskBatch.items.add(createBookSpritesheetLoadTask);
            taskBatch.count++;
        }

        {
            // Idx: 10
            Task createFleshLightSpritesheetLoadTask = new Task() {
                @Override
                public void execute() {
                    compositeSpritesheet.addSpritesheet(new StaticSpritesheet(manager, ITEMS_DIR + "Flesh.png", 16, new FleshSpritesheetMetadata()));
                    compositeSpritesheet.addSpritesheet(new StaticSpritesheet(manager, ITEMS_DIR + "Light.png", 16, new LightSpritesheetMetadata()));
                }

                @Override
                public String getDescription() {
                    return "sprites 10";
                }
            };
            taskBatch.items.add(createFleshLightSpritesheetLoadTask);
            taskBatch.count++;
        }

        {
            // Idx: 13
            Task createToensWorldCustomSpritesheetsLoadTask = new Task() {
                @Override
                public void execute() {
                    compositeSpritesheet.addSpritesheet(new StaticSpritesheet(manager, TOENS_DIR + "toens_medieval_strategy_v1_0.png", 16, new ToensSpritesheetMetadata()));
                    compositeSpritesheet.addSpritesheet(new StaticSpritesheet(manager, SPRITES_DIR + "WorldMapSprites.png", 16, new WorldMapSpritesheetMetadata()));
                    compositeSpritesheet.addSpritesheet(new DawnLikeAnimatedSpritesheet(state, manager, SPRITES_DIR + "Custom0.png", SPRITES_DIR + "Custom1.png", 16, new CustomSpritesheetMetadata()));
                }

                @Override
                public String getDescription() {
                    return "sprites 13";
                }
            };
            taskBatch.items.add(createToensWorldCustomSpritesheetsLoadTask);
            taskBatch.count++;
        }

        {
            // Idx: 14
            Task createMapArrowsMiscellaneousTransparentBackgroundEntitiesSpritesheetsLoadTask = new Task() {
                @Override
                public void execute() {
                    compositeSpritesheet.addSpritesheet(new StaticSpritesheet(manager, SPRITES_DIR + "MapArrows.png", 16, new MapArrowSpritesheetMetadata()));
                    compositeSpritesheet.addSpritesheet(new DawnLikeAnimatedSpritesheet(state, manager, SPRITES_DIR + "TransparentSprites0.png", SPRITES_DIR + "TransparentSprites1.png", 16, new TransparentSpritesheetMetadata()));
                    compositeSpritesheet.addSpritesheet(new DawnLikeAnimatedSpritesheet(state, manager, SPRITES_DIR + "BackgroundEntities0.png", SPRITES_DIR + "BackgroundEntities1.png", 16, new BackgroundEntitiesSpritesheetMetadata()));
                }

                @Override
                public String getDescription() {
                    return "sprites 14";
                }
            };
            taskBatch.items.add(createMapArrowsMiscellaneousTransparentBackgroundEntitiesSpritesheetsLoadTask);
            taskBatch.count++;
        }

        {
            // Idx: 15
            Task createForegroundEntitiesSpritesheetLoadTask = new Task() {
                @Override
                public void execute() {
                    compositeSpritesheet.addSpritesheet(new DawnLikeAnimatedSpritesheet(state, manager, SPRITES_DIR + "ForegroundEntities0.png", SPRITES_DIR + "ForegroundEntities1.png", 16, new ForegroundEntitiesSpritesheetMetadata()));
                }

                @Override
                public String getDescription() {
                    return "sprites 15";
                }
            };
            taskBatch.items.add(createForegroundEntitiesSpritesheetLoadTask);
            taskBatch.count++;
        }

        {
            // Idx: 16
            Task createKeysPartyMembersSpritesheetsLoadTask = new Task() {
                @Override
                public void execute() {
                    compositeSpritesheet.addSpritesheet(new StaticSpritesheet(manager, SPRITES_DIR + "Keys.png", 16, new KeysSpritesheetMetadata()));
                    compositeSpritesheet.addSpritesheet(new DawnLikeAnimatedSpritesheet(state, manager, SPRITES_DIR + "PartyMembers0.png", SPRITES_DIR + "PartyMembers1.png", 16, new PartyMembersSpritesheetMetadata()));
                }

                @Override
                public String getDescription() {
                    return "sprites 16";
                }
            };
            taskBatch.items.add(createKeysPartyMembersSpritesheetsLoadTask);
            taskBatch.count++;
        }

        {
            // Idx: 17
            Task createCharacterOverlaySpritesheetLoadTask = new Task() {
                @Override
                public void execute() {
                    // The overlay uses 48-pixel cells, unlike the 16-pixel cells used by the other
                    // DawnLike sheets.
                    compositeSpritesheet.addSpritesheet(new DawnLikeAnimatedSpritesheet(state, manager, SPRITES_DIR + "CharacterOverlay0.png", SPRITES_DIR + "CharacterOverlay1.png", CHARACTER_OVERLAY_IMAGE_SIZE, new CharacterOverlaySpritesheetMetadata()));
                }

                @Override
                public String getDescription() {
                    return "sprites 17";
                }
            };
            taskBatch.items.add(createCharacterOverlaySpritesheetLoadTask);
            taskBatch.count++;
        }

        {
            // Idx: 18
            Task createMapFixtureEffectSpritesheetsLoadTask = new Task() {
                @Override
                public void execute() {
                    compositeSpritesheet.addSpritesheet(new StaticSpritesheet(manager, OBJECTS_DIR + "Map0.png", 16, new MapSpritesheetMetadata()));
                    compositeSpritesheet.addSpritesheet(new DawnLikeAnimatedSpritesheet(state, manager, OBJECTS_DIR + "Fixtures0.png", OBJECTS_DIR + "Fixtures1.png", 16, new FixturesSpritesheetMetadata()));
                    compositeSpritesheet.addSpritesheet(new DawnLikeAnimatedSpritesheet(state, manager, OBJECTS_DIR + "EffectAlpha0.png", OBJECTS_DIR + "EffectAlpha1.png", 16, new EffectSpritesheetMetadata()));
                }

                @Override
                public String getDescription() {
                    return "sprites 18";
                }
            };
            taskBatch.items.add(createMapFixtureEffectSpritesheetsLoadTask);
            taskBatch.count++;
        }

        {
            // Idx: 19
            Task createOreSpritesheetsLoadTask = new Task() {
                @Override
                public void execute() {
                    compositeSpritesheet.addSpritesheet(new DawnLikeAnimatedSpritesheet(state, manager, OBJECTS_DIR + "Ore0.png", OBJECTS_DIR + "Ore1.png", 16, new OreSpritesheetMetadata()));
                }

                @Override
                public String getDescription() {
                    return "sprites 19";
                }
            };
            taskBatch.items.add(createOreSpritesheetsLoadTask);
            taskBatch.count++;
        }

        {
            // Idx: 20
            Task createAttackAnimationSpritesheetLoadTask = new Task() {
                @Override
                public void execute() {
                    // The attack sheet reads its sprite data from a JSON file next to the PNG. It
                    // stays in its own field, so getSprite cannot find its names.
                    attacksSpritesheet = new GervaisAnimatedSpritesheet(state, manager, SPRITES_DIR + "AttackAnim.png", CHARACTER_OVERLAY_IMAGE_SIZE, new GervaisAnimatedSpritesheetMetadata(SPRITES_DIR + "AttackAnim.json"), 9, 1.0f);
                }

                @Override
                public String getDescription() {
                    return "sprites 20";
                }
            };
            taskBatch.items.add(createAttackAnimationSpritesheetLoadTask);
            taskBatch.count++;
        }

        {
            // Idx: 21
            Task createSpellCastEffectSpritesheetLoadTask = new Task() {
                @Override
                public void execute() {
                    // Spell effects use 31-pixel cells and a 0.5 scale. Unlike the attack sheet,
                    // this one goes into the composite.
                    compositeSpritesheet.addSpritesheet(new GervaisAnimatedSpritesheet(state, manager, GERVAIS_DIR + "SpellFX.png", GERVAIS_EFFECT_IMAGE_SIZE, new GervaisAnimatedSpritesheetMetadata(GERVAIS_DIR + "SpellFXMetadata.json"), 7, GERVAIS_SPRITE_SCALE));
                }

                @Override
                public String getDescription() {
                    return "sprites 21";
                }
            };
            taskBatch.items.add(createSpellCastEffectSpritesheetLoadTask);
            taskBatch.count++;
        }
    }

    /**
     * Requires that every load task has already executed. Otherwise a field is still null and this
     * throws a NullPointerException. It uses the manager passed in, not the stored field.
     */
    public void initializeSpritesheets(d manager) {
        wallSpritesheet.initializeSpritesheet(manager);
        floorSpritesheet.initializeSpritesheet(manager);
        pitSpritesheet.initializeSpritesheet(manager);
        treeSpritesheet.initializeSpritesheet(manager);
        compositeSpritesheet.initializeSpritesheet(manager);
        attacksSpritesheet.initializeSpritesheet(manager);
    }

    /**
     * Looks only in the composite. Names from the wall, floor, pit, tree and attack sheets are not
     * found here.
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
    }

}
