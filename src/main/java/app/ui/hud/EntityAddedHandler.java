/*
 * Zone visitor that passes every entry of a section's decorations list, up to the count in
 * decorations.c_4, to the owning MapWidget's drawHealthBar. Each entry is cast to Pickup and none
 * is filtered out.
 */
package app.ui.hud;

import app.effect.splat.Pickup;
import app.map.grid.ZoneSection;
import app.map.grid.ZoneVisitor;

public class EntityAddedHandler implements ZoneVisitor {
    public final MapWidget owner;

    public EntityAddedHandler(MapWidget owner) {
        this.owner = owner;
    }

    @Override
    public void visit(ZoneSection nearbySection) {
        int count = nearbySection.decorations.c_4;
        for (int i = 0; i < count; i++) {
            Pickup entity = (Pickup) nearbySection.decorations.get(i);
            owner.drawHealthBar(entity);
        }

    }
}
