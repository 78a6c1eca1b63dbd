/*
 * Single-method contract for decorating one BSP node's area of a grid, with a boolean result.
 */
package c.d.a.h0.g.decorator;

import game.core.GameContext;
import dungeon.generator.BspNode;
import app.map.grid.Grid;

import java.util.Random;

public interface RoomDecorator {

	boolean decorate(GameContext gameContext, Grid grid, BspNode node, Random rand);
	
}
