/*
 * Defines the stock attacks as stateless AttackFactory singletons. Each applyEffect estimates
 * damage from the trait code, sometimes offset by context.particleSystem.level, builds a new part,
 * then resets the given Attack in place with a first argument, a speed level, an optional sprite,
 * a steering factory and an action creator. The first argument is 24 with meleeCreator and 128
 * with every other creator. Weapon presets pass a null sprite, while the others take the sprite
 * from their visual.
 */
package game.attack;

import game.core.GameContext;
import app.dungeon.gen.CaveGenerator;
import app.stats.speed.AttackSpeeds;
import app.stats.speed.GrowthCurves;
import app.save2.SaveUtils;
import battle.effect.EffectTemplates;
import app.combat.attack.AttackActionCreators;
import app.effect.EffectCreator;
import app.effect.ElementType;
import app.effect.TravelEffects;
import game.steering.SteeringFactories;
import com.solnevan.heroism.sprite.Sprite;

public class AttackPresets {

	public static final AttackFactory swordSlash = new AttackFactory() {
		@Override
		public void applyEffect(GameContext context, int traitCode, Attack current) {
			// The level is added to the trait code and floored at 1 before estimating; e.g.
			// traitCode -3 at level 2 gives max(1, -1) = 1.
			int power = CaveGenerator.estimateMeleeDamage(Math.max(1, traitCode + context.particleSystem.level));
			PhysicalHitPart part = new PhysicalHitPart(power, ElementType.PHYSICAL, null);
			// 24 is stored in Attack.power; the attack uses VERY_SLOW speed, the melee creator and
			// no sprite.
			current.resetWithPart(24, AttackSpeeds.VERY_SLOW, null, part, SteeringFactories.avoidFactory, AttackActionCreators.meleeCreator);
		}
	};

	public static final AttackFactory axeChop = new AttackFactory() {
		@Override
		public void applyEffect(GameContext context, int traitCode, Attack current) {
			int power = CaveGenerator.estimateMeleeDamage(Math.max(1, traitCode + context.particleSystem.level));
			PhysicalHitPart part = new PhysicalHitPart(power, ElementType.PHYSICAL, null);
			// Same as swordSlash except for the slower ULTRA_SLOW speed.
			current.resetWithPart(24, AttackSpeeds.ULTRA_SLOW, null, part, SteeringFactories.avoidFactory, AttackActionCreators.meleeCreator);
		}
	};
	
	public static final AttackFactory bowShot = new AttackFactory() {
		@Override
		public void applyEffect(GameContext context, int traitCode, Attack current) {
			// Uses the bow estimate and an arrow travel effect with the ranged creator.
			int power = CaveGenerator.estimateBowDamage(Math.max(1, traitCode + context.particleSystem.level));
			PhysicalHitPart part = new PhysicalHitPart(power, ElementType.PHYSICAL, TravelEffects.arrowEffect);
			current.resetWithPart(128, AttackSpeeds.SLOW, null, part, SteeringFactories.avoidFactory, AttackActionCreators.rangedCreator);
		}
	};

	public static final AttackFactory crossbowBolt = new AttackFactory() {
		@Override
		public void applyEffect(GameContext context, int traitCode, Attack current) {
			// Takes traitCode raw, with no level offset and no floor of 1, and builds a melee part
			// with no travel effect.
			int power = CaveGenerator.estimateMeleeDamage(traitCode);
			PhysicalHitPart part = new PhysicalHitPart(power, ElementType.PHYSICAL, null);
			current.resetWithPart(24, AttackSpeeds.MED_SLOW, null, part, SteeringFactories.avoidFactory, AttackActionCreators.meleeCreator);
		}
	};

	public static final AttackFactory daggerStab = new AttackFactory() {
		@Override
		public void applyEffect(GameContext context, int traitCode, Attack current) {
			// Raw traitCode as in crossbowBolt; VERY_FAST speed is the only difference from it.
			int power = CaveGenerator.estimateMeleeDamage(traitCode);
			PhysicalHitPart part = new PhysicalHitPart(power, ElementType.PHYSICAL, null);
			current.resetWithPart(24, AttackSpeeds.VERY_FAST, null, part, SteeringFactories.avoidFactory, AttackActionCreators.meleeCreator);
		}
	};

	public static final AttackFactory longbowShot = new AttackFactory() {
		@Override
		public void applyEffect(GameContext context, int traitCode, Attack current) {
			// Raw traitCode goes into the bow estimate, with a spear travel effect and MED_SLOW
			// speed.
			int power = CaveGenerator.estimateBowDamage(traitCode);
			PhysicalHitPart part = new PhysicalHitPart(power, ElementType.PHYSICAL, TravelEffects.spearEffect);
			current.resetWithPart(128, AttackSpeeds.MED_SLOW, null, part, SteeringFactories.avoidFactory, AttackActionCreators.rangedCreator);
		}
	};

	public static final AttackFactory fireBlast = new AttackFactory() {
		@Override
		public void applyEffect(GameContext context, int traitCode, Attack current) {
			int power = CaveGenerator.estimateWandDamage(traitCode);
			EffectCreator visual = ElementType.FIRE_BLAST;
			// The sprite comes from the same visual the part uses, so the attack and the part
			// share one creator.
			ElementalSpecPart part = new ElementalSpecPart(power, Element.FIRE, visual, TravelEffects.pinkBallEffect);
			current.resetWithPart(128, AttackSpeeds.FAST, visual.getSprite(context), part, SteeringFactories.avoidFactory, AttackActionCreators.fireballCreator);
		}
	};

