/*
 * Shows the depot screen as one of four pages (home, drop off, pick up or delete), chosen by
 * viewCode. Buttons and listeners only change viewCode, and reset lastViewCode to -1 when the same
 * page must be rebuilt. Each frame, draw compares the two codes; on a difference it clears
 * contentTable and calls the matching build method, which creates fresh actors. On the home page,
 * draw also keeps the count labels and button states in step with the party, using cached counts
 * so label text is reset only when a count changes.
 */
package app.ui.depot;

import app.audio.SoundEvent;
import c.d.a.l0.character.Creature;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.palette.OverlayColors;
import app.pathing.NumberFormatter;
import app.save2.SaveUtils;
import app.util.LayoutUtil;
import ralsanix.ExitView;
import game.core.Game;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Align;
import com.solnevan.heroism.sprite.Sprite;

import java.util.List;

public abstract class DepotView extends Table {
    /**
     * Page codes stored in viewCode. Listeners in this package set them, and draw maps each one to
     * a build method.
     */
    static final int VIEW_HOME = 0;
    static final int VIEW_DROP_OFF = 1;
    static final int VIEW_PICK_UP = 2;
    static final int VIEW_DELETE = 3;

	public final Game game;
	public final ScreenScale screenScale;
	public final ScreenManager screenManager;

	/**
	 * Holds the current page. This table keeps contentTable as its only cell, and draw clears and
	 * refills contentTable on every page change.
	 */
	public Table contentTable;

	/**
	 * Home-page label and the party companion count it last showed. draw compares the live count
	 * with this cache so that setText runs only on a change.
	 */
	public Label dropOffCountLabel;
	public int lastDropOffCount;

	/**
	 * Pick-up panel labels and the remaining-slot and depot-size values they last showed. They
	 * work the same way as the drop-off count cache.
	 */
	public Label pickUpPositionsLabel;
	public int lastPickUpPositions;
	public Label companionsInDepotLabel;
	public int lastCompanionsInDepot;
	/**
	 * Home-page buttons, reassigned by each buildContents call. draw re-evaluates their disabled
	 * state every frame while the home page is shown.
	 */
	public TextButton dropOffButton;
	public TextButton pickUpButton;

	/**
	 * Page requested by the listeners. draw rebuilds whenever this differs from lastViewCode.
	 * Starting lastViewCode at -1 makes the first draw rebuild the home page, even though the
	 * constructor already built it once.
	 */
	public int viewCode = VIEW_HOME;
	public int lastViewCode = -1;

	public DepotView(Game game, ScreenScale screenScale, ScreenManager screenManager) {
		super(screenScale.skin);
		this.game = game;
		this.screenScale = screenScale;
		this.screenManager = screenManager;

		this.contentTable = new Table(screenScale.skin);

		add(contentTable)
				.expand()
				.fill();

		// Builds the home page immediately so the home-page fields are set before anything reads
		// them.
		buildContents(contentTable);
	}

