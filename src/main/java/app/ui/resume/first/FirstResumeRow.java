package app.ui.resume.first;

import game.core.Game;
import app.dungeon.gen.CaveGenerator;
import app.game.ButtonSkin;
import app.game.ScreenScale;
import app.ui.offline.OfflineStatusTable;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

/**
 * Status row laid out on a single line, ending with the resume button.
 */
public class FirstResumeRow extends OfflineStatusTable {
    public FirstResumeRow(Game game, ScreenScale ui) {
        super(game, ui);
    }

    /**
     * All cells share one row. Only the progress cell expands, so gold and XP keep their natural
     * width and the resume button stays at the right end.
     */
    @Override
    public void buildRows() {
        int padding = ui.scaled(5);

        this.setBackground(ui.disposables.flatDrawable);

        // Row: XP, Gold and Level progress
        this.row();
        Actor statusTable = createGoldRow();
        this.add(statusTable);

        Actor xpTable = createXpRow();
        this.add(xpTable).padLeft(padding);

        Actor levelTable = createProgressRow();
        this.add(levelTable).padLeft(padding).expandX().fillX();

        // Resume button at the end of the same row
        ButtonSkin buttons = ui.disposables;
        String resumeLabel = game.scheduler.strings.get("offline_button_resume");
        // If the string key is missing, the button gets an empty label instead of a null text.
        Actor resume = buttons.newTextButton(game, resumeLabel != null ? resumeLabel : "");
        this.add(resume).padLeft(padding);

        // Pressing resume only calls CaveGenerator.resetGame with this row's game.
        resume.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                CaveGenerator.resetGame(game);
            }
        });
    }
}
