/*
 * Turns a dying pulse skeleton into a burst. explode reads the necromancer's bonuses and the
 * spawn's tile, scales the necromancer's attack power into a damage value, writes it into the ten
 * shared hit parts, and queues seven ranged attacks from the spawn toward points picked by
 * randomSpread. When the pulse count bonus is above zero it also creates an area effect scaled by
 * bonusModifier, carves a circle of the map and pushes nearby movable pickups outward. The hit
 * parts and cachedBonus are static, so every call reads and overwrites the same damage state.
 */
package app.action;

import c.b.a.t.p;
import game.core.GameContext;
import app.dungeon.gen.CaveGenerator;
import game.attack.Attack;
import game.attack.Element;
import game.attack.PhysicalHitPart;
import c.d.a.l0.character.Creature;
import app.necromancer.bonus.NecromancerBonuses;
import movement.position.PositionComponent;
import app.combat.attack.AttackActionCreators;
import app.effect.AreaEffect;
import app.effect.DamageAreaEffectAction;
import app.effect.ElementType;
import app.effect.ScaledDamageAreaEffectAction;
import app.effect.TravelEffects;
import game.steering.SteeringFactories;
import app.map.grid.Tile;
import app.effect.splat.Pickup;
import app.pathing.NearbyFinder;
import app.stats.speed.AttackSpeeds;
import app.save2.SaveUtils;
import java.util.Collections;

/**
 * Explodes pulse skeletons.
 */
public class ExplodingSkeletonLogic {

    // bonuses
    public static int cachedBonus = -1;
    /**
     * Multiplier for the wave's area effect. It is 1 plus the pulse damage bonus when that bonus
     * is active, and 1 otherwise; with no bonuses at all it also returns 1. Example: an active
     * bonus of 0.3 gives 1.3. Unlike the burst damage in explode, the skeleton health bonus is not
     * added here.
     */
    public static final DamageAreaEffectAction bonusModifier = new ScaledDamageAreaEffectAction() {
        @Override
        public float getDamageMultiplier(GameContext context, Creature source) {
            float dmgBoost = 0.0f;
            NecromancerBonuses bonuses = source.getNecromancerBonuses();
            if (bonuses != null) {
                if (bonuses.pulseDamage.isActive(context)) {
                    dmgBoost += bonuses.pulseDamage.getValue();
                }
                return 1.0f + dmgBoost;
            } else {
                return 1;
            }
        }
    };

    // base attack
    public static final PhysicalHitPart explosionTier1 = new PhysicalHitPart(0, ElementType.tier1Element, TravelEffects.weakenEffect);
    /**
     * Like tier 1 above, each tier pairs its own element with a different travel effect. Every
     * tier starts at amount 0, and explode writes the real amount before any of them is queued.
     */
    public static final PhysicalHitPart explosionTier2 = new PhysicalHitPart(0, ElementType.tier2Element, TravelEffects.burnEffect);
    public static final PhysicalHitPart explosionTier3 = new PhysicalHitPart(0, ElementType.tier3Element, TravelEffects.chillEffect);
    public static final PhysicalHitPart explosionTier4 = new PhysicalHitPart(0, ElementType.tier4Element, TravelEffects.shockEffect);
    public static final PhysicalHitPart explosionTier5 = new PhysicalHitPart(0, ElementType.tier5Element, TravelEffects.bleedEffect);
    public static final PhysicalHitPart explosionTier6 = new PhysicalHitPart(0, ElementType.tier6Element, TravelEffects.poisonCloudEffect);
    public static final PhysicalHitPart explosionTier7 = new PhysicalHitPart(0, ElementType.tier7Element, TravelEffects.curseEffect);
    public static final PhysicalHitPart explosionTier8 = new PhysicalHitPart(0, ElementType.tier8Element, TravelEffects.healEffect);
    public static final PhysicalHitPart explosionTier9 = new PhysicalHitPart(0, ElementType.tier9Element, TravelEffects.shieldEffect);
    public static final PhysicalHitPart explosionTier10 = new PhysicalHitPart(0, ElementType.tier10Element, TravelEffects.barrierEffect);
    /**
     * The ten tiers in order, so explode can write the same damage into each one with a single
     * loop.
     */
    public static final PhysicalHitPart[] explosionTiers = new PhysicalHitPart[] {explosionTier1, explosionTier2, explosionTier3, explosionTier4, explosionTier5, explosionTier6, explosionTier7, explosionTier8, explosionTier9, explosionTier10};
    /**
     * Ten attacks, A to J, each wrapping exactly one tier in order, with A holding tier 1 and J
     * holding tier 10. They are otherwise built with identical arguments, and explode picks seven
     * of them per burst.
     */
    public static final Attack explosionSpawnerA = new Attack(128, AttackSpeeds.FAST, null, Collections.singletonList(explosionTier1), SteeringFactories.avoidFactory, AttackActionCreators.rangedCreator);
    public static final Attack explosionSpawnerB = new Attack(128, AttackSpeeds.FAST, null, Collections.singletonList(explosionTier2), SteeringFactories.avoidFactory, AttackActionCreators.rangedCreator);
    public static final Attack explosionSpawnerC = new Attack(128, AttackSpeeds.FAST, null, Collections.singletonList(explosionTier3), SteeringFactories.avoidFactory, AttackActionCreators.rangedCreator);
    public static final Attack explosionSpawnerD = new Attack(128, AttackSpeeds.FAST, null, Collections.singletonList(explosionTier4), SteeringFactories.avoidFactory, AttackActionCreators.rangedCreator);
    public static final Attack explosionSpawnerE = new Attack(128, AttackSpeeds.FAST, null, Collections.singletonList(explosionTier5), SteeringFactories.avoidFactory, AttackActionCreators.rangedCreator);
    public static final Attack explosionSpawnerF = new Attack(128, AttackSpeeds.FAST, null, Collections.singletonList(explosionTier6), SteeringFactories.avoidFactory, AttackActionCreators.rangedCreator);
    public static final Attack explosionSpawnerG = new Attack(128, AttackSpeeds.FAST, null, Collections.singletonList(explosionTier7), SteeringFactories.avoidFactory, AttackActionCreators.rangedCreator);
    public static final Attack explosionSpawnerH = new Attack(128, AttackSpeeds.FAST, null, Collections.singletonList(explosionTier8), SteeringFactories.avoidFactory, AttackActionCreators.rangedCreator);
    public static final Attack explosionSpawnerI = new Attack(128, AttackSpeeds.FAST, null, Collections.singletonList(explosionTier9), SteeringFactories.avoidFactory, AttackActionCreators.rangedCreator);
    public static final Attack explosionSpawnerJ = new Attack(128, AttackSpeeds.FAST, null, Collections.singletonList(explosionTier10),SteeringFactories.avoidFactory, AttackActionCreators.rangedCreator);

