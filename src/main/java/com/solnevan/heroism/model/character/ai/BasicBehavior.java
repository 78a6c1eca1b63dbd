/*
 * Empty abstract base for behaviors that adds nothing to CharacterBehavior.
 */
package com.solnevan.heroism.model.character.ai;

public abstract class BasicBehavior implements CharacterBehavior {
}
