/*
 * Builds and animates the panel shown after the player dies. Subclasses lay it out in buildLayout
 * with the section builders here, which store the labels, buttons and tables that draw and
 * DeathScreen.onEnter later reach through public fields. On each frame, draw updates the
 * death-point label when the value changes and fills and unlocks the resurrect button over a timed
 * wait. It also rebuilds the upgrade list when heatGrid.version changes and runs the same timed
 * unlock for the escape button when one exists. refreshContent fills contentTable with an optional
 * escape panel and one entry per unlocked upgrade.
 */
package c.d.a.r0.t.deathscreen.base;

import app.common.ui.layout.LayoutUtil;
import game.core.GameContext;
import app.action.DungeonTransition;
import app.action.ResurrectionLogic;
import dungeon.generator.Visibility;
import app.map.grid.Grid;
import c.d.a.l0.upgrade.Upgrade;
import app.palette.OverlayColors;
import app.text.LocaleUtil;
import app.game.ScreenScale;
import app.ui.FillTextButton;
import app.ui.SpriteUtil;
import app.pathing.NumberFormatter;
import app.pathing.RandomUtil;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Align;
import com.solnevan.heroism.sprite.Sprite;

public abstract class DeathView extends Table {
    public final GameContext game;
    public final ScreenScale context;
    public final Drawable disabledBackground;
    public final Drawable enabledBackground;

    public Label deathPointsLabel;
    /**
     * Starts at -1, so the first draw sets the label for any other point value.
     */
    public long lastDeathPoints = -1L;

    public String[] noteTexts;
    public String currentNote;
    public Label noteLabel;

    public Table resurrectTable;
    public FillTextButton resurrectButton;

    public Table contentTable;
    /**
     * Holds the last heatGrid.version seen; -1 makes the first draw rebuild the content unless the
     * version is also -1.
     */
    public int lastLevel = -1;

    /**
     * Only refreshContent sets this, when it builds the escape panel, and DeathScreen.onEnter
     * nulls it; draw skips the escape timer while it is null.
     */
    public Table escapeTable;
    public FillTextButton escapeButton;

    public DeathView(GameContext game, ScreenScale context) {
        super(context.skin);

        this.game = game;
        this.context = context;
        disabledBackground = context.disposables.colorDrawable(OverlayColors.disabledFill);
        enabledBackground = context.disposables.colorDrawable(OverlayColors.buttonFill);

        // This runs during construction, so a subclass implementation can rely only on the fields
        // assigned above, not on fields of its own.
        buildLayout();
    }

    public abstract void buildLayout();

    public abstract Actor createEntry(Upgrade upgrade);

    public Actor createScrollPane() {
        // contentTable must exist before refreshContent, which appends into it.
        contentTable = new Table(context.skin);
        refreshContent();
        ScrollPane scrollPane = new ScrollPane(contentTable);
        // The list scrolls only vertically.
        scrollPane.setScrollingDisabled(true, false);
        return scrollPane;
    }

    public Table createPointsSection() {
        int paddingUnit = context.scaled(5);
        Table pointsTable = new Table(context.skin);
        pointsTable.setBackground(context.disposables.flatDrawable);

        pointsTable.row().pad(paddingUnit);
        String pointsText = game.scheduler.texts.lookup("death_points_view_label");
        // A missing text key gives an empty label instead of null text.
        pointsTable.add(new Label(pointsText == null ? "" : pointsText, getSkin()));

        // Left empty here; draw fills it from getDeathPoints.
        deathPointsLabel = new Label("", getSkin());
        deathPointsLabel.setAlignment(Align.right);
        deathPointsLabel.setColor(OverlayColors.highlightText);
        LayoutUtil.addLabel(pointsTable, deathPointsLabel);

        int skullIconSize = context.scaled(32);
        Sprite sprite = SpriteUtil.getSkullSprite(game);
        Actor skullImage = new Image(sprite.getTextureRegion());
        skullImage.setSize(skullIconSize, skullIconSize);
        pointsTable.add(skullImage).size(skullIconSize, skullIconSize).padLeft(paddingUnit);

        return pointsTable;
    }

