/*
 * Builds the player, companions, reward characters, minions and monsters, and re-scales their
 * stats when levels change. Public and package entry points choose flags (new character or restore
 * from save, equip starting items, set base attributes) and pass them to private builders. Those
 * builders fetch sprites from state.sprites, attach a brain, position component, spell book,
 * inventory and skill tree, then set level-dependent attributes. A character placed by position
 * gets a queued frame task that retries placement when it is not yet on a tile. levelUpPartyMember
 * drives level progression: a player level-up re-levels the minions, and a new party-high level
 * re-levels the reward members.
 */
package com.solnevan.heroism.logic;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.BossMonsterCharacter;
import com.solnevan.heroism.model.character.CharacterPoints;
import com.solnevan.heroism.model.character.CompanionCharacter;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.character.MinionCharacter;
import com.solnevan.heroism.model.character.MinionPositionComponent;
import com.solnevan.heroism.model.character.MinionWalkingSpeed;
import com.solnevan.heroism.model.character.MonsterCharacter;
import com.solnevan.heroism.model.character.MonsterPositionComponent;
import com.solnevan.heroism.model.character.PlayerCharacter;
import com.solnevan.heroism.model.character.PlayerPositionComponent;
import com.solnevan.heroism.model.character.PositionComponent;
import com.solnevan.heroism.model.character.RewardCharacter;
import com.solnevan.heroism.model.character.SpellBook;
import com.solnevan.heroism.model.character.WalkingSpeed;
import com.solnevan.heroism.model.character.ai.AutoAttackCharacterBehavior;
import com.solnevan.heroism.model.character.ai.CharacterBehavior;
import com.solnevan.heroism.model.character.ai.CharacterBrain;
import com.solnevan.heroism.model.character.ai.CompanionCharacterBrain;
import com.solnevan.heroism.model.character.ai.PlayerAttackSelectedCharacterBehavior;
import com.solnevan.heroism.model.character.ai.PlayerCharacterBrain;
import com.solnevan.heroism.model.character.ai.PlayerInteractWithEntityBehavior;
import com.solnevan.heroism.model.character.ai.PlayerInteractWithFixtureBehavior;
import com.solnevan.heroism.model.character.ai.PlayerMoveToSelectionBehavior;
import com.solnevan.heroism.model.character.characteristics.CharacteristicsComponent;
import com.solnevan.heroism.model.character.descriptions.CharacterAttributeDescription;
import com.solnevan.heroism.model.character.descriptions.CharacterClassDescription;
import com.solnevan.heroism.model.character.descriptions.CharacterClassDescriptions;
import com.solnevan.heroism.model.character.inventory.Inventory;
import com.solnevan.heroism.model.character.inventory.PartyMemberInventory;
import com.solnevan.heroism.model.companion.CompanionDescription;
import com.solnevan.heroism.model.companion.RewardCharacterDescription;
import com.solnevan.heroism.model.effect.EffectCreators;
import com.solnevan.heroism.model.grid.Grid;
import com.solnevan.heroism.model.grid.GridTile;
import com.solnevan.heroism.model.grid.WorldGrid;
import com.solnevan.heroism.model.item.ItemGenerator;
import com.solnevan.heroism.model.item.ItemRarity;
import com.solnevan.heroism.model.item.ItemType;
import com.solnevan.heroism.model.minion.MinionDescription;
import com.solnevan.heroism.model.monster.MonsterDescription;
import com.solnevan.heroism.model.position.Vector2I;
import com.solnevan.heroism.queue.FrameTask;
import com.solnevan.heroism.settings.BalanceSettings;
import com.solnevan.heroism.settings.SettingsValues;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.tile.TileConstants;
import com.solnevan.heroism.util.Calc;
import com.solnevan.heroism.util.Log;

import java.util.Arrays;
import java.util.List;

/**
 * Stateless helper: every method is static, and the only field is the shared behavior list.
 */
public class CharacterCreationLogic {
	/**
	 * One list of behavior instances is created once and handed to every PlayerCharacterBrain
	 * built here, so all player characters share these same objects in this order. Arrays.asList
	 * gives a fixed-size list, so adding or removing elements throws.
	 */
	private static final List<CharacterBehavior> PLAYER_CHARACTER_BEHAVIORS = Arrays.asList(
			new PlayerAttackSelectedCharacterBehavior(),
			new PlayerInteractWithEntityBehavior(),
			new PlayerInteractWithFixtureBehavior(),
			new PlayerMoveToSelectionBehavior(),
			new AutoAttackCharacterBehavior());

	/**
	 * Rebuilds the player from a save. No starting items are generated, base attributes and health
	 * are not written, and the null position skips placement, so those values stay at whatever the
	 * freshly constructed components hold.
	 */
	public static PlayerCharacter createPlayerFromSave(State state, CharacterClassDescription characterClassDescription) {
		boolean equipStartingItems = false;
		boolean setBaseAttributes = false;
		Vector2I startingPosition = null;

		return createPlayerCharacterInternal(state, characterClassDescription, equipStartingItems, setBaseAttributes, startingPosition);
	}

