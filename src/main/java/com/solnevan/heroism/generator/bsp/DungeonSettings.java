/*
 * Builds the DungeonSetting for each kind of generated area from a world seed, with one static
 * factory per kind. Each factory seeds its own java.util.Random with that seed and draws floor,
 * wall and pit sprite prefixes from the metadata arrays. It rolls some of the eight boolean flags
 * against fixed odds, then passes everything to the DungeonSetting constructor together with fixed
 * strings, an empty-tile mode and room description sets. The factories share no state, so the same
 * seed given to the same factory repeats its choices as long as the metadata arrays keep their
 * contents and order. Draws are taken in source order, and constructor arguments are evaluated
 * left to right, so adding, removing or reordering any draw changes the result for every existing
 * seed.
 */
package com.solnevan.heroism.generator.bsp;

import com.solnevan.heroism.generator.bsp.decorator.CastleRoomDescriptions;
import com.solnevan.heroism.generator.bsp.decorator.CemeteryRoomDescriptions;
import com.solnevan.heroism.generator.bsp.decorator.ChallengeRoomDescriptions;
import com.solnevan.heroism.generator.bsp.decorator.DoorDungeonRoomDescriptions;
import com.solnevan.heroism.generator.bsp.decorator.FortressRoomDescriptions;
import com.solnevan.heroism.generator.bsp.decorator.HallwayDungeonRoomDescriptions;
import com.solnevan.heroism.generator.bsp.decorator.HellRoomDescriptions;
import com.solnevan.heroism.generator.bsp.decorator.MeleeDungeonRoomDescriptions;
import com.solnevan.heroism.generator.bsp.decorator.PillarDungeonRoomDescriptions;
import com.solnevan.heroism.generator.bsp.decorator.RoomDescriptions;
import com.solnevan.heroism.generator.bsp.decorator.RuinsRoomDescriptions;
import com.solnevan.heroism.generator.bsp.decorator.SewerDungeonRoomDescriptions;
import com.solnevan.heroism.generator.bsp.decorator.TownRoomDescriptions;
import com.solnevan.heroism.sprite.metadata.object.FloorSpritesheetMetadata;
import com.solnevan.heroism.sprite.metadata.object.PitSpritesheetMetadata;
import com.solnevan.heroism.sprite.metadata.object.WallSpritesheetMetadata;

import java.util.Random;

/**
 * Holds only static factories and keeps no fields, so nothing is cached between calls and each
 * call constructs a new DungeonSetting.
 */
public class DungeonSettings {

	/**
	 * Rolls the river flag first, then picks two different floor prefixes, a wall prefix and a pit
	 * prefix, and rolls four flags at 80 percent in argument order. Empty tiles are pits, the
	 * required set is REQUIRED_DESCRIPTIONS_NONE, and the room set is the general dungeon set.
	 */
	public static DungeonSetting createRandomDungeonSetting(long worldSeed) {
		// A new generator per call makes the result depend only on worldSeed, not on which
		// factories ran before this one.
		Random random = new Random(worldSeed);
		
		// Taken before any texture draw, so this flag consumes the first float of the stream; it
		// is true when that float is below 0.85, for example 0.84 gives true and 0.85 gives false.
		boolean createRivers = random.nextFloat() < 0.85f;
		
		// Every prefix array used with nextInt must be non-empty, because nextInt throws
		// IllegalArgumentException for a bound of zero.
		String floorTexturePrefix1 = FloorSpritesheetMetadata.DUNGEON_PREFIXES[random.nextInt(FloorSpritesheetMetadata.DUNGEON_PREFIXES.length)];
		String floorTexturePrefix2;
		// Redraws until the second floor prefix differs from the first, so the array needs at
		// least two distinct entries or this loop never ends. Each retry consumes another value
		// and shifts every later draw. With four equal entries a retry happens one time in four,
		// giving an expected 4/3 tries.
		do {
			floorTexturePrefix2 = FloorSpritesheetMetadata.DUNGEON_PREFIXES[random.nextInt(FloorSpritesheetMetadata.DUNGEON_PREFIXES.length)];
		} while (floorTexturePrefix2.equals(floorTexturePrefix1));
		
		// The wall draw comes before the pit draw, and the flag rolls follow in the order written.
		// Each nextFloat() < 0.8f is true when the uniform float in [0, 1) falls below 0.8,
		// roughly four seeds in five. Every factory passes the same two leading strings.
		return new DungeonSetting(
				"ICE_CAVE4",
				"ICE_CAVE3",
				floorTexturePrefix1,
				floorTexturePrefix2,
				WallSpritesheetMetadata.PREFIXES[random.nextInt(WallSpritesheetMetadata.PREFIXES.length)],
				PitSpritesheetMetadata.PREFIXES[random.nextInt(PitSpritesheetMetadata.PREFIXES.length)],
				false,
				random.nextFloat() < 0.8f,
				true,
				random.nextFloat() < 0.8f,
				createRivers,
				false,
				random.nextFloat() < 0.8f,
				(random.nextFloat() < 0.8f) ? true : false,
				DungeonSetting.EMPTY_TILES_ARE_PITS,
				RoomDescriptions.REQUIRED_DESCRIPTIONS_NONE,
				RoomDescriptions.DUNGEON_ROOM_DESCRIPTIONS,
				true);
	}

	/**
	 * Rolls two sparseness flags before the floors and passes them as the third and fourth flags.
	 * The fifth and sixth flags are fixed true, empty tiles stay empty, and the overland required
	 * and room sets are used.
	 */
	public static DungeonSetting createRandomOverlandDungeonSetting(long worldSeed) {
		Random random = new Random(worldSeed);
		
		// preferAnyRoomSparse is true for floats below 0.5, about half of seeds, and
		// preferLargeRoomSparse is true for floats below 0.8. Swapping these two lines swaps which
		// float each flag receives.
		boolean preferAnyRoomSparse = random.nextFloat() < 0.5f;
		boolean preferLargeRoomSparse = random.nextFloat() < 0.8f;
		
		// Floors here come from the overland prefix array, not the dungeon array used by
		// createRandomDungeonSetting.
		String floorTexturePrefix1 = FloorSpritesheetMetadata.OVERLAND_PREFIXES[random.nextInt(FloorSpritesheetMetadata.OVERLAND_PREFIXES.length)];
		String floorTexturePrefix2;
		do {
			floorTexturePrefix2 = FloorSpritesheetMetadata.OVERLAND_PREFIXES[random.nextInt(FloorSpritesheetMetadata.OVERLAND_PREFIXES.length)];
		} while (floorTexturePrefix2.equals(floorTexturePrefix1));
		
		return new DungeonSetting(
				"ICE_CAVE4",
				"ICE_CAVE3",
				floorTexturePrefix1,
				floorTexturePrefix2,
				WallSpritesheetMetadata.PREFIXES[random.nextInt(WallSpritesheetMetadata.PREFIXES.length)],
				PitSpritesheetMetadata.PREFIXES[random.nextInt(PitSpritesheetMetadata.PREFIXES.length)],
				false,
				random.nextFloat() < 0.8f,
				preferAnyRoomSparse,
				preferLargeRoomSparse,
				true,
				true,
				random.nextFloat() < 0.8f,
				random.nextFloat() < 0.8f,
				DungeonSetting.EMPTY_TILES_ARE_EMPTY,
				RoomDescriptions.OVERLAND_REQUIRED_DESCRIPTIONS_STAIRS_DOWN,
				RoomDescriptions.OVERLAND_ROOM_DESCRIPTIONS,
				true);
	}
	
