/*
 * Row widget for one achievement: its name, a progress button while it is locked, and an accept
 * button once it is unlocked. Subclasses assemble the row in buildView, called from the
 * constructor, using createNameLabel, createTitleLabel and createAcceptButton; each also stores
 * the widget it makes. draw chooses the background and name color by state every frame. For locked
 * achievements it refreshes the progress fill and rewrites the text only when the cost value
 * changed. Accepting an unseen achievement marks it seen, applies its level model and advances the
 * tracker index, which makes the list view rebuild.
 */
package ui.achievement;

import app.achievement.AchievementTracker;
import app.achievement.Unlockable;
import app.game.ScreenScale;
import app.palette.OverlayColors;
import app.pathing.NumberFormatter;
import app.save2.SaveUtils;
import app.ui.FillTextButton;
import game.core.GameContext;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

public abstract class AchievementView extends Table {

    public final GameContext game;
    public final ScreenScale context;
    public final Unlockable achievement;

    // Progress
    public Label nameLabel;
    public FillTextButton progressButton;
    /**
     * Holds the cost value last written into the progress text. It stays -1 until createTitleLabel
     * sets it, and draw uses it to skip reformatting when nothing changed.
     */
    public long lastProgress = -1;

    // Completed
    public TextButton acceptButton;

    public AchievementView(
            final GameContext game,
            final ScreenScale context,
            final Unlockable achievement) {

        super(context.skin);
        this.game = game;
        this.context = context;
        this.achievement = achievement;

        setBackground(context.disposables.flatDrawable);

        buildView(game, context, achievement);
    }

    public abstract void buildView(
            final GameContext game,
            final ScreenScale context,
            final Unlockable achievement);

    public Actor createNameLabel() {
        this.nameLabel = new Label(this.achievement.getDisplayName(this.game), this.getSkin());
        this.nameLabel.setWrap(true);
        this.nameLabel.setColor(OverlayColors.overlayT);
        return this.nameLabel;
    }

    public Actor createTitleLabel() {
        this.lastProgress = this.achievement.getCost(this.game);
        this.progressButton = this.context.disposables.colorTextButton(this.game,
                this.game.scheduler.formatDouble(
                        "achievement_view_progress",
                        NumberFormatter.formatSignedLong(this.lastProgress),
                        NumberFormatter.formatSignedLong(this.achievement.getDuration())),
                OverlayColors.overlayK);
        // fillPercent comes from getLevel. Disabling the button makes it act only as a labelled
        // progress bar.
        this.progressButton.fillPercent = this.achievement.getLevel(this.game);
        this.progressButton.setDisabled(true);
        return this.progressButton;
    }

    public Actor createAcceptButton() {
        Table acceptTable = new Table(this.context.skin);
        String text = this.game.scheduler.bundle.get("achievement_view_accept_button");
        this.acceptButton = this.context.disposables.newTextButton(this.game,
                text == null ? "" : text);
        this.acceptButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                Unlockable upgrade = achievement;
                GameContext game = AchievementView.this.game;
                // The seen check makes the effects run only once, even if the button fires again.
                if (!upgrade.seen) {
                    upgrade.seen = true;
                    upgrade.levelModel.apply(game);
                    AchievementTracker tracker = game.settings.achievements;
                    tracker.unlocked.remove(upgrade);
                    // AchievementListView.draw watches this index, so bumping it makes the list
                    // clear and refill from the rebuilt display list on its next frame.
                    tracker.index++;
                    tracker.rebuildDisplayList();
                }
            }
        });

        acceptTable.add().expandX().fillX();
        acceptTable.add(this.acceptButton);
        return acceptTable;
    }


    @Override
    public void draw(final Batch batch, final float parentAlpha) {

        // The branches below use nameLabel without a null check, so buildView must have called
        // createNameLabel.
        if (null == this.achievement) {
            SaveUtils.logError("AchievementView: null achievement");

        } else if (this.achievement.seen) {
            setBackground(this.context.disposables.focusDrawable);
            this.nameLabel.setColor(OverlayColors.overlayP);

        } else if (this.achievement.unlocked) {
            setBackground(this.context.disposables.focusDrawable);
            this.nameLabel.setColor(OverlayColors.overlayM);
            // seen is false in this branch, so this call enables the button.
            if (null != this.acceptButton) {
                this.acceptButton.setDisabled(this.achievement.seen);
            }

        } else {
            setBackground(this.context.disposables.flatDrawable);
            this.nameLabel.setColor(OverlayColors.overlayT);
            if (null != this.progressButton) {
                int percent = this.achievement.getLevel(this.game);
                this.progressButton.fillPercent = percent;
                long progress = this.achievement.getCost(this.game);
                // The text is reformatted only when the cost changes; for example, a move from 40
                // to 41 rebuilds the string, while the fill percent is reassigned every frame.
                if (this.lastProgress != progress) {
                    this.lastProgress = progress;
                    this.progressButton.setText(this.game.scheduler.formatDouble(
                            "achievement_view_progress",
                            NumberFormatter.formatSignedLong(progress),
                            NumberFormatter.formatSignedLong(this.achievement.getDuration())));
                }
            }
        }

        super.draw(batch, parentAlpha);

    }
}
