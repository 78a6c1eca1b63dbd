/*
 * Builds the offline status table as two lines over a flat background: gold and XP pushed to the
 * right on the first line, then the progress row and the resume button on the second. A press on
 * resume goes to ResumeClickListener, which resets the game.
 */
package app.ui.resume.second;

import game.core.Game;
import app.game.ButtonSkin;
import app.game.ScreenScale;
import app.ui.offline.OfflineStatusTable;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

/**
 * First row: XP & Gold. Second row: Progress & Resume button.
 */
public class SecondResumeRow extends OfflineStatusTable {
    public SecondResumeRow(Game game, ScreenScale ui) {
        super(game, ui);
    }

    @Override
    public void buildRows() {
        int padding = ui.scaled(5);

        this.setBackground(ui.disposables.flatDrawable);

        // Row 1: XP and Gold
        this.row();
        Table goldTable = new Table(ui.skin);
        goldTable.row();
        int paddedSize = ui.scaled(5);
        // This expanding empty cell comes first, so the gold and XP cells after it sit at the
        // right edge of the line.
        goldTable.add().expandX().fillX();
        Actor statusTable = createGoldRow();
        goldTable.add(statusTable);
        Actor xpTable = createXpRow();
        goldTable.add(xpTable).padLeft(paddedSize);

        this.add(goldTable).expandX().fillX();

        // Row 2: Level progress and Resume button
        this.row().padTop(padding);
        Table rightTable = new Table(ui.skin);
        rightTable.row();
        int sizeF = ui.scaled(5);

        Actor levelTable = createProgressRow();
        // Progress takes all the spare width, so the button keeps its natural size at the right
        // end.
        rightTable.add(levelTable).expandX().fillX();

        ButtonSkin buttons = ui.disposables;
        String resumeLabel = game.scheduler.strings.get("offline_button_resume");
        // If the string is missing for the key, the button gets an empty label instead of null.
        Actor resume = buttons.newTextButton(game, resumeLabel != null ? resumeLabel : "");
        rightTable.add(resume).padLeft(sizeF);

        resume.addListener(new ResumeClickListener(SecondResumeRow.this, game));

        this.add(rightTable).expandX().fillX();
    }
}
