/*
 * One hero's portrait button in a selection stack. Pressing it makes that hero the level builder's
 * active hero. Its look shows whether it is the current hero and whether the supplied check holds
 * for it. The current flag is fixed at construction, while selected is tested again on every draw,
 * so the button restyles itself when the check's answer changes.
 */
package app.menu;

import game.core.GameContext;
import c.d.a.l0.character.Creature;
import app.game.ScreenScale;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.solnevan.heroism.sprite.Sprite;

public class HeroSelectRow extends Table {

    public final GameContext game;
    public final ScreenScale context;
    public final Creature hero;
    public final boolean current;
    public final EnabledCheck condition;
    public boolean selected;
    public final ImageButton button;

    public HeroSelectRow(final GameContext game, ScreenScale context, final Creature hero, final EnabledCheck condition) {
        super(context.skin);
        this.game = game;
        this.context = context;
        this.hero = hero;
        this.condition = condition;

        Creature currentHero = game.levelBuilder.getCurrentHero();
        Sprite sprite = hero.getSprite();
        current = (hero == currentHero);
        // A null check leaves the row unselected for good, because draw applies the same null
        // test.
        selected = (condition != null && condition.isEnabled(game, hero));

        button = context.disposables.createSpriteButton(game, sprite, current, selected);
        button.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                game.levelBuilder.activeHero = hero;
            }
        });

        add(button);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        if (current) {
            // The current hero's button style is never updated.
            super.draw(batch, parentAlpha);
            return;
        }
        boolean conditionMet = (condition != null && condition.isEnabled(game, hero));
        // The style is rebuilt only when the answer flips, not on every frame. Here current is
        // always false, so the new style is built for a non-current hero.
        if (conditionMet != selected) {
            selected = conditionMet;
            ImageButton.ImageButtonStyle buttonStyle = context.disposables.createHeroButtonStyle(hero.getSprite(), current, selected);
            button.setStyle(buttonStyle);
        }
        super.draw(batch, parentAlpha);
    }
}
