/*
 * Shows one achievement as a grid tile: a skinned table holding the achievement's sprite icon.
 * Each frame, draw picks the background: the focus drawable once the achievement is seen or
 * unlocked, otherwise the flat drawable. The tile therefore follows state changes without being
 * rebuilt.
 */
package ui.achievement;

import app.achievement.Unlockable;
import app.game.ScreenScale;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class AchievementCell extends Table {

    public final ScreenScale context;
    public final Unlockable achievement;


    public AchievementCell(final ScreenScale context,
                           final Unlockable achievement) {
        super(context.skin);
        this.context = context;
        this.achievement = achievement;

        setBackground(context.disposables.flatDrawable);

        row().pad(context.scaled(5));

        Image buttonIcon = context.disposables.spriteImage(achievement.icon);
        this.add( buttonIcon);
    }


    @Override
    public void draw(final Batch batch, final float parentAlpha) {
        // This is checked on every draw, so setting either flag elsewhere restyles the tile on its
        // next frame.
        if (this.achievement.seen || this.achievement.unlocked) {
            setBackground(context.disposables.focusDrawable);
        } else {
            setBackground(context.disposables.flatDrawable);
        }

        super.draw(batch, parentAlpha);
    }

}
