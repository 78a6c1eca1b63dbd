/*
 * Holds the fixed data for one kind of minion: an id, a text key, a sprite name, shared class and
 * attribute descriptions, an AI brain, an attack creator and a flag. The display name and sprite
 * are resolved on each call through the State passed in, so the description itself keeps no
 * reference to game state.
 */
package com.solnevan.heroism.model.minion;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.attack.AttackCreator;
import com.solnevan.heroism.model.character.ai.CharacterBrain;
import com.solnevan.heroism.model.character.descriptions.CharacterAttributeDescription;
import com.solnevan.heroism.model.character.descriptions.CharacterClassDescription;
import com.solnevan.heroism.sprite.Sprite;

public class MinionDescription {
	private final String id;
	private final String minionNameKey;
	private final String spriteName;

	private CharacterClassDescription characterClassDescription;
	private CharacterAttributeDescription attributeDescription;
	private final CharacterBrain brain;
	private AttackCreator attackCreator;
	private boolean attackCandidate;

	/**
	 * Package-private, so instances are built inside this package, as the registry in
	 * MinionDescriptions does; the arguments are stored without checks.
	 */
	MinionDescription(String id,
					  String minionNameKey,
					  String spriteName,
					  CharacterClassDescription characterClassDescription,
					  CharacterAttributeDescription attributeDescription,
					  CharacterBrain brain,
					  AttackCreator attackCreator,
					  boolean attackCandidate) {
		this.id = id;
		this.minionNameKey = minionNameKey;
		this.spriteName = spriteName;
		this.characterClassDescription = characterClassDescription;
		this.attributeDescription = attributeDescription;
		this.brain = brain;
		this.attackCreator = attackCreator;
		this.attackCandidate = attackCandidate;
	}

	public String getId() {
		return id;
	}

	/**
	 * Looks the key up in state.lang on every call, so the returned name follows whatever text
	 * table the state holds at that moment.
	 */
	public String getMinionName(State state) {
		return state.lang.get(minionNameKey);
	}

	public String getSpriteName() {
		return spriteName;
	}

	public Sprite getSprite(State state) {
		return state.sprites.getSprite(spriteName);
	}

	public CharacterClassDescription getCharacterClassDescription() {
		return characterClassDescription;
	}

	public CharacterAttributeDescription getAttributeDescription() {
		return attributeDescription;
	}

	public CharacterBrain getBrain() {
		return brain;
	}

	public AttackCreator getAttackCreator() {
		return attackCreator;
	}

	public boolean isAttackCandidate() {
		return attackCandidate;
	}
}
