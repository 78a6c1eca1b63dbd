package c.d.a.r0.scientist.base;

import app.palette.OverlayColors;
import app.game.ScreenScale;
import collectible.Collectible;
import game.core.GameContext;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

/**
 * Read-only card for one collectible showing its name and description. It has no identify button
 * and no per-frame refresh, unlike the row view.
 */
public abstract class CollectibleViewBase extends Table {
    /**
     * This is the collectible whose description we will render.
     */
    public final Collectible collectible;

    /**
     * This contains information about the size of the screen.
     */
    public final ScreenScale context;

    /**
     * This is an abstract view that is responsible for holding all of the
     * collectible information.  It must be extended to be useful.
     *
     * @param game        is the game.
     * @param context     is information about the current screen size.
     * @param collectible is the collectible whose description we will render.
     */
    public CollectibleViewBase(GameContext game, ScreenScale context, Collectible collectible) {
        super(context.skin);
        this.context = context;
        this.collectible = collectible;

        setBackground(context.disposables.focusDrawable);
        // configure is called from this constructor, so subclass fields are still at their
        // defaults. It may use only its parameters and the fields set above.
        configure(game, context, collectible);
    }

    public abstract void configure(GameContext game, ScreenScale context, Collectible collectible);

    /**
     * @return this creates a table that shows the collectible information.
     */
    public Table createInfoTable() {
        Table result = new Table(context.skin);

        {
            Label nameLabel = new Label(collectible.getName(), context.skin);
            nameLabel.setAlignment(Align.left);
            nameLabel.setWrap(true);
            nameLabel.setColor(OverlayColors.nameColor);

            result.add(nameLabel).left().expandX().fillX();
        }

        result.row();
        {
            // Always shows the collectible's own description, whether it is identified or not.
            String description = collectible.getDescription();
            Label descriptionLabel = new Label(description, context.skin);
            descriptionLabel.setAlignment(Align.left);
            descriptionLabel.setWrap(true);
            descriptionLabel.setColor(OverlayColors.textColor);

            result.add(descriptionLabel).expandX().fillX();
        }

        return result;
    }
}
