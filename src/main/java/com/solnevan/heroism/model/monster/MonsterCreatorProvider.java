/*
 * Supplies a MonsterCreator per call; both implementations shown choose one at random.
 */
package com.solnevan.heroism.model.monster;

public interface MonsterCreatorProvider {
	MonsterCreator getMonsterCreator();
}
