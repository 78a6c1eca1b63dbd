/*
 * Adds an elemental area effect to attacks while the player's necroAuraFlag is set.
 * createWildFireArea copies the incoming Attack into a new one and appends a melee part. That part
 * uses one of four static TimedAreaEffectCreator instances, chosen by the player's current attack
 * status effect. ScaledDamage lengthens those effects according to the player's necroTimer stat.
 * Unlike LightningSkill, a fresh Attack is built on every attack or hit rather than cached.
 */
package c.d.a.l0.n0.wizard;

import c.b.a.t.p;
import com.solnevan.heroism.sprite.Sprite;
import game.core.GameContext;
import app.light.LightDef;
import app.audio.SoundEvent;
import app.stats.speed.AttackSpeedLevel;
import app.save2.SaveUtils;
import app.combat.attack.AttackActionCreator;
import app.combat.attack.HitResult;
import app.combat.attack.TravelAttackAction;
import game.attack.Attack;
import game.attack.AttackPart;
import game.attack.AttackPartList;
import game.attack.Element;
import game.attack.MeleeAttackPart;
import c.d.a.l0.character.Creature;
import app.necromancer.bonus.NecromancerState;
import app.effect.TimedAreaEffectCreator;
import app.effect.TravelEffects;
import game.steering.SteeringFactory;
import app.skill.ActiveSkill;
import app.skill.SkillChain;
import app.skill.SkillTree;
import app.skill.TriggerType;
import app.stats.IntStat;

import java.util.ArrayList;

public class WildFireSkill extends ActiveSkill {

    /**
     * Area effect creator whose duration is computed per player from necroTimer.
     */
    public static class ScaledDamage extends TimedAreaEffectCreator {
        public ScaledDamage(String effectName, SoundEvent effectSound, LightDef lightEffect, Element etype, int baseDamage) {
            super(effectName, effectSound, null, etype, baseDamage);
        }

        @Override
        public int getDuration(Creature player) {
            int baseDuration = duration;
            IntStat timer = player.getNecroState().necroTimer;
            // Example: a base duration of 20 and getPercent() of 0.5 give (0.5 + 1.0) * 20 = 30.
            // The cast truncates, so 0.33 gives 26. A timer of zero or less leaves the base
            // duration.
            if (timer.value > 0) {
                return (int) ((timer.getPercent() + 1.0) * baseDuration);
            }
            return baseDuration;
        }
    }

    public static final TimedAreaEffectCreator fireEffect;
    public static final TimedAreaEffectCreator shockEffect;
    public static final TimedAreaEffectCreator iceEffect;
    public static final TimedAreaEffectCreator poisonEffect;

    static {
        // The four creators share one sound event and the value 20, and differ only in sprite name
        // and element.
        String wildFireEffectName = "Orange Sparkles";
        SoundEvent magicBlockEffect = SoundEvent.SPELL_BLAST_EFFECT;
        int duration = 20;
        fireEffect = new ScaledDamage(wildFireEffectName, magicBlockEffect, null, Element.FIRE, duration);
        shockEffect = new ScaledDamage("Gold Sparkles", magicBlockEffect, null, Element.SHOCK, duration);
        iceEffect = new ScaledDamage("Blue Sparkles", magicBlockEffect, null, Element.ICE, duration);
        poisonEffect = new ScaledDamage("Green Sparkles", magicBlockEffect, null, Element.POISON, duration);
    }


    public WildFireSkill(SkillTree skillTree,
                         String skillId,
                         String nameKey,
                         String hint,
                         String lockedHint,
                         Sprite icon,
                         int heroLevelRequirement,
                         int row,
                         int maxLevel,
                         int initialGoldCost,
                         int goldCostIncrement,
                         TriggerType triggerType) {
        super(skillTree, skillId, nameKey, hint, lockedHint, icon, heroLevelRequirement, row, maxLevel, initialGoldCost, goldCostIncrement, triggerType);

        // Binds cooldown to necroDuration, duration to necroRecovery, the active toggle to
        // necroAuraFlag, and the trigger toggle to necroSummonFlag.
        NecromancerState heroLevelInfo = getHeroLevelInfo();

        this.cooldownReducer = heroLevelInfo.necroDuration;
        this.durationModifier = heroLevelInfo.necroRecovery;
        this.activeToggle = heroLevelInfo.necroAuraFlag;
        this.triggerToggle = heroLevelInfo.necroSummonFlag;
    }

    public final Attack createWildFireArea(Attack attack, Creature player) {
        int level = attack.getPower();
        AttackSpeedLevel actionSpeed = attack.baseStats;
        Sprite sprite = attack.sprite;
        AttackPartList original = attack.parts;
        int count = original.count;
        // A capacity of count + 1 leaves room for the appended area part; the source part list is
        // only read, never changed.
        ArrayList<AttackPart> items = new ArrayList<>(count + 1);
        for (int i = 0; i < count; i++) {
            items.add(original.get(i));
        }
        // The element comes from the player's current attack, not from the attack argument, and
        // defaults to FIRE when it is null.
        Element type = player.getAttack().getStatusEffect();
        if (type == null) {
            type = Element.FIRE;
        }
        TimedAreaEffectCreator wildFireAreaEffectCreator;
        switch (type) {
            case FIRE:
                wildFireAreaEffectCreator = fireEffect;
                break;
            case ICE:
                wildFireAreaEffectCreator = iceEffect;
                break;
            case POISON:
                wildFireAreaEffectCreator = poisonEffect;
                break;
            case SHOCK:
                wildFireAreaEffectCreator = shockEffect;
                break;
            // Any element other than the four handled is logged and falls back to the fire
            // creator.
            default:
                SaveUtils.logError("EffectCreators.getWildFireAreaEffectCreator() damageType=" + type);
                wildFireAreaEffectCreator = fireEffect;
                break;
        }
        TravelAttackAction.TravelCostFunction cost = new TravelAttackAction.TravelCostFunction(wildFireAreaEffectCreator);
        items.add(new MeleeAttackPart(wildFireAreaEffectCreator, TravelEffects.basicEffect, cost));
        SteeringFactory animation = attack.animation;
        AttackActionCreator afterAction = attack.actionCreator;
        // Level, speed, sprite, animation and action creator all come from the source, so only the
        // parts differ.
        return new Attack(level, actionSpeed, sprite, items, animation, afterAction);
    }

    @Override
    public void onAttack(GameContext context, Attack attack, Creature player, p target, SkillChain skill, int level, int skip) {
        // When necroAuraFlag is false, the original attack goes down the chain.
        Attack toUse = player.getNecroState().necroAuraFlag.value ? createWildFireArea(attack, player) : attack;

        skill.chainAttack(context, toUse, player, target, skip, level);
    }

    @Override
    public void onHit(GameContext context, Attack attack, Creature player, Creature enemy, SkillChain skill, int level, HitResult hitResult, int skip) {
        Attack toUse = player.getNecroState().necroAuraFlag.value ? createWildFireArea(attack, player) : attack;

        skill.chainHit(context, toUse, player, enemy, skip, level, hitResult);
    }

    @Override
    public void applyEffect(GameContext context) {
        NecromancerState heroLevelInfo = getHeroLevelInfo();
        // The stat is incremented only while it still holds its default, so repeated applyEffect
        // calls don't keep raising it.
        if (heroLevelInfo.necroCooldown.isDefault()) {
            heroLevelInfo.necroCooldown.add(1);
        }
        SkillTree hero = owner;
        hero.addSkill(this);
        hero.registerSkillState(this);
    }
}
