package com.solnevan.heroism.generator.bsp.decorator.decorations;

import com.solnevan.heroism.State;
import com.solnevan.heroism.generator.bsp.BspNode;
import com.solnevan.heroism.model.grid.Grid;

import java.util.Random;

/**
 * Returning true counts toward RoomDescription.maxDecorationsPerRoom. Returning false means
 * nothing was placed, and the next decoration in the array gets tried.
 */
public interface Decoration {
    /**
     * Decorate the node within the grid.
     * @param state State
     * @param grid Grid
     * @param node BspNode
     * @param random Random
     * @return true if a decoration was placed, else false
     */
    boolean decorate(State state, Grid grid, BspNode node, Random random);
}
