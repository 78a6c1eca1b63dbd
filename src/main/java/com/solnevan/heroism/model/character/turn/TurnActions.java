/*
 * Shared single instances of each turn action. The shown actions hold no fields, so one instance
 * serves every character, and characters switch between them by reference.
 */
package com.solnevan.heroism.model.character.turn;

public class TurnActions {
    public static final TurnAction SKIP_TURN = new SkipTurnAction();

    public static final TurnAction MOVE_TURN = new MoveTurnAction();

    public static final TurnAction INTERACT_WITH_FIXTURE = new InteractWithFixtureTurnAction();

    public static final TurnAction INTERACT_WITH_ENTITY = new InteractWithEntityTurnAction();

    public static final TurnAction ATTACK_TURN = new AttackTurnAction();
}
