/*
 * Renders the scientist screen as a scene2d table and keeps it in step with game state by checking
 * that state on every draw call rather than through events. The constructor reads two counters
 * from game.sceneGraph and picks one of the two abstract layouts, which subclasses supply along
 * with the row factories. Each draw then runs one of three modes: a result screen for a single
 * selectedMonster, a result screen for the identifiedMonsters list, or a polling mode that
 * rebuilds the whole view, only the item list, or only the gold label, depending on which tracked
 * value changed.
 */
package c.d.a.r0.scientist.base;

import app.common.ui.layout.LayoutUtil;
import game.core.Game;
import app.pathing.NumberFormatter;
import collectible.Collectible;
import app.palette.OverlayColors;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.ui.SpriteUtil;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.solnevan.heroism.sprite.Sprite;

import java.util.ArrayList;
import java.util.List;

public abstract class ScientistViewBase extends Table {
    public final Game game2;
    public final ScreenScale uiContext;
    public final ScreenManager screenData;

    /**
     * Last seen sceneGraph.getChangeCount(); when it differs in polling mode, only listTable is
     * rebuilt.
     */
    public int lastUnidentifiedCount;
    /**
     * Last seen sceneGraph.getItemCount(); a change rebuilds the whole view, and a value above
     * zero selects populateContent over populateNothingToIdentify.
     */
    public int lastIdentifiedCount;
    /**
     * Holds the item rows; a subclass populateContent must assign it before populateItemRows
     * writes into it.
     */
    public Table listTable;
    /**
     * Collectible that the single-result mode last built; it is compared with selectedMonster by
     * reference, not by equals.
     */
    public Collectible identifiedMonster;
    public Collectible selectedMonster;
    /**
     * Only the list reference is compared against renderedMonsters, so assigning a new list
     * triggers a rebuild but changing the same list in place does not.
     */
    public List<Collectible> identifiedMonsters;
    public List<Collectible> renderedMonsters;

    /**
     * Assigned by createButtonTable and written by draw; it stays null in a layout that never
     * calls createButtonTable.
     */
    public Label goldLabel;
    /**
     * Gold value last written to goldLabel; starting at -1 lets the first gold value read register
     * as a change.
     */
    public double lastGold = -1;

