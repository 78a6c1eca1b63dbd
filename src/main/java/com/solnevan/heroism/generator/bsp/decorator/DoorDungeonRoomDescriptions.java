/*
 * Builds fixed RoomDescription templates, each an ordered array of Decoration steps, and groups
 * them into public arrays by the kind of level they serve. Each template lists zero to two
 * specific placements first (PlaceOneImportant or PlaceQuestGoalFixture), then several PlaceOne
 * entries over pot and chest fixtures. Every pot entry reads one shared chance constant and every
 * chest entry reads another. The private templates are built once during class initialization, and
 * the public arrays hold references to them, so one template object can sit in more than one
 * array. Nothing here chooses among templates; that choice is left to whoever reads the public
 * arrays.
 */
package com.solnevan.heroism.generator.bsp.decorator;

import com.solnevan.heroism.generator.bsp.decorator.decorations.Decoration;
import com.solnevan.heroism.generator.bsp.decorator.decorations.PlaceOne;
import com.solnevan.heroism.generator.bsp.decorator.decorations.PlaceOneImportant;
import com.solnevan.heroism.generator.bsp.decorator.decorations.PlaceQuestGoalFixture;
import com.solnevan.heroism.model.fixture.description.ChestFixtureDescriptions;
import com.solnevan.heroism.model.fixture.description.DecorFixtureDescriptions;
import com.solnevan.heroism.model.fixture.description.PortalFixtureDescriptions;
import com.solnevan.heroism.model.fixture.description.TileFixtureDescriptions;

public class DoorDungeonRoomDescriptions {

	/**
	 * Chance value handed to every pot PlaceOne in this class: 25 pot groups across the six
	 * templates read it, so one edit here changes pot odds in every template at once.
	 */
	private static final int POT_CHANCE = 25;
	/**
	 * Chance value for every chest PlaceOne, shared by 16 chest groups across the six templates;
	 * each of those groups offers the same five chest fixtures in the same order.
	 */
	private static final int TREASURE_CHANCE = 5;

	/**
	 * Six decorations: the up-stairs fixture, three pot groups (one for each pair of brown, white
	 * and stripe pots) and two chest groups.
	 */
	private static final RoomDescription STAIRS_UP_ROOM_DESCRIPTION = new RoomDescription(
			new Decoration[] {
					new PlaceOneImportant(TileFixtureDescriptions.STAIRS_2_UP_LARGE_ARROW),
					new PlaceOne(POT_CHANCE,
							DecorFixtureDescriptions.POT_BROWN_1,
							DecorFixtureDescriptions.POT_BROWN_2
					),
					new PlaceOne(POT_CHANCE,
							DecorFixtureDescriptions.POT_WHITE_1,
							DecorFixtureDescriptions.POT_WHITE_2
					),
					new PlaceOne(POT_CHANCE,
							DecorFixtureDescriptions.POT_STRIPE_1,
							DecorFixtureDescriptions.POT_STRIPE_2
					),
					new PlaceOne(TREASURE_CHANCE,
							ChestFixtureDescriptions.CHEST_WOOD_LARGE,
							ChestFixtureDescriptions.CHEST_WOOD_SMALL,
							ChestFixtureDescriptions.CHEST_METAL_LARGE,
							ChestFixtureDescriptions.CHEST_METAL_SMALL,
							ChestFixtureDescriptions.CHEST_METAL_2
					),
					new PlaceOne(TREASURE_CHANCE,
							ChestFixtureDescriptions.CHEST_WOOD_LARGE,
							ChestFixtureDescriptions.CHEST_WOOD_SMALL,
							ChestFixtureDescriptions.CHEST_METAL_LARGE,
							ChestFixtureDescriptions.CHEST_METAL_SMALL,
							ChestFixtureDescriptions.CHEST_METAL_2
					),
			}
	);

