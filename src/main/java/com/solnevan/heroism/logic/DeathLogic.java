/*
 * Handles the effects of a character dying. On player death the code marks the player dead, clears
 * status effects, records stats and death points, plays a bell and stamps the time. It then either
 * resurrects at once, through a flag or by spending an instant-resurrection charge, or shows the
 * death screen. Minion, reward and companion characters are not marked dead; each gets the same
 * minion-death stun, which is not applied twice. On monster death the code credits the kill, may
 * queue a death blast, removes the monster's light, notifies quests, marks it dead, spawns drops
 * and takes it off its grid.
 */
package com.solnevan.heroism.logic;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.color.DawnBringer;
import com.solnevan.heroism.lighting.LightSource;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.character.effects.StatusEffectComponent;
import com.solnevan.heroism.model.character.effects.StatusEffectCreators;
import com.solnevan.heroism.model.entity.Blood;
import com.solnevan.heroism.model.entity.BodyPart;
import com.solnevan.heroism.model.entity.BodyPartCreator;
import com.solnevan.heroism.model.entity.Coin;
import com.solnevan.heroism.model.entity.CoinType;
import com.solnevan.heroism.model.entity.FastTravelCredit;
import com.solnevan.heroism.model.entity.Gore;
import com.solnevan.heroism.model.grid.Grid;
import com.solnevan.heroism.model.grid.GridRegion;
import com.solnevan.heroism.model.grid.GridTile;
import com.solnevan.heroism.model.item.ItemDrop;
import com.solnevan.heroism.model.item.ItemGenerator;
import com.solnevan.heroism.model.quest.Quest;
import com.solnevan.heroism.model.quest.QuestGoalType;
import com.solnevan.heroism.settings.SettingsValues;
import com.solnevan.heroism.sound.SoundEvent;
import com.solnevan.heroism.util.Log;

class DeathLogic {
	static void onPlayerCharacterDeath(State state) {
		// This guard makes a second report of the same death do nothing, so stats, death points
		// and the bell happen once.
		if (state.playerCharacter.isDead()) {
			return;
		}

		state.playerCharacter.setDead(true);
		state.playerCharacter.getStatusEffectComponent().clearAllStatusEffects(state);

		state.statInc.incrementPlayerDeaths();

		state.party.incrementDeathPoints(SettingsValues.getDeathPointsPerDeath(state));

		state.soundEffectManager.playSound(SoundEvent.PLAYER_DEATH_BELL);

		// nanoTime only measures elapsed time, so this stamp is useful only for differences
		// against later nanoTime readings.
		state.party.setDeathTimestamp(System.nanoTime());

		// Either flag resurrects for free. Charges are checked only when neither flag is set, so
		// no charge is spent while a flag is on.
		if (state.values.iapNoMoreDeaths.isValue() || state.values.rewardInstantResurrection.isValue()) {
			ResurrectionLogic.onResurrection(state);
		} else if (state.values.instantResurrectionCount.getValue() > 0) {
			// For example, with 2 charges left, this death leaves 1 and the player comes back at
			// once.
			state.values.instantResurrectionCount.setValue(state.values.instantResurrectionCount.getValue() - 1);
			ResurrectionLogic.onResurrection(state);
		} else {
			state.gameView.displayDeathScreen();
		}
	}

	static void onMinionDeath(State state, GameCharacter minion) {
		StatusEffectComponent statusEffectComponent = minion.getStatusEffectComponent();

		// The stun serves as the "already downed" marker: a repeat call while the character is
		// stunned adds no second effect and no second info text.
		if (statusEffectComponent.isAffectedBy(StatusEffectCreators.MINION_DEATH_STUN_EFFECT)) {
			return;
		}

		statusEffectComponent.addStatusEffect(state, StatusEffectCreators.MINION_DEATH_STUN_EFFECT.createStatusEffect(state, null, state.turnNumber, null));

		if (state.globalState.gameSettings.isInfoTextVisible()) {
			state.infoTextProcessor.addGeneralText(minion.getPositionComponent().getPosition(),
					state.lang.get("info_text_minion_stunned"), DawnBringer.WHITE);
		}
	}

