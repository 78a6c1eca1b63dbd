/*
 * Converts the game's persistent state to and from q and k trees under short labels, and reads it
 * back in place. The build methods walk live objects from GameContext, stats, upgrades,
 * companions, dungeon floors and save summaries, and write each field under a fixed label. The
 * load and parse methods read those same labels back through SaveUtils getters, which fill
 * defaults where a label is missing. Loading mutates the objects already held by the context
 * rather than replacing them, so anything the save does not mention keeps its current value.
 * Inside loadGlobalState the order matters: achievements and notification counters are restored
 * before the unlock hooks run, and upgrades and global values come after them.
 */
package app.save2;

import achievement.points.NotificationList;
import app.achievement.AchievementTracker;
import app.achievement.Unlockable;
import app.action.CharacterCreationLogic;
import app.battle.timer.BattleState;
import app.dungeon.gen.CaveGenerator;
import app.geom.Point;
import app.item.loot.ItemQualityTable;
import app.item.loot.ItemType2;
import app.map.feature.MapFeatureType;
import app.map.feature.MapLocation;
import app.map.grid.GridSettings;
import app.map.grid.Layer;
import app.reward.definitions.CompanionRecord;
import app.reward.definitions.CompanionRegistry;
import app.save.SaveSlot;
import app.save.SaveSummary;
import app.stats.BooleanStat;
import app.stats.DoubleStat;
import app.stats.FloatStat;
import app.stats.IntStat;
import app.stats.LongStat;
import app.stats.Stat;
import app.stats.StatRegistry;
import app.stats.StatType;
import app.util.LayoutUtil;
import app.view.DungeonFloor;
import battle.inventory.EquipmentInventory;
import c.c.d.k;
import c.c.d.q;
import game.core.GameContext;
import game.core.GameSettings;
import game.core.GraphicsSettings;
import c.d.a.l0.character.CharacterType;
import c.d.a.l0.character.Creature;
import c.d.a.l0.character.PlayerCharacter;
import c.d.a.l0.character.classes.CharacterClass;
import c.d.a.l0.character.classes.CharacterClasses;
import c.d.a.l0.stats.PlayerStats;
import c.d.a.l0.upgrade.Upgrade;
import c.d.a.l0.upgrade.UpgradeList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Static save/load helpers for the global save, companions, upgrades, values, dungeon state and save metadata.
 */
public class SaveStateCodec
{
    /**
     * Raises the upgrade found under oldKey to at least count purchases, then re-runs its cost and
     * unlock hooks; a name that is not in the list does nothing. loadUpgradeState calls it only
     * when a saved id is missing from the list but appears in its rename table.
     */
    public static void applyOldPrestigeUpgrade(GameContext context, UpgradeList upgrades, int count, String oldKey)
    {
        Upgrade upgrade = upgrades.findByName(oldKey);
        if (upgrade != null)
        {
            // Math.max never lowers progress: a current level of 3 with a count of 5 becomes 5,
            // while a level of 7 with a count of 5 stays 7, so applying the same entry twice is
            // harmless.
            upgrade.level = Math.max(upgrade.level, count);
            // The cost is recalculated only after the level has changed, so the price matches the
            // new level before onUnlock applies the upgrade's effect to the context.
            upgrade.recalculateCost();
            upgrade.onUnlock(context);
            LayoutUtil.logInt(new StringBuilder().append("UpgradeCollectionSave.loadUpgradeState() Applied old prestige upgrade to new.  newId=").append(oldKey).append(" purchaseCount="), upgrade.level);
        }
    }

    /**
     * Assembles the global save from context.settings and context.statsTracker, section by
     * section. Flags are written only when the set is non-empty and upgrades only when the list
     * exists. loadGlobalState reads every label used here, so renaming a label on one side without
     * the other silently drops that data on load.
     */
    public static q buildGlobalSave(GameContext context)
    {
        q resultObject = new q();
        // The version is written as 1; on load a missing version also counts as 1, and a lower
        // value is only logged, with no conversion.
        resultObject.q("SaveVersion", resultObject.r(1));
        LayoutUtil.putLong(context.settings.lastSaved, resultObject, "pv");
        Set<String> flagSet = context.settings.flags;
        // An empty flag set writes nothing. The loader then skips "ds" and adds nothing, so an
        // empty save never clears flags that were already present.
        if (!flagSet.isEmpty())
        {
            k flagArray = buildStringList(flagSet);
            resultObject.q("ds", flagArray);
        }
        // Each graphics field is written under its own label. The loader gives each label its own
        // default when it is absent, for example "mv" falls back to 50, "ab" to 35 and "srs" to 0,
        // so a partial settings section still loads.
        GraphicsSettings settings = context.settings.graphics;
        q settingsJO = new q();
        LayoutUtil.putBoolean(settings.confirmActions, settingsJO, "me");
        LayoutUtil.putInt(settings.soundVolume, settingsJO, "mv");
        LayoutUtil.putBoolean(settings.autoSave, settingsJO, "see");
        LayoutUtil.putInt(settings.masterVolume, settingsJO, "sev");
        LayoutUtil.putBoolean(settings.fullscreen, settingsJO, "it");
        LayoutUtil.putBoolean(settings.vsync, settingsJO, "pa");
        LayoutUtil.putBoolean(settings.animateBackgrounds, settingsJO, "dt");
        LayoutUtil.putBoolean(settings.smoothScrolling, settingsJO, "itm");
        LayoutUtil.putBoolean(settings.showShadows, settingsJO, "kst");
        LayoutUtil.putBoolean(settings.showGrid, settingsJO, "ct");
        // Brightness is written as the raw field but restored through setBrightness, so any
        // adjustment that setter makes happens only on load.
        LayoutUtil.putInt(settings.brightness, settingsJO, "ab");
        LayoutUtil.putBoolean(settings.showHealthBars, settingsJO, "b");
        LayoutUtil.putBoolean(settings.showDamageNumbers, settingsJO, "g");
        LayoutUtil.putBoolean(settings.showTooltips, settingsJO, "mm");
        LayoutUtil.putBoolean(settings.debugOverlay, settingsJO, "ifpc");
        LayoutUtil.putBoolean(settings.showMinimap, settingsJO, "omm");
        LayoutUtil.putInt(settings.maxParticles, settingsJO, "mmo");
        LayoutUtil.putBoolean(settings.showFps, settingsJO, "ut");
        LayoutUtil.putInt(settings.maxSounds, settingsJO, "ommo");
        LayoutUtil.putBoolean(settings.showTutorial, settingsJO, "dl");
        LayoutUtil.putInt(settings.languageIndex, settingsJO, "srs");
        LayoutUtil.putBoolean(settings.colorBlind, settingsJO, "pu");
        LayoutUtil.putBoolean(settings.showCoordinates, settingsJO, "lrs");
        LayoutUtil.putBoolean(settings.showLighting, settingsJO, "lsi");
        LayoutUtil.putBoolean(settings.highContrast, settingsJO, "pcs");
        LayoutUtil.putBoolean(settings.showFloatingText, settingsJO, "re");
        LayoutUtil.putInt(settings.tooltipDelay, settingsJO, "rdm");
        // shadowQuality is written through r directly instead of a LayoutUtil helper;
        // loadGlobalState reads it back with a default of 0.
        settingsJO.q("hb", settingsJO.r(settings.shadowQuality));
        resultObject.q("settings", settingsJO);
        PlayerStats stats = context.settings.statistics;
        // buildStatsState returns null for null stats. loadStats then returns early, leaving the
        // stats object untouched.
        q statsJO = buildStatsState(stats);
        resultObject.q("stats", statsJO);

        // Only unlocked achievements are saved, in the order of the definitions list. Locked ones
        // are absent, so on load they stay in the remaining list exactly as the tracker was built.
        AchievementTracker manager = context.settings.levelLayout;
        k achievementTrackerJA = new k();
        List<Unlockable> achievements = manager.definitions;
        int achievementsCount = achievements.size();
        for (int achievementIndex = 0; achievementIndex < achievementsCount; ++achievementIndex)
        {
            Unlockable achievement = achievements.get(achievementIndex);
            if (achievement.unlocked)
            {
                q achievementJO = new q();
                achievementJO.q("id", achievementJO.r(achievement.key));
                // The "a" entry is added only for seen achievements, and always with the value 1.
                // The loader compares against 1, so any other value or a missing entry loads as
                // unseen.
                if (achievement.seen)
                {
                    achievementJO.q("a", achievementJO.r(1));
                }
                achievementTrackerJA.b.add(achievementJO);
            }
        }
        resultObject.q("am", achievementTrackerJA);

        // Notification counters fall into two runs: long boss totals under labels starting with
        // "B", then int counts. Each label is read back into the same field by loadGlobalState.
        NotificationList notes = context.settings.notifications;
        q notesJO = new q();
        LayoutUtil.putLong(notes.pendingEvents, notesJO, "pe");
        LayoutUtil.putLong(notes.pendingSpawns, notesJO, "ps");
        LayoutUtil.putLong(notes.bossDefeats, notesJO, "Bd");
        LayoutUtil.putLong(notes.bossMedals, notesJO, "Bm");
        LayoutUtil.putLong(notes.bossCaptures, notesJO, "Bc");
        LayoutUtil.putLong(notes.bossOrbs, notesJO, "Bo");
        LayoutUtil.putLong(notes.bossRewards, notesJO, "Bor");
        // bossItems is saved under "Bit". On load a "Bit" of 0 triggers a sum of five other
        // labels, so a real total of 0 is rebuilt from those labels instead.
        LayoutUtil.putLong(notes.bossItems, notesJO, "Bit");
        LayoutUtil.putLong(notes.bossLootCoins, notesJO, "Blcm");
        LayoutUtil.putLong(notes.bossLootChests, notesJO, "Blch");
        LayoutUtil.putLong(notes.bossAdventures, notesJO, "Bad");
        LayoutUtil.putLong(notes.bossLegendary, notesJO, "Blg");
        LayoutUtil.putLong(notes.bossQuestCount, notesJO, "Bqc");
        LayoutUtil.putLong(notes.bossBestMoves, notesJO, "Bbm");
        LayoutUtil.putLong(notes.bossChallenges, notesJO, "Bch");
        LayoutUtil.putLong(notes.bossFastTravel, notesJO, "Bft");
        LayoutUtil.putInt(notes.dayCount, notesJO, "d");
        LayoutUtil.putInt(notes.moveCount, notesJO, "m");
        LayoutUtil.putInt(notes.castleCount, notesJO, "c");
        LayoutUtil.putInt(notes.outpostCount, notesJO, "o");
        LayoutUtil.putInt(notes.orbCount, notesJO, "or");
        LayoutUtil.putInt(notes.itemCount, notesJO, "it");
        LayoutUtil.putInt(notes.lootCoinCount, notesJO, "lcm");
        LayoutUtil.putInt(notes.lootChestCount, notesJO, "lch");
        LayoutUtil.putInt(notes.adventureCount, notesJO, "ad");
        LayoutUtil.putInt(notes.legendaryCount, notesJO, "lg");
        LayoutUtil.putInt(notes.questCount, notesJO, "qc");
        LayoutUtil.putInt(notes.bossMoveCount, notesJO, "bm");
        LayoutUtil.putInt(notes.challengeCount, notesJO, "ch");
        // fastTravelCount goes through r directly rather than LayoutUtil.putInt; the loader reads
        // "ft" with getIntValue like the other counts.
        notesJO.q("ft", notesJO.r(notes.fastTravelCount));
        resultObject.q("pm", notesJO);

        // A null upgrade list omits "ppu" entirely. loadUpgradeState returns at once for a null
        // array, so no upgrade is touched.
        UpgradeList upgrades = context.settings.questState;
        if (upgrades != null)
        {
            k upgradesJA = buildUpgradeState(upgrades);
            resultObject.q("ppu", upgradesJA);
        }
        // Global values come from statsTracker.emptyStatGroups. buildValuesState keeps only
        // non-default stats, so a stat at its default is not saved and keeps whatever value it
        // holds when loaded.
        Stat[][] values = context.statsTracker.emptyStatGroups;
        k valuesJA = buildValuesState(values);
        resultObject.q("v", valuesJA);
        return resultObject;
    }

