/*
 * Task that syncs the game's MazeSpawner and DungeonSpawner with this grid, each only when its
 * dungeonMap is this grid. For a matching spawner it sets active from isLoadedNotActive and logs
 * when that is false. It then overwrites the spawner's count with the grid's pendingMonsters,
 * logging any mismatch first, and calls update. The two spawners are checked independently, so one
 * grid can drive both in a single run.
 */
package app.map.grid;

import app.monster.DungeonSpawner;
import app.monster.MazeSpawner;
import app.save2.SaveUtils;
import app.task.Task;
import common.util.LayoutUtil;

public class SpecialDungeonTask implements Task {
    public final Grid grid;

    public SpecialDungeonTask(Grid grid) {
        this.grid = grid;
    }

    @Override
    public String getDescription() {
        return "special dungeon";
    }

    @Override
    public void execute() {
        MazeSpawner cursorController = this.grid.game.cursorController;
        if (cursorController.dungeonMap == this.grid) {
            // Reached only when this.grid is also null, since the identity check above matched.
            if (cursorController.dungeonMap == null) {
                SaveUtils.logError("MMDM.onGridLoaded() grid is null!");
            } else {
                // The assignment sits inside the condition: active is stored first and the error
                // is logged only when it is false. The count sync and update still run either way.
                if (!(cursorController.active = cursorController.dungeonMap.isLoadedNotActive())) {
                    SaveUtils.logError("MMDM.onGridLoaded() grid does not think it is loaded!");
                }
                int activeMonsters = cursorController.dungeonMap.pendingMonsters;
                // The grid's count wins. Example: pendingMonsters 5 with killCount 3 logs both
                // numbers and then sets killCount to 5.
                if (activeMonsters != cursorController.killCount) {
                    LayoutUtil.appendAndLog(LayoutUtil.newBuilderWithInt("MMDM.onGridLoaded() monsterCount=", activeMonsters, " activeMonsters="), cursorController.killCount);
                    cursorController.killCount = activeMonsters;
                }
                cursorController.update();
            }
        }
        DungeonSpawner dungeonSpawner = this.grid.game.dungeonSpawner;
        if (dungeonSpawner.dungeonMap == this.grid) {
            if (dungeonSpawner.dungeonMap == null) {
                SaveUtils.logError("IMDM.onGridLoaded() grid is null!");
            } else {
                if (!(dungeonSpawner.active = dungeonSpawner.dungeonMap.isLoadedNotActive())) {
                    SaveUtils.logError("IMDM.onGridLoaded() grid does not think it is loaded!");
                }
                int activeMonsters = dungeonSpawner.dungeonMap.pendingMonsters;
                // Same rule as the maze branch: a mismatch is logged, then spawnedCount takes the
                // grid's pendingMonsters.
                if (activeMonsters != dungeonSpawner.spawnedCount) {
                    LayoutUtil.appendAndLog(LayoutUtil.newBuilderWithInt("IMDM.onGridLoaded() monsterCount=", activeMonsters, " activeMonsters="), dungeonSpawner.spawnedCount);
                    dungeonSpawner.spawnedCount = activeMonsters;
                }
                dungeonSpawner.update();
            }
        }
    }
}
