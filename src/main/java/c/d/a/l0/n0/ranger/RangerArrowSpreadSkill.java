/*
 * Arrow spread active skill. After the normal chained attack or hit, while hexFlag is set, it
 * fires hexLevel extra chained attacks at points that randomTarget builds around the line from the
 * attacker to its target. The constructor binds cooldown, duration and toggles to hex and drain
 * fields of getHeroGold(). applyEffect registers the skill and its state without changing any
 * stat.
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
import app.save2.SaveUtils;

import com.solnevan.heroism.sprite.Sprite;

public class RangerArrowSpreadSkill extends ActiveSkill {

    public RangerArrowSpreadSkill(final SkillTree owner, final String id, final String title,
                                  final String description, final String optionalDescription,
                                  final Sprite icon, final int maxLevel, final int unlockLevel,
                                  final int unlockCost, final int baseDuration, final int baseCooldown,
                                  final TriggerType triggerType) {
        super(owner, id, title, description, optionalDescription,
              icon, maxLevel, unlockLevel, unlockCost, baseDuration,
              baseCooldown, triggerType
        );
        final UnitBonusState effect = getHeroGold();
        cooldownReducer = effect.hexDamage;
        durationModifier = effect.hexRange;
        activeToggle = effect.hexFlag;
        triggerToggle = effect.drainFlag;
    }

    // Point 320 units from myPos towards target, shifted by a random diagonal offset of 96.
    public final p randomTarget(p myPos, p target) {
        p result = new p(target);
        result.k(myPos);
        SaveUtils.normalizeVector(result);
        result.h(320.0F);
        // Each axis picks its sign independently with Math.random, so the offset is one of four
        // diagonals, (-96,-96), (-96,96), (96,-96) or (96,96), each with a chance of one in four.
        result.a((Math.random() < 0.5) ? -96 : 96,(Math.random() < 0.5) ? -96 : 96);
        result.b(myPos);
        return result;
    }

    @Override
    public void onAttack(final GameContext context, final Attack attack, Creature attacker, p target, SkillChain chain, int hitCount, int index) {
        chain.chainAttack(context, attack, attacker, target, index, hitCount);
        final UnitBonusState effect = attacker.getBonusState();
        if(effect.hexFlag.value){
            final p myPos = attacker.pathState.position;
            final int additionalShots = effect.hexLevel.value;
            // Every extra shot keeps the original index and calls randomTarget again. With
            // hexLevel 2, two more chainAttack calls go out, each with its own random offset; at 0
            // or below, none do.
            for(int i = 0; i < additionalShots; i++)
                chain.chainAttack(context, attack, attacker, randomTarget(myPos, target), index, hitCount);
        }
    }

    @Override
    public void onHit(final GameContext context, final Attack attack, Creature attacker, Creature defender, SkillChain chain,
                      int hitCount, HitResult hitResult, int index) {
        chain.chainHit(context, attack, attacker, defender, index, hitCount, hitResult);
        // On a hit, the flag and count come from getHeroGold() rather than the attacker's bonus
        // state. The extra shots are new chainAttack calls aimed around the defender's position,
        // not further chainHit calls.
        final UnitBonusState effect = getHeroGold();
        if(effect.hexFlag.value){
            final p myPos = attacker.pathState.position;
            final p target = defender.pathState.position;
            final int additionalShots = effect.hexLevel.value;
            for(int i = 0; i < additionalShots; i++)
                chain.chainAttack(context, attack, attacker, randomTarget(myPos, target), index, hitCount);
        }
    }

    @Override
    public void applyEffect(final GameContext context) {
        owner.addSkill(this);
        owner.registerSkillState( this);
    }
}