    /**
     * Serializes one companion creature and returns null, after logging, when the creature has no
     * companion record, so callers must check for null. The "id" is the record's companionName,
     * which loadCompanionState uses to find the record again. Everything else, including position,
     * battle config, items, skills, power stats and ability scores, is overlaid onto the freshly
     * created companion.
     */
    public static q buildCompanionState(Creature companion)
    {
        CompanionRecord companionDescription = companion.getCompanionRecord();
        if (companionDescription == null)
        {
            SaveUtils.logError("CompanionsSave.generateCompanionState() Companion does not have a companion description.");
            return null;
        }
        q resultObject = new q();
        String name = companionDescription.companionName;
        resultObject.q("id", resultObject.r(name));
        // The casts truncate toward zero, so a position of 3.7 is saved as 3 and -1.5 as -1. A
        // reloaded companion sits on whole-number coordinates.
        int intX = (int)companion.pathState.position.b;
        int intY = (int)companion.pathState.position.c_4;
        k locationJA = GameSaveSerializer.intPair(intX, intY);
        resultObject.q("p", locationJA);
        BattleState battleStats = companion.getStyleConfig();
        q battleStatsJO = CaveGenerator.serializeStats(battleStats);
        resultObject.q("c", battleStatsJO);
        EquipmentInventory equipment = companion.getInventory();
        k itemsJA = GameSaveSerializer.saveItemStates(equipment);
        resultObject.q("i", itemsJA);
        Creature creature = companion;
        k skillsJA = SkillSave.saveSkills(creature);
        resultObject.q("s", skillsJA);
        q pointStatsJO = CaveGenerator.toJsonPowerStats(companion.getPowerStats());
        resultObject.q("pt", pointStatsJO);
        q abilityStatsJO = CaveGenerator.toJsonAbilityScores(companion.getAbilityScores());
        resultObject.q("ac", abilityStatsJO);
        // The value -1 means no companion id; it is left out. The loader defaults a missing "cid"
        // to -1 and then keeps the id the creation code assigned.
        int companionId = companion.getCompanionId();
        if (companionId != -1)
        {
            resultObject.q("cid", resultObject.r(companionId));
        }
        return resultObject;
    }

    /**
     * Adds each string of the set through s, in the set's iteration order; an empty set yields an
     * empty k. loadStringSet adds entries back into a set, so duplicates collapse.
     */
    public static k buildStringList(Set<String> source)
    {
        k result = new k();
        for (String key : source)
        {
            result.s(key);
        }
        return result;
    }

    /**
     * Writes one entry per upgrade with a non-zero level, under "id" (key) and "c" (level), plus
     * "v" only when the upgrade is unlocked. Upgrades at level 0 are skipped, so on load they keep
     * their current level and unlock state instead of being reset.
     */
    public static k buildUpgradeState(UpgradeList upgrades)
    {
        k result = new k();
        List<Upgrade> upgradesList = upgrades.upgrades;
        int upgradesCount = upgradesList.size();
        // The constant 1 acts as the unlocked marker; loadUpgradeState treats any "v" above 0 as
        // unlocked and a missing or zero "v" as locked.
        int upgradesVersion = 1;
        int upgradeIndex = 0;
        while (upgradeIndex < upgradesCount)
        {
            // entryJO stays null for skipped upgrades, and the null check below is what keeps them
            // out of the result.
            q entryJO = null;
            Upgrade upgrade = upgradesList.get(upgradeIndex);
            if (upgrade.level != 0)
            {
                entryJO = new q();
                entryJO.q("id", entryJO.r(upgrade.key));
                entryJO.q("c", entryJO.r(upgrade.level));
                boolean unlocked = upgrade.unlocked;
                if (unlocked)
                {
                    LayoutUtil.putInt(upgradesVersion, entryJO, "v");
                }
            }
            if (entryJO != null)
            {
                result.b.add(entryJO);
            }
            ++upgradeIndex;
        }
        return result;
    }

