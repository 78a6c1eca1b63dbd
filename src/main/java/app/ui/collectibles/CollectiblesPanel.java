/*
 * Lists the scene's collectibles under a title, with a gold total row above them and an info panel
 * with a portrait and description text below. rebuildContents builds the whole layout into
 * listTable. draw rebuilds it only when sceneGraph's count changes; otherwise it just refreshes
 * goldLabel's text when levelBuilder.gold changes. A change in identification is left to each
 * CollectibleEntryWidget, which rebuilds itself. A missing text key becomes an empty label.
 */
package app.ui.collectibles;

import game.core.GameContext;
import app.palette.OverlayColors;
import collectible.Collectible;
import app.pathing.NumberFormatter;
import app.game.ScreenScale;
import app.ui.SpriteUtil;
import app.lib.ui.layout.LayoutUtil;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.solnevan.heroism.sprite.Sprite;

import java.util.List;

public abstract class CollectiblesPanel extends Table {
    public final GameContext game;
    public final ScreenScale context;
    public final Table listTable;
    /**
     * Set to the live count at the end of each rebuild. For example, with three collectibles the
     * first draw sees 3 == 3 and keeps the layout, and a fourth collectible triggers one
     * clear-and-rebuild.
     */
    public int lastCollectibleCount = -1;
    public Label goldLabel;
    public double lastGold = -1;

    public CollectiblesPanel(GameContext game, ScreenScale context) {
        super(context.skin);

        this.game = game;
        this.context = context;
        row();
        // listTable must exist before rebuildContents runs, since every row is added to it.
        listTable = new Table(context.skin);
        rebuildContents();
        add(listTable).expand().fill();
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        int count = game.sceneGraph.getCount();
        if (lastCollectibleCount != count) {
            lastCollectibleCount = count;
            // Cleared first because rebuildContents only appends rows; without this, each count
            // change would stack another copy of the whole layout.
            listTable.clearChildren();
            rebuildContents();
        }
        // Update gold display if changed
        double gold = game.levelBuilder.gold;
        if (gold != lastGold) {
            lastGold = gold;
            if (goldLabel != null) {
                goldLabel.setText(NumberFormatter.formatSigned(gold));
            }
        }
        super.draw(batch, parentAlpha);
    }

    /**
     * Appends rows in a fixed order: title, gold row, one entry widget per collectible, a filler
     * row from LayoutUtil.addFiller, then the info panel. It does not clear listTable itself and
     * also replaces goldLabel.
     */
    public final void rebuildContents() {
       int entrySpacing = context.scaled(10);
       listTable.row().padTop(entrySpacing);
       Table headerTable = new Table(context.skin);
       headerTable.row();
       String title = game.scheduler.texts.get("unidentified_collectibles_title");
       Label titleLabel = new Label(title == null ? "" : title, getSkin());
       LayoutUtil.styleAndAdd(titleLabel, OverlayColors.textColor, Align.center, headerTable, titleLabel);
       listTable.add(headerTable).expandX().fillX();

       listTable.row().padTop(entrySpacing);
       // Build the gold display row.
       Table collectibleTable = new Table(context.skin);
       int collectiblePadding = context.scaled(5);
       collectibleTable.setBackground(context.disposables.panelBackground);
       collectibleTable.row().pad(collectiblePadding);

       String goldText = game.scheduler.texts.get("gold_label");
       Label nameLabel = new Label(goldText == null ? "" : goldText, getSkin());
       collectibleTable.add(nameLabel);
       goldLabel = new Label("", getSkin());
       goldLabel.setAlignment(Align.right);
       goldLabel.setColor(OverlayColors.textColor);
       // The new label starts empty, so let the next draw fill it in.
       lastGold = -1;
       LayoutUtil.addValueCell(collectibleTable, goldLabel);
       int iconSize = context.scaled(32);
       Sprite sprite = SpriteUtil.getGoldCoinSprite(game);
       Image iconActor = new Image(sprite.getTextureRegion());
       iconActor.setSize(iconSize, iconSize);
       collectibleTable.add(iconActor).size(iconSize, iconSize).padLeft(collectiblePadding);
       listTable.add(collectibleTable).expandX().fillX();
       List<Collectible> collectibles = game.sceneGraph.getCollectibles();
       int size = collectibles.size();
       for (int i = 0; i < size; i++) {
          Collectible collectible = collectibles.get(i);
          // Each collectible gets its own padded row. The widget is built fresh, so its
          // wasUnlocked state starts over on every rebuild.
          listTable.row().expandX().fillX().padTop(entrySpacing);
          listTable.add(new CollectibleEntryWidget(game, context, collectible));
       }

       listTable.row();
       LayoutUtil.addFiller(listTable);

       listTable.row().padTop(entrySpacing);
       // Build the info panel at the bottom.
       Table infoTable = new Table(context.skin);
       int infoPadding = context.scaled(5);
       infoTable.setBackground(context.disposables.panelBackground);
       Sprite humanoidSprite = game.sprites.getSprite("MONSTER_HUMANOID_150_MAD_SCIENTIST");
       infoTable.add(context.disposables.createSpriteImage(humanoidSprite)).top().left().padRight(infoPadding);
       String infoText = game.scheduler.texts.get("unidentified_collectibles_desc");
       Label infoLabel = new Label(infoText != null ? infoText : "", context.skin);
       infoLabel.setWrap(true);
       infoLabel.setColor(OverlayColors.textColor);
       infoTable.add(infoLabel).expandX().fillX();
       listTable.add(infoTable).expandX().fillX();
       // Recorded here rather than in draw so the constructor's build also counts, which keeps the
       // first draw from rebuilding again.
       lastCollectibleCount = game.sceneGraph.getCount();
    }

}
