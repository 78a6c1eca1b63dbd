/*
 * Handles a click on the escape button built by DeathView.refreshContent. It records which exit
 * the resurrection counts as: an escape-portal exit in a special dungeon, a dungeon exit via
 * escape elsewhere. It then resurrects through ResurrectionLogic.
 */
package c.d.a.r0.t.deathscreen.base;

import app.action.DungeonTransition;
import app.action.ResurrectionLogic;
import dungeon.generator.Visibility;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

public class EscapeListener extends ChangeListener {
    public final DeathView owner;

    public EscapeListener(DeathView owner) {
        this.owner = owner;
    }

    @Override
    public void changed(ChangeEvent changeEvent, Actor actor) {
        if (Visibility.CaveGenerator.isSpecialDungeon(owner.game)) {
            owner.game.achievementSystem.type = DungeonTransition.TransitionType.EXIT_SPECIAL_ESCAPE_PORTAL;
        } else {
            owner.game.achievementSystem.type = DungeonTransition.TransitionType.EXIT_DUNGEON_VIA_ESCAPE;
        }
        ResurrectionLogic.resurrect(owner.game);
    }
}
