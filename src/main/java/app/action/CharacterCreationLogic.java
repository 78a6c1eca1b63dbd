/*
 * Builds and levels the game's characters: player companions, heroes, monsters, minions and
 * bosses. Each builder picks sprites with a named fallback, attaches a behavior and a position
 * component, and gives the character the class-specific bonus state for its type. It then fills
 * the battle-state counters and equipment, and computes the value stored in battleState.first
 * last, once those are in place. Behavior objects are static singletons shared by every hero's
 * behavior lists. updateCharacterStats is the common monster scaling step, and the two zone
 * visitors reuse it to resync or raise the heroes of a section.
 */
package app.action;

import game.core.Game;
import app.dungeon.gen.CaveGenerator;
import game.attack.Attack;
import game.attack.AttackFactory;
import c.d.a.l0.character.BossCharacter;
import c.d.a.l0.character.CharacterType;
import c.d.a.l0.character.Creature;
import c.d.a.l0.character.EffectMap;
import c.d.a.l0.character.OwnedCharacter;
import c.d.a.l0.character.PartyMemberCharacter;
import c.d.a.l0.character.PlayerCharacter;
import c.d.a.l0.character.PlayerCharacter2;
import c.d.a.l0.character.SummonerCharacter;
import app.battle.timer.BattleState;
import ai.monster.behavior.AttackNearbyBehavior;
import ai.monster.behavior.AttackPathBehavior;
import ai.monster.behavior.Behavior;
import ai.monster.behavior.ChickenKingSummonBehavior;
import ai.monster.behavior.CommonBonusFive;
import ai.monster.behavior.CommonBonusFour;
import ai.monster.behavior.CommonBonusThree;
import ai.monster.behavior.DefaultBonus;
import ai.monster.behavior.FollowBehavior;
import ai.monster.behavior.GroupAttackBehavior;
import ai.monster.behavior.ItemTargetBehavior;
import ai.monster.behavior.LightingBehavior;
import ai.monster.behavior.MageBonus;
import ai.monster.behavior.MinionAttackOwnerTargetBehavior;
import ai.monster.behavior.MonsterFindTargetBehavior;
import ai.monster.behavior.MonsterSeekTownItemBehavior;
import ai.monster.behavior.NearestMonsterTargetBehavior;
import ai.monster.behavior.NecromancerBonus;
import ai.monster.behavior.OwnerPortalBehavior;
import ai.monster.behavior.PlayerAutoDungeonStairsBehavior;
import ai.monster.behavior.PlayerAutoEnterDungeonBehavior;
import ai.monster.behavior.PlayerMoveOrderBehavior;
import ai.monster.behavior.PlayerSelectionAttackBehavior;
import ai.monster.behavior.RangedPathBehavior;
import ai.monster.behavior.RangedSeekBehavior;
import ai.monster.behavior.RangerBonus;
import ai.monster.behavior.ReturnToDungeonBehavior;
import app.necromancer.bonus.DualAttackState;
import app.necromancer.bonus.MinionStats;
import app.necromancer.bonus.ModifierBlock;
import app.necromancer.bonus.NecromancerBonuses;
import app.necromancer.bonus.NecromancerState;
import app.necromancer.bonus.UnitBonusState;
import c.d.a.l0.character.classes.CharacterClass;
import c.d.a.l0.character.classes.CharacterClasses;
import c.d.a.l0.character.classes.CharacterStats;
import c.d.a.l0.character.classes.StatGrowth;
import battle.inventory.EquipmentInventory;
import app.character.weapon.OverlayStrategy;
import app.character.weapon.SpriteOverlay;
import app.character.weapon.SpriteOverlayFactory;
import movement.position.BasePositionComponent;
import movement.position.DefaultPositionComponent;
import movement.position.PositionComponent;
import app.unit.score.BaseScore;
import app.unit.score.ThreatScore;
import app.reward.definitions.CompanionRecord;
import app.geom.Point;
import app.item.loot.ItemQuality;
import app.model.item.ItemType;
import game.level.spawn.ActorFactory;
import game.level.spawn.BasicActorFactory;
import game.level.spawn.MinionDescription;
import app.monster.MonsterSprite;
import app.pool.CoinCaches;
import app.skill.ActiveSkill;
import app.skill.Skill;
import app.skill.SkillGroup;
import app.skill.SkillTree;
import app.map.grid.Grid;
import app.map.grid.Layer;
import app.map.grid.Tile;
import app.map.grid.ZoneSection;
import app.map.grid.ZoneVisitor;
import app.save2.SaveUtils;
import app.task.Task;
import app.pathing.RandomUtil;
import com.solnevan.heroism.sprite.Sprite;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import outline.OutlineSupport;

