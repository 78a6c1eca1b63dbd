/*
 * Overrides the target search and attack gates of AutoAttackBehavior, driven by the flags of
 * game.animationSystem. When that system is paused, or neither active nor pending, only a plain
 * nearest search within range runs. Otherwise the radius and depth are widened by a limit chosen
 * through game.ready, and a second search serves as fallback.
 */
package ai.monster.behavior;

import c.d.a.l0.character.Creature;
import app.pathing.NearestTileFinder;
import app.render.RenderLimits;
import c.b.a.t.p;
import game.core.Game;
import movement.position.PositionComponent;

public class DefaultBonus extends AutoAttackBehavior {

	@Override
	public Creature findTarget(Game game, PositionComponent pathState, int range) {
		p point = pathState.offset;
		Creature chTarget;
		RenderLimits renderLimitCalculator = game.animationSystem;
		boolean acceptableRenderStatus = !renderLimitCalculator.paused &&
				(renderLimitCalculator.active || renderLimitCalculator.pending);
		if (!acceptableRenderStatus) {
			chTarget = NearestTileFinder.findNearest(game, point, range, null, false);
		} else {
			// Example: range 40 gives levelRange 3. With a limit of 2, extraLevels is 5, addRange
			// is 80, totalRange is 120 and the depth cap is 3 + 5 + 10 = 18.
			int levelRange = (int) (range / 16.0F) + 1;
			int extraLevels = (game.ready ? renderLimitCalculator.boostedLimit : renderLimitCalculator.baseLimit)
					+ levelRange;
			int addRange = extraLevels * 16;
			int totalRange = range + addRange;
			chTarget = NearestTileFinder
					.findNearestWithinLevels(game, point, totalRange, null, false, levelRange + extraLevels + 10);
			if (chTarget == null) {
				// The fallback searches only addRange and passes true instead of false as the last
				// flag.
				chTarget = NearestTileFinder.findNearest(game, point, addRange, null, true);
			}
		}
		return chTarget;
	}

	@Override
	public boolean isBlocked(Game game) {
		return !game.animationSystem.disabled;
	}

	/**
	 * Determines if the game is in a state where AI can currently exercise attacks.
	 * @param game the main game
	 * @return true if the game can currently execution AI-based attacks based on game state.
	 */
	@Override
	public boolean canAttack(Game game) {
		boolean acceptableRenderStatus = true;
		RenderLimits renderLimitCalculator = game.animationSystem;
		acceptableRenderStatus &= (!renderLimitCalculator.paused &&
				(renderLimitCalculator.active || renderLimitCalculator.pending));
		return acceptableRenderStatus;
	}

}
