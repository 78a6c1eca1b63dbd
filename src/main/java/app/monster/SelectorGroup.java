/*
 * Combines several selectors: a type matches if any member matches, and pickCreator draws a member
 * uniformly, then lets it choose.
 */
package app.monster;

import app.pathing.RandomUtil;

public class SelectorGroup implements MonsterSelector {
    public final MonsterSelector[] groups;

    public SelectorGroup(MonsterSelector... groups) {
        this.groups = groups;
    }

    @Override
    public boolean matches(MonsterType type) {
        for (int i = 0; i < groups.length; i++) {
            if (groups[i].matches(type)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public MonsterCreator pickCreator() {
        // Always draws, even with one member; e.g. three members each get 1/3 before their own
        // draw.
        int index = RandomUtil.nextInt(groups.length);
        return groups[index].pickCreator();
    }
}