	/**
	 * Uses the hell floor and wall arrays and the fixed pit prefix LAVA, so it makes no pit draw.
	 * Only the second and eighth flags are rolled; the seventh is fixed true and the rest false.
	 * The final argument is false here, unlike in createHellDungeonSetting.
	 */
	public static DungeonSetting createOverlandHellSetting(long worldSeed) {
		Random random = new Random(worldSeed);
		
		String floorTexturePrefix1 = FloorSpritesheetMetadata.HELL_PREFIXES[random.nextInt(FloorSpritesheetMetadata.HELL_PREFIXES.length)];
		String floorTexturePrefix2;
		do {
			floorTexturePrefix2 = FloorSpritesheetMetadata.HELL_PREFIXES[random.nextInt(FloorSpritesheetMetadata.HELL_PREFIXES.length)];
		} while (floorTexturePrefix2.equals(floorTexturePrefix1));
		
		return new DungeonSetting(
				"ICE_CAVE4",
				"ICE_CAVE3",
				floorTexturePrefix1,
				floorTexturePrefix2,
				WallSpritesheetMetadata.HELL_PREFIXES[random.nextInt(WallSpritesheetMetadata.HELL_PREFIXES.length)],
				"LAVA",
				false,
				random.nextFloat() < 0.8f,
				false,
				false,
				false,
				false,
				true,
				random.nextFloat() < 0.8f,
				DungeonSetting.EMPTY_TILES_ARE_EMPTY,
				HellRoomDescriptions.OVERLAND_REQUIRED_DESCRIPTIONS_STAIRS_DOWN,
				HellRoomDescriptions.HELL_ROOM_DESCRIPTIONS,
				false);
	}
	
	/**
	 * Consumes the stream in the same order as createOverlandHellSetting up to the second flag, so
	 * one seed gives both hell factories the same floors, wall and second flag. Here the third
	 * flag is fixed true, the seventh and eighth roll at 80 percent, empty tiles are pits, no
	 * descriptions are required, and the final argument is true.
	 */
	public static DungeonSetting createHellDungeonSetting(long worldSeed) {
		Random random = new Random(worldSeed);
		
		String floorTexturePrefix1 = FloorSpritesheetMetadata.HELL_PREFIXES[random.nextInt(FloorSpritesheetMetadata.HELL_PREFIXES.length)];
		String floorTexturePrefix2;
		do {
			floorTexturePrefix2 = FloorSpritesheetMetadata.HELL_PREFIXES[random.nextInt(FloorSpritesheetMetadata.HELL_PREFIXES.length)];
		} while (floorTexturePrefix2.equals(floorTexturePrefix1));
		
		return new DungeonSetting(
				"ICE_CAVE4",
				"ICE_CAVE3",
				floorTexturePrefix1,
				floorTexturePrefix2,
				WallSpritesheetMetadata.HELL_PREFIXES[random.nextInt(WallSpritesheetMetadata.HELL_PREFIXES.length)],
				"LAVA",
				false,
				random.nextFloat() < 0.8f,
				true,
				false,
				false,
				false,
				random.nextFloat() < 0.8f,
				(random.nextFloat() < 0.8f) ? true : false,
				DungeonSetting.EMPTY_TILES_ARE_PITS,
				HellRoomDescriptions.REQUIRED_DESCRIPTIONS_NONE,
				HellRoomDescriptions.HELL_ROOM_DESCRIPTIONS,
				true);
	}
	
	/**
	 * Draws the two floor prefixes independently with no retry loop, so both may be the same
	 * prefix. It makes exactly six draws: two floors, a wall, a pit, and the second and eighth
	 * flags. Flags three through six are fixed true and the seventh false.
	 */
	public static DungeonSetting createRandomTownSetting(long worldSeed) {
		Random random = new Random(worldSeed);
		
		return new DungeonSetting(
				"ICE_CAVE4",
				"ICE_CAVE3",
				FloorSpritesheetMetadata.TOWN_PREFIXES[random.nextInt(FloorSpritesheetMetadata.TOWN_PREFIXES.length)],
				FloorSpritesheetMetadata.TOWN_PREFIXES[random.nextInt(FloorSpritesheetMetadata.TOWN_PREFIXES.length)],
				WallSpritesheetMetadata.TOWN_PREFIXES[random.nextInt(WallSpritesheetMetadata.TOWN_PREFIXES.length)],
				PitSpritesheetMetadata.PREFIXES[random.nextInt(PitSpritesheetMetadata.PREFIXES.length)],
				false,
				random.nextFloat() < 0.8f,
				true,
				true,
				true,
				true,
				false,
				random.nextFloat() < 0.8f,
				DungeonSetting.EMPTY_TILES_ARE_EMPTY,
				TownRoomDescriptions.REQUIRED_ROOM_DESCRIPTIONS,
				TownRoomDescriptions.ROOM_DESCRIPTIONS,
				true);
	}
	
	/**
	 * Picks one path prefix and passes it as both floor prefixes. Only the third flag is true, and
	 * the required description argument is null rather than a description set.
	 */
	public static DungeonSetting createRandomTownPathSetting(long worldSeed) {
		Random random = new Random(worldSeed);
		// The stream yields only three values here: this prefix, the wall and the pit.
		String pathGrassPrefix = FloorSpritesheetMetadata.TOWN_PATH_PREFIXES[random.nextInt(FloorSpritesheetMetadata.TOWN_PATH_PREFIXES.length)];
		return new DungeonSetting(
				"ICE_CAVE4",
				"ICE_CAVE3",
				pathGrassPrefix,
				pathGrassPrefix,
				WallSpritesheetMetadata.TOWN_PREFIXES[random.nextInt(WallSpritesheetMetadata.TOWN_PREFIXES.length)],
				PitSpritesheetMetadata.PREFIXES[random.nextInt(PitSpritesheetMetadata.PREFIXES.length)],
				false,
				false,
				true,
				false,
				false,
				false,
				false,
				false,
				DungeonSetting.EMPTY_TILES_ARE_EMPTY,
				null,
				TownRoomDescriptions.ROOM_DESCRIPTIONS,
				false);
	}
	
