/*
 * One quest reward, built as a type plus either a double amount, a long amount or an item kind,
 * depending on which constructor is used; the other fields stay zero or null. GOLD and HEROISM
 * read amountDouble, SKILL_POINT and FAST_TRAVEL_CREDITS read amount, and ITEMS uses itemKind only
 * to choose its sprite. getDescription formats localized text by type, getSprite chooses an icon,
 * and giveToPlayer applies the reward to the party or drops things at the player's position.
 */
package app.quest;

import com.solnevan.heroism.sprite.Sprite;
import game.core.Game;
import app.dungeon.gen.CaveGenerator;
import app.stats.speed.GrowthCurves;
import app.palette.OverlayColors;
import app.save2.SaveUtils;
import app.pathing.NumberFormatter;
import app.pathing.RandomUtil;
import c.d.a.l0.character.Creature;
import app.item.loot.ItemDrop;
import app.item.loot.ItemQualityTable;
import app.item.loot.ItemType2;
import app.effect.splat.FastTravelPickup;
import app.stats.StatType;

import java.util.List;

public class QuestReward {
    public final QuestRewardType type;
    public final long amount;
    public final double amountDouble;
    public final ItemType2 itemKind;

    public String getDescription(Game game) {
        // GOLD and HEROISM are the DOUBLE types in QuestRewardType, so they format amountDouble
        // with a sign here.
        if (type.valueType == StatType.DOUBLE) {
            double valueDouble = amountDouble;
            return type == QuestRewardType.ITEMS ? game.scheduler.get(type.textKey) : game.scheduler.formatSingle(type.textKey, NumberFormatter.formatSigned(valueDouble));
        }
        long valueLong = amount;
        return switch (type) {
            case GOLD, HEROISM ->
                    game.scheduler.formatSingle(type.textKey, NumberFormatter.formatSignedLong(valueLong));
            // These two format the long amount; ITEMS, the placeholder and any other type show
            // only their fixed text.
            case SKILL_POINT, FAST_TRAVEL_CREDITS -> game.scheduler.formatLong(type.textKey, valueLong);
            default -> game.scheduler.get(type.textKey);
        };
    }

    /**
     * Unlike QuestRewardType.getSprite, ITEMS shows the item kind's own sprite. If the kind is
     * null, it logs an error and falls back to the question-mark sprite.
     */
    public Sprite getSprite(Game game) {
        return switch (type) {
            case GOLD -> game.sprites.getSprite("GOLD_COIN_20");
            case HEROISM -> game.sprites.getSprite("HEROISM_00");
            case SKILL_POINT -> game.sprites.getSprite("Green Star Circle");
            case ITEMS -> {
                if (itemKind != null) {
                    yield itemKind.getSprite(game);
                }
                SaveUtils.logError("QuestReward.getSprite() Unknown reward type: " + type);
                yield game.sprites.getSprite("MONSTER_ELEMENTAL_QUESTION");
            }
            case FAST_TRAVEL_CREDITS -> game.sprites.getSprite("FAST_TRAVEL_22");
            default -> {
                SaveUtils.logError("QuestReward.getSprite() Unknown reward type: " + type);
                yield game.sprites.getSprite("MONSTER_ELEMENTAL_QUESTION");
            }
        };
    }


