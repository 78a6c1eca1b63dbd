/*
 * Rebuilds a creature's battle parts from its inventory and bonuses on every prepare call. prepare
 * clears the ready counts of the six stat-reading timers, zeroes the damage parts and the four
 * accumulators and restores the attack bonus stats. It then walks the inventory, adding item
 * values and applying non-instant bonus items, and finally lowers first to the current tempo. The
 * accessors hand out these same objects under role names that differ from the field names. begin
 * and finish switch the timers' accelerated flag together, and compute turns the unit bonus and
 * fire stat into a value capped at 100.
 */
package app.battle.timer;

import app.item.bonus.Item;
import app.item.loot.BonusList;
import app.item.loot.ItemInstance;
import app.item.loot.ItemType2;
import app.necromancer.bonus.AttackBonus;
import app.necromancer.bonus.UnitBonusState;
import app.save2.SaveUtils;
import game.attack.Element;
import c.d.a.l0.character.Creature;
import game.core.GameContext;
import java.util.List;

/**
 * Battle state whose values are gathered from the creature's items and bonuses.
 */
public class CombatState extends BattleState {
    /**
     * The six timers are returned by the Counter accessors, so ActionTimer must be a Counter.
     */
    public final ActionTimer armorModifier;
    public final ActionTimer leftModifier;
    public final ActionTimer armorRate;
    public final ActionTimer shieldRate;
    public final ActionTimer speedModifier;
    public final ActionTimer healthRate;
    public double scale;
    public final SpecialRatio specialRatio;
    public final PrimaryDamage primaryDamage;
    public final TimedRate timedRate;
    public final SecondaryDamage secondaryDamage;
    public final SpecialAttack specialAttack;
    public final Accumulator primaryBonus;
    public final Accumulator secondaryBonus;
    public final Accumulator primaryExtra;
    public final Accumulator secondaryExtra;
    public final Multiplier multiplier;
    public final ComboDamage comboDamage;


    /**
     * Each part is created once; prepare resets them in place rather than replacing them, so
     * objects handed out earlier stay current.
     */
    public CombatState(Creature creature) {
        this.scale = SaveUtils.getBaseScale(1);
        this.armorModifier = new ArmorModifier(creature);
        this.leftModifier = new LeftModifier(creature);
        this.armorRate = new ArmorRate(creature);
        this.shieldRate = new ShieldRate(creature);
        this.speedModifier = new SpeedModifier(creature);
        this.healthRate = new HealthRate(creature);
        this.specialRatio = new SpecialRatio();
        this.primaryDamage = new PrimaryDamage();
        this.timedRate = new TimedRate();
        this.secondaryDamage = new SecondaryDamage();
        this.specialAttack = new SpecialAttack();
        this.primaryBonus = new Accumulator();
        this.secondaryBonus = new Accumulator();
        this.primaryExtra = new Accumulator();
        this.secondaryExtra = new Accumulator();
        this.multiplier = new Multiplier();
        this.comboDamage = new ComboDamage();
    }

    @Override
    public float rate(Element element) {
        // Dispatch is by ordinal, so reordering the Element constants changes which total each
        // element gets. Ordinal 0 and ordinals above 4 give 0.
        switch (element.ordinal()) {
            case 1:
                return this.primaryBonus.total;
            case 2:
                return this.secondaryBonus.total;
            case 3:
                return this.primaryExtra.total;
            case 4:
                return this.secondaryExtra.total;
            default:
                return 0.0f;
        }
    }

    @Override
    public void begin() {
        // Clears the flag on all six timers, and finish sets it on the same six, so a timer added
        // to one must be added to the other.
        armorModifier.accelerated = false;
        leftModifier.accelerated = false;
        armorRate.accelerated = false;
        shieldRate.accelerated = false;
        speedModifier.accelerated = false;
        healthRate.accelerated = false;
    }

    @Override
    public void finish() {
        armorModifier.accelerated = true;
        leftModifier.accelerated = true;
        armorRate.accelerated = true;
        shieldRate.accelerated = true;
        speedModifier.accelerated = true;
        healthRate.accelerated = true;
    }

    @Override
    public void setRatio(double d) {
        this.scale = d;
    }

