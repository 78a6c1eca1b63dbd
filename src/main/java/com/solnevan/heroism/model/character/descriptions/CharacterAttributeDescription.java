/*
 * Holds the six base attribute values of a character class. The constructor sets them once and,
 * since there are no setters, they are only read back afterwards. No range check is made, so any
 * int, including a negative one, is kept as given.
 */
package com.solnevan.heroism.model.character.descriptions;

public class CharacterAttributeDescription {
	
	private int strength;
	private int accuracy;
	private int evasiveness;
	private int intelligence;
	private int vitality;
	private int luck;
	
	public CharacterAttributeDescription(
			int strength,
			int accuracy,
			int evasiveness,
			int intelligence,
			int vitality,
			int luck) {
		this.strength = strength;
		this.accuracy = accuracy;
		this.evasiveness = evasiveness;
		this.intelligence = intelligence;
		this.vitality = vitality;
		this.luck = luck;
	}

	public int getStrength() {
		return strength;
	}

	public int getAccuracy() {
		return accuracy;
	}

	public int getEvasiveness() {
		return evasiveness;
	}

	public int getIntelligence() {
		return intelligence;
	}

	public int getVitality() {
		return vitality;
	}

	public int getLuck() {
		return luck;
	}
}
