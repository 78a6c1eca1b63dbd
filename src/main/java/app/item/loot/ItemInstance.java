/*
 * A pooled item: initialize fills its stats for a new use, its bonuses and effects feed the power
 * and attack-speed calculations, and setActive moves it between in use and suspended. The
 * suspended flag starts true and is what isActive reports. setActive tells the ObjectCache stored
 * by init about every real change, so init has to run before the state first changes. ItemDrop
 * releases uncollected instances through setActive(true).
 */
package app.item.loot;

import game.core.Game;
import app.stats.speed.AttackSpeedLevel;
import app.stats.speed.AttackSpeeds;
import game.attack.Attack;
import game.attack.Element;
import app.item.bonus.Item;
import app.pool.ObjectCache;
import app.pool.Poolable;

import com.solnevan.heroism.sprite.Sprite;

public class ItemInstance implements Poolable {
    public ItemType itemType;
    public ItemQuality slot;
    public ItemCategory category;
    public ItemSet setInfo;
    public Sprite sprite;
    public int power;
    public int baseValue;
    public int bonusValue;
    public int level;
    public Element element;
    public double weight;
    public boolean identified;
    public boolean pickedUp;
    public final BonusList bonuses = new BonusList();
    public BonusList bonusList;
    public final Attack effects = new Attack();
    public boolean used;
    public boolean notified;
    /**
     * New instances begin suspended, and initialize does not change this flag.
     */
    public boolean suspended = true;

    public void initialize(ItemType type, ItemQuality slot, ItemCategory category, ItemSet setInfo,
                           Sprite sprite, int power, int baseValue, int bonusValue, int level,
                           Element element, double weight, boolean identified) {
        this.itemType = type;
        this.slot = slot;
        this.category = category;
        this.setInfo = setInfo;
        this.sprite = sprite;
        this.power = power;
        this.baseValue = baseValue;
        this.bonusValue = bonusValue;
        this.level = level;
        this.element = element;
        this.weight = weight;
        this.identified = identified;
        this.pickedUp = false;
        // Clearing the owned list also reactivates each Item it held. Any secondary bonusList is
        // cleared and detached.
        this.bonuses.clear();
        if (this.bonusList != null) {
            this.bonusList.clear();
            this.bonusList = null;
        }
        this.used = false;
        this.notified = false;
    }

    public String getDisplayName(Game game) {
        return game.scheduler.getText(this.itemType.description);
    }

    public int getTotalPower() {
        if (this.category.hasCombatStyle()) {
            AttackSpeedLevel bonus = getBonusEffect();
            // For combat-style items, power is (level + bonus power) times attacks per second,
            // truncated. For example, level 10, bonus power 5 and 1.5 attacks per second give 22.
            // A null speed level gives 0.
            return bonus != null ? (int) ((this.level + getBonusPower()) * bonus.getAttacksPerSecond()) : 0;
        }
        return this.baseValue + this.bonusValue;
    }

    public int getBonusPower() {
        if (!this.category.hasCombatStyle()) {
            return 0;
        }
        int value = 0;
        // Sums getBonusValue over the filled slots only. addBonus never stores null.
        for (int i = 0, len = this.bonuses.size; i < len; i++) {
            value += this.bonuses.get(i).getBonusValue();
        }
        return value;
    }

    public AttackSpeedLevel getBonusEffect() {
        if (!this.category.hasCombatStyle()) {
            return AttackSpeeds.DEFAULT;
        }
        // The base values of all bonuses add up to one shift. Only a positive total moves
        // effects.baseStats through AttackSpeeds.shiftLevel; zero or a negative total keeps the
        // base level.
        int shift = 0;
        for (int i = 0, len = this.bonuses.size; i < len; i++) {
            shift += this.bonuses.get(i).getBaseValue();
        }
        AttackSpeedLevel base = this.effects.baseStats;
        return shift > 0 ? AttackSpeeds.shiftLevel(base, shift) : base;
    }

    public boolean isRare() {
        return this.category.hasCombatStyle() && this.slot.cursed;
    }

    public ObjectCache listener;

    @Override
    public void init(ObjectCache listener) {
        this.listener = listener;
    }

    @Override
    public boolean isActive() {
        return this.suspended;
    }

    @Override
    public void setActive(boolean active) {
        // Setting the current state again does nothing, so the listener hears only real changes,
        // and it hears them before the flag is updated.
        if (this.suspended == active) {
            return;
        }
        if (active) {
            // Suspending empties the bonuses, the effect parts and any attached bonusList, so a
            // reused instance starts with none.
            this.bonuses.clear();
            this.effects.parts.clear();
            if (this.bonusList != null) {
                this.bonusList.clear();
                this.bonusList = null;
            }
        }
        this.listener.adjustActive(active);
        this.suspended = active;
    }

    public void addBonus(Item bonus) {
        if (bonus == null) {
            return;
        }
        this.bonuses.add(bonus);
    }

    public Attack getEffects() {
        return this.category.hasCombatStyle() ? this.effects : null;
    }

    public boolean isSetItem() {
        return this.setInfo != null;
    }
}
