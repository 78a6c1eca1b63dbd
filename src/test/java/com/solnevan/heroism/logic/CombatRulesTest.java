/*
 * Drives AttackHitLogic, AttackHittableUtil, DamageCalculationLogic, DamageLogic and
 * CriticalHitLogic directly against a new game's player character and the first monster UserSteps
 * finds, checking their results against bounds the test works out itself. Each test gets a fresh
 * game from the @Before method, so values a test changes, such as the reward percent, settings or
 * status effects, do not carry into other tests. Random damage is drawn 200 times and checked
 * against a band around the formula rather than an exact value. Info texts are read back from the
 * info text processor to check what the player would see.
 */
package com.solnevan.heroism.logic;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.UserSteps;
import com.solnevan.heroism.host.GameHost;
import com.solnevan.heroism.model.attack.AttackCreators;
import com.solnevan.heroism.model.attack.DamageType;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.character.effects.StatusEffectCreators;
import com.solnevan.heroism.model.grid.GridTile;
import com.solnevan.heroism.model.info.InfoText;
import com.solnevan.heroism.util.AttackHittableUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The hit, damage and critical-hit rules, between the new game's fighter and a monster near the
 * town: who can be hit, how much physical damage gets through armour (with its random spread,
 * critical multiplier and the damage reward) and magical damage through magic resistance, what
 * the damage does and shows.
 */
@RunWith(RobolectricTestRunner.class)
public class CombatRulesTest {
	/**
	 * Set afresh before every test by startANewGame; player and monster both belong to this state.
	 */
	private State state;
	private GameCharacter player;
	private GameCharacter monster;

	/**
	 * Waits for the world so that monsters exist around the town, and stops the test if none is
	 * found, since every test needs a target.
	 */
	@Before
	public void startANewGame () {
		GameHost host = UserSteps.newGame();
		UserSteps.waitForTheWorld(host);
		state = host.state();
		player = state.playerCharacter;
		List<GameCharacter> monsters = UserSteps.monsters(state);
		assertFalse("a monster near the town", monsters.isEmpty());
		monster = monsters.get(0);
	}

	@Test
	public void aHitNeedsALivingTargetAndADisabledOneIsAlwaysHit () {
		// A null target or a null attacker gives no hit; both are checked before the random cases.
		assertFalse(AttackHitLogic.calculateAttackHit(state, player, null));
		assertFalse(AttackHitLogic.calculateAttackHit(state, null, monster));

		// A short stun disables the monster, and then all 200 tries must hit, so any random miss
		// chance would show.
		monster.getStatusEffectComponent().addStatusEffect(state,
			StatusEffectCreators.SHORT_STUN_EFFECT.createStatusEffect(state, player, state.turnNumber, null));
		assertTrue(monster.getStatusEffectComponent().isCharacterDisabled());
		for (int i = 0; i < 200; i++) {
			assertTrue(AttackHitLogic.calculateAttackHit(state, player, monster));
		}

		// The stun is still on here, so this shows that a dead target is not hit even while it is
		// disabled.
		monster.setDead(true);
		assertFalse(AttackHitLogic.calculateAttackHit(state, player, monster));
	}

	@Test
	public void aRangedAttackerKeepsTheHittableAnswerOnlyForTheTargetsStoredTile () {
		// A ranged attack makes the answer depend on the way between the two tiles, which tile b
		// tests.
		player.setAttack(AttackCreators.BASIC_RANGED_ATTACK_COMPONENT_CREATOR.createAttack(state, 1));
		// The target on the attacker's own tile (a): always hittable. On a tile that stops projectiles (b): never.
		GridTile a = player.getPositionComponent().getCurrentTile();
		GridTile b = UserSteps.nearest(state, tile -> !tile.isClearForProjectile());
		assertTrue("a tile that stops projectiles", a.isClearForProjectile() && b != null);
		// The monster must stand on a before it is set as the target, so the tile stored with the
		// target is a.
		moveTo(monster, a);
		player.getTarget().setTarget(monster);
		assertTrue(AttackHittableUtil.isAttackHittable(state, player, monster));
		// It steps onto b and back, while its stored tile stays a.
		moveTo(monster, b);
		// On b the monster stands on a tile that stops projectiles, so the answer is false
		// although it is still the target.
		assertFalse(AttackHittableUtil.isAttackHittable(state, player, monster));
		moveTo(monster, a);
		assertTrue("hittable again back on the stored tile", AttackHittableUtil.isAttackHittable(state, player, monster));
	}

