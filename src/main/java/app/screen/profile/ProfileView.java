/*
 * Builds a profiling panel: a title, then backed sections for totals, rendering, logic and
 * miscellaneous timings, with each row a localized name beside a right-aligned value label, and a
 * footer with start, stop and clear buttons. Every draw reads each counter from the end slot of
 * the shared FrameTimer in Game.emptyScreen. It reformats a label only when the value differs from
 * the copy kept in the matching last field. The listeners flip timingEnabled or reset slots, and
 * draw re-derives the start and stop disabled states from that flag each frame.
 */
package app.screen.profile;

import app.game.ScreenScale;
import app.palette.OverlayColors;
import app.util.LayoutUtil;
import game.core.FrameTimer;
import game.core.Game;
import game.core.GameContext;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

/**
 * Extends Table so that overriding draw gives a per-frame hook for refreshing the labels just
 * before the table renders.
 */
public class ProfileView
extends Table {

	// Fields

	public final GameContext game;
	/**
	 * Used by addSectionTitle and addStatRow for scaled row padding, and by addSectionTitle for
	 * the skin, so it must be set before either helper runs.
	 */
	public final ScreenScale context;

    /**
     * Each value label is created by createValueLabel while its stat row is added in the
     * constructor, and draw writes it through LayoutUtil.updateTimeLabel.
     */
    public Label activeTimeLabel;
    public Label idleTimeLabel;

    public Label renderTotalLabel;
    public Label renderTilesLabel;
    public Label renderFixturesLabel;
    public Label renderCharactersLabel;
    public Label renderHealthBarsLabel;
    public Label renderEntitiesLabel;
    public Label renderEffectsLabel;
    public Label renderTextLabel;
    public Label renderMiniMapLabel;

    public Label processFrameLabel;
    public Label dynamicLightingLabel;
    public Label entityPhysicsLabel;
    public Label characterActionsLabel;
    public Label combatProcessingLabel;
    public Label turnProcessingLabel;
    public Label characterAiLabel;
    public Label pathFindingLabel;

    public Label procGenLabel;

	/**
	 * Public so the start and stop listeners can toggle them directly; draw also overwrites their
	 * disabled state every frame.
	 */
	public Button startButton;
	public Button stopButton;

    /**
     * Each last field holds the counter value its label last showed. Starting at -1 means the
     * first draw formats every label unless its counter itself reads -1.
     */
    public long lastActiveTime = -1;
    public long lastIdleTime = -1;

    public long lastRenderTotal = -1;
    public long lastRenderTiles = -1;
    public long lastRenderFixtures = -1;
    public long lastRenderCharacters = -1;
    public long lastRenderHealthBars = -1;
    public long lastRenderEntities = -1;
    public long lastRenderEffects = -1;
    public long lastRenderText = -1;
    public long lastRenderMiniMap = -1;

    public long lastProcessFrame = -1;
    public long lastDynamicLighting = -1;
    public long lastEntityPhysics = -1;
    public long lastCharacterActions = -1;
    public long lastCombatProcessing = -1;
    public long lastTurnProcessing = -1;
    public long lastCharacterAi = -1;
    public long lastPathFinding = -1;
    public long lastProcGen = -1;

	// Constructors

	public ProfileView(GameContext game, ScreenScale context) {
		// The skin passed to super is what getSkin() returns below, so labels built with getSkin()
		// and with context.skin share one skin.
		super(context.skin);

		this.game = game;
		this.context = context;

		// Scaled paddings of 5 and 10, reused between sections, the title row and the footer.
		int padSmall = context.scaled(5);
		int padLarge = context.scaled(10);

//////////////////////////////////////////////////////////////////////////////// Title

		Cell c;
		// The title row gets a large gap above it and a small gap below it.
		c = row();
		c.padBottom(padSmall);
		c.padTop(padLarge);

////////////////////////////////////////////////////////////////////////////////

		Table titleTable = new Table(context.skin);

////////////////////////////////////////////////////////////////////////////////

		titleTable.row();
		String s;

		Label titleLabel = new Label(((s = game.scheduler.bundle.getText("profile_view_title")) != null) ? s : "", getSkin());
		// Colouring, alignment and placement of the title into titleTable are left to
		// LayoutUtil.styleTitle.
		LayoutUtil.styleTitle(titleLabel, OverlayColors.overlayT, Align.center, titleTable, titleLabel);

////////////////////////////////////////////////////////////////////////////////

		c = add(titleTable);
		c.expandX().fillX();

////////////////////////////////////////////////////////////////////////////////

		row();

////////////////////////////////////////////////////////////////////////////////

		Table totalsTable = new Table(context.skin);
		totalsTable.setBackground(context.disposables.flatDrawable);

		// Each section follows one pattern: a title row spanning both columns, then one stat row
		// per counter. The assignment inside each call stores the new label in its field while
		// adding it to the row.
		addSectionTitle(totalsTable, "profile_view_section_title_totals");
		addStatRow(totalsTable, "profile_view_active_time", (activeTimeLabel = createValueLabel()));
		addStatRow(totalsTable, "profile_view_idle_time", (idleTimeLabel = createValueLabel()));

		// A small top pad on each section cell separates the backed panels from one another.
		c = add(totalsTable);
		c.expandX().fillX();
		c.padTop(padSmall);

////////////////////////////////////////////////////////////////////////////////

		row();

////////////////////////////////////////////////////////////////////////////////

		Table renderTable = new Table(context.skin);
		renderTable.setBackground(context.disposables.flatDrawable);

		// The rendering labels correspond one for one, in the same order, to the rendering
		// counters read in draw.
		addSectionTitle(renderTable, "profile_view_section_title_rendering");
		addStatRow(renderTable, "profile_view_render_total", (renderTotalLabel = createValueLabel()));
		addStatRow(renderTable, "profile_view_render_tiles", (renderTilesLabel = createValueLabel()));
		addStatRow(renderTable, "profile_view_render_fixtures", (renderFixturesLabel = createValueLabel()));
		addStatRow(renderTable, "profile_view_render_characters", (renderCharactersLabel = createValueLabel()));
		addStatRow(renderTable, "profile_view_render_health_bars", (renderHealthBarsLabel = createValueLabel()));
		addStatRow(renderTable, "profile_view_render_entities", (renderEntitiesLabel = createValueLabel()));
		addStatRow(renderTable, "profile_view_render_effects", (renderEffectsLabel = createValueLabel()));
		addStatRow(renderTable, "profile_view_render_text", (renderTextLabel = createValueLabel()));
		addStatRow(renderTable, "profile_view_render_mini_map", (renderMiniMapLabel = createValueLabel()));

		c = add(renderTable);
		c.expandX().fillX();
		c.padTop(padSmall);

////////////////////////////////////////////////////////////////////////////////

		row();

////////////////////////////////////////////////////////////////////////////////

		Table logicTable = new Table(context.skin);
		logicTable.setBackground(context.disposables.flatDrawable);

		// The logic labels likewise match the logic counters read in draw.
		addSectionTitle(logicTable, "profile_view_section_title_logic");
		addStatRow(logicTable, "profile_view_logic_process_frame", (processFrameLabel = createValueLabel()));
		addStatRow(logicTable, "profile_view_logic_dynamic_lighting", (dynamicLightingLabel = createValueLabel()));
		addStatRow(logicTable, "profile_view_logic_entity_physics", (entityPhysicsLabel = createValueLabel()));
		addStatRow(logicTable, "profile_view_logic_character_actions", (characterActionsLabel = createValueLabel()));
		addStatRow(logicTable, "profile_view_logic_combat_processing", (combatProcessingLabel = createValueLabel()));
		addStatRow(logicTable, "profile_view_logic_turn_processing", (turnProcessingLabel = createValueLabel()));
		addStatRow(logicTable, "profile_view_logic_character_ai", (characterAiLabel = createValueLabel()));
		addStatRow(logicTable, "profile_view_logic_path_finding", (pathFindingLabel = createValueLabel()));

		c = add(logicTable);
		c.expandX().fillX();
		c.padTop(padSmall);

////////////////////////////////////////////////////////////////////////////////

		row();

////////////////////////////////////////////////////////////////////////////////

		Table miscTable = new Table(context.skin);
		miscTable.setBackground(context.disposables.flatDrawable);

		addSectionTitle(miscTable, "profile_view_section_title_misc");
		// The misc section has a single row, for the procGen counter.
		addStatRow(miscTable, "profile_view_misc_proc_gen", (procGenLabel = createValueLabel()));

		c = add(miscTable);
		c.expandX().fillX();
		c.padTop(padSmall);

////////////////////////////////////////////////////////////////////////////////

		row();

////////////////////////////////////////////////////////////////////////////////

		Table footerTable = new Table(context.skin);

		// The footer starts with a large top pad so the buttons sit apart from the last section.
		c = footerTable.row().padTop(padLarge);

		// Each button is built the same way: a plain style, inner padding of scaled 10, and one
		// centred label with a small left pad.
		final int padSmallStart = context.scaled(5);

		final int startPad = context.scaled(10);
		startButton = new Button(context.disposables.plainButtonStyle());
		startButton.pad(startPad);

		Label startLabel = new Label(((s = game.scheduler.bundle.getText("profile_view_button_start")) != null) ? s : "", getSkin());
		startLabel.setAlignment(Align.center);
		c = startButton.add(startLabel);
		c.padLeft(padSmallStart);

		startButton.addListener(new ProfileStartListener(this));

		// The initial disabled states mirror timingEnabled, so exactly one of start and stop is
		// usable when the view opens, and draw keeps them in step after that.
		startButton.setDisabled(Game.emptyScreen.timingEnabled);

		c = footerTable.add(startButton);

/////////////////////////////////////////////////////////////////

		final int padSmallStop = context.scaled(5);

		final int stopPad = context.scaled(10);
		stopButton = new Button(context.disposables.plainButtonStyle());
		stopButton.pad(stopPad);

		Label stopLabel = new Label(((s = game.scheduler.bundle.getText("profile_view_button_stop")) != null) ? s : "", getSkin());
		stopLabel.setAlignment(Align.center);
		c = stopButton.add(stopLabel);
		c.padLeft(padSmallStop);

		stopButton.addListener(new ProfileStopListener(this));

		// This is the negation of the start button's state. For example, with timing enabled,
		// start is disabled and stop is enabled.
		stopButton.setDisabled(! Game.emptyScreen.timingEnabled);

		c = footerTable.add(stopButton);
		c.padLeft(padLarge);

/////////////////////////////////////////////////////////////////

		final int padSmallClear = context.scaled(5);

		final int clearPad = context.scaled(10);
		// The clear button is kept only as a local. Neither the listeners nor draw disable it, so
		// it stays usable whether timing is on or off.
		Button clearButton = new Button(context.disposables.plainButtonStyle());
		clearButton.pad(clearPad);

		Label clearLabel = new Label(((s = game.scheduler.bundle.getText("profile_view_button_clear")) != null) ? s : "", getSkin());
		clearLabel.setAlignment(Align.center);
		c = clearButton.add(clearLabel);
		c.padLeft(padSmallClear);

		clearButton.addListener(new ProfileClearListener(this));

		c = footerTable.add(clearButton);
		c.padLeft(padLarge);

////////////////////////////////////////////////////////////////////////////////

		c = add(footerTable);
		// The footer fills the last row and is stretched across the full width.
		c.colspan(2);
		c.expandX().fillX();
	}

	// Layout Methods

	public final void addSectionTitle(Table table, String key) {
		// Each section title starts a new row padded by scaled 5 and is coloured overlayO. Its
		// colspan(2) lines it up over the name and value columns that addStatRow adds; missing
		// text becomes empty.
		table.row().pad(context.scaled(5));

		String s;
		Label label = new Label(((s = game.scheduler.bundle.getText(key)) != null ? s : ""), context.skin);
		label.setColor(OverlayColors.overlayO);
		table.add(label).colspan(2).expandX().fillX();
	}

	/**
	 * Adds a row with the localized name in a cell fixed at 180 wide and the value label filling
	 * the rest. The 180 is passed as-is, unlike the paddings, which go through context.scaled.
	 * Both the label and its cell are given that width.
	 */
	public final void addStatRow(Table table, String key, Label valueLabel) {
		table.row().pad(context.scaled(5));

		String s;
		Label nameLabel = new Label(((s = game.scheduler.bundle.getText(key)) != null) ? s : "", getSkin());
		nameLabel.setWidth(180);
		table.add(nameLabel).width(180);
		table.add(valueLabel).expandX().fillX();
	}

	// Override - Group Methods

	@Override
	public void draw(Batch batch, float parentAlpha) {
		{
			// The same timeScale is passed with every counter, so all the labels use one unit of
			// display.
			final long timeScale = 1000000;
			// The shared FrameTimer is read once, and every counter below comes from its end slot.
			FrameTimer frameTimer = Game.emptyScreen;
			long activeTime = frameTimer.endSlot.activeTime;
			// For example, if activeTime reads 5000 and lastActiveTime already holds 5000, nothing
			// happens this frame. When activeTime reads 7000, the field becomes 7000 and the label
			// is reformatted once, which avoids rebuilding text every frame.
			if (lastActiveTime != activeTime) {
				lastActiveTime = activeTime;
				LayoutUtil.updateTimeLabel(activeTime, timeScale,
					activeTimeLabel);
			}
			long idleTime = frameTimer.endSlot.idleTime;
			if (lastIdleTime != idleTime) {
				lastIdleTime = idleTime;
				LayoutUtil.updateTimeLabel(idleTime, timeScale,
					idleTimeLabel);
			}
			// The rendering counters repeat the same compare-and-update pattern. Adding a counter
			// needs a label field, a last field starting at -1, a stat row and a block here.
			long renderTotal = frameTimer.endSlot.renderTotal;
			if (lastRenderTotal != renderTotal) {
				lastRenderTotal = renderTotal;
				LayoutUtil.updateTimeLabel(renderTotal, timeScale,
					renderTotalLabel);
			}
			long renderTiles = frameTimer.endSlot.renderTiles;
			if (lastRenderTiles != renderTiles) {
				lastRenderTiles = renderTiles;
				LayoutUtil.updateTimeLabel(renderTiles, timeScale,
					renderTilesLabel);
			}
			long renderFixtures = frameTimer.endSlot.renderFixtures;
			if (lastRenderFixtures != renderFixtures) {
				lastRenderFixtures = renderFixtures;
				LayoutUtil.updateTimeLabel(renderFixtures, timeScale,
					renderFixturesLabel);
			}
			long renderCharacters = frameTimer.endSlot.renderCharacters;
			if (lastRenderCharacters != renderCharacters) {
				lastRenderCharacters = renderCharacters;
				LayoutUtil.updateTimeLabel(renderCharacters, timeScale,
					renderCharactersLabel);
			}
			long renderHealthBars = frameTimer.endSlot.renderHealthBars;
			if (lastRenderHealthBars != renderHealthBars) {
				lastRenderHealthBars = renderHealthBars;
				LayoutUtil.updateTimeLabel(renderHealthBars, timeScale,
					renderHealthBarsLabel);
			}
			long renderEntities = frameTimer.endSlot.renderEntities;
			if (lastRenderEntities != renderEntities) {
				lastRenderEntities = renderEntities;
				LayoutUtil.updateTimeLabel(renderEntities, timeScale,
					renderEntitiesLabel);
			}
			long renderEffects = frameTimer.endSlot.renderEffects;
			if (lastRenderEffects != renderEffects) {
				lastRenderEffects = renderEffects;
				LayoutUtil.updateTimeLabel(renderEffects, timeScale,
					renderEffectsLabel);
			}
			long renderText = frameTimer.endSlot.renderText;
			if (lastRenderText != renderText) {
				lastRenderText = renderText;
				LayoutUtil.updateTimeLabel(renderText, timeScale,
					renderTextLabel);
			}
			long renderMiniMap = frameTimer.endSlot.renderMiniMap;
			if (lastRenderMiniMap != renderMiniMap) {
				lastRenderMiniMap = renderMiniMap;
				LayoutUtil.updateTimeLabel(renderMiniMap, timeScale,
					renderMiniMapLabel);
			}
			// Logic counters, using the same pattern as above.
			long processFrame = frameTimer.endSlot.processFrame;
			if (lastProcessFrame != processFrame) {
				lastProcessFrame = processFrame;
				LayoutUtil.updateTimeLabel(processFrame, timeScale,
					processFrameLabel);
			}
			long dynamicLighting = frameTimer.endSlot.dynamicLighting;
			if (lastDynamicLighting != dynamicLighting) {
				lastDynamicLighting = dynamicLighting;
				LayoutUtil.updateTimeLabel(dynamicLighting, timeScale,
					dynamicLightingLabel);
			}
			long entityPhysics = frameTimer.endSlot.entityPhysics;
			if (lastEntityPhysics!= entityPhysics) {
				lastEntityPhysics = entityPhysics;
				LayoutUtil.updateTimeLabel(entityPhysics, timeScale,
					entityPhysicsLabel);
			}
			long characterActions = frameTimer.endSlot.characterActions;
			if (lastCharacterActions != characterActions) {
				lastCharacterActions = characterActions;
				LayoutUtil.updateTimeLabel(characterActions, timeScale,
					characterActionsLabel);
			}
			long combatProcessing = frameTimer.endSlot.combatProcessing;
			if (lastCombatProcessing != combatProcessing) {
				lastCombatProcessing = combatProcessing;
				LayoutUtil.updateTimeLabel(combatProcessing, timeScale,
					combatProcessingLabel);
			}
			long turnProcessing = frameTimer.endSlot.turnProcessing;
			if (lastTurnProcessing != turnProcessing) {
				lastTurnProcessing = turnProcessing;
				LayoutUtil.updateTimeLabel(turnProcessing, timeScale,
					turnProcessingLabel);
			}
			long characterAi = frameTimer.endSlot.characterAi;
			if (lastCharacterAi != characterAi) {
				lastCharacterAi = characterAi;
				LayoutUtil.updateTimeLabel(characterAi, timeScale,
					characterAiLabel);
			}
			long pathFinding = frameTimer.endSlot.pathFinding;
			if (lastPathFinding != pathFinding) {
				lastPathFinding = pathFinding;
				LayoutUtil.updateTimeLabel(pathFinding, timeScale,
					pathFindingLabel);
			}
			// procGen is the only misc counter, shown in the misc section.
			long procGen = frameTimer.endSlot.procGen;
			if (lastProcGen != procGen) {
				lastProcGen = procGen;
				LayoutUtil.updateTimeLabel(procGen, timeScale,
					procGenLabel);
			}
		}

		// The buttons are resynced from timingEnabled every frame, so a change to the flag made
		// anywhere else still shows up on screen.
		FrameTimer frameTimer = Game.emptyScreen;
		startButton.setDisabled(frameTimer.timingEnabled);
		stopButton.setDisabled(! frameTimer.timingEnabled);

		// super.draw comes last, so the updated label text and button states render in this same
		// frame.
		super.draw(batch, parentAlpha);
	}

	/**
	 * Creates an empty, right-aligned label; it stays blank until the first draw finds a value
	 * that differs from -1.
	 */
	public final Label createValueLabel() {
		Label label = new Label("", getSkin());
		label.setAlignment(Align.right);
		return label;
	}
}
