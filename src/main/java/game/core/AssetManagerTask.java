/*
 * Startup task that creates a new c.b.a.o.d, stores it in game.assetManager, and then has the
 * world's sprites build their spritesheets with it.
 */
package game.core;

import app.task.Task;

public class AssetManagerTask implements Task {

    public final Game game;

    public AssetManagerTask(Game game) {
        this.game = game;
    }

    @Override
    public String getDescription() {
        return "asset manager";
    }

    @Override
    public void execute() {
        game.assetManager = new c.b.a.o.d();
        GameContext world = game.world;
        world.sprites.createSpritesheets(world, game.assetManager);
    }
}
