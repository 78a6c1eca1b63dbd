/*
 * Places a gas area effect on the hero's tile when the hero's attack carries a status element and
 * a target can be reached. GatedSkillAction receives the active toggle. matches checks three
 * conditions in order and returns false at the first one that fails: no element, unreachable
 * target, or no sprite for the element's status effect. On success it calls applyAreaEffect with
 * the shared gasDamageAction and the current value of the stored stat.
 */
package c.d.a.l0.n0.wizard;

import com.solnevan.heroism.sprite.Sprite;
import game.core.Game;
import game.attack.Element;
import c.d.a.l0.character.Creature;
import app.necromancer.bonus.NecromancerState;
import com.studio.game.model.effect.AreaEffectAction;
import app.effect.ElementType;
import app.effect.ScaledDamageAreaEffectAction;
import com.studio.game.model.effect.StatusEffectType;
import app.map.grid.Tile;
import app.skill.GatedSkillAction;
import app.stats.BooleanStat;
import app.stats.IntStat;
import app.pathing.NearestTileFinder;
import app.save2.SaveUtils;

public class DeadlyGasActiveSkillBehavior extends GatedSkillAction
{
	// Raises the gas damage by the bonus stat while the skill is active and the bonus can be used.
	public static final AreaEffectAction gasDamageAction = new ScaledDamageAreaEffectAction()
	{
		@Override
		public float getDamageMultiplier(Game game, Creature defender)
		{
			// The state read here belongs to the defender passed in, not to the creature that cast
			// the gas.
			NecromancerState necromancerState = defender.getNecromancerState();
			if (necromancerState.necroShieldActive.value && necromancerState.necroBoltCharges.canUse(game))
			{
				// Adds the percent to a base of 1. For example, a percent of 0.25 gives a
				// multiplier of 1.25, and failing either check gives 1.0.
				return necromancerState.necroBoltCharges.getPercent() + 1.0f;
			}

			return 1.0f;
		}
	};

	/**
	 * In DeadlyGasActiveSkill this stat is necroRange, which applyEffect keeps at 1 or more. Its
	 * current value is read on each call to matches.
	 */
	public final IntStat stat;

	public DeadlyGasActiveSkillBehavior(BooleanStat activeToggle, IntStat stat)
	{
		super(activeToggle);

		this.stat = stat;
	}

	@Override
	public boolean matches(Game game, Creature hero)
	{
		Element damageType = hero.getAttack().getStatusEffect();

		// Without an element there is no status effect to show, so nothing is applied. This case
		// is logged as an error.
		if (damageType == null)
		{
			SaveUtils.logError("DeadlyGasActiveSkillBehavior.applyIfAppropriateInternal() Failed to find damage type.");
			return false;
		}

		// Returns before any status or sprite lookup when no target can be reached.
		if (!NearestTileFinder.canReachTarget(game, hero))
		{
			return false;
		}

		StatusEffectType statusEffect = ElementType.forElement(damageType);
		Sprite deadlyGasSprite = statusEffect.getSprite(game);

		// A missing sprite is logged at info level and causes matches to return false, so no area
		// effect is applied.
		if (deadlyGasSprite == null)
		{
			SaveUtils.logInfo("DeadlyGasActiveSkillBehavior.applyIfAppropriateInternal deadlyGasSprite is null");
			return false;
		}

		Tile heroTile = hero.pathState.getTile();
		// The area effect is centred on the tile from the hero's path state, not on the target.
		game.menuPanel.applyAreaEffect(hero, heroTile, statusEffect, gasDamageAction,
				stat.value, 2, false);

		return true;
	}
}
