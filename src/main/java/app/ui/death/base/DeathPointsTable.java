/*
 * Builds a vertical panel with a header showing the current death-point total beside a skull icon,
 * above a vertically scrolling list with one view per unlocked upgrade in the heat grid.
 * Subclasses supply each view through createItemView, which the constructor already calls through
 * populateItems. On every draw the header text is refreshed when the point total changes, and the
 * whole list is cleared and rebuilt when the heat grid's revision counter changes.
 */
package app.ui.death.base;

import app.pathing.NumberFormatter;
import app.game.ScreenScale;
import app.layout.LayoutUtil;
import app.palette.OverlayColors;
import c.d.a.l0.upgrade.Upgrade;
import game.core.GameContext;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.solnevan.heroism.sprite.Sprite;

import java.util.List;

public abstract class DeathPointsTable extends Table {

    public final GameContext context;
    public final ScreenScale uiContext;
    public Label pointsLabel;
    public Table itemsTable;
    /**
     * Both caches start at -1, so the first draw sets the label and, unless the revision itself is
     * -1, rebuilds once more the list made in the constructor.
     */
    public long lastPoints = -1;
    public int lastRevision = -1;

    /**
     * Called during this class's constructor, before any subclass field initializers run, so
     * implementations may rely only on the fields assigned here.
     */
    public abstract Actor createItemView(Upgrade upgrade);

    public DeathPointsTable(GameContext context, ScreenScale uiContext) {
        super(uiContext.skin);
        this.context = context;
        this.uiContext = uiContext;

        row().expandX().fillX();

        int padding = uiContext.scaled(5);
        Table pointsTable = new Table(uiContext.skin);
        pointsTable.setBackground(uiContext.disposables.panelBackground);
        pointsTable.row().pad(padding);
        String pointsTitle = context.scheduler.bundle.get("death_points_view_label");
        pointsTable.add(new Label(pointsTitle == null ? "" : pointsTitle, getSkin()));
        pointsLabel = new Label("", getSkin());
        pointsLabel.setAlignment(Align.right);
        pointsLabel.setColor(OverlayColors.accent);
        pointsTable.add(pointsLabel).expandX().fillX();
        int skullIconSize = uiContext.scaled(32);
        Sprite pointsIconSprite = context.sprites.getSprite("DECOR_SKULL_WHITE");
        Image pointsIcon = new Image(pointsIconSprite.getTextureRegion());
        pointsIcon.setSize(skullIconSize, skullIconSize);
        pointsTable.add(pointsIcon).size(skullIconSize, skullIconSize).padLeft(padding);
        add(pointsTable);

        row();

        itemsTable = new Table(uiContext.skin);

        populateItems();

        ScrollPane itemsScrollPane = new ScrollPane(itemsTable);
        // Horizontal scrolling is off and vertical scrolling on, so rows keep the pane's width and
        // the list scrolls only up and down.
        itemsScrollPane.setScrollingDisabled(true, false);
        add(itemsScrollPane).expand().fill();
    }

    /**
     * Appends to itemsTable without clearing it, so callers rebuilding the list must clear
     * itemsTable first. For example, with four upgrades of which two are unlocked, this adds two
     * top-padded rows and then a trailing filler row.
     */
    public final void populateItems() {
        int padding = uiContext.scaled(10);
        List<Upgrade> upgrades = context.heatGrid.upgrades;
        int upgradeCount = upgrades.size();
        for (int i = 0; i < upgradeCount; i++) {
            Upgrade upgrade = upgrades.get(i);

            if (!upgrade.unlocked) {
                continue;
            }

            itemsTable.row().padTop(padding);
            itemsTable.add(createItemView(upgrade)).expandX().fillX();
        }
        itemsTable.row();
        LayoutUtil.addFiller(itemsTable);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Refresh the points text and the item list only when they have changed.
        long points = context.levelBuilder.getPoints();
        if (points != lastPoints) {
            lastPoints = points;
            pointsLabel.setText(NumberFormatter.formatSignedLong(lastPoints));
        }
        int revision = context.heatGrid.revision;
        if (lastRevision != revision) {
            lastRevision = revision;
            itemsTable.clearChildren();
            populateItems();
        }
        super.draw(batch, parentAlpha);
    }
}
