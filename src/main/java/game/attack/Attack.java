/*
 * Holds one attack's settings and cooldown state, and turns them into runtime actions. Each create
 * method hands the work to actionCreator, passing this attack with positions, an optional target
 * and a hit result. Cooldown is kept as accumulated progress: getRegenAmount turns the time since
 * lastTurn into progress, isReady compares the total with the creature-adjusted delay, and
 * advanceCooldown commits it. The constructors and reset methods set every field again in place
 * and reuse the final parts list.
 */
package game.attack;

import game.core.GameContext;
import app.stats.speed.AttackSpeedLevel;
import app.stats.speed.AttackSpeeds;
import app.save2.SaveUtils;
import c.d.a.l0.character.Creature;
import app.combat.attack.AttackAction;
import app.combat.attack.AttackActionCreator;
import app.combat.attack.HitResult;
import app.combat.attack.MultiPartAttack;
import game.steering.SteeringFactory;
import com.solnevan.heroism.sprite.Sprite;

import java.util.List;

public class Attack {
	/**
	 * Set from the traitCode argument of the constructor and the reset methods, and returned by
	 * getPower; getTotalPower computes a separate value.
	 */
	public int power;
	/**
	 * Unshifted speed level; its delayMillis, which may be shifted per creature, is the cooldown
	 * length.
	 */
	public AttackSpeedLevel baseStats;
	public Sprite sprite;

	public SteeringFactory animation;
	/**
	 * Each create method delegates here, so this must be set first; the no-argument constructor
	 * leaves it null.
	 */
	public AttackActionCreator actionCreator;
	
	// what turn we were last in lastTurn state;
	public long lastTurn;
	// how far through the cooldown of the attack we are
	public long cooldownProgress = 0;
	
	// an attack is made of multiple parts
	public final AttackPartList parts = new AttackPartList();

	public Attack() {
	}

	public Attack(int traitCode, AttackSpeedLevel attackSpeeds, Sprite sprite, List<AttackPart> parts, SteeringFactory animation, AttackActionCreator actionCreator) {
		this();
		this.power = traitCode;
		baseStats = attackSpeeds;
		this.sprite = sprite;
		this.animation = animation;
		this.actionCreator = actionCreator;

		lastTurn = 0;
		cooldownProgress = 0;

		this.parts.clear();
		// A null list leaves the attack with no parts; past eight parts, AttackPartList logs and
		// drops the extras.
		if (parts != null) {
			int size = parts.size();
			for (int index = 0; index < size; index++) {
				this.parts.add(parts.get(index));
			}
		}
	}

	public AttackAction createAction(GameContext context, Creature source, c.b.a.t.p targetPosition) {
		// Starts from the source's own body position with no target creature, and leaves the hit
		// undetermined.
		return actionCreator.createAction(context, source, source.body.position, null, targetPosition, this, HitResult.UNDETERMINED);
	}

	public AttackAction createActionToPoint(GameContext context, Creature source, c.b.a.t.p sourcePosition, c.b.a.t.p targetPosition) {
		return actionCreator.createAction(context, source, sourcePosition, null, targetPosition, this, HitResult.UNDETERMINED);
	}

	public AttackAction createActionWith(GameContext context, Creature source, c.b.a.t.p sourcePosition, Creature targetCharacter, c.b.a.t.p targetPosition, HitResult hitResult) {
		return actionCreator.createAction(context, source, sourcePosition, targetCharacter, targetPosition, this, hitResult);
	}

	public AttackAction createActionWithEffect(GameContext context, Creature source, c.b.a.t.p sourcePosition, Creature targetCharacter, c.b.a.t.p targetPosition, SlotManager effectParams, HitResult hitResult) {
		return actionCreator.createWithEffect(context, source, sourcePosition, targetCharacter, targetPosition, this, effectParams, hitResult);
	}

	public AttackAction createActionWithSource(GameContext context, Creature source, c.b.a.t.p sourcePosition, Creature targetCharacter, c.b.a.t.p targetPosition, HitResult hitResult, MultiPartAttack parentAttack) {
		return actionCreator.createWithSource(context, source, sourcePosition, targetCharacter, targetPosition, this, hitResult, parentAttack);
	}

	public AttackAction createAttackAgainst(GameContext context, Creature source, Creature targetCharacter) {
		// A null target is logged and yields null instead of an action, so callers must handle a
		// null result.
		if (targetCharacter == null) {
			SaveUtils.logError("AttackActionCreator.createAction null source or target character.");
			return null;
		}
		return actionCreator.createAction(context, source, source.body.position, targetCharacter, targetCharacter.body.position, this, HitResult.UNDETERMINED);
	}

	// amount gained if added on this turn (to modify cooldown)
	public final long getRegenAmount(GameContext context) {
		// Time is frameStart minus lastTurn, scaled by 250 in fast mode and 100 otherwise; e.g.
		// frameStart 1010 and lastTurn 1000 give 10 * 100 = 1000.
		long time = context.frameStart - lastTurn;
		long unit = context.itemSystem.fastMode ? 250L : 100L;
		return unit * time;
	}

