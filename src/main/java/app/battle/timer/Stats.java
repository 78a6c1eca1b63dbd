/*
 * Six stats, five starting at 100 and bonus at 0, summed by total into a float that is at least 1.
 */
package app.battle.timer;

public class Stats {
    public int attack = 100;
    public int defense = 100;
    public int speed = 100;
    public int health = 100;
    public int range = 100;
    public int bonus = 0;

    public Stats() {
        attack = 100;
        defense = 100;
        speed = 100;
        health = 100;
        range = 100;
        bonus = 0;
    }

    public final float total() {
        // The floor of 1 keeps the total positive even when the stats sum to zero or less; the
        // defaults give 500.
        return (float)Math.max(1, this.attack + this.defense + this.speed + this.health + this.range + this.bonus);
    }
}
