/*
 * Renders one collectible as a table row whose name, description, value, background and identify
 * button follow the collectible's live state. The constructor caches whether the collectible is
 * identified and then calls the subclass's configure to assemble the row. draw dereferences
 * nameLabel, descriptionLabel, valueLabel and identifyButton, so configure must call
 * createInfoTable and createButtonTable before the row is first drawn. Pressing the button
 * identifies the collectible, plays a sound and stores the collectible as the scientist view's
 * selectedMonster.
 */
package c.d.a.r0.scientist.base;

import app.audio.SoundEvent;
import app.game.ButtonSkin;
import app.game.ScreenScale;
import app.palette.OverlayColors;
import app.pathing.NumberFormatter;
import app.ui.SpriteUtil;
import collectible.Collectible;
import game.core.GameContext;
import util.layout.LayoutUtil;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Align;
import com.solnevan.heroism.sprite.Sprite;

public abstract class CollectibleRowView extends Table {
    public final GameContext game;
    public final Collectible collectible;
    public final ScientistViewBase scientistView;
    public final ScreenScale context;
    public Label valueLabel;
    public boolean identified;
    public double lastValue;
    public Label nameLabel;
    public Label descriptionLabel;
    public Button identifyButton;

    /**
     * The fields are assigned before configure runs because createInfoTable and createButtonTable
     * read game, context and collectible from the fields rather than from parameters.
     */
    public CollectibleRowView(
            GameContext game, ScreenScale context, Collectible collectible,
            ScientistViewBase scientistView) {

        super(context.skin);
        this.game = game;
        this.context = context;
        this.collectible = collectible;
        this.scientistView = scientistView;

        ButtonSkin disposables = context.disposables;
        // The focus drawable marks a collectible that can be identified now and the flat drawable
        // marks one that cannot; draw recomputes this choice on every frame.
        setBackground(
                collectible.canIdentify(game)
                        ? disposables.focusDrawable
                        : disposables.flatDrawable);

        // Seeding this flag from the collectible means the first draw rewrites the labels only if
        // the identified state changes after construction.
        identified = collectible.isIdentified();
        configure(game, context, collectible);
    }

    /**
     * Runs inside this constructor, so fields that a subclass initialises in its own constructor
     * are not yet set when this method is called.
     */
    public abstract void configure(GameContext game, ScreenScale context, Collectible collectible);

    /**
     * Builds a row that pushes a button to the right, the button showing the collectible's signed
     * value and a gold coin. It stores identifyButton, valueLabel and lastValue for draw to
     * refresh.
     */
    public Table createButtonTable() {
        Table result = new Table(context.skin);
        boolean canIdentify = collectible.canIdentify(game);
        identifyButton = new Button(context.disposables.plainButtonStyle());
        // This initial state is overwritten by draw, which re-checks canIdentify on every frame.
        identifyButton.setDisabled(!canIdentify);

        int itemPadding = context.scaled(5);
        int valueWidth = context.scaled(80);

        // Caching the displayed value lets draw skip reformatting the label while getValue returns
        // the same number.
        lastValue = collectible.getValue();
        valueLabel = new Label(NumberFormatter.formatSigned(lastValue), getSkin());
        valueLabel.setAlignment(Align.right);
        valueLabel.setWidth(valueWidth);
        identifyButton.add(valueLabel).width(valueWidth).padLeft(itemPadding);

        Sprite goldSprite = SpriteUtil.getGoldCoinSprite(game);
        Image goldImage = context.disposables.spriteImage(goldSprite);
        identifyButton.add(goldImage).padLeft(itemPadding);

        // The press only calls identify on the collectible itself; this row picks up the new name,
        // description and value on its next draw.
        identifyButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent changeEvent, Actor actor) {
                collectible.identify(game);
                game.audioManager.play(SoundEvent.BUTTON_PRESSED);
                // Stores the collectible on the shared scientist view, where ClearViewListener
                // later resets selectedMonster to null.
                scientistView.selectedMonster = collectible;
            }
        });

        result.add().expandX().fillX();
        result.add(identifyButton);
        return result;
    }

    /**
     * Builds a two-row table: the wrapped name on top and, below it, either the real description
     * or a localised placeholder when the collectible is not yet identified.
     */
    public Table createInfoTable() {
        Table result = new Table(context.skin);

        {
            nameLabel = new Label(collectible.getName(), context.skin);
            nameLabel.setAlignment(Align.left);
            nameLabel.setWrap(true);
            nameLabel.setColor(OverlayColors.nameColor);

            result.add(nameLabel).left().expandX().fillX();
        }

        result.row();
        {
            String description;
            if (collectible.isIdentified()) {
                description = collectible.getDescription();
            } else {
                description =
                        game.scheduler.strings.get("scientist_collectible_view_unidentified_description");
                // A missing placeholder string becomes an empty string, so the Label is never
                // created with null text.
                if (description == null) { description = ""; }
            }
            descriptionLabel = new Label(description, context.skin);
            descriptionLabel.setAlignment(Align.left);
            descriptionLabel.setWrap(true);
            descriptionLabel.setColor(OverlayColors.textColor);

            LayoutUtil.addFilled(result, descriptionLabel);
        }

        return result;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // The local variable shadows the cached field. When the two differ, the identified state
        // has changed since the last frame, and the name and description are reloaded from the
        // collectible.
        boolean identified = collectible.isIdentified();
        if (this.identified != identified) {
            this.identified = identified;
            nameLabel.setText(collectible.getName());
            descriptionLabel.setText(collectible.getDescription());
        }

        double value = collectible.getValue();
        // An exact comparison works here because lastValue was copied from getValue, so the label
        // is reformatted only when the returned value actually changes.
        if (lastValue != value) {
            lastValue = value;
            valueLabel.setText(NumberFormatter.formatSigned(value));
        }

        boolean canIdentify = collectible.canIdentify(game);
        // Unlike the labels, the background and the button's disabled state are recomputed on
        // every frame without a cache.
        setBackground(
                canIdentify
                        ? context.disposables.focusDrawable
                        : context.disposables.flatDrawable);

        identifyButton.setDisabled(!canIdentify);

        super.draw(batch, parentAlpha);
    }
}