	/**
	 * Creates a brand-new level 1 player with the class base attributes, full health and common
	 * starting gear at startingPosition. The method is package-private, and only this path resets
	 * the auto-attack settings.
	 */
	static PlayerCharacter createNewPlayerCharacter(State state, CharacterClassDescription characterClassDescription, Vector2I startingPosition) {
		boolean equipStartingItems = true;
		boolean setBaseAttributes = true;

		PlayerCharacter playerCharacter = createPlayerCharacterInternal(
				state,
				characterClassDescription,
				equipStartingItems,
				setBaseAttributes,
				startingPosition);

		// Auto-attack on/off and radius live in shared state rather than on the character, so they
		// are reset from the class defaults after the character is built; restoring from a save
		// leaves them untouched.
		state.autoAttack.setEnabled(characterClassDescription.isAutoAttackEnabledByDefault());
		state.autoAttack.setTileRadius(characterClassDescription.getDefaultAutoAttackRadius());

		return playerCharacter;
	}

	/**
	 * Shared builder for both player paths, where the order matters. The position component is
	 * attached before setPosition is called, and attributes are written before health is filled
	 * from max health. The inventory exists before starting items are equipped, and the skill tree
	 * is created last, once the rest of the character is in place.
	 */
	private static PlayerCharacter createPlayerCharacterInternal(State state,
																 CharacterClassDescription characterClassDescription,
																 boolean equipStartingItems,
																 boolean setBaseAttributes,
																 Vector2I startingPosition) {
		// Each player gets its own brain, but every brain receives the same shared behavior
		// instances.
		PlayerCharacterBrain playerCharacterBrain = new PlayerCharacterBrain(PLAYER_CHARACTER_BEHAVIORS);

		Sprite iconSprite = state.sprites.getSprite(characterClassDescription.getIconSpriteName());
		Sprite actionSprite = state.sprites.getSprite(characterClassDescription.getActionSpriteName());
		Sprite weaponSprite = state.sprites.getSprite(characterClassDescription.getWeaponOverlaySpriteName());

		// The misc overlay is optional; a null name yields a null sprite and no lookup.
		String miscOverlaySpriteName = characterClassDescription.getMiscOverlaySpriteName();
		Sprite miscOverlaySprite = miscOverlaySpriteName != null
				? state.sprites.getSprite(miscOverlaySpriteName)
				: null;

		PlayerCharacter playerCharacter = new PlayerCharacter(
				playerCharacterBrain, iconSprite, actionSprite, weaponSprite, miscOverlaySprite, characterClassDescription);

		// The position component takes the class walking speed and must be attached before any
		// setPosition call that goes through getPositionComponent.
		PlayerPositionComponent playerPositionComponent = new PlayerPositionComponent(
				state, playerCharacter, characterClassDescription.getWalkingSpeed());
		playerCharacter.setPositionComponent(playerPositionComponent);

		// A null start position, as on the save path, leaves the position component wherever its
		// constructor put it.
		if (startingPosition != null) {
			playerCharacter.getPositionComponent().setPosition(startingPosition.x, startingPosition.y);
		}

		CharacteristicsComponent characteristicsComponent = playerCharacter.getCharacteristicsComponent();
		// Level is forced to 1 for both new and restored players.
		characteristicsComponent.setCharacterLevel(1);
		if (setBaseAttributes) {
			CharacterAttributeDescription attributeDescription = characterClassDescription.getAttributeDescription();
			characteristicsComponent.getStrengthAttribute().setBaseAttributeValue(attributeDescription.getStrength());
			characteristicsComponent.getAccuracyAttribute().setBaseAttributeValue(attributeDescription.getAccuracy());
			characteristicsComponent.getEvasivenessAttribute().setBaseAttributeValue(attributeDescription.getEvasiveness());
			characteristicsComponent.getIntelligenceAttribute().setBaseAttributeValue(attributeDescription.getIntelligence());
			characteristicsComponent.getVitalityAttribute().setBaseAttributeValue(attributeDescription.getVitality());
			characteristicsComponent.getLuckAttribute().setBaseAttributeValue(attributeDescription.getLuck());

			// Health is filled to the max computed after the base attributes are written, so the
			// call sees the new values; on the save path health is not touched here.
			characteristicsComponent.setHealth(characteristicsComponent.getMaxHealthComponent().getMaxHealth(state, playerCharacter));
		}

		SpellBook spellBook = new SpellBook(playerCharacter);
		playerCharacter.setSpellBook(spellBook);

		PartyMemberInventory inventory = new PartyMemberInventory(state, playerCharacter);
		playerCharacter.setInventory(inventory);
		if (equipStartingItems) {
			// Weapon types in the class item list are skipped, so the only weapon equipped here is
			// the one from getStartingWeaponType below. Player gear is generated at item level 1
			// and COMMON rarity.
			ItemType[] startingItemTypes = characterClassDescription.getItemTypes();
			for (int i = 0; i < startingItemTypes.length; i++) {
				ItemType startingItemType = startingItemTypes[i];
				if (!startingItemType.isWeapon()) {
					inventory.equipItem(ItemGenerator.generateItem(state, 1, startingItemType, ItemRarity.COMMON));
				}
			}

			ItemType startingWeaponType = characterClassDescription.getStartingWeaponType();
			if (startingWeaponType != null) {
				inventory.equipItem(ItemGenerator.generateItem(state, 1, startingWeaponType, ItemRarity.COMMON));
			}
		}

		playerCharacter.setSkillTree(characterClassDescription.getSkillTreeCreator().createSkillTree(state, playerCharacter));

		return playerCharacter;
	}

