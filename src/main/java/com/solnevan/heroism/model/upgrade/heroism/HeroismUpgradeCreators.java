/*
 * Central catalogue of upgrades bought with heroism: a fixed array of creators plus a static
 * method that turns that array into a fresh list of upgrades for a game state. Each creator is
 * given an id, cost settings, a maximum purchase count and, for most, a per-purchase effect. The
 * list keeps array order, so the order of the entries below is the order callers receive. Public
 * id constants let other code refer to specific upgrades.
 */
package com.solnevan.heroism.model.upgrade.heroism;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.upgrade.Upgrade;
import com.solnevan.heroism.model.upgrade.UpgradeCreator;
import com.solnevan.heroism.model.upgrade.heroism.loot.AutoLootRadiusUpgradeCreator;
import com.solnevan.heroism.model.upgrade.heroism.loot.BarrelDropChanceUpgradeCreator;
import com.solnevan.heroism.model.upgrade.heroism.loot.CollectionRadiusUpgradeCreator;
import com.solnevan.heroism.model.upgrade.heroism.loot.ItemCollectionRadiusUpgradeCreator;
import com.solnevan.heroism.model.upgrade.heroism.loot.MonsterDropChanceUpgradeCreator;
import com.solnevan.heroism.model.upgrade.heroism.orb.Heroism1OrbChancePercentUpgradeCreator;
import com.solnevan.heroism.model.upgrade.heroism.orb.Heroism1OrbUpgradeCreator;
import com.solnevan.heroism.model.upgrade.heroism.orb.Heroism2OrbChancePercentUpgradeCreator;
import com.solnevan.heroism.model.upgrade.heroism.orb.Heroism2OrbUpgradeCreator;
import com.solnevan.heroism.model.upgrade.heroism.orb.Heroism3OrbChancePercentUpgradeCreator;
import com.solnevan.heroism.model.upgrade.heroism.orb.Heroism3OrbUpgradeCreator;
import com.solnevan.heroism.model.upgrade.heroism.orb.Heroism4OrbChancePercentUpgradeCreator;
import com.solnevan.heroism.model.upgrade.heroism.orb.Heroism4OrbUpgradeCreator;
import com.solnevan.heroism.model.upgrade.heroism.orb.Heroism5OrbChancePercentUpgradeCreator;
import com.solnevan.heroism.model.upgrade.heroism.orb.Heroism5OrbUpgradeCreator;
import com.solnevan.heroism.model.upgrade.heroism.orb.HeroismOrbUpgradeCreator;
import com.solnevan.heroism.settings.BalanceSettings;

import java.util.ArrayList;
import java.util.List;

public class HeroismUpgradeCreators {

	/**
	 * Ids for the five orb chance-percent upgrades, exported so other code can refer to them by
	 * id.
	 */
	public static final String HEROISM_1_ORB_CHANCE_PERCENT_ID = "heroism1_orb_chance_percent";
	public static final String HEROISM_2_ORB_CHANCE_PERCENT_ID = "heroism2_orb_chance_percent";
	public static final String HEROISM_3_ORB_CHANCE_PERCENT_ID = "heroism3_orb_chance_percent";
	public static final String HEROISM_4_ORB_CHANCE_PERCENT_ID = "heroism4_orb_chance_percent";
	public static final String HEROISM_5_ORB_CHANCE_PERCENT_ID = "heroism5_orb_chance_percent";

	/**
	 * Shared per-purchase step for all five orb chance-percent upgrades.
	 */
	private static final int HEROISM_PERCENT_INCREMENT = 2;

	/**
	 * Ids of the three unlock upgrades, each also passed to its creator in the array below.
	 */
	public static final String UNLOCK_CASTLE_UPGRADE_ID = "castle_unlocked_upgrade";
	public static final String UNLOCK_COMPANION_SLOT_ID = "companion_slot_upgrade";
	public static final String UNLOCK_WORLD_AREA_UPDATE_ID = "world_area_unlocked_upgrade";

