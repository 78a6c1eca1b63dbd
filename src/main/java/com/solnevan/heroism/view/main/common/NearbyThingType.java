/*
 * Four tags for nearby things: MONSTER, EXIT, QUEST and NPC.
 */
package com.solnevan.heroism.view.main.common;

public enum NearbyThingType {
	MONSTER,
	EXIT,
	QUEST,
	NPC,
}
