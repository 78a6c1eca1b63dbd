/*
 * Spawns boss monsters in random rooms of a level when the task is run. execute takes the map
 * monster level and the zone's spawn base and gets the number of attempts from SaveUtils. Each
 * attempt picks a random room and, only if that room's rect area is at least 20, asks
 * shapeWalkNear for a nearby tile. A boss is created at each tile found, so small rooms and failed
 * walks mean fewer bosses than attempts.
 */
package dungeon.generator;

import app.map.grid.Grid;
import app.map.grid.Tile;
import app.monster.MonsterCreator;
import app.monster.MonsterTables;
import app.pathing.RandomUtil;
import app.save2.SaveUtils;
import app.task.Task;
import app.terrain.AbstractTerrainGenerator;
import app.dungeon.gen.CaveGenerator;
import java.util.List;
import java.util.Random;

public class BossMonsterTask implements Task{

	public final BspCastleGen owner;
	public final Grid level;
	public final List rooms;
	public final Random random;

	public BossMonsterTask(BspCastleGen owner, Grid level, List rooms, Random random) {
		this.owner = owner;
		this.level = level;
		this.rooms = rooms;
		this.random = random;
	} 
	
	public void execute() {
        MonsterCreator monsterRef = MonsterTables.BOSS;
        AbstractTerrainGenerator gen = this.owner;
        Grid level = this.level;
        List rooms = this.rooms;
        Random rnd = this.random;
                
        int locLvl = SaveUtils.getMapMonsterLevel(gen.game, level);
        // The boss level comes from computeSpawnCount, not from locLvl; locLvl is used only to
        // size the spawn count.
        int bossLvl = CaveGenerator.computeSpawnCount(gen.game, level);
        
        int numToSpawn = SaveUtils.getSpawnCount(gen.game, level.parentZone.definition.getSpawnBase(), locLvl);

        Tile dstTile = null;

        Tile ignore = gen.getDungeonLayout();

        int roomCount = rooms.size();
        for (int i = 0; i < numToSpawn; i++) {
            // The room is chosen with RandomUtil, not the seeded rnd, so the seed does not fix
            // which rooms are tried.
            BspNode room = (BspNode) rooms.get(RandomUtil.nextInt(roomCount));

            // boss monster is created only in room areas of at least 20
            if (room.rect.area() >= 20) {            
                // The layout tile from getDungeonLayout and the value 15 go to every walk
                // unchanged; rnd is shared across attempts, so each walk continues the same random
                // sequence.
                dstTile = CaveGenerator.shapeWalkNear(level, room, rnd, 15, ignore);

                if (dstTile != null) {
                    monsterRef.createMonster(gen.game, dstTile, bossLvl);
                }
            }
        }
    }
	@Override
	public String getDescription() {
		return "create boss monsters";
	}
}
