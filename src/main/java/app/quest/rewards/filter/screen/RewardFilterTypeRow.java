/*
 * Compact filter row that puts the type's icon, its two description labels and its Enable and
 * Disable buttons side by side in one table row.
 */
package app.quest.rewards.filter.screen;

import app.game.BehaviorSpec;
import app.quest.QuestRewardType;
import app.quest.rewards.filter.base.RewardFilterControls;
import game.core.GameContext;

import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class RewardFilterTypeRow extends RewardFilterControls {

    public RewardFilterTypeRow(GameContext g, BehaviorSpec p, QuestRewardType t) {
        super(g, p, t);
    }

    @Override
    public void buildContent(GameContext g, BehaviorSpec p, QuestRewardType filter) {
        final int pad = p.scaled(5);
        Cell iconCell = add(p.buttonSkin.spriteIcon(filter.getSprite(g))).left();
        iconCell.padRight(pad);
        Table detailsTable = new Table(p.skin);

        detailsTable.row();

        // The name description goes on top, with the status text below it.
        detailsTable.add(createFilterDescription()).left().expandX().fillX();
        detailsTable.row();
        detailsTable.add(createEnabledDescription()).left().expandX().fillX();

        add(detailsTable).expandX().fillX();
        Table buttonGroup = new Table(p.skin);
        // The empty expanding cell pushes the two buttons to the right edge; Enable is added first
        // so it sits left of Disable.
        buttonGroup.add().expandX().fillX();
        buttonGroup.add(createEnableButton());
        buttonGroup.add(createDisableButton()).padLeft(pad);

        add(buttonGroup);
    }

}
