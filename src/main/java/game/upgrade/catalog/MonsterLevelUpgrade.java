/*
 * Upgrade that raises the global monster level by one and at once levels up the existing
 * characters on the overland layer, and on the dungeon layer too while the game is not flagged
 * ready. getIntValue encodes why a purchase is blocked. Both isAvailable and getDetail read it, so
 * the block and its localized explanation stay in step.
 */
package game.upgrade.catalog;

import game.core.Game;
import app.stats.speed.GrowthCurve;
import app.action.CharacterCreationLogic;
import ai.monster.behavior.Behavior;
import app.map.grid.Layer;
import app.stats.IntStat;
import c.d.a.l0.upgrade.AlwaysVisibleCondition;
import app.save2.SaveUtils;
import app.dungeon.gen.CaveGenerator;

import com.solnevan.heroism.sprite.Sprite;

public class MonsterLevelUpgrade extends BaseUpgrade {

    @Override
    public void applyEffect(Game game) {
        IntStat monsterLevel = game.statsTracker.monsterLevel;
        // The level is read before the increase, so the visitor receives the old value: going from
        // 4 to 5 passes 4.
        int level = monsterLevel.value;
        monsterLevel.increase(1);
        SaveUtils.logInfo("Leveling up all monsters");
        Behavior behavior = CharacterCreationLogic.defaultBehavior;
        SaveUtils.logInfo("CharacterCreationLogic.levelUpAllMonstersAtLevel(" + level + ") [Overland]");
        Layer overland = game.overlandLayer;
        CharacterCreationLogic.LevelUpVisitor visitor = CharacterCreationLogic.levelUpVisitor;
        // The visitor is a shared static instance, so its game and level fields are set again
        // before every traversal instead of relying on earlier values.
        visitor.game = game;
        visitor.level = level;
        CaveGenerator.forEachCharacter(overland, visitor);
        if (!game.ready) {
            SaveUtils.logInfo("CharacterCreationLogic.levelUpAllMonstersAtLevel(" + level + ") [Dungeon level]");
            Layer dungeon = game.dungeonLayer;
            visitor.game = game;
            visitor.level = level;
            CaveGenerator.forEachCharacter(dungeon, visitor);
        }
    }

    @Override
    public String getDetail(Game game) {
        int state = getIntValue(game);
        // Reasons 1 and 2 map to localized text, which is empty if missing. Any other value,
        // including 0, yields null, meaning there is no detail to show.
        if (state == 1) {
            String text = game.scheduler.localizer.getText("upgrade_grid_monster_level_reason_party_level");
            if (text == null) {
                return "";
            }
            return text;
        } else if (state != 2) {
            return null;
        } else {
            String text2 = game.scheduler.localizer.getText("upgrade_grid_monster_level_reason_unlock_guardian_dungeon");
            if (text2 == null) {
                return "";
            }
            return text2;
        }
    }

    // 0 when the upgrade may be bought, otherwise the reason it is blocked.
    @Override
    public int getIntValue(Game game) {
        int partyLevel = game.levelBuilder.level;
        // The party-level block is checked first, so it wins when both limits apply: with party
        // level 10 and monster level 10 this returns 1 whatever the dungeon state.
        if (game.statsTracker.monsterLevel.value >= partyLevel) {
            return 1;
        }
        // Until tier five is reached, the monster level is also capped by
        // CaveGenerator.maxDiceRoll of the current dungeon level; after tier five only the
        // party-level cap applies.
        if (!CaveGenerator.hasReachedTierFive(game) && game.statsTracker.monsterLevel.value >= CaveGenerator.maxDiceRoll(game.statsTracker.dungeonLevel.value)) {
            return 2;
        }
        return 0;
    }

    @Override
    public int getCurrentValue(Game game) {
        return game.statsTracker.monsterLevel.value;
    }

    @Override
    public void onUnlock(Game game) {
        int level = this.level;
        if (level > 0) {
            game.statsTracker.monsterLevel.increase(level);
        }
    }

    public MonsterLevelUpgrade(String name, int index, int maxLevel, int step, GrowthCurve curve, Sprite sprite) {
        super(name, "upgrade_grid_monster_level_title", "upgrade_grid_monster_level_value", index, maxLevel, step, curve, sprite, new AlwaysVisibleCondition());
    }

    @Override
    public boolean isAvailable(Game game) {
        // A non-zero block reason rules the upgrade out before the base checks run.
        if (getIntValue(game) != 0) {
            return false;
        }
        return super.isAvailable(game);
    }
}