    @Override
	public void draw(Batch batch, float parentAlpha) {

		// lastViewCode is updated before building so each change causes exactly one rebuild. For
		// example, a listener that sets lastViewCode to -1 and viewCode to 2 gets one pick-up
		// rebuild here and none on later frames.
		if (lastViewCode != viewCode) {
			lastViewCode = viewCode;
			contentTable.clearChildren();
			switch (viewCode) {
				case VIEW_HOME:
					buildContents(contentTable);
					break;
				case VIEW_DROP_OFF:
					buildDropOffContents(contentTable);
					break;
				case VIEW_PICK_UP:
					buildPickUpContents(contentTable);
					break;
				case VIEW_DELETE:
					buildDeleteContents(contentTable);
					break;
				// An unknown code is logged and the home page is built. viewCode keeps the unknown
				// value, though, so the home-page refresh below is skipped and the log line does
				// not repeat.
				default:
					LayoutUtil.logWithValue(LayoutUtil.prefixed("DepotView.updateContents() Invalid view code: "), viewCode);
					buildContents(contentTable);
					break;
			}
		}

		// Only the home page assigns dropOffButton, pickUpButton and the three count labels, so
		// they may be touched only here.
		if (viewCode == VIEW_HOME) {
			// Drop-off is disabled while the party has no companions. This is checked every frame
			// because the party can change while the page stays up.
			dropOffButton.setDisabled(game.levelBuilder.companionCount() == 0);

			int newCompanionCount = game.levelBuilder.companionCount();
			// The cache starts from the value buildContents stored, so the first frame after a
			// rebuild normally skips the setText.
			if (lastDropOffCount != newCompanionCount) {
				lastDropOffCount = newCompanionCount;

				CharSequence companionsLabel;
				// A count of zero shows a fixed bundle text instead of a formatted number, or an
				// empty string if the key is missing. For example, 3 companions format
				// "depot_view_home_drop_off_count" with 3.
				if (lastDropOffCount == 0) {
					String emptyLabel = game.journal.bundle.get("depot_view_home_drop_off_count_empty");
					companionsLabel = (emptyLabel != null ? emptyLabel : "");
				} else {
					companionsLabel = game.journal.formatInt("depot_view_home_drop_off_count", newCompanionCount);
				}
				dropOffCountLabel.setText(companionsLabel);
			}

			// The same remaining-slot value decides, on the pick-up page, whether each pick-up
			// button is enabled.
			int newPickUpPositions = SaveUtils.getRemainingSlots(game);
			if (lastPickUpPositions != newPickUpPositions) {
				lastPickUpPositions = newPickUpPositions;
				pickUpPositionsLabel.setText(game.journal.formatInt("depot_view_home_pick_up_available_positions", lastPickUpPositions));
			}

			int newCompanionsInDepot = game.levelBuilder.companionsInDepot.size();
			if (lastCompanionsInDepot != newCompanionsInDepot) {
				lastCompanionsInDepot = newCompanionsInDepot;
				companionsInDepotLabel.setText(game.journal.formatInt("depot_view_home_companions_in_depot", lastCompanionsInDepot));
			}
			// Uses the depot size that was just cached, so an empty depot disables pick-up.
			pickUpButton.setDisabled(lastCompanionsInDepot == 0);
		}

		// Runs after any rebuild, so this frame already draws the new page's children.
		super.draw(batch, parentAlpha);
	}

