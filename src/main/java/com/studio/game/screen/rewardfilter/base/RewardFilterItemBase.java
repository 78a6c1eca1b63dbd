/*
 * Shared widget for one reward type in the filter list. Subclasses arrange its label and buttons
 * in buildLayout, which the constructor calls after the fields are set. The buttons add or remove
 * the type's key from the reward manager's filtered set. Each draw then re-reads that set to
 * update button state, background and description. draw uses the description label and both
 * buttons directly, so buildLayout must call createEnabledDescription, createEnableButton and
 * createDisableButton.
 */
package com.studio.game.screen.rewardfilter.base;

import game.core.GameContext;
import app.reward.Reward;
import app.reward.RewardManager;
import app.reward.RewardType;
import app.palette.OverlayColors;
import app.game.ButtonSkin;
import app.game.ScreenScale;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

public abstract class RewardFilterItemBase extends Table {
    public final RewardType filter;
    public final ScreenScale viewContext;
    public final GameContext game;
    /**
     * Holds the filtered state the description last showed: true means the disabled wording is up.
     */
    public boolean enabled = true;
    public Label descriptionLabel;
    public TextButton enableButton;
    public TextButton disableButton;

    public RewardFilterItemBase(GameContext game, ScreenScale viewContext, RewardType filter) {
        super(viewContext.skin);
        this.game = game;
        this.viewContext = viewContext;
        this.filter = filter;

        // Initial background only; every draw replaces it with the outline or flat drawable.
        setBackground(viewContext.disposables.focusDrawable);

        // Called last so subclass layout sees game, viewContext and filter already set; subclass
        // field initialisers have not run yet at this point.
        buildLayout(game, viewContext, filter);
    }

    public abstract void buildLayout(GameContext game, ScreenScale viewContext, RewardType filter);

    public Actor createEnabledDescription() {
        // Reset to false to match the enabled wording set below. If the key is already filtered at
        // the first draw, false differs from true, so the text switches to the disabled wording
        // straight away.
        enabled = false;
        String text = game.scheduler.strings.getString("reward_filters_view_description_enabled");
        // A null string lookup falls back to an empty label text.
        descriptionLabel = new Label(text == null ? "" : text, getSkin());
        descriptionLabel.setWrap(true);
        descriptionLabel.setColor(OverlayColors.textColor);
        return descriptionLabel;
    }

    public Actor createDisableButton() {
        String text = game.scheduler.strings.getString("reward_filters_view_disable_button");
        disableButton = viewContext.disposables.newTextButton(game, text == null ? "" : text);
        disableButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                RewardManager manager = game.npcSystem;
                String key = filter.getKey();
                manager.filteredKeys.add(key);
                // With this setting off, only the filtered set changes and the listed rewards stay
                // as they are.
                if (manager.game.settings.filterExistingRewards.value) {
                    // remove the first listed reward with this key
                    int size = manager.rewards.size();
                    // size is read once, which holds because the loop breaks right after one
                    // removal; with rewards [a, b, a] and key a, only index 0 goes.
                    for (int ii = 0; ii < size; ii++) {
                        Reward reward = manager.rewards.get(ii);
                        if (reward.key.equals(key)) {
                            manager.removeReward(reward);
                            break;
                        }
                    }
                    // refresh runs even when no listed reward matched the key.
                    manager.refresh();
                }
            }
        });
        // Sets the starting state: disabling is blocked if the type is already filtered, and draw
        // keeps this in sync afterwards.
        disableButton.setDisabled(game.npcSystem.isRewardFiltered(filter.getKey()));
        return disableButton;
    }

    public Actor createEnableButton() {
        String text = game.scheduler.strings.getString("reward_filters_view_enable_button");
        enableButton = viewContext.disposables.newTextButton(game, text == null ? "" : text);
        enableButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                RewardManager manager = game.npcSystem;
                String key = filter.getKey();
                // Removing the key restores nothing that was removed earlier; refresh is the only
                // follow-up, and only when the setting is on.
                manager.filteredKeys.remove(key);
                if (manager.game.settings.filterExistingRewards.value) {
                    manager.refresh();
                }
            }
        });
        // Enabling is blocked while the type is not filtered.
        enableButton.setDisabled(!game.npcSystem.isRewardFiltered(filter.getKey()));
        return enableButton;
    }

    public Actor createFilterLabel() {
        Label filterLabel = new Label(filter.getCreatorTitle(game), getSkin());
        filterLabel.setWrap(true);
        filterLabel.setColor(OverlayColors.highlightColor);
        return filterLabel;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Polled on every draw, so any change to the filtered set shows up without the listeners
        // touching the widget.
        boolean filtered = game.npcSystem.isRewardFiltered(filter.getKey());

        // Exactly one button is usable at a time: disable while unfiltered, enable while filtered.
        disableButton.setDisabled(filtered);
        enableButton.setDisabled(!filtered);

        ButtonSkin skin = viewContext.disposables;
        // Outline marks a filtered type, flat an active one.
        setBackground(filtered ? skin.outlineDrawable : skin.flatDrawable);

        // Text and colour are reset only when the state flips, not on every frame.
        if (enabled != filtered) {
            enabled = filtered;
            if (filtered) {
                String text = game.scheduler.strings.getString("reward_filters_view_description_disabled");
                descriptionLabel.setText(text != null ? text : "");
                descriptionLabel.setColor(OverlayColors.disabledColor);
            } else {
                String text = game.scheduler.strings.getString("reward_filters_view_description_enabled");
                descriptionLabel.setText(text != null ? text : "");
                descriptionLabel.setColor(OverlayColors.textColor);
            }
        }

        // Drawn after the updates so this frame already shows the new state.
        super.draw(batch, parentAlpha);
    }
}
