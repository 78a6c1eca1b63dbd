/*
 * Pairs an ordered array of decorations with a cap on how many of them may succeed in one room;
 * the cap is 9 unless the two-argument constructor sets it.
 */
package com.solnevan.heroism.generator.bsp.decorator;

import com.solnevan.heroism.generator.bsp.decorator.decorations.Decoration;

/**
 * What decorations a room has.
 */

public class RoomDescription {

    private static final int MAX_DECORATIONS_PER_ROOM = 9;

    public int maxDecorationsPerRoom = MAX_DECORATIONS_PER_ROOM;

    public Decoration[] decorations;

    RoomDescription(int maxDecorations, Decoration... decorations) {
        this.maxDecorationsPerRoom = maxDecorations;
        this.decorations = decorations;
    }

    RoomDescription(Decoration... decorations) {
        this.decorations =decorations;
    }
}
