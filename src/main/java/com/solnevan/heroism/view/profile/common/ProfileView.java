/*
 * Shows a live profiling panel of timing rows in four bordered sections (totals, rendering, game
 * logic and misc), with start, stop and clear buttons. The constructor builds every label once
 * through createView. Each draw call then runs updateContents, which reads the shared Game.PROFILE
 * fields and divides each by TimeUtil.MILLI_IN_NANOSECONDS. It formats the result with
 * Formatter.formatBig and writes it to the label only when the raw value differs from the copy
 * cached in a matching long field. The buttons set Game.PROFILE.profileActive or call
 * Game.PROFILE.clear(), and updateContents re-derives both buttons' disabled states from
 * profileActive every frame.
 */
package com.solnevan.heroism.view.profile.common;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Align;
import com.solnevan.heroism.Game;
import com.solnevan.heroism.State;
import com.solnevan.heroism.color.DawnBringer;
import com.solnevan.heroism.sound.SoundEvent;
import com.solnevan.heroism.util.Formatter;
import com.solnevan.heroism.util.TimeUtil;
import com.solnevan.heroism.view.ViewContext;

public class ProfileView extends Table {
    /**
     * Fixed width for the name column. Each section is its own Table, so giving every name cell
     * the same width keeps the value columns of the separate sections lined up. Unlike the
     * paddings, it is not passed through getScaledSize.
     */
    private static final int LEFT_COLUMN_WIDTH = 180;

    /**
     * Value labels, one per Game.PROFILE field shown. The section builders called from createView
     * assign all of them, and updateContents dereferences them, so the view must be fully
     * constructed before it is drawn.
     */
    private Label activeValue;

    private Label idleValue;

    private Label renderTotalValue;

    private Label renderTilesValue;

    private Label renderFixturesValue;

    private Label renderCharactersValue;

    private Label renderHealthBarsValue;

    private Label renderEntitiesValue;

    private Label renderEffectsValue;

    private Label renderTextValue;

    private Label renderMiniMapValue;

    private Label processFrameTotalValue;

    private Label dynamicLightingValue;

    private Label entityPhysicsValue;

    private Label characterActionsValue;

    private Label combatProcessingValue;

    private Label processTurnTotalValue;

    private Label aiTotalValue;

    private Label pathFindingValue;

    private Label asyncTasksValue;

    /**
     * Held as fields because each button's listener and updateContents switch the disabled state
     * of both buttons.
     */
    private Button startButton;

    private Button stopButton;

    /**
     * Each long field holds the last raw value written to its label, one per Game.PROFILE field
     * read. Starting at -1 makes the first updateContents see a change for any other value and
     * fill the labels, which start with empty text. A profile value of exactly -1 would leave its
     * label empty until it changes.
     */
    private long activeTotal = -1;

    private long idle = -1;

    private long renderTotal = -1;
    private long renderTiles = -1;
    private long renderFixtures = -1;
    private long renderCharacters = -1;
    private long renderHealthBars = -1;
    private long renderEntities = -1;
    private long renderEffects = -1;
    private long renderText = -1;
    private long renderMiniMap = -1;

    private long processFrameTotal = -1;
    private long dynamicLighting = -1;
    private long entityPhysics = -1;
    private long characterActions = -1;
    private long combatProcessing = -1;
    private long processTurnTotal = -1;
    private long aiTotal = -1;
    private long pathFinding = -1;

    private long asyncTasks = -1;

    /**
     * Provides lang for every label text and soundEffectManager for the button clicks.
     */
    private State state;

    private ViewContext viewContext;

    public ProfileView(State state, ViewContext viewContext) {
        super(viewContext.SKIN);

        this.state = state;
        this.viewContext = viewContext;

        createView();
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        updateContents();
        super.draw(batch, parentAlpha);
    }

