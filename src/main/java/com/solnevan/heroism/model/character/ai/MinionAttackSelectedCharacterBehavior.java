/*
 * Deprecated, empty class that implements no behavior interface.
 */
package com.solnevan.heroism.model.character.ai;

@Deprecated
public class MinionAttackSelectedCharacterBehavior {
}
