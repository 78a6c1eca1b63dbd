/*
 * Running integer sum; add raises total, which callers reset by assigning it directly.
 */
package app.battle.timer;

public class Accumulator {
    public int total = 0;

    public void add(int i) {
        this.total += i;
    }
}
