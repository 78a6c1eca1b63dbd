/*
 * Renders the death panel and keeps it live: death points, a resurrection button that tracks the
 * resurrection delay, a random death note and a list of visible death-point upgrades. Subclasses
 * arrange the layout in createView, which the constructor calls, using the protected create
 * builders; these store the widgets that the update code later touches, so createView must call
 * every builder before the first draw or onSetCurrent. On each draw the view polls state first,
 * rewriting the points label and rebuilding the upgrade list only when their tracked values
 * change, and it recomputes the button every frame.
 */
package com.solnevan.heroism.view.death.common;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Align;
import com.solnevan.heroism.State;
import com.solnevan.heroism.color.DawnBringer;
import com.solnevan.heroism.lang.LangUtil;
import com.solnevan.heroism.logic.ResurrectionLogic;
import com.solnevan.heroism.model.upgrade.Upgrade;
import com.solnevan.heroism.settings.SettingsValues;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.util.Formatter;
import com.solnevan.heroism.util.Rand;
import com.solnevan.heroism.util.TimeUtil;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.common.ProgressBarTextButton;
import com.solnevan.heroism.view.common.SpriteUtil;

import java.util.List;

public abstract class DeathView extends Table {

  private State state;
  private ViewContext viewContext;

  private Drawable disabledBackgroundColor;
  private Drawable availableBackgroundColor;

  private ProgressBarTextButton resurrectionButton;
  private Table resurrectionButtonContainer;

  private Label deathPointsAmountLabel;

  private Label deathNoteLabel;
  private String[] deathNoteLines;
  private String currentDeathNote;

  /**
   * These are the last values written to the widgets; starting both at -1 makes the first draw
   * refresh the label and the list unless the live values are also -1.
   */
  private long displayedDeathPoints = -1L;
  private int displayedChangeCount = -1;

  private Table upgradesTable;

  public DeathView(State state, ViewContext viewContext) {
    super(viewContext.SKIN);

    this.state = state;
    this.viewContext = viewContext;

    disabledBackgroundColor = viewContext.viewHelper.getColorDrawable(DawnBringer.DARK_GRAY);
    availableBackgroundColor = viewContext.viewHelper.getColorDrawable(DawnBringer.BLACK);

    createView();
  }

  public State getState() {
    return state;
  }

  public ViewContext getViewContext() {
    return viewContext;
  }

  /**
   * The contents are updated inside draw, so the widgets show the current state on the same frame
   * they are rendered.
   */
  @Override
  public void draw(Batch batch, float parentAlpha) {
    updateContents();

    super.draw(batch, parentAlpha);
  }

  private void updateContents() {
    long currentDeathPoints = state.party.getDeathPoints();
    if (currentDeathPoints != displayedDeathPoints) {
      displayedDeathPoints = currentDeathPoints;
      deathPointsAmountLabel.setText(Formatter.formatSmall(currentDeathPoints));
    }

    updateResurrectionButton();

    // The collection's change count works as a version number, so the list is rebuilt only when it
    // moves and not on every frame.
    int currentChangeCount = state.deathPointUpgradeCollection.getChangeCount();
    if (displayedChangeCount != currentChangeCount) {
      displayedChangeCount = currentChangeCount;
      // The old rows are cleared before repopulating; without this each rebuild would append a
      // duplicate set of upgrades.
      upgradesTable.clearChildren();
      populateUpgradesTable();
    }
  }

  private void updateResurrectionButton() {
    long resurrectionDelayMillis = SettingsValues.getResurrectionDelayMillis(state);
    // The death timestamp is compared against System.nanoTime, so it must come from that same
    // clock; TimeUtil then converts the difference to milliseconds.
    long deathTimeElapsedNanos = System.nanoTime() - state.party.getDeathTimestamp();
    long deathTimeElapsedMillis = TimeUtil.getMillis(deathTimeElapsedNanos);
    // Once the delay has passed, the button is enabled, its progress is set to 0, the container
    // gets the available background and the text turns white.
    if (deathTimeElapsedMillis >= resurrectionDelayMillis) {
      resurrectionButton.setProgressPercent(0);
      resurrectionButton.setDisabled(false);
      resurrectionButtonContainer.setBackground(availableBackgroundColor);
      resurrectionButton.getStyle().fontColor = DawnBringer.WHITE;
    } else {
      int percent = 0;
      // The elapsed > 0 guard means the division only runs when 0 < elapsed < delay, so the delay
      // is positive there. Example: a delay of 5000 ms with 1250 ms elapsed gives 25. At 4999 ms
      // the cast truncates 99.98 to 99, and the first branch takes over at 5000.
      if (deathTimeElapsedMillis > 0) {
        percent = (int) ((deathTimeElapsedMillis / (float) resurrectionDelayMillis) * 100f);
      }
      resurrectionButton.setProgressPercent(percent);
      resurrectionButton.setDisabled(true);
      resurrectionButtonContainer.setBackground(disabledBackgroundColor);
      resurrectionButton.getStyle().fontColor = DawnBringer.LIGHT_GRAY;
    }
  }

  protected abstract void createView();

