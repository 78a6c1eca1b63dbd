/*
 * Bordered panel with the main-screen icon and a selectable text button that switches the game
 * view back to the main screen. An empty expanding cell at the end keeps the icon and the button
 * at the left.
 */
package com.solnevan.heroism.view.questProvider.common;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.solnevan.heroism.State;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.common.SpriteUtil;

public class ExitPanel extends Table {
	
	public ExitPanel(final State state, ViewContext viewContext, final GameView gameView) {
		super(viewContext.SKIN);

		setBackground(viewContext.viewHelper.getBorderedPanelDrawable());

		int iconPadding = viewContext.getScaledSize(5);

		Sprite mainScreenSprite = SpriteUtil.getMainScreenSprite(state);
		Image mainScreenIcon = viewContext.viewHelper.createSpriteImage(mainScreenSprite);
		// top() keeps the icon at the top edge if the button row is taller.
		add(mainScreenIcon).top().left().padRight(iconPadding);

		Button exitButton = viewContext.viewHelper.createSelectableTextButton(state, state.lang.get("quest_provider_view_exit"));
		exitButton.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				// This only switches screens; no quest state is touched.
				gameView.setCurrentScreen(gameView.getMainScreen());
			}
		});
		add(exitButton).left();
		// The empty cell takes up the spare width, so the button keeps its natural size.
		add().expandX().fillX();
	}

}
