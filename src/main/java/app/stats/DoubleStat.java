/*
 * Named double stat: value starts at the fixed default, reset restores it, and isDefault tests
 * exact equality.
 */
package app.stats;

/** A double-valued stat. */
public class DoubleStat extends Stat {
    public double value;
    public final double defaultValue;
    public DoubleStat(String name, double defaultValue ) {
        super(name);
        this.defaultValue = defaultValue;
        this.value = defaultValue;
    }
    public StatType getType() {return StatType.DOUBLE;};
    public boolean isDefault() {return value == defaultValue;};
    public void reset() {value = defaultValue;}
    
    /**
     * Accumulates the amount; a negative amount lowers the value.
     */
    public void add(double amt) {
        value += amt;
    }
}
