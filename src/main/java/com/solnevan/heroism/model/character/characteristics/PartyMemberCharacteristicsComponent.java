/*
 * Holds a party member's six primary attributes and the components that derive damage, armor,
 * health, ratings and resistances, and rebuilds every item contribution when equipment changes.
 * recalculateCharacteristicsForItemEquip zeroes each item accumulator, then walks the inventory
 * adding armor and magic resistance values and letting each non-attack ItemBonus apply itself to
 * the character, and finally clamps health to the new maximum. Candidate attribute deltas are
 * switched on or off for all six attributes together. Critical chance combines ranger skill
 * bonuses with a settings value, capped at 100.
 */
package com.solnevan.heroism.model.character.characteristics;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.attack.DamageType;
import com.solnevan.heroism.model.character.CharacterBonuses;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.item.Item;
import com.solnevan.heroism.model.item.bonus.ItemBonus;
import com.solnevan.heroism.settings.SettingsValues;
import com.solnevan.heroism.tile.TileConstants;
import com.solnevan.heroism.util.Calc;

import java.util.List;

public class PartyMemberCharacteristicsComponent extends CharacteristicsComponent {
	/**
	 * Starts at the level-1 threshold from Calc; the setter takes an int and widens it into this
	 * long.
	 */
	private long experienceForNextLevel;

	private PartyMemberPrimaryAttribute strength;
	private PartyMemberPrimaryAttribute accuracy;
	private PartyMemberPrimaryAttribute evasiveness;
	private PartyMemberPrimaryAttribute intelligence;
	private PartyMemberPrimaryAttribute vitality;
	private PartyMemberPrimaryAttribute luck;

	private PartyMemberArmorComponent armorComponent;
	private PartyMemberDamageComponent damageComponent;
	private PartyMemberMaxHealthComponent maxHealthComponent;
	private PartyMemberAttackRatingComponent attackRatingComponent;
	private PartyMemberDefenseRatingComponent defenseRatingComponent;
	private PartyMemberMagicResistanceComponent magicResistanceComponent;
	private MagicTypeResistanceComponent fireResistance;
	private MagicTypeResistanceComponent iceResistance;
	private MagicTypeResistanceComponent poisonResistance;
	private MagicTypeResistanceComponent shockResistance;

	public PartyMemberCharacteristicsComponent() {
		super();
		this.experienceForNextLevel = Calc.calculateExperiencePointsForLevel(1);

		this.strength = new PartyMemberPrimaryAttribute();
		this.accuracy = new PartyMemberPrimaryAttribute();
		this.evasiveness = new PartyMemberPrimaryAttribute();
		this.intelligence = new PartyMemberPrimaryAttribute();
		this.vitality = new PartyMemberPrimaryAttribute();
		this.luck = new PartyMemberPrimaryAttribute();

		this.armorComponent = new PartyMemberArmorComponent();
		this.damageComponent = new PartyMemberDamageComponent();
		this.maxHealthComponent = new PartyMemberMaxHealthComponent();
		this.attackRatingComponent = new PartyMemberAttackRatingComponent();
		this.defenseRatingComponent = new PartyMemberDefenseRatingComponent();
		this.magicResistanceComponent = new PartyMemberMagicResistanceComponent();
		this.fireResistance = new MagicTypeResistanceComponent();
		this.iceResistance = new MagicTypeResistanceComponent();
		this.poisonResistance = new MagicTypeResistanceComponent();
		this.shockResistance = new MagicTypeResistanceComponent();
	}

	@Override
	public PrimaryAttribute getStrengthAttribute() {
		return strength;
	}

	@Override
	public PrimaryAttribute getAccuracyAttribute() {
		return accuracy;
	}

	@Override
	public PrimaryAttribute getEvasivenessAttribute() {
		return evasiveness;
	}

	@Override
	public PrimaryAttribute getVitalityAttribute() {
		return vitality;
	}

	@Override
	public PrimaryAttribute getLuckAttribute() {
		return luck;
	}

	@Override
	public PrimaryAttribute getIntelligenceAttribute() {
		return intelligence;
	}

	@Override
	public DamageComponent getDamageComponent() {
		return damageComponent;
	}

	@Override
	public ArmorComponent getArmorComponent() {
		return armorComponent;
	}

	@Override
	public AttackRatingComponent getAttackRatingComponent() {
		return attackRatingComponent;
	}

	@Override
	public DefenseRatingComponent getDefenseRatingComponent() {
		return defenseRatingComponent;
	}

	@Override
	public MaxHealthComponent getMaxHealthComponent() {
		return maxHealthComponent;
	}

	@Override
	public MagicResistanceComponent getMagicResistanceComponent() {
		return magicResistanceComponent;
	}

	@Override
	public MagicTypeResistanceComponent getFireResistance() {
		return fireResistance;
	}

	@Override
	public MagicTypeResistanceComponent getIceResistance() {
		return iceResistance;
	}

	@Override
	public MagicTypeResistanceComponent getPoisonResistance() {
		return poisonResistance;
	}

	@Override
	public MagicTypeResistanceComponent getShockResistance() {
		return shockResistance;
	}