    /**
     * Returns null for a null floor. Otherwise it always writes the floor index under "GL" and,
     * only when the floor has a generator, a "D" section with seed, tile count, feature type id
     * and two origins. loadDungeonState enters a dungeon only when "D" is present, so a floor
     * saved without a generator restores nothing.
     */
    public static q buildDungeonState(Layer floor)
    {
        if (floor == null)
        {
            return null;
        }
        q result = new q();
        LayoutUtil.putInt(floor.index, result, "GL");
        DungeonFloor dungeon = floor.generator;
        if (dungeon != null)
        {
            q mapData = new q();
            LayoutUtil.putLong(dungeon.seed, mapData, "S");
            LayoutUtil.putInt(dungeon.tileCount, mapData, "NL");
            LayoutUtil.putInt(dungeon.type.id, mapData, "FT");
            k overworldOriginJA = GameSaveSerializer.gridSizeToJson(dungeon.defaultTileSet);
            mapData.q("OO", overworldOriginJA);
            Point tileSet = dungeon.getTileSet();
            // When getTileSet is null, "PO" repeats the default tile set written to "OO". The
            // reloaded floor then gets the same point for both origins.
            k portalOriginJA = tileSet != null ? GameSaveSerializer.gridSizeToJson(tileSet) : GameSaveSerializer.gridSizeToJson(dungeon.defaultTileSet);
            mapData.q("PO", portalOriginJA);
            result.q("D", mapData);
        }
        return result;
    }

    /**
     * Flattens the two-dimensional stat groups into one list, group by group and index by index,
     * skipping stats whose isDefault is true. Group boundaries are not recorded, so the loader
     * finds each stat by name alone. Example: groups [[a at default, b = 3], [c = true]] yield two
     * entries, b with 3 and c with true.
     */
    public static k buildValuesState(Stat[][] values)
    {
        k result = new k();
        int groupCount = values.length;
        int groupIndex = 0;

        while (groupIndex < groupCount)
        {
            Stat[] valueArray = values[groupIndex];
            int valueCount = valueArray.length;
            int valueIndex = 0;

            while (valueIndex < valueCount)
            {
                Stat value = valueArray[valueIndex];
                if (!value.isDefault())
                {
                    q valueJO = new q();
                    valueJO.q("i", valueJO.r(value.name));
                    StatType type = value.getType();
                    // The cast in each branch is valid only if getType agrees with the stat's
                    // runtime class. An IntStat must report INTEGER, for example, or the cast
                    // throws.
                    if (type == StatType.INTEGER)
                    {
                        Number intValue = ((IntStat) value).value;
                        valueJO.q("v", valueJO.r(intValue));
                    }
                    else if (type == StatType.FLOAT)
                    {
                        Number floatValue = ((FloatStat) value).value;
                        valueJO.q("v", valueJO.r(floatValue));
                    }
                    else if (type == StatType.BOOLEAN)
                    {
                        boolean boolValue = ((BooleanStat) value).value;
                        // Booleans go through LayoutUtil.putBoolean while the numeric types go
                        // through r; setValueState reads them back with getBooleanValue.
                        LayoutUtil.putBoolean(boolValue, valueJO, "v");
                    }
                    else if (type == StatType.LONG)
                    {
                        Number longValue = ((LongStat) value).value;
                        valueJO.q("v", valueJO.r(longValue));
                    }
                    else if (type == StatType.DOUBLE)
                    {
                        Number doubleValue = ((DoubleStat) value).value;
                        valueJO.q("v", valueJO.r(doubleValue));
                    }
                    else
                    {
                        SaveUtils.logError("ValuesSave.generateValueState() Unknown value type: " + type);
                        // A stat with an unknown type is logged and then nulled here, so the
                        // append below leaves it out of the result.
                        valueJO = null;
                    }
                    if (valueJO != null)
                    {
                        result.b.add(valueJO);
                    }
                }
                ++valueIndex;
            }
            ++groupIndex;
        }
        return result;
    }

    /**
     * Writes a SaveSummary for listing saves; parseSaveMetadata reads the same labels. The labels
     * "quests", "deaths" and "millis" hold createdAt, updatedAt and diskSize, so the label and
     * field pairs must stay matched on both sides.
     */
    public static q buildSaveMetadata(SaveSummary metadata)
    {
        q root = new q();
        root.q("saveId", root.r(metadata.saveId));
        LayoutUtil.putLong(metadata.createdAt, root, "quests");
        LayoutUtil.putLong(metadata.updatedAt, root, "deaths");
        // The date is stored as epoch milliseconds from getTime and rebuilt with new Date(millis).
        // saveDate must be non-null here or the call throws.
        root.q("date", root.r(metadata.saveDate.getTime()));
        LayoutUtil.putLong(metadata.diskSize, root, "millis");
        root.q("pv", root.r(metadata.playTime));
        k partyMembers = new k();
        List<SaveSlot> party = metadata.entries;
        int partyCount = party.size();
        int partyIndex = 0;
        while (partyIndex < partyCount)
        {
            SaveSlot descriptor = party.get(partyIndex);
            q field = new q();
            LayoutUtil.putInt(descriptor.index, field, "level");
            CharacterClass classDefinition = descriptor.slot;
            // A slot with no class still writes an entry with only "level". The parser keeps such
            // an entry with a null slot rather than dropping it.
            if (classDefinition != null)
            {
                String classId = classDefinition.classId;
                field.q("id", field.r(classId));
            }
            partyMembers.b.add(field);
            ++partyIndex;
        }
        root.q("partyMembers", partyMembers);
        return root;
    }

    /**
     * Returns null for null stats; otherwise it writes every counter. Several values come from
     * getters such as getPlayTime, getMonstersKilled and getMaxMonsterDeathKills. loadStats
     * restores them through counters and setters, so any transformation in those getters is not
     * undone on load.
     */
    public static q buildStatsState(PlayerStats stats)
    {
        if (stats == null)
        {
            return null;
        }
        q root = new q();
        long playTimeCounter = stats.getPlayTime();
        root.q("pd", root.r(playTimeCounter));
        long mindCount = stats.mindCount;
        root.q("mind", root.r(mindCount));
        long totalKillCount = stats.totalKills;
        root.q("tk", root.r(totalKillCount));
        long playerKillCount = stats.playerKills;
        root.q("pk", root.r(playerKillCount));
        long combatKillCount = stats.combatKills;
        root.q("ck", root.r(combatKillCount));
        long minionKillCount = stats.minionKills;
        root.q("mink", root.r(minionKillCount));
        long rewardKeyCount = stats.rewardKeys;
        root.q("rewk", root.r(rewardKeyCount));
        long bossKillCount = stats.bossKills;
        root.q("bmk", root.r(bossKillCount));
        long lootCoinCount = stats.lootCoins;
        root.q("lcm", root.r(lootCoinCount));
        long lootChestCount = stats.lootChests;
        root.q("lch", root.r(lootChestCount));
        // The three fountain totals are doubles under "H", "E" and "GF". loadStats reads those
        // labels only when the integer labels "hf", "ef" and "gf" are absent.
        double healthFountains = stats.healthFountains;
        root.q("H", root.r(healthFountains));
        double elixir = stats.elixirFountains;
        root.q("E", root.r(elixir));
        double gold = stats.goldFountains;
        root.q("GF", root.r(gold));
        long hallOfFameCount = stats.hallOfFame;
        root.q("hof", root.r(hallOfFameCount));
        long monstersKilledCount = stats.getMonstersKilled();
        root.q("mks", root.r(monstersKilledCount));
        long monsterCritKillCount = stats.monsterCritKills;
        root.q("mcrk", root.r(monsterCritKillCount));
        long itemsSold = stats.itemsSold;
        root.q("is", root.r(itemsSold));
        long itemsPurchased = stats.itemsPurchased;
        root.q("ip", root.r(itemsPurchased));
        long bonusLoot = stats.bonusLoot;
        root.q("bl", root.r(bonusLoot));
        long shopLoot = stats.shopLoot;
        root.q("sl", root.r(shopLoot));
        long potionLoot = stats.potionLoot;
        root.q("pl", root.r(potionLoot));
        long chestLoot = stats.chestLoot;
        root.q("cl", root.r(chestLoot));
        long challengeLoot = stats.challengeLoot;
        root.q("chl", root.r(challengeLoot));
        long lootBoxes = stats.lootBoxes;
        root.q("lb", root.r(lootBoxes));
        long lootScrolls = stats.lootScrolls;
        root.q("ls", root.r(lootScrolls));
        long lootPotions = stats.lootPotions;
        root.q("lp", root.r(lootPotions));
        long lootCount = stats.lootCount;
        root.q("lc", root.r(lootCount));
        long attempts = stats.attempts;
        root.q("a", root.r(attempts));
        long questsCompleted = stats.questsCompleted;
        root.q("q", root.r(questsCompleted));
        long infernoFloors = stats.infernoFloors;
        root.q("if", root.r(infernoFloors));
        long doorsOpened = stats.doorsOpened;
        root.q("do", root.r(doorsOpened));
        long challenges = stats.challenges;
        root.q("ch", root.r(challenges));
        long legendaryLoot = stats.legendaryLoot;
        root.q("Lg", root.r(legendaryLoot));
        long fastTravelCount = stats.fastTravels;
        root.q("ft", root.r(fastTravelCount));
        long adventures = stats.adventures;
        root.q("ad", root.r(adventures));
        long resurrections = stats.resurrections;
        root.q("re", root.r(resurrections));
        long revenges = stats.revenges;
        root.q("rve", root.r(revenges));
        long idleTime = stats.getIdleTime();
        root.q("idl", root.r(idleTime));
        long maxMonsterLevel = stats.getMaxMonsterLevel();
        root.q("mml", root.r(maxMonsterLevel));
        // Written as-is; on load this value is applied only if it exceeds the counter already
        // held, so it never lowers it.
        long maxMonsterDeathKills = stats.getMaxMonsterDeathKills();
        root.q("mmdk", root.r(maxMonsterDeathKills));
        long itemMonsterKills = stats.getItemMonsterKills();
        root.q("imdk", root.r(itemMonsterKills));
        return root;
    }