	/**
	 * Follows the path setting but draws from the grass prefix array. Every flag is false, and
	 * both description arguments are null.
	 */
	public static DungeonSetting createRandomTownGrassSetting(long worldSeed) {
		Random random = new Random(worldSeed);
		// One prefix fills both floor slots, so no retry loop is needed and the town grass array
		// may hold a single entry.
		String pathGrassPrefix = FloorSpritesheetMetadata.TOWN_GRASS_PREFIXES[random.nextInt(FloorSpritesheetMetadata.TOWN_GRASS_PREFIXES.length)];
		return new DungeonSetting(
				"ICE_CAVE4",
				"ICE_CAVE3",
				pathGrassPrefix,
				pathGrassPrefix,
				WallSpritesheetMetadata.TOWN_PREFIXES[random.nextInt(WallSpritesheetMetadata.TOWN_PREFIXES.length)],
				PitSpritesheetMetadata.PREFIXES[random.nextInt(PitSpritesheetMetadata.PREFIXES.length)],
				false,
				false,
				false,
				false,
				false,
				false,
				false,
				false,
				DungeonSetting.EMPTY_TILES_ARE_EMPTY,
				null,
				null,
				false);
	}
	
	/**
	 * One cemetery floor prefix fills both floor slots, and walls come from the mausoleum wall
	 * array. Only the second flag is rolled. The required set is null and the room set is the
	 * overland cemetery set.
	 */
	public static DungeonSetting createOverlandCemeterySetting(long worldSeed) {
		Random random = new Random(worldSeed);
		
		String floorTexturePrefix = FloorSpritesheetMetadata.CEMETERY_PREFIXES[random.nextInt(FloorSpritesheetMetadata.CEMETERY_PREFIXES.length)];
		
		return new DungeonSetting(
				"ICE_CAVE4",
				"ICE_CAVE3",
				floorTexturePrefix,
				floorTexturePrefix,
				WallSpritesheetMetadata.MAUSOLEUM_PREFIXES[random.nextInt(WallSpritesheetMetadata.MAUSOLEUM_PREFIXES.length)],
				PitSpritesheetMetadata.PREFIXES[random.nextInt(PitSpritesheetMetadata.PREFIXES.length)],
				false,
				random.nextFloat() < 0.8f,
				false,
				false,
				false,
				false,
				false,
				false,
				DungeonSetting.EMPTY_TILES_ARE_EMPTY,
				null,
				CemeteryRoomDescriptions.OVERLAND_CEMETERY_ROOM_DESCRIPTIONS,
				false);
	}
	
	/**
	 * Draws from the same arrays in the same order as createSewerDungeonSetting up to the wall, so
	 * one seed gives both factories the same floors and wall. The third and fifth flags are fixed
	 * true, and four rolls at 80 percent fill the second, fourth, seventh and eighth. Empty tiles
	 * are pits.
	 */
	public static DungeonSetting createCemeteryDungeonSetting(long worldSeed) {
		Random random = new Random(worldSeed);
		
		String floorTexturePrefix1 = FloorSpritesheetMetadata.DUNGEON_PREFIXES[random.nextInt(FloorSpritesheetMetadata.DUNGEON_PREFIXES.length)];
		String floorTexturePrefix2;
		do {
			floorTexturePrefix2 = FloorSpritesheetMetadata.DUNGEON_PREFIXES[random.nextInt(FloorSpritesheetMetadata.DUNGEON_PREFIXES.length)];
		} while (floorTexturePrefix2.equals(floorTexturePrefix1));

		return new DungeonSetting(
				"ICE_CAVE4",
				"ICE_CAVE3",
				floorTexturePrefix1,
				floorTexturePrefix2,
				WallSpritesheetMetadata.PREFIXES[random.nextInt(WallSpritesheetMetadata.PREFIXES.length)],
				PitSpritesheetMetadata.PREFIXES[random.nextInt(PitSpritesheetMetadata.PREFIXES.length)],
				false,
				random.nextFloat() < 0.8f,
				true,
				random.nextFloat() < 0.8f,
				true,
				false,
				random.nextFloat() < 0.8f,
				random.nextFloat() < 0.8f,
				DungeonSetting.EMPTY_TILES_ARE_PITS,
				RoomDescriptions.REQUIRED_DESCRIPTIONS_NONE,
				CemeteryRoomDescriptions.DUNGEON_CEMETERY_ROOM_DESCRIPTIONS,
				true);
	}

	/**
	 * Uses the mausoleum arrays for both floors and walls. Only the second flag is rolled, and the
	 * fifth and sixth are fixed true. The required set comes from CemeteryRoomDescriptions and the
	 * room set is RoomDescriptions.DUNGEON_ROOM_DESCRIPTIONS.
	 */
	public static DungeonSetting createOverlandMausoleumSetting(long worldSeed) {
		Random random = new Random(worldSeed);
		
		String floorTexturePrefix1 = FloorSpritesheetMetadata.MAUSOLEUM_PREFIXES[random.nextInt(FloorSpritesheetMetadata.MAUSOLEUM_PREFIXES.length)];
		String floorTexturePrefix2;
		do {
			// Repeats until the two mausoleum floors differ, so the mausoleum floor array needs at
			// least two distinct prefixes.
			floorTexturePrefix2 = FloorSpritesheetMetadata.MAUSOLEUM_PREFIXES[random.nextInt(FloorSpritesheetMetadata.MAUSOLEUM_PREFIXES.length)];
		} while (floorTexturePrefix2.equals(floorTexturePrefix1));
		
		return new DungeonSetting(
				"ICE_CAVE4",
				"ICE_CAVE3",
				floorTexturePrefix1,
				floorTexturePrefix2,
				WallSpritesheetMetadata.MAUSOLEUM_PREFIXES[random.nextInt(WallSpritesheetMetadata.MAUSOLEUM_PREFIXES.length)],
				PitSpritesheetMetadata.PREFIXES[random.nextInt(PitSpritesheetMetadata.PREFIXES.length)],
				false,
				random.nextFloat() < 0.8f,
				false,
				false,
				true,
				true,
				false,
				false,
				DungeonSetting.EMPTY_TILES_ARE_EMPTY,
				CemeteryRoomDescriptions.MAUSOLEUM_REQUIRED_DESCRIPTIONS_STAIRS_DOWN,
				RoomDescriptions.DUNGEON_ROOM_DESCRIPTIONS,
				false);
	}

	/**
	 * Picks the pit prefix from the sewer pit array. Only the second flag is rolled, the third and
	 * fifth are fixed true, and empty tiles are pits.
	 */
	public static DungeonSetting createSewerDungeonSetting(long worldSeed) {
		Random random = new Random(worldSeed);
		
		String floorTexturePrefix1 = FloorSpritesheetMetadata.DUNGEON_PREFIXES[random.nextInt(FloorSpritesheetMetadata.DUNGEON_PREFIXES.length)];
		String floorTexturePrefix2;
		do {
			floorTexturePrefix2 = FloorSpritesheetMetadata.DUNGEON_PREFIXES[random.nextInt(FloorSpritesheetMetadata.DUNGEON_PREFIXES.length)];
		} while (floorTexturePrefix2.equals(floorTexturePrefix1));
		
		return new DungeonSetting(
				"ICE_CAVE4",
				"ICE_CAVE3",
				floorTexturePrefix1,
				floorTexturePrefix2,
				WallSpritesheetMetadata.PREFIXES[random.nextInt(WallSpritesheetMetadata.PREFIXES.length)],
				PitSpritesheetMetadata.SEWER_DUNGEON_PREFIXES[random.nextInt(PitSpritesheetMetadata.SEWER_DUNGEON_PREFIXES.length)],
				false,
				random.nextFloat() < 0.8f,
				true,
				false,
				true,
				false,
				false,
				false,
				DungeonSetting.EMPTY_TILES_ARE_PITS,
				RoomDescriptions.REQUIRED_DESCRIPTIONS_NONE,
				SewerDungeonRoomDescriptions.ROOM_DESCRIPTIONS,
				true);
	}