	/**
	 * Builds the home page into the given table: an introduction panel, then the drop-off, pick-up
	 * and delete panels, then an ExitView. It also caches the counts that draw later compares
	 * against. It only appends and never clears, so callers pass an empty table; draw clears it
	 * first.
	 */
	public void buildContents(Table gameOverTable) {
		int padding = screenScale.scaled(10);

		gameOverTable.row().padTop(padding);
		// Each key becomes one wrapped label, with its text looked up through
		// game.journal.getText.
		String[] messageKeys = {
				"depot_view_introduction1",
				"depot_view_introduction2",
				"depot_view_introduction3",

		};
		Table messageTable = new Table(screenScale.skin);
		messageTable.setBackground(screenScale.disposables.flatDrawable);
		int labelVerticalPadding = screenScale.scaled(5);
		Actor spriteImage = screenScale.disposables.spriteImage(game.sprites.getSprite("PLAYER_114"));
		messageTable.add(spriteImage)
				.top()
				.left()
				.padRight(labelVerticalPadding);
		Label messageLabel = new Label(game.journal.getText(messageKeys[0]), screenScale.skin);
		messageLabel.setWrap(true);
		messageTable.add(messageLabel)
				.expandX()
				.fillX();
		// The loop starts at 1 because key 0 already sits beside the sprite. The empty add() fills
		// the sprite's column, so every later text lines up in the second column.
		for (int index = 1; index < messageKeys.length; index++) {
			messageTable.row().padTop(labelVerticalPadding);
			messageTable.add();
			messageLabel = new Label(game.journal.getText(messageKeys[index]), screenScale.skin);
			messageLabel.setWrap(true);
			messageTable.add(messageLabel)
					.expandX()
					.fillX();
		}
		gameOverTable.add(messageTable)
				.expandX()
				.fillX();

		gameOverTable.row().padTop(padding);
		labelVerticalPadding = screenScale.scaled(5);
		int buttonVerticalPadding = screenScale.scaled(10);
		int numberOfCompanions = game.levelBuilder.companionCount();
		Table dropOffTable = new Table(screenScale.skin);
		dropOffTable.setBackground(screenScale.disposables.flatDrawable);
		dropOffTable.row();
		String labelText = game.journal.bundle.get("depot_view_home_drop_off");
		if (labelText == null) { labelText = ""; }
		Label dropOffLabel = new Label(labelText, screenScale.skin);
		dropOffLabel.setColor(OverlayColors.overlayHeading);
		dropOffTable.add(dropOffLabel)
				.colspan(2)
				.expandX()
				.fillX();
		// Cached before the label is built, so the first comparison in draw matches and does not
		// redo the text.
		lastDropOffCount = numberOfCompanions;
		dropOffTable.row().padTop(labelVerticalPadding);
		CharSequence companionsLabel;
		if (lastDropOffCount == 0) {
			String emptyLabel = game.journal.bundle.get("depot_view_home_drop_off_count_empty");
			companionsLabel = (emptyLabel != null ? emptyLabel : "");
		} else {
			companionsLabel = game.journal.formatInt("depot_view_home_drop_off_count", lastDropOffCount);
		}
		dropOffCountLabel = new Label(companionsLabel, screenScale.skin);
		dropOffCountLabel.setWrap(true);
		dropOffTable.add(dropOffCountLabel)
				.colspan(2)
				.expandX()
				.fillX();
		dropOffTable.row().padTop(buttonVerticalPadding);
		labelText = game.journal.bundle.get("depot_view_home_drop_off_button");
		if (labelText == null) { labelText = ""; }
		dropOffButton = screenScale.disposables.newTextButton(game, labelText);
		LayoutUtil.applyDefaults(dropOffTable);
		dropOffTable.add(dropOffButton);
		// Same rule draw applies each frame: no party companions means drop-off is disabled.
		dropOffButton.setDisabled(numberOfCompanions == 0);
		dropOffButton.addListener(new DropOffListener(this));
		gameOverTable.add(dropOffTable)
				.expandX()
				.fillX();

		gameOverTable.row().padTop(padding);
		labelVerticalPadding = screenScale.scaled(5);
		buttonVerticalPadding = screenScale.scaled(10);
		Table pickUpTable = new Table(screenScale.skin);
		pickUpTable.setBackground(screenScale.disposables.flatDrawable);
		pickUpTable.row();
		labelText = game.journal.bundle.get("depot_view_home_pick_up");
		if (labelText == null) { labelText = ""; }
		Label pickUpLabel = new Label(labelText, screenScale.skin);
		pickUpLabel.setColor(OverlayColors.overlayHeading);
		pickUpTable.add(pickUpLabel)
				.colspan(2)
				.expandX()
				.fillX();
		// These cached values seed the comparisons draw makes for the pick-up panel's two labels.
		lastPickUpPositions = SaveUtils.getRemainingSlots(game);
		pickUpTable.row().padTop(labelVerticalPadding);
		pickUpPositionsLabel = new Label(game.journal.formatInt("depot_view_home_pick_up_available_positions", lastPickUpPositions), screenScale.skin);
		pickUpPositionsLabel.setWrap(true);
		pickUpTable.add(pickUpPositionsLabel)
				.colspan(2)
				.expandX()
				.fillX();
		lastCompanionsInDepot = game.levelBuilder.companionsInDepot.size();
		pickUpTable.row().padTop(labelVerticalPadding);
		companionsInDepotLabel = new Label(game.journal.formatInt("depot_view_home_companions_in_depot", lastCompanionsInDepot), screenScale.skin);
		companionsInDepotLabel.setWrap(true);
		pickUpTable.add(companionsInDepotLabel)
				.colspan(2)
				.expandX()
				.fillX();
		pickUpTable.row().padTop(buttonVerticalPadding);
		labelText = game.journal.bundle.get("depot_view_home_pick_up_button");
		if (labelText == null) { labelText = ""; }
		pickUpButton = screenScale.disposables.newTextButton(game, labelText);
		LayoutUtil.applyDefaults(pickUpTable);
		pickUpTable.add(pickUpButton);
		pickUpButton.setDisabled(lastCompanionsInDepot == 0);
		pickUpButton.addListener(new PickUpListener(this));
		gameOverTable.add(pickUpTable)
				.expandX()
				.fillX();

		gameOverTable.row().padTop(padding);
		labelVerticalPadding = screenScale.scaled(5);
		buttonVerticalPadding = screenScale.scaled(10);
		Table deleteTable = new Table(screenScale.skin);
		deleteTable.setBackground(screenScale.disposables.flatDrawable);
		deleteTable.row();
		labelText = game.journal.bundle.get("depot_view_home_delete");
		if (labelText == null) { labelText = ""; }
		Label deleteLabel = new Label(labelText, screenScale.skin);
		deleteLabel.setColor(OverlayColors.overlayHeading);
		deleteTable.add(deleteLabel)
				.colspan(2)
				.expandX()
				.fillX();
		// Uses a local label, not the field. draw refreshes only the pick-up panel's depot count,
		// so this label and the delete button's disabled state reflect the depot size at build
		// time.
		int numberOfCompanionsInDepot = game.levelBuilder.companionsInDepot.size();
		deleteTable.row().padTop(labelVerticalPadding);
		Label companionsInDepotLabel = new Label(game.journal.formatInt("depot_view_home_companions_in_depot", numberOfCompanionsInDepot), screenScale.skin);
		companionsInDepotLabel.setWrap(true);
		deleteTable.add(companionsInDepotLabel)
				.colspan(2)
				.expandX()
				.fillX();
		deleteTable.row().padTop(buttonVerticalPadding);
		labelText = game.journal.bundle.get("depot_view_home_delete_button");
		if (labelText == null) { labelText = ""; }
		TextButton deleteCompanionsButton = screenScale.disposables.newTextButton(game, labelText);
		// An empty expanding cell takes the first column, pushing the button to the right edge of
		// the panel.
		deleteTable.add()
				.expandX()
				.fillX();
		deleteTable.add(deleteCompanionsButton);
		deleteCompanionsButton.setDisabled(numberOfCompanionsInDepot == 0);
		deleteCompanionsButton.addListener(new DeleteListener(this));
		gameOverTable.add(deleteTable)
				.expandX()
				.fillX();

		gameOverTable.row().padTop(padding);
		ExitView exitView = new ExitView(game, screenScale, screenManager);
		gameOverTable.add(exitView)
				.expandX()
				.fillX();
		gameOverTable.row();
		// A final expanding empty cell takes the leftover height, so the panels stay packed at the
		// top. Every page ends this way.
		gameOverTable.add().expand().fill();
	}