	@Test
	public void physicalDamageGoesThroughArmourWithItsSpreadCriticalMultiplierAndReward () {
		int base = 10;
		// Source damage is the attacker's side before the target's armour; a base of 0 gives
		// exactly 0.
		float source = DamageCalculationLogic.calculateSourcePhysicalDamage(state, player, base, false);
		assertTrue(source > 0);
		assertEquals(0f, DamageCalculationLogic.calculateSourcePhysicalDamage(state, player, 0, false), 0f);
		float critical = DamageCalculationLogic.calculateSourcePhysicalDamage(state, player, base, true);
		// A critical source is the plain source times the attacker's critical multiplier, within
		// 0.01 for float rounding.
		assertEquals(source * player.getCharacteristicsComponent().getDamageComponent().getCriticalHitMultiplier(state, player), critical, 0.01f);

		// Armour is read once and reused for every band below.
		float armour = monster.getCharacteristicsComponent().getArmorComponent().getArmor(state, monster);
		assertSpread(source, armour, false);
		assertSpread(critical, armour, true);

		// The party damage reward adds its percent before the armour.
		state.values.rewardPartyDamagePercent.setValue(100);
		// With 100 percent the source doubles: a source of 10 becomes 20 before the armour.
		assertSpread(source * 2, armour, false);
		// Set back to 0 so the invincibility check below runs without the reward.
		state.values.rewardPartyDamagePercent.setValue(0);

		// An invincible target takes nothing.
		state.values.resurrectionInvincibilityTurns.setValue(100);
		monster.getStatusEffectComponent().addStatusEffect(state,
			StatusEffectCreators.PLAYER_RESURRECTION_INVINCIBILITY_EFFECT.createStatusEffect(state, null, state.turnNumber, null));
		// Effects apply from the next turn.
		monster.getStatusEffectComponent().updateStatusEffectsForTurn(state);
		assertTrue(monster.getStatusEffectComponent().isCharacterInvincible());
		// Total applied damage is 0 here, below the minimum of 1 that assertSpread allows against
		// a normal target.
		assertEquals(0, DamageCalculationLogic.calculateTotalAppliedPhysicalDamage(state, player, monster, base, false));
	}

	@Test
	public void magicalDamageGoesThroughMagicResistanceWithItsSpread () {
		int base = 10;
		// The player's magical source may be 0, which the loop handles by expecting no damage.
		float source = DamageCalculationLogic.calculateSourceMagicalDamage(state, player, base, false);
		float resistance = monster.getCharacteristicsComponent().getMagicResistanceComponent().getResistance(state);
		// Fire resistance is 0, so only the general magic resistance enters the expected band.
		assertEquals(0f, monster.getCharacteristicsComponent().getDamageTypeResistance(DamageType.FIRE), 0f);
		for (int i = 0; i < 200; i++) {
			int damage = DamageCalculationLogic.calculateTotalAppliedMagicalDamage(state, player, monster, base, DamageType.FIRE, false);
			if (source <= 0) {
				assertEquals(0, damage);
			} else {
				// The same band as assertSpread, with resistance in place of armour: source 10 and
				// resistance 10 give [4, 7].
				int low = (int)Math.ceil(source * source / (resistance + source) * 0.9f) - 1;
				int high = (int)Math.ceil(source * source / (resistance + source) * 1.1f) + 1;
				assertTrue(damage + " in [" + low + ", " + high + "]", damage >= Math.max(1, low) && damage <= high);
			}
		}
		// From a monster, which has magic, to the player.
		float monsterSource = DamageCalculationLogic.calculateSourceMagicalDamage(state, monster, base, false);
		assertTrue(monsterSource > 0);
		float playerResistance = player.getCharacteristicsComponent().getMagicResistanceComponent().getResistance(state);
		int damage = DamageCalculationLogic.calculateTotalAppliedMagicalDamage(state, monster, player, base, DamageType.FIRE, false);
		assertTrue(damage <= Math.ceil(monsterSource * monsterSource / (playerResistance + monsterSource) * 1.1f) + 1);
	}

