/*
 * Stores necromancer stats and builds a cached dual melee attack for a creature's skeleton.
 * setupSkeletonDualAttack copies the creature's attack parts into one reused Attack. It replaces
 * the active damage part with a copy scaled by burstDamage and, when enabled is set, appends a
 * fire part of the same amount. The cache key is the enabled value, the source Attack object and
 * burstDamage's value, remembered in lastBonusFlag, dualSource and lastTargetLevel.
 */
package app.necromancer.bonus;

import game.attack.Attack;
import game.attack.AttackPart;
import game.attack.AttackPartList;
import game.attack.Element;
import game.attack.ElementalSpecPart;
import game.attack.ShieldPart;
import c.d.a.l0.character.Creature;
import app.combat.attack.AttackActionCreators;
import app.effect.ElementType;
import game.steering.SteeringFactories;
import app.stats.BooleanStat;
import app.stats.IntStat;
import app.save2.SaveUtils;

public class NecromancerBonuses {
    public final IntStat level;
    public final BooleanStat enabled;
    public final IntStat maxSkeletons;
    public final IntStat skeletonCount;
    public final IntStat skeletonLevel;
    public final BooleanStat skeletonFlag;
    public final BooleanStat summonFlag;
    public final IntStat skeletonHealth;
    public final IntStat skeletonDamage;
    public final IntStat skeletonArmor;
    public final IntStat skeletonSpeed;
    public final BooleanStat fireFlag;
    public final BooleanStat coldFlag;
    public final IntStat pulseCount;
    public final IntStat pulseDamage;
    public final IntStat pulseRange;
    public final IntStat pulseSpeed;
    public final BooleanStat pulseFlag;
    public final BooleanStat burstFlag;
    public final IntStat burstDamage;
    public final IntStat burstRange;
    public final IntStat burstSpeed;
    public final IntStat burstCount;
    public final BooleanStat burstFlagExtra;

    // Attack references
    public Attack necroAttack;
    public Attack dualSource;
    public Attack baseAttack;
    public Attack dualAttackCache;

    // Caching state
    public int lastTargetLevel;
    public boolean lastBonusFlag;
    public boolean hasBonus;

    // Attack part references
    public ElementalSpecPart skeletonAttack;
    public ElementalSpecPart skeletonAttackBonus;
    public ElementalSpecPart skeletonDualHit;
    public ElementalSpecPart fireSkeletonHit;
    private Element skeletonDualHitElement;

    /**
     * Returns the same Attack object on every call, so callers holding an earlier result see it
     * rebuilt in place. A rebuild is skipped when the key matches, even if the source attack's
     * parts changed meanwhile, since only the Attack reference is compared.
     */
    public Attack setupSkeletonDualAttack(Creature creature) {
        boolean bonusEnabled = this.enabled.value;
        Attack skeletonAttack = creature.getAttack();
        int targetLevel = this.burstDamage.value;

        // The cached attack is rebuilt only when its source or the relevant stats change
        if (this.dualAttackCache != null && this.lastBonusFlag == bonusEnabled &&
            this.dualSource == skeletonAttack && this.lastTargetLevel == targetLevel) {
            return this.dualAttackCache;
        }

        // The key is recorded before the rebuild can fail, so after a missing active part the next
        // call with the same inputs returns the cache without logging again.
        this.lastBonusFlag = bonusEnabled;
        this.dualSource = skeletonAttack;
        this.lastTargetLevel = targetLevel;

        if (this.dualAttackCache == null) {
            // Created once with the creature from the first call and kept for later calls, even
            // when a different creature is passed.
            this.dualAttackCache = new ShieldPart(creature, true);
        }

        Attack dualAttack = this.dualAttackCache;
        float damageMultiplier = this.burstDamage.getPercent();
        dualAttack.reset(24, skeletonAttack.baseStats, null, SteeringFactories.avoidFactory, AttackActionCreators.chargedMeleeCreator);

        AttackPart sourcePart = skeletonAttack.getActivePart();
        // With no active part, the cache is returned after reset and before any parts are copied
        // in this call.
        if (sourcePart == null) {
            SaveUtils.logError("NecromancerBonuses.setupSkeletonDualAttack() failed to find necromancer damage attack part");
            return this.dualAttackCache;
        }

        int baseDamage = sourcePart.getTargetCount();
        Element element = sourcePart.getStatusEffect();
        // Truncates toward zero, then raises to at least 1. A base of 10 with a multiplier of 0.15
        // gives 1.5, then 1; a base of 4 gives 0.6, then 0, then 1.
        int scaledDamage = Math.max(1, (int)(baseDamage * damageMultiplier));

        // The part is reused across rebuilds and only its amount is updated. It is recreated
        // when the source element differs from the one it was built with.
        if (this.skeletonDualHit == null || this.skeletonDualHitElement != element) {
            this.skeletonDualHit = new ElementalSpecPart(scaledDamage, element, ElementType.DAMAGE, null);
            this.skeletonDualHitElement = element;
        } else {
            // Updating in place means any attack still holding this part also sees the new amount.
            this.skeletonDualHit.amount = scaledDamage;
        }

        AttackPartList parts = skeletonAttack.parts;
        int count = parts.count;

        // Copy the source parts, swapping the damage part for the scaled one
        for (int i = 0; i < count; i++) {
            AttackPart part = parts.get(i);
            // Only the exact active part object is swapped; every other part is added by reference
            // and shared with the source attack.
            if (part == sourcePart) {
                part = this.skeletonDualHit;
            }
            dualAttack.parts.add(part);
        }

        // The fire part always uses Element.FIRE, whatever the source element. When disabled it is
        // kept, so a later enable reuses it.
        if (bonusEnabled) {
            if (this.fireSkeletonHit == null) {
                this.fireSkeletonHit = new ElementalSpecPart(scaledDamage, Element.FIRE, ElementType.FIRE, null);
            } else {
                this.fireSkeletonHit.amount = scaledDamage;
            }
            dualAttack.parts.add(this.fireSkeletonHit);
        }

        return this.dualAttackCache;
    }

    /**
     * Nonzero defaults include burstDamage 15, which drives the dual attack's scaling,
     * maxSkeletons 20, skeletonHealth 25, pulseCount 2 and level 1.
     */
    public NecromancerBonuses() {
        this.level = new IntStat("", 1);
        this.enabled = new BooleanStat("", false);
        this.maxSkeletons = new IntStat("", 20);
        this.skeletonCount = new IntStat("", 0);
        this.skeletonLevel = new IntStat("", 0);
        this.skeletonFlag = new BooleanStat("", false);
        this.summonFlag = new BooleanStat("", false);
        this.skeletonHealth = new IntStat("", 25);
        this.skeletonDamage = new IntStat("", 0);
        this.skeletonArmor = new IntStat("", 0);
        this.skeletonSpeed = new IntStat("", 0);
        this.fireFlag = new BooleanStat("", false);
        this.coldFlag = new BooleanStat("", false);
        this.pulseCount = new IntStat("", 2);
        this.pulseDamage = new IntStat("", 0);
        this.pulseRange = new IntStat("", 0);
        this.pulseSpeed = new IntStat("", 0);
        this.pulseFlag = new BooleanStat("", false);
        this.burstFlag = new BooleanStat("", false);
        this.burstDamage = new IntStat("", 15);
        this.burstRange = new IntStat("", 0);
        this.burstSpeed = new IntStat("", 0);
        this.burstCount = new IntStat("", 0);
        this.burstFlagExtra = new BooleanStat("", false);
    }
}
