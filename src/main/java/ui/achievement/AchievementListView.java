/*
 * Abstract vertical list of achievement item views. Subclasses build the view in initView, which
 * the constructor runs, and must assign contentTable there; createItemView supplies one row widget
 * per achievement. draw compares the tracker's index with lastCount. When they differ, it clears
 * contentTable and calls refreshList, which refills it from the tracker's displayed list.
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

public abstract class AchievementListView extends Table {

    public final GameContext game;
    public final ScreenScale context;
    // Assigned by subclasses while building the view
    public Table contentTable;

    public int lastCount;

    public AchievementListView(final GameContext game, final ScreenScale context) {
        super(context.skin);
        this.game = game;
        this.context = context;
        // Starting at -1 forces a rebuild on the first draw, unless the tracker index is also -1.
        this.lastCount = -1;
        initView(game, context);
    }

    public abstract void initView(final GameContext game,
                                  final ScreenScale context);

    public abstract AchievementView createItemView(
            final GameContext game,
            final ScreenScale context,
            final Unlockable achievement);

    public Actor createTitleLabel() {
        String text = this.game.scheduler.bundle.get("achievements_view_title");
        Label label = new Label(text == null ? "" : text, getSkin());
        label.setColor(OverlayColors.overlayT);
        label.setAlignment(Align.center);
        return label;
    }


    @Override
    public void draw(final Batch batch, final float parentAlpha) {

        int index = this.game.settings.achievements.index;
        if (this.lastCount != index) {
            this.lastCount = index;
            this.contentTable.clearChildren();
            refreshList();
        }

        super.draw(batch, parentAlpha);
    }

    public final void refreshList() {

        AchievementTracker tracker = this.game.settings.achievements;

        // An empty displayed list is rebuilt once before it is read; if it is still empty, no rows
        // are added.
        if (tracker.displayed.isEmpty()) {
            tracker.rebuildDisplayList();
        }

        List<Unlockable> achievements = tracker.displayed;
        int n = achievements.size();
        for (int i = 0 ; i < n ; i++) {
            Unlockable achievement = achievements.get(i);
            if (achievement != null) {
                // Only index 0 gets an unpadded row; later rows get 10 scaled units of top
                // padding. Null entries are skipped but still advance i, so if index 0 is null the
                // first row actually added is padded.
                if (i == 0) {
                    this.contentTable.row();
                } else {
                    this.contentTable.row().padTop(this.context.scaled(10));
                }
                this.contentTable.add(createItemView(this.game, this.context, achievement)).expandX().fillX();
            }
        }

    }

}
