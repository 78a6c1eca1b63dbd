/*
 * Rewrites a minion's battle state for a given level from its description's growth stats, then
 * creates or upgrades its special attack. If the minion has no description, it logs an error and
 * returns without changing anything.
 */
package game.level.spawn;

import game.core.GameContext;
import app.dungeon.gen.CaveGenerator;
import game.attack.Attack;
import game.attack.AttackFactory;
import c.d.a.l0.character.Creature;
import app.battle.timer.BattleState;
import c.d.a.l0.character.classes.CharacterStats;
import app.save2.SaveUtils;

public class MinionLevelUp implements Effect {
    @Override
    public void apply(GameContext game, Creature minion, int minionLevel) {
        BattleState battle = minion.getBattleState();

        MinionDescription ownerClass = minion.getMinionDescription();
        if (ownerClass == null) {
            SaveUtils.logError("CCL.levelUpMinion() null minion description.");
            return;
        }

        battle.second = minionLevel;

        // Adds one point per level past the first, so level 5 gives a bonus of 4 and level 1 uses
        // the growth values unchanged.
        int levelBonus = (int) ((minionLevel - 1) * 1f);
        CharacterStats gains = ownerClass.growth;
        battle.initCounter().value = gains.strength + levelBonus;
        battle.counters().value = gains.dexterity + levelBonus;
        battle.healthCounter().value = gains.intelligence + levelBonus;
        battle.rangeCounter().value = gains.vitality + levelBonus;
        battle.finalCounter().value = gains.wisdom + levelBonus;
        battle.moveCounter().value = levelBonus + 0;

        battle.damage().setValue(CaveGenerator.simulateGoldDrops(minionLevel, 4));
        battle.rangeMod().setValue(CaveGenerator.simulateGemDrops(minionLevel, 4));

        // Must come after the finalCounter assignment above, because the tempo is derived from the
        // wisdom-based value just stored there.
        int scaledWisdom = SaveUtils.getScaledCost(battle.finalCounter().getValue(game));
        battle.tempo().setValue(scaledWisdom);

        // Resolved only after tempo is set, so that first reflects this level's value.
        battle.first = battle.tempo().resolve(game, minion);

        // level up the minion's special ability
        AttackFactory attackLevelFactory = ownerClass.onLevelUp;
        if (attackLevelFactory != null) {
            Attack ability = minion.getActiveAction();
            // A minion without an action gets a fresh one built for this level; an existing action
            // is updated in place and then reassigned.
            if (ability == null) {
                ability = attackLevelFactory.create(game, minionLevel);
            }else {
                attackLevelFactory.applyEffect(game, minionLevel, ability);
            }
            minion.setActiveAction( ability);
        }
    }
}
