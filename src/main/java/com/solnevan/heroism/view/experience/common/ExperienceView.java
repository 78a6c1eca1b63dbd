/*
 * Table that shows the party's experience total above a scrolling list of the visible experience
 * upgrades. Subclasses supply each upgrade's row widget through createUpgradeView. The constructor
 * builds both parts once. After that, every draw compares the current experience and the upgrade
 * collection's change count with the last values shown. It rewrites the label or rebuilds the list
 * only when the matching value differs. onSetCurrent forces a rebuild whatever the count is.
 */
package com.solnevan.heroism.view.experience.common;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.solnevan.heroism.State;
import com.solnevan.heroism.color.DawnBringer;
import com.solnevan.heroism.model.upgrade.Upgrade;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.util.Formatter;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.common.SpriteUtil;

import java.util.List;

public abstract class ExperienceView extends Table {

    private State state;
    private ViewContext viewContext;

    /**
     * -1 means nothing has been shown yet, so the first draw fills in the label and list unless
     * the state value is also -1.
     */
    private long displayedExperience = -1;
    private int displayedChangeCount = -1;

    private Label experienceAmountLabel;
    private Table upgradesTable;

    public ExperienceView(State state, ViewContext viewContext) {
        super(viewContext.SKIN);

        this.state = state;
        this.viewContext = viewContext;

        createView();
    }

    public State getState() {
        return state;
    }

    public ViewContext getViewContext() {
        return viewContext;
    }

    private void createView() {
        row().expandX().fillX();
        add(createExperienceTable());

        row();
        add(createUpgradesTable()).expand().fill();
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Contents are synced just before drawing, so state changes made elsewhere show up on the
        // next frame without any listener.
        updateContents();
        super.draw(batch, parentAlpha);
    }

    /**
     * The label is reformatted only when the number changes. For example, if experience stays 1200
     * for many frames, setText runs once and is then skipped.
     */
    private void updateContents() {
        long experienceAmount = this.state.party.getExperience();
        if (experienceAmount != this.displayedExperience) {
            this.displayedExperience = experienceAmount;
            this.experienceAmountLabel.setText(Formatter.formatSmall(experienceAmount));
        }

        // The change count acts as a version number for the upgrade collection. A different value
        // means the list may be stale, so it is rebuilt from scratch rather than patched.
        int upgradeChangeCount = this.state.experienceUpgradeCollection.getChangeCount();
        if (this.displayedChangeCount != upgradeChangeCount) {
            this.displayedChangeCount = upgradeChangeCount;
            // clearChildren drops the old rows first; without it, each rebuild would append a
            // second copy of every upgrade.
            this.upgradesTable.clearChildren();
            populateUpgradesTable();
        }
    }
    
    private Table createExperienceTable() {
        State state = getState();
        ViewContext viewContext = getViewContext();

        int padding = viewContext.getScaledSize(5);

        Table experienceTable = new Table(viewContext.SKIN);
        experienceTable.setBackground(viewContext.viewHelper.getBorderedPanelDrawable());

        experienceTable.row().pad(padding);

        Label titleLabel = new Label(state.lang.get("experience_view_label"), getSkin());
        experienceTable.add(titleLabel);

        // Starts empty; updateContents sets the text on the first draw.
        this.experienceAmountLabel = new Label("", getSkin());
        experienceAmountLabel.setAlignment(Align.right);
        experienceAmountLabel.setColor(DawnBringer.WHITE);
        experienceTable.add(this.experienceAmountLabel).expandX().fillX();

        int experienceSpriteSize = viewContext.getScaledSize(32);
        Sprite experienceSprite = SpriteUtil.getExperienceSprite(state);
        Image experienceImage = new Image(experienceSprite.getTextureRegion());
        experienceImage.setSize(experienceSpriteSize, experienceSpriteSize);
        experienceTable.add(experienceImage).size(experienceSpriteSize, experienceSpriteSize).padLeft(padding);

        return experienceTable;
    }

    private Actor createUpgradesTable() {
        // The field is assigned before populateUpgradesTable runs, because that method and
        // updateContents both write into it.
        this.upgradesTable = new Table(this.viewContext.SKIN);
        populateUpgradesTable();

        ScrollPane upgradesScrollPane = new ScrollPane(this.upgradesTable);
        // Horizontal scrolling is disabled so rows fit the pane's width and only the vertical list
        // scrolls.
        upgradesScrollPane.setScrollingDisabled(true, false);
        return upgradesScrollPane;
    }

    private void populateUpgradesTable() {
        int padding = this.viewContext.getScaledSize(10);

        List<Upgrade> upgrades = this.state.experienceUpgradeCollection.getUpgrades();
        int upgradeCount = upgrades.size();
        for (int i = 0; i < upgradeCount; i++) {
            Upgrade upgrade = upgrades.get(i);

            // Upgrades that are not visible get no row, so they take up no space in the list.
            if (upgrade.isVisible()) {
                this.upgradesTable.row().padTop(padding);
                this.upgradesTable.add(createUpgradeView(upgrade)).expandX().fillX();
            }
        }
        // An empty expanding cell after the last row absorbs leftover height. This keeps the
        // upgrade rows packed at the top when the list is shorter than the pane.
        this.upgradesTable.row();
        this.upgradesTable.add().expand().fill();
    }

    /**
     * Called once for each visible upgrade on every rebuild, including each one triggered by
     * onSetCurrent or a change-count difference.
     */
    protected abstract Actor createUpgradeView(Upgrade upgrade);

    /**
     * Rebuilds the list unconditionally, even when the change count is unchanged, so the rows
     * match the current state when the screen is shown; displayedChangeCount is left as it is.
     */
    public void onSetCurrent() {
        this.upgradesTable.clearChildren();
        populateUpgradesTable();
    }
}
