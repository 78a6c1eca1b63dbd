/*
 * Abstract base for the skill reset screen section. It keeps the game, scale context and character
 * that subclasses and the reset listener read. The constructor calls initContent, where subclasses
 * lay out their content. createResetPanel gives them a ready panel: a wrapped description above a
 * reset button wired to SkillResetListener, which reads this view's character and game.
 */
package app.ui.skills;

import c.d.a.l0.character.Creature;
import app.game.ScreenScale;
import app.palette.OverlayColors;
import game.core.Game;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

public abstract class SkillResetView extends Table {

    /**
     * These fields are public because SkillResetListener reads game and character directly from
     * the view.
     */
    public final Game game;
    public final ScreenScale context;
    public final Creature character;

    public SkillResetView(Game game, ScreenScale context, Creature character) {
        super(context.skin);

        this.game = game;
        this.context = context;
        this.character = character;

        // initContent runs inside the superclass constructor, so fields declared in a subclass are
        // not yet assigned when it executes; only the parameters and the three fields above are
        // set.
        initContent(game, context);
    }

    public Actor createResetPanel() {
        Table panelTable = new Table(context.skin);
        panelTable.setBackground(context.disposables.flatDrawable);
        panelTable.row();

        Table descriptionTable = new Table(context.skin);
        descriptionTable.row();

        String description = game.scheduler.strings.lookup("skills_reset_view_description");
        Label descriptionLabel = new Label(description == null ? "" : description, getSkin());
        descriptionLabel.setColor(OverlayColors.labelColor);
        descriptionLabel.setAlignment(Align.left);
        descriptionLabel.setWrap(true);
        descriptionTable.add(descriptionLabel).expandX().fillX();

        panelTable.add(descriptionTable).expandX().fillX();

        // The 30-unit scaled gap separates the description from the button more widely than the
        // 10-unit gaps used elsewhere.
        int paddingPixels = context.scaled(30);
        panelTable.row().padTop(paddingPixels);
        Table actionTable = new Table(context.skin);
        actionTable.row();
        String buttonText = game.scheduler.strings.lookup("skills_reset_view_button");
        Actor resetButton = context.disposables.newTextButton(game, buttonText != null ? buttonText : "");
        actionTable.add(resetButton);
        // The listener holds this view, so clicking the button resets the skill tree of this
        // view's character.
        resetButton.addListener(new SkillResetListener(this));

        panelTable.add(actionTable).expandX().fillX();
        return panelTable;
    }

    public abstract void initContent(Game game, ScreenScale context);

    /**
     * This only delegates to Table.draw and adds no per-frame behaviour.
     */
    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
    }
}