	/**
	 * Ten decorations: the down-stairs fixture, each of the three pot pairs twice (six pot groups)
	 * and three chest groups, so it carries more pot and chest entries than the up-stairs
	 * template.
	 */
	private static final RoomDescription STAIRS_DOWN_ROOM_DESCRIPTION = new RoomDescription(
			new Decoration[] {
					new PlaceOneImportant(TileFixtureDescriptions.STAIRS_2_DOWN_LARGE_ARROW),
					new PlaceOne(POT_CHANCE,
							DecorFixtureDescriptions.POT_BROWN_1,
							DecorFixtureDescriptions.POT_BROWN_2
					),
					new PlaceOne(POT_CHANCE,
							DecorFixtureDescriptions.POT_WHITE_1,
							DecorFixtureDescriptions.POT_WHITE_2
					),
					new PlaceOne(POT_CHANCE,
							DecorFixtureDescriptions.POT_STRIPE_1,
							DecorFixtureDescriptions.POT_STRIPE_2
					),
					new PlaceOne(POT_CHANCE,
							DecorFixtureDescriptions.POT_BROWN_1,
							DecorFixtureDescriptions.POT_BROWN_2
					),
					new PlaceOne(POT_CHANCE,
							DecorFixtureDescriptions.POT_WHITE_1,
							DecorFixtureDescriptions.POT_WHITE_2
					),
					new PlaceOne(POT_CHANCE,
							DecorFixtureDescriptions.POT_STRIPE_1,
							DecorFixtureDescriptions.POT_STRIPE_2
					),
					new PlaceOne(TREASURE_CHANCE,
							ChestFixtureDescriptions.CHEST_WOOD_LARGE,
							ChestFixtureDescriptions.CHEST_WOOD_SMALL,
							ChestFixtureDescriptions.CHEST_METAL_LARGE,
							ChestFixtureDescriptions.CHEST_METAL_SMALL,
							ChestFixtureDescriptions.CHEST_METAL_2
					),
					new PlaceOne(TREASURE_CHANCE,
							ChestFixtureDescriptions.CHEST_WOOD_LARGE,
							ChestFixtureDescriptions.CHEST_WOOD_SMALL,
							ChestFixtureDescriptions.CHEST_METAL_LARGE,
							ChestFixtureDescriptions.CHEST_METAL_SMALL,
							ChestFixtureDescriptions.CHEST_METAL_2
					),
					new PlaceOne(TREASURE_CHANCE,
							ChestFixtureDescriptions.CHEST_WOOD_LARGE,
							ChestFixtureDescriptions.CHEST_WOOD_SMALL,
							ChestFixtureDescriptions.CHEST_METAL_LARGE,
							ChestFixtureDescriptions.CHEST_METAL_SMALL,
							ChestFixtureDescriptions.CHEST_METAL_2
					),
			}
	);

	/**
	 * Ten decorations that start with two specific placements, the down-stairs tile and a portal
	 * fixture, followed by five pot groups (white and stripe twice, brown once) and three chest
	 * groups; it is the only template here with two PlaceOneImportant entries.
	 */
	private static final RoomDescription OVERLAND_STAIRS_DOWN_ROOM_DESCRIPTION = new RoomDescription(
			new Decoration[] {
					new PlaceOneImportant(TileFixtureDescriptions.STAIRS_2_DOWN_LARGE_ARROW),
					new PlaceOneImportant(PortalFixtureDescriptions.EVIL_FIRE),
					new PlaceOne(POT_CHANCE,
							DecorFixtureDescriptions.POT_WHITE_1,
							DecorFixtureDescriptions.POT_WHITE_2
					),
					new PlaceOne(POT_CHANCE,
							DecorFixtureDescriptions.POT_STRIPE_1,
							DecorFixtureDescriptions.POT_STRIPE_2
					),
					new PlaceOne(POT_CHANCE,
							DecorFixtureDescriptions.POT_BROWN_1,
							DecorFixtureDescriptions.POT_BROWN_2
					),
					new PlaceOne(POT_CHANCE,
							DecorFixtureDescriptions.POT_WHITE_1,
							DecorFixtureDescriptions.POT_WHITE_2
					),
					new PlaceOne(POT_CHANCE,
							DecorFixtureDescriptions.POT_STRIPE_1,
							DecorFixtureDescriptions.POT_STRIPE_2
					),
					new PlaceOne(TREASURE_CHANCE,
							ChestFixtureDescriptions.CHEST_WOOD_LARGE,
							ChestFixtureDescriptions.CHEST_WOOD_SMALL,
							ChestFixtureDescriptions.CHEST_METAL_LARGE,
							ChestFixtureDescriptions.CHEST_METAL_SMALL,
							ChestFixtureDescriptions.CHEST_METAL_2
					),
					new PlaceOne(TREASURE_CHANCE,
							ChestFixtureDescriptions.CHEST_WOOD_LARGE,
							ChestFixtureDescriptions.CHEST_WOOD_SMALL,
							ChestFixtureDescriptions.CHEST_METAL_LARGE,
							ChestFixtureDescriptions.CHEST_METAL_SMALL,
							ChestFixtureDescriptions.CHEST_METAL_2
					),
					new PlaceOne(TREASURE_CHANCE,
							ChestFixtureDescriptions.CHEST_WOOD_LARGE,
							ChestFixtureDescriptions.CHEST_WOOD_SMALL,
							ChestFixtureDescriptions.CHEST_METAL_LARGE,
							ChestFixtureDescriptions.CHEST_METAL_SMALL,
							ChestFixtureDescriptions.CHEST_METAL_2
					),
			}
	);