public class CharacterCreationLogic {
    /**
     * Shared visitor instances; their public fields (game, and targetLevel for the raise listener)
     * must be set before a section is visited, since visit reads them directly.
     */
    public static final LevelSyncListener levelSyncListener = new LevelSyncListener();
    public static final LevelRaiseListener levelRaiseListener = new LevelRaiseListener();
    /**
     * Each behavior below is created once and the same instance is added to the lists of every
     * hero, so any state held inside a behavior is shared across heroes. For example, level7Bonus
     * sits in both the regular and special lists.
     */
    public static final Behavior necromancerBonus = new NecromancerBonus();
    public static final Behavior chickenKingBonus = new ChickenKingSummonBehavior();
    public static final Behavior commonBonusOne = new PlayerMoveOrderBehavior();
    public static final Behavior commonBonusTwo = new PlayerSelectionAttackBehavior();
    public static final Behavior commonBonusThree = new CommonBonusThree();
    public static final Behavior commonBonusFour = new CommonBonusFour();
    public static final Behavior commonBonusFive = new CommonBonusFive();
    public static final Behavior defaultBonus = new DefaultBonus();
    public static final Behavior level7Bonus = new AttackNearbyBehavior(7);
    public static final Behavior level9ConditionalBonus = new RangedSeekBehavior(false, 9);
    public static final Behavior level9Bonus = new FollowBehavior(9);
    public static final Behavior level16Bonus = new AttackNearbyBehavior(16);
    public static final Behavior level20ConditionalBonus = new RangedSeekBehavior(false, 20);
    public static final Behavior level20Bonus = new FollowBehavior(20);
    public static final Behavior tierBonusA = new AttackPathBehavior();
    public static final Behavior tierBonusB = new RangedPathBehavior();
    public static final Behavior tierBonusC = new ItemTargetBehavior();
    public static final Behavior extraBonusOne = new OwnerPortalBehavior();
    public static final Behavior extraBonusTwo = new ReturnToDungeonBehavior();
    public static final Behavior extraBonusThree = new PlayerAutoDungeonStairsBehavior();
    public static final Behavior lateBonusOne = new NearestMonsterTargetBehavior();
    public static final Behavior lateBonusTwo = new AttackNearbyBehavior(9);
    public static final Behavior lateBonusThree = new RangedSeekBehavior(true, 7);
    public static final Behavior lateBonusFour = new FollowBehavior(7);
    public static final Behavior lateBonusFive = new MonsterSeekTownItemBehavior();
    public static final Behavior lateBonusSix = new PlayerAutoEnterDungeonBehavior();
    public static final Behavior lateBonusSeven = new MonsterFindTargetBehavior();

    public static final List<Behavior> classSpecificBonuses = Arrays.asList(new Behavior[]{new MinionAttackOwnerTargetBehavior(), new RangerBonus(), new MageBonus()});
    public static final ActorFactory minionSource = new BasicActorFactory();

    /**
     * Only queues a task when the position has no current tile; if the position already has a
     * tile, nothing happens and the coordinates are left as they are.
     */
    public static void addMinionToWorld(Game game, Point pt, PositionComponent position) {
        if (position.getCurrentTile() == null) {
            // The placement runs later as a game-loop task rather than immediately; pt is captured
            // by reference, so changes made to that Point before the task runs are what get
            // applied.
            game.gameLoop.tasks.add(new Task() {
                @Override
                public void execute() {
                    position.setPosition(pt.x, pt.y);
                }

                @Override
                public String getDescription() {
                    return "adding minion to the world.";
                }
            });
        }
    }