	/**
	 * Places a new minion at the centre of gridTile: origin plus HALF_SIZE on each axis. A tile
	 * with origin (64, 128) therefore puts it at (64 + HALF_SIZE, 128 + HALF_SIZE). Unlike the
	 * position-based builders, no retry task is queued here.
	 */
	public static GameCharacter createNewMinionAtTile(State state, MinionDescription minionDescription, int level, GridTile gridTile) {
		GameCharacter minion = CharacterCreationLogic.createMinionCharacter(state, minionDescription, level);
		Vector2I origin = gridTile.getOrigin();
		minion.getPositionComponent().setPosition(origin.x + TileConstants.HALF_SIZE, origin.y + TileConstants.HALF_SIZE);
		return minion;
	}

	/**
	 * Restores a minion at an exact world position. Its stats are rebuilt from the description and
	 * level by levelUpMinion, not read from saved values.
	 */
	public static MinionCharacter createMinionAtPositionFromSave(State state, MinionDescription minionDescription, int level, Vector2I position) {
		return createMinionAtPositionInternal(state, minionDescription, level, position);
	}

	/**
	 * New companions get their class base attributes, full health, and starting gear generated at
	 * their own level.
	 */
	public static CompanionCharacter createNewCompanionAtPosition(State state, CompanionDescription companionDescription, int level, Vector2I position) {
		boolean equipStartingItems = true;
		boolean setBaseAttributes = true;
		return createCompanionAtPositionInternal(state, companionDescription, level, position, equipStartingItems, setBaseAttributes);
	}

	/**
	 * Reward characters have no save variant here; their stats and gear are derived from the level
	 * each time.
	 */
	public static RewardCharacter createNewRewardMemberAtPosition(State state, RewardCharacterDescription rewardCharacterDescription, int level, Vector2I position) {
		return createRewardCharacterAtPositionInternal(state, rewardCharacterDescription, level, position);
	}

	/**
	 * Sets the position once directly, then passes the same position to
	 * createAddCharacterToWorldTask. That method queues a second attempt if the first did not land
	 * on a tile.
	 */
	private static MinionCharacter createMinionAtPositionInternal(State state, MinionDescription minionDescription, int level, Vector2I position) {
		MinionCharacter minion = createMinionCharacter(state, minionDescription, level);
		minion.getPositionComponent().setPosition(position.x, position.y);

		PositionComponent positionComponent = minion.getPositionComponent();
		createAddCharacterToWorldTask(state, position, positionComponent);
		return minion;
	}

	/**
	 * Save path for companions: base attributes, health and gear are skipped. Level, brain, spell
	 * book, an unfilled inventory and the skill tree are still built.
	 */
	public static CompanionCharacter createCompanionAtPositionFromSave(State state, CompanionDescription companionDescription, int level, Vector2I position) {
		boolean equipStartingItems = false;
		boolean setBaseAttributes = false;
		return createCompanionAtPositionInternal(state, companionDescription, level, position, equipStartingItems, setBaseAttributes);
	}

	private static CompanionCharacter createCompanionAtPositionInternal(State state, CompanionDescription companionDescription, int level, Vector2I position, boolean equipStartingItems, boolean setBaseAttributes) {
		CompanionCharacter companion = createCompanionCharacter(state, companionDescription, level, equipStartingItems, setBaseAttributes);
		companion.getPositionComponent().setPosition(position.x, position.y);

		PositionComponent positionComponent = companion.getPositionComponent();
		createAddCharacterToWorldTask(state, position, positionComponent);
		return companion;
	}

	private static RewardCharacter createRewardCharacterAtPositionInternal(State state, RewardCharacterDescription rewardCharacterDescription, int level, Vector2I position) {
		RewardCharacter rewardCharacter = createRewardCharacter(state, rewardCharacterDescription, level);
		rewardCharacter.getPositionComponent().setPosition(position.x, position.y);

		PositionComponent positionComponent = rewardCharacter.getPositionComponent();
		createAddCharacterToWorldTask(state, position, positionComponent);
		return rewardCharacter;
	}

	/**
	 * Runs only when setPosition left the component with no current tile. The queued FrameTask
	 * repeats the same setPosition with the captured position and component when the task queue
	 * executes it.
	 */
	private static void createAddCharacterToWorldTask(State state, Vector2I position, PositionComponent positionComponent) {
		if (positionComponent.getCurrentTile() == null) {
			state.taskQueue.addTask(new FrameTask() {
				@Override
				public void execute() {
					positionComponent.setPosition(position.x, position.y);
				}

				@Override
				public String getDescription() {
					return "adding minion to the world.";
				}
			});
		}
	}

	/**
	 * Builds a minion and immediately scales it to the given level through levelUpMinion, so
	 * creation and later level-ups share one stat formula.
	 */
	private static MinionCharacter createMinionCharacter(State state, MinionDescription minionDescription, int level) {
		Sprite iconSprite = minionDescription.getSprite(state);
		// A missing sprite is logged and replaced with a fixed fallback sprite name, so the minion
		// still gets an icon lookup.
		if (iconSprite == null) {
			Log.error("CharacterCreationLogic.createMinionCharacter() Failed to find minion sprite: " + minionDescription.getSpriteName());
			iconSprite = state.sprites.getSprite("MONSTER_UNDEAD_DARKNESS_0801");
		}
		CharacterClassDescription classDescription = minionDescription.getCharacterClassDescription();

		// Minion speed is derived from the player's class walking speed, so state.playerCharacter
		// must already be set; a null player here throws a NullPointerException.
		WalkingSpeed playerWalkingSpeed = state.playerCharacter.getCharacterClassDescription().getWalkingSpeed();
		MinionWalkingSpeed minionSpeciesWalkingSpeed =  new MinionWalkingSpeed(playerWalkingSpeed);

		MinionCharacter minion = new MinionCharacter(iconSprite, classDescription, minionDescription);

		MinionPositionComponent minionPositionComponent = new MinionPositionComponent(state, minion, minionSpeciesWalkingSpeed);
		minion.setPositionComponent(minionPositionComponent);

		// The attack is built for the creation level only; levelUpMinion does not rebuild it on
		// later level-ups.
		minion.setAttack(minionDescription.getAttackCreator().createAttack(state, level));

		CharacterCreationLogic.levelUpMinion(state, minion, level);
		return minion;
	}

