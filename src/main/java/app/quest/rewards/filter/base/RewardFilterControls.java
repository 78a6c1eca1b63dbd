/*
 * One row of filter controls for a single quest reward type. A subclass lays out the row in
 * buildContent using the create methods, and draw then keeps the buttons, background and status
 * text in step with the shared set of filtered ids held by gameContext.equipmentView. Clicking
 * Disable adds the type's id to that set and Enable removes it, so a change made in any row shows
 * up in every row on its next frame.
 */
package app.quest.rewards.filter.base;

import app.game.BehaviorSpec;
import app.palette.OverlayColors;
import app.quest.QuestRewardType;
import game.core.GameContext;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import app.game.ButtonSkin;

public abstract class RewardFilterControls extends Table {

    public final GameContext gameContext;
    public final BehaviorSpec uiContext;
    public final QuestRewardType filter;
    public TextButton disableButton;
    public TextButton enableButton;
    public Label descriptionLabel;
    /**
     * Tracks whether descriptionLabel currently shows the disabled text. createEnabledDescription
     * resets it to false, and draw compares it with the live state so the label is rewritten only
     * when that state flips.
     */
    public boolean showingEnabledDescription = true;

    public RewardFilterControls(GameContext g, BehaviorSpec p, QuestRewardType t) {
        super(p.skin);
        gameContext = g;
        uiContext = p;
        filter = t;

        setBackground(p.buttonSkin.focusDrawable);

        // buildContent runs inside this constructor, so a subclass's own field initializers have
        // not run yet when it is called. It must call createEnabledDescription, createEnableButton
        // and createDisableButton, because draw uses the fields they set.
        buildContent(g, p, t);
    }

    public abstract void buildContent(GameContext g, BehaviorSpec p, QuestRewardType t);

    public Actor createFilterDescription() {
        QuestRewardType config = filter;
        GameContext g = gameContext;

        Label desc;
        desc = new Label(g.scheduler.text(config.textId), getSkin());
        desc.setWrap(true);
        desc.setColor(OverlayColors.overlayM);
        return desc;
    }

    public Actor createEnabledDescription() {
        showingEnabledDescription = false;
        String text = this.gameContext.scheduler.strings.localize("quest_reward_filters_view_description_enabled");
        // A missing localization yields an empty label rather than a null text.
        descriptionLabel = new Label(text == null ? "" : text, this.getSkin());
        descriptionLabel.setWrap(true);
        descriptionLabel.setColor(OverlayColors.overlayT);
        return descriptionLabel;
    }

    public Actor createDisableButton() {
        String text = this.gameContext.scheduler.strings.localize("quest_reward_filters_view_disable_button");
        disableButton = uiContext.buttonSkin.newTextButton(gameContext, text == null ? "" : text);
        disableButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                gameContext.equipmentView.filteredTypes.add(filter.id);
            }
        });
        // Starts greyed out when this id is already filtered or hasAllTypes() reports true; draw
        // recomputes this every frame.
        disableButton.setDisabled(this.gameContext.equipmentView.hasAllTypes() || this.gameContext.equipmentView.hasType(this.filter.id));
        return disableButton;
    }

    public Actor createEnableButton() {
        String text = this.gameContext.scheduler.strings.localize("quest_reward_filters_view_enable_button");
        enableButton = uiContext.buttonSkin.newTextButton(gameContext, text == null ? "" : text);
        enableButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                gameContext.equipmentView.filteredTypes.remove(filter.id);
            }
        });
        // Enable can only be used while the id is in the filtered set.
        enableButton.setDisabled(!this.gameContext.equipmentView.hasType(this.filter.id));
        return enableButton;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Example: with this id filtered, blocked is true, so Disable is greyed and Enable is
        // live. The outline background is used, and the label switches to the disabled text in the
        // disabled colour.
        boolean blocked = gameContext.equipmentView.hasType(this.filter.id);
        disableButton.setDisabled(blocked || gameContext.equipmentView.hasAllTypes());
        enableButton.setDisabled(!blocked);

        ButtonSkin skin = uiContext.buttonSkin;
        setBackground(blocked ? skin.outlineDrawable : skin.flatDrawable);

        if (showingEnabledDescription != blocked) {
            showingEnabledDescription = blocked;
            if (blocked) {
                String text = this.gameContext.scheduler.strings.localize("quest_reward_filters_view_description_disabled");
                descriptionLabel.setText(text != null ? text : "");
                descriptionLabel.setColor(OverlayColors.overlayK);
            } else {
                String text = this.gameContext.scheduler.strings.localize("quest_reward_filters_view_description_enabled");
                descriptionLabel.setText(text != null ? text : "");
                descriptionLabel.setColor(OverlayColors.overlayT);
            }
        }
        super.draw(batch, parentAlpha);
    }

}
