/*
 * Narrow-layout quest reward filter screen: a padded root table filling the stage holds the
 * RewardFilterRowList, wrapped by SaveUtils, above an AchievementsScreenB bar tagged with
 * QUEST_REWARD_FILTER.
 */
package app.quest.rewards.filter.screen;

import app.game.BehaviorSpec;
import app.game.ScreenManager;
import app.game.ScreenType;
import app.quest.rewards.filter.base.QuestRewardFilterBase;
import app.save2.SaveUtils;
import ui.menu.screen.AchievementsScreenB;
import util.layout.LayoutUtil;
import game.core.GameContext;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class QuestRewardFilterScreen extends QuestRewardFilterBase {

    public QuestRewardFilterScreen(GameContext g, BehaviorSpec p, ScreenManager sm) {
        super(g, p, sm);
        Stage stage = this.stage;
        Table root = new Table(p.skin);
        root.pad(LayoutUtil.computePadding(p.buttonSkin, root, p, 5));
        // Filling the parent lets the root size itself to the stage it is added to on the next
        // line.
        root.setFillParent(true);
        stage.addActor(root);
        RewardFilterRowList content = new RewardFilterRowList(this.game, this.scale);
        root.add(SaveUtils.wrapInPaddedTable(this.scale, content)).expand().fill();
        LayoutUtil.addToTable(root, new AchievementsScreenB(g, p, sm, ScreenType.QUEST_REWARD_FILTER));
    }

}