    @Override
    public void prepare(GameContext gameState, Creature creature) {
        boolean enhanced = creature.isEnhanced();

        // The resets must come before the inventory loop: the bases below are rebuilt with +=, so
        // skipping a reset would add this call's values onto the last call's.
        this.armorModifier.readyCount = 0;
        this.leftModifier.readyCount = 0;
        this.armorRate.readyCount = 0;
        this.shieldRate.readyCount = 0;
        this.speedModifier.readyCount = 0;
        this.healthRate.readyCount = 0;

        this.secondaryDamage.extra = 0;
        this.specialAttack.amount = 0;
        this.specialRatio.amount = 0;
        this.timedRate.extra = 0;
        this.primaryDamage.extra = 0;
        this.primaryDamage.base = 0;

        this.comboDamage.extra = 0;
        this.comboDamage.base = 0;

        this.primaryBonus.total = 0;
        this.secondaryBonus.total = 0;
        this.primaryExtra.total = 0;
        this.secondaryExtra.total = 0;

        // Restore every attack bonus stat to its default value
        AttackBonus bonuses = creature.getAttackBonus();
        // Restored before any item bonus is applied, so each prepare starts from the default stats
        // and not from the stats of the previous pass.
        bonuses.meleeStat.value = bonuses.meleeStat.defaultValue;
        bonuses.rangedStat.value = bonuses.rangedStat.defaultValue;
        bonuses.accuracyStat.value = bonuses.accuracyStat.defaultValue;
        bonuses.scaleStat.value = bonuses.scaleStat.defaultValue;
        bonuses.fireStat.value = bonuses.fireStat.defaultValue;
        bonuses.coldStat.value = bonuses.coldStat.defaultValue;
        bonuses.shockStat.value = bonuses.shockStat.defaultValue;

        List<ItemInstance> inventoryStack = creature.getInventory().getItems();
        if (inventoryStack != null) {
            int count = inventoryStack.size();

            for (int i = 0; i < count; ++i) {
                ItemInstance item = inventoryStack.get(i);
                ItemType2 itemType = item.category;
                // The two slot flags are checked independently, so an item carrying both adds
                // baseValue to primary damage and bonusValue to combo damage.
                if (itemType.isArmorSlot) {
                    this.primaryDamage.base += item.baseValue;
                }

                if (itemType.isStackableSlot) {
                    this.comboDamage.base += item.bonusValue;
                }

                // Every item applies its bonuses; the continue skips only the extra bonusList for
                // creatures that aren't enhanced.
                this.processList(gameState, creature, item.bonuses);
                if (!enhanced) {
                    continue;
                }

                this.processList(gameState, creature, item.bonusList);
            }
        }

        // Runs after the loop so the tempo includes this call's rebuilt values. first can only
        // fall here: first 50 with tempo 30 leaves 30.
        this.first = Math.min(this.first, this.timedRate.getTempo(gameState, creature));
    }

    @Override
    public int compute(GameContext gameState, Creature creature, Creature otherModifier) {
        UnitBonusState st = creature.getUnitBonus();

        int sumFactor = 0;
        if (st != null) {
            // The else branch runs when the weaken flag is off or the other creature is null. So
            // leech is never counted while weaken applies to a present target, and out of range
            // that case yields just the fire stat.
            if (st.weakenFlag.value && otherModifier != null) {
                int scalar = st.weakenDamage.value;
                int factor = scalar * 16;
                // Within range of the other creature
                if (creature.pathState.location.distanceSquared(otherModifier.pathState.location) < (factor * factor)) {
                    return 100;
                }
            } else {
                if (st.leechFlag.value) {
                    if (st.leechRange.isActive(gameState, creature)) {
                        sumFactor += st.leechRange.value;
                    }
                }
            }
        }
        // Only the upper end is capped: an active leech range of 30 with fire 80 gives min(100,
        // 110) = 100.
        return Math.min(100, sumFactor + creature.getAttackBonus().fireStat.value);
    }

    /**
     * Uses the size read at the start; instant items are skipped, and a null list does nothing.
     */
    public void processList(GameContext gameState, Creature creature, BonusList list) {
        if (list == null) {
            return;
        }
        int count = list.size;
        int index = 0;

        while (index < count) {
            Item item = list.get(index);
            if (!item.isInstant()) {
                item.applyTo(gameState, creature);
            }

            ++index;
        }
    }

    /**
     * These six map by role and not by name: comboDamage is rangeMod, timedRate is tempo,
     * primaryDamage is damage, secondaryDamage is attackMod, specialRatio is defenseMod and
     * specialAttack is speedMod.
     */
    @Override
    public BaseRatio rangeMod() {
        return this.comboDamage;
    }

    @Override
    public CountRatio tempo() {
        return this.timedRate;
    }

    @Override
    public DamageModifier damage() {
        return this.primaryDamage;
    }

    @Override
    public AttackModifier attackMod() {
        return this.secondaryDamage;
    }

    @Override
    public RatioModifier defenseMod() {
        return this.specialRatio;
    }

    /**
     * counters returns leftModifier, healthCounter armorRate, rangeCounter shieldRate, moveCounter
     * healthRate, initCounter armorModifier and finalCounter speedModifier. AttackModifier,
     * AttackRatio and TimedRate read counters, healthCounter and finalCounter, so changing this
     * mapping changes attack, speed and tempo.
     */
    @Override
    public Counter counters() {
        return this.leftModifier;
    }

    @Override
    public Counter healthCounter() {
        return this.armorRate;
    }

    @Override
    public Counter rangeCounter() {
        return this.shieldRate;
    }

    @Override
    public Counter moveCounter() {
        return this.healthRate;
    }

    @Override
    public Counter initCounter() {
        return this.armorModifier;
    }

    @Override
    public Counter finalCounter() {
        return this.speedModifier;
    }

    @Override
    public Accumulator primaryBonus() {
        return this.primaryBonus;
    }

    @Override
    public Accumulator secondaryBonus() {
        return this.secondaryBonus;
    }

    @Override
    public Accumulator primaryExtra() {
        return this.primaryExtra;
    }

    @Override
    public Accumulator secondaryExtra() {
        return this.secondaryExtra;
    }

    @Override
    public Multiplier extra() {
        return this.multiplier;
    }

    @Override
    public double ratio() {
        return this.scale;
    }

    @Override
    public AttackRatio speedMod() {
        return this.specialAttack;
    }
}
