package playmode.settings;

import game.core.GameContext;
import app.game.ScreenScale;
import app.ui.playmode.options.PlayModePanel;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

/**
 * Concrete implementation of PlayModePanel for Active and Idle mode options
 */
public class PlayModeOptionsPanel extends PlayModePanel {

    public PlayModeOptionsPanel(GameContext game, ScreenScale screenScale) {
        super(game, screenScale);
    }

    /**
     * Rows are added top to bottom, so the call order here is the on-screen order. Each row gets
     * its own scaled 10 top padding and a full-width cell.
     */
    @Override
    public void buildActiveOptions(GameContext game, ScreenScale scale, Table table) {
        // Add UI Spacing    
        final int UI_PADDING = scale.scaled(10);

        // Add Auto Attack Option
        table.row().padTop(UI_PADDING);
        table.add(new AutoAttackOption(game, scale)).expandX().fillX();

        // Add Skill Activation Option
        table.row().padTop(UI_PADDING);
        table.add(new SkillActivationOption(game, scale)).expandX().fillX();

        // Add Walk To Target Option
        table.row().padTop(UI_PADDING);
        table.add(new WalkToTargetOption(game, scale)).expandX().fillX();

        // Add Dynamic Active Panel A
        table.row().padTop(UI_PADDING);
        // The details panels follow the three toggles and use the same full-width, padded cells.
        table.add(new ModeDetailsPanelA(game, scale)).expandX().fillX();

        // Add Dynamic Active Panel B
        table.row().padTop(UI_PADDING);
        table.add(new ModeDetailsPanelB(game, scale)).expandX().fillX();
    }

    /**
     * Same pattern as the active options: one new option instance per row, padded and stretched
     * across the table, listed in display order.
     */
    @Override
    public void buildIdleOptions(GameContext game, ScreenScale scale, Table table) {
        // Add UI Spacing    
        final int UI_PADDING = scale.scaled(10);

        // Add Offline Option
        table.row().padTop(UI_PADDING);
        table.add(new OfflineOption(game, scale)).expandX().fillX();

        // Add Clear Orbs Option
        table.row().padTop(UI_PADDING);
        table.add(new ClearOrbsOption(game, scale)).expandX().fillX();

        // Add Clear Fixtures Option
        table.row().padTop(UI_PADDING);
        table.add(new ClearFixturesOption(game, scale)).expandX().fillX();

        // Add Clear Monsters Option
        table.row().padTop(UI_PADDING);
        table.add(new ClearMonstersOption(game, scale)).expandX().fillX();

        // Add High Level Dungeons Option
        table.row().padTop(UI_PADDING);
        table.add(new HighLevelDungeonsOption(game, scale)).expandX().fillX();

        // Add Statistics Option
        table.row().padTop(UI_PADDING);
        table.add(new IdleStatisticsOption(game, scale)).expandX().fillX();
    }
}