	/**
	 * A target is required for the critical-range check. When critical range is active, the
	 * precision bonus is skipped even if the target is null or out of range, so only the settings
	 * chance remains.
	 */
	@Override
	public int getCriticalHitChancePercent(State state, GameCharacter character, GameCharacter target) {
		int criticalHitChancePercent = 0;
		CharacterBonuses characterBonuses = character.getCharacterBonuses();

		if (characterBonuses.skillRangerCriticalRangeActivated.isValue() && target != null) {
			// Tile radius converted to pixels (16 per tile).
			int criticalRange = characterBonuses.skillRangerCriticalRangeTileRadius.getValue() * TileConstants.SIZE;

			// Squared distances are compared, so no square root is needed. For example, a radius
			// of 3 tiles with a tile size of 16 gives 48, so the limit is 2304. The check is
			// strict, so a target exactly on the edge does not get a guaranteed critical.
			if (character.getPositionComponent().getPosition().dst2(target.getPositionComponent().getPosition()) < criticalRange * criticalRange) {
				return 100;
			}
		} else if (characterBonuses.skillRangerPrecisionActivated.isValue() && characterBonuses.skillRangerPrecisionCriticalChanceBonusPercent.isValueApplicable(state, character)) {
			criticalHitChancePercent += characterBonuses.skillRangerPrecisionCriticalChanceBonusPercent.getValue();
		}

		criticalHitChancePercent += SettingsValues.getCriticalHitChance(character);

		// Only the upper bound is enforced; the sum is never raised to zero.
		return Math.min(100, criticalHitChancePercent);
	}

	/**
	 * Item contributions are added with +=, so every accumulator must be zeroed first. Without
	 * that, each re-equip would count the same item twice.
	 */
	@Override
	public void recalculateCharacteristicsForItemEquip(State state, GameCharacter character) {
		this.strength.resetItemBonusValue();
		this.accuracy.resetItemBonusValue();
		this.evasiveness.resetItemBonusValue();
		this.intelligence.resetItemBonusValue();
		this.vitality.resetItemBonusValue();
		this.luck.resetItemBonusValue();
		this.attackRatingComponent.clearItemBonuses();
		this.defenseRatingComponent.clearItemBonuses();
		this.damageComponent.clearItemBonuses();
		this.maxHealthComponent.clearItemBonuses();
		this.armorComponent.clearItemBonuses();
		// Armor and magic resistance keep raw item values separately from bonus scalars, so both
		// are cleared.
		this.armorComponent.clearItemArmor();
		this.magicResistanceComponent.clearItemBonuses();
		this.magicResistanceComponent.clearItemResistance();
		this.fireResistance.clearItemBonuses();
		this.iceResistance.clearItemBonuses();
		this.poisonResistance.clearItemBonuses();
		this.shockResistance.clearItemBonuses();
		character.getCharacterBonuses().resetItemBonuses();

		List<Item> items = character.getInventory().getItems();
		if (items != null) {
			int itemCount = items.size();
			for (int i = 0; i < itemCount; i++) {
				Item item = items.get(i);

				// The armor and magic-armor checks are independent, so one item can add to both.
				if (item.getType().isArmor()) {
					this.armorComponent.addItemArmor(item.getArmor());
				}
				if (item.getType().isMagicArmor()) {
					this.magicResistanceComponent.addItemResistance(item.getResistance());
				}

				List<ItemBonus> bonuses = item.getBonuses();
				if (bonuses != null) {
					int bonusCount = bonuses.size();
					for (int b = 0; b < bonusCount; b++) {
						ItemBonus bonus = bonuses.get(b);

						// Attack bonuses are not applied during equip recalculation.
						if (!bonus.isAttackBonus()) {
							bonus.applyBonusToCharacterOnEquip(state, character);
						}
					}
				}
			}
		}
		// Health is only lowered when the maximum has dropped; it is not raised when the maximum
		// grows.
		this.health = Math.min(this.health, maxHealthComponent.getMaxHealth(state, character));
	}

	/**
	 * While active, each attribute's total includes its pending delta, so derived values that read
	 * totals, such as damage and max health, preview the unconfirmed points.
	 */
	@Override
	public void enableCandidateAttributeValues() {
		this.strength.setCandidateDeltaValueActive(true);
		this.accuracy.setCandidateDeltaValueActive(true);
		this.evasiveness.setCandidateDeltaValueActive(true);
		this.intelligence.setCandidateDeltaValueActive(true);
		this.vitality.setCandidateDeltaValueActive(true);
		this.luck.setCandidateDeltaValueActive(true);
	}

	@Override
	public void disableCandidateAttributeValues() {
		this.strength.setCandidateDeltaValueActive(false);
		this.accuracy.setCandidateDeltaValueActive(false);
		this.evasiveness.setCandidateDeltaValueActive(false);
		this.intelligence.setCandidateDeltaValueActive(false);
		this.vitality.setCandidateDeltaValueActive(false);
		this.luck.setCandidateDeltaValueActive(false);
	}

	/**
	 * Any damage type other than these four falls through to zero resistance.
	 */
	@Override
	public float getDamageTypeResistance(DamageType type) {
		switch (type) {
			case FIRE:
				return fireResistance.getResistance();
			case ICE:
				return iceResistance.getResistance();
			case POISON:
				return poisonResistance.getResistance();
			case SHOCK:
				return shockResistance.getResistance();
		}

		return 0f;
	}

	@Override
	public long getExperienceForNextLevel() {
		return experienceForNextLevel;
	}

	@Override
	public void setExperienceForNextLevel(int experienceForNextLevel) {
		this.experienceForNextLevel = experienceForNextLevel;
	}
}
