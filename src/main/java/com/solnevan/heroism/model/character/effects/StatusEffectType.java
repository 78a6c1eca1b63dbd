/*
 * Enumerates the status effect kinds, covering disabling conditions, damage states and rating or
 * speed increases.
 */
package com.solnevan.heroism.model.character.effects;

public enum StatusEffectType {
    SLEEPING, HELD_WEB, POISONED, BLIND, TURNED, ARMOR_INCREASED, DAMAGE_INCREASED,
    ATTACK_RATING_INCREASED, DEFENSE_RATING_INCREASED, SPEED_INCREASED,
    MONSTER_TARGET, STEALTH, RAGE, STUN, STUN_BLAST, BURNING, SHOCK, FROZEN, INVINCIBLE
}
