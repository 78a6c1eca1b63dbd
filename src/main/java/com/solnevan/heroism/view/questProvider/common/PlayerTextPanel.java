/*
 * Bordered panel showing the player character's icon beside wrapped, localized text looked up from
 * textKey, with no buttons.
 */
package com.solnevan.heroism.view.questProvider.common;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.view.ViewContext;

class PlayerTextPanel extends Table {

	PlayerTextPanel(State state, ViewContext viewContext, String textKey) {
		super(viewContext.SKIN);

		setBackground(viewContext.viewHelper.getBorderedPanelDrawable());

		int iconPadding = viewContext.getScaledSize(5);

		Image playerIcon = viewContext.viewHelper.createSpriteImage(state.playerCharacter.getIconSprite());
		add(playerIcon).top().left().padRight(iconPadding);

		Label text = new Label(state.lang.get(textKey), viewContext.SKIN);
		// With wrapping plus expandX and fillX, long text breaks within the remaining width
		// instead of widening the panel.
		text.setWrap(true);
		add(text).expandX().fillX();
	}

}
