/*
 * Fixed-capacity list of up to eight pooled attack parts; count marks the filled prefix, and clear
 * calls setActive(true) on each filled entry before dropping it.
 */
package app.combat.attack;

public class ActionList {
    public final AttackActionPart[] actions;
    public int count;

    public ActionList() {
        this.actions = new AttackActionPart[8];
        this.count = 0;
    }

    public void clear(){
        for (int i = 0; i < count; i++) {
            if (actions[i] != null) {
                actions[i].setActive(true);
            }
            actions[i] = null;
        }
        count = 0;
    }

    public AttackActionPart get(int i) {
        return i < count ? actions[i] : null;
    }

    public boolean isEmpty() {
        return count == 0;
    }
}
