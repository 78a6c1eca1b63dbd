/*
 * Summons copies of the hero's class as minions while the skill is active and removes them when it
 * ends. The constructor binds the inherited cooldown, duration, active and trigger fields to
 * ModifierBlock stats, which are the same stats that the child skills in BarbarianSkills upgrade.
 * activate spawns duration.value minions near the hero. deactivate clears the invisible toggle and
 * removes the hero's minions. applyEffect keeps the spawn count at least at its default, then
 * registers the skill in its tree.
 */
package app.skill.barbarian;

import game.core.Game;
import app.action.AddMinionAction;
import app.action.CharacterCreationLogic;
import c.d.a.l0.character.Creature;
import c.d.a.l0.character.PartyMemberCharacter;
import c.d.a.l0.character.WrappedCharacter;
import app.battle.timer.BattleState;
import ai.monster.behavior.BehaviorList;
import app.necromancer.bonus.ModifierBlock;
import c.d.a.l0.character.classes.CharacterClass;
import movement.position.BasePositionComponent;
import movement.position.PositionComponent;
import app.logic.party.Party;
import app.skill.ActiveSkill;
import app.skill.SkillTree;
import app.skill.TriggerType;
import app.stats.IntStat;
import app.pathing.SpawnUtil;
import c.b.a.t.p;
import com.solnevan.heroism.sprite.Sprite;

public class WeeHorde extends ActiveSkill {


	public WeeHorde(SkillTree owner, String id, String name, String description, String lockedDescription, Sprite sprite, int level, int maxLevel, int requiredLevel, int cooldown, int duration, TriggerType triggerType) {
		super(owner, id, name, description, lockedDescription, sprite, level, maxLevel, requiredLevel, cooldown, duration, triggerType);

		// The fields hold references to the stat objects themselves, so later changes to those
		// stats' values are visible through them.
		ModifierBlock mods = getHeroMana();
		cooldownReducer = mods.castSpeed;
		durationModifier = mods.cooldown;
		activeToggle = mods.invisible;
		triggerToggle = mods.summonable;
	}


	@Override
	public void activate(Game game) {
		super.activate(game);
		// The cast throws ClassCastException if the tree's hero is not a PartyMemberCharacter.
		PartyMemberCharacter hero = (PartyMemberCharacter) this.owner.hero;

		p heroLocation = hero.pathState.offset;
		// One scratch offset serves every spawn: each pass hands it to findFreeSpot, then reads it
		// as that minion's position.
		p newOffset = new p();

		// A value of zero or less skips the loop and spawns nothing. With duration at 3, three
		// minions are built, each placed after its own findFreeSpot call.
		int spawnCount = this.getHeroMana().duration.value;
		for (int i = 0; i < spawnCount; i++) {
			SpawnUtil.findFreeSpot(game.entityGroupC, heroLocation, newOffset, 2);

			Party levelBuilder = game.levelBuilder;
			BehaviorList buffs = new BehaviorList(CharacterCreationLogic.classSpecificBonuses);
			CharacterClass heroClass = hero.getCharacterClass();

			// Classes whose startingItems is null give the minion null rather than a created item
			// set.
			Creature minion = new WrappedCharacter(buffs,
					heroClass.levelUpRules.create(game),
					heroClass.startingItems != null ? heroClass.startingItems.create(game) : null,
					hero);

			BattleState minionBattleState = minion.battleState;
			minionBattleState.first = minionBattleState.tempo().create(game, minion);
			// The first battle-state slot is created fresh for the minion, while the second is the
			// hero's own object, shared rather than copied.
			minionBattleState.second = hero.battleState.second;

			minion.pathState = new BasePositionComponent(game, minion, heroClass.growthModel);
			minion.pathState.setPositionFloat(newOffset.b, newOffset.c_4);
			PositionComponent minionPosition = minion.pathState;

			// When the position has no current tile, an AddMinionAction is queued on the game loop
			// to finish placement later. The minion is still added to the party below either way.
			if (minionPosition.getCurrentTile() == null) {
				game.gameLoop.tasks.add(new AddMinionAction(minionPosition, newOffset));
			}

			levelBuilder.addMinion(minion);
		}
	}

	@Override
	public void deactivate(Game game) {
		if (this.activeToggle != null) {
			this.activeToggle.value = false;
		}
		// Removes every minion the level builder has recorded as owned by this hero, including any
		// left from earlier activations.
		game.levelBuilder.removeMinionsOwnedBy(game, this.owner.hero);
	}

	@Override
	public void applyEffect(Game game) {
		SkillTree tree = this.owner;

		// Raise the summon count to at least its default
		IntStat summonStat = this.getHeroMana().duration;
		if (summonStat.value < summonStat.defaultValue) {
			summonStat.value = summonStat.defaultValue;
		}

		tree.addSkill(this);
	}
}
