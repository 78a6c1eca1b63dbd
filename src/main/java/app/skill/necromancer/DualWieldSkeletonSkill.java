/*
 * Active skill that lets attackers able to dual wield follow each attack and hit with an offhand
 * attack. The constructor binds its cooldown, duration and toggle fields to burst stats on the
 * necromancer bonuses, and applyEffect resets burst damage and registers the skill. onAttack and
 * onHit either pass the event down the skill chain once, or, when burstFlag is on and the attacker
 * can dual wield, chain repeated pairs of main and offhand calls.
 */
package app.skill.necromancer;

import game.attack.Attack;
import app.combat.attack.HitResult;
import c.d.a.l0.character.Creature;
import app.necromancer.bonus.NecromancerBonuses;
import app.skill.ActiveSkill;
import app.skill.SkillChain;
import app.skill.SkillTree;
import app.skill.TriggerType;
import app.stats.IntStat;
import game.core.Game;

import com.solnevan.heroism.sprite.Sprite;

public class DualWieldSkeletonSkill extends ActiveSkill {

    public DualWieldSkeletonSkill(SkillTree skillTree, String skillId, String nameKey, String descriptionKey,
                                  String lockedKey, Sprite sprite, int maxLevels, int startLevel,
                                  int experiencePerLevel, int baseDuration, int baseCooldown, TriggerType triggerType) {
        super(skillTree, skillId, nameKey, descriptionKey, lockedKey, sprite, maxLevels, startLevel,
              experiencePerLevel, baseDuration, baseCooldown, triggerType);
        // After super(), these four fields point at burst stats: burstSpeed becomes
        // cooldownReducer, burstCount durationModifier, burstFlag activeToggle and burstFlagExtra
        // triggerToggle.
        NecromancerBonuses bonuses = getNecromancerBonuses();
        this.cooldownReducer = bonuses.burstSpeed;
        this.durationModifier = bonuses.burstCount;
        this.activeToggle = bonuses.burstFlag;
        this.triggerToggle = bonuses.burstFlagExtra;
    }

    @Override
    public void applyEffect(Game game) {
        IntStat burstDamage = getNecromancerBonuses().burstDamage;
        // Resets burst damage to its default on each application, dropping any earlier change to
        // its value.
        burstDamage.value = burstDamage.defaultValue;
        this.owner.addSkill(this);
        this.owner.registerSkillState(this);
    }

    @Override
    public void onAttack(Game game, Attack attack, Creature attacker, c.b.a.t.p position, SkillChain chain,
                         int attackNumber, int skipCount) {
        NecromancerBonuses bonuses = getNecromancerBonuses();
        boolean canDualWield = attacker.canDualWield();
        boolean shouldDualWield = canDualWield && bonuses.burstFlag.value;
        if (shouldDualWield) {
            // Example: burstRange.value 1 gives 2 rounds; starting from skipCount 0 the chained
            // calls use skip counts 0, 1, then 2, 3, four calls in all.
            int attackCount = bonuses.burstRange.value + 1;
            // The offhand attack is built once per call from the attacker's master and reused in
            // every round.
            Attack offhandAttack = bonuses.createOffhandAttack(attacker.getMaster());
            // Each round chains the main attack followed by the offhand attack
            for (int i = 0; i < attackCount; i++) {
                int moreSkipCount = skipCount + 1;
                chain.chainAttack(game, attack, attacker, position, skipCount, attackNumber);
                chain.chainAttack(game, offhandAttack, attacker, position, moreSkipCount, attackNumber);
                // Advancing by two keeps each chained call's skip count one higher than the call
                // before it.
                skipCount = moreSkipCount + 1;
            }
        } else {
            // Without dual wielding the attack is chained exactly once with the skip count it
            // arrived with.
            chain.chainAttack(game, attack, attacker, position, skipCount, attackNumber);
        }
    }


    /**
     * Mirrors onAttack for hits: same condition, same round count and skip-count steps, with the
     * same hitResult passed to both the main and the offhand hit.
     */
    @Override
    public void onHit(Game game, Attack attack, Creature attacker, Creature target, SkillChain chain,
                      int attackNumber, HitResult hitResult, int skipCount) {
        NecromancerBonuses bonuses = getNecromancerBonuses();
        boolean canDualWield = attacker.canDualWield();
        boolean shouldDualWield = canDualWield && bonuses.burstFlag.value;
        if (shouldDualWield) {
            int additionalHits = bonuses.burstRange.value + 1;
            Attack offhandAttack = bonuses.createOffhandAttack(attacker.getMaster());
            for (int i = 0; i < additionalHits; i++) {
                int moreSkipCount = skipCount + 1;
                chain.chainHit(game, attack, attacker, target, skipCount, attackNumber, hitResult);
                chain.chainHit(game, offhandAttack, attacker, target, moreSkipCount, attackNumber, hitResult);
                skipCount = moreSkipCount + 1;
            }
        } else {
            chain.chainHit(game, attack, attacker, target, skipCount, attackNumber, hitResult);
        }
    }
}
