/*
 * Active skill that, while its active toggle is on, repeats each attack and each hit through the
 * skill chain a number of extra times taken from a stat. Both onAttack and onHit first forward the
 * event at the incoming depth. They then read the attacker's MinionStats to decide whether to
 * repeat and how often, with each repeat one depth deeper than the last. applyEffect guarantees a
 * count of at least one and registers both the skill and its state with the tree.
 */
package app.skill.fighter;

import c.b.a.t.p;
import game.core.GameContext;
import game.attack.Attack;
import c.d.a.l0.character.Creature;
import app.necromancer.bonus.MinionStats;
import app.combat.attack.HitResult;
import app.skill.ActiveSkill;
import app.skill.SkillChain;
import app.skill.SkillTree;
import app.skill.TriggerType;
import app.stats.IntStat;
import com.solnevan.heroism.sprite.Sprite;

public class FastAttackSkill extends ActiveSkill {
    public FastAttackSkill(SkillTree owner, String key,
                           String nameLocalizationKey,
                           String descriptionLocalizationKey,
                           String lockedDescriptionLocalizationKey,
                           Sprite icon,
                           int maxLevel,
                           int learnRequiresActionLevel,
                           int startLevel,
                           int baseCost,
                           int costPerLevel,
                           TriggerType type) {
        super(owner, key,
                nameLocalizationKey,
                descriptionLocalizationKey,
                lockedDescriptionLocalizationKey,
                icon,
                maxLevel,
                learnRequiresActionLevel,
                startLevel,
                baseCost,
                costPerLevel, type);
        // summonChance, the active toggle, is the flag both handlers check. minionFlying, which
        // the handlers read as the repeat count, is not bound to any slot here.
        MinionStats minionStats = getMinionStats();
        cooldownReducer = minionStats.minionStunned;
        durationModifier = minionStats.minionRooted;
        activeToggle = minionStats.summonChance;
        triggerToggle = minionStats.minionSilenced;
    }

    @Override
    public void onAttack(GameContext gameContext, Attack currentAttack, Creature attacker, p angle, SkillChain skillChain, int attackCategory, int depth) {
        // The incoming attack is chained once in every case, whether or not the skill is active.
        skillChain.chainAttack(gameContext, currentAttack, attacker, angle, depth, attackCategory);

        // While active, repeat the attack once per extra strike, each one level deeper
        MinionStats minionStats = attacker.getMinionStats();
        if (minionStats.summonChance.value) {
            // Example: at depth 2 with minionFlying 3, attacks are chained at depths 2, 3, 4 and
            // 5. A count of zero or less adds no repeats.
            int num = minionStats.minionFlying.value;
            int nextDepth = depth + 1;
            for (int i = 0; i < num; i++) {
                skillChain.chainAttack(gameContext, currentAttack, attacker, angle, nextDepth, attackCategory);
                nextDepth++;
            }
        }
    }

    @Override
    public void onHit(GameContext gameContext, Attack currentAttack, Creature attacker, Creature target, SkillChain skillChain, int attackCategory, HitResult hitResult, int depth) {
        // Mirrors onAttack for hits. The same hitResult is passed unchanged to the first call and
        // to every repeat.
        skillChain.chainHit(gameContext, currentAttack, attacker, target, depth, attackCategory, hitResult);

        MinionStats minionStats = attacker.getMinionStats();
        // The flag and the count are read from the attacker argument, not through this skill's
        // getMinionStats.
        if (minionStats.summonChance.value) {
            int num = minionStats.minionFlying.value;
            // Example: at depth 0 with a count of 2, the hit is chained at depths 0, 1 and 2.
            int nextDepth = depth + 1;
            for (int i = 0; i < num; i++) {
                skillChain.chainHit(gameContext, currentAttack, attacker, target, nextDepth, attackCategory, hitResult);
                nextDepth++;
            }
        }
    }

    @Override
    public void applyEffect(GameContext gameContext) {
        IntStat intStat = getMinionStats().minionFlying;
        // Floor of 1, so after applying there is at least one repeat whenever the toggle is on; a
        // value of 3 is kept.
        if (intStat.value < 1) {
            intStat.value = 1;
        }
        owner.addSkill(this);
        // Besides adding itself, this skill also registers its state with the tree, which none of
        // the other fighter root skills shown do.
        owner.registerSkillState(this);
    }
}
