/*
 * Immutable group of four doubles that is set once in the constructor and only read through
 * getters; the class applies no formula itself.
 */
package com.solnevan.heroism.settings;

public class BalanceSetting {
	private double basePower;
	private double baseIncrement;
	private double incModifier;
	/**
	 * Stored exactly as passed in; the constructor checks neither range nor sign.
	 */
	private double levelOne;

	public BalanceSetting(double basePower, double baseIncrement, double incModifier, double levelOne) {
		this.basePower = basePower;
		this.baseIncrement = baseIncrement;
		this.incModifier = incModifier;
		this.levelOne = levelOne;
	}

	public double getBasePower() {
		return this.basePower;
	}

	public double getBaseIncrement() {
		return this.baseIncrement;
	}

	public double getIncModifier() {
		return this.incModifier;
	}

	public double getLevelOne() {
		return this.levelOne;
	}
}