    /**
     * Rebuilds a companion from saved state, or returns null when "id" is missing or not in
     * CompanionRegistry.byId; both failures log twice. The creature is created from its record at
     * the saved position, and the saved state is then layered on in a fixed order. First come the
     * id, battle config, items and a possible ranger belt, then ability stats, the tempo value,
     * power stats and finally skills.
     */
    public static Creature loadCompanionState(GameContext context, q companionState)
    {
        PlayerCharacter scoreScreen;
        String companionName = SaveUtils.getStringValue(companionState, "id");
        Map<String, CompanionRecord> byId;
        CompanionRecord record;
        if (companionName != null && (byId = CompanionRegistry.byId).containsKey(companionName))
        {
            record = byId.get(companionName);
        }
        else
        {
            LayoutUtil.logValue("CompanionDescriptions.getCompanionDescriptionById() Failed to find companion description by id=", companionName);
            record = null;
        }
        if (record == null)
        {
            LayoutUtil.logValue("CompanionsSave.loadCompanionState() Failed to load companion description. ID=", companionName);
            scoreScreen = null;
        }
        else
        {
            // readGridSizeFromJson fills this new Point from the "p" entry that
            // buildCompanionState wrote from the truncated integer position.
            Point location = new Point();
            k locationJA = companionState.t("p");
            GameSaveSerializer.readGridSizeFromJson(location, locationJA);
            scoreScreen = CharacterCreationLogic.createCompanionCharacter(context, record, 1, location, false, false);
            // The default of -1 matches the value buildCompanionState omits, so a companion saved
            // without an id keeps the one createCompanionCharacter gave it.
            int companionId = SaveUtils.getIntValueOrDefault(companionState, "cid", -1);
            if (companionId != -1)
            {
                scoreScreen.companionId = companionId;
            }
            BattleState battleInfo = scoreScreen.battleState;
            q battleStats = companionState.u("c");
            // The battle config must load before the belt check below, because belt generation
            // reads battleInfo.second as its region index.
            CaveGenerator.loadStyleConfig(battleInfo, battleStats);
            EquipmentInventory inventory = scoreScreen.equipment;
            // A companion without an inventory skips both item restore and belt generation.
            if (inventory != null)
            {
                k itemStates = companionState.t("i");
                // Saved items are applied before the belt check, so a ranger whose save already
                // holds a belt keeps that item and no new one is generated.
                GameSaveSerializer.applyItemStates(context, inventory, itemStates);
                CharacterType type = scoreScreen.sharedState.characterType;
                if (type == CharacterType.RANGER)
                {
                    ItemType2 itemType = ItemType2.BELT;
                    // A ranger without a belt gets one generated for its level.
                    if (inventory.itemsByType.get(itemType) == null)
                    {
                        int regionIndex = battleInfo.second;
                        // The quality tier comes from the region index, and its first weight is
                        // passed to buildLevel along with the region and BELT type. The new belt
                        // is equipped through equipItemQuietly.
                        ItemQualityTable quality = ItemQualityTable.tierFor(regionIndex);
                        float quantity = quality.weights[0];
                        inventory.equipItemQuietly(CaveGenerator.buildLevel(context, regionIndex, itemType, quantity));
                    }
                }
            }
            q abilityStats = companionState.u("ac");
            CaveGenerator.loadStats(scoreScreen.trackingState, abilityStats);
            // This runs after items and ability stats are loaded, so tempo().apply sees them. Its
            // result replaces whatever battleInfo.first held after loadStyleConfig.
            int max = battleInfo.tempo().apply(context, scoreScreen);
            battleInfo.first = max;
            q pointStatsJO = companionState.u("pt");
            CaveGenerator.loadPointStats(scoreScreen.powerStats, pointStatsJO);
            k skillEntriesJA = companionState.t("s");
            // Skills load last, after every other part of the companion is in place.
            SkillSave.loadSkills(context, scoreScreen, skillEntriesJA);
        }
        return scoreScreen;
    }

