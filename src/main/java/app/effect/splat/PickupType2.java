/*
 * Pickup categories; the persistent flag decides which ZoneSection lists setCell uses and whether
 * the ten-per-cell cap applies.
 */
package app.effect.splat;

public enum PickupType2 {
    COIN(false),
    GORE(true),
    BONES(true),
    BODY_PART(false),
    BLOOD(true),
    ITEM_DROP(false),
    FAST_TRAVEL(false),
    KEY_DROP(false);

    public final boolean persistent;

    PickupType2(boolean persistent) {
        this.persistent = persistent;
    }
}
