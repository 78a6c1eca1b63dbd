/*
 * Kinds of nearby target that NearbyThingButtonContainer can show a button for.
 */
package app.ui.hud;

public enum NearbyThingType {
    MONSTER,
    EXIT,
    OVERLAND_DUNGEON_ENTRANCE,
    NPC,
    COLLECTIBLE,
    QUEST
}
