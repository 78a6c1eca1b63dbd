/*
 * Describes one playable character class as a fixed bundle of data: sprite names, localization
 * keys, base attributes, walking speed, allowed item types, a skill tree creator, auto-attack
 * defaults and sprite handlers. Everything except the enabled flag is set by the constructor and
 * only read afterwards. Display text is not stored; getClassName and getClassDescription look up
 * the stored keys in the language table of the State passed in. isTypeSupported checks an item
 * type against the class's equipable item types.
 */
package com.solnevan.heroism.model.character.descriptions;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.AttackSpriteHandler;
import com.solnevan.heroism.model.character.WalkingSpeed;
import com.solnevan.heroism.model.character.WeaponOverlaySpriteHandler;
import com.solnevan.heroism.model.item.ItemType;
import com.solnevan.heroism.model.skill.SkillTreeCreator;

public class CharacterClassDescription {
	
	/**
	 * This is the only field that can change after construction; it starts true and is switched
	 * through setEnabled.
	 */
	private boolean enabled = true;
	
	private String id;
	private String iconSpriteName;
	private String actionSpriteName;
	private String weaponOverlaySpriteName;
	private String miscOverlaySpriteName;
	private String classNameKey;
	private String classDescriptionKey;
	
	private CharacterAttributeDescription attributeDescription;

	private WalkingSpeed walkingSpeed;

	private ItemType[] itemTypes;
	private ItemType[] weaponRackItemTypes;
	private ItemType[] armorRackItemTypes;
	private ItemType startingWeaponType;
	private SkillTreeCreator skillTreeCreator;
	private boolean autoAttackEnabledByDefault;
	private int defaultAutoAttackRadius;
	private AttackSpriteHandler attackSpriteHandler;
	private WeaponOverlaySpriteHandler weaponOverlaySpriteHandler;
	
	/**
	 * Arrays are stored by reference, not copied, so the caller's array and this object share
	 * contents. Any argument may be null, and the getters then return null; isTypeSupported treats
	 * a null itemTypes as supporting nothing.
	 */
	public CharacterClassDescription(
			String id,
			String iconSpriteName,
			String actionSpriteName,
			String weaponOverlaySpriteName,
			String miscOverlaySpriteName,
			String classNameKey,
			String classDescriptionKey,
			CharacterAttributeDescription attributeDescription,
			WalkingSpeed walkingSpeed,
			ItemType[] itemTypes,
			ItemType[] weaponRackItemTypes,
			ItemType[] armorRackItemTypes,
			ItemType startingWeaponType,
			SkillTreeCreator skillTreeCreator,
			boolean autoAttackEnabledByDefault,
			int defaultAutoAttackRadius,
			AttackSpriteHandler attackSpriteHandler,
			WeaponOverlaySpriteHandler weaponOverlaySpriteHandler) {
		this.id = id;
		this.iconSpriteName = iconSpriteName;
		this.actionSpriteName = actionSpriteName;
		this.weaponOverlaySpriteName = weaponOverlaySpriteName;
		this.miscOverlaySpriteName = miscOverlaySpriteName;
		this.classNameKey = classNameKey;
		this.classDescriptionKey = classDescriptionKey;
		this.attributeDescription = attributeDescription;
		this.walkingSpeed = walkingSpeed;
		this.itemTypes = itemTypes;
		this.weaponRackItemTypes = weaponRackItemTypes;
		this.armorRackItemTypes = armorRackItemTypes;
		this.startingWeaponType = startingWeaponType;
		this.skillTreeCreator = skillTreeCreator;
		this.autoAttackEnabledByDefault = autoAttackEnabledByDefault;
		this.defaultAutoAttackRadius = defaultAutoAttackRadius;
		this.attackSpriteHandler = attackSpriteHandler;
		this.weaponOverlaySpriteHandler = weaponOverlaySpriteHandler;
	}
	
	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public String getId() {
		return id;
	}

	public String getIconSpriteName() {
		return iconSpriteName;
	}
	
	public String getActionSpriteName() {
		return actionSpriteName;
	}

	public String getWeaponOverlaySpriteName() {
		return weaponOverlaySpriteName;
	}

	public String getMiscOverlaySpriteName() {
		return miscOverlaySpriteName;
	}

	public CharacterAttributeDescription getAttributeDescription() {
		return attributeDescription;
	}
	
	public WalkingSpeed getWalkingSpeed() {
		return walkingSpeed;
	}

	/**
	 * Returns the stored array itself, so writing into it changes what isTypeSupported accepts.
	 */
	public ItemType[] getItemTypes() {
		return itemTypes;
	}
	
	public ItemType[] getWeaponRackItemTypes() {
		return weaponRackItemTypes;
	}

	public ItemType[] getArmorRackItemTypes() {
		return armorRackItemTypes;
	}

	public ItemType getStartingWeaponType() {
		return startingWeaponType;
	}

	/**
	 * Looks up the key on every call, so the text follows whatever language table state holds at
	 * that moment; state must not be null.
	 */
	public String getClassName(State state) {
		return state.lang.get(classNameKey);
	}

	public String getClassDescription(State state) {
		return state.lang.get(classDescriptionKey);
	}

	public SkillTreeCreator getSkillTreeCreator() {
		return skillTreeCreator;
	}

	public boolean isAutoAttackEnabledByDefault() {
		return autoAttackEnabledByDefault;
	}

	public int getDefaultAutoAttackRadius() {
		return defaultAutoAttackRadius;
	}

	public AttackSpriteHandler getAttackSpriteHandler() {
		return attackSpriteHandler;
	}

	public WeaponOverlaySpriteHandler getWeaponOverlaySpriteHandler() {
		return weaponOverlaySpriteHandler;
	}

	/**
	 * Scans the array and compares by identity. A null or empty itemTypes gives false for every
	 * type, and a null type gives true only if itemTypes holds a null entry. For example, with the
	 * fighter's types, SHIELD returns true and RING returns false.
	 */
	public boolean isTypeSupported(ItemType type) {
		if (itemTypes == null || itemTypes.length == 0) {
			return false;
		}

		for (int itemTypeIndex = 0; itemTypeIndex < itemTypes.length; itemTypeIndex++) {
			if (type == itemTypes[itemTypeIndex]) {
				return true;
			}
		}
		return false;
	}
}
