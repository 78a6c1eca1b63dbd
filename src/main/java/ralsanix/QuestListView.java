/*
 * Keeps a vertically scrolling list of dialogue rows in step with the response list of the current
 * provider. refresh compares the list's revision with the one last built. On a change, or when
 * forced, it clears the list and builds one row per response, chosen by type and dismissable flag,
 * then adds an exit row if the list is dirty. draw calls refresh(false) on every frame, so a
 * rebuild happens on the first draw after the revision changes. Subclasses supply the upgrade
 * rows.
 */
package ralsanix;

import app.game.ScreenManager;
import app.game.ScreenScale;
import app.quest.NecromancerQuestProvider;
import app.quest.QuestHandler;
import app.ui.layout.LayoutUtil;
import app.ui.upgrade.UpgradeListener;
import app.ui.upgrade.UpgradeRowBase;
import c.d.a.l0.upgrade.Upgrade;
import dialog.response.DialogResponse;
import dialog.response.ResponseList;
import dialog.response.ResponseType;
import game.core.Game;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.List;

/**
 * This view represents the central panel on the QuestProviderScreen that contains the quest
 * dialogue and quest options associated with whatever quest provider the player is interacting
 * with.
 * <p>
 * The dialogue content is checked on every draw and rebuilt whenever the revision of the
 * provider's response list changes.
 */
public abstract class QuestListView extends Table implements UpgradeListener {

  public final Game game;
  public final ScreenScale context;
  public final ScreenManager screen;

  public final ScrollPane scrollPane;
  public final Table list;
  /**
   * Revision the list was last built for; the initial -10 makes the first refresh rebuild unless
   * the provider reports exactly -10.
   */
  public int lastCount;
  /**
   * Must be assigned before the first draw or refresh, because refresh reads it without a null
   * check.
   */
  public QuestHandler provider;

  public QuestListView(Game game, ScreenScale scale, ScreenManager screen) {
    super(scale.skin);
    this.game = game;
    this.context = scale;
    this.screen = screen;

    lastCount = -10;

    row();
    Table dialogParent = new Table(scale.skin);
    add(dialogParent).top().expand().fill();

    list = new Table(scale.skin);
    scrollPane = new ScrollPane(list);
    // Only vertical scrolling is enabled, so rows are laid out to the pane's width.
    scrollPane.setScrollingDisabled(true, false);
    dialogParent.add(scrollPane).expand().fill();
  }

  /**
   * Called for each UPGRADE response; refresh then sets this view as the returned row's listener.
   */
  public abstract UpgradeRowBase createUpgradeView(Game game, ScreenScale scale,
                                                   Upgrade upgrade);

  public final void refresh(boolean reset) {
    int responseChangeCount = provider.getStatus().revision;
    // reset forces a rebuild even when the revision is unchanged: with lastCount 3 and revision 3,
    // only refresh(true) rebuilds.
    if (reset || lastCount != responseChangeCount) {
      // Scroll returns to the top and old rows are removed before new ones are added, so one build
      // never shows rows from two revisions.
      scrollPane.setScrollY(0);
      list.clearChildren();
      lastCount = responseChangeCount;

      int textPadding = context.scaled(10);
      ResponseList responseList = provider.getStatus();
      List<DialogResponse> responses = responseList.responses;
      int l = responses.size();
      Cell lastCell;
      for (int i = 0; i < l; i++) {
        if (i > 0) {
          // Every row after the first is separated by textPadding.
          this.list.row().padTop(textPadding);
        } else {
          this.list.row();
        }
        DialogResponse response = responses.get(i);
        ResponseType type = response.type;
        // Dismissable responses become interactive rows chosen by type, and an unmatched type
        // falls back to a plain TextView. Non-dismissable responses become greeting, upgrade or
        // text rows.
        if (response.dismissable) {
          if (type == ResponseType.YES_NO_RESPONSE) {
            lastCell = this.list.add(
                new YesNoResponseView(game, context, provider,
                    response.getAcceptText(), response.getRejectText()));
          } else if (type == ResponseType.YES_ONLY_RESPONSE) {
            lastCell = this.list.add(
                new YesOnlyResponseView(game, context, provider, response.getAcceptText()));
          } else if (type == ResponseType.SINGLE_OPTION_RESPONSE) {
            lastCell = this.list.add(new SingleOptionView(game, context, provider, response.text));
          } else if (type == ResponseType.RECEIVE_REWARD) {
            lastCell = this.list.add(new CloseView(game, context, provider, response.text, screen));
          } else if (type == ResponseType.SELECT_COMPANION) {
            // This cast needs the provider to be a NecromancerQuestProvider whenever a
            // SELECT_COMPANION response appears.
            lastCell = this.list.add(
                new CompanionListTable(
                    game, context, (NecromancerQuestProvider) provider, screen));
          } else if (type == ResponseType.UNLOCK_WORLD_AREA) {
            lastCell = this.list.add(
                new ChallengeUnlockButton(game, context, provider));
          } else if (type == ResponseType.CASTLE_DEFEATED_RESPONSE) {
            lastCell = this.list.add(
                new CastleDefeatedView(game, context, provider));
          } else if (type == ResponseType.WIN_GAME) {
            lastCell = this.list.add(
                new QuestProviderButton(game, context, provider, response.text));
          } else {
            lastCell = this.list.add(new TextView(game, context, response.text));
          }
        } else {
          if (type == ResponseType.GREETING) {
            lastCell = this.list.add(new GreetingView(game, context, provider, response));
          } else if (type == ResponseType.UPGRADE) {
            UpgradeRowBase upgrade = createUpgradeView(game, context, response.reward);
            upgrade.listener = this;
            lastCell = this.list.add(upgrade);
          } else {
            // Other non-dismissable responses show all their option lines when they have options,
            // and otherwise their single text through RewardView.
            if (response.hasOptions()) {
              lastCell = this.list.add(
                  new ResponseListView(game, context, provider, response.options));
            } else {
              lastCell = this.list.add(new RewardView(game, context, provider, response.text));
            }
          }
        }
        // Every branch above assigns lastCell, so each row is stretched to the list's width.
        lastCell.expandX().fillX();
      }
      // A dirty list gets a trailing exit row that leads back to the previous screen.
      if (responseList.dirty) {
        this.list.row().padTop(textPadding);
        this.list.add(new ExitView(game, context, screen)).expandX().fillX();
      }
      // The closing empty row ends the last response row before LayoutUtil finishes the list's
      // layout.
      this.list.row();
      LayoutUtil.finishLayout(this.list);
    }
  }

  @Override
  public void draw(Batch batch, float parentAlpha) {
    // Checking on each frame keeps the rows current without the handler telling this view about
    // changes. The check only compares two ints unless the revision has changed.
    refresh(false);
    super.draw(batch, parentAlpha);
  }
}
