/*
 * A save-slot panel on the flat background whose action row offers delete and load buttons for its
 * save. Pressing delete replaces the panel's whole content in place with a confirmation view
 * (header, character list, warning, confirm and cancel buttons); confirm hands off to
 * DeleteSaveListener and cancel to RefreshPanelListener, which rebuilds the normal content.
 * Loading saves the current game first, then clears state and loads the chosen save.
 */
package app.ui.save;

import app.action.GameStateReset;
import app.game.ScreenScale;
import app.palette.OverlayColors;
import app.save.SaveSummary;
import game.core.GameContext;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

public abstract class SaveSlotDeletablePanel extends SaveSlotPanel {
    public SaveSlotDeletablePanel(final GameContext game, final ScreenScale context, SaveSummary saveGame) {
        super(game, context, saveGame);
        setBackground(context.disposables.flatDrawable);
    }

    /**
     * The load button captures this saveGame argument, while the delete confirmation uses the
     * panel's own saveGame field.
     */
    public Table buildSaveActions(final SaveSummary saveGame) {
        GameContext gameContext = game;
        ScreenScale context = uiContext;
        int padding =  context.scaled(5);

        Table actions = new Table(context.skin);
        actions.row();


        String deleteText = gameContext.scheduler.strings.getString("save_view_button_delete_save");
        Actor delete = context.disposables.newTextButton(gameContext, deleteText == null ? "" : deleteText);
        actions.add(delete).pad(padding);
        delete.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                // Removes every row, including the action row holding this button, so the
                // confirmation view replaces the content rather than being appended to it.
                clearChildren();

                GameContext gameContext = game;
                ScreenScale context = uiContext;
                SaveSummary saveGame = SaveSlotDeletablePanel.this.saveGame;

                int padding = context.scaled(5);


                // Confirmation layout, one cell per row: header, the save's character list, a
                // wrapped warning, then the confirm and cancel buttons.
                SaveSlotDeletablePanel.this.row();
                String headerText = gameContext.scheduler.strings.getString("save_view_header_confirm_deletion");
                add(createHeaderLabel(headerText == null ? "" : headerText)).expandX().fillX();

                SaveSlotDeletablePanel.this.row().pad(padding);
                add(buildCharacterList()).expandX().fillX();


                SaveSlotDeletablePanel.this.row().pad(padding);
                {
                    String confirmText = gameContext.scheduler.strings.getString("save_view_button_confirm");
                    Label info = new Label(confirmText == null ? "" : confirmText, context.skin);
                    info.setColor(OverlayColors.warningColor);
                    info.setWrap(true);
                    add(info).expandX().fillX();
                }

                SaveSlotDeletablePanel.this.row().pad(padding);

                Table deleteButtonTable = new Table(context.skin);

                deleteButtonTable.row();
                String confirmDeleteText = gameContext.scheduler.strings.getString("save_view_button_delete_save");
                Actor confirmDeleteButton = context.disposables.newTextButton(gameContext, confirmDeleteText == null ? "" : confirmDeleteText);
                deleteButtonTable.add(confirmDeleteButton).pad(padding);
                // The confirm button reuses the delete string; DeleteSaveListener performs the
                // actual removal.
                confirmDeleteButton.addListener(new DeleteSaveListener(SaveSlotDeletablePanel.this, gameContext, saveGame));

                String cancelText = gameContext.scheduler.strings.getString("save_view_button_cancel");
                Actor cancelDeleteButton = context.disposables.newTextButton(gameContext, cancelText != null ? cancelText : "");
                deleteButtonTable.add(cancelDeleteButton).pad(padding);
                // Cancel calls buildContent again after clearing, which discards this confirmation
                // view.
                cancelDeleteButton.addListener(new RefreshPanelListener(SaveSlotDeletablePanel.this));

                add(deleteButtonTable).expandX().fillX();
            }
        });

        final GameContext game = this.game;
        String loadText = gameContext.scheduler.strings.getString("save_view_button_load_save");
        Actor load = context.disposables.newTextButton(gameContext, loadText != null ? loadText : "");
        actions.add(load).pad(padding);
        load.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {


                // The current game is saved first so its progress is kept, then state is cleared
                // with the false flag, the chosen save is loaded by id, and the screen is
                // refreshed to show it.
                GameContext gameContext = game;
                String saveId = saveGame.saveId;
                gameContext.gameRenderer.saveGame();
                GameStateReset.clearState(gameContext, false);
                gameContext.gameRenderer.loadGame(saveId);
                gameContext.renderer.refreshScreen();
            }
        });

        return actions;
    }
}