    /**
     * Applies the global save on top of the active state: game settings, stats, achievements, notification counters,
     * upgrades and global values.
     *
     * <p>Inverse of {@link #buildGlobalSave(game.core.GameContext)}. Walks sections in the same
     * order they were written.</p>
     */
    public static void loadGlobalState(GameContext context, q globalState)
    {
        // A null state returns without touching anything, so the current settings, stats and
        // achievements stay as they are.
        if (globalState == null)
        {
            return;
        }
        // A missing version counts as 1; a lower version is only logged and the load continues
        // unchanged.
        int saveVersion = SaveUtils.getIntValueOrDefault(globalState, "SaveVersion", 1);
        if (saveVersion < 1)
        {
            SaveUtils.logInfo("GlobalSave.updateSaveStateVersion. current_version: 1 save_version: " + saveVersion);
        }
        GameSettings settings = context.settings;
        long lastSaved = SaveUtils.getLongValue(globalState, "pv");
        settings.lastSaved = lastSaved;
        k flagsVector = globalState.t("ds");
        // Saved flags are added to the existing set; nothing is removed, so flags already set
        // before loading survive, and repeated keys merge.
        if (flagsVector != null)
        {
            int flagCount = flagsVector.size();
            for (int flagIndex = 0; flagIndex < flagCount; ++flagIndex)
            {
                String flagKey = flagsVector.t(flagIndex).n();
                Set<String> flags = settings.flags;
                flags.add(flagKey);
            }
        }
        GraphicsSettings graphics = settings.graphics;
        q settingsObject = globalState.u("settings");
        // Without a "settings" section every graphics field keeps its current value. With one,
        // each missing label falls back to the literal default given beside it.
        if (settingsObject != null)
        {
            boolean confirmActions = SaveUtils.getBooleanValueOrDefault(settingsObject, "me", true);
            graphics.confirmActions = confirmActions;

            int soundVolume = SaveUtils.getIntValueOrDefault(settingsObject, "mv", 50);
            graphics.soundVolume = soundVolume;

            boolean autoSave = SaveUtils.getBooleanValueOrDefault(settingsObject, "see", true);
            graphics.autoSave = autoSave;

            int masterVolume = SaveUtils.getIntValueOrDefault(settingsObject, "sev", 50);
            graphics.masterVolume = masterVolume;

            boolean fullscreen = SaveUtils.getBooleanValueOrDefault(settingsObject, "it", true);
            graphics.fullscreen = fullscreen;

            boolean vsync = SaveUtils.getBooleanValueOrDefault(settingsObject, "pa", true);
            graphics.vsync = vsync;

            boolean animateBackgrounds = SaveUtils.getBooleanValueOrDefault(settingsObject, "dt", true);
            graphics.animateBackgrounds = animateBackgrounds;

            boolean smoothScrolling = SaveUtils.getBooleanValueOrDefault(settingsObject, "itm", true);
            graphics.smoothScrolling = smoothScrolling;

            boolean showShadows = SaveUtils.getBooleanValueOrDefault(settingsObject, "kst", true);
            graphics.showShadows = showShadows;

            boolean showGrid = SaveUtils.getBooleanValueOrDefault(settingsObject, "ct", true);
            graphics.showGrid = showGrid;

            // Unlike its neighbours, debugOverlay uses getBooleanValue with no explicit default,
            // so its fallback is whatever that getter returns for a missing label.
            boolean debugOverlay = SaveUtils.getBooleanValue(settingsObject, "ifpc");
            graphics.debugOverlay = debugOverlay;

            boolean showTooltips = SaveUtils.getBooleanValueOrDefault(settingsObject, "mm", true);
            graphics.showTooltips = showTooltips;

            boolean showMinimap = SaveUtils.getBooleanValueOrDefault(settingsObject, "omm", true);
            graphics.showMinimap = showMinimap;

            int maxParticles = SaveUtils.getIntValueOrDefault(settingsObject, "mmo", 25);
            graphics.maxParticles = maxParticles;

            int maxSounds = SaveUtils.getIntValueOrDefault(settingsObject, "ommo", 25);
            graphics.maxSounds = maxSounds;

            boolean showFps = SaveUtils.getBooleanValueOrDefault(settingsObject, "ut", true);
            graphics.showFps = showFps;

            int brightness = SaveUtils.getIntValueOrDefault(settingsObject, "ab", 35);
            graphics.setBrightness(brightness);

            boolean showHealthBars = SaveUtils.getBooleanValueOrDefault(settingsObject, "b", true);
            graphics.showHealthBars = showHealthBars;

            boolean showDamageNumbers = SaveUtils.getBooleanValueOrDefault(settingsObject, "g", true);
            graphics.showDamageNumbers = showDamageNumbers;

            boolean showTutorial = SaveUtils.getBooleanValueOrDefault(settingsObject, "dl", true);
            graphics.showTutorial = showTutorial;

            int languageIndex = SaveUtils.getIntValueOrDefault(settingsObject, "srs", 0);
            graphics.languageIndex = languageIndex;
            // Out-of-range language indexes reset to 0: 5 becomes 0, -1 becomes 0, and 0, 1 and 2
            // stay as read.
            if (graphics.languageIndex < 0 || graphics.languageIndex > 2)
            {
                graphics.languageIndex = 0;
            }
            boolean colorBlind = SaveUtils.getBooleanValueOrDefault(settingsObject, "pu", false);
            graphics.colorBlind = colorBlind;

            boolean showCoordinates = SaveUtils.getBooleanValueOrDefault(settingsObject, "lrs", true);
            graphics.showCoordinates = showCoordinates;

            boolean showLighting = SaveUtils.getBooleanValueOrDefault(settingsObject, "lsi", true);
            graphics.showLighting = showLighting;

            boolean highContrast = SaveUtils.getBooleanValueOrDefault(settingsObject, "pcs", false);
            graphics.highContrast = highContrast;

            boolean showFloatingText = SaveUtils.getBooleanValueOrDefault(settingsObject, "re", true);
            graphics.showFloatingText = showFloatingText;

            int tooltipDelay = SaveUtils.getIntValueOrDefault(settingsObject, "rdm", 5);
            graphics.tooltipDelay = tooltipDelay;

            int shadowQuality = SaveUtils.getIntValueOrDefault(settingsObject, "hb", 0);
            graphics.shadowQuality = shadowQuality;
        }
        PlayerStats stats = settings.statistics;
        q statsLike = globalState.u("stats");
        // loadStats returns early when either argument is null, so a missing "stats" section
        // leaves the stats untouched.
        loadStats(stats, statsLike);

        AchievementTracker achievementTrackerState = settings.levelLayout;
        k achievementTrackerJLA = globalState.t("am");
        // A missing or empty achievement list skips the whole block, including rebuildDisplayList.
        if (achievementTrackerJLA != null && achievementTrackerJLA.size() != 0)
        {
            int achievementCount = achievementTrackerJLA.size();
            for (int achievementIndex = 0; achievementIndex < achievementCount; ++achievementIndex)
            {
                q achievementObject = achievementTrackerJLA.t(achievementIndex).d();
                String achievementId = SaveUtils.getStringValue(achievementObject, "id");
                if (achievementId != null)
                {
                    // Each saved id is matched only against the remaining list, so an id repeated
                    // in the save finds nothing the second time, because the first match removed
                    // it, and is logged as not found.
                    List<Unlockable> remainingAchievements = achievementTrackerState.remaining;
                    int remainingAchievementCount = remainingAchievements.size();
                    Unlockable foundAchievement = null;
                    int remainingAchievementIndex = 0;

                    // This is a linear scan that takes the first achievement whose key equals the
                    // saved id; comparison is case-sensitive through String.equals.
                    while (remainingAchievementIndex < remainingAchievementCount)
                    {
                        Unlockable achievement = remainingAchievements.get(remainingAchievementIndex);
                        String key = achievement.key;
                        if (achievementId.equals(key))
                        {
                            foundAchievement = achievement;
                            break;
                        }
                        ++remainingAchievementIndex;
                    }
                    if (foundAchievement != null)
					{
						foundAchievement.unlocked = true;
						int seenValue = SaveUtils.getIntValue(achievementObject, "a");
						// Only the value 1 marks an achievement as seen; buildGlobalSave writes
						// exactly 1 or omits the entry.
						foundAchievement.seen = seenValue == 1;
						if (!foundAchievement.unlocked)
						{
							LayoutUtil.logBuilderValue(LayoutUtil.newMessage("AchievementManager.initializeAchievementFromSave() Achievement is not obtained! id="), foundAchievement.key);
						}
						else
						{
							// Removing the achievement from remaining keeps later entries, and
							// later unlock checks over that list, from matching it again.
							boolean removed = achievementTrackerState.remaining.remove(foundAchievement);
							if (!removed)
							{
								LayoutUtil.logBuilderValue(LayoutUtil.newMessage("AchievementManager.initializeAchievementFromSave() Failed to remove achievement from unachieved list. id="), foundAchievement.key);
							}
							// Unlocked but unseen achievements are added to the unlocked list. The
							// loop after the notification counters skips them, because their
							// onUnlock runs only when seen.
							if (!foundAchievement.seen)
							{
								achievementTrackerState.unlocked.add(foundAchievement);
							}
						}
					}
                    else
                    {
                        String message = LayoutUtil.concatMessage("AchievementManagerSave.loadAchievementState() Failed to find achievement: ", achievementId);
                        SaveUtils.logError(message);
                    }
                }
                else
                {
                    SaveUtils.logError("AchievementManagerSave.loadAchievementState() No ID field.");
                }
            }
            // The display list is rebuilt once after all entries are processed rather than per
            // achievement.
            achievementTrackerState.rebuildDisplayList();
        }
        NotificationList notificationList = settings.notifications;
        q pmObject = globalState.u("pm");
        // If the notification list is null or "pm" is absent, every counter keeps its current
        // value.
        if (notificationList != null && pmObject != null)
        {
            long pendingEvents = SaveUtils.getLongValue(pmObject, "pe");
            notificationList.pendingEvents = pendingEvents;

            long pendingSpawns = SaveUtils.getLongValue(pmObject, "ps");
            notificationList.pendingSpawns = pendingSpawns;

            long Bd = SaveUtils.getLongValue(pmObject, "Bd");
            notificationList.bossDefeats = Bd;

            long Bm = SaveUtils.getLongValue(pmObject, "Bm");
            notificationList.bossMedals = Bm;

            long Bc = SaveUtils.getLongValue(pmObject, "Bc");
            notificationList.bossCaptures = Bc;

            long Bo = SaveUtils.getLongValue(pmObject, "Bo");
            notificationList.bossOrbs = Bo;

            long Bor = SaveUtils.getLongValue(pmObject, "Bor");
            notificationList.bossRewards = Bor;

            long Bit = SaveUtils.getLongValue(pmObject, "Bit");
            long bossItemCount;

            // Without a "Bit" count, the item count is the sum of the separate counters.
            if (Bit == 0L)
            {
                // Example: with "Bit" at 0 and "Bco" 2, "Bun" 1, "Br" 0, "Bh" 3 and "Ba" 1,
                // bossItems becomes 7. When "Bit" is non-zero these labels are not read.
                long Bco = SaveUtils.getLongValue(pmObject, "Bco");
                bossItemCount = Bit + Bco;
                long Bun = SaveUtils.getLongValue(pmObject, "Bun");
                bossItemCount += Bun;
                long Br = SaveUtils.getLongValue(pmObject, "Br");
                bossItemCount += Br;
                long Bh = SaveUtils.getLongValue(pmObject, "Bh");
                bossItemCount += Bh;
                long Ba = SaveUtils.getLongValue(pmObject, "Ba");
                bossItemCount += Ba;
            }
            else
            {
                bossItemCount = Bit;
            }
            notificationList.bossItems = bossItemCount;

            long Blcm = SaveUtils.getLongValue(pmObject, "Blcm");
            notificationList.bossLootCoins = Blcm;

            long Blch = SaveUtils.getLongValue(pmObject, "Blch");
            notificationList.bossLootChests = Blch;

            long Bad = SaveUtils.getLongValue(pmObject, "Bad");
            notificationList.bossAdventures = Bad;

            long Blg = SaveUtils.getLongValue(pmObject, "Blg");
            notificationList.bossLegendary = Blg;

            long Bqc = SaveUtils.getLongValue(pmObject, "Bqc");
            notificationList.bossQuestCount = Bqc;

            long Bbm = SaveUtils.getLongValue(pmObject, "Bbm");
            notificationList.bossBestMoves = Bbm;

            long Bch = SaveUtils.getLongValue(pmObject, "Bch");
            notificationList.bossChallenges = Bch;

            long Bft = SaveUtils.getLongValue(pmObject, "Bft");
            notificationList.bossFastTravel = Bft;

            int dayCount = SaveUtils.getIntValue(pmObject, "d");
            notificationList.dayCount = dayCount;

            int moveCount = SaveUtils.getIntValue(pmObject, "m");
            notificationList.moveCount = moveCount;

            int castleCount = SaveUtils.getIntValue(pmObject, "c");
            notificationList.castleCount = castleCount;

            int outpostCount = SaveUtils.getIntValue(pmObject, "o");
            notificationList.outpostCount = outpostCount;

            int orbCount = SaveUtils.getIntValue(pmObject, "or");
            notificationList.orbCount = orbCount;

            int itemCount = SaveUtils.getIntValue(pmObject, "it");
            notificationList.itemCount = itemCount;

            int lootCoinCount = SaveUtils.getIntValue(pmObject, "lcm");
            notificationList.lootCoinCount = lootCoinCount;

            int lootChestCount = SaveUtils.getIntValue(pmObject, "lch");
            notificationList.lootChestCount = lootChestCount;

            int adventureCount = SaveUtils.getIntValue(pmObject, "ad");
            notificationList.adventureCount = adventureCount;

            int legendaryCount = SaveUtils.getIntValue(pmObject, "lg");
            notificationList.legendaryCount = legendaryCount;

            int questCount = SaveUtils.getIntValue(pmObject, "qc");
            notificationList.questCount = questCount;

            int bossMoveCount = SaveUtils.getIntValue(pmObject, "bm");
            notificationList.bossMoveCount = bossMoveCount;

            int challengeCount = SaveUtils.getIntValue(pmObject, "ch");
            notificationList.challengeCount = challengeCount;

            int fastTravelCount = SaveUtils.getIntValue(pmObject, "ft");
            notificationList.fastTravelCount = fastTravelCount;
        }
        // flush runs whether or not "pm" was present; it is reached with notificationList
        // dereferenced even when the block above was skipped.
        notificationList.flush();
        // After achievements are restored, onUnlock on each levelModel runs for every definition
        // that is both unlocked and seen. That includes ones unlocked before this load, so their
        // effects are applied against the context before upgrades load.
        List<Unlockable> unlockables = achievementTrackerState.definitions;
        int unlockableCount = unlockables.size();
        int unlockableIndex = 0;

        while (unlockableIndex < unlockableCount)
        {
            Unlockable unlockable = unlockables.get(unlockableIndex);
            if (unlockable.unlocked)
            {
                if (unlockable.seen)
                {
                    unlockable.levelModel.onUnlock(context);
                }
            }
            ++unlockableIndex;
        }
        UpgradeList upgrades = settings.questState;
        k upgradesJA = globalState.t("ppu");
        // Upgrades load after achievement effects; a null "ppu" array returns immediately and
        // leaves every upgrade as it is.
        loadUpgradeState(context, upgrades, upgradesJA);
        k valuesJA = globalState.t("v");
        // Global values are resolved with getStat by the "i" id. Unknown ids are logged and
        // skipped, so a save holding a removed stat still loads the rest.
        if (valuesJA != null)
        {
            int valueCount = valuesJA.size();
            for (int valueIndex = 0; valueIndex < valueCount; ++valueIndex)
            {
                q valueObject = valuesJA.t(valueIndex).d();
                String id = SaveUtils.getStringValue(valueObject, "i");
                StatRegistry statsTracker = context.statsTracker;
                Stat stat = statsTracker.getStat(id);
                if (stat == null)
                {
                    String message = "ValuesSave.loadGlobalValueState() Failed to find global value id=";
                    LayoutUtil.logValue(message, id);
                }
                else
                {
                    setValueState(valueObject, stat);
                }
            }
        }
    }