    // Apply this reward to the player.
    public void giveToPlayer(Game game) {
        // Used as the fallback when a lookup returns no string.
        String fxText = "";
        switch (type) {
            case GOLD:
                // The info text appears only when the option is on and the item system is off; the
                // reward itself is always applied.
                if (game.settings.infoTextOption.enabled && !game.itemSystem.enabled) {
                    String text = game.scheduler.strings.lookup("info_text_reward_gold");
                    game.fogOfWar.addEntityText(game.activeMenu, text != null ? text : fxText, OverlayColors.rewardColor);
                }
                // Reads amountDouble, so a GOLD reward built with the long constructor adds 0.
                game.levelBuilder.addGold(amountDouble);
                break;
            case HEROISM:
                if (game.settings.infoTextOption.enabled && !game.itemSystem.enabled) {
                    String text = game.scheduler.strings.lookup("info_text_reward_heroism");
                    game.fogOfWar.addEntityText(game.activeMenu, text != null ? text : fxText, OverlayColors.rewardColor);
                }
                game.levelBuilder.addHeroism(amountDouble);
                break;
            case SKILL_POINT:
                if (game.settings.infoTextOption.enabled && !game.itemSystem.enabled) {
                    String text = game.scheduler.strings.lookup("info_text_reward_skill_point");
                    game.fogOfWar.addEntityText(game.activeMenu, text != null ? text : fxText, OverlayColors.rewardColor);
                }
                List<Creature> heroes = game.levelBuilder.partyMembers;
                for (int i = 0, size = heroes.size(); i < size; ++i) {
                    // Every party member receives the full amount, cast to int; a long beyond the
                    // int range wraps.
                    heroes.get(i).getSkillPoints().add((int) amount);
                }
                break;
            case ITEMS:
                List<Creature> partyMembers = game.levelBuilder.partyMembers;
                int heroCount = partyMembers.size();
                // The count per hero is set by floor: up to 5 gives 4, 6–10 gives 10, 11–15 gives
                // 15, 16–20 gives 20, 21–30 gives 30, 31–40 gives 40, and above 40 gives 45. For
                // example, floor 12 with 3 heroes drops 45 items.
                int itemCount = 4;
                int floor = game.levelBuilder.level;
                if (floor > 5) {
                    itemCount = 10;
                    if (floor > 10) {
                        itemCount = 15;
                        if (floor > 15) {
                            itemCount = 20;
                            if (floor > 20) {
                                itemCount = 30;
                                if (floor > 30) {
                                    itemCount = 40;
                                    if (floor > 40) itemCount = 45;
                                }
                            }
                        }
                    }
                }
                for (int i = 0; i < heroCount; ++i) {
                    Creature hero = partyMembers.get(i);
                    int level = hero.levelData.level;
                    c.b.a.t.p playerPos = game.activeMenu.anchor.position;
                    ItemType2[] allowedTypes = hero.getLootTable().itemTypes;
                    for (int j = 0; j < itemCount; ++j) {
                        // Each item type is drawn uniformly from the hero's own loot table. The
                        // quality tier comes from the hero's level, not the floor, with a roll in
                        // [0, 0.25).
                        ItemType2 kind = allowedTypes[RandomUtil.nextInt(allowedTypes.length)];
                        // Each drop gets a new position object built from the player's position.
                        c.b.a.t.p dropPos = new c.b.a.t.p(playerPos);
                        double roll = Math.random() * 0.25;
                        ItemQualityTable.Tier tier = ItemQualityTable.tierFor(level);
                        ItemDrop.dropAt(game, CaveGenerator.createItem(game, level, kind, tier.distribution.pick(tier.offset, roll), null, GrowthCurves.CURVE_3, false), dropPos);
                    }
                }
                break;
            case FAST_TRAVEL_CREDITS:
                c.b.a.t.p playerPos = game.activeMenu.anchor.position;
                // One pickup is spawned per credit at the player's position; an amount of zero or
                // less spawns none.
                for (int i = 0; i < amount; ++i) {
                    FastTravelPickup.spawnAt(game, playerPos);
                }
                break;
            case PLACEHOLDER_REWARD:
                SaveUtils.logInfo("QuestReward.giveRewardToPlayer - No actual reward given for placeholder reward type.");
                break;
            default:
                break;
        }
    }

    // Constructor
    public QuestReward(QuestRewardType type, double amountDouble) {
        this.type = type;
        this.amountDouble = amountDouble;
        amount = 0;
        itemKind = null;
    }

    public QuestReward(QuestRewardType type, long amount) {
        this.type = type;
        this.amount = amount;
        amountDouble = 0;
        itemKind = null;
    }

    public QuestReward(QuestRewardType type, ItemType2 itemKind) {
        this.type = type;
        amount = 0;
        amountDouble = 0;
        this.itemKind = itemKind;
    }
}
