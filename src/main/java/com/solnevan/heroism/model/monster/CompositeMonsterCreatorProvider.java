/*
 * Chooses one nested provider at random and asks it for a creator, so selection happens in two
 * stages, and nested composites add more stages.
 */
package com.solnevan.heroism.model.monster;

import com.solnevan.heroism.util.Rand;

public class CompositeMonsterCreatorProvider implements MonsterCreatorProvider {
	private MonsterCreatorProvider[] monsterCreatorProviders;

	CompositeMonsterCreatorProvider(MonsterCreatorProvider... monsterCreatorProviders) {
		this.monsterCreatorProviders = monsterCreatorProviders;
	}

	@Override
	public MonsterCreator getMonsterCreator() {
		// A single-element array still goes through Rand here.
		return monsterCreatorProviders[Rand.randomInt(monsterCreatorProviders.length)].getMonsterCreator();
	}
}
