/*
 * Holds one item's fixed stats, bonuses, attack and sprite, plus mutable flags for being picked up
 * and being new. The name is looked up through the game state's language strings using the
 * description's key. Weapon figures are derived by summing bonus values. The cooldown is the
 * attack's base turns minus the summed cooldown bonuses, never below 1. Damage per second is base
 * damage plus the summed damage bonuses, times the attack rate for that cooldown. getSortScore
 * ranks weapons by that figure and all other items by armor plus resistance.
 */
package com.solnevan.heroism.model.item;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.attack.Attack;
import com.solnevan.heroism.model.attack.DamageType;
import com.solnevan.heroism.model.item.bonus.ItemBonus;
import com.solnevan.heroism.sprite.Sprite;

import java.util.List;

public class Item {

	private ItemDescription itemDescription;
	private ItemRarity rarity;
	private ItemType type;
	private List<ItemBonus> bonuses;
	private Attack attack;
	private Sprite sprite;

	private int itemLevel;
	private int armor;
	private int resistance;
	private int damage;
	private DamageType damageType;

	private long gold;

	private boolean pickedUp;
	private boolean newItem;

	public Item(ItemDescription itemDescription,
	            ItemRarity rarity,
	            ItemType type,
	            List<ItemBonus> bonuses,
	            Attack attack,
	            Sprite sprite,
	            int itemLevel,
	            int armor,
	            int resistance,
	            int damage,
	            DamageType damageType,
	            long gold) {
		this.itemDescription = itemDescription;
		this.rarity = rarity;
		this.type = type;
		this.bonuses = bonuses;
		this.attack = attack;
		this.sprite = sprite;
		this.itemLevel = itemLevel;
		this.armor = armor;
		this.resistance = resistance;
		this.damage = damage;
		this.damageType = damageType;
		this.gold = gold;
	}

	public Attack getAttack() {
		return attack;
	}

	public String getItemName(State state) {
		return state.lang.get(itemDescription.getItemNameKey());
	}

	public ItemDescription getItemDescription() {
		return itemDescription;
	}

	public int getItemLevel() {
		return itemLevel;
	}

	public long getGold() {
		return gold;
	}

	public ItemRarity getRarity() {
		return rarity;
	}

	public List<ItemBonus> getBonuses() {
		return bonuses;
	}

	public DamageType getDamageType() {
		return damageType;
	}

	public ItemType getType() {
		return type;
	}

	public Sprite getSprite() {
		return sprite;
	}

	public int getArmor() {
		return armor;
	}

	public int getResistance() {
		return resistance;
	}

	public int getDamage() {
		return damage;
	}

	boolean isPickedUp() {
		return pickedUp;
	}

	void setPickedUp(boolean pickedUp) {
		this.pickedUp = pickedUp;
	}

	public boolean isNewItem() {
		return newItem;
	}

	public void setNewItem(boolean newItem) {
		this.newItem = newItem;
	}

	public float getUnequippedDamagePerSecond() {
		if ((attack != null) && type.isWeapon()) {
			int coolDownTurns = getUnequippedWeaponCoolDownTurns();
			int damageBonus = getUnequippedDamageBonus();

			float attacksPerSecond = attack.getAttacksPerSecond(coolDownTurns);
			// Example: damage 10 with a bonus of 2 at 1.5 attacks per second gives 18. Items that
			// are not weapons, or that have no attack, fall through to 0.
			return (damage + damageBonus) * attacksPerSecond;
		}
		return 0;
	}

	public int getUnequippedDamageBonus() {
		int bonusValue = 0;
		// A missing attack or a null bonus list yields 0 instead of failing.
		if (type.isWeapon() && (attack != null) && (bonuses != null)) {
			int bonusCount = bonuses.size();
			for (int i = 0; i < bonusCount; i++) {
				bonusValue += bonuses.get(i).getDamageBonus();
			}
		}
		return bonusValue;
	}

	public int getUnequippedWeaponCoolDownTurns() {
		int bonusValue = 0;
		int baseTurnDuration = 0;
		if (type.isWeapon() && (attack != null)) {
			if (bonuses != null) {
				int bonusCount = bonuses.size();
				for (int i = 0; i < bonusCount; i++) {
					// Each bonus shortens the cooldown by its value; the sum is subtracted below.
					bonusValue += bonuses.get(i).getAttackCoolDownTurnBonus();
				}
			}
			baseTurnDuration = attack.getBaseCoolDownTurns();
		}
		// Clamped to at least one turn, so a base of 4 with bonuses totalling 5 gives 1, not -1.
		// Items that are not weapons also return 1.
		return Math.max(1, baseTurnDuration - bonusValue);
	}

	public int getSortScore() {
		if (type.isWeapon()) {
			// The cast truncates the rate, so 18.9 damage per second scores 18.
			return (int) getUnequippedDamagePerSecond();
		} else {
			return armor + resistance;
		}
	}
}
