/*
 * Fills a SettingsSectionView with every setting row, one per table row, in their on-screen order.
 * Each row is built here from the shared game and scale and spans the full width. A scaled gap
 * separates each row from the one above, and a final empty cell absorbs the leftover height.
 */
package game.ui.settings.options;

import game.core.Game;
import app.game.ScreenManager;
import app.game.ScreenScale;
import settings.view.SettingsSectionView;

public class SettingsRowList extends SettingsSectionView {
    public SettingsRowList(Game game, ScreenScale scale, ScreenManager screenManager) {
        super(game, scale, screenManager);
    }

    @Override
    public void initRows(Game game, ScreenScale scale, ScreenManager screenManager) {
        // One scaled gap, reused as the top padding for every row after the title.
        final int TITLE_PAD = scale.scaled(10);

        // The title row comes first and gets no top padding.
        row();
        add(createTitleRow())
                .expandX().fillX();

        row().padTop(TITLE_PAD);
        add(new PanArrowsToggle(game, scale))
                .expandX().fillX();

        row().padTop(TITLE_PAD);
        // Slider rows, such as the mini-maps and volumes, sit among the plain toggles; each still
        // takes one cell here because it nests its own layout.
        add(new MiniMapToggle(game, scale))
                .expandX().fillX();

        row().padTop(TITLE_PAD);
        add(new OverlandMiniMapRow(game, scale))
                .expandX().fillX();

        row().padTop(TITLE_PAD);
        add(new UnseenTilesToggle(game, scale))
                .expandX().fillX();

        row().padTop(TITLE_PAD);
        add(new SoundEffectsVolumeRow(game, scale))
                .expandX().fillX();

        row().padTop(TITLE_PAD);
        add(new MusicVolumeRow(game, scale))
                .expandX().fillX();

        row().padTop(TITLE_PAD);
        add(new InstantPickUpToggle(game, scale))
                .expandX().fillX();

        row().padTop(TITLE_PAD);
        // Health-bar row, laid out by IconSliderRowSimple.
        add(new IconSliderRowSimple(game, scale))
                .expandX().fillX();

        row().padTop(TITLE_PAD);
        add(new BloodToggle(game, scale))
                .expandX().fillX();

        row().padTop(TITLE_PAD);
        add(new GoreToggle(game, scale))
                .expandX().fillX();

        row().padTop(TITLE_PAD);
        add(new DamageTextToggle(game, scale))
                .expandX().fillX();

        row().padTop(TITLE_PAD);
        add(new ItemTextToggle(game, scale))
                .expandX().fillX();

        row().padTop(TITLE_PAD);
        add(new KillStreakTextToggle(game, scale))
                .expandX().fillX();

        row().padTop(TITLE_PAD);
        add(new CombatTextToggle(game, scale))
                .expandX().fillX();

        row().padTop(TITLE_PAD);
        // ItemFilterToggle is the one toggle that fetches its own button captions from the bundle.
        add(new ItemFilterToggle(game, scale))
                .expandX().fillX();

        row().padTop(TITLE_PAD);
        add(new RareItemLockToggle(game, scale))
                .expandX().fillX();

        row().padTop(TITLE_PAD);
        add(new SetItemLockToggle(game, scale))
                .expandX().fillX();

        row().padTop(TITLE_PAD);
        add(new DynamicLightingToggle(game, scale))
                .expandX().fillX();

        row().padTop(TITLE_PAD);
        // Brightness row, laid out by IconSliderRow.
        add(new IconSliderRow(game, scale))
                .expandX().fillX();

        row().padTop(TITLE_PAD);
        // The screen-rotation buttons form the last setting row, just above the filler cell.
        add(new ButtonRow(game, scale))
                .expandX().fillX();

        // Empty cell that takes up the remaining space below the rows
        row();
        add()
                .expand().fill();
    }
}
