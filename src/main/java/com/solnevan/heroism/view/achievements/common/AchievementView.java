/*
 * Base for one achievement entry in the achievements list, on a bordered panel whose look follows
 * the achievement's state on every draw. Subclasses build the layout in createView, run from this
 * constructor, using createTitleLabel, createProgressBar and createAcceptButton. These store the
 * widgets that the per-draw update then changes. An accepted achievement gets a green title, an
 * achieved one a blue title, and any other a white title with its progress bar refreshed. Pressing
 * the accept button hands the state to the achievement through onAccepted.
 */
package com.solnevan.heroism.view.achievements.common;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.solnevan.heroism.State;
import com.solnevan.heroism.color.DawnBringer;
import com.solnevan.heroism.model.achievement.Achievement;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.common.ProgressBarTextButton;

public abstract class AchievementView extends Table {
    private State state;
    private ViewContext viewContext;
    private Achievement achievement;

    private TextButton acceptButton;
    private ProgressBarTextButton progressBar;
    private Label titleLabel;

    /**
     * The value -1 means nothing is shown yet. This initializer runs before the constructor body,
     * so the value that createProgressBar stores during createView is kept.
     */
    private long displayedCurrentValue = -1L;

    public AchievementView(State state, ViewContext viewContext, Achievement achievement) {
        super(viewContext.SKIN);
        this.state = state;
        this.viewContext = viewContext;
        this.achievement = achievement;

        setBackground(viewContext.viewHelper.getBorderedPanelDrawable());

        createView(state, viewContext, achievement);
    }

    public State getState() {
        return state;
    }

    public ViewContext getViewContext() {
        return viewContext;
    }

    protected abstract void createView(State state, ViewContext viewContext, Achievement achievement);

    @Override
    public void draw(Batch batch, float deltaTime) {
        updateContents();
        super.draw(batch, deltaTime);
    }

    /**
     * Each branch touches only the widgets its state needs. The accepted branch uses just the
     * title, the achieved branch the title and the accept button, and the last branch the title
     * and the progress bar.
     */
    private void updateContents() {
        if (achievement.isAccepted()) {
            setBackground(viewContext.viewHelper.getAvailableBorderedPanelDrawable());
            titleLabel.setColor(DawnBringer.LIGHT_GREEN);
        } else if (achievement.isAchieved()) {
            setBackground(viewContext.viewHelper.getAvailableBorderedPanelDrawable());
            titleLabel.setColor(DawnBringer.LIGHT_BLUE);
            acceptButton.setDisabled(achievement.isAccepted());
        } else {
            setBackground(viewContext.viewHelper.getBorderedPanelDrawable());
            titleLabel.setColor(DawnBringer.WHITE);
            // The percent is pushed every frame, but the text is reformatted only when the current
            // value differs from the one shown. For example, a move from 3 to 4 out of 10 rebuilds
            // the label once.
            int progressPercent = achievement.getProgressPercent(state);
            progressBar.setProgressPercent(progressPercent);
            long currentValue = achievement.getCurrentValue(state);
            if (displayedCurrentValue != currentValue) {
                displayedCurrentValue = currentValue;
                String progressText = state.lang.format("achievement_view_progress", currentValue, achievement.getRequiredValue());
                progressBar.setText(progressText);
            }
        }
    }

    protected Actor createTitleLabel() {
        titleLabel = new Label(achievement.getTitle(state), getSkin());
        titleLabel.setWrap(true);
        titleLabel.setColor(DawnBringer.WHITE);
        return titleLabel;
    }

    protected Actor createProgressBar() {
        this.displayedCurrentValue = achievement.getCurrentValue(state);
        String progressText = state.lang.format("achievement_view_progress", this.displayedCurrentValue, achievement.getRequiredValue());
        progressBar =
            viewContext.viewHelper.createProgressBarTextButton(state, progressText, DawnBringer.RED);

        int progressPercent = achievement.getProgressPercent(state);
        progressBar.setProgressPercent(progressPercent);
        // Disabled so the bar only displays progress and cannot be clicked.
        progressBar.setDisabled(true);
        return progressBar;
    }

    protected Actor createAcceptButton() {
        Table acceptButtonPadTable = new Table(viewContext.SKIN);
        acceptButton = viewContext.viewHelper.createBasicTextButton(state, state.lang.get("achievement_view_accept_button"));
        acceptButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                achievement.onAccepted(state);
            }
        });
        // An empty expanding cell on the left pushes the button to the right edge.
        acceptButtonPadTable.add()
            .expandX()
            .fillX();
        acceptButtonPadTable.add(acceptButton);
        return acceptButtonPadTable;
    }
}
