package com.solnevan.heroism.lighting;

/**
 * An angle as the fraction a0/a1 of a full turn. Mutable so ArcCache can reuse instances.
 */
class Arc {
	public int a0;
	public int a1;

	Arc(int a0, int a1) {
		this.a0 = a0;
		this.a1 = a1;
	}
}