    /**
     * Stacks the title, the four section panels and the button row in a single column. The section
     * builders assign the value label fields, and createStartButton and createStopButton assign
     * the button fields, all of which updateContents relies on.
     */
    private void createView() {
        int pad5 = this.viewContext.getScaledSize(5);
        int pad10 = this.viewContext.getScaledSize(10);

        // Only the title row gets 10 scaled units of top padding. Each later cell gets 5 scaled
        // units above it through padTop.
        row().padBottom(pad5).padTop(pad10);
        add(createTitleTable()).expandX().fillX();
        row();
        add(createTotalsTable()).expandX().fillX().padTop(pad5);
        row();
        add(createRenderTable()).expandX().fillX().padTop(pad5);
        row();
        add(createGameLogicTable()).expandX().fillX().padTop(pad5);
        row();
        add(createMiscTable()).expandX().fillX().padTop(pad5);
        row();

        // The three buttons sit side by side in a nested table, 10 scaled units apart. Both button
        // fields are set here before any click can reach a listener that touches them.
        Table buttonTable = new Table(viewContext.SKIN);
        buttonTable.row().padTop(pad10);
        buttonTable.add(createStartButton());
        buttonTable.add(createStopButton()).padLeft(pad10);
        buttonTable.add(createClearButton()).padLeft(pad10);

        add(buttonTable).colspan(2).expandX().fillX();
    }

    private Actor createTitleTable() {
        Table titleTable = new Table(viewContext.SKIN);
        titleTable.row();

        // Heading text comes from the lang key, tinted white and centred across the full width.
        Label titleLabel = new Label(state.lang.get("profile_view_title"), getSkin());
        titleLabel.setColor(DawnBringer.WHITE);
        titleLabel.setAlignment(Align.center);
        titleTable.add(titleLabel).expandX().fillX();

        return titleTable;
    }

    private Table createTotalsTable() {
        Table totalsTable = new Table(viewContext.SKIN);
        totalsTable.setBackground(viewContext.viewHelper.getBorderedPanelDrawable());

        addSectionTitleRow(totalsTable, "profile_view_section_title_totals");

        // Each value label is created first and then handed to addTableRow, which places it in the
        // row's second cell.
        activeValue = createRightLabel();
        addTableRow(totalsTable, "profile_view_active_time", activeValue);


        idleValue = createRightLabel();
        addTableRow(totalsTable, "profile_view_idle_time", idleValue);

        return totalsTable;
    }

    private Table createRenderTable() {
        Table renderTable = new Table(viewContext.SKIN);
        renderTable.setBackground(viewContext.viewHelper.getBorderedPanelDrawable());

        addSectionTitleRow(renderTable, "profile_view_section_title_rendering");


        renderTotalValue = createRightLabel();
        addTableRow(renderTable, "profile_view_render_total", renderTotalValue);

        renderTilesValue = createRightLabel();
        addTableRow(renderTable, "profile_view_render_tiles", renderTilesValue);

        renderFixturesValue = createRightLabel();
        addTableRow(renderTable, "profile_view_render_fixtures", renderFixturesValue);

        renderCharactersValue = createRightLabel();
        addTableRow(renderTable, "profile_view_render_characters", renderCharactersValue);

        renderHealthBarsValue = createRightLabel();
        addTableRow(renderTable, "profile_view_render_health_bars", renderHealthBarsValue);

        renderEntitiesValue = createRightLabel();
        addTableRow(renderTable, "profile_view_render_entities", renderEntitiesValue);

        renderEffectsValue = createRightLabel();
        addTableRow(renderTable, "profile_view_render_effects", renderEffectsValue);

        renderTextValue = createRightLabel();
        addTableRow(renderTable, "profile_view_render_text", renderTextValue);

        renderMiniMapValue = createRightLabel();
        addTableRow(renderTable, "profile_view_render_mini_map", renderMiniMapValue);

        return renderTable;
    }

