/*
 * Builds the save-selection list: a header, one row for each stored save except the current one,
 * ordered by save date, and then a box for starting a new game. Subclasses supply the header and
 * row widgets. On each draw the panel compares the number of stored summaries with the count it
 * was built from and rebuilds itself when they differ, so added or deleted saves appear without an
 * explicit refresh call.
 */
package app.ui.save;

import app.game.ScreenScale;
import app.palette.OverlayColors;
import app.save.SaveMetadata;
import app.save.SaveSummary;
import game.core.GameContext;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public abstract class SaveSlotListPanel extends Table {


    public final GameContext game;
    public final ScreenScale uiContext;
    /**
     * Summary count the layout was last built from; draw compares it with the live count.
     */
    public int slotCount;

    public SaveSlotListPanel(final GameContext game, final ScreenScale context) {
        super(context.skin);
        this.game = game;
        this.uiContext = context;
        this.slotCount = game.world.summaries.size();
        buildSlotList(game, context);
    }

    public final void buildSlotList(final GameContext game, final ScreenScale context) {

        int padding = context.scaled(10);

        SaveMetadata metaData = game.world;
        String saveId = metaData.currentSaveId;
        List<SaveSummary> summaryList = metaData.summaries;

        row().padTop(padding);
        add(createHeader(game, context)).expandX().fillX();

        // Sorts a copy, so the shared summaries list keeps its own order.
        ArrayList<SaveSummary> summaries = new ArrayList<>(summaryList);
        // Oldest save first; summaries without a date, and null summaries, sort after all dated
        // ones. For saves dated day 3, day 1 and undated, the order is day 1, day 3, undated.
        Collections.sort(summaries, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                SaveSummary s1 = (SaveSummary) o1;
                SaveSummary s2 = (SaveSummary) o2;
                // The identity check also covers two nulls.
                if (s1 == s2) {
                    return 0;
                }
                if (s1 != null) {
                    if (s2 == null) {
                        return -1;
                    }
                    Date d1 = s1.saveDate;
                    Date d2 = s2.saveDate;
                    if (d1 == null && d2 == null) {
                        return 0;
                    } else if (d1 == null) {
                        return 1;
                    } else if (d2 == null) {
                        return -1;
                    } else {
                        return d1.compareTo(d2);
                    }
                } else {
                    // Here s1 is null and s2 is not, so s1 sorts after s2.
                    return 1;
                }
            }
        });

        for (int index = 0, size = summaries.size(); index < size; index++) {
            SaveSummary sm = summaries.get(index);
            // The currently loaded save gets no row; with no current save id, every summary gets
            // one.
            if (saveId == null || !saveId.equals(sm.saveId)) {
                row().padTop(padding);
                add(createSlotRow(game, context, sm)).expandX().fillX();
            }
        }

        row().padTop(padding);

        Table newTable = new Table(context.skin);
        newTable.setBackground(context.disposables.flatDrawable);
        {
            int padding2 = context.scaled(10);

            newTable.row();
            String titleText = game.scheduler.strings.getString("save_view_new_game");
            Label title = new Label(titleText == null ? "" : titleText, context.skin);
            title.setColor(OverlayColors.headerColor);
            newTable.add(title).expandX().fillX();

            newTable.row().padTop(padding2);


            String introText = game.scheduler.strings.getString("save_view_new_game_information");
            Label intro = new Label(introText == null ? "" : introText, context.skin);
            intro.setWrap(true);
            intro.setColor(OverlayColors.detailColor);
            newTable.add(intro).expandX().fillX();

            newTable.row().padTop(padding2);

            String newText = game.scheduler.strings.getString("save_view_button_new");
            Actor newSaveButton = context.disposables.newTextButton(game, newText != null ? newText : "");

            newTable.add(newSaveButton).padTop(context.scaled(10));
            // The new-game button resets the game through NewGameListener.
            newSaveButton.addListener(new NewGameListener(this, game));
        }

        add(newTable).expandX().fillX();

        // An empty expanding cell at the bottom takes the spare height, keeping the content at the
        // top.
        row();
        add().expand().fill();
    }



    @Override
    public void draw(Batch batch, float parentAlpha) {

        // Only a change in count triggers a rebuild; a save edited in place keeps the same count
        // and is left to its own row panel to refresh.
        int summaryCount = game.world.summaries.size();
        if (this.slotCount != summaryCount) {
            this.slotCount  = summaryCount;
            clearChildren();
            buildSlotList(game, uiContext);
        }

        super.draw(batch, parentAlpha);
    }

    public abstract AbstractHeaderView createHeader(final GameContext game, final ScreenScale context);
    public abstract SaveSlotDeletablePanel createSlotRow(final GameContext game, final ScreenScale context, SaveSummary sm) ;

}
