/*
 * Shows the player's heroism total above a list that scrolls vertically, with one row for each
 * unlocked upgrade; the subclass builds each row through createUpgradeRow. The constructor builds
 * the header and fills the list once. After that, each draw updates the heroism text when the
 * value has changed and rebuilds the whole list when the upgrade collection's version number
 * differs from the last one seen.
 */
package app.ui.upgrade;

import game.core.Game;
import app.pathing.NumberFormatter;
import c.d.a.l0.upgrade.Upgrade;
import app.palette.OverlayColors;
import app.game.ScreenScale;
import app.ui.SpriteUtil;
import app.util.layout.table.LayoutUtil;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.sprite.Sprite;

import java.util.List;

public abstract class UpgradePanel extends Table {
    public final Game game;
    public final ScreenScale uiContext;
    public Label heroismLabel;
    public Table upgradeTable;
    /**
     * These sentinels mean nothing has been shown yet. The first draw therefore writes the heroism
     * text, and unless the version is -1 it also rebuilds the list the constructor already filled.
     */
    public double lastHeroism = -1.0;
    public int lastVersion = -1;

    public UpgradePanel(Game game, ScreenScale uiContext) {
        super(uiContext.skin);
        this.game = game;
        this.uiContext = uiContext;

        this.row().expandX().fillX();
        int padding = uiContext.scaled(5);

        Table heroismTable = new Table(uiContext.skin);
        heroismTable.setBackground(uiContext.disposables.flatDrawable);
        heroismTable.row().pad(padding);
        String heroismText = game.scheduler.strings.get("upgrades_view_heroism_label");
        heroismTable.add(new Label(heroismText != null ? heroismText : "", getSkin()));
        this.heroismLabel = new Label("", getSkin());
        this.heroismLabel.setAlignment(16);
        this.heroismLabel.setColor(OverlayColors.valueColor);
        heroismTable.add(this.heroismLabel).expandX().fillX();

        int iconSize = uiContext.scaled(32);
        Sprite spriteHero = SpriteUtil.getHeroismSprite(game);
        Image imageHero = new Image(spriteHero.getTextureRegion());
        imageHero.setSize((float) iconSize, (float) iconSize);
        heroismTable.add(imageHero).size((float) iconSize, (float) iconSize).padLeft((float) padding);

        this.add(heroismTable);
        this.row();

        this.upgradeTable = new Table(uiContext.skin);
        this.populateUpgrades();

        ScrollPane upgradeScroll = new ScrollPane(this.upgradeTable);
        // Horizontal scrolling is off and vertical scrolling is on, so a long list scrolls while
        // the rows keep the panel's width.
        upgradeScroll.setScrollingDisabled(true, false);

        this.add(upgradeScroll).expand().fill();
    }

    /**
     * Appends rows to upgradeTable without clearing it, so any rebuild must clear its children
     * first, as draw does. Locked upgrades are skipped, and a trailing filler takes the leftover
     * height. For example, two unlocked upgrades out of five give two padded rows and then the
     * filler.
     */
    public final void populateUpgrades() {
        int padding = this.uiContext.scaled(10);
        List<Upgrade> upgrades = game.mapGrid.upgrades;
        int size = upgrades.size();

        for (int i = 0; i < size; ++i) {
            Upgrade upgrade = upgrades.get(i);
            if (!upgrade.unlocked) {
                continue;
            }

            upgradeTable.row().padTop(padding);
            Actor row = this.createUpgradeRow(upgrade);
            upgradeTable.add(row).expandX().fillX();
        }

        upgradeTable.row();
        LayoutUtil.addFiller(this.upgradeTable);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        double heroism = game.levelBuilder.heroism;
        // The doubles are compared exactly, so the label is reformatted only when the value
        // differs from the one last shown.
        if (heroism != lastHeroism) {
            lastHeroism = heroism;
            heroismLabel.setText(NumberFormatter.formatSigned(heroism));
        }

        // Rebuild the rows whenever the upgrade list changed
        int version = game.mapGrid.version;
        if (lastVersion != version) {
            lastVersion = version;
            upgradeTable.clearChildren();
            this.populateUpgrades();
        }

        super.draw(batch, parentAlpha);
    }

    public abstract Actor createUpgradeRow(Upgrade upgrade);
}
