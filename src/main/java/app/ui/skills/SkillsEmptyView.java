/*
 * Placeholder table showing one centered, wrapped, localized message for when there is no skill to
 * display.
 */
package app.ui.skills;

import app.game.ScreenScale;
import app.palette.OverlayColors;
import game.core.Game;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

public class SkillsEmptyView extends Table {

    public SkillsEmptyView(Game game, ScreenScale context) {
        super(context.skin);

        // A missing string falls back to an empty label instead of passing null to Label.
        String noSkillText = game.scheduler.strings.lookup("skills_view_no_skill");
        Label skillSlotsLabel = new Label(noSkillText == null ? "" : noSkillText, getSkin());
        skillSlotsLabel.setColor(OverlayColors.labelColor);
        skillSlotsLabel.setAlignment(Align.center);
        skillSlotsLabel.setWrap(true);
        add(skillSlotsLabel).expandX().fillX();
    }
}