	public static final AttackFactory lightningBolt = new AttackFactory() {
		@Override
		public void applyEffect(GameContext context, int traitCode, Attack current) {
			// Adds 5 to the trait code before estimating, with no level offset; e.g. traitCode 3
			// is estimated as 8.
			int power = CaveGenerator.estimateWandDamage(traitCode + 5);
			EffectCreator visual = ElementType.LIGHTNING;
			// Passes the lightning creator where weapon presets pass ElementType.PHYSICAL, and
			// uses a blind travel effect.
			PhysicalHitPart part = new PhysicalHitPart(power, visual, TravelEffects.blindEffect);
			current.resetWithPart(128, AttackSpeeds.SUPER_FAST, visual.getSprite(context), part, SteeringFactories.avoidFactory, AttackActionCreators.fireballCreator);
		}
	};

	public static final AttackFactory fireBall = new AttackFactory() {
		@Override
		public void applyEffect(GameContext context, int traitCode, Attack current) {
			int power = CaveGenerator.estimateWandDamage(traitCode);
			EffectCreator visual = ElementType.FIREBALL;
			ElementalSpecPart part = new ElementalSpecPart(power, Element.FIRE, visual, TravelEffects.fireballEffect);
			current.resetWithPart(128, AttackSpeeds.DEFAULT, visual.getSprite(context), part, SteeringFactories.avoidFactory, AttackActionCreators.fireballCreator);
		}
	};
	
	public static final AttackFactory fireStorm = new AttackFactory() {
		@Override
		public void applyEffect(GameContext context, int traitCode, Attack current) {
			// Same part as fireBall, but scaled by level, floored at 1 and set to MAX_SLOW speed.
			int power = CaveGenerator.estimateWandDamage(Math.max(1, traitCode + context.particleSystem.level));
			EffectCreator visual = ElementType.FIREBALL;
			ElementalSpecPart part = new ElementalSpecPart(power, Element.FIRE, visual, TravelEffects.fireballEffect);
			current.resetWithPart(128, AttackSpeeds.MAX_SLOW, visual.getSprite(context), part, SteeringFactories.avoidFactory, AttackActionCreators.fireballCreator);
		}
	};

	public static final AttackFactory shockWave = new AttackFactory() {
		@Override
		public void applyEffect(GameContext context, int traitCode, Attack current) {
			int power = CaveGenerator.estimateWandDamage(Math.max(1, traitCode + context.particleSystem.level));
			EffectCreator visual = ElementType.SHOCK_WAVE;
			ElementalSpecPart part = new ElementalSpecPart(power, Element.SHOCK, visual, TravelEffects.lightningEffect);
			current.resetWithPart(128, AttackSpeeds.SUPER_SLOW, visual.getSprite(context), part, SteeringFactories.avoidFactory, AttackActionCreators.fireballCreator);
		}
	};

	public static final AttackFactory shockNova = new AttackFactory() {
		@Override
		public void applyEffect(GameContext context, int traitCode, Attack current) {
			// Scales through SaveUtils.computeScaledInt with CURVE_6 at factor 1.0 instead of a
			// CaveGenerator estimate.
			int power = SaveUtils.computeScaledInt(Math.max(1, traitCode + context.particleSystem.level), GrowthCurves.CURVE_6, 1.0);
			EffectCreator visual = ElementType.NOVA;
			// Uses an ElementalHitPart rather than an ElementalSpecPart, steered by pointFactory
			// and turned into an action by lightningCreator.
			ElementalHitPart part = new ElementalHitPart(power, Element.SHOCK, visual, TravelEffects.orbEffect);
			Sprite sprite = visual.getSprite(context);
			current.resetWithPart(128, AttackSpeeds.SUPER_SLOW, sprite, part, SteeringFactories.pointFactory, AttackActionCreators.lightningCreator);
		}
	};

	public static final AttackFactory iceBlast = new AttackFactory() {
		@Override
		public void applyEffect(GameContext context, int traitCode, Attack current) {
			int power = CaveGenerator.estimateWandDamage(Math.max(1, traitCode + context.particleSystem.level));
			EffectCreator visual = EffectTemplates.frozenEffect.kind;
			ElementalSpecPart ice = new ElementalSpecPart(power, Element.ICE, visual, TravelEffects.iceProjectileEffect);
			SpecPart frozenEffect = new SpecPart(TravelEffects.iceProjectileEffect, EffectTemplates.frozenEffect);
			// reset clears the parts, so both parts are added afterwards; getActivePart picks the
			// first ready part, so the ice part takes priority over the frozen effect.
			current.reset(128, AttackSpeeds.MAX_SLOW, visual.getSprite(context), SteeringFactories.avoidFactory, AttackActionCreators.chainLightningCreator);
			current.parts.add(ice);
			current.parts.add(frozenEffect);
		}
	};

	public static final AttackFactory poisonCloud = new AttackFactory() {
		@Override
		public void applyEffect(GameContext context, int traitCode, Attack current) {
			int power = CaveGenerator.estimateWandDamage(Math.max(1, traitCode + context.particleSystem.level));
			EffectCreator visual = ElementType.POISON_CLOUD;
			// Has no travel effect, and uses the melee creator and first argument 24 like the
			// melee weapon presets.
			ElementalSpecPart part = new ElementalSpecPart(power, Element.POISON, visual, null);
			current.resetWithPart(24, AttackSpeeds.VERY_SLOW, visual.getSprite(context), part, SteeringFactories.avoidFactory, AttackActionCreators.meleeCreator);
		}
	};

}
