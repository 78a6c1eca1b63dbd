/*
 * Holds one shared instance of each turn action, which creatures store in activeAction; the
 * actions shown hand control back by assigning IDLE. Because one instance serves every creature,
 * per-creature state lives on the creature, such as its mover and pathState, not on the action.
 */
package app.character.turn;

public class TurnActions {

	public static final TurnAction IDLE = new IdleTurnAction();
	public static final TurnAction MOVE = new MoveTurnAction();
	public static final TurnAction INTERACT_FIXTURE = new InteractFixtureTurnAction();
	public static final TurnAction INTERACT_ENTITY = new InteractEntityTurnAction();
	public static final TurnAction ATTACK = new AttackTurnAction();
	public static final TurnAction SUMMON_MINION = new SummonMinionTurnAction();
	public static final TurnAction REMOVE_MINION = new RemoveMinionTurnAction();
	public static final TurnAction SUICIDE = new SkeletonSuicideTurnAction();
	public static final TurnAction AUTO_INTERACT_NPC = new AutoInteractNpcTurnAction();
	public static final TurnAction EXIT_DUNGEON = new ExitDungeonTurnAction();

}
