package app.battle.timer;

/**
 * Base class of the battle modifiers.
 */
public class BaseModifier {

    /**
     * Does nothing by default; subclasses that keep a running amount add i to it.
     */
    public void apply(int i) {
    }
}
