/*
 * Holds fixed decoration recipes for hallway dungeon rooms and groups them into public arrays: the
 * rooms each kind of level must contain, and a pool of ordinary rooms. Each recipe is a
 * RoomDescription built from a Decoration array. Stairs and portals pass 100 as the first
 * PlaceOneAlongAnyWall argument, while pots pass POT_CHANCE.
 */
package com.solnevan.heroism.generator.bsp.decorator;

import com.solnevan.heroism.generator.bsp.decorator.decorations.Decoration;
import com.solnevan.heroism.generator.bsp.decorator.decorations.PlaceOneAlongAnyWall;
import com.solnevan.heroism.generator.bsp.decorator.decorations.PlaceQuestGoalFixtureAlongAnyWall;
import com.solnevan.heroism.model.fixture.description.DecorFixtureDescriptions;
import com.solnevan.heroism.model.fixture.description.PortalFixtureDescriptions;
import com.solnevan.heroism.model.fixture.description.TileFixtureDescriptions;

public class HallwayDungeonRoomDescriptions {
	/**
	 * All five decorated descriptions share this value, so one change alters the pot setting in
	 * each of them.
	 */
	private static final int POT_CHANCE = 25;

	private static final RoomDescription STAIRS_UP_ROOM_DESCRIPTION = new RoomDescription(new Decoration[] {
			new PlaceOneAlongAnyWall(100, TileFixtureDescriptions.STAIRS_2_UP_LARGE_ARROW),
			new PlaceOneAlongAnyWall(POT_CHANCE, DecorFixtureDescriptions.POT_BROWN_1, DecorFixtureDescriptions.POT_BROWN_2)
	});
	private static final RoomDescription STAIRS_DOWN_ROOM_DESCRIPTION = new RoomDescription(new Decoration[] {
			new PlaceOneAlongAnyWall(100, TileFixtureDescriptions.STAIRS_2_DOWN_LARGE_ARROW),
			new PlaceOneAlongAnyWall(POT_CHANCE, DecorFixtureDescriptions.POT_BROWN_1, DecorFixtureDescriptions.POT_BROWN_2)
	});
	/**
	 * Holds both the down stairs and a portal fixture, so the room needs wall space for two
	 * required fixtures and an optional pot.
	 */
	private static final RoomDescription OVERLAND_STAIRS_DOWN_ROOM_DESCRIPTION = new RoomDescription(new Decoration[] {
			new PlaceOneAlongAnyWall(100, TileFixtureDescriptions.STAIRS_2_DOWN_LARGE_ARROW),
			new PlaceOneAlongAnyWall(100, PortalFixtureDescriptions.EVIL_FIRE),
			new PlaceOneAlongAnyWall(POT_CHANCE, DecorFixtureDescriptions.POT_BROWN_1, DecorFixtureDescriptions.POT_BROWN_2)
	});
	private static final RoomDescription BOTTOM_LEVEL_PORTAL_ROOM_DESCRIPTION = new RoomDescription(new Decoration[] {
			new PlaceOneAlongAnyWall(100, PortalFixtureDescriptions.ORNATE_SKY),
			new PlaceOneAlongAnyWall(POT_CHANCE, DecorFixtureDescriptions.POT_BROWN_1, DecorFixtureDescriptions.POT_BROWN_2)
	});
	/**
	 * The quest goal decoration takes no arguments, so which fixture it places is decided inside
	 * PlaceQuestGoalFixtureAlongAnyWall.
	 */
	private static final RoomDescription BOTTOM_LEVEL_QUEST_GOAL_ROOM_DESCRIPTION = new RoomDescription(new Decoration[] {
			new PlaceQuestGoalFixtureAlongAnyWall(),
			new PlaceOneAlongAnyWall(POT_CHANCE, DecorFixtureDescriptions.POT_BROWN_1, DecorFixtureDescriptions.POT_BROWN_2)
	});
	/**
	 * Built with the no-argument constructor, so it lists no decorations of its own.
	 */
	private static final RoomDescription NORMAL_ROOM_DESCRIPTION = new RoomDescription();


	/**
	 * The bottom level gets stairs up but no stairs down, together with the portal room and the
	 * quest goal room.
	 */
	public static final RoomDescription[] REQUIRED_DESCRIPTIONS_BOTTOM_LEVEL = new RoomDescription[] {
			STAIRS_UP_ROOM_DESCRIPTION,
			BOTTOM_LEVEL_PORTAL_ROOM_DESCRIPTION,
			BOTTOM_LEVEL_QUEST_GOAL_ROOM_DESCRIPTION
	};

	public static final RoomDescription[] ROOM_DESCRIPTIONS = new RoomDescription[] {
			NORMAL_ROOM_DESCRIPTION
	};

	public static final RoomDescription[] OVERLAND_REQUIRED_DESCRIPTIONS_STAIRS_DOWN = new RoomDescription[] {
			OVERLAND_STAIRS_DOWN_ROOM_DESCRIPTION
	};

	/**
	 * These arrays share the same STAIRS_UP_ROOM_DESCRIPTION instance as the bottom-level array.
	 */
	public static final RoomDescription[] DUNGEON_REQUIRED_DESCRIPTIONS_STAIRS_UP_DOWN = new RoomDescription[] {
			STAIRS_UP_ROOM_DESCRIPTION,
			STAIRS_DOWN_ROOM_DESCRIPTION
	};
}