    private Table createGameLogicTable() {
        Table gameLogicTable = new Table(viewContext.SKIN);
        gameLogicTable.setBackground(viewContext.viewHelper.getBorderedPanelDrawable());

        addSectionTitleRow(gameLogicTable, "profile_view_section_title_logic");


        processFrameTotalValue = createRightLabel();
        addTableRow(gameLogicTable, "profile_view_logic_process_frame", processFrameTotalValue);

        dynamicLightingValue = createRightLabel();
        addTableRow(gameLogicTable, "profile_view_logic_dynamic_lighting", dynamicLightingValue);

        entityPhysicsValue = createRightLabel();
        addTableRow(gameLogicTable, "profile_view_logic_entity_physics", entityPhysicsValue);

        characterActionsValue = createRightLabel();
        addTableRow(gameLogicTable, "profile_view_logic_character_actions", characterActionsValue);

        combatProcessingValue = createRightLabel();
        addTableRow(gameLogicTable, "profile_view_logic_combat_processing", combatProcessingValue);

        processTurnTotalValue = createRightLabel();
        addTableRow(gameLogicTable, "profile_view_logic_turn_processing", processTurnTotalValue);

        aiTotalValue = createRightLabel();
        addTableRow(gameLogicTable, "profile_view_logic_character_ai", aiTotalValue);

        pathFindingValue = createRightLabel();
        addTableRow(gameLogicTable, "profile_view_logic_path_finding", pathFindingValue);

        return gameLogicTable;
    }

    private Table createMiscTable() {
        Table miscTable = new Table(viewContext.SKIN);
        miscTable.setBackground(viewContext.viewHelper.getBorderedPanelDrawable());

        addSectionTitleRow(miscTable, "profile_view_section_title_misc");

        // This row uses the proc_gen lang key as its name but displays Game.PROFILE.asyncTasks.
        asyncTasksValue = createRightLabel();
        addTableRow(miscTable, "profile_view_misc_proc_gen", asyncTasksValue);

        return miscTable;
    }

    /**
     * Appends one two-cell row. The first cell holds a name label from the lang key at
     * LEFT_COLUMN_WIDTH. The second holds the given value label, expanding to fill the remaining
     * width so its right alignment pushes the number to the panel's right edge. Each row is padded
     * by 5 scaled units on every side.
     */
    private void addTableRow(Table table, String nameLangKey, Label value) {
        table.row().pad(this.viewContext.getScaledSize(5));
        table.add(createLeftLabel(state.lang.get(nameLangKey))).width(LEFT_COLUMN_WIDTH);
        table.add(value).expandX().fillX();
    }

    /**
     * Name label created at the same width its cell receives in addTableRow.
     */
    private Label createLeftLabel(String text) {
        Label result = new Label(text, getSkin());
        result.setWidth(LEFT_COLUMN_WIDTH);
        return result;
    }

    /**
     * Starts empty, and updateContents supplies its text on the first draw. The right alignment
     * acts within the filled cell, not just the text's own width.
     */
    private Label createRightLabel() {
        Label result = new Label("", getSkin());
        result.setAlignment(Align.right);
        return result;
    }

    /**
     * Section heading tinted blue-gray that spans both columns, so it sits above the name and
     * value cells of that section table.
     */
    private void addSectionTitleRow(Table table, String titleLangKey) {
        table.row().pad(this.viewContext.getScaledSize(5));
        Label titleLabel = new Label(state.lang.get(titleLangKey), viewContext.SKIN);
        titleLabel.setColor(DawnBringer.BLUE_GRAY);
        table.add(titleLabel).colspan(2).expandX().fillX();
    }

    /**
     * Integer division truncates. With divisor D = TimeUtil.MILLI_IN_NANOSECONDS, any input from 0
     * up to D - 1 gives 0, and an input of 5D / 2 gives 2.
     */
    private long nanoToMilli(long nano) {
        return nano / TimeUtil.MILLI_IN_NANOSECONDS;
    }

