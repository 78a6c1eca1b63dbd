/*
 * Base for one save's panel: it holds the save summary and builds its content through the abstract
 * buildContent, called once in the constructor and again from draw whenever the summary's level
 * changes. Helpers build the parts subclasses combine: a character list of at least four rows, a
 * quests and deaths table, a formatted save date and a header label. Because buildContent first
 * runs inside this constructor, subclass fields set in their own field initialisers or
 * constructors are not yet assigned at that point.
 */
package app.ui.save;

import c.d.a.l0.character.classes.CharacterClass;
import app.game.ScreenScale;
import app.palette.OverlayColors;
import app.pathing.NumberFormatter;
import app.save.SaveSlot;
import app.save.SaveSummary;
import app.ui.SpriteUtil;
import game.core.GameContext;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.solnevan.heroism.sprite.Sprite;

import java.util.List;

public abstract class SaveSlotPanel extends Table {

    public final GameContext game;
    public final ScreenScale uiContext;
    public final SaveSummary saveGame;
    /**
     * Summary level when the content was last built; draw rebuilds when saveGame.level differs.
     */
    public int lastSeenVersion;

    public SaveSlotPanel(final GameContext game, final ScreenScale context, SaveSummary saveGame) {
        super(context.skin);
        this.game = game;
        this.uiContext = context;
        this.saveGame = saveGame;
        this.lastSeenVersion = saveGame.level;
        buildContent(game, this.uiContext, saveGame);
    }

    public abstract void buildContent(GameContext game, final ScreenScale context, SaveSummary saveGame);

    /**
     * Adds two cells to the current row: the localized caption for tag, empty when missing, and
     * the value label, which expands to fill the width.
     */
    public final void addInfoRow(Table table, String tag, Label value) {
        String label = game.scheduler.strings.getString(tag);

        table.add(label == null ? "" : label).left();
        int padding = uiContext.scaled(5);
        table.add(value).padLeft(padding).expandX().fillX();
    }

    /**
     * Shows at least four rows: one per character entry, then empty-slot rows up to four. Two
     * entries give two character rows and two empty ones, while five entries give five rows and no
     * empty ones, since the filler loop only runs while slotCount is below four.
     */
    public Actor buildCharacterList() {
        int padding = uiContext.scaled(5);
        Table table = new Table(uiContext.skin);
        table.setBackground(uiContext.disposables.disabledDrawable);

        List<SaveSlot> summaryList = this.saveGame.entries;

        int slotCount = 0;
        int maxSlotCount = 4;
        // slotCount lives outside the loop so the filler loop continues counting from where this
        // one stops.
        for (int size = summaryList.size(); slotCount < size; slotCount++) {
            table.row().pad(padding);
            SaveSlot slotMetaData = summaryList.get(slotCount);

            ScreenScale context = uiContext;
            GameContext gameContext = game;
            int slotPadding = context.scaled(5);
            Table slotTable = new Table(context.skin);

            CharacterClass slot = slotMetaData.slot;
            Sprite sTex = gameContext.sprites.getSprite(slot.iconSpriteName);
            slotTable.add(context.disposables.spriteImage(sTex));
            // Each character row has four cells: icon, class name, level abbreviation and level
            // value.
            slotTable.add(new Label(slot.getLocalizedName(gameContext), context.skin)).padLeft(slotPadding).expandX().fillX();

            String levelText = gameContext.scheduler.strings.getString("save_view_character_level_abbreviated");
            slotTable.add(new Label(levelText != null ? levelText : "", context.skin)).right();

            Label level = new Label(NumberFormatter.formatSignedInt(slotMetaData.level), context.skin);
            level.setAlignment(Align.right);
            slotTable.add(level).padLeft(slotPadding).right();

            table.add(slotTable).expandX().fillX();
        }

        // Remaining rows up to the slot limit are shown as empty slots.
        for (; slotCount < maxSlotCount; slotCount++) {
            table.row().pad(padding);
            ScreenScale context = uiContext;
            GameContext gameContext = game;
            int slotPadding = context.scaled(5);
            Table slotTable = new Table(context.skin);

            Sprite sTex = SpriteUtil.getStatueSprite(gameContext);
            slotTable.add(context.disposables.spriteImage(sTex));

            String emptyText = gameContext.scheduler.strings.getString("save_view_empty_character_slot");
            slotTable.add(new Label(emptyText == null ? "" : emptyText, context.skin)).padLeft(slotPadding).expandX().fillX();
            // A blank cell spanning two columns stands in for the level caption and value, keeping
            // empty rows aligned with character rows.
            slotTable.add().colspan(2).padLeft(slotPadding).right();

            table.add(slotTable).expandX().fillX();
        }



        return table;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {

        // The rebuild happens before super.draw, so the new content is drawn in the same frame.
        int level = this.saveGame.level;
        if (this.lastSeenVersion != level) {
            this.lastSeenVersion = level;
            clearChildren();
            buildContent(game, uiContext, this.saveGame);
        }

        super.draw(batch, parentAlpha);
    }

    public Actor buildStatsTable() {

        int padding = uiContext.scaled(5);
        Table stats = new Table(uiContext.skin);

        stats.row().pad(padding);

        // Each stats row goes through addInfoRow: the localized caption, then the right-aligned
        // count.
        Label quests = new Label(NumberFormatter.formatSignedLong(saveGame.questCount), uiContext.skin);
        quests.setAlignment(Align.right);
        addInfoRow(stats, "save_view_quests", quests);

        stats.row().pad(padding);

        Label deaths = new Label(NumberFormatter.formatSignedLong(saveGame.deathCount), uiContext.skin);
        deaths.setAlignment(Align.right);
        addInfoRow(stats, "save_view_deaths", deaths);

        return stats;
    }

    public Label buildSaveDateLabel() {
        return new Label(NumberFormatter.formatDateTime(this.saveGame.saveDate), uiContext.skin);
    }

    public Label createHeaderLabel(String text) {
        Label label = new Label(text, uiContext.skin);
        label.setColor(OverlayColors.headerColor);
        return label;
    }
}