    public ScientistViewBase(Game game,
                             ScreenScale scale,
                             ScreenManager screenManager) {
        super(scale.skin);

        this.game2 = game;
        this.uiContext = scale;
        this.screenData = screenManager;

        // Both counters are read before the first layout, so a later draw rebuilds only if they
        // move after construction.
        lastUnidentifiedCount = game.sceneGraph.getChangeCount();
        lastIdentifiedCount = game.sceneGraph.getItemCount();

        // The subclass populate methods run here, inside the super constructor and before any
        // subclass field initializers, so they may rely only on their parameters and the fields
        // set above.
        if (lastIdentifiedCount > 0) {
            populateContent(game, scale, screenManager);
        } else {
            populateNothingToIdentify(game, scale, screenManager);
        }
    }
    @Override
    public void draw(Batch batch, float parentAlpha) {

        // The modes are checked in order: a non-null selectedMonster wins over a non-empty
        // identifiedMonsters. Polling, including the gold update, runs only when neither is set.
        if (selectedMonster != null) {
            // Rebuild only when the selection has changed since the last build.
            if (identifiedMonster == null || identifiedMonster != selectedMonster) {

                // Recorded before rebuilding, so later frames with the same selection go straight
                // to super.draw.
                identifiedMonster = selectedMonster;

                // Drops every cell, including the polling layout, before the result layout is
                // added.
                clearChildren();

                Game game = this.game2;
                ScreenScale scale = this.uiContext;
                Collectible monster = this.selectedMonster;

                int vPad = scale.scaled(10);
                int hPad = scale.scaled(5);

                // Intro
                row().padTop(vPad);
                add(this.buildTextRow("scientist_view_identified")).expandX().fillX();

                // Identified collectible
                row().padTop(vPad);
                add(configure(game, scale, monster)).expandX().fillX();

                // Exit
                row().padTop(vPad);
                {
                    Table exitTable = new Table(scale.skin);
                    exitTable.setBackground(uiContext.disposables.flatDrawable);

                    Image exitImage = scale.disposables.spriteImage(game.activeMenu.icon);
                    exitTable.add(exitImage).top().left().padRight(hPad);

                    String identifiedOkay = game.scheduler.strings.find("scientist_view_identified_okay");
                    if (identifiedOkay == null) {
                        identifiedOkay = "";
                    }
                    Actor escapeButton = scale.disposables.styledTextButton(game, identifiedOkay);
                    // This mode attaches ClearViewListener, while the list-result mode below
                    // attaches ClearCountsListener.
                    escapeButton.addListener(new ClearViewListener(this));
                    exitTable.add(escapeButton).left();
                    exitTable.add().expandX().fillX();

                    add(exitTable).expandX().fillX();
                }
                row();
                // An empty cell that expands both ways takes the leftover height and keeps the
                // rows above at the top.
                add().expand().fill();
            }
        } else if (identifiedMonsters != null && !identifiedMonsters.isEmpty()) {
            if (renderedMonsters == null || renderedMonsters != identifiedMonsters) {
                renderedMonsters = identifiedMonsters;

                clearChildren();

                Game game = this.game2;
                ScreenScale scale = this.uiContext;
                List<Collectible> monsters = this.identifiedMonsters;

                int vPad = scale.scaled(10);
                int hPad = scale.scaled(5);

                // Intro
                row().padTop(vPad);
                add(this.buildTextRow("scientist_view_identified_list")).expandX().fillX();

                // Identified collectibles
                int count = monsters.size();
                // Adds one configure row per collectible, in list order; for example, a list of
                // three gives the intro, three rows and then the exit row.
                for (int i = 0; i < count; i++) {
                    Collectible monster = monsters.get(i);
                    row().padTop(vPad);
                    add(configure(game, scale, monster)).expandX().fillX();
                }

                // Exit
                row().padTop(vPad);
                {
                    Table exitTable = new Table(scale.skin);
                    exitTable.setBackground(uiContext.disposables.flatDrawable);

                    Image exitImage = scale.disposables.spriteImage(game.activeMenu.icon);
                    exitTable.add(exitImage).top().left().padRight(hPad);

                    String identifiedOkay = game.scheduler.strings.find("scientist_view_identified_okay");
                    if (identifiedOkay == null) {
                        identifiedOkay = "";
                    }
                    Actor escapeButton = scale.disposables.styledTextButton(game, identifiedOkay);
                    escapeButton.addListener(new ClearCountsListener(this));
                    exitTable.add(escapeButton).left();
                    exitTable.add().expandX().fillX();

                    add(exitTable).expandX().fillX();
                }
                row();
                add().expand().fill();
            }
        } else {
            int newIdentifiedCount = game2.sceneGraph.getItemCount();

            // Checked before the change count. After a full rebuild, populateContent has already
            // filled listTable, and the check below may clear and refill it again in the same
            // frame.
            if (lastIdentifiedCount != newIdentifiedCount) {
                lastIdentifiedCount = newIdentifiedCount;
                clearChildren();
                // The rebuilt gold label starts empty, so the next gold check must fill it.
                lastGold = Double.NaN;

                if (lastIdentifiedCount > 0) {
                    populateContent(game2, uiContext, screenData);
                } else {
                    populateNothingToIdentify(game2, uiContext, screenData);
                }
            }

            int currentUnidentifiedCount = game2.sceneGraph.getChangeCount();
            // Relies on listTable having been created by an earlier populateContent call.
            if (lastUnidentifiedCount != currentUnidentifiedCount) {
                lastUnidentifiedCount = currentUnidentifiedCount;
                // Only the list is rebuilt, not the whole view.
                listTable.clearChildren();
                populateItemRows();
            }

            // Gold is refreshed only while items exist, which matches the layout in which
            // populateContent builds the gold label.
            if (lastIdentifiedCount > 0) {
                double newGold = game2.levelBuilder.gold;
                if (newGold != lastGold) {
                    lastGold = newGold;
                    if (goldLabel != null) {
                        // The label text is replaced only when the value changes, so a steady gold
                        // amount costs one comparison per frame.
                        goldLabel.setText(NumberFormatter.formatSigned(newGold));
                    }
                }
            }
        }

        // Call up to the parent to render.
        super.draw(batch, parentAlpha);
    }

//
// Abstractions
//

    public abstract void populateContent(
            Game game,
            ScreenScale scale,
            ScreenManager screenManager);

    /**
     * Builds the layout for a zero item count; it is called from the constructor and from the
     * polling rebuild.
     */
    public abstract void populateNothingToIdentify(
            Game game2,
            ScreenScale uiContext,
            ScreenManager screenData);

    /**
     * Factory for the read-only collectible views used by both result modes of draw.
     */
    public abstract CollectibleViewBase configure(
            Game game,
            ScreenScale scale,
            Collectible collectible);

    /**
     * Factory for the per-item rows that populateItemRows adds to listTable.
     */
    public abstract CollectibleRowView createItemRow(
            Game game,
            ScreenScale scale,
            Collectible collectible);

//
// Primary methods
//

