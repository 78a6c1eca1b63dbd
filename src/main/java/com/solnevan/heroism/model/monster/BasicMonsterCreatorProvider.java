/*
 * Picks one MonsterCreator from a fixed array, at random when there is more than one.
 */
package com.solnevan.heroism.model.monster;

import com.solnevan.heroism.util.Rand;

public class BasicMonsterCreatorProvider implements MonsterCreatorProvider {
	private MonsterCreator[] monsterCreators;

	BasicMonsterCreatorProvider(MonsterCreator[] monsterCreators) {
		this.monsterCreators = monsterCreators;
	}

	@Override
	public MonsterCreator getMonsterCreator() {
		// With exactly one creator, the Rand call is skipped.
		if (monsterCreators.length == 1) {
			return monsterCreators[0];
		} else {
			return monsterCreators[Rand.randomInt(monsterCreators.length)];
		}
	}
}
