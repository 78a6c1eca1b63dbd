/*
 * Shows a bordered panel with the party's fast travel credit count and a button that fast travels
 * to the map feature selected on the MapScreen. The constructor builds the widgets once. Each draw
 * then calls updateContents, which rereads state and mapScreen, switches the border between the
 * white "available" drawable and the light gray default one, rewrites labels only when their
 * values change, and enables or disables the button. The button's listener asks
 * state.dungeonRequest to travel and returns gameView to its main screen.
 */
package com.solnevan.heroism.view.map.common;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Align;
import com.solnevan.heroism.State;
import com.solnevan.heroism.color.DawnBringer;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.util.Formatter;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.common.SpriteUtil;

public class FastTravelView extends Table {
	private ViewContext viewContext;
	private State state;

	private GameView gameView;
	private MapScreen mapScreen;

	private Table contents;

	private Drawable availableBackground;
	private Drawable defaultBackground;

	/**
	 * Credit value last written into fastTravelLabel, so the label text is reformatted only when
	 * the party's credits actually change.
	 */
	private long displayedCredits;
	private Label fastTravelLabel;

	/**
	 * Cost last written into fastTravelCostLabel, compared each frame so the label is rewritten
	 * only when the cost switches.
	 */
	private int displayedFastTravelCost;
	private Label fastTravelCostLabel;
	private Button fastTravelButton;

	public FastTravelView(State state,
						  ViewContext viewContext,
						  GameView gameView,
						  MapScreen mapScreen) {
		super(viewContext.SKIN);
		this.state = state;
		this.viewContext = viewContext;
		this.gameView = gameView;
		this.mapScreen = mapScreen;

		availableBackground = viewContext.viewHelper.getBorderedPanelDrawable(DawnBringer.BLACK_RGBA, DawnBringer.WHITE_RGBA);
		defaultBackground = viewContext.viewHelper.getBorderedPanelDrawable(DawnBringer.BLACK_RGBA, DawnBringer.LIGHT_GRAY_RGBA);

		createView();
	}

	private void createView() {
		row();
		int buttonPadding = viewContext.getScaledSize(5);

		contents = new Table(viewContext.SKIN);
		add(contents).expand().fill().pad(buttonPadding);
		contents.setBackground(defaultBackground);

		displayedCredits = this.state.party.getFastTravelCredits();
		this.fastTravelLabel = new Label(this.state.lang.format("fast_travel_view_credits", displayedCredits), this.viewContext.SKIN);
		contents.add(fastTravelLabel);

		Sprite fastTravelSprite = SpriteUtil.getFastTravelSprite(state);
		Image fastTravelImage = viewContext.viewHelper.createSpriteImage(fastTravelSprite);
		contents.add(fastTravelImage).padLeft(buttonPadding);
		contents.add().expandX().fillX();

		// createFastTravelButton also stores this button in the fastTravelButton field, which
		// updateContents relies on; this local variable shadows that field.
		Button fastTravelButton = createFastTravelButton(state, viewContext, gameView);
		contents.add(fastTravelButton);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		// Refreshing just before drawing keeps visibility, border, labels and button state in step
		// with the model without any listener on it.
		updateContents();

		super.draw(batch, parentAlpha);
	}

	private void updateContents() {
		boolean worldMapMode = mapScreen.isWorldMapMode();

		contents.setVisible(worldMapMode);

		long currentCredits = state.party.getFastTravelCredits();

		boolean unlimitedFastTravel = this.state.values.rewardUnlimitedFastTravel.isValue();
		// The unlimited reward counts as having credits even at zero, e.g. 0 credits with the
		// reward still allows travel if the other conditions hold.
		boolean hasCredits = unlimitedFastTravel || currentCredits > 0;
		// All four must hold; a null selected feature keeps the button disabled.
		boolean fastTravelAvailable =
				this.state.worldActive &&
						worldMapMode &&
				hasCredits &&
				mapScreen.getSelectedMapFeature() != null;

		if (fastTravelAvailable) {
			contents.setBackground(availableBackground);
		} else {
			contents.setBackground(defaultBackground);
		}

		if (displayedCredits != currentCredits) {
			displayedCredits = currentCredits;
			this.fastTravelLabel.setText(this.state.lang.format("fast_travel_view_credits", currentCredits));
		}

		// Cost is 0 with the unlimited reward and 1 otherwise, so the label is rewritten only when
		// switching between these two values.
		int fastTravelCost = unlimitedFastTravel ? 0 : 1;
		if (displayedFastTravelCost != fastTravelCost) {
			displayedFastTravelCost = fastTravelCost;
			fastTravelCostLabel.setText(Formatter.formatSmall(fastTravelCost));
		}

		// Red credit text marks having neither credits nor the unlimited reward.
		fastTravelLabel.setColor(hasCredits ? DawnBringer.WHITE : DawnBringer.RED);
		fastTravelButton.setDisabled(!fastTravelAvailable);
	}

	private Button createFastTravelButton(
			State state,
			ViewContext viewContext,
			GameView gameView) {
		Sprite fastTravelSprite = SpriteUtil.getFastTravelSprite(state);

		this.fastTravelButton = new Button(viewContext.viewHelper.createPushButtonStyle());

		int buttonPadding = viewContext.getScaledSize(5);

		int fastTravelCostPixels = viewContext.getScaledSize(40);

		// Kept equal to the value formatted into the label below so the cached comparison in
		// updateContents matches the label's text.
		this.displayedFastTravelCost = 1;
		this.fastTravelCostLabel = new Label(Formatter.formatSmall(1), getSkin());
		fastTravelCostLabel.setAlignment(Align.right);
		// A fixed width with right alignment keeps the number's right edge in place as its digit
		// count changes.
		fastTravelCostLabel.setWidth(fastTravelCostPixels);
		fastTravelButton.add(fastTravelCostLabel).width(fastTravelCostPixels).padLeft(buttonPadding);

		Image fastTravelImage = viewContext.viewHelper.createSpriteImage(fastTravelSprite);
		fastTravelButton.add(fastTravelImage).padLeft(buttonPadding);

		fastTravelButton.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				// Uses the feature selected at click time, then leaves the map for the main
				// screen.
				state.dungeonRequest.fastTravelToMapFeature(mapScreen.getSelectedMapFeature());
				gameView.setCurrentScreen(gameView.getMainScreen());
			}
		});

		return fastTravelButton;
	}
}