    /**
     * Builds a party companion from its record: sprites, a GroupAttackBehavior over the
     * companion's skills, class bonus state, level, optional base stats and starter gear, then the
     * skill tree and position. assignLevel gates both the base-stat copy and the final
     * computeFirst, so with it false those counters keep whatever the constructor set.
     */
    public static PlayerCharacter createCompanionCharacter(Game game, CompanionRecord companion,
                                                    int level, Point pt, boolean assignEquipment,
                                                    boolean assignLevel) {
        CharacterClass cls = companion.classDefinition;
        Sprite iconSprite = game.sprites.getSprite(cls.iconSpriteName);
        // Only the icon sprite gets a fallback here; the action sprite is used as looked up.
        if (iconSprite == null) {
            OutlineSupport.logWithValue("CharacterCreationLogic.createCompanionCharacter() Failed to find companion sprite: ", cls.iconSpriteName);
            iconSprite = game.sprites.getSprite("FIGHTER_COMPANION_ICON_SPRITE");
        }
        Sprite actionSprite = game.sprites.getSprite(cls.actionSpriteName);
        Sprite rageSprite = game.sprites.getSprite("BARBARIAN_RAGE_ACTION_SPRITE");
        OverlayStrategy overlay = cls.levelUpRules.createOverlayStrategy(game);
        SpriteOverlay startingItems = null;
        SpriteOverlayFactory spriteOverlay = cls.startingItems;
        if (spriteOverlay != null) {
            startingItems = spriteOverlay.create(game);
        }
        Behavior behavior = new GroupAttackBehavior(companion.skills);
        PlayerCharacter character = new PlayerCharacter(behavior, iconSprite, actionSprite, rageSprite, overlay, startingItems, cls, companion);
        character.pathState = new BasePositionComponent(game, character, cls.growthModel);
        setCharacterBonuses(character, cls.characterType);
        character.effectMap = new EffectMap(character);
        BattleState battleState = character.battleState;
        // second holds the character's level; setCharacterLevel and both zone listeners read it
        // back as the current level.
        battleState.second = level;
        int i;
        // Class base stats are copied one-to-one into five counters, and the move counter starts
        // at zero.
        if (assignLevel) {
            CharacterStats stats = cls.stats;
            battleState.initCounter().value = stats.strength;
            battleState.counters().value = stats.dexterity;
            battleState.healthCounter().value = stats.intelligence;
            battleState.rangeCounter().value = stats.vitality;
            battleState.finalCounter().value = stats.wisdom;
            battleState.moveCounter().value = 0;
        }
        EquipmentInventory inventory = new EquipmentInventory(game, character);
        character.equipment = inventory;
        if (assignEquipment) {
            // Slots whose item type has a combat style are skipped here; the primary weapon is
            // equipped separately below, so each run equips at most one weapon. Every item is
            // built at the companion's level with WRETCHED quality.
            for (i = 0; i < (cls.equipmentSlots).length; ++i) {
                ItemType type = cls.equipmentSlots[i];
                if (!type.hasCombatStyle()) {
                    inventory.equipItemQuietly(CaveGenerator.buildLevel(game, level, type, ItemQuality.WRETCHED));
                }
            }
            ItemType type = cls.primaryWeaponType;
            if (type != null) {
                inventory.equipItemQuietly(CaveGenerator.buildLevel(game, level, type, ItemQuality.WRETCHED));
            }
        }
        // The skill tree is created after the equipment, and computeFirst runs only after stats,
        // equipment and skill tree are all set.
        character.skillTree = cls.skillTreeFactory.create(game, character);
        if (assignLevel) {
            battleState.first = battleState.tempo().computeFirst(game, character);
        }
        // Position is set directly and then handed to addMinionToWorld, which adds a deferred
        // placement only if the component still reports no current tile.
        character.pathState.setPosition(pt.x, pt.y);

        addMinionToWorld(game, pt, character.pathState);
        return character;
    }

    /**
     * Creates a scaled monster through createMonsterCharacter and places it on the given tile at
     * once, with no queued task. A level of 0 is logged but not rejected, and updateCharacterStats
     * later clamps the effective level to at least 1.
     */
    public static Creature createMonsterAtTile(Game game, Tile tile, MonsterSprite monsterSprite, int level) {
        if (level == 0) {
            OutlineSupport.logWithNumber("CharacterCreationLogic.createMonsterAtTile() monster level=", level);
        }

        // The character comes from the tile world's cache rather than being constructed here.
        CoinCaches caches = tile.getWorld().cache;
        Creature profile = createMonsterCharacter(game, caches, monsterSprite, level, tile.getLayer());
        Point pt = tile.origin;
        PositionComponent position = profile.pathState;
        // the monster is placed 8 units right of and below the tile origin
        int x = pt.x + 8;
        int y = pt.y + 8;
        c.b.a.t.p location = position.location;
        location.b = x;
        location.c_4 = y;
        // The tile and section are assigned directly, then refresh is called before the state is
        // reset to the settings' initial state.
        position.currentTile = tile;
        position.setSection(tile.section);
        position.refresh();
        position.state = position.settings.initialState;

        Grid world = tile.getWorld();
        // Counts the monster as pending in its world only when the tile has one.
        if (world != null) {
            ++world.pendingMonsters;
        }

        return profile;
    }

