/*
 * Builds a panel showing how many unidentified collectibles fit within the current budget and what
 * they cost in total, with a button that starts a bulk identify. The constructor computes the
 * selection first and then lays out a header row, a count label, a spacer and the value button.
 * draw re-runs the selection only when the scene graph's collectible count differs from the cached
 * one, then refreshes both labels and the button's disabled state. A press goes to
 * BulkIdentifyClickListener, which reads game and state from this view.
 */
package c.d.a.r0.scientist.base;

import app.game.ScreenScale;
import app.pathing.NumberFormatter;
import app.palette.OverlayColors;
import collectible.Collectible;
import game.core.GameContext;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.solnevan.heroism.sprite.Sprite;

import java.util.List;

public class BulkIdentifyView extends Table {
    /**
     * Most recent reporting of the number of collectibles in the current scene graph.
     */
    public int lastCollectibleCount;

    /**
     * How many items in the scene graph are within budget.
     */
    public int selectedCount;

    /**
     * How much value do the items in the selection cost to identify.
     */
    public double selectedValue;

    /**
     * The game.
     */
    public final GameContext game;

    /**
     * Information about the screen resolution.
     */
    public final ScreenScale context;

    /**
     * View state that this belongs to.
     */
    public final ScientistViewBase state;

    /**
     * Label displaying how many items are in budget.
     */
    public Label countLabel;

    /**
     * Contains information on how much it would cost to identify the selection.
     */
    public Button identifyButton;
    public Label valueLabel;

    public BulkIdentifyView(GameContext game, ScreenScale context, ScientistViewBase state) {
        super(context.skin);
        this.game = game;
        this.context = context;
        this.state = state;
        // This has to run before the labels and button are built, because their initial text and
        // disabled flag read selectedCount and selectedValue.
        recalculateSelection();

        setBackground(context.disposables.focusDrawable);

        String title = game.scheduler.strings.get("scientist_view_bulk_identify_all");
        // A missing string resource falls back to an empty title, so the Label below gets an empty
        // string rather than null.
        if (title == null) { title = ""; }
        row();
        {
            Label label = new Label(title, context.skin);
            label.setColor(OverlayColors.headerColor);
            add(label).colspan(3).expandX().fillX();
        }
        row().padTop(context.scaled(5));
        {
            countLabel =
                    new Label(
                            game.scheduler.format("scientist_view_bulk_identify_collectibles", selectedCount),
                            context.skin);

            add(countLabel);
        }
        {
            // This empty expanding cell takes the spare width and pushes the identify button to
            // the right edge of the row.
            add().expandX().fillX();
        }
        {
            int minIdentifyWidth = context.scaled(80);
            identifyButton = new Button(context.disposables.textButtonStyle());
            {
                valueLabel = new Label(NumberFormatter.formatSigned(selectedValue), context.skin);
                valueLabel.setAlignment(Align.right);
                valueLabel.setWidth(minIdentifyWidth);
                identifyButton.add(valueLabel).width(minIdentifyWidth).right();
                Sprite goldSprite = game.sprites.getSprite("GOLD_COIN_20");
                Image goldIcon = context.disposables.spriteImage(goldSprite);
                identifyButton.add(goldIcon).padLeft(context.scaled(5)).right();
                identifyButton.addListener(new BulkIdentifyClickListener(this));
                // A selection worth exactly 0 leaves the button disabled, and draw re-applies this
                // rule after each change in the collectible count.
                identifyButton.setDisabled(selectedValue == 0);
            }
            add(identifyButton);
        }
    }

    /**
     * Look through the collectibles targetable on the scene graph and find out
     * how many can be identified.
     */
    public final void recalculateSelection() {
        // Both totals are reset first, so with no active menu the view reports zero items and zero
        // value; lastCollectibleCount is left untouched on that early return.
        selectedValue = 0;
        selectedCount = 0;

        GameContext context = game;
        if (context.activeMenu == null) {
            return;
        }

        double budget = context.levelBuilder.amount;

        List<Collectible> rendered = context.sceneGraph.getUnidentifiedCollectibles();
        // The selection is a greedy prefix in list order. Collectibles are taken until the next
        // one would push the total past the budget, and the loop stops there even if a later,
        // cheaper one would fit. Example: with a budget of 100 and values 40, 70, 10, the first
        // item is taken (40), 40 + 70 = 110 exceeds the budget and breaks the loop, giving count 1
        // and value 40.
        for (Collectible collectible : rendered) {
            double value = collectible.getValue();
            if (selectedValue + value > budget) {
                break;
            } else {
                selectedCount++;
                selectedValue += value;
            }
        }

        // Caching the count here gives draw a baseline to compare against on later frames.
        lastCollectibleCount = game.sceneGraph.getCollectibleCount();
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        GameContext context = game;
        if (context.activeMenu != null) {
            int collectibleCount = context.sceneGraph.getCollectibleCount();
            // Comparing against the cached count keeps the selection walk and the label rewrites
            // off the per-frame path unless the number of collectibles has changed.
            if (lastCollectibleCount != collectibleCount) {
                lastCollectibleCount = collectibleCount;
                recalculateSelection();
                countLabel.setText(game.scheduler.format("scientist_view_bulk_identify_collectibles", selectedCount));
                valueLabel.setText(NumberFormatter.formatSigned(selectedValue));
                identifyButton.setDisabled(selectedValue == 0);
            }
        }

        super.draw(batch, parentAlpha);
    }

}
