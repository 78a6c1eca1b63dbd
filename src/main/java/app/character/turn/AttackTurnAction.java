/*
 * Runs a creature's attack for one turn: with a current attack and a living target, resolveAttack
 * either sends it through the first skill of the creature's skill chain or queues a plain attack
 * action. Every path that has an attack advances its cooldown. Each call ends by resetting the
 * active action to IDLE, even when there is no current attack, so the attack runs once per call.
 */
package app.character.turn;

import com.badlogic.gdx.math.Vector2;
import game.core.GameContext;
import app.dungeon.gen.CaveGenerator;
import app.pathing.NearbyFinder;
import game.attack.Attack;
import c.d.a.l0.character.CharacterMover;
import c.d.a.l0.character.Creature;
import com.rpg.game.world.combat.AttackActionCreator;
import app.combat.attack.HitResult;
import fixture.core.FixtureInstance;
import app.map.grid.Tile;
import app.skill.SkillChain;

public class AttackTurnAction implements TurnAction {

	@Override
	public void execute(GameContext game, Creature character, float elapsedTime) {
		Attack attack = character.getCurrentAttack();
		if (attack != null) {
			CharacterMover mover = character.mover;
			Creature target = mover.target;
			if (target != null && !target.isDead()) {
				resolveAttack(game, character, attack, target);
			} else {
				// A missing or dead target ends the mover's run, yet the cooldown still advances
				// so the attack is spent.
				mover.finish();
				attack.advanceCooldown(game, character);
			}
		}
		character.activeAction = TurnActions.IDLE;
	}

	public static void resolveAttack(GameContext game, Creature character, Attack attack, Creature target) {
		boolean performedNecromancerAttack = false;
		if (character.hasSkillChain()) {
			SkillChain skillChain = character.getSkillState().skillChain;
			if (!skillChain.skills.isEmpty()) {
				// CaveGenerator.rollHit picks the branch. A hit goes to the first skill's onHit
				// with HitResult.HIT. A miss either aims the skill at a point, when the creator's
				// flag is set, or reports HitResult.MISS.
				if (CaveGenerator.rollHit(game, character, target)) {
					skillChain.skills.get(0).onHit(game, attack, character, target, skillChain, 0, HitResult.HIT, 0);
				} else {
					if (attack.actionCreator.getFlags().value) {
						Vector2 point;
						if(attack.actionCreator == AttackActionCreator.lightningCreator){
							Vector2 attackOrigin = character.pathState.offset;
							Vector2 attackPoint = target.pathState.offset;
							// For the lightning creator the point moves to the nearest tile within
							// 128 units of the attacker, falling back to the chain's offset point
							// when none is found.
							FixtureInstance nearestTile = NearbyFinder.findNearestTile(game, attackOrigin, 128.0F);
							if(nearestTile!=null){
								Tile tile = nearestTile.context;
								point = new Vector2();
								tile.centerOn(point);
							}else{
								point = skillChain.offsetPoint(attackOrigin, attackPoint);
							}
						}else{
							point = skillChain.offsetPoint(character.pathState.offset, target.pathState.offset);
						}

						skillChain.skills.get(0).onAttack(game, attack, character, point, skillChain, 0, 0);
					} else {
						skillChain.skills.get(0).onHit(game, attack, character, target, skillChain, 0,
								HitResult.MISS, 0);
					}

				}
				// This is set on a miss too, so a creature with a non-empty skill chain never also
				// queues a plain attack action below.
				performedNecromancerAttack = true;
			}
		}

		if (!performedNecromancerAttack) {
			game.lootSystem.queueAction(attack.createAttackAgainst(game, character, target));
		}

		attack.advanceCooldown(game, character);
	}
}
