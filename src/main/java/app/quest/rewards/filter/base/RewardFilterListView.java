/*
 * Lays out a list with a centred heading, a wrapped description and one row per entry of
 * QuestRewardType.all in array order, each row supplied by the subclass through createFilterRow.
 * Everything is built in the constructor, so the rows are fixed once the view exists.
 */
package app.quest.rewards.filter.base;

import app.game.BehaviorSpec;
import app.palette.OverlayColors;
import app.quest.QuestRewardType;
import game.core.GameContext;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

public abstract class RewardFilterListView extends Table {

    public final GameContext gameContext;
    public final BehaviorSpec uiContext;
    public Table listTable;

    public RewardFilterListView(GameContext g, BehaviorSpec p) {
        super(p.skin);
        gameContext = g;
        uiContext = p;

        final int smallPad = this.uiContext.scaled(10);
        final Skin skin = getSkin();
        final String localizedTitle = this.gameContext.scheduler.strings.localize("quest_reward_filters_view_title");
        final Label header = new Label(localizedTitle == null ? "" : localizedTitle, skin);
        header.setColor(OverlayColors.overlayT);
        header.setAlignment(Align.center);
        add(header).expandX().fillX();
        row().padTop(smallPad);
        final String localizedBody = this.gameContext.scheduler.strings.localize("quest_reward_filters_view_description");
        Label body = new Label(localizedBody != null ? localizedBody : "", skin);
        body.setColor(OverlayColors.overlayT);
        body.setWrap(true);
        add(body).expandX().fillX();
        row().padTop(smallPad);
        listTable = new Table(this.uiContext.skin);
        final int rowGap = this.uiContext.scaled(10);
        QuestRewardType[] allTypes = QuestRewardType.all;
        for (int i = 0; i < allTypes.length; ++i) {
            QuestRewardType type = allTypes[i];
            // The first row gets no top gap, so rowGap sits only between rows; an empty type array
            // leaves listTable empty.
            if (i == 0) {
                listTable.row();
            } else {
                listTable.row().padTop(rowGap);
            }
            // Called from the superclass constructor, so an override must not rely on its own
            // class's instance fields being set.
            Actor row = createFilterRow(this.gameContext, this.uiContext, type);
            listTable.add(row).expandX().fillX();
        }
        add(listTable).expandX().fillX();
        row();
        // An empty cell that expands in both directions takes up the leftover height, keeping the
        // content at the top.
        add().expand().fill();
    }

    public abstract Actor createFilterRow(GameContext g, BehaviorSpec p, QuestRewardType t);

}
