/*
 * Declares the Chicken Charge skill group as one base factory and five child factories that share
 * the parent id "chicken_charge_active". The base factory is a named field, and it builds a
 * ChickenCharge fired on ON_TARGET_ACQUIRED rather than on attack. Two children expose minRange
 * and maxRange, which ChickenCharge.applyEffect resets. The other three expose critChance,
 * critDamage and isBoss, which ChickenCharge binds as its cooldown reducer, duration modifier and
 * trigger toggle. The array lists the base factory first.
 */
package chicken.skill;

import game.core.Game;
import app.skill.BaseSkillFactory;
import app.skill.ChildGroupSkill;
import app.skill.ChildSkillFactory;
import app.skill.IntegerValueSkill;
import app.skill.Skill;
import app.skill.SkillCreator;
import app.skill.SkillTree;
import app.skill.TriggerType;
import app.stats.BooleanStat;
import app.stats.IntStat;

public class ChickenChargeSkills {

	/**
	 * The parent id matches the id of chargeActive below.
	 */
	public final static ChildSkillFactory chargeFaster = new ChildSkillFactory("chicken_charge_faster", "chicken_charge_active") {
		@Override
		public Skill build(Game game, SkillTree owner) {
			return new IntegerValueSkill(owner, this.skillId,
					"skill_chicken_king_charge_speed_title",
					"skill_chicken_king_charge_speed_description",
					"skill_chicken_king_charge_speed_locked_description",
					game.sprites.getSprite("CHICKEN_SPRITE_YELLOW"),
					1, 1, 4, 25) {
				@Override
				public IntStat getValue() {
					// Raises minRange, one of the two stats that ChickenCharge.applyEffect resets.
					return getHeroHealth().minRange;
				}
			};
		}
	};

	public final static ChildSkillFactory chargeHarder = new ChildSkillFactory("chicken_charge_harder", "chicken_charge_active") {
		@Override
		public Skill build(Game game, SkillTree owner) {
			return new IntegerValueSkill(owner, this.skillId,
					"skill_chicken_king_charge_damage_title",
					"skill_chicken_king_charge_damage_description",
					"skill_chicken_king_charge_damage_locked_description",
					game.sprites.getSprite("CHICKEN_SPRITE_YELLOW"),
					1, 1, 4, 25) {
				@Override
				public IntStat getValue() {
					// Raises maxRange, the other stat reset by ChickenCharge.applyEffect.
					return getHeroHealth().maxRange;
				}
			};
		}
	};

	/**
	 * The field name mentions multi-shot, but this child belongs to the charge group and raises
	 * critChance, which ChickenCharge binds as cooldownReducer.
	 */
	public final static ChildSkillFactory chargeMultiShotCoolDown = new ChildSkillFactory("chicken_charge_multi_shot_cool_down", "chicken_charge_active") {
		@Override
		public Skill build(Game game, SkillTree owner) {
			return new IntegerValueSkill(owner, this.skillId,
					"skill_chicken_king_charge_cool_down_title",
					"skill_chicken_king_charge_cool_down_description",
					"skill_chicken_king_charge_cool_down_locked_description",
					game.sprites.getSprite("CHICKEN_SPRITE_YELLOW"),
					1, 1, 5, 15) {
				@Override
				public IntStat getValue() {
					return getHeroHealth().critChance;
				}
			};
		}
	};

	/**
	 * critDamage is the stat ChickenCharge binds as durationModifier.
	 */
	public final static ChildSkillFactory chargeMultiShotActivationTime = new ChildSkillFactory("chicken_charge_multi_shot_activation_time", "chicken_charge_active") {
		@Override
		public Skill build(Game game, SkillTree owner) {
			return new IntegerValueSkill(owner, this.skillId,
					"skill_chicken_king_charge_activation_time_title",
					"skill_chicken_king_charge_activation_time_description",
					"skill_chicken_king_charge_activation_time_locked_description",
					game.sprites.getSprite("CHICKEN_SPRITE_YELLOW"),
					1, 1, 4, 15) {
				@Override
				public IntStat getValue() {
					return getHeroHealth().critDamage;
				}
			};
		}
	};

	/**
	 * Toggles isBoss, which ChickenCharge binds as triggerToggle.
	 */
	public final static ChildSkillFactory chargeMultiShotMastery = new ChildSkillFactory("chicken_charge_multi_shot_mastery", "chicken_charge_active") {
		@Override
		public Skill build(Game game, SkillTree owner) {
			return new ChildGroupSkill(owner, this.skillId,
					"skill_chicken_king_charge_mastery_title",
					"skill_chicken_king_charge_mastery_description",
					"skill_chicken_king_charge_mastery_locked_description",
					game.sprites.getSprite("CHICKEN_SPRITE_YELLOW"),
					3, 1, 1) {
				@Override
				public BooleanStat getToggle() {
					return getHeroHealth().isBoss;
				}
			};
		}
	};

	/**
	 * Built with level 1, max level 1, required level 1, cooldown 300 and duration 80, the same
	 * values as the other base skills here.
	 */
	public final static BaseSkillFactory chargeActive = new BaseSkillFactory("chicken_charge_active") {
		@Override
		public Skill create(Game game, SkillTree owner) {
			return new ChickenCharge(owner,
					this.skillId,
					"skill_chicken_king_charge_title",
					"skill_chicken_king_charge_description",
					"skill_chicken_king_charge_locked_description",
					game.sprites.getSprite("CHICKEN_SPRITE_YELLOW"),
					1, 1, 1, 300, 80, TriggerType.ON_TARGET_ACQUIRED);
		}
	};

	public final static SkillCreator[] skills = {
			chargeActive,
			chargeFaster,
			chargeHarder,
			chargeMultiShotCoolDown,
			chargeMultiShotActivationTime,
			chargeMultiShotMastery

	};

}
