/*
 * Shows the hero's available skill points in a flat-backed row: a localized caption, a
 * right-aligned number and a green star icon. Each draw reads the hero's current points and
 * rewrites the label only when the value differs from the cached one, so the text stays current
 * without a listener.
 */
package app.ui.skills;

import c.d.a.l0.character.Creature;
import app.game.ScreenScale;
import app.palette.OverlayColors;
import app.pathing.NumberFormatter;
import game.core.Game;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.solnevan.heroism.sprite.Sprite;

public class SkillPointsView extends Table {

    public final Game game;
    public Label pointsLabel;
    /**
     * Starting at -1 makes the first draw replace the placeholder "0", because the available
     * points differ from -1 at that point.
     */
    public int cachedPoints = -1;

    public SkillPointsView(Game game, ScreenScale context) {
        super(context.skin);
        this.game = game;

        int pixelMargin = context.scaled(5);

        setBackground(context.disposables.flatDrawable);
        this.row().pad(pixelMargin);

        String skillPointsText = game.scheduler.strings.lookup("skills_view_skill_points");
        Label skillPointsLabel = new Label(skillPointsText == null ? "" : skillPointsText, getSkin());
        this.add(skillPointsLabel);

        // This placeholder is visible only until the first draw fills in the real value.
        pointsLabel = new Label("0", getSkin());
        pointsLabel.setAlignment(Align.right);
        pointsLabel.setColor(OverlayColors.labelColor);
        this.add(pointsLabel).expandX().fillX();

        Sprite iconSprite = game.sprites.getSprite("Green Star Circle");
        this.add(context.disposables.spriteImage(iconSprite)).padLeft(pixelMargin);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        Creature hero = game.levelBuilder.getHero();
        int availableSkillPoints = hero.getPointsSystem().available;

        // Updating only on change avoids formatting and relayout on every frame. For example,
        // going from 5 to 3 points triggers one setText call, which shows "3".
        if (availableSkillPoints != cachedPoints) {
            cachedPoints = availableSkillPoints;
            pointsLabel.setText(NumberFormatter.formatSignedInt(cachedPoints));
        }

        super.draw(batch, parentAlpha);
    }
}
