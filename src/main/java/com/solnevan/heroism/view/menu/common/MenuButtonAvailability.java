/*
 * Decides whether a menu button shows its available highlight; MenuBarButton always passes null
 * for the character.
 */
package com.solnevan.heroism.view.menu.common;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.GameCharacter;

public interface MenuButtonAvailability {

    boolean isAvailable(State state, GameCharacter playerCharacter);
}
