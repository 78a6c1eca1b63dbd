/*
 * Builds one card for each entry of CompanionRegistry.all and stacks the cards vertically. Each
 * card shows the companion class icon beside its localized name and wrapped description, with a
 * select button on a second row. Each button gets a RalsaNixListener that carries the party, that
 * card's companion record and the screen manager, so pressing it acts on that companion. An empty
 * registry yields an empty table.
 */
package ralsanix;

import game.core.Game;
import c.d.a.l0.character.classes.CharacterClass;
import app.reward.definitions.CompanionRecord;
import app.reward.definitions.CompanionRegistry;
import app.quest.NecromancerQuestProvider;
import app.palette.OverlayColors;
import app.game.ScreenManager;
import app.game.ScreenScale;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.solnevan.heroism.sprite.Sprite;

public class CompanionListTable extends Table {
    public CompanionListTable(final Game game, ScreenScale scale, final NecromancerQuestProvider party, ScreenManager owner) {
        super(scale.skin);
        for (int i = 0; i < CompanionRegistry.all.length; ++i) {
            // Only the rows after the first get top padding, so the list starts flush; for
            // example, three companions give two gaps of 10 scaled units.
            if (i > 0) {
                this.row().padTop(scale.scaled(10));
            } else {
                this.row();
            }

            CompanionRecord companionType = CompanionRegistry.all[i];

            Table companionTable = new Table(scale.skin);
            companionTable.setBackground(scale.disposables.backgroundDrawable);

            // Spacing inside the card, recomputed for each card; it also sets the inset of the
            // button label and the gap above the button.
            int padding = scale.scaled(5);

            CharacterClass companionClass = companionType.classDefinition;

            Sprite sprite = game.sprites.getSprite(companionClass.iconSpriteName);
            Actor classImage = scale.disposables.createImage(sprite);
            companionTable.add(classImage).left().padRight(padding);

            Table classInfoTable = new Table(scale.skin);
            classInfoTable.row();

            Label classNameLabel = new Label(companionClass.getLocalizedName(game), scale.skin);
            classNameLabel.setColor(OverlayColors.titleColor);
            classInfoTable.add(classNameLabel).left().expandX().fillX();

            classInfoTable.row();
            Label descriptionLabel = new Label(game.scheduler.getLocalized(companionClass.descriptionKey), scale.skin);
            descriptionLabel.setColor(OverlayColors.textColor);
            // A wrapped label takes its width from its cell, and that cell expands and fills
            // horizontally below.
            descriptionLabel.setWrap(true);

            classInfoTable.add(descriptionLabel).left().expandX().fillX();

            companionTable.add(classInfoTable).expandX().fillX();

            companionTable.row();

            int buttonPadding = scale.scaled(10);

            Button.ButtonStyle selectButtonStyle = scale.disposables.createSelectButtonStyle();

            Button selectButton = new Button(selectButtonStyle);
            selectButton.pad(buttonPadding);

            String actionText = game.scheduler.translations.lookup("button_text_select");
            // A null translation falls back to an empty label.
            Label actionLabel = new Label(actionText == null ? "" : actionText, this.getSkin());
            actionLabel.setAlignment(Align.center);

            selectButton.add(actionLabel).padLeft(padding);
            selectButton.addListener(new RalsaNixListener(this, game, party, companionType, owner));

            // colspan(2) makes the button row span both the image column and the info column above
            // it, with the button aligned right.
            companionTable.add(selectButton).colspan(2).right().padTop(padding);

            this.add(companionTable).expandX().fillX();
        }
    }
}