  /**
   * The button starts disabled at 100 percent on the disabled background; the first draw then
   * replaces these values with ones computed from the real elapsed time.
   */
  protected Table createResurrectionButtonTable() {
    resurrectionButtonContainer = new Table(viewContext.SKIN);
    resurrectionButtonContainer.setBackground(disabledBackgroundColor);

    resurrectionButton = viewContext.viewHelper.createProgressBarTextButton(state,
        state.lang.get("death_view_resurrection_button"),
        DawnBringer.BLACK);
    resurrectionButton.setProgressPercent(100);
    resurrectionButton.setProgressBarColor(DawnBringer.BLACK);
    resurrectionButtonContainer.add(resurrectionButton);

    resurrectionButton.addListener(new ChangeListener() {
      @Override
      public void changed(ChangeEvent event, Actor actor) {
        ResurrectionLogic.onResurrection(state);
        // A scene2d Button flips its checked state on click, so the state is cleared after
        // resurrecting to leave the button unchecked for the next death.
        resurrectionButton.setChecked(false);
      }
    });

    return resurrectionButtonContainer;
  }

  protected Table createDeathPointsTable() {
    int spacing = viewContext.getScaledSize(5);

    Table deathPointsTable = new Table(viewContext.SKIN);
    deathPointsTable.setBackground(viewContext.viewHelper.getBorderedPanelDrawable());
    deathPointsTable.row().pad(spacing);
    deathPointsTable.add(new Label(state.lang.get("death_points_view_label"), getSkin()));

    // The label starts empty, and the first draw fills it because displayedDeathPoints starts at
    // -1.
    deathPointsAmountLabel = new Label("", getSkin());
    deathPointsAmountLabel.setAlignment(Align.right);
    deathPointsAmountLabel.setColor(DawnBringer.WHITE);

    deathPointsTable.add(deathPointsAmountLabel).expandX().fillX();

    // The 32-unit icon size is scaled and applied both to the image and to its cell, so the layout
    // reserves exactly that square.
    int spriteSize = viewContext.getScaledSize(32);
    Sprite deathPointSprite = SpriteUtil.getDeathPointSprite(state);
    Image deathPointsImage = new Image(deathPointSprite.getTextureRegion());
    deathPointsImage.setSize(spriteSize, spriteSize);
    deathPointsTable.add(deathPointsImage).size(spriteSize, spriteSize).padLeft(spacing);
    return deathPointsTable;
  }

  /**
   * A random note is picked from the delimited language entry, and the lines are kept so
   * onSetCurrent can choose again later. This must run before onSetCurrent, which reads
   * deathNoteLines and deathNoteLabel.
   */
  protected Label createDeathNoteLabel(int alignment) {
    deathNoteLines = LangUtil.getDelimitedTerms(state.lang, "death_view_note");
    currentDeathNote = deathNoteLines[Rand.randomInt(deathNoteLines.length)];
    deathNoteLabel = new Label(currentDeathNote, viewContext.SKIN);
    deathNoteLabel.setWrap(true);
    deathNoteLabel.setAlignment(alignment);
    return deathNoteLabel;
  }

  protected Actor createUpgradesTable() {
    upgradesTable = new Table(viewContext.SKIN);
    populateUpgradesTable();

    ScrollPane scrollPane = new ScrollPane(upgradesTable);
    // Horizontal scrolling is disabled so the upgrade rows fit the pane width and the list scrolls
    // only vertically.
    scrollPane.setScrollingDisabled(true, false);
    return scrollPane;
  }

  /**
   * Upgrades that are not visible are skipped. The final empty expanding cell takes up any
   * leftover height so the real rows stay packed at the top.
   */
  private void populateUpgradesTable() {
    int spacing = viewContext.getScaledSize(5);

    List<Upgrade> upgrades = state.deathPointUpgradeCollection.getUpgrades();
    int count = upgrades.size();
    for(int index = 0; index < count; index++) {
      Upgrade upgrade = upgrades.get(index);
      if (!upgrade.isVisible()) {
        continue;
      }
      upgradesTable.row().padTop(spacing).padBottom(spacing);
      upgradesTable.add(createUpgradeView(upgrade)).expandX().fillX();
    }

    upgradesTable.row();
    upgradesTable.add().expand().fill();
  }

  protected abstract Actor createUpgradeView(Upgrade upgrade);

  /**
   * Runs each time the screen becomes current: it picks a different death note, rebuilds the
   * upgrade list and puts the button back to disabled at 100 until the next draw recomputes it.
   */
  public void onSetCurrent() {
    updateDeathNote();

    upgradesTable.clearChildren();
    populateUpgradesTable();

    resurrectionButtonContainer.setBackground(disabledBackgroundColor);
    resurrectionButton.setProgressPercent(100);
    resurrectionButton.setDisabled(true);
  }

  private void updateDeathNote() {
    // With more than one line, the loop keeps drawing until the note differs from the current one,
    // so the same note is never shown twice in a row; with a single line, that line is simply
    // reused.
    if (deathNoteLines.length > 1) {
      String newDeathNote;
      do {
        newDeathNote = deathNoteLines[Rand.randomInt(deathNoteLines.length)];
      } while (newDeathNote.equals(currentDeathNote));
      currentDeathNote = newDeathNote;
    } else {
      currentDeathNote = deathNoteLines[0];
    }
    deathNoteLabel.setText(currentDeathNote);
  }
}
