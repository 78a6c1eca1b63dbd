/*
 * Turns a reward into party companions built from a CompanionInfo definition. apply spawns
 * intValue characters near the active menu owner and adds each one to the party's rewardMembers,
 * characters and activeCharacters lists. A character gets its attack from a monster definition
 * when one is set; otherwise it gets the class's action sprite, overlays and a
 * CharacterController. reset removes the reward members whose companion rewardKey matches this
 * definition, with a death sound and optional visual effects. Title and description are localized
 * strings formatted with the companion count.
 */
package app.reward;

import ai.monster.behavior.Behavior;
import ai.monster.behavior.BehaviorList;
import ai.monster.behavior.SkillBehaviorList;
import app.action.CharacterCreationLogic;
import game.attack.Attack;
import game.attack.AttackFactory;
import app.audio.SoundEvent;
import app.character.GameCharacter;
import c.d.a.l0.character.classes.CharacterClass;
import app.character.control.CharacterController;
import app.character.weapon.OverlayStrategy;
import app.character.weapon.OverlayStrategyFactory;
import app.character.weapon.SpriteOverlay;
import app.effect.DeathEffects;
import app.effect.splat.BloodSplatter;
import app.effect.splat.GoreSplatEffect;
import app.geom.Point;
import app.map.grid.Tile;
import app.map.grid.ZoneSection;
import app.monster.MonsterSprite;
import app.logic.party.Party;
import app.pathing.SpawnUtil;
import app.reward.definitions.CompanionInfo;
import app.skill.SkillTreeFactory;
import app.util.Log;
import com.solnevan.heroism.sprite.Sprite;
import common.util.LayoutUtil;
import game.core.GameContext;
import movement.position.BasePositionComponent;
import movement.position.PositionComponent;

public class CharacterReward extends Reward {
    /**
     * This supplies the class, behaviors, optional monster definition and the rewardKey that reset
     * matches on.
     */
    public final CompanionInfo definition;

    public CharacterReward(GameContext gc,
                           String rewardTemplateKey,
                           int targetLevel,
                           String titleKey,
                           String descriptionKey,
                           int rewardLevel,
                           int amount,
                           CompanionInfo definition) {
        // amount is stored as the reward's intValue, which is the companion count. rewardLevel is
        // the rolled reward level, kept separate from targetLevel.
        super(
                rewardTemplateKey,
                targetLevel,
                amount,
                gc.sprites.getSprite(definition.classDefinition.iconSpriteName),
                titleKey,
                descriptionKey,
                rewardLevel);
        this.definition = definition;
    }

    @Override
    public String getTitle(GameContext gc) {
        return gc.scheduler.format(this.titleKey, this.intValue);
    }

    @Override
    public String getDescription(GameContext gc) {
        return gc.scheduler.format(this.descriptionKey, this.intValue);
    }

