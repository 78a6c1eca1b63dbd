/*
 * Records a node's bounds as a named Hoverable section on the grid instead of placing any fixture.
 */
package c.d.a.h0.g.decorator;

import game.core.GameContext;
import app.terrain.Rectangle;
import dungeon.generator.BspNode;
import app.map.grid.Grid;
import app.map.grid.Hoverable;

import java.util.ArrayList;
import java.util.Random;

public class AreaMarkerDecorator implements RoomDecorator {

	public final String name;
	
	public AreaMarkerDecorator(String name) {
		this.name = name;
	}
	
	@Override
	public boolean decorate(GameContext gc, Grid grid, BspNode node, Random rand) {
		
		Rectangle rect = node.bounds;
		if (rect != null) {
			// Each of x, y, width and height is scaled by 16, so bounds (2, 3, 4, 5) become (32,
			// 48, 64, 80).
			Hoverable area = new Hoverable(name, new Rectangle(rect.x * 16, rect.y * 16, rect.width * 16, rect.height * 16));
			
			if (grid.sections == null) grid.sections = new ArrayList<>();
			grid.sections.add(area);
		}
		// Reports false whether or not a section was added.
		return false;
	}
	
}