	/**
	 * Mirrors the player builder with three differences: the given level is used for the character
	 * and its gear, the brain is built from the companion description's behaviors, and position
	 * uses a MinionPositionComponent.
	 */
	private static CompanionCharacter createCompanionCharacter(State state, CompanionDescription companionDescription, int level, boolean equipStartingItems, boolean setBaseAttributes) {
		CharacterClassDescription classDescription = companionDescription.getCharacterClassDescription();

		String iconSpriteName = classDescription.getIconSpriteName();
		String miscOverlaySpriteName = classDescription.getMiscOverlaySpriteName();

		Sprite iconSprite = state.sprites.getSprite(iconSpriteName);
		// A missing companion icon is logged and replaced with a fixed fallback sprite name.
		if (iconSprite == null) {
			Log.error("CharacterCreationLogic.createCompanionCharacter() Failed to find companion sprite: " + iconSpriteName);
			iconSprite = state.sprites.getSprite("FIGHTER_COMPANION_ICON_SPRITE");
		}

		Sprite actionSprite = state.sprites.getSprite(classDescription.getActionSpriteName());
		Sprite weaponOverlaySprite = state.sprites.getSprite(classDescription.getWeaponOverlaySpriteName());
		Sprite miscOverlaySprite = miscOverlaySpriteName != null
				? state.sprites.getSprite(miscOverlaySpriteName)
				: null;

		CompanionCharacterBrain companionCharacterBrain = new CompanionCharacterBrain(companionDescription.getCharacterBehaviors());
		CompanionCharacter thisCompanion = new CompanionCharacter(
				companionCharacterBrain,
				iconSprite,
				actionSprite,
				weaponOverlaySprite,
				miscOverlaySprite,
				classDescription,
				companionDescription);

		// Companions move with a MinionPositionComponent but at their own class walking speed,
		// whereas minions derive theirs from the player.
		MinionPositionComponent positionComponent = new MinionPositionComponent(state, thisCompanion, classDescription.getWalkingSpeed());
		thisCompanion.setPositionComponent(positionComponent);

		SpellBook spellBook = new SpellBook(thisCompanion);
		thisCompanion.setSpellBook(spellBook);

		CharacteristicsComponent characteristicsComponent = thisCompanion.getCharacteristicsComponent();
		// Unlike the player, the companion keeps the passed level on both the new and save paths.
		characteristicsComponent.setCharacterLevel(level);
		if (setBaseAttributes) {
			CharacterAttributeDescription attributeDescription = classDescription.getAttributeDescription();
			characteristicsComponent.getStrengthAttribute().setBaseAttributeValue(attributeDescription.getStrength());
			characteristicsComponent.getAccuracyAttribute().setBaseAttributeValue(attributeDescription.getAccuracy());
			characteristicsComponent.getEvasivenessAttribute().setBaseAttributeValue(attributeDescription.getEvasiveness());
			characteristicsComponent.getIntelligenceAttribute().setBaseAttributeValue(attributeDescription.getIntelligence());
			characteristicsComponent.getVitalityAttribute().setBaseAttributeValue(attributeDescription.getVitality());
			characteristicsComponent.getLuckAttribute().setBaseAttributeValue(attributeDescription.getLuck());

			characteristicsComponent.setHealth(characteristicsComponent.getMaxHealthComponent().getMaxHealth(state, thisCompanion));
		}

		PartyMemberInventory inventory = new PartyMemberInventory(state, thisCompanion);
		thisCompanion.setInventory(inventory);
		if (equipStartingItems) {
			ItemType[] startingItemTypes = classDescription.getItemTypes();
			for (int i = 0; i < startingItemTypes.length; i++) {
				ItemType startingItemType = startingItemTypes[i];
				if (!startingItemType.isWeapon()) {
					// Companion gear is generated at the companion's level, not level 1.
					inventory.equipItem(ItemGenerator.generateItem(state, level, startingItemType, ItemRarity.COMMON));
				}
			}

			ItemType startingWeaponType = classDescription.getStartingWeaponType();
			if (startingWeaponType != null) {
				inventory.equipItem(ItemGenerator.generateItem(state, level, startingWeaponType, ItemRarity.COMMON));
			}
		}

		thisCompanion.setSkillTree(classDescription.getSkillTreeCreator().createSkillTree(state, thisCompanion));

		return thisCompanion;
	}

