/*
 * Stores the reward type ids received. hasAllTypes is true once four are held, one less than the
 * five entries in QuestRewardType.all.
 */
package app.quest;

import java.util.HashSet;
import java.util.Set;

public class QuestRewardTypeSet {
    public final Set<Integer> receivedTypes = new HashSet<>();

    public boolean hasAllTypes() {
        return receivedTypes.size() >= QuestRewardType.all.length - 1;
    }

    public boolean hasType(int type) {
        return this.receivedTypes.contains(type);
    }
}
