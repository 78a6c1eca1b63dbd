/*
 * Shows an icon button for whatever the game has flagged as nearby: a monster, an exit, an
 * overland dungeon entrance, an NPC feature, a collectible or the current quest. Other code sets
 * type, monster and nearbyThing, and draw reconciles the button with them every frame. It rebuilds
 * the button when type appears or changes, removes it when type is null, and then refreshes the
 * sprite, state or style for the current type. Clicking starts a walk through game.stateMachine,
 * chosen by the type at click time. clearNearby resets the target and the cached sprites.
 */
package app.ui.hud;

import c.d.a.l0.character.Creature;
import app.game.ScreenScale;
import app.map.feature.MapFeatureSprite;
import app.map.grid.Tile;
import app.palette.OverlayColors;
import app.quest.Quest;
import app.save2.SaveUtils;
import app.ui.SpriteImageButton;
import app.ui.SpriteUtil;
import app.view.DungeonFloor;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.solnevan.heroism.sprite.Sprite;
import fixture.core.FixtureDescription;
import game.core.GameContext;

public class NearbyThingButtonContainer extends Table implements Activatable {
    public final GameContext game;
    public final ScreenScale uiContext;
    public final boolean vertical;

    public NearbyThingType type;
    /**
     * Type, NPC feature and monster seen at the previous draw. Comparing them by reference against
     * the current fields tells draw what changed.
     */
    public NearbyThingType lastType;
    public MapFeatureSprite nearbyThing;
    public MapFeatureSprite lastNearbyThing;
    public Creature monster;
    public Creature lastMonster;
    /**
     * Cached sprites for the COLLECTIBLE and QUEST types. Null means not yet found, and draw keeps
     * retrying until a non-null sprite can be put on an existing button.
     */
    public Sprite tileSprite;
    public Sprite questSprite;

    public Sprite defaultSprite;

    public SpriteImageButton selectButton;

    /**
     * Whether type was non-null at the previous draw. A flip of this flag, not the type itself,
     * decides whether the button is created or removed.
     */
    public boolean hasType;

    public NearbyThingButtonContainer(GameContext game,
                                      ScreenScale uiContext,
                                      boolean vertical) {
        super(uiContext.skin);
        this.game = game;
        this.uiContext = uiContext;
        this.vertical = vertical;

        this.hasType = false;
    }

