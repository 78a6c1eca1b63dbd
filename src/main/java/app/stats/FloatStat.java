/*
 * Named float stat whose value starts at the fixed default; reset restores it and isDefault tests
 * exact equality.
 */
package app.stats;

public class FloatStat extends Stat {
    public float value;
    public final float defaultValue;
    public FloatStat(String name, float defaultValue ) {
        super(name);
        this.defaultValue = defaultValue;
        this.value = defaultValue;
    }
    public StatType getType() {return StatType.FLOAT;};
    public boolean isDefault() {return value == defaultValue;};
    public void reset() {value = defaultValue;}
    
}