    @Override
    public void apply(GameContext gc) {
        // A count of zero or less spawns nothing.
        int count = this.intValue;
        for (int i = 0; i < count; i++) {
            c.b.a.t.p characterPosition;
            characterPosition = new c.b.a.t.p();
            c.b.a.t.p cursorPosition = gc.activeMenu.owner.position;
            // The free spot is searched anew on each pass, after the previous companion has
            // already been placed.
            SpawnUtil.findFreeSpot(gc.entityGroup, cursorPosition, characterPosition, 3);
            // The int casts truncate characterPosition.b and characterPosition.c_4 to form the
            // start tile.
            Point startTile = new Point((int) characterPosition.b, (int) characterPosition.c_4);
            Party party = gc.levelBuilder;
            // Companions join at the party's current level, not at this reward's targetLevel.
            int level = party.level;
            Behavior defaultBehavior = CharacterCreationLogic.defaultBehavior;
            CharacterClass characterClass = this.definition.classDefinition;
            SkillTreeFactory skillTreeFactory = characterClass.skillTreeFactory;
            String iconSpriteName = characterClass.iconSpriteName;
            Sprite sprite = gc.sprites.getSprite(iconSpriteName);
            // If the class icon is missing, the error is logged and the fighter companion icon is
            // used instead, so the character still gets a sprite.
            if (sprite == null) {
                LayoutUtil.logError("CharacterCreationLogic.createRewardCharacter() Failed to find character sprite: ", iconSpriteName);
                sprite = gc.sprites.getSprite("FIGHTER_COMPANION_ICON_SPRITE");
            }
            // Characters with a skill tree get a behavior list that can use skills.
            BehaviorList behaviors = skillTreeFactory != null
                    ? new SkillBehaviorList(this.definition.behaviors)
                    : new BehaviorList(this.definition.behaviors);
            MonsterSprite monsterDefinition = this.definition.monsterDefinition;
            GameCharacter character;
            // Monster companions reuse the icon as both sprites and get no rage sprite, no
            // overlays and no controller.
            if (monsterDefinition != null) {
                character = new GameCharacter(behaviors, sprite, sprite, null, null, null, characterClass, this.definition);
                Attack attack = character.attack;
                AttackFactory attackFactory = monsterDefinition.attackFactory;
                // An attack already set by the constructor is updated in place for the party
                // level; otherwise the monster's attack factory creates a new one.
                if (attack == null) {
                    attack = attackFactory.create(gc, level);
                } else {
                    attackFactory.update(gc, level, attack);
                }
                character.attack = attack;
            } else {
                Sprite actionSprite = gc.sprites.getSprite(characterClass.actionSpriteName);
                Sprite rageSprite = gc.sprites.getSprite("BARBARIAN_RAGE_ACTION_SPRITE");
                SpriteOverlay spriteOverlay = characterClass.spriteOverlayFactory.create(gc);
                OverlayStrategyFactory overlayStrategyFactory = characterClass.overlayStrategyFactory;
                // If the class has no overlay strategy factory, the character gets a null
                // strategy.
                OverlayStrategy overlayStrategy = overlayStrategyFactory != null ? overlayStrategyFactory.create(gc) : null;
                character = new GameCharacter(behaviors, sprite, actionSprite, rageSprite, spriteOverlay, overlayStrategy,
                        characterClass, this.definition);
                character.controller = new CharacterController(gc, character);
            }
            character.positionComponent = new BasePositionComponent(gc, character, characterClass.positionData);
            // Only classes with a skill tree factory get a character type and a skill tree. The
            // same test chose SkillBehaviorList above.
            if (skillTreeFactory != null) {
                CharacterCreationLogic.assignCharacterType(character, characterClass.characterType);
                character.skillTree = skillTreeFactory.create(gc, character);
            }
            CharacterCreationLogic.setCharacterLevel(gc, character, level);
            // The component gets the tile position before placeCharacter receives the same start
            // tile.
            character.positionComponent.setTilePosition(startTile.x, startTile.y);
            CharacterCreationLogic.placeCharacter(gc, startTile, character.positionComponent);
            // A character already in rewardMembers is logged and added to none of the three lists;
            // otherwise it joins all three.
            if (party.rewardMembers.contains(character)) {
                Log.error("Party.addRewardMember() duplicate character added?");
            } else {
                party.rewardMembers.add(character);
                party.characters.add(character);
                party.activeCharacters.add(character);
            }
        }
    }

    @Override
    public void reset(GameContext gc) {
        Party party = gc.levelBuilder;
        CompanionInfo definition = this.definition;
        // Without a definition nothing is removed and only an error is logged.
        if (definition == null) {
            Log.error("Party.removeRewardMemberByDescription() No description specified.");
        } else {
            String rewardKey = definition.rewardKey;
            // The loop walks rewardMembers backwards because it removes matching characters inside
            // the loop, and counting down keeps the unvisited indices valid.
            for (int i = party.rewardMembers.size() - 1; i >= 0; i--) {
                GameCharacter character = party.rewardMembers.get(i);
                // Matching is by rewardKey, so each member with this key is removed, including
                // companions added by other rewards that share the key.
                if (rewardKey.equals(character.companionInfo.rewardKey)) {
                    // The death sound plays even while a reset state is active.
                    gc.audio.play(SoundEvent.REWARD_CHARACTER_DEATH);
                    PositionComponent positionComponent = character.positionComponent;
                    c.b.a.t.p position = positionComponent.position;
                    // While gc.resetState.active is set, the death effect, blood and gore are
                    // skipped, but the removal below still runs.
                    if (!gc.resetState.active) {
                        gc.effects.add(DeathEffects.characterDeath.create(gc, gc.activeMenu, position), true);
                        Tile tile = positionComponent.getTile();
                        // Blood and gore need the tile's section, and each is gated by its own
                        // display setting.
                        if (tile != null) {
                            ZoneSection section = tile.section;
                            if (gc.settings.display.bloodEnabled) {
                                BloodSplatter.splat(gc, section, position);
                            }
                            if (gc.settings.display.goreEnabled) {
                                GoreSplatEffect.splat(gc, section, position);
                            }
                        }
                    }
                    // The character leaves all three party lists, loses its inventory and is taken
                    // out of the world.
                    party.rewardMembers.remove(character);
                    party.characters.remove(character);
                    party.activeCharacters.remove(character);
                    character.inventory.clear();
                    positionComponent.removeFromWorld();
                }
            }
        }
    }

}
