package com.solnevan.heroism.model.quest.conversation;

/**
 * Tags each conversation part with the kind of line or response it is.
 */
public enum ConversationType {
    GREETING,
    YES_NO_RESPONSE,
    SINGLE_OPTION_RESPONSE,
    RECEIVE_REWARD,
    SELECT_COMPANION,
    UNLOCK_WORLD_AREA,
    CASTLE_DEFEATED_RESPONSE,
    UPGRADE,
    GENERAL
}
