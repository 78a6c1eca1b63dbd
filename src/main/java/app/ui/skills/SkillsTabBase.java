/*
 * Base screen for the skills tab: entering it selects the party member with the most unspent skill
 * points, and it reports itself as the SKILLS screen.
 */
package app.ui.skills;

import game.core.Game;
import c.d.a.l0.character.Creature;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;
import app.game.TableScreen;
import app.menu.EnabledCheck;

public abstract class SkillsTabBase extends TableScreen {
    public EnabledCheck skillFilter;
    
    public SkillsTabBase(
            final Game game, final ScreenScale scale, ScreenManager screenManager) {
        super(game, scale, screenManager);
    }
    
    @Override
    public void onEnter(ScreenType previousScreen) {
        // Select the character with the most unspent skill points
        Creature creature = null;
        int availablePoints = 0;
        for (Creature iC : game.levelBuilder.members) {
            int iPoints = iC.getSkillPoints().available;
            // The strict comparison keeps the first of tied members and skips members with zero
            // points; with points 0, 3, 3 the second member is chosen, and if all are zero the
            // active menu creature is used.
            if (iPoints > availablePoints) {
                creature = iC;
                availablePoints = iPoints;
            }
        }
        if (creature == null) { creature = game.activeMenu; }
        game.levelBuilder.selected = creature;
    }
    
    @Override
    public ScreenType getScreenType() {
        return ScreenType.SKILLS;
    }
}
