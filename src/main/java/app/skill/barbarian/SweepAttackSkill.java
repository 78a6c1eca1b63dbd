/*
 * Active sweep-attack skill that spreads attacks and hits to nearby creatures. The constructor
 * binds cooldown, duration and toggles to the hero's dodgeBonus, blockBonus, poisonImmune and
 * fireImmune. applyEffect floors critBonus at 1 and puts the skill both in the active list and in
 * the SkillChain's skills. onAttack and onHit first pass the event down the chain, then, when the
 * source's poisonImmune flag is set, chain extra hits to the nearest creatures, up to critBonus of
 * them.
 */
package app.skill.barbarian;

import app.skill.ActiveSkill;
import app.skill.SkillChain;
import app.skill.SkillTree;
import app.skill.TriggerType;
import app.necromancer.bonus.ModifierBlock;
import app.combat.attack.HitResult;
import app.pathing.NearestTileFinder;
import app.stats.IntStat;
import game.attack.Attack;
import game.core.GameContext;
import c.d.a.l0.character.Creature;
import c.b.a.t.p;

import com.solnevan.heroism.sprite.Sprite;

public class SweepAttackSkill extends ActiveSkill {
    public SweepAttackSkill(SkillTree owner, String skillId, String displayKey, String descriptionKey, String lockedDescriptionKey, Sprite icon, int skillBonusValue, int skillBonusValueStep, int skillMaxLevel, int skillBaseDuration, int skillBaseCooldown, TriggerType triggerType) {
        super(owner, skillId, displayKey, descriptionKey, lockedDescriptionKey, icon, skillBonusValue, skillBonusValueStep, skillMaxLevel, skillBaseDuration, skillBaseCooldown, triggerType);
        // dodgeBonus, blockBonus and fireImmune are the stats changed by the coolDown,
        // activationTime and mastery children in SweepAttackSkills.
        ModifierBlock heroMana = getHeroMana();
        this.cooldownReducer = heroMana.dodgeBonus;
        this.durationModifier = heroMana.blockBonus;
        this.activeToggle = heroMana.poisonImmune;
        this.triggerToggle = heroMana.fireImmune;
    }

    @Override
    public void applyEffect(GameContext context) {
        IntStat critBonus = getHeroMana().critBonus;
        // critBonus caps the number of extra targets, so the floor of 1 means an active sweep
        // reaches at least one nearby creature when any is found.
        if (critBonus.value < 1) {
            critBonus.value = 1;
        }
        SkillTree skills = this.owner;
        skills.addSkill(this);
        // Unlike the other barbarian active skills, this one is also added to skillState.skills;
        // registerSkillState skips it if it is already there.
        skills.registerSkillState(this);
    }

    @Override
    public void onAttack(GameContext context, Attack attack, Creature source, p tile, SkillChain chain, int nestedHitCount, int baseSkillCount) {
        int i;
        // A static array owned by NearestTileFinder; collectNearest fills it and returns how many
        // entries are valid.
        Creature[] effectTypes = NearestTileFinder.collectBuffer;
        // The attack itself moves on down the chain before any extra hits are added.
        chain.chainAttack(context, attack, source, tile, baseSkillCount, nestedHitCount);
        ModifierBlock bonus = source.getModifierBlock();
        // While active, the attack also hits nearby creatures, up to the target count
        if (bonus.poisonImmune.value) {
            int maxCount = bonus.critBonus.value;
            // Searches from the source's path origin with the attack's power as an argument. null
            // means no creature is excluded from the result.
            int targetCount = NearestTileFinder.collectNearest(context, source.pathState.origin, attack.getPower(), effectTypes, null, false);
            // Both bounds apply. For example, 5 creatures found with a cap of 2 chain 2 hits, and
            // 1 found with a cap of 3 chains 1. Extra hits use HitResult.UNDETERMINED.
            for (i = 0; i < targetCount && i < maxCount; i++) {
                chain.chainHit(context, attack, source, effectTypes[i], baseSkillCount, nestedHitCount, HitResult.UNDETERMINED);
            }
        }
    }

    @Override
    public void onHit(GameContext context, Attack attack, Creature source, Creature target, SkillChain chain, int nestedHitCount, HitResult hitResult, int baseSkillCount) {
        int i;
        Creature[] effectTypes = NearestTileFinder.collectBuffer;
        // The real hit on the target goes down the chain first, keeping its own hitResult.
        chain.chainHit(context, attack, source, target, baseSkillCount, nestedHitCount, hitResult);
        ModifierBlock bonus = source.getModifierBlock();
        // While active, the hit also spreads to nearby creatures other than the target
        if (bonus.poisonImmune.value) {
            int maxCount = bonus.critBonus.value;
            // Passing target in the exclusion slot keeps the creature just hit out of the spread,
            // so it isn't hit a second time.
            int targetCount = NearestTileFinder.collectNearest(context, source.pathState.origin, attack.getPower(), effectTypes, target, false);
            // The count is capped by the same critBonus as onAttack, so the spread size is the
            // same for attacks and hits.
            for (i = 0; i < targetCount && i < maxCount; i++) {
                chain.chainHit(context, attack, source, effectTypes[i], baseSkillCount, nestedHitCount, HitResult.UNDETERMINED);
            }
        }
    }
}
