/*
 * Builds a one-column table holding a single backed panel: a coloured title, one wrapped label for
 * each delimited term of the link content text, and a button whose listener resolves the link key
 * when pressed. Missing bundle texts fall back to empty strings, so no null reaches a Label.
 */
package app.screen.privacy;

import app.game.ScreenScale;
import app.palette.OverlayColors;
import app.text.LocaleUtil;
import game.core.GameContext;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class PrivacyPolicyView
extends Table {

	// Constructors

	public PrivacyPolicyView(GameContext game, ScreenScale context) {
		super(context.skin);

		int pad = context.scaled(10);

		row().padTop(pad);
		int padRow = context.scaled(10);

		Cell c;
		String s;

// Link ///////////////////////////////////////////////////////////////////////

		Table linksUseTable = new Table(context.skin);
		linksUseTable.setBackground(context.disposables.flatDrawable);
		linksUseTable.row();
		s = game.scheduler.bundle.getText("privacy_policy_view_link_title");
		Label linksTitleLabel = new Label((s != null) ? s : "", context.skin);
		linksTitleLabel.setColor(OverlayColors.overlayP);
		c = linksUseTable.add(linksTitleLabel);
		c.left();

		// Each term becomes its own row. Here expandX().fillX() gives the label a width, which
		// wrapping needs. An empty array adds no rows, leaving just the title and the button.
		String[] linksLines = LocaleUtil.getDelimitedTerms(game.scheduler, "privacy_policy_view_link_content");
		for (int i = 0; i < linksLines.length; i++) {
			c = linksUseTable.row().padTop(padRow);
			Label linkTextLabel = new Label(linksLines[i], context.skin);
			linkTextLabel.setWrap(true);
			c = linksUseTable.add(linkTextLabel);
			c.expandX().fillX();
		}

		c = linksUseTable.row().padTop(padRow);
		s = game.scheduler.bundle.getText("privacy_policy_view_link_text");
		Actor linkButton = context.disposables.styledTextButton(game, (s != null) ? s : "");
		// The listener receives the key, not the URL; the lookup is deferred until the button
		// changes.
		linkButton.addListener(new PrivacyPolicyLinkListener(this, game, "privacy_policy_view_link_url"));
		c = linksUseTable.add(linkButton);

		c = add(linksUseTable);
		c.expandX().fillX();

		row();

// Fillers ////////////////////////////////////////////////////////////////////

		c = add();
		// This trailing empty cell takes the spare space in both directions, pushing the panel to
		// the top.
		c.expand().fill();
	}
}