    /**
     * Restores each saved upgrade entry in order. A null id is logged and skipped. A known id gets
     * its unlock flag and level set outright, then its cost recalculated and onUnlock run. An
     * unknown id is looked up in the rename table and passed to applyOldPrestigeUpgrade; an id
     * found in neither place is dropped without a log.
     */
    public static void loadUpgradeState(GameContext context, UpgradeList upgrades, k upgradesJA)
    {
        if (upgradesJA == null)
        {
            return;
        }
        int count = upgradesJA.size();
        for (int index = 0; index < count; ++index)
        {
            q upgradeJO = upgradesJA.t(index).d();
            String upgradeId = SaveUtils.getStringValue(upgradeJO, "id");
            int purchaseCount = SaveUtils.getIntValue(upgradeJO, "c");
            // Any "v" above 0 means unlocked, matching the 1 that buildUpgradeState writes; a
            // missing or zero value leaves it locked.
            int unlocked = SaveUtils.getIntValue(upgradeJO, "v");
            if (upgradeId == null)
            {
                SaveUtils.logError("UpgradeCollectionSave.loadUpgradeState() Upgrade ID is null");
                continue;
            }
            Upgrade upgrade = upgrades.findByName(upgradeId);
            if (upgrade != null)
            {
                boolean enabled = unlocked > 0;
                upgrade.unlocked = enabled;
                // The level is assigned directly, so it can go down. applyOldPrestigeUpgrade, by
                // contrast, only ever raises it.
                upgrade.level = purchaseCount;
                upgrade.recalculateCost();
                upgrade.onUnlock(context);
                continue;
            }
            // Ids of old prestige upgrades map to the ids of the upgrades that replaced them.
            String oldId = null;
            String id = upgradeId;
            // The null check above is required before this switch, since switching on a null
            // String throws NullPointerException.
            switch (id)
            {
                case "PH2_per_orb":
                    oldId = "h2_per_orb_p1";
                    break;
                case "PH6_chance_percent":
                    oldId = "h6_percent_p1";
                    break;
                case "heroism6_prestige":
                    oldId = "h6prestige";
                    break;
                case "PH5_chance_percent":
                    oldId = "h5_percent_p1";
                    break;
                case "heroism5_prestige":
                    oldId = "h5prestige";
                    break;
                case "heroism4_prestige":
                    oldId = "h4prestige";
                    break;
                case "PH4_per_orb":
                    oldId = "h4_per_orb_p1";
                    break;
                case "PH4_chance_percent":
                    oldId = "h4_percent_p1";
                    break;
                case "heroism3_prestige":
                    oldId = "h3prestige";
                    break;
                case "heroism2_prestige":
                    oldId = "h2prestige";
                    break;
                case "heroism1_prestige":
                    oldId = "h1prestige";
                    break;
                case "PH3_chance_percent":
                    oldId = "h3_percent_p1";
                    break;
                case "PH6_per_orb":
                    oldId = "h6_per_orb_p1";
                    break;
                case "PH1_per_orb":
                    oldId = "h1_per_orb_p1";
                    break;
                case "PH2_chance_percent":
                    oldId = "h2_percent_p1";
                    break;
                case "PH1_chance_percent":
                    oldId = "h1_percent_p1";
                    break;
                case "PH3_per_orb":
                    oldId = "h3_per_orb_p1";
                    break;
                case "PH5_per_orb":
                    oldId = "h5_per_orb_p1";
                    break;
                default:
                    break;
            }
            // The default case leaves oldId null, so ids outside the table are ignored here.
            if (oldId != null)
            {
                applyOldPrestigeUpgrade(context, upgrades, purchaseCount, oldId);
            }
        }
    }

