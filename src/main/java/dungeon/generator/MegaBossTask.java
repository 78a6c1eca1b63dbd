/*
 * Places one mega boss near the largest room. It asks shapeWalkNear for a tile, passing the same
 * 15 and layout tile as BossMonsterTask, and creates the monster there. If no tile is found it
 * logs an error and creates nothing; it does not retry.
 */
package dungeon.generator;

import app.map.grid.Grid;
import app.map.grid.Tile;
import app.monster.MonsterCreator;
import app.monster.MonsterTables;
import app.save2.SaveUtils;
import app.task.Task;
import app.dungeon.gen.CaveGenerator;
import java.util.Random;

public class MegaBossTask implements Task {
    
	public final BspCastleGen owner;
	public final Grid level;
	public final BspNode largestRoom;
	public final Random random;

	public MegaBossTask(BspCastleGen owner, Grid level, BspNode largestRoom, Random random) {
		this.owner = owner;
		this.level = level;
		this.largestRoom = largestRoom;
		this.random = random;
	}

	@Override
	public String getDescription() {
		return "create boss monsters in largest room";
	}

	@Override
	public void execute() {
		MonsterCreator megaBossRef = MonsterTables.MEGA_BOSS;

		Tile ignore = this.owner.getDungeonLayout();
		Tile dstTile = CaveGenerator.shapeWalkNear(this.level, this.largestRoom, this.random, 15, ignore);
		int locLvl;
		if (dstTile != null){
			// The mega boss is ten levels above the computed value; a computeSpawnCount result of
			// 7 gives level 17.
			locLvl = CaveGenerator.computeSpawnCount(this.owner.game, this.level) + 10;
			megaBossRef.createMonster(this.owner.game, dstTile, locLvl);
		} else{
			SaveUtils.logError("CastleBottomLevelBspGridTG.createMonsters NO AVAILABLE TILE FOR MEGA BOSS");
		}
	}

}