    /**
     * Explodes a pulse skeleton
     */
    public static void explode(GameContext context, Creature source, Creature spawn) {

        // Captured here for the wave at the end, which passes it to createAreaEffect.
        DamageAreaEffectAction modifier = bonusModifier;
        NecromancerBonuses bonuses = source.getNecromancerBonuses();
        // Without bonuses nothing is queued or carved. The error is logged and the method returns
        // before it touches the spawn.
        if (bonuses == null) {
            SaveUtils.logError("ExplodingSkeletonLogic.createExplosion() Necromancer has no bonuses.");
            return;
        }

        // Position and tile come from the spawn, while damage and the owner of every queued action
        // come from source.
        PositionComponent posComponent = spawn.pathState;

        Tile currentTile = posComponent.getCurrentTile();
        // A spawn that is not standing on a tile, or stands on a tile with no section, produces no
        // burst and no wave. Both checks run before any shared state is changed.
        if (currentTile == null) {
            return;
        }

        if (currentTile.section == null) {
            return;
        }

        // This one point is the origin of every projectile, the centre for randomSpread, and the
        // centre of the area effect and the pickup search.
        p position = posComponent.offset;

        // boosted explosion
        int damage = source.getStats().getAttackPower();

        // The multiplier starts at 1, adds the pulse damage bonus when it is active, and then adds
        // the skeleton health bonus. Example: attack power 100, pulse damage 0.5 and skeleton
        // health 0.25 give 1.75, so damage becomes 175.
        float bonus = 0.0f;
        if (bonuses.pulseDamage.isActive(context)) {
            bonus += bonuses.pulseDamage.getValue();
        }
        bonus += 1.0f;
        // Both conditions must hold, so an active skeleton health bonus is ignored while
        // summonFlag is off.
        if (bonuses.summonFlag.active && bonuses.skeletonHealth.isActive(context)) {
            bonus += bonuses.skeletonHealth.getValue();
        }

        // With no bonus the multiplier is exactly 1 and damage stays the raw attack power. The
        // compound assignment truncates the float product back to int, so 100 times 1.333 gives
        // 133.
        if (bonus > 1.0f) {
            damage *= bonus;
        }

        // cachedBonus starts at -1, so the first call writes the tiers unless damage is -1. After
        // that, the ten amounts are rewritten only when damage differs from the last value
        // written.
        if (cachedBonus != damage) {
            cachedBonus = damage;
            for (int i = 0; i < explosionTiers.length; i++) {
                explosionTiers[i].amount = damage;
            }
        }

        // A coin flip picks one of two fixed sets of seven attacks. Below 0.5 it uses tiers 1, 3,
        // 4, 5, 7, 8 and 9; otherwise it uses tiers 2, 4, 6, 5, 7, 8 and 10. Tiers 4, 5, 7 and 8
        // appear in both sets. Each randomSpread call draws a separate target.
        double r = Math.random();
        if (r < 0.5)
        {
            context.lootSystem.enqueue(explosionSpawnerA.createActionToPoint(context, source, position, randomSpread(position)));
            context.lootSystem.enqueue(explosionSpawnerC.createActionToPoint(context, source, position, randomSpread(position)));
            context.lootSystem.enqueue(explosionSpawnerD.createActionToPoint(context, source, position, randomSpread(position)));
            context.lootSystem.enqueue(explosionSpawnerE.createActionToPoint(context, source, position, randomSpread(position)));
            context.lootSystem.enqueue(explosionSpawnerG.createActionToPoint(context, source, position, randomSpread(position)));
            context.lootSystem.enqueue(explosionSpawnerH.createActionToPoint(context, source, position, randomSpread(position)));
            context.lootSystem.enqueue(explosionSpawnerI.createActionToPoint(context, source, position, randomSpread(position)));
        } else {
            context.lootSystem.enqueue(explosionSpawnerB.createActionToPoint(context, source, position, randomSpread(position)));
            context.lootSystem.enqueue(explosionSpawnerD.createActionToPoint(context, source, position, randomSpread(position)));
            context.lootSystem.enqueue(explosionSpawnerF.createActionToPoint(context, source, position, randomSpread(position)));
            context.lootSystem.enqueue(explosionSpawnerE.createActionToPoint(context, source, position, randomSpread(position)));
            context.lootSystem.enqueue(explosionSpawnerG.createActionToPoint(context, source, position, randomSpread(position)));
            context.lootSystem.enqueue(explosionSpawnerH.createActionToPoint(context, source, position, randomSpread(position)));
            context.lootSystem.enqueue(explosionSpawnerJ.createActionToPoint(context, source, position, randomSpread(position)));
        }

        // boosted wave
        int waveRange = bonuses.pulseCount.value;
        // The pulse count value doubles as the wave's range. Zero or a negative value skips the
        // area effect, the carving and the push entirely.
        if (waveRange > 0) {

            // The enabled flag chooses the element: fire when it is active, the default element
            // otherwise. The effect is built with bonusModifier, so its multiplier follows the
            // pulse damage bonus.
            AreaEffect effect = (bonuses.enabled.active ? ElementType.forElement(Element.FIRE) : ElementType.DEFAULT).createAreaEffect(context, source, position, modifier);

            // The effect goes to the HUD panel first, and then the same effect object is handed to
            // carveCircle along with waveRange.
            context.hudPanel.addEffect(effect, true);

            // carves up map
            CaveGenerator.carveCircle(context, currentTile, waveRange, effect);

            // push nearby movable pickups away from the explosion
            int entities = NearbyFinder.collectEntities(context, position, waveRange * 16, NearbyFinder.entityBufferArray);
            // collectEntities fills the shared entityBufferArray and returns how many slots hold
            // results, searching within waveRange times 16 units; only those first slots are read.
            // Example: a range of 3 searches 48 units and pushes with magnitude 12.
            if (entities > 0) {
                float magnitude = waveRange * 4;
                for (int i = 0; i < entities; i++) {
                    Pickup entity = NearbyFinder.entityBufferArray[i];
                    // Pickups that cannot move are skipped and stay in the buffer. Each pickup
                    // that is moved gets a fresh vector, and its slot is cleared afterwards.
                    if (entity.canMove()) {
                        p vec = new p();
                        vec.i(entity.position);
                        vec.k(position); // difference between entity and source
                        SaveUtils.normalizeVector(vec);
                        vec.h(magnitude); // force outward
                        entity.addVelocity(vec);
                        NearbyFinder.entityBufferArray[i] = null;
                    }
                }
            }

        }

    }

    /**
     * Creates a random point 208 units away from the given vector.
     *
     * @param vector Source vector
     * @return Randomly offset position
     */
    public static p randomSpread(p vector) {
        // Each axis takes its size in [0, 1) from one draw and its sign from another, so
        // directions cover all four quadrants. A new p is built and returned on every call.
        double r1 = Math.random();
        double r2 = Math.random();
        float x = (float)((r1 < 0.5) ? -r2 : r2);
        double r3 = Math.random();
        double r4 = Math.random();
        float y = (float)((r3 < 0.5) ? -r4 : r4);
        p spread = new p(x, y);
        SaveUtils.normalizeVector(spread);
        spread.h(128 + 80);
        spread.b(vector);
        return spread;
    }

}
