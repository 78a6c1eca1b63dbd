/*
 * Builds a table showing the privacy policy as one bordered panel with a light green title, the
 * policy text as separate wrapping paragraphs, and a button that asks the platform to open a URI
 * through Gdx.net.openURI. Every string, including the link address, is read from the language
 * bundle by key, so the panel holds no literal text. A filler row below keeps the panel at the
 * top.
 */
package com.solnevan.heroism.view.privacyPolicy.common;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.solnevan.heroism.State;
import com.solnevan.heroism.color.DawnBringer;
import com.solnevan.heroism.lang.LangUtil;
import com.solnevan.heroism.view.ViewContext;

public class PrivacyPolicyView extends Table {
	public PrivacyPolicyView(State state, ViewContext viewContext) {
		super(viewContext.SKIN);
		createView(state, viewContext);
	}

	private void createView(State state, ViewContext viewContext) {
		int padding = viewContext.getScaledSize(10);

		// The panel sits in a padded first row and stretches to full width.
		row().padTop(padding);
		add(createPrivacyPolicyPanel(
				state,
				viewContext,
				"privacy_policy_view_link_title",
				"privacy_policy_view_link_content",
				"privacy_policy_view_link_text",
				"privacy_policy_view_link_url"))
				.expandX().fillX();


		row();
		add().expand().fill();
	}

	private Actor createPrivacyPolicyPanel(final State state, ViewContext viewContext, String titleKey, String contentKey, String textKey, final String linkAddressKey) {
		int padding = viewContext.getScaledSize(10);

		Table privacyPolicyPanel = new Table(viewContext.SKIN);
		privacyPolicyPanel.setBackground(viewContext.viewHelper.getBorderedPanelDrawable());

		privacyPolicyPanel.row();
		Label titleLabel = new Label(state.lang.get(titleKey), viewContext.SKIN);
		titleLabel.setColor(DawnBringer.LIGHT_GREEN);
		privacyPolicyPanel.add(titleLabel).left();

		// The content key yields an array of lines through getDelimitedTerms. Each line becomes
		// its own row with 10 scaled units of padding above it, and an empty array leaves only the
		// title and the button.
		String[] privacyLines = LangUtil.getDelimitedTerms(state.lang, contentKey);
		for (int i = 0; i < privacyLines.length; i++) {
			privacyPolicyPanel.row().padTop(padding);
			Label privacyLabel = new Label(privacyLines[i], viewContext.SKIN);
			// Wrap together with fillX lets long lines break at the panel's width instead of
			// widening the panel.
			privacyLabel.setWrap(true);
			privacyPolicyPanel.add(privacyLabel).expandX().fillX();
		}

		privacyPolicyPanel.row().padTop(padding);
		Button button = viewContext.viewHelper.createSelectableTextButton(state, state.lang.get(textKey));
		button.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				// The address is looked up when the button fires, not when the panel is built.
				// state and linkAddressKey are declared final so this anonymous listener can
				// capture them.
				Gdx.net.openURI(state.lang.get(linkAddressKey));
			}
		});
		privacyPolicyPanel.add(button);

		return privacyPolicyPanel;
	}
}