    /**
     * Applies one pattern to each Game.PROFILE field in turn: read it, compare it with the cached
     * long, and only on a change store it and rewrite the label. Unchanged values skip
     * nanoToMilli, formatBig and setText. The comparison uses the raw value, so a step from D to D
     * + 1 (D being the divisor in nanoToMilli) still rewrites the label, even though both show the
     * same number.
     */
    protected void updateContents() {
        long newActiveTotal = Game.PROFILE.activeTotal;
        if (this.activeTotal != newActiveTotal) {
            this.activeTotal = newActiveTotal;
            activeValue.setText(Formatter.formatBig(nanoToMilli(newActiveTotal)));
        }

        long newIdle = Game.PROFILE.idle;
        if (this.idle != newIdle) {
            this.idle = newIdle;
            idleValue.setText(Formatter.formatBig(nanoToMilli(newIdle)));
        }

        long newRenderTotal = Game.PROFILE.renderTotal;
        if (this.renderTotal != newRenderTotal) {
            this.renderTotal = newRenderTotal;
            renderTotalValue.setText(Formatter.formatBig(nanoToMilli(newRenderTotal)));
        }

        long newRenderTiles = Game.PROFILE.renderTiles;
        if (this.renderTiles != newRenderTiles) {
            this.renderTiles = newRenderTiles;
            renderTilesValue.setText(Formatter.formatBig(nanoToMilli(newRenderTiles)));
        }

        long newRenderFixtures = Game.PROFILE.renderFixtures;
        if (this.renderFixtures != newRenderFixtures) {
            this.renderFixtures = newRenderFixtures;
            renderFixturesValue.setText(Formatter.formatBig(nanoToMilli(newRenderFixtures)));
        }

        long newRenderCharacters = Game.PROFILE.renderCharacters;
        if (this.renderCharacters != newRenderCharacters) {
            this.renderCharacters = newRenderCharacters;
            renderCharactersValue.setText(Formatter.formatBig(nanoToMilli(newRenderCharacters)));
        }

        long newRenderHealthBars = Game.PROFILE.renderHealthBars;
        if (this.renderHealthBars != newRenderHealthBars) {
            this.renderHealthBars = newRenderHealthBars;
            renderHealthBarsValue.setText(Formatter.formatBig(nanoToMilli(newRenderHealthBars)));
        }

        long newRenderEntities = Game.PROFILE.renderEntities;
        if (this.renderEntities != newRenderEntities) {
            this.renderEntities = newRenderEntities;
            renderEntitiesValue.setText(Formatter.formatBig(nanoToMilli(newRenderEntities)));
        }

        long newRenderEffects = Game.PROFILE.renderEffects;
        if (this.renderEffects != newRenderEffects) {
            this.renderEffects = newRenderEffects;
            renderEffectsValue.setText(Formatter.formatBig(nanoToMilli(newRenderEffects)));
        }

        long newRenderText = Game.PROFILE.renderText;
        if (this.renderText != newRenderText) {
            this.renderText = newRenderText;
            renderTextValue.setText(Formatter.formatBig(nanoToMilli(newRenderText)));
        }

        long newRenderMiniMap = Game.PROFILE.renderMiniMap;
        if (this.renderMiniMap != newRenderMiniMap) {
            this.renderMiniMap = newRenderMiniMap;
            renderMiniMapValue.setText(Formatter.formatBig(nanoToMilli(newRenderMiniMap)));
        }

        long newProcessFrameTotal = Game.PROFILE.processFrameTotal;
        if (this.processFrameTotal != newProcessFrameTotal) {
            this.processFrameTotal = newProcessFrameTotal;
            processFrameTotalValue.setText(Formatter.formatBig(nanoToMilli(newProcessFrameTotal)));
        }

        long newDynamicLighting = Game.PROFILE.dynamicLighting;
        if (this.dynamicLighting != newDynamicLighting) {
            this.dynamicLighting = newDynamicLighting;
            dynamicLightingValue.setText(Formatter.formatBig(nanoToMilli(newDynamicLighting)));
        }

        long newEntityPhysics = Game.PROFILE.entityPhysics;
        if (this.entityPhysics != newEntityPhysics) {
            this.entityPhysics = newEntityPhysics;
            entityPhysicsValue.setText(Formatter.formatBig(nanoToMilli(newEntityPhysics)));
        }

        long newCharacterActions = Game.PROFILE.characterActions;
        if (this.characterActions != newCharacterActions) {
            this.characterActions = newCharacterActions;
            characterActionsValue.setText(Formatter.formatBig(nanoToMilli(newCharacterActions)));
        }

        long newCombatProcessing = Game.PROFILE.combatProcessing;
        if (this.combatProcessing != newCombatProcessing) {
            this.combatProcessing = newCombatProcessing;
            combatProcessingValue.setText(Formatter.formatBig(nanoToMilli(newCombatProcessing)));
        }

        long newProcessTurnTotal = Game.PROFILE.processTurnTotal;
        if (this.processTurnTotal != newProcessTurnTotal) {
            this.processTurnTotal = newProcessTurnTotal;
            processTurnTotalValue.setText(Formatter.formatBig(nanoToMilli(newProcessTurnTotal)));
        }

        long newAiTotal = Game.PROFILE.aiTotal;
        if (this.aiTotal != newAiTotal) {
            this.aiTotal = newAiTotal;
            aiTotalValue.setText(Formatter.formatBig(nanoToMilli(newAiTotal)));
        }

        long newPathFinding = Game.PROFILE.pathFinding;
        if (this.pathFinding != newPathFinding) {
            this.pathFinding = newPathFinding;
            pathFindingValue.setText(Formatter.formatBig(nanoToMilli(newPathFinding)));
        }

        long newAsyncTasks = Game.PROFILE.asyncTasks;
        if (this.asyncTasks != newAsyncTasks) {
            this.asyncTasks = newAsyncTasks;
            asyncTasksValue.setText(Formatter.formatBig(nanoToMilli(newAsyncTasks)));
        }

        // Recomputed on every call rather than tracked, so a change to Game.PROFILE.profileActive
        // made outside this view shows on the next frame. Exactly one of start and stop is enabled
        // afterwards.
        startButton.setDisabled(Game.PROFILE.profileActive);
        stopButton.setDisabled(!Game.PROFILE.profileActive);
    }

