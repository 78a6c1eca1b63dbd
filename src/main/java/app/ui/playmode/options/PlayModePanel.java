/*
 * Base options panel for play mode. On construction and after every mode switch it fills
 * contentTable with a title, then a box that shows the current mode with two switch buttons, then
 * the idle or active option rows that subclasses build. The buttons' listeners only change
 * game.animationSystem.idleMode. Each frame, draw compares that flag with lastIdleState and, when
 * they differ, clears and rebuilds the content before drawing. A string key that returns null
 * shows as an empty label.
 */
package app.ui.playmode.options;

import game.core.Game;
import app.palette.OverlayColors;
import app.game.ScreenScale;
import com.shared.scene.layout.LayoutUtil;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

public abstract class PlayModePanel extends Table {
    public final Game game;
    public final ScreenScale uiContext;

    public final Table contentTable;
    /**
     * The mode the current content was built for; draw rebuilds when the game's flag no longer
     * matches it.
     */
    public boolean lastIdleState;

    public PlayModePanel(Game game, ScreenScale uiContext) {
        super(uiContext.skin);
        this.game = game;
        this.uiContext = uiContext;

        this.contentTable = new Table(uiContext.skin);
        // Set before buildContent so that the first draw does not rebuild content that already
        // matches the flag.
        this.lastIdleState = game.animationSystem.idleMode;

        buildContent();
        // contentTable is this panel's single cell and takes all the space; rebuilds touch only
        // contentTable, so this cell stays in place.
        add(contentTable).expand().fill();
    }

    public abstract void buildIdleOptions(Game game, ScreenScale uiContext, Table table);
    public abstract void buildActiveOptions(Game game, ScreenScale uiContext, Table table);

    public void buildContent() {
        // All gaps go through uiContext.scaled so that spacing follows the screen scale.
        final int SECTION_PAD = uiContext.scaled(10);
        final int MAIN_PAD = uiContext.scaled(15);
        final int INNER_PAD = uiContext.scaled(10);
        final int H_PAD = uiContext.scaled(5);

        contentTable.row().padTop(MAIN_PAD);

        Table titleTable = new Table(uiContext.skin);
        String titleText = game.scheduler.strings.get("play_mode_view_title");
        // strings.get can return null for this key; the label then shows an empty string instead.
        Label titleLabel = new Label(titleText == null ? "" : titleText, uiContext.skin);
        titleLabel.setColor(OverlayColors.titleText);
        titleLabel.setAlignment(Align.center);
        titleTable.add(titleLabel).padLeft(uiContext.scaled(10));
        // The empty expanding cell takes the leftover width and keeps the title at the left.
        titleTable.add().expandX().fillX();
        contentTable.add(titleTable).expandX().fillX();

        contentTable.row().padTop(SECTION_PAD);

        {
            // Read once so that the mode label, its colour and both buttons' disabled states agree
            // within this build.
            final boolean isIdle = game.animationSystem.idleMode;

            Table modeTable = new Table(uiContext.skin);
            modeTable.setBackground(uiContext.disposables.panelBackground);
            modeTable.row();

            Table row = new Table(uiContext.skin);

            String currentModeText = game.scheduler.strings.get("play_mode_view_current_mode");
            Label currentModeLabel = new Label(currentModeText == null ? "" : currentModeText, uiContext.skin);
            currentModeLabel.setColor(OverlayColors.titleText);

            String modeText = isIdle
                    ? game.scheduler.strings.get("play_mode_view_idle_play_text")
                    : game.scheduler.strings.get("play_mode_view_active_play_text");
            Label modeLabel = new Label(modeText == null ? "" : modeText, uiContext.skin);
            modeLabel.setColor(isIdle
                    ? OverlayColors.idleMode
                    : OverlayColors.activeMode);

            row.add(currentModeLabel);
            row.add(modeLabel)
                    .padLeft(INNER_PAD);

            // The trailing expanding cell keeps the two mode labels packed at the left.
            row.add().expandX().fillX();

            modeTable.add(row).expandX().fillX();

            modeTable.row().padTop(INNER_PAD);

            Table buttonRow = new Table(uiContext.skin);

            Button activeButton = new Button(uiContext.disposables.buttonStyle());
            activeButton.pad(INNER_PAD);

            String activeString = game.scheduler.strings.get("play_mode_view_active_play_text");
            Label activeText = new Label(activeString == null ? "" : activeString, getSkin());
            activeText.setAlignment(Align.center);
            activeButton
                    .add(activeText)
                    .padLeft(H_PAD);

            // Disabled while active play is current; its listener sets idleMode to false.
            activeButton.setDisabled(!isIdle);
            activeButton.addListener(new IdleModeListener(this));

            Button idleButton = new Button(uiContext.disposables.buttonStyle());
            idleButton.pad(INNER_PAD);

            String idleString = game.scheduler.strings.get("play_mode_view_idle_play_text");
            Label idleText = new Label(idleString != null ? idleString : "", getSkin());
            idleText.setAlignment(Align.center);
            idleButton
                    .add(idleText)
                    .padLeft(H_PAD);

            // Disabled while idle play is current; its listener sets idleMode to true.
            idleButton.setDisabled(isIdle);
            idleButton.addListener(new ActiveModeListener(this));

            // The leading expanding cell pushes both buttons to the right edge.
            buttonRow.add().expandX().fillX();
            buttonRow.add(activeButton);
            buttonRow.add(idleButton).padLeft(INNER_PAD);

            modeTable.add(buttonRow).expandX().fillX();

            contentTable
                    .add(modeTable)
                    .expandX().fillX();
        }

        // Only one option set is built per pass, so a mode switch relies on the rebuild in draw to
        // swap the rows.
        if (game.animationSystem.idleMode) {
            buildIdleOptions(game, uiContext, contentTable);
        } else {
            buildActiveOptions(game, uiContext, contentTable);
        }

        contentTable.row();
        LayoutUtil.finishLayout(contentTable);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Rebuild the content whenever the play mode has been switched.
        boolean idleNow = game.animationSystem.idleMode;
        // Example: a press on the idle button sets idleMode to true while lastIdleState is false,
        // so the next frame stores true, clears the table and builds the idle options.
        if (lastIdleState != idleNow) {
            lastIdleState = idleNow;
            // buildContent only appends rows, so without this clear the new rows would stack under
            // the old ones.
            contentTable.clearChildren();
            buildContent();
        }
        super.draw(batch, parentAlpha);
    }
}