    public Table createResurrectSection() {
        resurrectTable = new Table(context.skin);
        resurrectTable.setBackground(disabledBackground);
        String buttonText = game.scheduler.texts.lookup("death_view_resurrection_button");
        resurrectButton = context.disposables.colorTextButton(game,
                buttonText == null ? "" : buttonText,
                OverlayColors.buttonFill);
        // Starts at full fill; draw recomputes the fill on every frame.
        resurrectButton.fillPercent = 100;
        resurrectButton.fillDrawable = resurrectButton.screenScale.disposables.colorDrawable(OverlayColors.buttonFill);
        resurrectTable.add(resurrectButton);

        resurrectButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent changeEvent, Actor actor) {
                // In a special dungeon, the transition type is marked as an escape-portal exit
                // before resurrecting; elsewhere the type is left as it is, unlike in
                // EscapeListener.
                if (Visibility.CaveGenerator.isSpecialDungeon(game)) {
                    game.achievementSystem.type = DungeonTransition.TransitionType.EXIT_SPECIAL_ESCAPE_PORTAL;
                }
                ResurrectionLogic.resurrect(game);
                // Clears the checked state that the click toggled on.
                resurrectButton.setChecked(false);
            }
        });

        return resurrectTable;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        long deathPoints = game.levelBuilder.getDeathPoints();
        if (deathPoints != lastDeathPoints) {
            lastDeathPoints = deathPoints;
            deathPointsLabel.setText(NumberFormatter.formatSignedLong(deathPoints));
        }

        // Resurrection unlocks 8 seconds after death, sooner while the cooldown effect is active.
        long resTimeRequired = 8000L;
        // Worked example: with a cooldown fraction of 0.25, the wait is (1 - 0.25) * 8000 = 6000
        // ms; the max keeps the wait from going negative if the fraction exceeds 1.
        if (game.statsTracker.resurrectCooldown.isActive(game)) {
            float fraction = 1.0f - game.statsTracker.resurrectCooldown.getFraction();
            resTimeRequired = Math.max(0L, (long) (fraction * 8000.0f));
        }
        // Time elapsed since deathTime, converted from nanoseconds to milliseconds.
        long dialogTime = (System.nanoTime() - game.levelBuilder.deathTime) / 1_000_000;
        if (dialogTime >= resTimeRequired) {
            resurrectButton.fillPercent = 0;
            resurrectButton.setDisabled(false);
            resurrectTable.setBackground(enabledBackground);
            resurrectButton.getStyle().fontColor = OverlayColors.highlightText;
        } else {
            int percentage = 100;
            // The ratio branch runs only for a positive dialogTime below resTimeRequired, so the
            // divisor is positive there; for example, 2000 of 6000 ms gives a fill of 33.
            if (dialogTime <= 0) {
                percentage = 0;
            } else {
                float ratio = (float) dialogTime / (float) resTimeRequired;
                percentage = (int) (ratio * 100);
            }
            resurrectButton.fillPercent = percentage;
            resurrectButton.setDisabled(true);
            resurrectTable.setBackground(disabledBackground);
            resurrectButton.getStyle().fontColor = OverlayColors.mutedText;
        }

        // refreshContent only appends, so the table is cleared before each rebuild.
        if (lastLevel != game.heatGrid.version) {
            lastLevel = game.heatGrid.version;
            contentTable.clearChildren();
            refreshContent();
        }

        if (escapeTable != null) {
            // The escape button unlocks 5 seconds after death.
            dialogTime = (System.nanoTime() - game.levelBuilder.deathTime) / 1_000_000;
            if (dialogTime >= 5000L) {
                escapeButton.fillPercent = 0;
                escapeButton.setDisabled(false);
                escapeTable.setBackground(enabledBackground);
                escapeButton.getStyle().fontColor = OverlayColors.highlightText;
            } else {
                int percentage = 100;
                if (dialogTime <= 0) {
                    percentage = 0;
                } else {
                    // For example, 2500 ms gives 50 percent.
                    float ratio = dialogTime / 5000.0f;
                    percentage = (int) (ratio * 100);
                }
                escapeButton.fillPercent = percentage;
                escapeButton.setDisabled(true);
                escapeTable.setBackground(disabledBackground);
                escapeButton.getStyle().fontColor = OverlayColors.mutedText;
            }
        }

        // Drawn last so the states set above show in this frame.
        super.draw(batch, parentAlpha);
    }

    public Label createNoteLabel(int alignment) {
        // The localized note text is split into terms; at least one is needed because an index is
        // drawn from the array's length.
        String[] noteTextArray = LocaleUtil.getDelimitedTerms(game.scheduler, "death_view_note");
        noteTexts = noteTextArray;

        // A random starting note; DeathScreen.onEnter later avoids repeating it.
        currentNote = noteTextArray[RandomUtil.nextInt(noteTextArray.length)];
        noteLabel = new Label(currentNote, context.skin);
        noteLabel.setWrap(true);
        noteLabel.setAlignment(alignment);

        return noteLabel;
    }

    /**
     * Appends without clearing, so callers clear contentTable first, as draw and
     * DeathScreen.onEnter do; the first call comes from createScrollPane on an empty table.
     */
    public final void refreshContent() {
        if (!game.ready) {
            Grid grid = game.activeMenu.zone.getCurrentGrid();
            // The escape panel appears only when the game is not ready and the current grid's
            // killStreak is above 2; for example, 3 shows it and 2 does not.
            boolean scramble = grid != null && grid.killStreak > 2;
            if (scramble) {
                Table table = new Table(context.skin);
                table.setBackground(context.disposables.flatDrawable);

                int paddingUnit = context.scaled(5);
                Sprite s = game.sprites.getSprite("PORTAL_ORNATE_SKY");
                table.add(context.disposables.spriteIcon(s)).left().padRight(paddingUnit);

                Table middle = new Table(context.skin);
                middle.row();
                String labelText = game.scheduler.texts.lookup("death_view_escape_dungeon_label");
                Label info = new Label(labelText == null ? "" : labelText, context.skin);
                info.setAlignment(Align.left);
                info.setColor(OverlayColors.headingText);
                info.setWrap(true);
                middle.add(info).left().expandX().fillX();

                middle.row();

                Grid currentGrid = game.activeMenu.zone.getCurrentGrid();
                // The killStreak value is passed as the argument of the formatted description.
                int level = currentGrid != null ? currentGrid.killStreak : 0;
                info = new Label(game.scheduler.formatText("death_view_escape_dungeon_description", level), context.skin);
                info.setAlignment(Align.left);
                info.setColor(OverlayColors.highlightText);
                info.setWrap(true);
                middle.add(info).left().expandX().fillX();

                table.add(middle).expandX().fillX();

                table.row().padTop(paddingUnit);

                escapeTable = new Table(context.skin);
                escapeTable.setBackground(disabledBackground);
                String buttonText = game.scheduler.texts.lookup("death_view_escape_dungeon_button");
                escapeButton = context.disposables.colorTextButton(game,
                        buttonText != null ? buttonText : "",
                        OverlayColors.buttonFill);
                escapeButton.fillPercent = 100;
                escapeButton.fillDrawable = escapeButton.screenScale.disposables.colorDrawable(OverlayColors.buttonFill);
                escapeTable.add(escapeButton);
                // Clicks on the escape button go to EscapeListener, which resurrects with an
                // escape transition type.
                escapeButton.addListener(new EscapeListener(this));

                // Spans both columns of the row above, the icon and the text block, and sits at
                // the right.
                table.add(escapeTable).right().colspan(2);

                contentTable.add(table).expandX().fillX();
            }
        }

        int paddingUnit = context.scaled(5);
        for (Upgrade upgrade : game.heatGrid.upgrades) {
            // Only unlocked upgrades get a row, and each row is built by the subclass's
            // createEntry.
            if (upgrade.unlocked) {
                contentTable.row().padTop(paddingUnit).padBottom(paddingUnit);
                contentTable.add(createEntry(upgrade)).expandX().fillX();
            }
        }

        contentTable.row();
        LayoutUtil.layoutTable(contentTable);
    }
}
