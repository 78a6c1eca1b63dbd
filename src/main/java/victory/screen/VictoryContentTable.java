/*
 * Builds the victory screen's overlay as a single column. It holds a large centered title, then a
 * padded block of three wrapped texts looked up in the text bundle, then an empty expanding cell,
 * and finally a fixed-width button at the bottom. Whenever a bundle lookup returns null, an empty
 * string is shown in its place.
 */
package victory.screen;

import game.core.GameContext;
import app.game.ButtonSkin;
import app.game.ScreenScale;
import app.palette.OverlayColors;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.utils.Align;

public class VictoryContentTable extends Table {

    public VictoryContentTable(GameContext game, ScreenScale scale) {
        super(scale.skin);
        final int UI_PADDING = scale.scaled(20);

        // Title Label
        row();
        String gameName = game.texts.bundle.get("game_name");
        Label titleText = new Label(gameName != null ? gameName : "", scale.skin);
        // At scale 2.0 the title is drawn at double the font's size, so it stands out above the
        // body texts.
        titleText.setFontScale(2.0f);
        titleText.setAlignment(Align.center);
        titleText.setColor(OverlayColors.TEXT);
        add(titleText).center().expandX().fillX().pad(UI_PADDING);

        // A smaller inset keeps the text block close to the screen edges while the title and
        // button use the wider padding.
        final int SMALL_PADDING = scale.scaled(10);
        
        // Text 1
        row();
        Table textTable = new Table(scale.skin);
        textTable.setBackground(scale.disposables.flatDrawable);
        // All three texts go into one nested table, so they share a single background and stack as
        // separate rows.
        addVictoryText(game, scale, textTable, "victory_screen_text_1");

        // Text 2
        addVictoryText(game, scale, textTable, "victory_screen_text_2");

        // Text 3
        addVictoryText(game, scale, textTable, "victory_screen_text_3");

        // Add Text Table
        add(textTable).padLeft(SMALL_PADDING).padRight(SMALL_PADDING).expandX().fillX();

        // Adjust Layout
        row();
        // This empty cell takes up all leftover space, which pushes the button row to the bottom
        // of the table.
        add().expand().fill();

        // Victory Button
        ButtonSkin buttonSkin = scale.disposables;
        String buttonTitle = game.texts.bundle.get("victory_screen_victory_button");
        TextButton newGameButton = buttonSkin.newTextButton(game, buttonTitle != null ? buttonTitle : "");
        // The listener resets the renderer and unchecks this same button whenever it changes.
        newGameButton.addListener(new VictoryButtonListener(this, game, newGameButton));

        // Set Button Width
        final int BUTTON_WIDTH = scale.scaled(200);
        // The width is set both on the actor and on its cell, so the layout keeps the button at
        // the scaled 200 units.
        newGameButton.setWidth(BUTTON_WIDTH);

        // Add Button
        row();
        add(newGameButton).width(BUTTON_WIDTH).pad(UI_PADDING);
    }

    /**
     * Each call adds one row to textTable with a label for the given key. fillX gives the label
     * the row's full width, which wrapping needs in order to break lines.
     */
    public final void addVictoryText(GameContext game, ScreenScale scale, Table textTable, String key) {
        textTable.row();
        String text = game.texts.bundle.get(key);
        Label label = new Label(text != null ? text : "", scale.skin);
        label.setColor(OverlayColors.TEXT);
        label.setWrap(true);
        textTable.add(label).expandX().fillX();
    }
}
