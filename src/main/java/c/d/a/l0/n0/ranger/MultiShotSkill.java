/*
 * Multi-shot active skill. Each attack or hit first goes through the skill chain once as usual.
 * Then, while slowFlag is set on the attacker's bonus state, the same chain call repeats
 * slowDamage more times with rising indices. The constructor binds cooldown, duration and toggles
 * to slow and bleed fields of getHeroGold(), and applyEffect raises slowDamage to at least 1
 * before registering the skill.
 */
package c.d.a.l0.n0.ranger;

import c.b.a.t.p;
import game.core.GameContext;
import game.attack.Attack;
import c.d.a.l0.character.Creature;
import app.necromancer.bonus.UnitBonusState;
import app.combat.attack.HitResult;
import app.skill.ActiveSkill;
import app.skill.SkillChain;
import app.skill.SkillTree;
import app.skill.TriggerType;

import com.solnevan.heroism.sprite.Sprite;

public class MultiShotSkill extends  ActiveSkill {
    public MultiShotSkill(final SkillTree owner, final String id, final String title,
                               final String description, final String optionalDescription,
                               final Sprite icon, final int maxLevel, final int unlockLevel,
                               final int unlockCost, final int baseDuration, final int baseCooldown,
                               final TriggerType triggerType) {
        super(owner, id, title, description, optionalDescription,
                icon, maxLevel, unlockLevel, unlockCost, baseDuration,
                baseCooldown, triggerType
        );
        UnitBonusState effect = getHeroGold();
        cooldownReducer = effect.slowRange;
        durationModifier = effect.slowSpeed;
        activeToggle = effect.slowFlag;
        triggerToggle = effect.bleedFlag;
    }


    @Override
    public void onAttack(final GameContext context, final Attack attack, Creature attacker, p target, SkillChain chain, int hitCount, int index) {
        // The normal shot always goes through first, so turning the flag off leaves ordinary
        // attacks as they were.
        chain.chainAttack(context, attack, attacker, target, index, hitCount);
        final UnitBonusState effect = attacker.getBonusState();
        if(effect.slowFlag.value){
            final int additionalShots = effect.slowDamage.value;
            // Extra shots take the indices after the original. With index 3 and slowDamage 2,
            // chainAttack runs with 3, then 4 and 5. A slowDamage of 0 or less adds none.
            for(int i = 0, mnIndex = index+1; i<additionalShots; i++)chain.chainAttack(context, attack, attacker, target, mnIndex++, hitCount);
        }
    }

    @Override
    public void onHit(final GameContext context, final Attack attack, Creature attacker, Creature defender, SkillChain chain,
                      int hitCount, HitResult hitResult, int index) {
        chain.chainHit(context, attack, attacker, defender, index, hitCount, hitResult);
        final UnitBonusState effect = attacker.getBonusState();
        if(effect.slowFlag.value){
            final int additionalShots = effect.slowDamage.value;
            // Mirrors onAttack for hits and passes the same hitResult to every extra index.
            for(int i = 0, mnIndex = index+1; i<additionalShots; i++)chain.chainHit(context, attack, attacker, defender, mnIndex++, hitCount, hitResult);
        }
    }

    @Override
    public void applyEffect(final GameContext context) {
        final UnitBonusState stats = getHeroGold();
        if(stats.slowDamage.value<1)stats.slowDamage.value = 1;
        owner.addSkill(this);
        // Registers skill state as well as adding the skill, which CriticalRangeSkill and
        // ArrowWallSkill do not do.
        owner.registerSkillState( this);
    }
}
