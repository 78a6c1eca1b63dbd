/*
 * Wide filter row laid out on two table rows: the icon and stacked descriptions first, then the
 * Enable and Disable buttons on a row of their own.
 */
package app.quest.rewards.filter.wide;

import app.game.BehaviorSpec;
import app.quest.QuestRewardType;
import app.quest.rewards.filter.base.RewardFilterControls;
import game.core.GameContext;

import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class RewardFilterTypeWideRow extends RewardFilterControls {

    public RewardFilterTypeWideRow(GameContext g, BehaviorSpec p, QuestRewardType t) {
        super(g, p, t);
    }

    @Override
    public void buildContent(GameContext g, BehaviorSpec p, QuestRewardType filter) {
        final int pad = p.scaled(5);
        Cell iconCell = add(p.buttonSkin.spriteIcon(filter.getSprite(g))).left();
        iconCell.padRight(pad);

        Table detailsTable = new Table(p.skin);

        detailsTable.row();

        detailsTable.add(createFilterDescription()).left().expandX().fillX();
        // A scaled gap separates the name description from the status text, which the compact row
        // does not have.
        detailsTable.row().padTop(pad);
        detailsTable.add(createEnabledDescription()).left().expandX().fillX();

        add(detailsTable).expandX().fillX();
        row().padTop(pad);
        Table buttonGroup = new Table(p.skin);
        buttonGroup.add().expandX().fillX();
        buttonGroup.add(createEnableButton());
        buttonGroup.add(createDisableButton()).padLeft(pad);

        // colspan(2) lets the button row span both the icon and details columns above it, so the
        // buttons can reach the right edge.
        add(buttonGroup).colspan(2).expandX().fillX();
    }

}