	/**
	 * Builds the drop-off page: a title, then one panel per companion now in the party, then a
	 * done button. Each panel shows the sprite, resolved name and level, with a drop-off button
	 * bound to that companion. With no companions, only the title and the done button appear.
	 */
	private void buildDropOffContents(Table gameOverTable) {
		int padding = screenScale.scaled(10);

		gameOverTable.row();
		gameOverTable.add(createLabel("depot_view_home_drop_off"))
				.expandX()
				.fillX();

		// The party list is read live and its size taken once. Nothing removes from it during
		// building; PartyToDepotListener changes it only on a later click and then forces a
		// rebuild.
		List<Creature> dropOffCompanions = game.levelBuilder.companions;
		int length = dropOffCompanions.size();
		for (int index = 0; index < length; index++) {
			Creature companion = dropOffCompanions.get(index);
			gameOverTable.row().padTop(padding);
			int labelVerticalPadding = screenScale.scaled(5);
			int buttonVerticalPadding = screenScale.scaled(10);
			Table companionTable = new Table(screenScale.skin);
			companionTable.setBackground(screenScale.disposables.flatDrawable);
			Table infoTable = new Table(screenScale.skin);
			infoTable.add(screenScale.disposables.spriteImage(companion.getSprite()))
					.left()
					.padRight(labelVerticalPadding);
			Label nameLabel = new Label(companion.getName().resolve(game), screenScale.skin);
			nameLabel.setWrap(true);
			infoTable.add(nameLabel)
					.expandX()
					.fillX();
			String labelText = game.journal.bundle.get("save_view_character_level_abbreviated");
			if (labelText == null) { labelText = ""; }
			infoTable.add(new Label(labelText, screenScale.skin))
					.right();
			// The level goes through formatSignedInt into a second label, reusing the nameLabel
			// variable.
			nameLabel = new Label(NumberFormatter.formatSignedInt(companion.stats.level), screenScale.skin);
			nameLabel.setAlignment(Align.right);
			infoTable.add(nameLabel)
					.padLeft(labelVerticalPadding)
					.right();
			companionTable.add(infoTable)
					.colspan(2)
					.expandX()
					.fillX();
			labelText = game.journal.bundle.get("depot_view_home_drop_off_button");
			if (labelText == null) { labelText = ""; }
			Actor actionButton = screenScale.disposables.newTextButton(game, labelText);
			companionTable.row().padTop(buttonVerticalPadding);
			companionTable.add()
					.expandX()
					.fillX();
			companionTable.add(actionButton);
			// Each listener captures its own companion, so a click needs no index into a list that
			// may have changed since.
			actionButton.addListener(new PartyToDepotListener(this, companion));
			gameOverTable.add(companionTable)
					.expandX()
					.fillX();
		}

		gameOverTable.row().padTop(padding);
		Button doneButton = buildDoneButton();
		gameOverTable.add(doneButton)
				.expandX()
				.fillX();
		gameOverTable.row();
		gameOverTable.add().expand().fill();
	}