    /**
     * Restores values into statsTracker.localStats, looking each up with findStat. A null or empty
     * id skips the lookup and is logged as not found. Matched stats are set through setValueState,
     * and unmatched ones are skipped, so the loop continues past bad entries.
     */
    public static void loadValueState(GameContext context, k statsJA)
    {
        if (statsJA == null)
        {
            return;
        }
        int count = statsJA.size();
        for (int index = 0; index < count; ++index)
        {
            q valueJO = statsJA.t(index).d();
            String id = SaveUtils.getStringValue(valueJO, "i");
            StatRegistry statsTracker = context.statsTracker;
            Stat stat;
            if (id != null && !id.isEmpty())
            {
                stat = statsTracker.findStat(id, statsTracker.localStats);
            }
            else
            {
                stat = null;
            }
            if (stat == null)
            {
                String message = "ValuesSave.loadValueState() Failed to find value id=";
                LayoutUtil.logValue(message, id);
            }
            else
            {
                setValueState(valueJO, stat);
            }
        }
    }

    /**
     * Sets uiButtonD.nightlyEnabled from "nl"; a null state leaves the flag unchanged.
     */
    public static void loadNightlyFlag(GameContext context, q nightlyState)
    {
        if (nightlyState == null)
        {
            return;
        }
        boolean enabled = SaveUtils.getBooleanValue(nightlyState, "nl");
        context.uiButtonD.nightlyEnabled = enabled;
    }

    /**
     * Rebuilds and enters a dungeon floor from the state buildDungeonState wrote. Nothing is
     * entered when the state is null, when "D" is missing or when the feature type id is unknown;
     * the id failure is logged. When a floor is built, CaveGenerator.enterDungeon receives it
     * together with the "GL" index.
     */
    public static void loadDungeonState(GameContext context, q saveState)
    {
        if (saveState == null)
        {
            return;
        }
        int groupIndex = SaveUtils.getIntValue(saveState, "GL");
        q tileMap = saveState.u("D");
        DungeonFloor floor = null;
        if (tileMap != null)
        {
            long seed = SaveUtils.getLongValue(tileMap, "S");
            int levelCount = SaveUtils.getIntValue(tileMap, "NL");
            int floorTypeId = SaveUtils.getIntValue(tileMap, "FT");
            Point overworldOrigin = new Point();
            k overworldOriginJO = tileMap.t("OO");
            GameSaveSerializer.readGridSizeFromJson(overworldOrigin, overworldOriginJO);
            Point portalOrigin;
            // When "PO" is present it fills a separate Point. When it is absent, portalOrigin is
            // the same Point object as overworldOrigin, so a change to one through the floor is
            // seen through the other.
            if (tileMap.w("PO"))
            {
                portalOrigin = new Point();
                overworldOriginJO = tileMap.t("PO");
                GameSaveSerializer.readGridSizeFromJson(portalOrigin, overworldOriginJO);
            }
            else
            {
                String message = "WorldGridSave.loadDungeonState() No portal origin, using overland origin.";
                SaveUtils.logError(message);
                portalOrigin = overworldOrigin;
            }
            MapFeatureType featureType = MapFeatureType.fromId(floorTypeId);
            if (featureType == null)
            {
                String message = "WorldGridSave.loadDungeonState() Failed to lookup map feature type code: ";
                LayoutUtil.logIntValue(message, floorTypeId);
            }
            else
            {
                // The source location comes from the grid cell at the overworld origin in
                // entityGroupA, so that world grid must already be loaded before this runs.
                MapLocation source = context.entityGroupA.getGridAtCell(overworldOrigin).location;
                GridSettings settings = GridSettings.defaultSettings;
                // Grid settings are not saved; every restored floor uses
                // GridSettings.defaultSettings, so a change to those defaults also changes how
                // saved dungeons rebuild.
                floor = new DungeonFloor(settings, featureType, source, levelCount, seed, overworldOrigin, portalOrigin);
            }
        }
        if (floor != null)
        {
            CaveGenerator.enterDungeon(context, floor, groupIndex);
        }
    }

    /**
     * Reads the summary written by buildSaveMetadata. Party entries with an id are resolved to a
     * class through CharacterClasses.findByName, then through companion classes. An entry whose id
     * matches neither is logged and dropped, while an entry with no id is kept with a null slot.
     * Example: entries for a known class, an unknown id and no id give two slots.
     */
    public static SaveSummary parseSaveMetadata(q metadata)
    {
        SaveSummary summary = new SaveSummary();
        String saveId = SaveUtils.getStringValue(metadata, "saveId");
        summary.saveId = saveId;
        long createdAt = SaveUtils.getLongValue(metadata, "quests");
        summary.createdAt = createdAt;
        long updatedAt = SaveUtils.getLongValue(metadata, "deaths");
        summary.updatedAt = updatedAt;
        long saveDateMillis = SaveUtils.getLongValue(metadata, "date");
        // The long from "date" is read as epoch milliseconds, mirroring getTime in
        // buildSaveMetadata.
        Date saveDate = new Date(saveDateMillis);
        summary.saveDate = saveDate;
        long diskSize = SaveUtils.getLongValue(metadata, "millis");
        summary.diskSize = diskSize;
        long playTime = SaveUtils.getLongValue(metadata, "pv");
        summary.playTime = playTime;
        k partyArray = metadata.t("partyMembers");
        if (partyArray != null)
        {
            int partyCount = partyArray.size();
            for (int partyIndex = 0; partyIndex < partyCount; ++partyIndex)
            {
                q partyMember = partyArray.t(partyIndex).d();
                SaveSlot descriptor = null;
                SaveSlot description = new SaveSlot();
                int level = SaveUtils.getIntValue(partyMember, "level");
                description.index = level;
                String id = SaveUtils.getStringValue(partyMember, "id");
                if (id != null)
                {
                    CharacterClass classDefinition = CharacterClasses.findByName(id);
                    if (classDefinition == null)
                    {
                        int companionIndex = 0;

                        // Fall back to the class of a companion with a matching class id.
                        while (true)
                        {
                            // The fallback scans CompanionRegistry.all in order and compares class
                            // ids with equalsIgnoreCase, taking the first companion whose class id
                            // matches.
                            CompanionRecord[] companions = CompanionRegistry.all;
                            if (companionIndex < companions.length)
                            {
                                String idName = companions[companionIndex].classDefinition.classId;
                                if (id.equalsIgnoreCase(idName))
                                {
                                    classDefinition = companions[companionIndex].classDefinition;
                                    break;
                                }
                                ++companionIndex;
                            }
                            else
                            {
                                classDefinition = null;
                                break;
                            }
                        }
                        if (classDefinition == null)
                        {
                            String message = "SaveMetadataState.loadPartyMemberSummary() Failed to find character class with ID: ";
                            LayoutUtil.logValue(message, id);
                        }
                        else
                        {
                            description.slot = classDefinition;
                            descriptor = description;
                        }
                    }
                    else
                    {
                        description.slot = classDefinition;
                        descriptor = description;
                    }
                }
                else
                {
                    descriptor = description;
                }
                if (descriptor != null)
                {
                    summary.entries.add(descriptor);
                }
            }
        }
        return summary;
    }