	/**
	 * Rolls no flags: the second, third, fifth and sixth are fixed true. It draws overland floors,
	 * then a general wall and a sewer pit. For one seed it therefore shares floors and wall with
	 * the overland melee, melee, pillar and hallway factories.
	 */
	public static DungeonSetting createOverlandSewerDungeonSetting(long worldSeed) {
		Random random = new Random(worldSeed);
		
		String floorTexturePrefix1 = FloorSpritesheetMetadata.OVERLAND_PREFIXES[random.nextInt(FloorSpritesheetMetadata.OVERLAND_PREFIXES.length)];
		String floorTexturePrefix2;
		do {
			floorTexturePrefix2 = FloorSpritesheetMetadata.OVERLAND_PREFIXES[random.nextInt(FloorSpritesheetMetadata.OVERLAND_PREFIXES.length)];
		} while (floorTexturePrefix2.equals(floorTexturePrefix1));
		
		return new DungeonSetting(
				"ICE_CAVE4",
				"ICE_CAVE3",
				floorTexturePrefix1,
				floorTexturePrefix2,
				WallSpritesheetMetadata.PREFIXES[random.nextInt(WallSpritesheetMetadata.PREFIXES.length)],
				PitSpritesheetMetadata.SEWER_DUNGEON_PREFIXES[random.nextInt(PitSpritesheetMetadata.SEWER_DUNGEON_PREFIXES.length)],
				false,
				true,
				true,
				false,
				true,
				true,
				false,
				false,
				DungeonSetting.EMPTY_TILES_ARE_EMPTY,
				SewerDungeonRoomDescriptions.OVERLAND_REQUIRED_DESCRIPTIONS_STAIRS_DOWN,
				SewerDungeonRoomDescriptions.ROOM_DESCRIPTIONS,
				true);
	}
	
	/**
	 * Fixes the first flag true, as only createOverlandCastleSetting and createRuinsSetting also
	 * do. The last two flags use lower odds of 30 and 50 percent. For example, floats of 0.4 and
	 * 0.4 give false and then true.
	 */
	public static DungeonSetting createOverlandFortressSetting(long worldSeed) {
		Random random = new Random(worldSeed);
		
		String floorTexturePrefix1 = FloorSpritesheetMetadata.FORTRESS_PREFIXES[random.nextInt(FloorSpritesheetMetadata.FORTRESS_PREFIXES.length)];
		String floorTexturePrefix2;
		do {
			floorTexturePrefix2 = FloorSpritesheetMetadata.FORTRESS_PREFIXES[random.nextInt(FloorSpritesheetMetadata.FORTRESS_PREFIXES.length)];
		} while (floorTexturePrefix2.equals(floorTexturePrefix1));
		
		return new DungeonSetting(
				"ICE_CAVE4",
				"ICE_CAVE3",
				floorTexturePrefix1,
				floorTexturePrefix2,
				WallSpritesheetMetadata.FORTRESS_PREFIXES[random.nextInt(WallSpritesheetMetadata.FORTRESS_PREFIXES.length)],
				PitSpritesheetMetadata.PREFIXES[random.nextInt(PitSpritesheetMetadata.PREFIXES.length)],
				true,
				true,
				false,
				false,
				true,
				true,
				random.nextFloat() < 0.3f,
				random.nextFloat() < 0.5f,
				DungeonSetting.EMPTY_TILES_ARE_EMPTY,
				FortressRoomDescriptions.FORTRESS_OVERLAND_REQUIRED_DESCRIPTIONS_STAIRS_DOWN,
				FortressRoomDescriptions.FORTRESS_ROOM_DESCRIPTIONS,
				false);
	}

	/**
	 * Differs from createOverlandFortressSetting in using the castle arrays and in fixing the
	 * second flag false rather than true. The 30 and 50 percent rolls are its only flag draws.
	 */
	public static DungeonSetting createOverlandCastleSetting(long worldSeed) {
		Random random = new Random(worldSeed);
		
		String floorTexturePrefix1 = FloorSpritesheetMetadata.CASTLE_PREFIXES[random.nextInt(FloorSpritesheetMetadata.CASTLE_PREFIXES.length)];
		String floorTexturePrefix2;
		do {
			floorTexturePrefix2 = FloorSpritesheetMetadata.CASTLE_PREFIXES[random.nextInt(FloorSpritesheetMetadata.CASTLE_PREFIXES.length)];
		} while (floorTexturePrefix2.equals(floorTexturePrefix1));
		
		return new DungeonSetting(
				"ICE_CAVE4",
				"ICE_CAVE3",
				floorTexturePrefix1,
				floorTexturePrefix2,
				WallSpritesheetMetadata.CASTLE_PREFIXES[random.nextInt(WallSpritesheetMetadata.CASTLE_PREFIXES.length)],
				PitSpritesheetMetadata.PREFIXES[random.nextInt(PitSpritesheetMetadata.PREFIXES.length)],
				true,
				false,
				false,
				false,
				true,
				true,
				random.nextFloat() < 0.3f,
				random.nextFloat() < 0.5f,
				DungeonSetting.EMPTY_TILES_ARE_EMPTY,
				CastleRoomDescriptions.OVERLAND_REQUIRED_DESCRIPTIONS_STAIRS_DOWN,
				CastleRoomDescriptions.OVERLAND_ROOM_DESCRIPTIONS,
				false);
	}

	/**
	 * Draws floors, wall and pit exactly as createOverlandFortressSetting does, so one seed gives
	 * both the same textures. Here the first flag is false, the seventh and eighth roll at 80
	 * percent, empty tiles are pits, and the general dungeon descriptions are used.
	 */
	public static DungeonSetting createFortressDungeonSetting(long worldSeed) {
		Random random = new Random(worldSeed);
		
		String floorTexturePrefix1 = FloorSpritesheetMetadata.FORTRESS_PREFIXES[random.nextInt(FloorSpritesheetMetadata.FORTRESS_PREFIXES.length)];
		String floorTexturePrefix2;
		do {
			floorTexturePrefix2 = FloorSpritesheetMetadata.FORTRESS_PREFIXES[random.nextInt(FloorSpritesheetMetadata.FORTRESS_PREFIXES.length)];
		} while (floorTexturePrefix2.equals(floorTexturePrefix1));
		
		return new DungeonSetting(
				"ICE_CAVE4",
				"ICE_CAVE3",
				floorTexturePrefix1,
				floorTexturePrefix2,
				WallSpritesheetMetadata.FORTRESS_PREFIXES[random.nextInt(WallSpritesheetMetadata.FORTRESS_PREFIXES.length)],
				PitSpritesheetMetadata.PREFIXES[random.nextInt(PitSpritesheetMetadata.PREFIXES.length)],
				false,
				true,
				false,
				false,
				true,
				true,
				random.nextFloat() < 0.8f,
				random.nextFloat() < 0.8f,
				DungeonSetting.EMPTY_TILES_ARE_PITS,
				RoomDescriptions.REQUIRED_DESCRIPTIONS_NONE,
				RoomDescriptions.DUNGEON_ROOM_DESCRIPTIONS,
				true);
	}

