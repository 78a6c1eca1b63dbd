/*
 * Checks the reward and auto-attack rules by starting a new game through UserSteps and then
 * driving RewardManager, the game settings and AutoAttackCharacterBehavior directly. Time moves by
 * setting state.turnNumber by hand, so each case can stop exactly one turn before or at a
 * boundary. The offering case measures the delay in turns from TurnSettings.TURNS_PER_MINUTE_INT.
 * The duration case takes an offering on demand and walks the turn to the reward's last turn. The
 * auto-attack case puts one monster 48 units to the right of the hero's tile origin and moves the
 * radius across it.
 */
package com.solnevan.heroism.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.solnevan.heroism.State;
import com.solnevan.heroism.UserSteps;
import com.solnevan.heroism.host.GameHost;
import com.solnevan.heroism.logic.CharacterCreationLogic;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.character.ai.AutoAttackCharacterBehavior;
import com.solnevan.heroism.model.grid.GridTile;
import com.solnevan.heroism.model.monster.MonsterDescriptions;
import com.solnevan.heroism.model.position.Vector2I;
import com.solnevan.heroism.model.reward.Reward;
import com.solnevan.heroism.model.reward.RewardManager;
import com.solnevan.heroism.settings.TurnSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The rules the rewards and the settings rest on: when offerings come, how long an accepted reward
 * lasts, and what the auto-attack switch and radius change. Each case starts a new game and then
 * calls the model directly (frames pass only for the ad stand-in's callbacks).
 */
@RunWith(RobolectricTestRunner.class)
public class RewardRulesTest {

	@Test
	public void offeringsComeOnceTheDelayHasPassedAndOnlyWhenEnabled () {
		State state = UserSteps.newGame().state();
		RewardManager rewards = state.rewardManager;
		state.globalState.gameSettings.setRewardOfferingDelayMinutes(3);
		// The delay in turns, 3 minutes times turns per minute; the steps below stop one turn
		// short of it and then reach it exactly.
		long delay = 3L * TurnSettings.TURNS_PER_MINUTE_INT;

		// Restarts the offering count at the current turn, so the delay is measured from here.
		rewards.setRewardOfferingTurn(state.turnNumber);
		// One turn short of the delay, the update must produce no offering.
		state.turnNumber += delay - 1;
		rewards.updateRewardManagerForTurn();
		assertTrue(rewards.getRewardOfferings().isEmpty());
		assertFalse(rewards.isRewardOfferingAvailable());

		// Now exactly the delay has passed, so the same update yields two offerings with different
		// reward ids.
		state.turnNumber++;
		rewards.updateRewardManagerForTurn();
		assertEquals(2, rewards.getRewardOfferings().size());
		assertNotEquals(rewards.getRewardOfferings().get(0).getRewardId(), rewards.getRewardOfferings().get(1).getRewardId());
		assertTrue(rewards.isRewardOfferingAvailable());

		// Rejected, and switched off: none comes after another delay.
		rewards.rejectOffering();
		assertTrue(rewards.getRewardOfferings().isEmpty());
		state.globalState.gameSettings.setRewardOfferingsEnabled(false);
		state.turnNumber += delay;
		rewards.updateRewardManagerForTurn();
		assertTrue(rewards.getRewardOfferings().isEmpty());
		// No turn passes between enabling and this update, so the full delay that passed while
		// offerings were disabled is enough for a new pair.
		state.globalState.gameSettings.setRewardOfferingsEnabled(true);
		rewards.updateRewardManagerForTurn();
		assertEquals(2, rewards.getRewardOfferings().size());
	}

	@Test
	public void anAcceptedRewardLastsItsDurationAndIsNotOfferedMeanwhile () {
		GameHost host = UserSteps.newGame();
		State state = host.state();
		RewardManager rewards = state.rewardManager;

		// Offerings are made at once here, without waiting for the delay; the call reports true
		// when it made them.
		assertTrue(rewards.generateRewardOfferingsOnDemand());
		Reward reward = rewards.getRewardOfferings().get(0);
		rewards.acceptOffering(reward);
		host.frames(GameHost.SETTLE_FRAMES);
		assertTrue(reward.isRewardActive());
		assertTrue(rewards.getActiveRewards().contains(reward));

		// Across ten fresh batches, none may carry the active reward's id.
		for (int i = 0; i < 10; i++) {
			assertTrue(rewards.generateRewardOfferingsOnDemand());
			for (Reward offered : rewards.getRewardOfferings()) {
				assertNotEquals(reward.getRewardId(), offered.getRewardId());
			}
		}
		// Clears the last batch so no offering is left pending for the duration checks.
		rewards.rejectOffering();

		// The reward's last turn is start plus duration minus one: with a start of 100 and 60
		// turns, turn 159 keeps it active and turn 160 ends it and drops it from the active list.
		state.turnNumber = reward.getStartTurn() + reward.getRewardDurationTurns() - 1;
		rewards.updateRewardManagerForTurn();
		assertTrue(reward.isRewardActive());
		state.turnNumber++;
		rewards.updateRewardManagerForTurn();
		assertFalse(reward.isRewardActive());
		assertFalse(rewards.getActiveRewards().contains(reward));
	}

	@Test
	public void autoAttackTargetsTheNearestMonsterWithinItsRadiusOnlyWhenOn () {
		State state = UserSteps.newGame().state();
		GameCharacter hero = state.playerCharacter;
		Vector2I at = hero.getPositionComponent().getCurrentTile().getOrigin();
		GridTile near = state.currentGrid.findGridTile(new Vector2I(at.x + 3 * 16, at.y));
		CharacterCreationLogic.createMonsterAtTile(state, near, MonsterDescriptions.getById("g01"), 1);
		AutoAttackCharacterBehavior autoAttack = new AutoAttackCharacterBehavior();

		state.autoAttack.setEnabled(true);
		// A radius of 2 does not reach the monster 48 units away, so no target is set and the call
		// returns false.
		state.autoAttack.setTileRadius(2);
		assertFalse(autoAttack.applyIfAppropriate(state, hero));
		assertNull(hero.getTarget().getTargetCharacter());

		// A radius of 4 reaches it, and the target must be the monster on that very tile.
		state.autoAttack.setTileRadius(4);
		assertTrue(autoAttack.applyIfAppropriate(state, hero));
		GameCharacter target = hero.getTarget().getTargetCharacter();
		assertTrue(target.isMonster());
		assertSame(near, target.getPositionComponent().getCurrentTile());

		// The target is cleared first so that the disabled check cannot pass on the target left
		// over from the last step.
		hero.getTarget().resetTarget();
		state.autoAttack.setEnabled(false);
		assertFalse(autoAttack.applyIfAppropriate(state, hero));
		assertNull(hero.getTarget().getTargetCharacter());
	}
}
