/*
 * Enables a menu entry only when the given creature exists and has at least one unspent skill
 * point.
 */
package app.ui.skills;

import game.core.Game;
import c.d.a.l0.character.Creature;
import app.menu.EnabledCheck;

public class AvailablePointsFilter implements EnabledCheck {
    public AvailablePointsFilter(final SkillsTabBase skillsTab) {
    }

    @Override
    public boolean isEnabled(Game game, Creature activeMenu) {
        return (activeMenu != null) && (activeMenu.getSkillPoints().available > 0);
    }
}