	/**
	 * Uses the cave arrays for floors and walls and keeps the two floors distinct. Every flag is
	 * false, and both description arguments are null.
	 */
	public static DungeonSetting createFortressCavernSetting(long worldSeed) {
		Random random = new Random(worldSeed);
		
		String floorTexturePrefix1 = FloorSpritesheetMetadata.CAVE_PREFIXES[random.nextInt(FloorSpritesheetMetadata.CAVE_PREFIXES.length)];
		String floorTexturePrefix2;
		do {
			floorTexturePrefix2 = FloorSpritesheetMetadata.CAVE_PREFIXES[random.nextInt(FloorSpritesheetMetadata.CAVE_PREFIXES.length)];
		} while (floorTexturePrefix2.equals(floorTexturePrefix1));
		
		return new DungeonSetting(
				"ICE_CAVE4",
				"ICE_CAVE3",
				floorTexturePrefix1,
				floorTexturePrefix2,
				WallSpritesheetMetadata.CAVE_PREFIXES[random.nextInt(WallSpritesheetMetadata.CAVE_PREFIXES.length)],
				PitSpritesheetMetadata.PREFIXES[random.nextInt(PitSpritesheetMetadata.PREFIXES.length)],
				false,
				false,
				false,
				false,
				false,
				false,
				false,
				false,
				DungeonSetting.EMPTY_TILES_ARE_EMPTY,
				null,
				null,
				false);
	}

	/**
	 * Uses overland floors and walls from the challenge wall array. The second flag rolls at 80
	 * percent, then the seventh and eighth at 30 and 50 percent.
	 */
	public static DungeonSetting createOverlandChallengeDungeonSetting(long worldSeed) {
		Random random = new Random(worldSeed);

		String floorTexturePrefix1 = FloorSpritesheetMetadata.OVERLAND_PREFIXES[random.nextInt(FloorSpritesheetMetadata.OVERLAND_PREFIXES.length)];
		String floorTexturePrefix2;
		do {
			floorTexturePrefix2 = FloorSpritesheetMetadata.OVERLAND_PREFIXES[random.nextInt(FloorSpritesheetMetadata.OVERLAND_PREFIXES.length)];
		} while (floorTexturePrefix2.equals(floorTexturePrefix1));

		return new DungeonSetting(
				"ICE_CAVE4",
				"ICE_CAVE3",
				floorTexturePrefix1,
				floorTexturePrefix2,
				WallSpritesheetMetadata.CHALLENGE_PREFIXES[random.nextInt(WallSpritesheetMetadata.CHALLENGE_PREFIXES.length)],
				PitSpritesheetMetadata.PREFIXES[random.nextInt(PitSpritesheetMetadata.PREFIXES.length)],
				false,
				random.nextFloat() < 0.8f,
				false,
				false,
				true,
				true,
				random.nextFloat() < 0.3f,
				random.nextFloat() < 0.5f,
				DungeonSetting.EMPTY_TILES_ARE_EMPTY,
				ChallengeRoomDescriptions.OVERLAND_REQUIRED_DESCRIPTIONS_STAIRS_DOWN,
				ChallengeRoomDescriptions.OVERLAND_ROOM_DESCRIPTIONS,
				false);
	}

	/**
	 * Makes the same draws and passes the same arguments as createRandomTownGrassSetting, so for
	 * one seed both build a setting from the same values.
	 */
	public static DungeonSetting createOverlandChallengeGrassSetting(long worldSeed) {
		Random random = new Random(worldSeed);
		String pathGrassPrefix = FloorSpritesheetMetadata.TOWN_GRASS_PREFIXES[random.nextInt(FloorSpritesheetMetadata.TOWN_GRASS_PREFIXES.length)];
		return new DungeonSetting(
				"ICE_CAVE4",
				"ICE_CAVE3",
				pathGrassPrefix,
				pathGrassPrefix,
				WallSpritesheetMetadata.TOWN_PREFIXES[random.nextInt(WallSpritesheetMetadata.TOWN_PREFIXES.length)],
				PitSpritesheetMetadata.PREFIXES[random.nextInt(PitSpritesheetMetadata.PREFIXES.length)],
				false,
				false,
				false,
				false,
				false,
				false,
				false,
				false,
				DungeonSetting.EMPTY_TILES_ARE_EMPTY,
				null,
				null,
				false);
	}

	/**
	 * Fixes the fifth and sixth flags true and rolls the seventh at 30 percent and the eighth at
	 * 50. It passes the melee overland required and room sets.
	 */
	public static DungeonSetting createOverlandMeleeDungeonSetting(long worldSeed) {
		Random random = new Random(worldSeed);

		String floorTexturePrefix1 = FloorSpritesheetMetadata.OVERLAND_PREFIXES[random.nextInt(FloorSpritesheetMetadata.OVERLAND_PREFIXES.length)];
		String floorTexturePrefix2;
		do {
			floorTexturePrefix2 = FloorSpritesheetMetadata.OVERLAND_PREFIXES[random.nextInt(FloorSpritesheetMetadata.OVERLAND_PREFIXES.length)];
		} while (floorTexturePrefix2.equals(floorTexturePrefix1));

		return new DungeonSetting(
				"ICE_CAVE4",
				"ICE_CAVE3",
				floorTexturePrefix1,
				floorTexturePrefix2,
				WallSpritesheetMetadata.PREFIXES[random.nextInt(WallSpritesheetMetadata.PREFIXES.length)],
				PitSpritesheetMetadata.PREFIXES[random.nextInt(PitSpritesheetMetadata.PREFIXES.length)],
				false,
				false,
				false,
				false,
				true,
				true,
				random.nextFloat() < 0.3f,
				random.nextFloat() < 0.5f,
				DungeonSetting.EMPTY_TILES_ARE_EMPTY,
				MeleeDungeonRoomDescriptions.OVERLAND_REQUIRED_DESCRIPTIONS_STAIRS_DOWN,
				MeleeDungeonRoomDescriptions.OVERLAND_ROOM_DESCRIPTIONS,
				true);
	}