    /**
     * Gets a monster profile from one of three caches, sets it up with the fighter class and the
     * monster's own animation and sprite, then applies level scaling. The cache is chosen with
     * flying checked first: flying picks boostCache even if the monster is also hidden, hidden
     * alone picks magnetCache, and neither picks shieldCache.
     */
    public static Creature createMonsterCharacter(Game game, CoinCaches caches, MonsterSprite monster, int level, Layer layer) {
        Sprite monsterSprite = monster.getSprite(game);
        if (monsterSprite == null) {
            OutlineSupport.appendAndLog(OutlineSupport.newBuilder("CharacterCreationLogic.createMonsterCharacter() Failed to find monster sprite: "), monster.spriteName);
            monsterSprite = game.sprites.getSprite("MONSTER_UNDEAD_DARKNESS_0801");
        }

        // The cached object is cast to PlayerCharacter2, so each of the three caches must hand out
        // that type.
        PlayerCharacter2 profile = (PlayerCharacter2) (monster.flying ? caches.boostCache : monster.hidden ? caches.magnetCache : caches.shieldCache).obtain();

        profile.setup(game, monster.animation, monsterSprite, CharacterClasses.fighter, monster, layer);
        updateCharacterStats(game, profile, level);
        return profile;
    }

    /**
     * Builds a hero whose LightingBehavior is given five behavior lists, each kept in the order
     * added. Counting the optional class bonus (0 or 1), the list sizes are: default 6 or 7,
     * regular 17 or 18, buff 12 or 13, special 12 or 13, follow 6 or 7. The special and follow
     * lists skip the five common bonuses, and the follow list also leaves out lateBonusFour.
     */
    public static SummonerCharacter createHeroCharacter(Game game, CharacterClass characterClass, boolean primaryPlayer, boolean standardKit, Point pt) {
        CharacterType type = characterClass.characterType;
        List<Behavior> defaultBehaviors = new ArrayList();
        addClassBonuses(type, defaultBehaviors);
        addCommonBonuses(defaultBehaviors);
        defaultBehaviors.add(defaultBonus);
        List<Behavior> regularBehaviors = new ArrayList();
        addClassBonuses(type, regularBehaviors);
        addCommonBonuses(regularBehaviors);
        regularBehaviors.add(level7Bonus);
        regularBehaviors.add(level9Bonus);
        regularBehaviors.add(level9ConditionalBonus);
        regularBehaviors.add(level16Bonus);
        regularBehaviors.add(level20Bonus);
        regularBehaviors.add(level20ConditionalBonus);
        regularBehaviors.add(tierBonusA);
        regularBehaviors.add(tierBonusB);
        regularBehaviors.add(tierBonusC);
        regularBehaviors.add(extraBonusOne);
        regularBehaviors.add(extraBonusTwo);
        regularBehaviors.add(extraBonusThree);
        List<Behavior> buffBehaviors = new ArrayList();
        addClassBonuses(type, buffBehaviors);
        addCommonBonuses(buffBehaviors);
        buffBehaviors.add(lateBonusOne);
        buffBehaviors.add(lateBonusTwo);
        buffBehaviors.add(lateBonusThree);
        buffBehaviors.add(lateBonusFour);
        buffBehaviors.add(lateBonusFive);
        buffBehaviors.add(lateBonusSix);
        buffBehaviors.add(lateBonusSeven);
        List<Behavior> specialBehaviors = new ArrayList();
        addClassBonuses(type, specialBehaviors);
        specialBehaviors.add(level7Bonus);
        specialBehaviors.add(level9Bonus);
        specialBehaviors.add(level9ConditionalBonus);
        specialBehaviors.add(level16Bonus);
        specialBehaviors.add(level20Bonus);
        specialBehaviors.add(level20ConditionalBonus);
        specialBehaviors.add(tierBonusA);
        specialBehaviors.add(tierBonusB);
        specialBehaviors.add(tierBonusC);
        specialBehaviors.add(extraBonusOne);
        specialBehaviors.add(extraBonusTwo);
        specialBehaviors.add(extraBonusThree);
        List<Behavior> followBehaviors = new ArrayList();
        addClassBonuses(type, followBehaviors);
        followBehaviors.add(lateBonusOne);
        followBehaviors.add(lateBonusTwo);
        followBehaviors.add(lateBonusThree);
        followBehaviors.add(lateBonusFive);
        followBehaviors.add(lateBonusSix);
        followBehaviors.add(lateBonusSeven);
        Behavior behavior = new LightingBehavior(defaultBehaviors, regularBehaviors, buffBehaviors, specialBehaviors, followBehaviors);
        Sprite iconSprite = game.sprites.getSprite(characterClass.iconSpriteName);
        Sprite actionSprite = game.sprites.getSprite(characterClass.actionSpriteName);
        Sprite rageSprite = game.sprites.getSprite("BARBARIAN_RAGE_ACTION_SPRITE");
        OverlayStrategy overlay = characterClass.levelUpRules.createOverlayStrategy(game);
        SpriteOverlay spriteOverlay = null;
        SpriteOverlayFactory spriteOverlayFactory = characterClass.startingItems;
        if (spriteOverlayFactory != null) {
            spriteOverlay = spriteOverlayFactory.create(game);
        }


        SummonerCharacter profile = new SummonerCharacter(behavior, iconSprite, actionSprite, rageSprite, overlay,
                spriteOverlay, characterClass);

        profile.attackSlot = 0;
        // Heroes get a DefaultPositionComponent, while companions get a BasePositionComponent.
        profile.pathState = new DefaultPositionComponent(game, profile, characterClass.growthModel);
        setCharacterBonuses(profile, type);
        // pt may be null, in which case no position is set; unlike companions, heroes are never
        // passed to addMinionToWorld here.
        if (pt != null) {
            profile.pathState.setPosition(pt.x, pt.y);
        }

        BattleState battleState = profile.battleState;
        // Heroes always start at level 1, whatever the other flags are.
        battleState.second = 1;
        if (standardKit) {
            CharacterStats stats = characterClass.stats;
            battleState.initCounter().value = stats.strength;
            battleState.counters().value = stats.dexterity;
            battleState.healthCounter().value = stats.intelligence;
            battleState.rangeCounter().value = stats.vitality;
            battleState.finalCounter().value = stats.wisdom;
            battleState.moveCounter().value = 0;
        }

        profile.effectMap = new EffectMap(profile);
        EquipmentInventory inventory = new EquipmentInventory(game, profile);
        profile.equipment = inventory;
        // Starter gear is built at level 1: slot items at WRETCHED quality, the primary weapon at
        // GARBAGE quality.
        if (primaryPlayer) {
            for (int i = 0; i < (characterClass.equipmentSlots).length; ++i) {
                ItemType type2 = characterClass.equipmentSlots[i];
                if (!type2.hasCombatStyle()) {
                    inventory.equipItemQuietly(CaveGenerator.buildLevel(game, 1, type2, ItemQuality.WRETCHED));
                }
            }

            ItemType type2 = characterClass.primaryWeaponType;
            if (type2 != null) {
                inventory.equipItemQuietly(CaveGenerator.buildLevel(game, 1, type2, ItemQuality.GARBAGE));
            }
        }

        profile.skillTree = characterClass.skillTreeFactory.create(game, profile);
        if (standardKit) {
            battleState.first = battleState.tempo().computeFirst(game, profile);
        }

        return profile;
    }

