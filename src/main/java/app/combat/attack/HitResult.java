/*
 * Outcome of an attack roll: hit, miss, or not yet decided.
 */
package app.combat.attack;

public enum HitResult {

    HIT,
    MISS,
    UNDETERMINED;

}