	/**
	 * Makes the same draws as createOverlandMeleeDungeonSetting, so a shared seed gives the same
	 * textures and the same two flag rolls. Only the required and room description sets differ.
	 */
	public static DungeonSetting createMeleeDungeonSetting(long worldSeed) {
		Random random = new Random(worldSeed);

		String floorTexturePrefix1 = FloorSpritesheetMetadata.OVERLAND_PREFIXES[random.nextInt(FloorSpritesheetMetadata.OVERLAND_PREFIXES.length)];
		String floorTexturePrefix2;
		do {
			floorTexturePrefix2 = FloorSpritesheetMetadata.OVERLAND_PREFIXES[random.nextInt(FloorSpritesheetMetadata.OVERLAND_PREFIXES.length)];
		} while (floorTexturePrefix2.equals(floorTexturePrefix1));

		return new DungeonSetting(
				"ICE_CAVE4",
				"ICE_CAVE3",
				floorTexturePrefix1,
				floorTexturePrefix2,
				WallSpritesheetMetadata.PREFIXES[random.nextInt(WallSpritesheetMetadata.PREFIXES.length)],
				PitSpritesheetMetadata.PREFIXES[random.nextInt(PitSpritesheetMetadata.PREFIXES.length)],
				false,
				false,
				false,
				false,
				true,
				true,
				random.nextFloat() < 0.3f,
				random.nextFloat() < 0.5f,
				DungeonSetting.EMPTY_TILES_ARE_EMPTY,
				MeleeDungeonRoomDescriptions.DUNGEON_REQUIRED_DESCRIPTIONS_STAIRS_UP_DOWN,
				MeleeDungeonRoomDescriptions.ROOM_DESCRIPTIONS,
				true);
	}

	/**
	 * Makes no flag draws, because the seventh and eighth flags are fixed false.
	 * createOverlandPillarDungeonSetting rolls those two at 30 and 50 percent instead.
	 */
	public static DungeonSetting createPillarDungeonSetting(long worldSeed) {
		Random random = new Random(worldSeed);

		String floorTexturePrefix1 = FloorSpritesheetMetadata.OVERLAND_PREFIXES[random.nextInt(FloorSpritesheetMetadata.OVERLAND_PREFIXES.length)];
		String floorTexturePrefix2;
		do {
			floorTexturePrefix2 = FloorSpritesheetMetadata.OVERLAND_PREFIXES[random.nextInt(FloorSpritesheetMetadata.OVERLAND_PREFIXES.length)];
		} while (floorTexturePrefix2.equals(floorTexturePrefix1));

		return new DungeonSetting(
				"ICE_CAVE4",
				"ICE_CAVE3",
				floorTexturePrefix1,
				floorTexturePrefix2,
				WallSpritesheetMetadata.PREFIXES[random.nextInt(WallSpritesheetMetadata.PREFIXES.length)],
				PitSpritesheetMetadata.PREFIXES[random.nextInt(PitSpritesheetMetadata.PREFIXES.length)],
				false,
				false,
				false,
				false,
				true,
				true,
				false,
				false,
				DungeonSetting.EMPTY_TILES_ARE_EMPTY,
				PillarDungeonRoomDescriptions.DUNGEON_REQUIRED_DESCRIPTIONS_STAIRS_UP_DOWN,
				PillarDungeonRoomDescriptions.ROOM_DESCRIPTIONS,
				true);
	}

	/**
	 * Its two extra rolls come after the pit draw, so for one seed its textures match
	 * createPillarDungeonSetting.
	 */
	public static DungeonSetting createOverlandPillarDungeonSetting(long worldSeed) {
		Random random = new Random(worldSeed);

		String floorTexturePrefix1 = FloorSpritesheetMetadata.OVERLAND_PREFIXES[random.nextInt(FloorSpritesheetMetadata.OVERLAND_PREFIXES.length)];
		String floorTexturePrefix2;
		do {
			floorTexturePrefix2 = FloorSpritesheetMetadata.OVERLAND_PREFIXES[random.nextInt(FloorSpritesheetMetadata.OVERLAND_PREFIXES.length)];
		} while (floorTexturePrefix2.equals(floorTexturePrefix1));

		return new DungeonSetting(
				"ICE_CAVE4",
				"ICE_CAVE3",
				floorTexturePrefix1,
				floorTexturePrefix2,
				WallSpritesheetMetadata.PREFIXES[random.nextInt(WallSpritesheetMetadata.PREFIXES.length)],
				PitSpritesheetMetadata.PREFIXES[random.nextInt(PitSpritesheetMetadata.PREFIXES.length)],
				false,
				false,
				false,
				false,
				true,
				true,
				random.nextFloat() < 0.3f,
				random.nextFloat() < 0.5f,
				DungeonSetting.EMPTY_TILES_ARE_EMPTY,
				PillarDungeonRoomDescriptions.OVERLAND_REQUIRED_DESCRIPTIONS_STAIRS_DOWN,
				PillarDungeonRoomDescriptions.ROOM_DESCRIPTIONS,
				true);
	}

	/**
	 * Pits come from the hallway pit array. The fifth and seventh flags are fixed true, and no
	 * flag is rolled.
	 */
	public static DungeonSetting createHallwayDungeonSetting(long worldSeed) {
		Random random = new Random(worldSeed);

		String floorTexturePrefix1 = FloorSpritesheetMetadata.OVERLAND_PREFIXES[random.nextInt(FloorSpritesheetMetadata.OVERLAND_PREFIXES.length)];
		String floorTexturePrefix2;
		do {
			floorTexturePrefix2 = FloorSpritesheetMetadata.OVERLAND_PREFIXES[random.nextInt(FloorSpritesheetMetadata.OVERLAND_PREFIXES.length)];
		} while (floorTexturePrefix2.equals(floorTexturePrefix1));

		return new DungeonSetting(
				"ICE_CAVE4",
				"ICE_CAVE3",
				floorTexturePrefix1,
				floorTexturePrefix2,
				WallSpritesheetMetadata.PREFIXES[random.nextInt(WallSpritesheetMetadata.PREFIXES.length)],
				PitSpritesheetMetadata.HALLWAY_DUNGEON_PREFIXES[random.nextInt(PitSpritesheetMetadata.HALLWAY_DUNGEON_PREFIXES.length)],
				false,
				false,
				false,
				false,
				true,
				false,
				true,
				false,
				DungeonSetting.EMPTY_TILES_ARE_EMPTY,
				HallwayDungeonRoomDescriptions.DUNGEON_REQUIRED_DESCRIPTIONS_STAIRS_UP_DOWN,
				HallwayDungeonRoomDescriptions.ROOM_DESCRIPTIONS,
				true);
	}

