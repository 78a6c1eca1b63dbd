/*
 * Concrete play-mode panel that fills the mode-specific part of contentTable after the mode box.
 * Idle mode gets six toggles: offline, clear orbs, fixtures, monsters, high-level dungeons and
 * statistics. Active mode gets auto-attack, skill activation and walk-to-target toggles, followed
 * by the dungeon and overland radius sliders. Every rebuild creates fresh rows, which then read
 * the current flags.
 */
package com.game.app.ui.playmode.toggles;

import game.core.Game;
import app.game.ScreenScale;
import app.ui.playmode.options.PlayModePanel;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class PlayModeTogglePanel extends PlayModePanel {
    public PlayModeTogglePanel(Game game, ScreenScale uiContext) {
        super(game, uiContext);
    }

    @Override
    public void buildIdleOptions(Game game, ScreenScale uiContext, Table table) {
        final int INNER_PAD = uiContext.scaled(10);

        // Each option gets its own row with the same scaled top gap and fills the full width.
        table.row().padTop(INNER_PAD);
        table
                .add(new OfflineToggle(game, uiContext))
                .expandX().fillX();

        table.row().padTop(INNER_PAD);
        table
                .add(new ClearOrbsToggle(game, uiContext))
                .expandX().fillX();

        table.row().padTop(INNER_PAD);
        table
                .add(new ClearFixturesToggle(game, uiContext))
                .expandX().fillX();

        table.row().padTop(INNER_PAD);
        table
                .add(new ClearMonstersToggle(game, uiContext))
                .expandX().fillX();

        table.row().padTop(INNER_PAD);
        table
                .add(new HighLevelDungeonsToggle(game, uiContext))
                .expandX().fillX();

        table.row().padTop(INNER_PAD);
        table
                .add(new IdleStatisticsToggle(game, uiContext))
                .expandX().fillX();
    }

    @Override
    public void buildActiveOptions(Game game, ScreenScale uiContext, Table table) {
        final int INNER_PAD = uiContext.scaled(10);

        table.row().padTop(INNER_PAD);
        table
                .add(new AutoAttackToggle(game, uiContext))
                .expandX().fillX();

        table.row().padTop(INNER_PAD);
        table
                .add(new SkillActivationToggle(game, uiContext))
                .expandX().fillX();

        table.row().padTop(INNER_PAD);
        // Walk-to-target comes before the two sliders because their isEnabled reads this same
        // flag.
        table
                .add(new WalkToTargetToggle(game, uiContext))
                .expandX().fillX();

        table.row().padTop(INNER_PAD);
        // ActiveWalkRadiusSection edits dungeonWalkRadius; the overland radius row follows it.
        table
                .add(new ActiveWalkRadiusSection(game, uiContext))
                .expandX().fillX();

        table.row().padTop(INNER_PAD);
        table
                .add(new OverlandWalkRadiusSection(game, uiContext))
                .expandX().fillX();
    }
}
