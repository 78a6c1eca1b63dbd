/*
 * Displays offline progress as labels for gold, experience, a level multiplier and elapsed time,
 * plus a fill bar. Subclasses arrange the rows in buildRows using the create methods, which store
 * the labels and the bar in fields. Each frame, draw reads the game's level builder and player
 * stats and rewrites a label only when its value differs from the cached last value. While not in
 * offline mode, draw calls CaveGenerator.resetGame once more than two seconds have passed since
 * the stats' last-seen timestamp.
 */
package app.ui.offline;

import app.dungeon.gen.CaveGenerator;
import app.game.ScreenScale;
import app.item.stats.PlayerStats;
import app.palette.OverlayColors;
import app.pathing.NumberFormatter;
import app.ui.FillTable;
import app.ui.SpriteUtil;
import game.core.Game;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.solnevan.heroism.sprite.Sprite;

public abstract class OfflineStatusTable extends Table {

    public final Game game;
    public final ScreenScale ui;
    public Label goldLabel;
    /**
     * The cached last values start at -1 so the first draw writes every label, unless the real
     * value is also -1.
     */
    public double lastGold = -1;
    public Label xpLabel;
    public double lastXp = -1;
    public Label levelLabel;
    public int lastLevel = -1;
    public Label timeLabel;
    public long lastTime = -1;
    public int lastPercent = -1;
    public FillTable progressBar;
    /**
     * Tracks whether levelLabel currently shows a level, so the text is cleared only once when
     * offline mode ends.
     */
    public boolean showingLevel = false;

    public OfflineStatusTable(Game game, ScreenScale screenScale) {
        super(screenScale.skin);
        ui = screenScale;
        this.game = game;
        // This call runs from the constructor, so a subclass's buildRows runs before that
        // subclass's own field initializers. It must create all three rows, because draw uses
        // goldLabel, xpLabel, levelLabel, timeLabel and progressBar without null checks.
        this.buildRows();
    }

    public abstract void buildRows();

    public Table createGoldRow() {
        int pad = ui.scaled(5);
        Table table = new Table(ui.skin);


        int labelWidth = ui.scaled(65);
        goldLabel = new Label("", getSkin());
        goldLabel.setWidth(labelWidth);
        goldLabel.setAlignment(Align.right);
        goldLabel.setColor(OverlayColors.textColor);
        table.add(goldLabel).width(labelWidth);

        int iconSize = ui.scaled(32);
        Sprite heroismSprite = SpriteUtil.getHeroismSprite(game);
        Image image = new Image(heroismSprite.getTextureRegion());
        image.setSize(iconSize, iconSize);
        table.add(image).size(iconSize, iconSize).padLeft(pad);
        return table;
    }

    public Table createXpRow() {
        int pad = ui.scaled(5);
        Table table = new Table(ui.skin);
        int labelWidth = ui.scaled(65);
        xpLabel = new Label("", getSkin());
        xpLabel.setWidth(labelWidth);
        xpLabel.setAlignment(Align.right);
        xpLabel.setColor(OverlayColors.textColor);
        table.add(xpLabel).width(labelWidth);

        int iconSize = ui.scaled(32);
        Sprite expSprite = SpriteUtil.getExperienceSprite(game);
        Image image = new Image(expSprite.getTextureRegion());
        image.setSize(iconSize, iconSize);
        table.add(image).size(iconSize, iconSize).padLeft(pad);
        return table;
    }

    public Table createProgressRow() {
        int pad = ui.scaled(10);
        Table table = new Table(ui.skin);
        table.setBackground(ui.disposables.getDrawable(OverlayColors.panelColor));

        progressBar = new FillTable(
                OverlayColors.progressColor,
                ui);
        // The bar starts empty; draw sets the real percentage on its first call.
        progressBar.fillPercent = 0;
        progressBar.pad(pad);
        progressBar.row();

        int labelWidth = ui.scaled(45);
        levelLabel = new Label("", getSkin());
        levelLabel.setWidth(labelWidth);
        levelLabel.setAlignment(Align.right);
        levelLabel.setColor(OverlayColors.textColor);
        progressBar.add(levelLabel).padLeft(pad);

        // This empty expanding cell pushes levelLabel to the left edge and timeLabel to the right
        // edge.
        progressBar.add().expandX().fillX();

        timeLabel = new Label("", getSkin());
        progressBar.add(timeLabel).padRight(pad);

        table.add(progressBar).expandX().fillX();
        return table;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        final Game g = game;
        PlayerStats s = g.itemSystem;
        boolean isOffline = s.showLevel;

        double gold = g.levelBuilder.gold;
        if (gold != lastGold) {
            lastGold = gold;
            goldLabel.setText(NumberFormatter.formatSigned(gold));
        }

        double xp = g.levelBuilder.xp;
        if (xp != lastXp) {
            lastXp = xp;
            xpLabel.setText(NumberFormatter.formatSigned(xp));
        }

        if (isOffline) {
            int level = s.level;
            if (lastLevel != level || !showingLevel) {
                showingLevel = true;
                lastLevel = level;
                levelLabel.setText("x" + NumberFormatter.formatSignedInt(level));
            }
        } else {
            if (showingLevel) {
                showingLevel = false;
                levelLabel.setText("");
            }
        }

        // Float division before scaling keeps the fraction: progress 30 of capacity 120 gives 0.25
        // × 100 = 25, where integer division would give 0.
        int percent = (int) ((float) s.progress / s.capacity * 100.0F);
        if (percent != lastPercent) {
            lastPercent = percent;
            progressBar.fillPercent = percent;
        }

        // each progress step stands for 250 ms
        long time = s.progress * 250L;
        if (time != lastTime) {
            lastTime = time;
            // Example: progress 14400 gives 3,600,000 ms, which is hours 1 and minutes 0; progress
            // 600 gives 150,000 ms, which is hours 0 and minutes 2. Seconds are dropped.
            int hours = (int) (time / (60 * 60 * 1000L));
            int minutes = (int) ((time / (60 * 1000L)) % 60);
            timeLabel.setText(NumberFormatter.formatMinuteSecond(hours, minutes));
        }

        if (!isOffline) {
            long lastSeen = s.lastSeenNanos;
            // Dividing nanoseconds by 1,000,000 gives whole milliseconds, which are compared
            // against 2000, or two seconds.
            long diff = ((System.nanoTime() - lastSeen) / 1000000L);
            if (diff > 2 * 1000L) {
                CaveGenerator.resetGame(g);
            }
        }

        // The labels are updated before the superclass draws its children, so the new text shows
        // in this same frame.
        super.draw(batch, parentAlpha);
    }
}
