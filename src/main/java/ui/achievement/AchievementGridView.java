/*
 * Abstract panel that lays achievements out as a grid of tiles under a title showing how many are
 * opened out of the total. Subclasses build the layout in initContent, which the constructor runs
 * after game and context are set; they can use createGrid and createTitleLabel there.
 * createTitleLabel records the count it shows in shownCount. draw recomputes the count each frame
 * and reformats the title only when it differs.
 */
package ui.achievement;

import app.achievement.AchievementTracker;
import app.achievement.Unlockable;
import app.game.ScreenScale;
import app.palette.OverlayColors;
import game.core.GameContext;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import java.util.List;

public abstract class AchievementGridView extends Table {

    public final GameContext game;
    public final ScreenScale context;

    public int shownCount;
    public Label titleLabel;

    public AchievementGridView(final GameContext game, final ScreenScale context) {
        super(context.skin);
        this.game = game;
        this.context = context;
        initContent(game, context);
    }

    public abstract void initContent(final GameContext game,
                                     final ScreenScale context);


    public Table createGrid(
            final GameContext game,
            final ScreenScale context,
            final int cols) {
        Table table = new Table(context.skin);
        int pad = context.scaled(5);


        List<Unlockable> achievements =
                game.settings.achievements.definitions;

        int count = achievements.size();
        int row = 0;
        // The do-while starts at least one row even when there are no definitions. row carries the
        // list index across grid rows and fills up to cols cells per row; for example, 7
        // achievements with cols 3 give rows of 3, 3 and 1.
        do {
            table.row().padRight(pad).padTop(pad);
            int n = achievements.size();

            for (int col=0 ; col<cols && row<n ; row++, col++) {
                table.add(new AchievementCell(
                        this.context,
                        achievements.get(row)));
            }


        } while (row < count);
        return table;
    }

    public Actor createTitleLabel() {
        AchievementTracker tracker = this.game.settings.achievements;
        // Opened means defined but no longer in remaining; for example, 12 definitions with 5
        // remaining shows 7 of 12.
        int opened = tracker.definitions.size() - tracker.remaining.size();
        int total = this.game.settings.achievements.definitions.size();
        this.shownCount = opened;

        String label =
                game.scheduler.formatTwoInts("achievements_grid_view_title",
                        opened, total);

        this.titleLabel = new Label(label, this.getSkin());
        this.titleLabel.setColor(OverlayColors.overlayT);
        this.titleLabel.setAlignment(Align.center);
        return this.titleLabel;
    }


    @Override
    public void draw(final Batch batch, final float parentAlpha) {

        AchievementTracker tracker = this.game.settings.achievements;
        int opened = tracker.definitions.size() - tracker.remaining.size();
        // titleLabel is assigned only in createTitleLabel, so that method must have run before the
        // first draw.
        if (this.shownCount != opened) {
            this.shownCount = opened;
            int total = this.game.settings.achievements.definitions.size();
            String label =
                    game.scheduler.formatTwoInts("achievements_grid_view_title",
                            opened, total);
            this.titleLabel.setText(label);
        }

        super.draw(batch, parentAlpha);
    }

}