	static void onRewardCharacterDeath(State state, GameCharacter rewardCharacter) {
		StatusEffectComponent statusEffectComponent = rewardCharacter.getStatusEffectComponent();

		// Reward characters use the same stun and the same minion message key.
		if (statusEffectComponent.isAffectedBy(StatusEffectCreators.MINION_DEATH_STUN_EFFECT)) {
			return;
		}

		statusEffectComponent.addStatusEffect(state, StatusEffectCreators.MINION_DEATH_STUN_EFFECT.createStatusEffect(state, null, state.turnNumber, null));

		if (state.globalState.gameSettings.isInfoTextVisible()) {
			state.infoTextProcessor.addGeneralText(rewardCharacter.getPositionComponent().getPosition(),
					state.lang.get("info_text_minion_stunned"), DawnBringer.WHITE);
		}
	}

	static void onCompanionDeath(State state, GameCharacter companion) {
		StatusEffectComponent statusEffectComponent = companion.getStatusEffectComponent();

		// Companions are also only stunned, never marked dead, in this path.
		if (statusEffectComponent.isAffectedBy(StatusEffectCreators.MINION_DEATH_STUN_EFFECT)) {
			return;
		}

		statusEffectComponent.addStatusEffect(state, StatusEffectCreators.MINION_DEATH_STUN_EFFECT.createStatusEffect(state, null, state.turnNumber, null));

		if (state.globalState.gameSettings.isInfoTextVisible()) {
			state.infoTextProcessor.addGeneralText(companion.getPositionComponent().getPosition(),
					state.lang.get("info_text_minion_stunned"), DawnBringer.WHITE);
		}
	}

	static void onMonsterDeath(State state, GameCharacter killer, GameCharacter deadMonster, boolean heavyStrike) {
		// This guard stops a second report from counting the kill twice, dropping loot again or
		// decrementing the grid's monster count twice.
		if (deadMonster.isDead()) {
			return;
		}

		// With a null or non-allied killer there are no stats and no blast, but the monster still
		// dies, drops loot and leaves the grid.
		if (killer != null && killer.isPartyMemberOrAlly()) {
			state.statInc.incrementPartyKills();
			// The else-if chain credits at most one category, but the party kill above counts for
			// any ally, even one that matches none of them.
			if (killer.isPlayerCharacter()) {
				state.statInc.incrementPlayerKills();
			} else if (killer.isCompanion()) {
				state.statInc.incrementCompanionKills();
			} else if (killer.isMinion()) {
				state.statInc.incrementMinionKills();
			} else if (killer.isRewardCharacter()) {
				state.statInc.incrementRewardKills();
			}

			if (deadMonster.isBossMonster()) {
				state.statInc.incrementBossMonsterKills();
			}

			// The blast is queued while the monster is not yet marked dead, and only for permanent
			// party members.
			if (killer.isPermanentPartyMember() && killer.getCharacterBonuses().skillWizardDeathBlastActivated.isValue()) {
				DeathBlastLogic.createDeathBlast(state, killer, deadMonster);
			}
		}

		LightSource lightSource = deadMonster.getLightSource();
		if (lightSource != null) {
			state.lightingCalculator.removeDynamicLightSource(lightSource);
		}

		// The quest manager is notified before setDead, so it still sees the monster as not dead.
		state.questManager.onMonsterKilled(state, deadMonster);
		deadMonster.setDead(true);

		deadMonster.getStatusEffectComponent().clearAllStatusEffects(state);

		// Drops are made before removeFromRegion, because createDrops reads the current tile and
		// region from the position component.
		createDrops(state, deadMonster, heavyStrike);

		Grid grid = deadMonster.getPositionComponent().getGrid();
		// A missing grid only logs an error; the monster is still removed from its region.
		if (grid != null) {
			grid.decrementMonsterCount();
		} else {
			Log.error("DeathLogic.onMonsterDeath() Failed to decrement grid monster count");
		}
		deadMonster.getPositionComponent().removeFromRegion();
	}