    /**
     * Creates a minion tied to its owner from spawn data: the sprite falls back to a fixed monster
     * sprite, and the position component uses the class growth model, or a ThreatScore of 1.2 when
     * the class has none. Stats are left entirely to the spawn data's levelUpRule. The minion is
     * not placed in the world here.
     */
    public static OwnedCharacter createMinionCharacter(Game game, Creature owner, MinionDescription spawnData, int level) {
        String spriteName = spawnData.description;
        Sprite sprite = game.sprites.getSprite(spriteName);
        if (sprite == null) {
            OutlineSupport.appendAndLog(OutlineSupport.newBuilder("CharacterCreationLogic.createMinionCharacter() Failed to find minion sprite: "), spriteName);
            sprite = game.sprites.getSprite("MONSTER_UNDEAD_DARKNESS_0801");
        }

        CharacterClass characterClass = spawnData.stats;
        OwnedCharacter minion = new OwnedCharacter(sprite, owner, characterClass, spawnData);
        BaseScore scoreModel = characterClass.growthModel;
        if (scoreModel == null) {
            scoreModel = new ThreatScore(1.2F);
        }

        minion.pathState = new BasePositionComponent(game, minion, scoreModel);
        spawnData.levelUpRule.apply(game, minion, level);
        return minion;
    }