	/**
	 * Builds one of two shapes of reward character. With a monster description, it reuses the icon
	 * as its action sprite, has no weapon or misc overlay and no inventory, and fights with the
	 * monster's attack. Without one, it gets full class sprites and an unfilled party-member
	 * inventory, which levelUpRewardCharacter then fills with gear.
	 */
	private static RewardCharacter createRewardCharacter(State state, RewardCharacterDescription rewardCharacterDescription, int level) {
		CharacterClassDescription classDescription = rewardCharacterDescription.getCharacterClassDescription();

		String iconSpriteName = classDescription.getIconSpriteName();
		String miscOverlaySpriteName = classDescription.getMiscOverlaySpriteName();

		Sprite iconSprite = state.sprites.getSprite(iconSpriteName);
		if (iconSprite == null) {
			Log.error("CharacterCreationLogic.createRewardCharacter() Failed to find character sprite: " + iconSpriteName);
			iconSprite = state.sprites.getSprite("FIGHTER_COMPANION_ICON_SPRITE");
		}

		RewardCharacter rewardCharacter;
		// A plain CharacterBrain built from the reward description's behaviors.
		CharacterBrain characterBrain = new CharacterBrain(rewardCharacterDescription.getCharacterBehaviors());

		MonsterDescription monsterDescription = rewardCharacterDescription.getMonsterDescription();
		if (monsterDescription != null) {
			rewardCharacter = new RewardCharacter(
					characterBrain,
					iconSprite,
					iconSprite,
					null,
					null,
					classDescription,
					rewardCharacterDescription);

			// levelUpRewardCharacter below sets the attack again for the same level.
			rewardCharacter.setAttack(monsterDescription.getAttackCreator().createAttack(state, level));

		} else {
			Sprite actionSprite = state.sprites.getSprite(classDescription.getActionSpriteName());
			Sprite weaponOverlaySprite = state.sprites.getSprite(classDescription.getWeaponOverlaySpriteName());
			Sprite miscOverlaySprite = miscOverlaySpriteName != null
					? state.sprites.getSprite(miscOverlaySpriteName)
					: null;

			rewardCharacter = new RewardCharacter(
					characterBrain,
					iconSprite,
					actionSprite,
					weaponOverlaySprite,
					miscOverlaySprite,
					classDescription,
					rewardCharacterDescription);

			PartyMemberInventory inventory = new PartyMemberInventory(state, rewardCharacter);
			rewardCharacter.setInventory(inventory);
		}

		// The position component is attached before levelUpRewardCharacter runs, the same order
		// the other builders use.
		MinionPositionComponent positionComponent = new MinionPositionComponent(state, rewardCharacter, classDescription.getWalkingSpeed());
		rewardCharacter.setPositionComponent(positionComponent);

		// Stats, health, and gear or attack are all produced by the same routine that re-levels
		// reward members later.
		levelUpRewardCharacter(state, rewardCharacter, level);
		return rewardCharacter;
	}

	/**
	 * Armor is the per-level item armor value from Calc, scaled by an integer multiplier: 4 for
	 * minions and ordinary monsters, 5 for bosses, 8 for mega bosses.
	 */
	private static int calculateMinionOrMonsterArmor(int level, int multiplier) {
		double levelIncreaseFactor = 1.0;
		return multiplier * Calc.calculateValueForLevel(level, BalanceSettings.ITEM_ARMOR, levelIncreaseFactor);
	}

	/**
	 * Same scaling as armor, but from the item resistance setting.
	 */
	private static int calculateMinionOrMonsterResistance(int level, int multiplier) {
		double levelIncreaseFactor = 1.0;
		return multiplier * Calc.calculateValueForLevel(level, BalanceSettings.ITEM_RESISTANCE, levelIncreaseFactor);
	}

	/**
	 * Level 0 is only logged and creation continues with it. That makes levelBonus -1 in
	 * createMonsterCharacter and lowers most attributes below the description values.
	 */
	public static void createMonsterAtTile(State state, GridTile tile, MonsterDescription monsterDescription, int level) {
		if (level == 0) {
			Log.error("CharacterCreationLogic.createMonsterAtTile() monster level=" + level);
		}
		GameCharacter monster = CharacterCreationLogic.createMonsterCharacter(state, monsterDescription, level, tile.getWorldGrid());

		Vector2I origin = tile.getOrigin();
		// setTileAndPosition receives the tile directly and places the monster at the tile centre,
		// without the retry task used for position-based placement.
		monster.getPositionComponent().setTileAndPosition(tile, origin.x + TileConstants.HALF_SIZE, origin.y + TileConstants.HALF_SIZE);

		// The grid's monster count is only incremented when the tile belongs to a grid.
		Grid grid = tile.getGrid();
		if (grid != null) {
			grid.incrementMonsterCount();
		}
	}

