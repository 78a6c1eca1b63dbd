/*
 * Damage elements, each with a fixed integer code from 0 to 5.
 */
package game.attack;

public enum Element {
    PHYSICAL(0),
    FIRE(1),
    ICE(2),
    POISON(3),
    SHOCK(4),
    SKULL(5);

    public final int code;

    Element(int code) {
        this.code = code;
    }
}
