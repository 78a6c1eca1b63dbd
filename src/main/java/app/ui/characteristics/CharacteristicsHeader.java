/*
 * Builds a skinned header table for the current hero. It sets the shared background, then has
 * SaveUtils add a title and a body from the hero class's name and long description keys.
 */
package app.ui.characteristics;

import game.core.Game;
import app.save2.SaveUtils;
import app.game.ScreenScale;
import c.d.a.l0.character.classes.CharacterClass;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class CharacteristicsHeader extends Table {

    public CharacteristicsHeader(Game context, final ScreenScale screenContext) {
        super(screenContext.skin);

        setBackground(screenContext.disposables.background);

        // The hero is read once, during construction, so the text is fixed at that point.
        CharacterClass characterClass = context.levelBuilder.currentHero().characterClass();
        SaveUtils.addTitleAndContent(context, screenContext, this, characterClass.nameKey, characterClass.longDescriptionKey);
    }

}