	/**
	 * Builds a monster with stats derived from its description and level but does not place it;
	 * createMonsterAtTile positions it afterwards.
	 */
	public static GameCharacter createMonsterCharacter(State state, MonsterDescription monsterDescription, int level, WorldGrid worldGrid) {
		Sprite iconSprite = monsterDescription.getSprite(state);
		if (iconSprite == null) {
			Log.error("CharacterCreationLogic.createMonsterCharacter() Failed to find monster sprite: " + monsterDescription.getSpriteName());
			iconSprite = state.sprites.getSprite("MONSTER_UNDEAD_DARKNESS_0801");
		}
		// All monsters share the fighter class description. Their own attributes, speed, brain and
		// attack come from monsterDescription.
		CharacterClassDescription classDescription = CharacterClassDescriptions.FIGHTER_DESCRIPTION;

		MonsterCharacter monster;
		// Boss monsters get the BossMonsterCharacter subclass, built from the same arguments.
		if (monsterDescription.isBossMonster()) {
			monster = new BossMonsterCharacter(
					monsterDescription.getBrain(),
					iconSprite,
					classDescription,
					monsterDescription);
		} else {
			monster = new MonsterCharacter(
					monsterDescription.getBrain(),
					iconSprite,
					classDescription,
					monsterDescription);
		}

		// The monster's position component is tied to the given world grid and uses the
		// description's walking speed.
		MonsterPositionComponent monsterPositionComponent = new MonsterPositionComponent(state, monster, monsterDescription.getWalkingSpeed(), worldGrid);
		monster.setPositionComponent(monsterPositionComponent);

		monster.setAttack(monsterDescription.getAttackCreator().createAttack(state, level));

		CharacteristicsComponent characteristicsComponent = monster.getCharacteristicsComponent();
		characteristicsComponent.setCharacterLevel(level);

		// Base attributes from the monster description, plus a bonus for each level above 1
		int levelBonus = level - 1;
		// Example: level 5 gives levelBonus 4, so attributeBonus is (int)(1.2 × 4) = 4, strength
		// gains 6 and vitality gains (int)8.8 = 8. The casts truncate toward zero, so at level 1
		// every bonus is 0. At level 0, strength, accuracy, evasiveness and intelligence drop by 1
		// and vitality by 2.
		int attributeBonus = (int) (1.2f * levelBonus);
		CharacterAttributeDescription attributeDescription = monsterDescription.getAttributeDescription();
		characteristicsComponent.getStrengthAttribute().setBaseAttributeValue(attributeDescription.getStrength() + (int) (1.5f * levelBonus));
		characteristicsComponent.getAccuracyAttribute().setBaseAttributeValue(attributeDescription.getAccuracy() + attributeBonus);
		characteristicsComponent.getEvasivenessAttribute().setBaseAttributeValue(attributeDescription.getEvasiveness() + attributeBonus);
		characteristicsComponent.getIntelligenceAttribute().setBaseAttributeValue(attributeDescription.getIntelligence() + attributeBonus);
		characteristicsComponent.getVitalityAttribute().setBaseAttributeValue(attributeDescription.getVitality() + (int) (2.2f * levelBonus));
		characteristicsComponent.getLuckAttribute().setBaseAttributeValue(attributeDescription.getLuck() + (int) (levelBonus * 0.0f));

		// Totals are read after the base values are set, so the derived damage and health use the
		// values the attributes now report.
		int strengthAttributeValue = characteristicsComponent.getStrengthAttribute().getTotalValue();
		int intelligenceAttributeValue = characteristicsComponent.getIntelligenceAttribute().getTotalValue();
		int vitalityAttributeValue = characteristicsComponent.getVitalityAttribute().getTotalValue();

		// Monster defenses scale off of their level
		int armorRating;
		int magicResistanceRating;
		// The mega-boss check comes first, so a monster flagged as both mega boss and boss gets
		// multiplier 8.
		if (monsterDescription.isMegaBossMonster()) {
			armorRating = CharacterCreationLogic.calculateMinionOrMonsterArmor(level, 8);
			magicResistanceRating = CharacterCreationLogic.calculateMinionOrMonsterResistance(level, 8);
		} else if (monsterDescription.isBossMonster()) {
			armorRating = CharacterCreationLogic.calculateMinionOrMonsterArmor(level, 5);
			magicResistanceRating = CharacterCreationLogic.calculateMinionOrMonsterResistance(level, 5);
		} else {
			armorRating = CharacterCreationLogic.calculateMinionOrMonsterArmor(level, 4);
			magicResistanceRating = CharacterCreationLogic.calculateMinionOrMonsterResistance(level, 4);
		}

		// A monster's damage and max health are fixed numbers computed here from its attribute
		// totals and written directly into the components.
		int monsterPhysicalDamage = SettingsValues.getStrengthPhysicalDamage(strengthAttributeValue);
		int monsterMagicalDamage = SettingsValues.getIntelligenceMagicalDamage(intelligenceAttributeValue);
		int monsterHealth = SettingsValues.getMaxHealth(vitalityAttributeValue);

		characteristicsComponent.getArmorComponent().setArmor(armorRating);
		characteristicsComponent.getMagicResistanceComponent().setResistance(magicResistanceRating);
		characteristicsComponent.getDamageComponent().setIntelligenceDamage(monsterMagicalDamage);
		characteristicsComponent.getDamageComponent().setStrengthDamage(monsterPhysicalDamage);
		characteristicsComponent.getMaxHealthComponent().setMaxHealth(monsterHealth);

		// Monsters start at full health.
		characteristicsComponent.setHealth(characteristicsComponent.getMaxHealthComponent().getMaxHealth(state, monster));
		return monster;
	}