    /**
     * Plays the click sound and calls Game.PROFILE.clear(). The view keeps only the last displayed
     * values, so whatever clear changes appears through updateContents on the next draw.
     */
    private Button createClearButton() {
        int pad5 = this.viewContext.getScaledSize(5);
        int pad10 = this.viewContext.getScaledSize(10);

        Button clearButton = new Button(viewContext.viewHelper.createPushButtonStyle());
        // The button has 10 scaled units of inner padding, and its label gets a further 5 on the
        // left.
        clearButton.pad(pad10);
        Label clearLabel = new Label(state.lang.get("profile_view_button_clear"), getSkin());
        clearLabel.setAlignment(Align.center);
        clearButton.add(clearLabel).padLeft(pad5);
        clearButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                state.soundEffectManager.playSound(SoundEvent.BUTTON_PRESSED);
                Game.PROFILE.clear();
            }
        });
        return clearButton;
    }

    /**
     * The listener marks profiling active and swaps which button is enabled at once, instead of
     * waiting for the next updateContents. The initial disabled state comes from profileActive
     * when the view is built.
     */
    private Button createStartButton() {
        int pad5 = this.viewContext.getScaledSize(5);
        int pad10 = this.viewContext.getScaledSize(10);

        startButton = new Button(viewContext.viewHelper.createPushButtonStyle());
        startButton.pad(pad10);
        Label startLabel = new Label(state.lang.get("profile_view_button_start"), getSkin());
        startLabel.setAlignment(Align.center);
        startButton.add(startLabel).padLeft(pad5);
        startButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                state.soundEffectManager.playSound(SoundEvent.BUTTON_PRESSED);

                // The listener reads the stopButton field, which createView assigns right after
                // this method returns and before any click can occur.
                startButton.setDisabled(true);
                stopButton.setDisabled(false);

                Game.PROFILE.profileActive = true;
            }
        });
        startButton.setDisabled(Game.PROFILE.profileActive);
        return startButton;
    }

    /**
     * Mirror of the start button: its listener clears profileActive, enables start and disables
     * stop. The initial state is the negation of profileActive, so only one of the two buttons
     * starts enabled.
     */
    private Button createStopButton() {
        int pad5 = this.viewContext.getScaledSize(5);
        int pad10 = this.viewContext.getScaledSize(10);

        stopButton = new Button(viewContext.viewHelper.createPushButtonStyle());
        stopButton.pad(pad10);
        Label stopLabel = new Label(state.lang.get("profile_view_button_stop"), getSkin());
        stopLabel.setAlignment(Align.center);
        stopButton.add(stopLabel).padLeft(pad5);
        stopButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                state.soundEffectManager.playSound(SoundEvent.BUTTON_PRESSED);

                startButton.setDisabled(false);
                stopButton.setDisabled(true);

                Game.PROFILE.profileActive = false;
            }
        });
        stopButton.setDisabled(!Game.PROFILE.profileActive);
        return stopButton;
    }
}
