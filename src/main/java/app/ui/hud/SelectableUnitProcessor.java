/*
 * Passes each hero in a zone section to the map widget's drawUnit, but only if it is not null,
 * removed or dead and is friendly. The loop runs to heroes.c_4.
 */
package app.ui.hud;

import c.d.a.l0.character.Creature;
import app.map.grid.ZoneSection;
import app.map.grid.ZoneVisitor;
import c.b.a.w.a_2;

public class SelectableUnitProcessor implements ZoneVisitor {

    public final MapWidget owner;

    public SelectableUnitProcessor(MapWidget owner) {
        this.owner = owner;
    }

    @Override
    public void visit(ZoneSection section) {
        a_2 heroes = section.heroes;
        for (int i = 0; i < heroes.c_4; i++) {
            Creature hero = (Creature) heroes.get(i);
            if (hero == null || hero.isRemoved() || hero.isDead()) {
                continue;
            }
            if (!hero.isFriendly()) {
                continue;
            }
            owner.drawUnit(hero);
        }
    }
}
