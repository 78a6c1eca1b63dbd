/*
 * Kinds of dialog reply that a DialogResponse is tagged with.
 */
package dialog.response;

public enum ResponseType {
    GREETING,
    YES_NO_RESPONSE,
    YES_ONLY_RESPONSE,
    SINGLE_OPTION_RESPONSE,
    RECEIVE_REWARD,
    SELECT_COMPANION,
    UNLOCK_WORLD_AREA,
    CASTLE_DEFEATED_RESPONSE,
    WIN_GAME,
    UPGRADE,
    GENERAL,
}
