/*
 * Sixth setup task: it builds the scene graph and achievement manager on their own, and the
 * sprite-animation, loot, dialog, cursor, hover and tooltip systems with the context.
 */
package game.core;

import com.solnevan.heroism.sprite.SpriteAnimationManager;
import game.core.achievement.AchievementManager;
import game.core.dungeon.TooltipSystem;
import game.core.systems.dialog.DialogSystem;
import game.core.systems.loot.LootSystem;
import game.core.systems.pointer.CursorController;
import game.core.systems.pointer.HoverController;
import game.core.systems.scene.SceneGraph;
import app.task.Task;

public class StateSixSetup implements Task {
    public final GameContext game;

    public StateSixSetup(GameContext game) {
        this.game = game;
    }

    @Override
    public void execute() {
        // sceneGraph is assigned first, so the context-taking constructors that follow find it
        // already set on game.
        game.sceneGraph = new SceneGraph();
        game.spriteAnimations = new SpriteAnimationManager(game);
        game.lootSystem = new LootSystem(game);
        game.dialogSystem = new DialogSystem(game);
        game.cursorController = new CursorController(game);
        game.hoverController = new HoverController(game);
        game.tooltipSystem = new TooltipSystem(game);
        game.achievementSystem = new AchievementManager();
    }

    @Override
    public String getDescription() {
        return "state 6";
    }
}