	/**
	 * Eight decorations: one portal placement, four pot groups with the stripe pair repeated, and
	 * three chest groups; unlike the other templates with a specific placement, it has no stairs
	 * fixture.
	 */
	private static final RoomDescription BOTTOM_LEVEL_PORTAL_ROOM_DESCRIPTION = new RoomDescription(
			new Decoration[] {
					new PlaceOneImportant(PortalFixtureDescriptions.ORNATE_SKY),
					new PlaceOne(POT_CHANCE,
							DecorFixtureDescriptions.POT_STRIPE_1,
							DecorFixtureDescriptions.POT_STRIPE_2
					),
					new PlaceOne(POT_CHANCE,
							DecorFixtureDescriptions.POT_BROWN_1,
							DecorFixtureDescriptions.POT_BROWN_2
					),
					new PlaceOne(POT_CHANCE,
							DecorFixtureDescriptions.POT_WHITE_1,
							DecorFixtureDescriptions.POT_WHITE_2
					),
					new PlaceOne(POT_CHANCE,
							DecorFixtureDescriptions.POT_STRIPE_1,
							DecorFixtureDescriptions.POT_STRIPE_2
					),
					new PlaceOne(TREASURE_CHANCE,
							ChestFixtureDescriptions.CHEST_WOOD_LARGE,
							ChestFixtureDescriptions.CHEST_WOOD_SMALL,
							ChestFixtureDescriptions.CHEST_METAL_LARGE,
							ChestFixtureDescriptions.CHEST_METAL_SMALL,
							ChestFixtureDescriptions.CHEST_METAL_2
					),
					new PlaceOne(TREASURE_CHANCE,
							ChestFixtureDescriptions.CHEST_WOOD_LARGE,
							ChestFixtureDescriptions.CHEST_WOOD_SMALL,
							ChestFixtureDescriptions.CHEST_METAL_LARGE,
							ChestFixtureDescriptions.CHEST_METAL_SMALL,
							ChestFixtureDescriptions.CHEST_METAL_2
					),
					new PlaceOne(TREASURE_CHANCE,
							ChestFixtureDescriptions.CHEST_WOOD_LARGE,
							ChestFixtureDescriptions.CHEST_WOOD_SMALL,
							ChestFixtureDescriptions.CHEST_METAL_LARGE,
							ChestFixtureDescriptions.CHEST_METAL_SMALL,
							ChestFixtureDescriptions.CHEST_METAL_2
					),
			}
	);

	/**
	 * Same pot and chest groups, in the same order, as BOTTOM_LEVEL_PORTAL_ROOM_DESCRIPTION, but
	 * the first step is PlaceQuestGoalFixture, which takes no fixture argument here, so the
	 * fixture it places is settled inside that class.
	 */
	private static final RoomDescription BOTTOM_LEVEL_QUEST_GOAL_ROOM_DESCRIPTION = new RoomDescription(
			new Decoration[] {
					new PlaceQuestGoalFixture(),
					new PlaceOne(POT_CHANCE,
							DecorFixtureDescriptions.POT_STRIPE_1,
							DecorFixtureDescriptions.POT_STRIPE_2
					),
					new PlaceOne(POT_CHANCE,
							DecorFixtureDescriptions.POT_BROWN_1,
							DecorFixtureDescriptions.POT_BROWN_2
					),
					new PlaceOne(POT_CHANCE,
							DecorFixtureDescriptions.POT_WHITE_1,
							DecorFixtureDescriptions.POT_WHITE_2
					),
					new PlaceOne(POT_CHANCE,
							DecorFixtureDescriptions.POT_STRIPE_1,
							DecorFixtureDescriptions.POT_STRIPE_2
					),
					new PlaceOne(TREASURE_CHANCE,
							ChestFixtureDescriptions.CHEST_WOOD_LARGE,
							ChestFixtureDescriptions.CHEST_WOOD_SMALL,
							ChestFixtureDescriptions.CHEST_METAL_LARGE,
							ChestFixtureDescriptions.CHEST_METAL_SMALL,
							ChestFixtureDescriptions.CHEST_METAL_2
					),
					new PlaceOne(TREASURE_CHANCE,
							ChestFixtureDescriptions.CHEST_WOOD_LARGE,
							ChestFixtureDescriptions.CHEST_WOOD_SMALL,
							ChestFixtureDescriptions.CHEST_METAL_LARGE,
							ChestFixtureDescriptions.CHEST_METAL_SMALL,
							ChestFixtureDescriptions.CHEST_METAL_2
					),
					new PlaceOne(TREASURE_CHANCE,
							ChestFixtureDescriptions.CHEST_WOOD_LARGE,
							ChestFixtureDescriptions.CHEST_WOOD_SMALL,
							ChestFixtureDescriptions.CHEST_METAL_LARGE,
							ChestFixtureDescriptions.CHEST_METAL_SMALL,
							ChestFixtureDescriptions.CHEST_METAL_2
					),
			}
	);

