/*
 * Item with no amount that, when applied, hands one shared default-element damage behavior to the
 * map panel, ignoring the target.
 */
package c.d.a.l0.s.n.effects;

import game.core.GameContext;
import c.d.a.l0.character.Creature;
import app.effect.ElementType;
import app.item.bonus.Item;

public class QueuedEffect extends Item {
    /**
     * Created once per class, so every QueuedEffect apply passes this same object.
     */
    public static final DamageBehavior SHARED_INSTANCE = new DamageBehavior(ElementType.DEFAULT);

    @Override
    public void init(String key, boolean active, boolean locked, boolean visible, String text) {
        // Sets only the five common item fields; there is no amount to configure.
        this.key = key;
        this.active = active;
        this.locked = locked;
        this.visible = visible;
        this.text = text;
    }

    @Override
    public void applyTo(GameContext ctx, Creature target) {
        ctx.mapPanel.apply(QueuedEffect.SHARED_INSTANCE);
    }

    @Override
    public int getValue() {
        // Always zero, since the effect carries no number.
        return 0;
    }
}