    /**
     * Overwrites each stats field from its label, returning early if either argument is null. Play
     * time, monsters killed and item monster kills go through their counters' set. Idle time and
     * max monster level go through setters, and the max monster death counter is only ever raised.
     */
    public static void loadStats(PlayerStats stats, q statsJO)
    {
        if (statsJO == null)
        {
            return;
        }
        if (stats == null)
        {
            return;
        }
        long playTimeCounter = SaveUtils.getLongValue(statsJO, "pd");
        stats.playTimeCounter.set(playTimeCounter);
        long mindCount = SaveUtils.getLongValue(statsJO, "mind");
        stats.mindCount = mindCount;
        long totalKillCount = SaveUtils.getLongValue(statsJO, "tk");
        stats.totalKills = totalKillCount;
        long playerKillCount = SaveUtils.getLongValue(statsJO, "pk");
        stats.playerKills = playerKillCount;
        long combatKillCount = SaveUtils.getLongValue(statsJO, "ck");
        stats.combatKills = combatKillCount;
        long minionKillCount = SaveUtils.getLongValue(statsJO, "mink");
        stats.minionKills = minionKillCount;
        long rewardKeyCount = SaveUtils.getLongValue(statsJO, "rewk");
        stats.rewardKeys = rewardKeyCount;
        long bossKillCount = SaveUtils.getLongValue(statsJO, "bmk");
        stats.bossKills = bossKillCount;
        long lootCoinCount = SaveUtils.getLongValue(statsJO, "lcm");
        stats.lootCoins = lootCoinCount;
        long lootChestCount = SaveUtils.getLongValue(statsJO, "lch");
        stats.lootChests = lootChestCount;
        double healthFountains;
        // An integer "hf" takes precedence over the double "H": with "hf" 4 and "H" 2.5 the result
        // is 4.0, widened from long. The same rule holds for "ef"/"E" and "gf"/"GF".
        if (SaveUtils.hasValue(statsJO, "hf"))
        {
            healthFountains = SaveUtils.getLongValue(statsJO, "hf");
        }
        else
        {
            healthFountains = SaveUtils.getDoubleValue(statsJO, "H");
        }
        stats.healthFountains = healthFountains;
        double elixirFountainsD;
        if (SaveUtils.hasValue(statsJO, "ef"))
        {
            elixirFountainsD = SaveUtils.getLongValue(statsJO, "ef");
        }
        else
        {
            elixirFountainsD = SaveUtils.getDoubleValue(statsJO, "E");
        }
        stats.elixirFountains = elixirFountainsD;
        double goldFountainsD;
        if (SaveUtils.hasValue(statsJO, "gf"))
        {
            goldFountainsD = SaveUtils.getLongValue(statsJO, "gf");
        }
        else
        {
            goldFountainsD = SaveUtils.getDoubleValue(statsJO, "GF");
        }
        stats.goldFountains = goldFountainsD;
        long monstersKilledCount = SaveUtils.getLongValue(statsJO, "mks");
        stats.monstersKilledCounter.set(monstersKilledCount);
        long monsterCritKillCount = SaveUtils.getLongValue(statsJO, "mcrk");
        stats.monsterCritKills = monsterCritKillCount;
        long hallOfFameCount = SaveUtils.getLongValue(statsJO, "hof");
        stats.hallOfFame = hallOfFameCount;
        long itemsSoldCount = SaveUtils.getLongValue(statsJO, "is");
        stats.itemsSold = itemsSoldCount;
        long itemsPurchasedCount = SaveUtils.getLongValue(statsJO, "ip");
        stats.itemsPurchased = itemsPurchasedCount;
        long bonusLootCount = SaveUtils.getLongValue(statsJO, "bl");
        stats.bonusLoot = bonusLootCount;
        long shopLootCount = SaveUtils.getLongValue(statsJO, "sl");
        stats.shopLoot = shopLootCount;
        long potionLootCount = SaveUtils.getLongValue(statsJO, "pl");
        stats.potionLoot = potionLootCount;
        long chestLootCount = SaveUtils.getLongValue(statsJO, "cl");
        stats.chestLoot = chestLootCount;
        long challengeLootCount = SaveUtils.getLongValue(statsJO, "chl");
        stats.challengeLoot = challengeLootCount;
        long lootBoxCount = SaveUtils.getLongValue(statsJO, "lb");
        stats.lootBoxes = lootBoxCount;
        long lootScrollCount = SaveUtils.getLongValue(statsJO, "ls");
        stats.lootScrolls = lootScrollCount;
        long lootPotionCount = SaveUtils.getLongValue(statsJO, "lp");
        stats.lootPotions = lootPotionCount;
        long lootCount = SaveUtils.getLongValue(statsJO, "lc");
        stats.lootCount = lootCount;
        long attemptsCount = SaveUtils.getLongValue(statsJO, "a");
        stats.attempts = attemptsCount;
        long questsCompletedCount = SaveUtils.getLongValue(statsJO, "q");
        stats.questsCompleted = questsCompletedCount;
        long infernoFloorsCount = SaveUtils.getLongValue(statsJO, "if");
        stats.infernoFloors = infernoFloorsCount;
        long doorsOpenedCount = SaveUtils.getLongValue(statsJO, "do");
        stats.doorsOpened = doorsOpenedCount;
        long challengesCount = SaveUtils.getLongValue(statsJO, "ch");
        stats.challenges = challengesCount;
        long legendaryLootCount = SaveUtils.getLongValue(statsJO, "Lg");
        stats.legendaryLoot = legendaryLootCount;
        long fastTravels = SaveUtils.getLongValue(statsJO, "ft");
        stats.fastTravels = fastTravels;
        long adventures = SaveUtils.getLongValue(statsJO, "ad");
        stats.adventures = adventures;
        long resurrections = SaveUtils.getLongValue(statsJO, "re");
        stats.resurrections = resurrections;
        long revenges = SaveUtils.getLongValue(statsJO, "rve");
        stats.revenges = revenges;
        long idleTimeDays = SaveUtils.getLongValue(statsJO, "idl");
        stats.setIdleTime(idleTimeDays);
        long mml = SaveUtils.getLongValue(statsJO, "mml");
        stats.setMaxMonsterLevel(mml);
        long mmdk = SaveUtils.getLongValue(statsJO, "mmdk");
        // The saved value only raises the counter: a current 10 with a saved 7 stays 10, while a
        // saved 12 sets it to 12.
        if (stats.maxMonsterDeathCounter.get() < mmdk)
        {
            stats.maxMonsterDeathCounter.set(mmdk);
        }
        long imdk = SaveUtils.getLongValue(statsJO, "imdk");
        stats.itemMonsterKillsCounter.set(imdk);
    }

    /**
     * Writes the "v" entry into the stat's field, choosing the getter and cast from getType. The
     * type must agree with the stat's runtime class or the cast throws. An unknown type is logged
     * and leaves the stat unchanged.
     */
    public static void setValueState(q valueJO, Stat val)
    {
        StatType valueType = val.getType();
        if (valueType == StatType.INTEGER)
        {
            int value = SaveUtils.getIntValue(valueJO, "v");
            ((IntStat) val).value = value;
        }
        else if (valueType == StatType.FLOAT)
        {
            float floatValue = SaveUtils.getFloatValue(valueJO, "v");
            ((FloatStat) val).value = floatValue;
        }
        else if (valueType == StatType.BOOLEAN)
        {
            boolean boolValue = SaveUtils.getBooleanValue(valueJO, "v");
            ((BooleanStat) val).value = boolValue;
        }
        else if (valueType == StatType.LONG)
        {
            long longValue = SaveUtils.getLongValue(valueJO, "v");
            ((LongStat) val).value = longValue;
        }
        else if (valueType == StatType.DOUBLE)
        {
            double doubleValue = SaveUtils.getDoubleValue(valueJO, "v");
            ((DoubleStat) val).value = doubleValue;
        }
        else
        {
            String message = "ValuesSave.setValueStateInternal() Unknown value type: ";
            SaveUtils.logError(message + valueType);
        }
    }

    /**
     * Adds each entry of valuesJA to values without clearing them first, so existing strings
     * remain and duplicates collapse. valuesJA must be non-null, since size is called on it with
     * no check.
     */
    public static void loadStringSet(Set<String> values, k valuesJA)
    {
        int count = valuesJA.size();
        for (int index = 0; index < count; ++index)
        {
            String key = valuesJA.t(index).n();
            values.add(key);
        }
    }

}