	/**
	 * Five decorations and no specific placement: three pot groups and two chest groups only, the
	 * smallest template in this class.
	 */
	private static final RoomDescription NORMAL_ROOM_DESCRIPTION = new RoomDescription(
			new Decoration[] {
					new PlaceOne(POT_CHANCE,
							DecorFixtureDescriptions.POT_BROWN_1,
							DecorFixtureDescriptions.POT_BROWN_2
					),
					new PlaceOne(POT_CHANCE,
							DecorFixtureDescriptions.POT_WHITE_1,
							DecorFixtureDescriptions.POT_WHITE_2
					),
					new PlaceOne(POT_CHANCE,
							DecorFixtureDescriptions.POT_STRIPE_1,
							DecorFixtureDescriptions.POT_STRIPE_2
					),
					new PlaceOne(TREASURE_CHANCE,
							ChestFixtureDescriptions.CHEST_WOOD_LARGE,
							ChestFixtureDescriptions.CHEST_WOOD_SMALL,
							ChestFixtureDescriptions.CHEST_METAL_LARGE,
							ChestFixtureDescriptions.CHEST_METAL_SMALL,
							ChestFixtureDescriptions.CHEST_METAL_2
					),
					new PlaceOne(TREASURE_CHANCE,
							ChestFixtureDescriptions.CHEST_WOOD_LARGE,
							ChestFixtureDescriptions.CHEST_WOOD_SMALL,
							ChestFixtureDescriptions.CHEST_METAL_LARGE,
							ChestFixtureDescriptions.CHEST_METAL_SMALL,
							ChestFixtureDescriptions.CHEST_METAL_2
					),
			}
	);

	/**
	 * Three distinct templates: up-stairs, portal and quest goal. Static fields initialize in
	 * textual order and a simple-name forward reference in an initializer does not compile, so
	 * these public arrays must stay below the templates they list.
	 */
	public static final RoomDescription[] REQUIRED_DESCRIPTIONS_BOTTOM_LEVEL = {
			STAIRS_UP_ROOM_DESCRIPTION,
			BOTTOM_LEVEL_PORTAL_ROOM_DESCRIPTION,
			BOTTOM_LEVEL_QUEST_GOAL_ROOM_DESCRIPTION,
	};

	/**
	 * Holds only the plain template, so its length is one and index 0 is the only valid index.
	 */
	public static final RoomDescription[] ROOM_DESCRIPTIONS = {
			NORMAL_ROOM_DESCRIPTION,
	};

	/**
	 * Single-element array holding the overland down-stairs template, the only array that reaches
	 * the room with both stairs and a portal.
	 */
	public static final RoomDescription[] OVERLAND_REQUIRED_DESCRIPTIONS_STAIRS_DOWN = {
			OVERLAND_STAIRS_DOWN_ROOM_DESCRIPTION,
	};

	/**
	 * Refers to the same STAIRS_UP_ROOM_DESCRIPTION object as REQUIRED_DESCRIPTIONS_BOTTOM_LEVEL,
	 * not a copy, so both arrays share one RoomDescription and its Decoration array; the
	 * down-stairs template appears only here.
	 */
	public static final RoomDescription[] DUNGEON_REQUIRED_DESCRIPTIONS_STAIRS_UP_DOWN = {
			STAIRS_UP_ROOM_DESCRIPTION,
			STAIRS_DOWN_ROOM_DESCRIPTION,
	};
}
