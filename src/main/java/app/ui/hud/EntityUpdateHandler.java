/*
 * Zone visitor over a section's creatures list that skips null and active entries. An
 * always-visible entry becomes the MapWidget's healthBarTarget, and any other entry is passed to
 * drawHealthBar.
 */
package app.ui.hud;

import app.effect.splat.Pickup;
import app.map.grid.ZoneSection;
import app.map.grid.ZoneVisitor;

public class EntityUpdateHandler implements ZoneVisitor {
    public final MapWidget owner;

    public EntityUpdateHandler(MapWidget owner) {
        this.owner = owner;
    }

    @Override
    public void visit(ZoneSection nearbySection) {
        int count = nearbySection.creatures.c_4;
        for (int i = 0; i < count; i++) {
            Pickup entity = (Pickup) nearbySection.creatures.get(i);
            if (entity == null || entity.isActive()) {
                continue;
            }
            // When several always-visible entries are visited, each one overwrites
            // healthBarTarget, so the last one in visit order remains.
            boolean includeOneHit = entity.isAlwaysVisible();
            if (includeOneHit) {
                owner.healthBarTarget = entity;
            } else {
                owner.drawHealthBar(entity);
            }
        }
    }
}