	/**
	 * Makes the same draws as createHallwayDungeonSetting but fixes the fifth flag false and
	 * passes the overland required set.
	 */
	public static DungeonSetting createOverlandHallwayDungeonSetting(long worldSeed) {
		Random random = new Random(worldSeed);

		String floorTexturePrefix1 = FloorSpritesheetMetadata.OVERLAND_PREFIXES[random.nextInt(FloorSpritesheetMetadata.OVERLAND_PREFIXES.length)];
		String floorTexturePrefix2;
		do {
			floorTexturePrefix2 = FloorSpritesheetMetadata.OVERLAND_PREFIXES[random.nextInt(FloorSpritesheetMetadata.OVERLAND_PREFIXES.length)];
		} while (floorTexturePrefix2.equals(floorTexturePrefix1));

		return new DungeonSetting(
				"ICE_CAVE4",
				"ICE_CAVE3",
				floorTexturePrefix1,
				floorTexturePrefix2,
				WallSpritesheetMetadata.PREFIXES[random.nextInt(WallSpritesheetMetadata.PREFIXES.length)],
				PitSpritesheetMetadata.HALLWAY_DUNGEON_PREFIXES[random.nextInt(PitSpritesheetMetadata.HALLWAY_DUNGEON_PREFIXES.length)],
				false,
				false,
				false,
				false,
				false,
				false,
				true,
				false,
				DungeonSetting.EMPTY_TILES_ARE_EMPTY,
				HallwayDungeonRoomDescriptions.OVERLAND_REQUIRED_DESCRIPTIONS_STAIRS_DOWN,
				HallwayDungeonRoomDescriptions.ROOM_DESCRIPTIONS,
				true);
	}

	/**
	 * Floors come from the cave array, while walls and pits come from the general arrays. The
	 * seventh and eighth flags roll at 30 and 50 percent.
	 */
	public static DungeonSetting createDoorDungeonSetting(long worldSeed) {
		Random random = new Random(worldSeed);

		String floorTexturePrefix1 = FloorSpritesheetMetadata.CAVE_PREFIXES[random.nextInt(FloorSpritesheetMetadata.CAVE_PREFIXES.length)];
		String floorTexturePrefix2;
		do {
			floorTexturePrefix2 = FloorSpritesheetMetadata.CAVE_PREFIXES[random.nextInt(FloorSpritesheetMetadata.CAVE_PREFIXES.length)];
		} while (floorTexturePrefix2.equals(floorTexturePrefix1));

		return new DungeonSetting(
				"ICE_CAVE4",
				"ICE_CAVE3",
				floorTexturePrefix1,
				floorTexturePrefix2,
				WallSpritesheetMetadata.PREFIXES[random.nextInt(WallSpritesheetMetadata.PREFIXES.length)],
				PitSpritesheetMetadata.PREFIXES[random.nextInt(PitSpritesheetMetadata.PREFIXES.length)],
				false,
				false,
				false,
				false,
				true,
				true,
				random.nextFloat() < 0.3f,
				random.nextFloat() < 0.5f,
				DungeonSetting.EMPTY_TILES_ARE_EMPTY,
				DoorDungeonRoomDescriptions.DUNGEON_REQUIRED_DESCRIPTIONS_STAIRS_UP_DOWN,
				DoorDungeonRoomDescriptions.ROOM_DESCRIPTIONS,
				true);
	}

	/**
	 * Uses overland floors and rolls no flags; the seventh and eighth are fixed false, unlike in
	 * createDoorDungeonSetting.
	 */
	public static DungeonSetting createOverlandDoorDungeonSetting(long worldSeed) {
		Random random = new Random(worldSeed);

		String floorTexturePrefix1 = FloorSpritesheetMetadata.OVERLAND_PREFIXES[random.nextInt(FloorSpritesheetMetadata.OVERLAND_PREFIXES.length)];
		String floorTexturePrefix2;
		do {
			floorTexturePrefix2 = FloorSpritesheetMetadata.OVERLAND_PREFIXES[random.nextInt(FloorSpritesheetMetadata.OVERLAND_PREFIXES.length)];
		} while (floorTexturePrefix2.equals(floorTexturePrefix1));

		return new DungeonSetting(
				"ICE_CAVE4",
				"ICE_CAVE3",
				floorTexturePrefix1,
				floorTexturePrefix2,
				WallSpritesheetMetadata.PREFIXES[random.nextInt(WallSpritesheetMetadata.PREFIXES.length)],
				PitSpritesheetMetadata.PREFIXES[random.nextInt(PitSpritesheetMetadata.PREFIXES.length)],
				false,
				false,
				false,
				false,
				true,
				true,
				false,
				false,
				DungeonSetting.EMPTY_TILES_ARE_EMPTY,
				DoorDungeonRoomDescriptions.OVERLAND_REQUIRED_DESCRIPTIONS_STAIRS_DOWN,
				DoorDungeonRoomDescriptions.ROOM_DESCRIPTIONS,
				true);
	}

	/**
	 * Uses the challenge floor and wall arrays, fixes flags five through eight true, and makes
	 * empty tiles pits. Its only draws are the two floors, the wall and the pit.
	 */
	public static DungeonSetting createChallengeDungeonSetting(long worldSeed) {
		Random random = new Random(worldSeed);

		String floorTexturePrefix1 = FloorSpritesheetMetadata.CHALLENGE_PREFIXES[random.nextInt(FloorSpritesheetMetadata.CHALLENGE_PREFIXES.length)];
		String floorTexturePrefix2;
		do {
			floorTexturePrefix2 = FloorSpritesheetMetadata.CHALLENGE_PREFIXES[random.nextInt(FloorSpritesheetMetadata.CHALLENGE_PREFIXES.length)];
		} while (floorTexturePrefix2.equals(floorTexturePrefix1));

		return new DungeonSetting(
				"ICE_CAVE4",
				"ICE_CAVE3",
				floorTexturePrefix1,
				floorTexturePrefix2,
				WallSpritesheetMetadata.CHALLENGE_PREFIXES[random.nextInt(WallSpritesheetMetadata.CHALLENGE_PREFIXES.length)],
				PitSpritesheetMetadata.PREFIXES[random.nextInt(PitSpritesheetMetadata.PREFIXES.length)],
				false,
				false,
				false,
				false,
				true,
				true,
				true,
				true,
				DungeonSetting.EMPTY_TILES_ARE_PITS,
				ChallengeRoomDescriptions.DUNGEON_REQUIRED_DESCRIPTIONS_STAIRS_UP_DOWN,
				ChallengeRoomDescriptions.ROOM_DESCRIPTIONS,
				true);
	}

	/**
	 * Draws castle textures in the same order as createOverlandCastleSetting, so one seed gives
	 * both the same floors, wall and pit. No flags are rolled, the eighth is fixed true, and empty
	 * tiles are pits.
	 */
	public static DungeonSetting createCastleDungeonSetting(long worldSeed) {
		Random random = new Random(worldSeed);

		String floorTexturePrefix1 = FloorSpritesheetMetadata.CASTLE_PREFIXES[random.nextInt(FloorSpritesheetMetadata.CASTLE_PREFIXES.length)];
		String floorTexturePrefix2;
		do {
			floorTexturePrefix2 = FloorSpritesheetMetadata.CASTLE_PREFIXES[random.nextInt(FloorSpritesheetMetadata.CASTLE_PREFIXES.length)];
		} while (floorTexturePrefix2.equals(floorTexturePrefix1));

		return new DungeonSetting(
				"ICE_CAVE4",
				"ICE_CAVE3",
				floorTexturePrefix1,
				floorTexturePrefix2,
				WallSpritesheetMetadata.CASTLE_PREFIXES[random.nextInt(WallSpritesheetMetadata.CASTLE_PREFIXES.length)],
				PitSpritesheetMetadata.PREFIXES[random.nextInt(PitSpritesheetMetadata.PREFIXES.length)],
				false,
				false,
				false,
				false,
				true,
				true,
				false,
				true,
				DungeonSetting.EMPTY_TILES_ARE_PITS,
				CastleRoomDescriptions.DUNGEON_REQUIRED_DESCRIPTIONS_STAIRS_UP_DOWN,
				CastleRoomDescriptions.ROOM_DESCRIPTIONS,
				true);
	}

