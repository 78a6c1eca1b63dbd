/*
 * Builds the greeting block of a quest dialogue as a two-column table, with the handler's sprite
 * in the first column and wrapped text in the second. On later rows, blank first-column cells keep
 * all text aligned under the first line. The text is either every option line or the response's
 * single text. When the response names a quest, the goal description follows, and for a reward
 * that is not a placeholder, a preamble and a row with the reward's icon and description.
 */
package ralsanix;

import app.game.ScreenScale;
import app.quest.Quest;
import app.quest.QuestGoal;
import app.quest.QuestHandler;
import app.quest.QuestReward;
import app.quest.QuestRewardType;
import app.quest.QuestType;
import dialog.response.DialogResponse;
import game.core.Game;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

/**
 * This view represents the central text within a quest dialogue that is the main description of the
 * dialogue.
 */
public class GreetingView extends Table {

  public GreetingView(Game game, ScreenScale scale, QuestHandler handler, DialogResponse response) {
    super(scale.skin);

    setBackground(scale.disposables.flatDrawable);
    int padding = scale.scaled(5);
    int textPadding = scale.scaled(10);
    // options[0] is read directly, so this branch needs a non-empty options array.
    if (response.hasOptions()) {
      String[] options = response.options;
      add(scale.disposables.spriteImage(handler.getSprite(game))).top().left().padRight(
          padding);
      Label label = new Label(game.scheduler.getText(options[0]), scale.skin);
      label.setWrap(true);
      add(label).expandX().fillX();
      // For three options the rows are: sprite and option 0, blank and option 1, blank and option
      // 2.
      for (int i = 1; i < options.length; i++) {
        row().padTop(textPadding);
        add();//spacer for the sprite
        Label labelI = new Label(game.scheduler.getText(options[i]), scale.skin);
        labelI.setWrap(true);
        add(labelI).expandX().fillX();
      }
    } else {
      add(scale.disposables.spriteImage(handler.getSprite(game))).top().left().padRight(
          padding);
      Label label = new Label(game.scheduler.getText(response.text), scale.skin);
      label.setWrap(true);
      add(label).expandX().fillX();
    }
    Quest quest = response.speaker;
    if (quest != null) {

      row().padTop(textPadding);
      add();//spacer
      QuestGoal goal = quest.goal;
      QuestType type = goal.type;
      // The goal text depends on the quest type. KILL_MONSTER_OF_TYPE fills in the target count
      // and the selector's label. KILL_MONSTERS and KILL_BOSS_MONSTERS pass only the count to
      // getCountText. Every other type uses the plain description.
      Label labelS = new Label(type == QuestType.KILL_MONSTER_OF_TYPE ?
          game.scheduler.getFormattedText(goal.description, goal.targetCount,
              goal.monsterSelector.getLabel(game))
          : type == QuestType.KILL_MONSTERS || type == QuestType.KILL_BOSS_MONSTERS ?
              game.scheduler.getCountText(goal.description, goal.targetCount) :
              game.scheduler.getText(goal.description), scale.skin);
      labelS.setWrap(true);
      add(labelS).expandX().fillX();

      QuestReward reward = quest.reward;
      // A null reward or a PLACEHOLDER_REWARD leaves the goal line as the last row.
      if (reward != null && reward.type != QuestRewardType.PLACEHOLDER_REWARD) {
        row().padTop(textPadding);
        add();
        String preamble =
            game.scheduler.textBundle.getText("quest_provider_view_basic_reward_preamble");
        Label label = new Label(
            preamble == null ? "" : preamble,
            scale.skin);
        label.setWrap(true);
        add(label).expandX().fillX();

        row().padTop(textPadding);
        add();//spacer
        // The reward gets its own nested table, so its 32-unit scaled icon and its description
        // share the single text-column cell.
        Table rewardTable = new Table(scale.skin);
        rewardTable.row();

        int spriteSideLength = scale.scaled(32);
        rewardTable.add(scale.disposables.spriteImage(reward.getSprite(game)))
            .size(spriteSideLength, spriteSideLength);
        Label textLabel = new Label(reward.getDescription(game), scale.skin);
        rewardTable.add(textLabel).padLeft(textPadding).expandX().fillX();

        add(rewardTable).left().expandX().fillX();
      }
    }
  }
}