    /**
     * Sets a boss to targetLevel and rebuilds its stats. Bosses with a monster sprite get a scaled
     * attack and drop values; those without one get their equipment rerolled. Skill upgrades are
     * granted only for levels gained. Lowering the level clamps levelDifference to 0, so no skill
     * levels are added or removed.
     */
    public static void setCharacterLevel(Game game, BossCharacter profile, int targetLevel) {
        BattleState battleState = profile.battleState;
        int levelDifference = targetLevel - battleState.second;
        levelDifference = Math.max(0, levelDifference);
        battleState.second = targetLevel;
        CharacterClass characterClass = profile.characterClass;
        MonsterSprite spriteDesc = profile.bossData.monsterSprite;
        int levelGrowth = targetLevel - 1;
        // Each base stat grows by one per level above 1, truncated. For example, targetLevel 5
        // gives levelGrowth 4, so strength becomes base strength + 4; the move counter stays 0 at
        // any level.
        int statIncrease = (int)((float)levelGrowth * 1.0F);
        CharacterStats stats = characterClass.stats;
        battleState.initCounter().value = stats.strength + statIncrease;
        battleState.counters().value = stats.dexterity + statIncrease;
        battleState.healthCounter().value = stats.intelligence + statIncrease;
        battleState.rangeCounter().value = stats.vitality + statIncrease;
        battleState.finalCounter().value = stats.wisdom + statIncrease;
        battleState.moveCounter().value = 0 + (int)((float)levelGrowth * 0.0F);
        if (spriteDesc != null) {
            Attack attack;

            AttackFactory attackFactory = spriteDesc.loot;
            Attack oldAttack = profile.attack;
            // The first time, an attack is created; after that the existing attack object is kept
            // and re-scaled in place.
            if (oldAttack == null) {
                attack = attackFactory.create(game, targetLevel);
            } else {
                attack = oldAttack;
                attackFactory.applyEffect(game, targetLevel, oldAttack);
            }

            profile.attack = attack;
            // Boss drops use a fixed difficulty of 3, lower than the 4, 6 or 9 used in
            // updateCharacterStats.
            int gold = CaveGenerator.simulateGoldDrops(targetLevel, 3);
            battleState.damage().setValue(gold);
            int gem = CaveGenerator.simulateGemDrops(targetLevel, 3);
            battleState.rangeMod().setValue(gem);
        } else {
            EquipmentInventory inventory = profile.equipment;
            int itemCount = inventory.items.size();

            // Every current item is switched active before the inventory's items, slot map and
            // effects are cleared and modified is reset. Fresh random items at targetLevel are
            // then equipped, so old gear does not carry over.
            for (int i = 0; i < itemCount; ++i) {
                inventory.items.get(i).setActive(true);
            }

            inventory.items.clear();
            inventory.itemsBySlot.clear();
            inventory.modified = false;
            inventory.effects.clear();

            for (int i = 0; i < (characterClass.equipmentSlots).length; ++i) {
                ItemType type = characterClass.equipmentSlots[i];
                if (!type.hasCombatStyle()) {
                    inventory.equipItemQuietly(CaveGenerator.createRandomItem(game, type, targetLevel));
                }
            }

            ItemType type = characterClass.primaryWeaponType;
            if (type != null) {
                inventory.equipItemQuietly(CaveGenerator.createRandomItem(game, type, targetLevel));
            }
        }

        SkillTree skillTree = profile.skillTree;
        // The skill timer gets one level per level gained before the upgrade loop. Because groups
        // are picked at random, the loop can stop while a group that was never picked still has an
        // upgradable skill.
        if (skillTree != null && levelDifference > 0) {
            profile.skillTimer.addLevels(levelDifference * 1);

            // keep upgrading skills of random groups until five groups in a row yield no upgrade
            while (true) {
                boolean skillUpdated = false;

                for (int i = 0; i < 5; ++i) {
                    // Groups are drawn with replacement, so one round of five can pick the same
                    // group more than once.
                    SkillGroup group = (SkillGroup) OutlineSupport.randomElement(skillTree.categories);
                    List<Skill> skills = group.skills;
                    int skillCount = skills.size();
                    ActiveSkill active = null;

                    // Only the first ActiveSkill in a group is considered as the group's active
                    // skill.
                    for (int j = 0; j < skillCount; ++j) {
                        Skill skill = skills.get(j);
                        if (skill instanceof ActiveSkill) {
                            active = (ActiveSkill) skill;
                            break;
                        }
                    }

                    // A learned active skill is not upgraded on this branch, but the fallback
                    // search below checks only canUpgrade, so that same skill can still be chosen
                    // there.
                    if (active != null && active.canUpgrade() && !active.isLearned()) {
                        active.levelUp(game);
                        skillUpdated = true;
                    } else {
                        skills = group.skills;
                        skillCount = skills.size();

                        Skill regular;
                        findSkill:
                        {
                            // Five random picks, with repeats possible, are tried first; then a
                            // scan from index 0 makes sure a single upgradable skill is still
                            // found. regular ends null only when no skill in the group can
                            // upgrade.
                            for (int r = 0; r < 5; ++r) {
                                Skill skill = skills.get(RandomUtil.nextInt(skillCount));
                                if (skill.canUpgrade()) {
                                    regular = skill;
                                    break findSkill;
                                }
                            }

                            for (int r = 0; r < skillCount; ++r) {
                                Skill skill = skills.get(r);
                                if (skill.canUpgrade()) {
                                    regular = skill;
                                    break findSkill;
                                }
                            }

                            regular = null;
                        }

                        if (regular != null) {
                            regular.levelUp(game);
                            skillUpdated = true;
                        }
                    }

                    // One upgrade ends the current round of five, and the outer loop then starts a
                    // new round.
                    if (skillUpdated) {
                        break;
                    }
                }

                if (!skillUpdated) {
                    break;
                }
            }
        }

        // computeFirst is recomputed at the end on every call, even when no skill changed.
        battleState.first = battleState.tempo().computeFirst(game, profile);
    }