	/**
	 * Draws the two sparseness flags and then the floors in the same order as
	 * createRandomOverlandDungeonSetting, so one seed gives both the same sparseness flags and
	 * floors. The wall comes from the ruins wall array instead.
	 */
	public static DungeonSetting createOverlandRuinsSetting(long worldSeed) {
		Random random = new Random(worldSeed);
		
		boolean preferAnyRoomSparse = random.nextFloat() < 0.5f;
		boolean preferLargeRoomSparse = random.nextFloat() < 0.8f;
		
		String floorTexturePrefix1 = FloorSpritesheetMetadata.OVERLAND_PREFIXES[random.nextInt(FloorSpritesheetMetadata.OVERLAND_PREFIXES.length)];
		String floorTexturePrefix2;
		do {
			floorTexturePrefix2 = FloorSpritesheetMetadata.OVERLAND_PREFIXES[random.nextInt(FloorSpritesheetMetadata.OVERLAND_PREFIXES.length)];
		} while (floorTexturePrefix2.equals(floorTexturePrefix1));

		return new DungeonSetting(
				"ICE_CAVE4",
				"ICE_CAVE3",
				floorTexturePrefix1,
				floorTexturePrefix2,
				WallSpritesheetMetadata.OVERLAND_RUINS_PREFIXES[random.nextInt(WallSpritesheetMetadata.OVERLAND_RUINS_PREFIXES.length)],
				PitSpritesheetMetadata.PREFIXES[random.nextInt(PitSpritesheetMetadata.PREFIXES.length)],
				false,
				random.nextFloat() < 0.8f,
				preferAnyRoomSparse,
				preferLargeRoomSparse,
				true,
				true,
				random.nextFloat() < 0.8f,
				random.nextFloat() < 0.8f,
				DungeonSetting.EMPTY_TILES_ARE_EMPTY,
				RuinsRoomDescriptions.OVERLAND_RUINS_REQUIRED_DESCRIPTIONS_STAIRS_DOWN,
				RuinsRoomDescriptions.OVERLAND_RUINS_ROOM_DESCRIPTIONS,
				false);
	}

	/**
	 * Draws only the large-room flag before the floors and fixes the third flag true. With one
	 * float instead of two ahead of the floors, its floor draws read a shifted position in the
	 * stream compared with createOverlandRuinsSetting.
	 */
	public static DungeonSetting createRuinsSetting(long worldSeed) {
		Random random = new Random(worldSeed);

		boolean preferLargeRoomSparse = random.nextFloat() < 0.8f;

		String floorTexturePrefix1 = FloorSpritesheetMetadata.OVERLAND_PREFIXES[random.nextInt(FloorSpritesheetMetadata.OVERLAND_PREFIXES.length)];
		String floorTexturePrefix2;
		do {
			floorTexturePrefix2 = FloorSpritesheetMetadata.OVERLAND_PREFIXES[random.nextInt(FloorSpritesheetMetadata.OVERLAND_PREFIXES.length)];
		} while (floorTexturePrefix2.equals(floorTexturePrefix1));

		return new DungeonSetting(
				"ICE_CAVE4",
				"ICE_CAVE3",
				floorTexturePrefix1,
				floorTexturePrefix2,
				WallSpritesheetMetadata.OVERLAND_RUINS_PREFIXES[random.nextInt(WallSpritesheetMetadata.OVERLAND_RUINS_PREFIXES.length)],
				PitSpritesheetMetadata.PREFIXES[random.nextInt(PitSpritesheetMetadata.PREFIXES.length)],
				true,
				random.nextFloat() < 0.8f,
				true,
				preferLargeRoomSparse,
				true,
				false,
				random.nextFloat() < 0.8f,
				random.nextFloat() < 0.8f,
				DungeonSetting.EMPTY_TILES_ARE_EMPTY,
				RuinsRoomDescriptions.REQUIRED_DESCRIPTIONS_STAIRS_UP_DOWN,
				RuinsRoomDescriptions.ROOM_DESCRIPTIONS,
				false);
	}

	/**
	 * One cave floor prefix fills both floor slots, and every flag is false. The required and room
	 * sets are the overland ruins sets.
	 */
	public static DungeonSetting createCavesDungeonSetting(long worldSeed) {
		Random random = new Random(worldSeed);

		String floorTexturePrefix = FloorSpritesheetMetadata.CAVE_PREFIXES[random.nextInt(FloorSpritesheetMetadata.CAVE_PREFIXES.length)];

		return new DungeonSetting(
				"ICE_CAVE4",
				"ICE_CAVE3",
				floorTexturePrefix,
				floorTexturePrefix,
				WallSpritesheetMetadata.CAVE_PREFIXES[random.nextInt(WallSpritesheetMetadata.CAVE_PREFIXES.length)],
				PitSpritesheetMetadata.PREFIXES[random.nextInt(PitSpritesheetMetadata.PREFIXES.length)],
				false,
				false,
				false,
				false,
				false,
				false,
				false,
				false,
				DungeonSetting.EMPTY_TILES_ARE_EMPTY,
				RuinsRoomDescriptions.OVERLAND_RUINS_REQUIRED_DESCRIPTIONS_STAIRS_DOWN,
				RuinsRoomDescriptions.OVERLAND_RUINS_ROOM_DESCRIPTIONS,
				true);
	}

	/**
	 * Built like createCavesDungeonSetting but with hell floors and walls. The pit is drawn from
	 * the general pit array instead of being fixed to LAVA as in the two hell factories.
	 */
	public static DungeonSetting createAbyssDungeonSetting(long worldSeed) {
		Random random = new Random(worldSeed);

		String floorTexturePrefix = FloorSpritesheetMetadata.HELL_PREFIXES[random.nextInt(FloorSpritesheetMetadata.HELL_PREFIXES.length)];

		return new DungeonSetting(
				"ICE_CAVE4",
				"ICE_CAVE3",
				floorTexturePrefix,
				floorTexturePrefix,
				WallSpritesheetMetadata.HELL_PREFIXES[random.nextInt(WallSpritesheetMetadata.HELL_PREFIXES.length)],
				PitSpritesheetMetadata.PREFIXES[random.nextInt(PitSpritesheetMetadata.PREFIXES.length)],
				false,
				false,
				false,
				false,
				false,
				false,
				false,
				false,
				DungeonSetting.EMPTY_TILES_ARE_EMPTY,
				RuinsRoomDescriptions.OVERLAND_RUINS_REQUIRED_DESCRIPTIONS_STAIRS_DOWN,
				RuinsRoomDescriptions.OVERLAND_RUINS_ROOM_DESCRIPTIONS,
				true);
	}
	
}