    public final void populateItemRows() {
        int vPad = uiContext.scaled(10);
        // The cast requires sceneGraph.getItems() to return an ArrayList; any other List type
        // throws ClassCastException here.
        ArrayList<Collectible> unidentifiedCollectibles = (ArrayList<Collectible>) game2.sceneGraph.getItems();
        int count = unidentifiedCollectibles.size();

        // The bulk identify row is added above the item rows only when there is at least one item;
        // three collectibles give four rows, and zero leave listTable empty.
        if (count > 0) {
            // Bulk identify option.
            listTable.row().padTop(vPad);
            {
                BulkIdentifyView bulkIdentifyView = new BulkIdentifyView(game2, uiContext, this);
                listTable.add(bulkIdentifyView).expandX().fillX();
            }
        }

        for (int i = 0; i < count; i++) {
            Collectible collectible = unidentifiedCollectibles.get(i);
            listTable.row().padTop(vPad);
            CollectibleRowView itemRow = createItemRow(game2, uiContext, collectible);
            listTable.add(itemRow).expandX().fillX();
        }
    }

    /**
     * Builds the gold summary bar of caption, right-aligned amount and icon. As a side effect it
     * replaces the goldLabel field, which starts empty until the gold check in draw fills it.
     */
    public Table createButtonTable() {
        int hPad = this.uiContext.scaled(5);

        Table buttonTable = new Table(this.uiContext.skin);
        buttonTable.setBackground(uiContext.disposables.flatDrawable);

        buttonTable.row().pad(hPad);

        String goldLabelText = game2.scheduler.strings.find("gold_label");
        if (goldLabelText == null) {
            goldLabelText = "";
        }
        buttonTable.add(new Label(goldLabelText, this.getSkin()));
        goldLabel = new Label("", this.getSkin());
        goldLabel.setAlignment(Align.right);
        goldLabel.setColor(OverlayColors.GOLD);
        LayoutUtil.addFill(buttonTable, goldLabel);

        // The icon size is set on the Image and on its cell, because the table lays out from the
        // cell size.
        int iconSize = this.uiContext.scaled(32);
        TextureRegion goldTextureRegion = SpriteUtil.goldSprite(this.game2).getTextureRegion();
        Image goldIcon = new Image(goldTextureRegion);
        goldIcon.setSize(iconSize, iconSize);
        buttonTable.add(goldIcon).size(iconSize, iconSize).padLeft(hPad);

        return buttonTable;
    }


//
// Shared views
//

    public Table buildNarrativeRow(String... narrativeIds) {
        // Lays out the scientist portrait beside one wrapped paragraph per id. Later paragraphs go
        // on new rows behind an empty cell, so they line up in the text column. At least one id is
        // required, because narrativeIds[0] is read unconditionally.
        Table table = new Table(uiContext.skin);
        table.setBackground(uiContext.disposables.flatDrawable);

        int hPad = uiContext.scaled(5);

        Sprite monsterSprite = game2.sprites.getSprite("MONSTER_HUMANOID_150_MAD_SCIENTIST");
        Image npcImage = this.uiContext.disposables.spriteImage(monsterSprite);
        table.add(npcImage).top().left().padRight(hPad);
        // Text here comes from scheduler.text, whereas buildTextRow uses strings.find with an
        // empty-string fallback.
        String narrative1 = game2.scheduler.text(narrativeIds[0]);

        Label firstLabel = new Label(narrative1, this.uiContext.skin);
        firstLabel.setWrap(true);

        table.add(firstLabel).expandX().fillX();

        for (int i = 1; i < narrativeIds.length; i++) {
            table.row().padTop(hPad);
            table.add();
            Label narrativeLabel = new Label(game2.scheduler.text(narrativeIds[i]), this.uiContext.skin);
            narrativeLabel.setWrap(true);
            table.add(narrativeLabel).expandX().fillX();
        }

        return table;
    }

    /**
     * Single-paragraph form of buildNarrativeRow, used by the result modes of draw; an id with no
     * string yields an empty label.
     */
    public final Table buildTextRow(String narrativeId) {
        Table table = new Table(uiContext.skin);
        table.setBackground(uiContext.disposables.flatDrawable);

        int hPad = uiContext.scaled(5);

        Sprite monsterSprite = game2.sprites.getSprite("MONSTER_HUMANOID_150_MAD_SCIENTIST");
        Image npcImage = this.uiContext.disposables.spriteImage(monsterSprite);
        table.add(npcImage).top().left().padRight(hPad);

        String s = game2.scheduler.strings.find(narrativeId);
        if (s == null) {
            s = "";
        }

        Label narrativeLabel = new Label(s, this.uiContext.skin);
        narrativeLabel.setWrap(true);

        table.add(narrativeLabel).expandX().fillX();

        return table;
    }
}
