/*
 * Shows the player's credits, a credits icon and a fast-travel button inside one box, with the
 * button holding a cost label and an icon. The constructor builds the widgets once, and each draw
 * call re-reads game state to decide the box's visibility, its background, the label colour and
 * whether the button is enabled. Draw keeps the last credits and the last mode it saw, so label
 * text is rebuilt only when those values change. Clicks on the button go to a TravelListener,
 * which reads this panel's travelInfo.selectedFeature.
 */
package c.d.a.r0.map;

import app.common.ui.layout.LayoutUtil;
import game.core.Game;
import app.pathing.NumberFormatter;
import app.palette.OverlayColors;
import app.game.ScreenManager;
import app.game.ScreenScale;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Align;
import com.solnevan.heroism.sprite.Sprite;

public class FastTravelPanel extends Table {

    public final BehaviorSpec travelInfo;
    public final ScreenManager map;
    public final ScreenScale context;
    public final Game game;

    public final Drawable enabledBackground;
    public final Drawable disabledBackground;
    public Table creditsBox;
    public Label creditsLabel;
    public Button travelButton;
    public Label countLabel;

    /**
     * Hold the values behind the current label texts; draw compares against them to skip
     * reformatting on unchanged frames.
     */
    public long lastCredits;
    public int lastMode;

    public FastTravelPanel(Game game, ScreenScale context, ScreenManager screenManager, BehaviorSpec travelInfo) {
        super(context.skin);

        this.game = game;
        this.context = context;
        this.map = screenManager;
        this.travelInfo = travelInfo;

        // Both backgrounds are built once here, and draw swaps between them every frame instead of
        // creating drawables.
        this.enabledBackground = context.disposables.cornerDrawable(OverlayColors.panelCorner, OverlayColors.highlightColor);
        this.disabledBackground = context.disposables.cornerDrawable(OverlayColors.panelCorner, OverlayColors.panelColor);

        row();

        int creditsPadAmount = context.scaled(5);
        creditsBox = new Table(context.skin);
        add(creditsBox).expand().fill().pad(creditsPadAmount);
        creditsBox.setBackground(disabledBackground);

        // Seeded from the live credits so the first draw finds no change and keeps the text set
        // just below.
        lastCredits = game.levelBuilder.credits;
        String creditsText = game.scheduler.format("fast_travel_view_credits", lastCredits);
        creditsLabel = new Label(creditsText, context.skin);
        creditsBox.add(creditsLabel);

        Sprite creditsSprite = game.sprites.getSprite("FAST_TRAVEL_22");
        Image creditsImage = context.disposables.spriteImage(creditsSprite);
        creditsBox.add(creditsImage).padLeft(creditsPadAmount);

        LayoutUtil.addSpacer(creditsBox);
        Sprite travelSprite = game.sprites.getSprite("FAST_TRAVEL_22");
        travelButton = new Button(context.disposables.plainButtonStyle());

        int rightImagePad = context.scaled(5);
        int padRight = context.scaled(40);
        // Starts at 1 to match the "1" text given to countLabel on the next line, so draw rewrites
        // that label only once the mode turns to 0.
        lastMode = 1;
        countLabel = new Label(NumberFormatter.formatSignedInt(1), getSkin());
        countLabel.setAlignment(Align.right);
        // The label width and its cell width both come from padRight, so right-aligned numbers
        // line up in a fixed column.
        countLabel.setWidth(padRight);
        travelButton.add(countLabel).width(padRight).padLeft(rightImagePad);
        travelButton.add(context.disposables.spriteImage(travelSprite)).padLeft(rightImagePad);
        travelButton.addListener(new TravelListener(this, game, screenManager));

        creditsBox.add(travelButton);
    }

    @Override
    public void draw(Batch batch, float opacity) {
        boolean showTravel = this.travelInfo.isVillageMode();
        // The whole box is hidden outside village mode, and canTravel below is also false there.
        creditsBox.setVisible(showTravel);

        long localCredits = game.levelBuilder.credits;
        // Mode 0 means free travel is unlocked and mode 1 means it is not; countLabel shows this
        // number as the travel cost.
        int travelMode = (game.statsTracker.freeTravel.unlocked) ? 0 : 1;
        // Example: with 0 credits and free travel locked, mode is 1 and canAfford is false, so the
        // button is disabled and the text greyed; once free travel is unlocked, mode 0 makes
        // canAfford true even with 0 credits.
        boolean canAfford = (localCredits > 0 || travelMode == 0);
        // Travel also needs the game to be ready and a selected feature, because TravelListener
        // hands selectedFeature on as the destination.
        boolean canTravel = game.ready && showTravel && canAfford && travelInfo.selectedFeature != null;

        Drawable background = canTravel ? enabledBackground : disabledBackground;
        creditsBox.setBackground(background);

        if (lastCredits != localCredits) {
            lastCredits = localCredits;
            creditsLabel.setText(game.scheduler.format("fast_travel_view_credits", localCredits));
        }

        if (lastMode != travelMode) {
            lastMode = travelMode;
            countLabel.setText(NumberFormatter.formatSignedInt(travelMode));
        }

        Color labelColor = canAfford ? OverlayColors.textColor : OverlayColors.disabledTextColor;
        creditsLabel.setColor(labelColor);

        // Set before super.draw, so the frame drawn already reflects this frame's state.
        travelButton.setDisabled(!canTravel);
        super.draw(batch, opacity);
    }
}