	/**
	 * Called when attribute point spending is confirmed. It calls onAttributeConfirm on each of
	 * the six attributes and onAttributePointConfirmation on the character points, then
	 * regenerates spells last. A character without a spell book logs an error, but the
	 * confirmation calls above have already run.
	 */
	public static void onAttributeConfirmation(State state, GameCharacter gameCharacter) {
		CharacteristicsComponent characteristicsComponent = gameCharacter.getCharacteristicsComponent();
		characteristicsComponent.getStrengthAttribute().onAttributeConfirm();
		characteristicsComponent.getAccuracyAttribute().onAttributeConfirm();
		characteristicsComponent.getEvasivenessAttribute().onAttributeConfirm();
		characteristicsComponent.getIntelligenceAttribute().onAttributeConfirm();
		characteristicsComponent.getVitalityAttribute().onAttributeConfirm();
		characteristicsComponent.getLuckAttribute().onAttributeConfirm();

		CharacterPoints characterPoints = gameCharacter.getCharacterPoints();
		characterPoints.onAttributePointConfirmation();

		SpellBook spellBook = gameCharacter.getSpellBook();
		if (spellBook != null) {
			spellBook.regenerateSpells(state);
		} else {
			Log.error("CharacterCreationLogic.onAttributeConfirmation() Spell book null");
		}
	}

	/**
	 * Re-levels each current reward member to the given level, rebuilding their stats and their
	 * gear or attack.
	 */
	private static void levelUpRewardMembers(State state, int level) {
		List<RewardCharacter> rewardMembers = state.party.getRewardMembers();

		int rewardMemberCount = rewardMembers.size();
		for (int i = 0; i < rewardMemberCount; i++) {
			RewardCharacter rewardMember = rewardMembers.get(i);
			levelUpRewardCharacter(state, rewardMember, level);
		}
	}

	/**
	 * Overwrites base attributes with the class values plus per-level bonuses, refills health,
	 * then rebuilds either the monster attack or the gear. Example: level 5 (4 levels above 1)
	 * gives strength +8, accuracy and evasiveness +(int)5.2 = 5, intelligence +(int)6.8 = 6,
	 * vitality +14 and luck +4.
	 */
	private static void levelUpRewardCharacter(State state, RewardCharacter rewardCharacter, int level) {
		CharacteristicsComponent characteristicsComponent = rewardCharacter.getCharacteristicsComponent();
		characteristicsComponent.setCharacterLevel(level);

		CharacterClassDescription classDescription = rewardCharacter.getCharacterClassDescription();

		RewardCharacterDescription rewardCharacterDescription = rewardCharacter.getRewardCharacterDescription();
		MonsterDescription monsterDescription = rewardCharacterDescription.getMonsterDescription();

		int attributeBonus = (int) ((level - 1) * 1.3f);
		CharacterAttributeDescription attributeDescription = classDescription.getAttributeDescription();
		characteristicsComponent.getStrengthAttribute().setBaseAttributeValue(attributeDescription.getStrength() + (int) ((level - 1) * 2.0f));
		characteristicsComponent.getAccuracyAttribute().setBaseAttributeValue(attributeDescription.getAccuracy() + attributeBonus);
		characteristicsComponent.getEvasivenessAttribute().setBaseAttributeValue(attributeDescription.getEvasiveness() + attributeBonus);
		characteristicsComponent.getIntelligenceAttribute().setBaseAttributeValue(attributeDescription.getIntelligence() + (int) ((level - 1) * 1.7f));
		characteristicsComponent.getVitalityAttribute().setBaseAttributeValue(attributeDescription.getVitality() + (int) ((level - 1) * 3.5f));
		characteristicsComponent.getLuckAttribute().setBaseAttributeValue(attributeDescription.getLuck() + (int) ((level - 1) * 1.0f));

		// Health is refilled to max on every call, so re-levelling also heals.
		characteristicsComponent.setHealth(characteristicsComponent.getMaxHealthComponent().getMaxHealth(state, rewardCharacter));

		if (monsterDescription != null) {
			rewardCharacter.setAttack(monsterDescription.getAttackCreator().createAttack(state, level));

		} else {
			// The inventory is emptied before new items are equipped, so after each call the
			// member holds only common gear generated for this level.
			Inventory inventory = rewardCharacter.getInventory();
			inventory.clearInventory();

			ItemType[] startingItemTypes = classDescription.getItemTypes();
			for (int i = 0; i < startingItemTypes.length; i++) {
				ItemType startingItemType = startingItemTypes[i];
				if (!startingItemType.isWeapon()) {
					inventory.equipItem(ItemGenerator.generateItem(state, level, startingItemType, ItemRarity.COMMON));
				}
			}

			ItemType startingWeaponType = classDescription.getStartingWeaponType();
			if (startingWeaponType != null) {
				inventory.equipItem(ItemGenerator.generateItem(state, level, startingWeaponType, ItemRarity.COMMON));
			}
		}
	}