	@Test
	public void damageShowsItsTextLowersHealthAndKillsAtZero () {
		int health = monster.getCharacteristicsComponent().getHealth();
		// More than 2 health is needed: two 1-point hits must leave the monster alive before the
		// killing blow.
		assertTrue(health > 2);

		DamageLogic.applyDamageLogic(state, player, monster, 1, false);
		assertEquals(health - 1, monster.getCharacteristicsComponent().getHealth());
		// Damage shows as an info text of minus the amount.
		assertTrue("damage text -1", texts().contains("-1"));

		state.globalState.gameSettings.setDamageTextVisible(false);
		// Clearing the earlier texts keeps the first "-1" from satisfying the next check.
		state.infoTextProcessor.clearInfoText();
		DamageLogic.applyDamageLogic(state, player, monster, 1, false);
		assertEquals(health - 2, monster.getCharacteristicsComponent().getHealth());
		assertFalse("no damage text when it is off", texts().contains("-1"));

		// Zero damage leaves health unchanged.
		DamageLogic.applyDamageLogic(state, player, monster, 0, false);
		assertEquals(health - 2, monster.getCharacteristicsComponent().getHealth());

		// The original health exceeds the points left, so this blow kills, and the kill is
		// credited to the player as the attacker.
		DamageLogic.applyDamageLogic(state, player, monster, health, false);
		assertTrue(monster.isDead());
		assertEquals(1, state.statistics.getPlayerKills());
	}

	@Test
	public void aCriticalHitByThePartyIsCountedAndShown () {
		// The last argument marks a lucky critical hit, which shows its own text.
		CriticalHitLogic.onCriticalHit(state, player, monster, false);
		assertEquals(1, state.statistics.getCriticalHits());
		assertTrue(texts().contains("Critical hit"));
		CriticalHitLogic.onCriticalHit(state, player, monster, true);
		assertTrue(texts().contains("Lucky critical hit"));
		// A monster's critical hit on the player is shown, not counted.
		CriticalHitLogic.onCriticalHit(state, monster, player, false);
		// The count stays at 2, from the party's two hits above.
		assertEquals(2, state.statistics.getCriticalHits());
	}

	/** Damage k against armour a is k * k / (a + k) times 0.9 to 1.1, rounded up. */
	private void assertSpread (float source, float armour, boolean critical) {
		// Example: source 10 against armour 10 gives 100 / 20 = 5, so 4.5 to 5.5, rounded up to 5
		// and 6, then widened by one to [4, 7]; damage must also be at least 1.
		int low = (int)Math.ceil(source * source / (armour + source) * 0.9f) - 1;
		int high = (int)Math.ceil(source * source / (armour + source) * 1.1f) + 1;
		// The base must be the 10 the callers used to compute the source, or the band would not
		// match.
		int base = 10;
		// 200 draws give the random spread room to reach both ends of the band.
		for (int i = 0; i < 200; i++) {
			int damage = DamageCalculationLogic.calculateTotalAppliedPhysicalDamage(state, player, monster, base, critical);
			assertTrue(damage + " in [" + low + ", " + high + "]", damage >= Math.max(1, low) && damage <= high);
		}
	}

	/**
	 * Sets the position at the tile's centre and checks that the position component derives that
	 * same tile from it.
	 */
	private void moveTo (GameCharacter character, GridTile tile) {
		Vector2 centre = UserSteps.centre(tile);
		character.getPositionComponent().setPosition(centre.x, centre.y);
		assertEquals(tile, character.getPositionComponent().getCurrentTile());
	}

	/**
	 * The strings of the info texts now shown, for checking which messages appeared.
	 */
	private List<String> texts () {
		List<String> texts = new ArrayList<>();
		for (InfoText text : state.infoTextProcessor.getInfoText()) {
			texts.add(text.getText());
		}
		return texts;
	}
}
