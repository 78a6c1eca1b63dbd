/*
 * Active skill that, while the player's necroActive flag is set, replaces the outgoing Attack with
 * a lightning version before passing it down the SkillChain. The lightning Attack and its extra
 * parts are stored on the player's NecromancerState. They are rebuilt only when a different source
 * Attack arrives, so repeated attacks with the same Attack reuse one object. The constructor ties
 * cooldown, duration and both toggles to stats of the hero-level info. applyEffect raises the
 * charge count to at least one before adding the skill to its tree.
 */
package c.d.a.l0.n0.wizard;

import c.b.a.t.p;
import com.solnevan.heroism.sprite.Sprite;
import game.core.GameContext;
import app.save2.SaveUtils;
import app.combat.attack.AttackActionCreators;
import app.combat.attack.HitResult;
import game.attack.Attack;
import game.attack.AttackPart;
import game.attack.AttackPartList;
import game.attack.Element;
import game.attack.ElementalAttackPart;
import game.attack.ElementalHitPart;
import game.attack.ElementalSpecPart;
import game.attack.ResourcePart;
import game.attack.RicochetAttackPart;
import c.d.a.l0.character.Creature;
import app.necromancer.bonus.NecromancerState;
import app.effect.ElementType;
import app.effect.TravelEffects;
import game.steering.SteeringFactories;
import app.skill.ActiveSkill;
import app.skill.SkillChain;
import app.skill.SkillTree;
import app.skill.TriggerType;
import app.stats.IntStat;

public class LightningSkill extends ActiveSkill {

    public LightningSkill(SkillTree skillTree,
                        String skillId,
                        String nameKey,
                        String hint,
                        String lockedHint,
                        Sprite sprite,
                        int heroLevelRequirement,
                        int row,
                        int maxLevel,
                        int initialGoldCost,
                        int goldCostIncrement,
                        TriggerType triggerType) {
        super(skillTree, skillId, nameKey, hint, lockedHint, sprite, heroLevelRequirement, row, maxLevel, initialGoldCost, goldCostIncrement, triggerType);

        // These are the same field names that the LightningSkills children return: necroMana for
        // the cool down skill, necroHealth for activation time, and necroShield for mastery.
        NecromancerState heroLevelInfo = getHeroLevelInfo();
        cooldownReducer = heroLevelInfo.necroMana;
        durationModifier = heroLevelInfo.necroHealth;

        triggerToggle = heroLevelInfo.necroShield;
        activeToggle = heroLevelInfo.necroActive;
    }

    @Override
    public void onAttack(GameContext context, Attack attack, Creature player, p target, SkillChain chain, int level, int skip) {
        // When necroActive is false, the incoming attack is chained unchanged.
        Attack toUse = player.getNecroState().necroActive.value ? buildLightningAttack(attack, player) : attack;

        chain.chainAttack(context, toUse, player, target, skip, level);
    }

    @Override
    public void onHit(GameContext context, Attack attack, Creature player, Creature enemy, SkillChain chain, int level, HitResult hitResult, int skip) {
        Attack toUse = player.getNecroState().necroActive.value ? buildLightningAttack(attack, player) : attack;

        chain.chainHit(context, toUse, player, enemy, skip, level, hitResult);
    }

    public final Attack buildLightningAttack(Attack attack, Creature player) {
        NecromancerState state = player.getNecroState();
        // Compared by identity. If the same source Attack comes again, the cached lightning Attack
        // is returned without any rebuilding.
        if (state.necromancerSkeleton != attack) {
            state.necromancerSkeleton = attack;
            if (state.necromancerMinion == null) {
                state.necromancerMinion = new Attack();
            }
            // The lightning Attack takes its power and baseStats from the source, is steered by
            // pointFactory, and creates its actions through lightningCreator.
            state.necromancerMinion.reset(attack.getPower(), attack.baseStats, null, SteeringFactories.pointFactory, AttackActionCreators.lightningCreator);
            if (state.necromancerAura == null) {
                state.necromancerAura = new RicochetAttackPart(ElementType.RICOCHET, TravelEffects.basicEffect);
            }

            Attack minion = state.necromancerMinion;
            RicochetAttackPart aura = state.necromancerAura;
            AttackPartList parts = attack.parts;
            int count = parts.count;
            for (int i = 0; i < count; i++) {
                AttackPart part = parts.get(i);
                // Only the first part is converted. An ElementalSpecPart becomes an
                // ElementalHitPart with the same amount, element and sprite; a cached hit part is
                // reused through setup rather than allocated again.
                if (i == 0 && part instanceof ElementalSpecPart) {
                    ElementalSpecPart original = (ElementalSpecPart) part;

                    Element element = original.element;
                    ElementalAttackPart curse = state.necromancerCurse;
                    if (curse == null) {
                        state.necromancerCurse = new ElementalHitPart(original.amount, element, original.sprite, TravelEffects.forType(element));
                    } else {
                        curse.setup(original.amount, element, original.sprite, TravelEffects.forType(element));
                    }
                    part = state.necromancerCurse;
                } else if (i == 0) {
                    SaveUtils.logError("LightningActiveSkill.createLightningAttackParts() First attack part is not magical damage: " + part);
                }
                minion.parts.add(part);
            }

            if (state.necromancerPulse == null) {
                // Created once and bound to the necroLevel stat, which is the same field the
                // LightningSkills knock back skill returns.
                state.necromancerPulse = new ResourcePart(ElementType.RESOURCE, TravelEffects.basicEffect, state.necroLevel);
            }
            minion.parts.add(state.necromancerPulse);
            minion.parts.add(aura);
            // The ricochet part's chain rule points back at the lightning Attack itself. Example:
            // source parts [spec(shock), X] lead to hit(shock), then X, then the resource part,
            // then the ricochet part being added.
            state.necromancerAura.chainRule = state.necromancerMinion;
        }
        return state.necromancerMinion;
    }

    @Override
    public void applyEffect(GameContext context) {
        NecromancerState heroLevelInfo = getHeroLevelInfo();
        IntStat charges = heroLevelInfo.necroCharges;
        // Example: 0 charges are raised to 1, while 3 charges stay at 3.
        if (charges.value < 1) {
            charges.value = 1;
        }
        SkillTree hero = owner;
        hero.addSkill(this);
        hero.registerSkillState(this);
    }
}
