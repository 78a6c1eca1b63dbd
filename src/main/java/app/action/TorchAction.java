/*
 * Task that sets the lighting engine's lightsChanged and needsRebuild flags only while
 * lightsChanged is still false. If lightsChanged is already true, nothing is touched and
 * needsRebuild keeps its current value.
 */
package app.action;

import game.core.GameContext;
import app.light.LightingEngine;
import app.task.Task;

/**
 * Turns on the torch.
 */
public class TorchAction implements Task {

    public final GameContext context;

    public TorchAction(GameContext context) {
        this.context = context;
    }

    @Override
    public void execute() {

        LightingEngine inputHandler = context.inputHandler;

        if (!inputHandler.lightsChanged) {
            inputHandler.lightsChanged = true;
            inputHandler.needsRebuild = true;
        }
    }

    @Override
    public String getDescription() {
        return "turn on torch.";
    }
}