	/**
	 * Every entry follows the same pattern: the id, then initial cost level, cost level increment
	 * and maximum level, then the shared balance setting, then the per-purchase effect where the
	 * type takes one. The orb entries come in pairs per tier, with the chance upgrade first at an
	 * initial cost level five lower than the per-orb upgrade (20/25, 50/55 and so on). Per-orb
	 * amounts climb 5, 10, 25, 50 and 100 across tiers 1 to 5.
	 */
	private static final UpgradeCreator[] HEROISM_UPGRADE_CREATORS = {
			new HeroismOrbUpgradeCreator("heroism_per_orb",
					10, 20, 20,
					BalanceSettings.HEROISM_UPGRADE_COST,
					1),
			new Heroism1OrbChancePercentUpgradeCreator(HEROISM_1_ORB_CHANCE_PERCENT_ID,
					20, 15, 20,
					BalanceSettings.HEROISM_UPGRADE_COST,
					HEROISM_PERCENT_INCREMENT),
			new Heroism1OrbUpgradeCreator("heroism1_per_orb",
					25, 20, 20,
					BalanceSettings.HEROISM_UPGRADE_COST,
					5),
			new Heroism2OrbChancePercentUpgradeCreator(HEROISM_2_ORB_CHANCE_PERCENT_ID,
					50, 15, 20,
					BalanceSettings.HEROISM_UPGRADE_COST,
					HEROISM_PERCENT_INCREMENT),
			new Heroism2OrbUpgradeCreator("heroism2_per_orb",
					55, 20, 20,
					BalanceSettings.HEROISM_UPGRADE_COST,
					10),
			new Heroism3OrbChancePercentUpgradeCreator(HEROISM_3_ORB_CHANCE_PERCENT_ID,
					85, 16, 20,
					BalanceSettings.HEROISM_UPGRADE_COST,
					HEROISM_PERCENT_INCREMENT),
			new Heroism3OrbUpgradeCreator("heroism3_per_orb",
					90, 21, 20,
					BalanceSettings.HEROISM_UPGRADE_COST,
					25),
			new Heroism4OrbChancePercentUpgradeCreator(HEROISM_4_ORB_CHANCE_PERCENT_ID,
					125, 17, 20,
					BalanceSettings.HEROISM_UPGRADE_COST,
					HEROISM_PERCENT_INCREMENT),
			new Heroism4OrbUpgradeCreator("heroism4_per_orb",
					130, 22, 20,
					BalanceSettings.HEROISM_UPGRADE_COST,
					50),
			new Heroism5OrbChancePercentUpgradeCreator(HEROISM_5_ORB_CHANCE_PERCENT_ID,
					170, 20, 20,
					BalanceSettings.HEROISM_UPGRADE_COST,
					HEROISM_PERCENT_INCREMENT),
			new Heroism5OrbUpgradeCreator("heroism5_per_orb",
					175, 25, 20,
					BalanceSettings.HEROISM_UPGRADE_COST,
					100),
			new CollectionRadiusUpgradeCreator("entity_collection_radius",
					3, 12, 30,
					BalanceSettings.HEROISM_UPGRADE_COST,
					3),
			new AutoLootRadiusUpgradeCreator("auto_loot_radius",
					15, 15, 25,
					BalanceSettings.HEROISM_UPGRADE_COST,
					3),
			new ItemCollectionRadiusUpgradeCreator("item_collection_radius",
					100, 25, 25,
					BalanceSettings.HEROISM_UPGRADE_COST,
					6),
			new BarrelDropChanceUpgradeCreator("fixture_drop_chance",
					8, 15, 18,
					BalanceSettings.HEROISM_UPGRADE_COST,
					5),
			new MonsterDropChanceUpgradeCreator("monster_drop_chance",
					8, 15, 18,
					BalanceSettings.HEROISM_UPGRADE_COST,
					5),
			new CompanionSlotUpgradeCreator(UNLOCK_COMPANION_SLOT_ID,
					100, 50, 3,
					BalanceSettings.HEROISM_UPGRADE_COST),
			new UnlockWorldAreaUpgradeCreator(UNLOCK_WORLD_AREA_UPDATE_ID,
					60, 50, 5,
					BalanceSettings.HEROISM_UPGRADE_COST),
			new CastleUnlockedUpgradeCreator(UNLOCK_CASTLE_UPGRADE_ID,
					265, 45, 4,
					BalanceSettings.HEROISM_UPGRADE_COST)
	};

	/**
	 * Calls createUpgrade on each creator with the given state, so the list has exactly as many
	 * entries as the array (nineteen), in the same order.
	 */
	public static List<Upgrade> createHeroismUpgrades(State state) {
		// A new ArrayList is made on each call, so callers can change their list without affecting
		// the creator array.
		List<Upgrade> list = new ArrayList<>();

		for (int i = 0; i < HEROISM_UPGRADE_CREATORS.length; ++i) {
			list.add(HEROISM_UPGRADE_CREATORS[i].createUpgrade(state));
		}

		return list;
	}

}