	/**
	 * Builds the pick-up page: a title, one panel per companion in the depot with a pick-up button
	 * bound to it, and a done button. Whether the buttons work depends on whether the party has
	 * room.
	 */
	private void buildPickUpContents(Table gameOverTable) {
		int padding = screenScale.scaled(10);

		gameOverTable.row();
		gameOverTable.add(createLabel("depot_view_home_pick_up"))
				.expandX()
				.fillX();

		// Room is checked once per build and shared by every button. With 0 or fewer remaining
		// slots, each button gets the disabled text and is disabled. Each pick-up triggers a
		// rebuild, so the check is recomputed.
		boolean thereIsRoomInParty = SaveUtils.getRemainingSlots(game) > 0;
		List<Creature> depotCompanions = game.levelBuilder.companionsInDepot;
		int length = depotCompanions.size();
		for (int index = 0; index < length; index++) {
			Creature companion = depotCompanions.get(index);
			gameOverTable.row().padTop(padding);
			int labelVerticalPadding = screenScale.scaled(5);
			int buttonVerticalPadding = screenScale.scaled(10);
			Table companionTable = new Table(screenScale.skin);
			companionTable.setBackground(screenScale.disposables.flatDrawable);
			Table infoTable = new Table(screenScale.skin);
			infoTable.add(screenScale.disposables.spriteImage(companion.getSprite()))
					.left()
					.padRight(labelVerticalPadding);
			Label nameLabel = new Label(companion.getName().resolve(game), screenScale.skin);
			nameLabel.setWrap(true);
			infoTable.add(nameLabel)
					.expandX()
					.fillX();
			String labelText = game.journal.bundle.get("save_view_character_level_abbreviated");
			if (labelText == null) { labelText = ""; }
			infoTable.add(new Label(labelText, screenScale.skin))
					.right();
			nameLabel = new Label(NumberFormatter.formatSignedInt(companion.stats.level), screenScale.skin);
			nameLabel.setAlignment(Align.right);
			infoTable.add(nameLabel)
					.padLeft(labelVerticalPadding)
					.right();
			companionTable.add(infoTable)
					.colspan(2)
					.expandX()
					.fillX();
			// Missing bundle keys fall back to an empty string in both branches, so the button is
			// still created.
			if (thereIsRoomInParty) {
				labelText = game.journal.bundle.get("depot_view_home_pick_up_button");
				if (labelText == null) { labelText = ""; }
			} else {
				labelText = game.journal.bundle.get("depot_view_home_pick_up_button_disabled");
				if (labelText == null) { labelText = ""; }
			}
			TextButton pickUpButton = screenScale.disposables.newTextButton(game, labelText);
			companionTable.row().padTop(buttonVerticalPadding);
			companionTable.add()
					.expandX()
					.fillX();
			companionTable.add(pickUpButton);
			pickUpButton.setDisabled(!thereIsRoomInParty);
			pickUpButton.addListener(new DepotToPartyListener(this, companion));
			gameOverTable.add(companionTable)
					.expandX()
					.fillX();
		}

		gameOverTable.row().padTop(padding);
		Button doneButton = buildDoneButton();
		gameOverTable.add(doneButton)
				.expandX()
				.fillX();
		gameOverTable.row();
		gameOverTable.add().expand().fill();
	}