	public AttackPart getActivePart() {
		// Returns the first part whose isReady is true, so list order sets priority; null when no
		// part is ready.
		for(int index = 0; index < parts.count; index++) {
			AttackPart part = parts.get(index);
			if(part.isReady()) return part;
		}
		return null;
	}

	/**
	 * Sums getTargetCount over ready parts only; the power field plays no part.
	 */
	public int getTotalPower() {
		int total = 0;
		for(int index = 0; index < parts.count; index++) {
			AttackPart part = parts.get(index);
			if(part.isReady()) {
				total += part.getTargetCount();
			}
		}
		return total;
	}

	public boolean isReady(GameContext context, Creature source) {
		AttackSpeedLevel stats = getModifiedStats(context, source);
		// use any ticks gained while ready
		long cooldown = stats.delayMillis;
		long nextAttack = cooldownProgress + getRegenAmount(context);

		// Only compares and commits nothing, so it can be called any number of times before
		// advanceCooldown.
		boolean result = nextAttack >= cooldown;

		return result;
	}

	public void advanceCooldown(GameContext context, Creature source) {
		AttackSpeedLevel stats = getModifiedStats(context, source);
		// use any ticks gained while ready
		long cooldown = stats.delayMillis;
		long nextAttack = cooldownProgress + getRegenAmount(context);

		// Moving lastTurn forward makes the next getRegenAmount count only the time after this
		// frame.
		lastTurn = context.frameStart;

		cooldownProgress = nextAttack;
		// Keeps the overshoot past one cooldown; e.g. progress 200 plus regen 1000 with a delay of
		// 500 gives 1200 % 500 = 200. delayMillis must be nonzero here, since a remainder by zero
		// throws ArithmeticException.
		cooldownProgress = cooldownProgress % cooldown;
	}

	/**
	 * A null creature or a zero modifier returns baseStats itself; otherwise the creature's attack
	 * modifier shifts the level through AttackSpeeds.shiftLevel.
	 */
	public AttackSpeedLevel getModifiedStats(GameContext context, Creature creature) {
		int shift = 0;

		if(creature != null) {
			shift += creature.getStats().getAttackModifier(context, creature);
		}

		if(shift != 0) {
			return AttackSpeeds.shiftLevel(baseStats, shift);
		}

		return baseStats;
	}

	/**
	 * Works like getModifiedStats but uses the creature's defense modifier, and still shifts this
	 * attack's baseStats.
	 */
	public AttackSpeedLevel getDefenseStats(GameContext context, Creature creature) {
		int shift = 0;

		if(creature != null) {
			shift += creature.getStats().getDefenseModifier(context, creature);
		}

		if(shift != 0) {
			return AttackSpeeds.shiftLevel(baseStats, shift);
		}

		return baseStats;
	}

	/**
	 * Taken from the first ready part only; null when no part is ready.
	 */
	public Element getStatusEffect() {
		AttackPart activePart = getActivePart();
		return activePart != null ? activePart.getStatusEffect() : null;
	}

	public int getPower() {
		return power;
	}

	/**
	 * Sets this attack up again in place with exactly one part and a fresh cooldown.
	 */
	public void resetWithPart(int traitCode, AttackSpeedLevel attackSpeeds, Sprite sprite, AttackPart part, SteeringFactory animation, AttackActionCreator actionCreator) {

		this.power = traitCode;
		baseStats = attackSpeeds;
		this.sprite = sprite;
		this.animation = animation;
		this.actionCreator = actionCreator;
		
		lastTurn = 0;
		cooldownProgress = 0;

		parts.clear();
		parts.add(part);
	}

	public void resetWithParts(int traitCode, AttackSpeedLevel attackSpeeds, Sprite sprite, AttackPartList parts, SteeringFactory animation, AttackActionCreator actionCreator) {
		this.power = traitCode;
		baseStats = attackSpeeds;
		this.sprite = sprite;
		this.animation = animation;
		this.actionCreator = actionCreator;

		lastTurn = 0;
		cooldownProgress = 0;

		this.parts.clear();
		// addAll ignores a null list, which leaves the attack with no parts.
		this.parts.addAll(parts);
	}

	/**
	 * Leaves the parts list empty; callers add parts afterwards, as iceBlast in AttackPresets
	 * does.
	 */
	public void reset(int traitCode, AttackSpeedLevel attackSpeeds, Sprite sprite, SteeringFactory animation, AttackActionCreator actionCreator) {

		this.power = traitCode;
		baseStats = attackSpeeds;
		this.sprite = sprite;
		this.animation = animation;
		this.actionCreator = actionCreator;

		lastTurn = 0;
		cooldownProgress = 0;

		parts.clear();
	}
}
