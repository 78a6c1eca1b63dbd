/*
 * Abstract table screen for the characteristics view that reports CHARACTERISTICS as its type. On
 * entry it decides which creature the level builder marks as selected. The public filter field is
 * held for other code and is not read here.
 */
package app.ui.characteristics;

import game.core.Game;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;
import app.game.TableScreen;
import app.menu.EnabledCheck;
import c.d.a.l0.character.Creature;

import java.util.List;

public abstract class CharacteristicsScreen extends TableScreen {

    public EnabledCheck filter;

    public CharacteristicsScreen(Game context, ScreenScale screenContext, ScreenManager navigator) {
        super(context, screenContext, navigator);
    }

    @Override
    public ScreenType getScreenType() {
        return ScreenType.CHARACTERISTICS;
    }

    // Selects the highest-level party member, unless a sub-view of this screen is opened.
    @Override
    public void onEnter(ScreenType nextScreen) {
        if (nextScreen == ScreenType.CHARACTERISTICS_INFO || nextScreen == ScreenType.CHARACTERISTICS_AUTO_SETTINGS) {
            return;
        }
        Creature croi = null;
        // Starting at 0 means only members above level 0 can win. The strict greater-than keeps
        // the earliest member on a tie, so levels 3, 5, 5 select the second member.
        int greatestLevel = 0;
        List<Creature> party = game.levelBuilder.members;
        for (int i = 0, s = party.size(); i < s; i++) {
            Creature creature = party.get(i);
            int creatureLevel = creature.getLevelInfo().level;
            if (creatureLevel > greatestLevel) {
                croi = creature;
                greatestLevel = creatureLevel;
            }
        }
        // With an empty party, or no member above level 0, the selection falls back to
        // game.activeMenu.
        croi = croi == null ? game.activeMenu : croi;
        game.levelBuilder.selected = croi;
    }
}