	/**
	 * Raises one party member by exactly one level and applies each level-up side effect. These
	 * are the level counter, the experience needed for the next level, and attribute and skill
	 * points, each with a possible extra luck point. It also refills health, regenerates spells,
	 * and adds a visual effect, optional info text and a notification.
	 */
	public static void levelUpPartyMember(State state, GameCharacter gameCharacter) {
		// The party's max level is read before this member's level changes, so the comparison at
		// the end can detect a new party-high level.
		int maxPartyLevel = state.party.getMaxPartyLevel();

		CharacteristicsComponent characteristicsComponent = gameCharacter.getCharacteristicsComponent();

		state.statInc.incrementLevelsGained();
		int newLevel = characteristicsComponent.getCharacterLevel() + 1;

		characteristicsComponent.setCharacterLevel(newLevel);
		characteristicsComponent.setExperienceForNextLevel(Calc.calculateExperiencePointsForLevel(newLevel));

		CharacterPoints characterPoints = gameCharacter.getCharacterPoints();
		// Luck can add one bonus attribute point on top of the fixed per-level amount.
		characterPoints.incrementAttributePointsOnLevelUp(SettingsValues.getAttributePointsForLevel());
		if (LuckLogic.isLuckyAttributePoint(gameCharacter)) {
			characterPoints.incrementAttributePointsOnLevelUp(1);
		}

		// One skill point per level, plus one more on a lucky roll.
		characterPoints.incrementSkillPoints(1);
		if (LuckLogic.isLuckySkillPoint(gameCharacter)) {
			characterPoints.incrementSkillPoints(1);
		}

		// Full heal on level-up, after the new level is set.
		characteristicsComponent.setHealth(characteristicsComponent.getMaxHealthComponent().getMaxHealth(state, gameCharacter));

		SpellBook spellBook = gameCharacter.getSpellBook();
		if (spellBook != null) {
			spellBook.regenerateSpells(state);
		}

		PositionComponent positionComponent = gameCharacter.getPositionComponent();
		state.effectManager.addEffect(EffectCreators.LEVEL_UP_EFFECT.createEffect(
				state, positionComponent.getCache(), gameCharacter, positionComponent.getPosition()));

		if (state.globalState.gameSettings.isInfoTextVisible()) {
			state.infoTextProcessor.addLevelUpText();
		}

		state.notificationManager.addNotification( state.lang.format(
				"notification_character_level",
				newLevel));

		// Only a player level-up re-levels the minions, which then match the player's new level.
		if (gameCharacter.isPlayerCharacter()) {
			levelUpPlayerCharacter(state, gameCharacter);
		}

		// Example: with a party maximum of 5, a member going from 5 to 6 re-levels all reward
		// members to 6; a member going from 3 to 4 leaves them alone.
		if (newLevel > maxPartyLevel) {
			levelUpRewardMembers(state, newLevel);
		}
	}

	/**
	 * Sets each minion in the party to the player's level through levelUpMinion; a null or empty
	 * minion list does nothing.
	 */
	private static void levelUpPlayerCharacter(State state, GameCharacter playerCharacter) {
		int newLevel = playerCharacter.getCharacteristicsComponent().getCharacterLevel();
		List<GameCharacter> minions = state.party.getMinions();

		if (minions != null && !minions.isEmpty()) {
			int minionCount = minions.size();
			for (int i = 0; i < minionCount; i++) {
				GameCharacter minion = minions.get(i);
				levelUpMinion(state, minion, newLevel);
			}
		}
	}

	/**
	 * Recomputes a minion's whole stat block from its description, and health is refilled to the
	 * new max. Every attribute gets (level - 1) × 3, so level 4 adds 9 to each. Armor and
	 * resistance use multiplier 4, like ordinary monsters, and damage and max health come from the
	 * attribute totals.
	 */
	private static void levelUpMinion(State state, GameCharacter minion, int level) {
		CharacteristicsComponent characteristicsComponent = minion.getCharacteristicsComponent();
		characteristicsComponent.setCharacterLevel(level);

		int attributeBonus = (level - 1) * 3;
		CharacterAttributeDescription attributeDescription = minion.getMinionDescription().getAttributeDescription();
		characteristicsComponent.getStrengthAttribute().setBaseAttributeValue(attributeDescription.getStrength() + attributeBonus);
		characteristicsComponent.getAccuracyAttribute().setBaseAttributeValue(attributeDescription.getAccuracy() + attributeBonus);
		characteristicsComponent.getEvasivenessAttribute().setBaseAttributeValue(attributeDescription.getEvasiveness() + attributeBonus);
		characteristicsComponent.getIntelligenceAttribute().setBaseAttributeValue(attributeDescription.getIntelligence() + attributeBonus);
		characteristicsComponent.getVitalityAttribute().setBaseAttributeValue(attributeDescription.getVitality() + attributeBonus);
		characteristicsComponent.getLuckAttribute().setBaseAttributeValue(attributeDescription.getLuck() + attributeBonus);

		int vitalityAttributeValue = characteristicsComponent.getVitalityAttribute().getTotalValue();
		int strengthAttributeValue = characteristicsComponent.getStrengthAttribute().getTotalValue();
		int intelligenceAttributeValue = characteristicsComponent.getIntelligenceAttribute().getTotalValue();

		int armorRating = CharacterCreationLogic.calculateMinionOrMonsterArmor(level, 4);
		int magicResistanceRating = CharacterCreationLogic.calculateMinionOrMonsterResistance(level, 4);

		characteristicsComponent.getArmorComponent().setArmor(armorRating);
		characteristicsComponent.getMagicResistanceComponent().setResistance(magicResistanceRating);

		int minionPhysicalDamage = SettingsValues.getStrengthPhysicalDamage(strengthAttributeValue);
		int minionMagicalDamage = SettingsValues.getIntelligenceMagicalDamage(intelligenceAttributeValue);
		int minionHealth = SettingsValues.getMaxHealth(vitalityAttributeValue);

		characteristicsComponent.getDamageComponent().setIntelligenceDamage(minionMagicalDamage);
		characteristicsComponent.getDamageComponent().setStrengthDamage(minionPhysicalDamage);
		characteristicsComponent.getMaxHealthComponent().setMaxHealth(minionHealth);

		characteristicsComponent.setHealth(characteristicsComponent.getMaxHealthComponent().getMaxHealth(state, minion));
	}
}