	private static void createDrops(State state, GameCharacter deadMonster, boolean heavyStrike) {
		GridTile currentTile = deadMonster.getPositionComponent().getCurrentTile();
		// A monster with no current tile drops nothing at all, not even experience, and nothing is
		// logged.
		if (currentTile == null) {
			return;
		}

		GridRegion region = currentTile.getRegion();
		if (region == null) {
			Log.error("Failed to find region for monster");
			return;
		}

		Vector2 pos = deadMonster.getPositionComponent().getPosition();
		int level = deadMonster.getCharacterLevel();

		if (state.globalState.gameSettings.isBloodVisible()) {
			Blood.createBloodStain(state, region, pos);
		}
		if (state.globalState.gameSettings.isGoreVisible()) {
			Gore.createGoreSplat(state, region, pos);
		}

		// Every monster that reaches this point drops experience coins, whatever the settings say.
		Coin.createExperienceCoinSplat(state, region, pos);

		// For non-boss monsters the item, gold and heroism drops happen only when isMonsterDrop
		// allows. Bosses use the branch below instead.
		if (!deadMonster.isBossMonster() && SettingsValues.isMonsterDrop(state)) {
			// A separate Vector2 copy is handed over, so any change to it leaves the monster's
			// position alone.
			Vector2 itemPos = new Vector2(pos);
			ItemDrop.createItemDropAtPosition(state, ItemGenerator.generateItemFromMonster(state, itemPos), itemPos);

			Coin.createCoinSplat(state, region, pos, CoinType.GOLD, SettingsValues.getMaxGoldDropForLevel(level));
			Coin.createHeroismCoinSplat(state, region, pos);
		}

		if (deadMonster.isBossMonster()) {
			// Boss monsters always drop an item.
			Vector2 itemPos = new Vector2(pos);
			ItemDrop.createItemDropAtPosition(state, ItemGenerator.generateItemFromBossMonster(state, itemPos), itemPos);

			// The chance depends on the credits the party already holds. Math.random is in [0,1),
			// so a chance of 0 never drops and a chance of 1 always does.
			if (Math.random() < FastTravelCredit.getBossMonsterDropChance(state.party.getFastTravelCredits())) {
				FastTravelCredit.createFastTravelCreditAtPosition(state, new Vector2(pos));
			}

			// This gives a 40 percent chance of a second boss item on top of the guaranteed one.
			if (Math.random() < 0.4) {
				// Boss monsters have a CHANCE to drop an extra item!
				Vector2 itemPos2 = new Vector2(pos);
				ItemDrop.createItemDropAtPosition(state, ItemGenerator.generateItemFromBossMonster(state, itemPos2), itemPos2);
			}

			Coin.createHugeExperienceCoinSplat(state, region, pos);
			Coin.createHugeCoinSplat(state, region, pos, CoinType.GOLD, SettingsValues.getMaxGoldDropForLevel(level));
			Coin.createHugeHeroismCoinSplat(state, region, pos);

			// Boss monsters also drop the body part for a current retrieve-body-part quest.
			Quest quest = state.questManager.getCurrentDungeonQuest(state);
			// The body part drops only when the current dungeon quest's goal is to retrieve a body
			// part.
			if (quest != null && quest.getGoal().getGoalType() == QuestGoalType.RETRIEVE_BODY_PART) {
				BodyPartCreator bodyPartCreator = quest.getGoal().getBodyPartCreator();
				if (bodyPartCreator != null) {
					BodyPart.createNearbyBodyPart(state, bodyPartCreator, pos);
				} else {
					Log.error("DeathLogic.createDrops() No body part creator found in quest goal.");
				}
			}
		}

		// A heavy strike adds huge splats on top of the earlier ones, so a boss killed this way
		// gets two sets of huge splats. The gold count is the level's maximum gold drop.
		if (heavyStrike) {
			int numberOfCoins = SettingsValues.getMaxGoldDropForLevel(level);
			Coin.createHugeExperienceCoinSplat(state, region, pos);
			Coin.createHugeCoinSplat(state, region, pos, CoinType.GOLD, numberOfCoins);
			Coin.createHugeHeroismCoinSplat(state, region, pos);
		}
	}
}
