/*
 * Shows the upgrade list. A header panel shows the party's heroism amount and icon, and below it a
 * vertically scrolling table holds one entry per visible upgrade in heroismUpgradeCollection.
 * Subclasses build each entry in createUpgradeView. Every draw updates the heroism label when the
 * amount changes. It also rebuilds the whole list when the collection's change count differs from
 * the one last shown.
 */
package com.solnevan.heroism.view.upgrades.common;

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

public abstract class UpgradesView extends Table {

    private State state;
    private ViewContext viewContext;

    /**
     * The -1 values differ from real readings, so the first draw fills the heroism label (created
     * empty) and records the current change count. The list built in the constructor is therefore
     * rebuilt on the first draw, unless the change count is -1.
     */
    private long displayedHeroism = -1;
    private int displayedChangeCount = -1;
    private Label heroismAmountLabel;
    private Table upgradesTable;

    public UpgradesView(
            final State state,
            final ViewContext viewContext) {
        super(viewContext.SKIN);

        this.state = state;
        this.viewContext = viewContext;

        // Building runs inside this constructor and calls the abstract createUpgradeView, so a
        // subclass's field initializers have not run when it is first called.
        populateUpgradeViews();
    }

    protected abstract Actor createUpgradeView(Upgrade upgrade);

    public State getState() {
        return state;
    }

    public ViewContext getViewContext() {
        return viewContext;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        updateContents();
        super.draw(batch, parentAlpha);
    }

    private void updateContents() {
        // Label text is reset only when the amount differs from the last one shown.
        long heroism = state.party.getHeroism();
        if (heroism != displayedHeroism) {
            displayedHeroism = heroism;
            heroismAmountLabel.setText(Formatter.formatSmall(heroism));
        }

        // The change count is compared rather than the upgrades themselves; any change in the
        // count triggers a full rebuild of the list.
        int changeCount = state.heroismUpgradeCollection.getChangeCount();
        if (displayedChangeCount != changeCount) {
            displayedChangeCount = changeCount;
            // The old entries are cleared first, because populateUpgradesTable only appends rows.
            upgradesTable.clearChildren();
            populateUpgradesTable();
        }
    }

    private void populateUpgradeViews() {
        // The row defaults make the heroism header stretch across the full width.
        row().expandX().fillX();
        add(createHeroismTable());

        row();
        // The scroll pane takes all remaining space below the header.
        add(createUpgradesTable()).expand().fill();
    }

    private Table createHeroismTable() {
        int padSize = viewContext.getScaledSize(5);

        Table table = new Table(viewContext.SKIN);

        table.setBackground(viewContext.viewHelper.getBorderedPanelDrawable());

        // Padding set on the row applies to each of its three cells: caption, amount and icon.
        table.row().pad(padSize);

        table.add(new Label(state.lang.get("upgrades_view_heroism_label"), getSkin()));

        heroismAmountLabel = new Label("", getSkin());
        // The amount expands and is right-aligned, so it sits next to the heroism icon whatever
        // its length.
        heroismAmountLabel.setAlignment(Align.right);
        heroismAmountLabel.setColor(DawnBringer.WHITE);
        table.add(heroismAmountLabel).expandX().fillX();

        int heroismSize = viewContext.getScaledSize(32);
        Sprite heroismSprite = SpriteUtil.getHeroismSprite(state);
        Image heroismImage = new Image(heroismSprite.getTextureRegion());
        heroismImage.setSize(heroismSize, heroismSize);
        table.add(heroismImage).size(heroismSize, heroismSize).padLeft(padSize);

        return table;
    }

    private Actor createUpgradesTable() {
        upgradesTable = new Table(viewContext.SKIN);
        // The table is filled before being wrapped, and the field keeps it so updateContents can
        // rebuild it in place.
        populateUpgradesTable();
        ScrollPane upgradesScroll = new ScrollPane(upgradesTable);
        // Horizontal scrolling is off and vertical scrolling is on, so entries are laid out at the
        // pane's width and only scroll up and down.
        upgradesScroll.setScrollingDisabled(true, false);
        return upgradesScroll;
    }

    private void populateUpgradesTable() {
        int padTop = viewContext.getScaledSize(10);

        List<Upgrade> upgrades = state.heroismUpgradeCollection.getUpgrades();
        int upgradesCount = upgrades.size();
        for (int i = 0; i < upgradesCount; i++) {
            Upgrade upgrade = upgrades.get(i);
            // Hidden upgrades get no row, so an empty or all-hidden collection leaves only the
            // trailing filler cell.
            if (upgrade.isVisible()) {
                upgradesTable.row().padTop(padTop);
                upgradesTable.add(createUpgradeView(upgrade)).expandX().fillX();
            }
        }

        // The expanding empty cell takes the leftover height, keeping the entries packed at the
        // top of the scroll area.
        upgradesTable.row();
        upgradesTable.add().expand().fill();
    }
}