    @Override
    public boolean isActive() {
        return type != null;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        boolean typeSet = type != null;
        // Trace: type going from null to MONSTER flips the flag and builds the button. MONSTER to
        // EXIT leaves the flag unchanged, so the else branch catches it and rebuilds. EXIT to null
        // flips the flag and clears the children.
        if (hasType != typeSet) {
            hasType = typeSet;
            lastType = type;
            if (!hasType) {
                clearChildren();
                selectButton = null;
            } else {
                rebuildButton();
            }
        } else if (type != null
                && lastType != type) {
            lastType = type;
            clearChildren();
            rebuildButton();
        }

        // Ensures no button outlives a null type, whichever path created it.
        if (type == null && selectButton != null) {
            lastType = null;
            clearChildren();
            selectButton = null;
        } else if (type != null) {
            lastType = type;
            switch (type) {
                case COLLECTIBLE: {
                    // The tile sprite is cached only once a button exists to show it, so a lookup
                    // that returns null is repeated on later frames.
                    if (tileSprite == null) {
                        Sprite tileSprite = getTileSprite();
                        if (tileSprite != null && selectButton != null) {
                            this.tileSprite = tileSprite;
                            selectButton.sprite = tileSprite;
                        }
                    }
                }
                break;
                case QUEST: {
                    // getQuestSprite falls back to defaultSprite. Once that sprite is loaded, a
                    // missing dungeon or quest is cached as the fallback and not retried until
                    // clearNearby.
                    if (questSprite == null) {
                        Sprite questSprite = getQuestSprite();
                        if (questSprite != null && selectButton != null) {
                            this.questSprite = questSprite;
                            selectButton.sprite = questSprite;
                        }
                    }
                }
                break;
                case MONSTER: {
                    // The sprite is swapped only when a different monster is assigned. The state
                    // below is refreshed every frame because the monster can die or be selected in
                    // the meantime.
                    if (lastMonster != monster) {
                        lastMonster = monster;
                        if (selectButton != null && monster != null) {
                            selectButton.sprite = monster.getSprite();
                        }
                    }
                    if (selectButton == null) {
                        SaveUtils.logInfo("NearbyThingButtonContainer.updateMonsterContents() - selectButton null");
                        break;
                    }

                    // No monster: the button is hidden and disabled. Alive: enabled, showing its
                    // sprite, and checked only while it is the active character's selection
                    // target. Dead: disabled and showing defaultSprite.
                    if (monster == null) {
                        selectButton.setDisabled(true);
                        selectButton.setVisible(false);
                        selectButton.setChecked(false);
                    } else {
                        selectButton.setVisible(true);
                        if (!monster.isDead()){
                            selectButton.setDisabled(false);
                            selectButton.sprite =
                                    monster.getSprite();
                            selectButton.setChecked(game.activeMenu.selection.target == monster);
                        } else {
                            selectButton.setDisabled(true);
                            selectButton.sprite = defaultSprite;
                            selectButton.setChecked(false);
                        }
                    }
                }
                break;
                case NPC: {
                    // When no button exists yet for an NPC, one is built here on the first change
                    // of nearbyThing.
                    if (lastNearbyThing != nearbyThing) {
                        lastNearbyThing = nearbyThing;
                        if (selectButton != null) {
                            if (nearbyThing != null) {
                                selectButton.sprite = nearbyThing.getSprite(game);
                            }
                        } else {
                            rebuildButton();
                        }
                    }
                    if (nearbyThing != null) {
                        if (selectButton == null) {
                            SaveUtils.logInfo("NearbyThingButtonContainer.updateNpcStatus() - selectButton null");
                            break;
                        }
                        FixtureDescription spec = nearbyThing.spec;
                        // Features without a defined description keep whatever style the button
                        // already had.
                        if (spec == null || !spec.isDefined()) {
                            break;
                        }
                        Button.ButtonStyle style = selectButton.getStyle();
                        NinePatchDrawable upDrawable;
                        NinePatchDrawable previousDrawable;
                        // Highlighted features use the highlighted ring for up, down and checked.
                        // Features not enabled for the game use the default drawable when up and
                        // the pressed drawable for down and checked. All others use the enabled
                        // ring. The ButtonStyle is changed in place on every draw.
                        if (spec.isHighlighted(game)) {
                            previousDrawable = uiContext.disposables.ringDrawable(
                                    OverlayColors.highlightedRing,
                                    OverlayColors.highlightedBackground);
                            upDrawable = previousDrawable;
                        } else if (!spec.isEnabledFor(game)) {
                            upDrawable = uiContext.disposables.defaultDrawable;
                            previousDrawable = uiContext.disposables.pressedDrawable;
                        } else {
                            previousDrawable = uiContext.disposables.ringDrawable(
                                    OverlayColors.enabledRing,
                                    OverlayColors.enabledBackground
                            );
                            upDrawable = previousDrawable;
                        }
                        style.up = upDrawable;
                        style.down = previousDrawable;
                        style.checked = previousDrawable;
                    }
                }
                break;
                default:
                    break;
            }
        }
        super.draw(batch, parentAlpha);
    }

    /**
     * Returns the icon of the quest tied to the current dungeon floor. When there is no dungeon or
     * no matching quest, it logs an error and returns defaultSprite.
     */
    public final Sprite getQuestSprite() {
        DungeonFloor gridQuest = game.mapGrid.dungeon;
        if (gridQuest == null) {
            SaveUtils.logError("OverlayNearbyThingButton.getQuestSprite() No dungeon in world grid");
            return defaultSprite;
        }
        Quest quest2 = game.inventoryView.findQuest(gridQuest);
        if (quest2 == null) {
            SaveUtils.logError("OverlayNearbyThingButton.getQuestSprite() No quest in grid");
            return defaultSprite;
        }
        return quest2.goal.sprite;
    }

    /**
     * Returns the sprite of the content on the dungeon tile found by the state machine, or null
     * when there is no tile or the tile has no content.
     */
    public final Sprite getTileSprite() {
        Tile tile = game.stateMachine.findDungeonTile(game);
        if (tile != null && tile.content != null) {
            Sprite sprite = tile.content.sprite;
            return sprite;
        }
        return null;
    }

