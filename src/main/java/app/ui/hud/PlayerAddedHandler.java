/*
 * Zone visitor that passes each hero in a section to the MapWidget's drawTarget. An entry
 * qualifies only when it is non-null, not dead, not active and selectable. The loop bound
 * heroes.c_4 is read again on every iteration.
 */
package app.ui.hud;

import c.d.a.l0.character.Creature;
import app.map.grid.ZoneSection;
import app.map.grid.ZoneVisitor;

public class PlayerAddedHandler implements ZoneVisitor {
    public final MapWidget owner;

    public PlayerAddedHandler(MapWidget owner) {
        this.owner = owner;
    }

    @Override
    public void visit(ZoneSection nearbySection) {
        for (int i = 0; i < nearbySection.heroes.c_4; i++) {
            Creature entity = (Creature) nearbySection.heroes.get(i);
            if (entity != null
                && !entity.isDead()
                && !entity.isActive()
                && entity.isSelectable()
            ) {
                owner.drawTarget(entity);
            }
        }
    }
}
