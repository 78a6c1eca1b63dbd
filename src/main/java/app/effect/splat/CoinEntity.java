package app.effect.splat;

import game.core.GameContext;

import com.badlogic.gdx.graphics.Color;

/**
 * Abstract base for coin-like pickups of one PickupType: the sprite is fetched once from that type
 * at construction, and count starts at 1.
 */
public abstract class CoinEntity extends Pickup {
    public final PickupType pickupType;
    public int count;

    public CoinEntity(GameContext context, PickupType pickupType) {
        this.pickupType = pickupType;
        this.count = 1;
        this.sprite = pickupType.getSprite(context);
    }

    @Override
    public PickupType2 getType() {
        return PickupType2.COIN;
    }

    @Override
    public boolean isLocked() {
        return false;
    }

    @Override
    public boolean hasCounter() {
        return true;
    }

    @Override
    public Color getHighlightColor() {
        return null;
    }

    public boolean isAttractable() {
        return false;
    }

    @Override
    public void setActive(boolean active) {
        super.setActive(active);
        // Any setActive call, on or off, puts count back to 1.
        count = 1;
    }
}
