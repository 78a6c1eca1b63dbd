package dungeon.generator;

import app.map.grid.Grid;
import app.task.Task;
import app.terrain.Rectangle;

/**
 * Task that carves four 2x2 floor openings, one in the middle of each edge of the area.
 */
public class FortressEntranceTask implements Task {

	public final FortressGenerator builder;
	public final Grid level;
	public final Rectangle area;

	public FortressEntranceTask(FortressGenerator builder, Grid level, Rectangle area) {
		this.builder = builder;
		this.level = level;
		this.area = area;
	}
	
	public void execute(){
        
        Grid level = this.level;
        Rectangle area = this.area;
        FortressGenerator builder = this.builder;
        
        // 2x2 opening in the middle of the last row
        int midX = area.width / 2 + area.x;
        int lastY = area.y + area.height - 1;
        builder.carveFloor(level, midX, lastY);
        builder.carveFloor(level, midX + 1, lastY);
        builder.carveFloor(level, midX, lastY - 1);
        builder.carveFloor(level, midX + 1, lastY - 1);
        
        // 2x2 opening in the middle of the last column
        int lastX = area.x + area.width - 1;
        // With height 8 and y 0, midY is 4, so the side openings cover rows 3 and 4.
        int midY = area.height / 2 + area.y;
        builder.carveFloor(level, lastX, midY);
        builder.carveFloor(level, lastX, midY - 1);
        builder.carveFloor(level, lastX - 1, midY);
        builder.carveFloor(level, lastX - 1, midY - 1);
        
        // 2x2 opening in the middle of the first row
        builder.carveFloor(level, midX, area.y);
        builder.carveFloor(level, midX + 1, area.y);
        builder.carveFloor(level, midX, area.y + 1);
        builder.carveFloor(level, midX + 1, area.y + 1);
        
        // 2x2 opening in the middle of the first column
        builder.carveFloor(level, area.x, midY);
        builder.carveFloor(level, area.x, midY - 1);
        builder.carveFloor(level, area.x + 1, midY);
        builder.carveFloor(level, area.x + 1, midY - 1);
    }

	@Override
	public String getDescription() {
		return "create fortress entrances";
	}
	
}