    /**
     * Scales a creature to a level. The raw level is stored in second, but scaling uses level plus
     * the particle system's levelOffset, clamped to at least 1. For example, level 3 with offset
     * -5 scales as level 1. The attack is created or re-scaled, growth values are added to the
     * monster's base stats, drops are set, and the value of the fifth counter becomes the scaled
     * cost stored in both tempo and first.
     */
    public static void updateCharacterStats(Game game, Creature profile, int level) {
        BattleState battleState = profile.getBattleState();
        battleState.second = level;
        level = Math.max(1, level + game.particleSystem.levelOffset);
        MonsterSprite spriteDesc = profile.getMonsterSprite();
        AttackFactory attackFactory = spriteDesc.loot;
        Attack oldAttack = profile.getAttack();
        Attack attack;
        if (oldAttack == null) {
            attack = attackFactory.create(game, level);
        } else {
            attack = oldAttack;
            attackFactory.applyEffect(game, level, oldAttack);
        }

        profile.setAttack(attack);
        int defense;
        int health;
        int mana;
        int attackBoost;
        int xp;
        // Custom-scaled creatures grow linearly by (level - 1) times a factor: elite ones use
        // fixed factors, others use one tier for levels up to 10, one for 11 to 21, and one above
        // 21. For example, a non-elite at level 15 has levelScale 14, so defense = (int)(1.25 *
        // 14) = 17 and xp = (int)(3.5 * 14) = 49. At level 1 every growth value is 0.
        if (profile.hasCustomScaling()) {
            boolean elite = profile.isEliteScaling();
            float defenseScale;
            float healthScale;
            float xpScale;
            float manaScale;
            float damageScale;
            if (elite) {
                defenseScale = 1.6F;
                healthScale = 1.3F;
                manaScale = 1.5F;
                damageScale = 1.6F;
                xpScale = 20.0F;
            } else {
                defenseScale = level <= 10 ? 1.15F : (level <= 21 ? 1.25F : 1.5F);
                healthScale = level <= 10 ? 1.1F : (level <= 21 ? 1.15F : 1.2F);
                manaScale = level <= 10 ? 1.1F : (level <= 21 ? 1.15F : 1.2F);
                damageScale = level <= 10 ? 1.15F : (level <= 21 ? 1.25F : 1.5F);
                xpScale = level <= 10 ? 2.5F : (level <= 21 ? 3.5F : 5.0F);
            }

            int levelScale = level - 1;
            defense = (int)(defenseScale * (float)levelScale);
            health = (int)(healthScale * (float)levelScale);
            mana = (int)(manaScale * (float)levelScale);
            attackBoost = (int)(damageScale * (float)levelScale);
            xp = (int)(xpScale * (float)levelScale);
        } else {
            defense = StatGrowth.getDefenseGrowth(level);
            health = StatGrowth.getHealthGrowth(level);
            mana = StatGrowth.getManaGrowth(level);
            attackBoost = StatGrowth.getDamageGrowth(level);
            xp = StatGrowth.getXpGrowth(level);
        }

        // Each growth value is added to one base stat in this fixed pairing; the move counter is
        // always reset to 0.
        CharacterStats stats = spriteDesc.stats;
        battleState.initCounter().value = stats.strength + defense;
        battleState.counters().value = stats.dexterity + health;
        battleState.healthCounter().value = stats.intelligence + mana;
        battleState.rangeCounter().value = stats.vitality + attackBoost;
        battleState.finalCounter().value = stats.wisdom + xp;
        battleState.moveCounter().value = 0;
        int difficulty;
        // Boss is checked before flying, so a flying boss still gets difficulty 9.
        if (spriteDesc.boss) {
            difficulty = 9;
        } else if (spriteDesc.flying) {
            difficulty = 6;
        } else {
            difficulty = 4;
        }

        int gold = CaveGenerator.simulateGoldDrops(level, difficulty);
        int gem = CaveGenerator.simulateGemDrops(level, difficulty);
        battleState.damage().setValue(gold);
        battleState.rangeMod().setValue(gem);
        // The fifth counter's computed value goes through getScaledCost, and the result is written
        // both as tempo's current value and into first.
        int baseCost = battleState.finalCounter().computeValue(game);
        int cost = SaveUtils.getScaledCost(baseCost);
        battleState.tempo().setCurrentValue(cost);
        battleState.first = cost;
    }

