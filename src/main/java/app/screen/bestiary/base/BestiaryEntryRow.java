/*
 * Builds one clickable bestiary row for a monster type: a button showing the type's first sprite
 * and its name. Clicking plays the button sound and stores the type in the owning panel's selected
 * field. The panel notices that change on its next draw and swaps the list for the detail layout.
 */
package app.screen.bestiary.base;

import app.audio.SoundEvent;
import app.game.ScreenScale;
import app.monster.MonsterType;
import game.core.GameContext;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

public class BestiaryEntryRow extends Table {
  public BestiaryEntryRow(GameContext con, ScreenScale scaling, MonsterType monsterType, final BestiaryPanel selector) {
    super(scaling.skin);

    int pad = scaling.scaled(10);

    Button rowBtn = new Button(scaling.disposables.getButtonStyle());
    rowBtn.pad(pad);
    // Only sprites[0] is shown, so the type needs at least one sprite.
    rowBtn.add(scaling.disposables.createImage(monsterType.sprites[0].getSprite(con))).left();
    rowBtn.add(new Label(monsterType.getName(con), scaling.skin)).padLeft(pad).expandX().fillX();

    rowBtn.addListener(new ChangeListener() {
      @Override
      public void changed(ChangeEvent event, Actor actor) {
        con.audioManager.play(SoundEvent.BUTTON_PRESSED);
      }
    });
    rowBtn.addListener(new ChangeListener() {
      @Override
      public void changed(ChangeEvent event, Actor actor) {
        selector.selected = monsterType;
      }
    });
    add(rowBtn).expandX().fillX();
  }
}