    /**
     * Creates the button for the current type and appends it to this table, so type must be
     * non-null here. It appends without clearing existing children.
     */
    public final void rebuildButton() {
        if (defaultSprite == null) {
            // Loaded once, then reused as the fallback icon by the getters and by the dead-monster
            // state.
            defaultSprite = game.sprites.getSprite("DECOR_SKULL_WHITE");
        }
        Sprite buttonSprite;
        switch (type) {
            case MONSTER: {
                Sprite monsterSprite2 = null;
                if (monster == null || monster.isDead()) {
                    monsterSprite2 = game.sprites.getSprite("DECOR_SKULL_WHITE");
                } else {
                    monsterSprite2 = monster.getSprite();
                }
                buttonSprite = monsterSprite2;
            }
            break;
            case EXIT: {
                DungeonFloor generator = game.entityGroupB.generator;
                // The last floor of a dungeon leads out through a portal.
                boolean finalLayer =
                        generator != null
                                && game.entityGroupB.index == generator.lastTileId;
                if (finalLayer) {
                    buttonSprite = game.sprites.getSprite("PORTAL_ORNATE_SKY");
                } else {
                    buttonSprite = SpriteUtil.getStairsArrowSprite(game);
                }
            }
            break;
            case OVERLAND_DUNGEON_ENTRANCE:
                buttonSprite = SpriteUtil.getStairsArrowSprite(game);
                break;
            case NPC:
                buttonSprite = nearbyThing.getSprite(game);
                break;
            case COLLECTIBLE:
                buttonSprite = getTileSprite();
                break;
            case QUEST:
                buttonSprite = getQuestSprite();
                break;
            default:
                buttonSprite = defaultSprite;
                break;
        }
        selectButton = uiContext.disposables.narrowIconButton(
                game, buttonSprite);
        Cell<SpriteImageButton> cell = add(selectButton);
        if (vertical) {
            cell.padLeft(uiContext.scaled(5));
        } else {
            cell.padTop(uiContext.scaled(5));
        }
        selectButton.setVisible(true);
        selectButton.setChecked(false);
        selectButton.setDisabled(false);
        // The listener reads type, monster and nearbyThing when clicked, not when built, so it
        // acts on the current target; draw also rebuilds on every type change.
        selectButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                switch (type) {
                    case MONSTER: {
                        if (monster != null && !monster.isDead()) {
                            game.inputController.setPath(monster);
                            game.stateMachine.walkToLastMonster(game, monster);
                            // The button stays checked after the walk starts. From then on, draw
                            // keeps the checked state in step with whether the monster is the
                            // selection target.
                            selectButton.setChecked(true);
                        }
                    }
                    break;
                    case EXIT: {
                        game.stateMachine.walkToExit(game);
                    }
                    break;
                    case OVERLAND_DUNGEON_ENTRANCE: {
                        game.stateMachine.walkToDungeonEntrance(game);
                    }
                    break;
                    case NPC: {
                        Tile tileAt = game.entityGroupA.getTileAtCell(nearbyThing.location);
                        if (tileAt == null) {
                            SaveUtils.logError("Tools.onWalkToTownSubFeatureActivated() Failed to find tile for position.");
                        } else {
                            game.stateMachine.walkToTile(game, tileAt);
                        }
                        // Besides walking, the NPC's description text, if its key resolves through
                        // game.journal, is posted through game.pathfinder.addMessage, the same
                        // object MessageLogPanel reads.
                        String descriptionKey = nearbyThing.descriptionKey;
                        String message = descriptionKey != null
                                ? game.journal.getText(descriptionKey)
                                : null;
                        if (message != null) {
                            game.pathfinder.addMessage(message);
                        }
                        // NPC buttons never stay checked, unlike monster buttons.
                        selectButton.setChecked(false);
                    }
                    break;
                    case COLLECTIBLE: {
                        game.stateMachine.walkToCollectible(game);
                    }
                    break;
                    case QUEST: {
                        game.stateMachine.walkToQuest(game);
                    }
                    break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Leaves lastType and hasType untouched, so the next draw sees hasType differ from the null
     * type and removes the button.
     */
    public void clearNearby() {
        type = null;
        nearbyThing = null;
        lastNearbyThing = null;
        monster = null;
        lastMonster = null;
        tileSprite = null;
        questSprite = null;
    }
}
