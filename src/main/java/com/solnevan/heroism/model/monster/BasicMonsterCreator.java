/*
 * Spawns a monster at a tile by picking one of its races at random, then a random description from
 * that race, and passing that description and the level to CharacterCreationLogic.
 */
package com.solnevan.heroism.model.monster;

import com.solnevan.heroism.State;
import com.solnevan.heroism.logic.CharacterCreationLogic;
import com.solnevan.heroism.model.grid.GridTile;
import com.solnevan.heroism.util.Rand;

public class BasicMonsterCreator implements MonsterCreator {
	private MonsterRace[] monsterRaces;

	BasicMonsterCreator(MonsterRace... monsterRaces) {
		this.monsterRaces = monsterRaces;
	}

	@Override
	public MonsterRace selectRandomMonsterRace() {
		// A single race is returned directly, without drawing a random number.
		if (monsterRaces.length == 1) {
			return monsterRaces[0];
		} else {
			return monsterRaces[Rand.randomInt(monsterRaces.length)];
		}
	}

	@Override
	public void createMonster(State state, GridTile tile, int level) {
		MonsterRace monsterRace = selectRandomMonsterRace();
		MonsterDescription monsterDescription = monsterRace.getRandomDescription();
		CharacterCreationLogic.createMonsterAtTile(state, tile, monsterDescription, level);
	}
}
