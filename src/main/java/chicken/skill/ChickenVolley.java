/*
 * Lets sword chicken minions strike repeatedly and splash nearby creatures when the rooted toggle
 * is on. For such a minion, onAttack and onHit first gather nearby creatures into the shared
 * NearestTileFinder buffer. Then, for each of attackCount passes, they send the main event down
 * the chain, hit each gathered creature, and raise cascade power. Any other creature, or a minion
 * with rooted off, gets a single plain chain call. The constructor binds the inherited fields to
 * attackDelay, attackSpeed, rooted and silenced. Upgrading needs intellect above zero, and
 * applyEffect resets attackCount to its default.
 */
package chicken.skill;

import game.core.Game;
import game.attack.Attack;
import c.d.a.l0.character.Creature;
import app.necromancer.bonus.DualAttackState;
import app.combat.attack.HitResult;
import game.level.spawn.Minions;
import app.skill.ActiveSkill;
import app.skill.SkillChain;
import app.skill.SkillTree;
import app.skill.TriggerType;
import app.stats.IntStat;
import app.pathing.NearestTileFinder;
import c.b.a.t.p;
import com.solnevan.heroism.sprite.Sprite;

public class ChickenVolley extends ActiveSkill {


	public ChickenVolley(SkillTree owner, String id, String name, String description, String lockedDescription, Sprite sprite, int level, int maxLevel, int requiredLevel, int cooldown, int duration, TriggerType triggerType) {
		super(owner, id, name, description, lockedDescription, sprite, level, maxLevel, requiredLevel, cooldown, duration, triggerType);
		DualAttackState extra = getHeroHealth();

		cooldownReducer = extra.attackDelay;
		durationModifier = extra.attackSpeed;
		activeToggle = extra.rooted;
		triggerToggle = extra.silenced;
	}

	@Override
	public boolean canUpgrade() {
		return (super.canUpgrade() && getHeroHealth().intellect.value > 0);
	}

	@Override
	public void onAttack(Game game, Attack attack, Creature creature, p direction, SkillChain chain, int elementVariant, int cascadePower) {
		// A static array owned by NearestTileFinder. Only the first extraMobs entries, as counted
		// by collectNearest, are read for this call.
		Creature[] affectedMobs = NearestTileFinder.collectBuffer;

		DualAttackState extra = creature.getDualAttackState();
		if (extra.rooted.value && creature.isMinion() && creature.getMinionKind() == Minions.chickenSwordsmanMinion) {
			// At least one pass runs even when attackCount is zero or negative.
			int attackCount = Math.max(1, extra.attackCount.value);
			// The search radius grows with attack power: power 4 gives a range of 12.
			int startRange = attack.getPower() + 8;

			int extraMobs = NearestTileFinder.collectNearest(game, creature.pathState.offset, startRange, affectedMobs, null, false);
			// Attack several times
			for (int i = 0; i < attackCount; i++) {
				// Chain it
				chain.chainAttack(game, attack, creature, direction, cascadePower, elementVariant);

				// Additionally hit mobs nearby
				for (int m = 0; m < extraMobs; m++) {
					// Splash hits carry HitResult.UNDETERMINED rather than a result from the main
					// attack.
					chain.chainHit(game, attack, creature, affectedMobs[m], cascadePower, elementVariant, HitResult.UNDETERMINED);
				}

				// With cascadePower 1 and attackCount 3, the passes run at 1, 2 and 3, for both
				// the main attack and its splash hits.
				cascadePower++;
			}
		} else {
			chain.chainAttack(game, attack, creature, direction, cascadePower, elementVariant);
		}

	}

	@Override
	public void onHit(Game game, Attack attack, Creature source, Creature target, SkillChain chain, int elementVariant, HitResult hitResult, int cascadePower) {
		Creature[] affectedMobs = NearestTileFinder.collectBuffer;

		DualAttackState extra = source.getDualAttackState();
		if (extra.rooted.value && source.isMinion() && source.getMinionKind() == Minions.chickenSwordsmanMinion) {
			int attackCount = Math.max(1, extra.attackCount.value);
			int startRange = attack.getPower() + 8;

			// Here target is passed in the slot where onAttack passes null.
			int extraMobs = NearestTileFinder.collectNearest(game, source.pathState.offset, startRange, affectedMobs, target, false);
			// Attack several times
			for (int i = 0; i < attackCount; i++) {

				// Chain it
				chain.chainHit(game, attack, source, target, cascadePower, elementVariant, hitResult);

				// Additionally hit mobs nearby
				for (int m = 0; m < extraMobs; m++) {
					// Each gathered creature gets its own chained hit with an UNDETERMINED result,
					// while the main target keeps the incoming hitResult.
					chain.chainHit(game, attack, source, affectedMobs[m], cascadePower, elementVariant, HitResult.UNDETERMINED);
				}

				cascadePower++;
			}
		} else {
			chain.chainHit(game, attack, source, target, cascadePower, elementVariant, hitResult);
		}
	}

	@Override
	public void applyEffect(Game game) {
		IntStat extraShots = getHeroHealth().attackCount;

		// Unlike ChickenMultiShot's clamp, this always overwrites attackCount with its default.
		extraShots.value = extraShots.defaultValue;

		SkillTree tree = this.owner;
		tree.addSkill(this);
		tree.registerSkillState(this);
	}

}
