package com.solnevan.heroism.model.action;

/**
 * Attack action getAttackResult only ever reports HIT or MISS. UNDETERMINED is rolled when the
 * action is built.
 */
public enum AttackResult {
    HIT,   // Explicit hit (source attacks).
    MISS,  // Explicit miss (source attacks).
    UNDETERMINED;  // Undetermined until source attacks.
}
