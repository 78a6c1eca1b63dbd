/*
 * Shows a titled list of the game's rewards as rows built by the abstract createRewardRow, with
 * active rewards sorted first. The constructor adds a title, a description, the rows table and a
 * trailing expanding cell, and populateRewards fills the rows from npcSystem.rewards. Each draw
 * compares npcSystem.changeIndex with the stored copy and, when they differ, clears and refills
 * the rows before drawing.
 */
package app.rewards.purchased.common;

import game.core.Game;
import app.reward.Reward;
import app.palette.OverlayColors;
import app.game.ScreenScale;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Represents a simple view of purchased rewards.
 */
public abstract class PurchasedRewardsView extends Table {

  /**
   * Comparator for sorting rewards, active ones will be shown first.
   */
  public static final Comparator<Reward> FEATURED_FIRST = new Comparator<Reward>() {
    @Override
    public int compare(Reward d1, Reward d2) {
      // Active sorts before inactive, and equal flags return 0. Since Collections.sort is stable,
      // rewards keep their list order within each group, e.g. [A off, B on, C off, D on] becomes
      // [B, D, A, C].
      return d1.active == d2.active ? 0 : d1.active ? -1 : 1;
    }
  };

  public final Game gameContext;
  public final ScreenScale screenContext;
  public int changeIndex;
  public com.badlogic.gdx.scenes.scene2d.ui.Table rewardsTable;

  /**
   * Creates a view for showing purchased rewards.
   */
  public PurchasedRewardsView(Game context, ScreenScale screen) {
    super(screen.skin);
    this.gameContext = context;
    this.screenContext = screen;
    // Seeded from baseChangeIndex rather than changeIndex, so the first draw rebuilds the rows
    // whenever the two counters differ.
    this.changeIndex = context.npcSystem.baseChangeIndex;

    int gap = screen.scaled(10);

    row();
    String titleText = gameContext.localization.strings.get("purchased_rewards_view_title");
    // A missing localization key yields empty text instead of a null label string.
    Label title = new Label(titleText == null ? "" : titleText, getSkin());
    title.setWrap(true);
    title.setColor(OverlayColors.titleColor);
    title.setAlignment(Align.center);
    add(title).expandX().fillX();

    row();
    String descText = gameContext.localization.strings.get("purchased_rewards_view_description");
    Label desc = new Label(descText != null ? descText : "", getSkin());
    desc.setWrap(true);
    desc.setColor(OverlayColors.descriptionColor);
    desc.setAlignment(Align.center);
    add(desc).expandX().fillX();

    row().padTop(gap);
    rewardsTable = new com.badlogic.gdx.scenes.scene2d.ui.Table(screen.skin);
    populateRewards();
    add(rewardsTable).expandX().fillX();

    row();
    add().expand().fill();
  }

  public final void populateRewards() {
    List<Reward> rewards = gameContext.npcSystem.rewards;
    // Sorts the shared npcSystem.rewards list in place, so the new order is seen by every other
    // holder of that list.
    Collections.sort(rewards, FEATURED_FIRST);
    for (int i = 0, n = rewards.size(); i < n; i++) {
      // Only rows after the first get top padding, so no gap appears above the first reward; an
      // empty list adds no rows at all.
      if (i == 0) {
        rewardsTable.row();
      } else {
        rewardsTable.row()
            .padTop(screenContext.scaled(10));
      }
      rewardsTable.add(createRewardRow(gameContext, screenContext, rewards.get(i)))
          .expandX()
          .fillX();
    }
  }

  @Override
  public void draw(Batch batch, float alpha) {
    // rebuild the rows whenever the rewards have changed
    int changeIndexNew = gameContext.npcSystem.changeIndex;
    if (changeIndex != changeIndexNew) {
      changeIndex = changeIndexNew;
      // Clearing first matters because populateRewards only appends, and the old rows would
      // otherwise stay alongside the new ones.
      rewardsTable.clearChildren();
      populateRewards();
    }
    // The rebuild runs before super.draw, so the new rows render in the same frame.
    super.draw(batch, alpha);
  }

  /**
   * Returns a newly-created view for presenting a reward in a row.
   */
  public abstract Actor createRewardRow(Game context, ScreenScale screen, Reward reward);
}