    /**
     * Gives a party member the bonus state for its type: each of the six known ordinals fills one
     * distinct field and leaves the others untouched. The mapping uses ordinal(), so reordering
     * the CharacterType constants changes which state each type receives. A null type only logs
     * with the character's ability name, and an unknown ordinal is logged as an error.
     */
    public static void setCharacterBonuses(PartyMemberCharacter character, CharacterType characterType) {
        if (characterType == null) {
            OutlineSupport.appendAndLog(OutlineSupport.newBuilder("CCL.setCharacterBonuses() class is null.  "), character.getAbilities().name);
        } else {
            switch (characterType.ordinal()) {
                case 0:
                    character.statusSet2 = new DualAttackState();
                    break;
                case 1:
                    character.specialSet = new NecromancerState();
                    break;
                case 2:
                    character.chargeSet = new ModifierBlock();
                    break;
                case 3:
                    character.skillSet = new UnitBonusState();
                    break;
                case 4:
                    character.itemSet = new NecromancerBonuses();
                    break;
                case 5:
                    character.attackSet = new MinionStats();
                    break;
                default:
                    SaveUtils.logError("CharacterCreationLogic.setCharacterBonuses() Unknown class: " + characterType);
            }

        }
    }

    /**
     * Appends the five common behaviors in a fixed order; callers add them right after any class
     * bonus.
     */
    public static void addCommonBonuses(List<Behavior> bonusList) {
        bonusList.add(commonBonusOne);
        bonusList.add(commonBonusTwo);
        bonusList.add(commonBonusThree);
        bonusList.add(commonBonusFour);
        bonusList.add(commonBonusFive);
    }

    /**
     * Only NECROMANCER and CHICKEN_KING add a behavior, one each; every other type leaves the list
     * unchanged.
     */
    public static void addClassBonuses(CharacterType characterType, List<Behavior> bonusList) {
        if (characterType == CharacterType.NECROMANCER) {
            bonusList.add(necromancerBonus);
        } else {
            if (characterType != CharacterType.CHICKEN_KING) {
                return;
            }

            bonusList.add(chickenKingBonus);
        }

    }

    /**
     * For each non-null hero slot in a section that is not active and is a player, stats are
     * recomputed at the hero's stored level. updateCharacterStats writes that same level back, so
     * the level is unchanged while growth is recomputed with the current levelOffset.
     */
    public static class LevelSyncListener implements ZoneVisitor {
        public Game game;

        @Override
        public void visit(ZoneSection section) {
            c.b.a.w.a_2 heroes = section.heroes;

            for (int i = 0; i < heroes.c_4; ++i) {
                Creature character = (Creature)heroes.get(i);
                if (character != null && !character.isActive() && character.isPlayer()) {
                    int level = character.battleState.second;
                    CharacterCreationLogic.updateCharacterStats(this.game, character, level);
                }
            }

        }
    }

    /**
     * Raises by one only heroes whose stored level equals targetLevel, and only those that are
     * non-null, not active and players. For example, with targetLevel 4 a hero at 4 moves to 5,
     * while heroes at 3 or 5 are left alone. A raised hero no longer matches, so it is raised at
     * most once per visit.
     */
    public static class LevelRaiseListener implements ZoneVisitor {
        public Game game;
        public int targetLevel;

        @Override
        public void visit(ZoneSection section) {
            c.b.a.w.a_2 heroes = section.heroes;
            int heroLevel;
            for (int i = 0; i < heroes.c_4; ++i) {
                Creature hero = (Creature)heroes.get(i);
                if (hero != null && !hero.isActive() && hero.isPlayer()) {
                    heroLevel = hero.battleState.second;
                    if (heroLevel == this.targetLevel) {
                        CharacterCreationLogic.updateCharacterStats(this.game, hero, heroLevel + 1);
                    }
                }
            }
        }
    }
}
