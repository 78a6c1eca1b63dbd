/*
 * Commits the slider's pending level when the apply button fires. The level is clamped to 0–20 and
 * written to the game's particle system. The shared monster regenerator then visits the overland
 * map and, unless the game is overland-only, the dungeon level. A button sound plays at the end.
 */
package app.ui.difficulty.base;

import game.core.Game;
import app.audio.SoundEvent;
import app.action.CharacterCreationLogic;
import app.save2.SaveUtils;
import app.game.core.world.map.walk.EntityWalker;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

/**
 * Listener for when the selected level of the level slider is confirmed. This listener will adjust
 * the overall difficulty level of the game.
 */
public class ApplyDifficultyListener extends ChangeListener {
    public final DifficultyTableView view;

    public ApplyDifficultyListener(DifficultyTableView view) {
        this.view = view;
    }

    @Override
    public void changed(ChangeEvent event, Actor actor) {
        // Clamping example: a pending 25 becomes 20 and -3 becomes 0; the slider's own range is
        // also 0 to 20.
        view.game.particleSystem.level = Math.max(0, Math.min(20, view.pendingLevel));

        SaveUtils.logInfo("Applying monster difficulty settings to all monsters.");
        Game game = view.game;
        SaveUtils.logInfo("CharacterCreationLogic.regenerateAllMonsters() [Overland]");
        CharacterCreationLogic.MonsterRegenerator regenerator = CharacterCreationLogic.monsterRegenerator;
        // The regenerator is one shared static instance, so its game field is set before each
        // visit.
        regenerator.game = game;
        EntityWalker.visit(game.overland, regenerator);
        if (!game.overlandOnly) {
            SaveUtils.logInfo("CharacterCreationLogic.regenerateAllMonsters() [Dungeon level]");
            regenerator.game = game;
            EntityWalker.visit(game.dungeonLevel, regenerator);
        }

        view.game.audioManager.play(SoundEvent.BUTTON_PRESSED);
    }
}
