/*
 * Wide-layout quest reward filter screen. LayoutUtil.addInsetRow is given the stage and root with
 * computed padding, and its result gets an extra scaled top pad. The RewardFilterWideList then
 * fills the space above a ShortcutBar for QUEST_REWARD_FILTER.
 */
package app.quest.rewards.filter.wide;

import app.game.BehaviorSpec;
import app.game.ScreenManager;
import app.game.ScreenType;
import app.quest.rewards.filter.base.QuestRewardFilterBase;
import app.save2.SaveUtils;
import app.ui.menu.sections.ShortcutBar;
import util.layout.LayoutUtil;
import game.core.GameContext;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class QuestRewardFilterWideScreen extends QuestRewardFilterBase {

    public QuestRewardFilterWideScreen(GameContext g, BehaviorSpec p, ScreenManager sm) {
        super(g, p, sm);
        Stage stage = this.stage;
        Table root = new Table(p.skin);
        LayoutUtil.addInsetRow(root, LayoutUtil.computePadding(p.buttonSkin, root, p, 5), true, stage, root).padTop(p.scaled(10));
        RewardFilterWideList content = new RewardFilterWideList(this.game, this.scale);
        root.add(SaveUtils.wrapInPaddedTable(this.scale, content)).expand().fill();
        // The row break keeps the shortcut bar below the list rather than beside it.
        root.row();
        LayoutUtil.addBottom(root, new ShortcutBar(g, p, sm, ScreenType.QUEST_REWARD_FILTER));
    }

}
