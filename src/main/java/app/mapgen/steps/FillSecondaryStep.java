/*
 * Reads the cavern id from the shared one-element array only when it executes. It then rewrites
 * the working values so that only that cavern's cells stay non-wall.
 */
package app.mapgen.steps;

import app.task.Task;

public class FillSecondaryStep implements Task {
    public final CellularAutomataGenerator generator;
    public final int[] caveValues;
    public final int[] regionIds;

    @Override
    public void execute() {
        int caveId = regionIds[0];
        // everything outside the chosen cavern becomes wall
        for (int i = 0; i < caveValues.length; i++) {
            // For example, with caveId 5, the values [0, 5, 1, 7] become [1, 5, 1, 1].
            caveValues[i] = caveValues[i] != caveId ? 1 : caveId;
        }
    }

    @Override
    public String getDescription() {
        return "fill secondary caverns";
    }

    public FillSecondaryStep(CellularAutomataGenerator cellularAutomataGenerator, int[] caveValues, int[] regionIds) {
        generator = cellularAutomataGenerator;
        this.caveValues = caveValues;
        this.regionIds = regionIds;
    }
}