	/**
	 * Builds the delete page: a title, a warning in the warning color, one panel per depot
	 * companion with a permanent-delete button, and a done button. Only depot companions are
	 * listed here, never current party members.
	 */
	private void buildDeleteContents(Table gameOverTable) {
		int padding = screenScale.scaled(10);

		gameOverTable.row();
		gameOverTable.add(createLabel("depot_view_home_delete"))
				.expandX()
				.fillX();

		gameOverTable.row();
		String labelText = game.journal.bundle.get("depot_view_home_delete_warning");
		if (labelText == null) { labelText = ""; }
		Label warningLabel = new Label(labelText, screenScale.skin);
		warningLabel.setWrap(true);
		warningLabel.setColor(OverlayColors.overlayWarning);
		gameOverTable.add(warningLabel)
				.expandX()
				.fillX();

		List<Creature> depotCompanions = game.levelBuilder.companionsInDepot;
		int length = depotCompanions.size();
		for (int index = 0; index < length; index++) {
			Creature companion = depotCompanions.get(index);
			gameOverTable.row().padTop(padding);
			int labelVerticalPadding = screenScale.scaled(5);
			int buttonVerticalPadding = screenScale.scaled(10);
			Table companionTable = new Table(screenScale.skin);
			companionTable.setBackground(screenScale.disposables.flatDrawable);
			Table infoTable = new Table(screenScale.skin);
			infoTable.add(screenScale.disposables.spriteImage(companion.getSprite()))
					.left()
					.padRight(labelVerticalPadding);
			Label nameLabel = new Label(companion.getName().resolve(game), screenScale.skin);
			nameLabel.setWrap(true);
			infoTable.add(nameLabel)
					.expandX()
					.fillX();
			String buttonLabel = game.journal.bundle.get("save_view_character_level_abbreviated");
			if (buttonLabel == null) { buttonLabel = ""; }
			infoTable.add(new Label(buttonLabel, screenScale.skin))
					.right();
			nameLabel = new Label(NumberFormatter.formatSignedInt(companion.stats.level), screenScale.skin);
			nameLabel.setAlignment(Align.right);
			infoTable.add(nameLabel)
					.padLeft(labelVerticalPadding)
					.right();
			companionTable.add(infoTable)
					.colspan(2)
					.expandX()
					.fillX();
			buttonLabel = game.journal.bundle.get("depot_view_home_permanently_delete_button");
			if (buttonLabel == null) { buttonLabel = ""; }
			Actor actionButton = screenScale.disposables.newTextButton(game, buttonLabel);
			companionTable.row().padTop(buttonVerticalPadding);
			companionTable.add()
					.expandX()
					.fillX();
			companionTable.add(actionButton);
			// DeleteCompanionListener removes the companion from the depot list and forces this
			// page to rebuild.
			actionButton.addListener(new DeleteCompanionListener(this, companion));
			gameOverTable.add(companionTable)
					.expandX()
					.fillX();
		}

		gameOverTable.row().padTop(padding);
		Button doneButton = buildDoneButton();
		gameOverTable.add(doneButton)
				.expandX()
				.fillX();
		gameOverTable.row();
		gameOverTable.add().expand().fill();
	}

	/**
	 * Creates an icon-and-text button that returns to the home page and plays the button sound. It
	 * sets only viewCode: every page that shows it has a different code, so draw rebuilds the home
	 * page on the next frame.
	 */
	public Button buildDoneButton() {
		int iconTextSpace = screenScale.scaled(10);
		Button doneButton = new Button(screenScale.disposables.flatButtonStyle());
		Sprite doneSprite = game.sprites.getSprite("MISC_MENU_ARROW_LEFT");
		doneButton.add(screenScale.disposables.spriteImage(doneSprite))
				.left();
		String text = game.journal.bundle.get("depot_view_done_button");
		if (text == null) { text = ""; }
		doneButton.add(new Label(text, screenScale.skin))
				.padLeft(iconTextSpace)
				.expandX()
				.fillX();

		doneButton.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				viewCode = VIEW_HOME;
				game.audioManager.play(SoundEvent.BUTTON_PRESSED);
			}
		});
		return doneButton;
	}

	/**
	 * Makes a centered page-title label in the title color from a bundle key. A missing key gives
	 * an empty label.
	 */
	public Actor createLabel(String labelKey) {
		String labelText = game.journal.bundle.get(labelKey);
		if (labelText == null) { labelText = ""; }
		Label label = new Label(labelText, screenScale.skin);
		label.setColor(OverlayColors.overlayTitle);
		label.setAlignment(Align.center);
		return label;
	}
}
