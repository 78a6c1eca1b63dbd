package com.solnevan.heroism.model.monster;

import com.solnevan.heroism.model.attack.AttackCreator;
import com.solnevan.heroism.model.character.WalkingSpeed;
import com.solnevan.heroism.model.character.ai.CharacterBrain;
import com.solnevan.heroism.model.character.descriptions.CharacterAttributeDescription;
import com.solnevan.heroism.util.Log;
import java.util.HashMap;
import java.util.Map;

// Helpers that build monster descriptions of each kind, register them in a shared map,
// and look them up by id.
public class MonsterDescriptions {

	private static final Map<String, MonsterDescription> MONSTER_DESCRIPTION_MAP = new HashMap<>();

	/**
	 * Every description built by these helpers receives this same instance rather than its own
	 * copy.
	 */
	public static final CharacterAttributeDescription STANDARD_MONSTER_ATTRIBUTE_DESCRIPTIONS =
			new CharacterAttributeDescription(5, 5, 5, 5, 5, 0);

	private static MonsterDescription createMonsterDescription(String id,
	                                                           String name,
	                                                           String description,
	                                                           String image,
	                                                           CharacterBrain characterBrain,
	                                                           AttackCreator attackCreator,
	                                                           WalkingSpeed movementSpeed) {
		// Building a description also registers it, so each call adds to the shared map.
		return addDescription(new MonsterDescription(id, name, description, image,
				STANDARD_MONSTER_ATTRIBUTE_DESCRIPTIONS, characterBrain, attackCreator, movementSpeed));
	}

	private static MonsterDescription createBossMonsterDescription(String id,
	                                                               String name,
	                                                               String description,
	                                                               String image,
	                                                               CharacterBrain characterBrain,
	                                                               AttackCreator attackCreator,
	                                                               WalkingSpeed movementSpeed) {
		return addDescription(new MonsterDescription(id, name, description, image,
				STANDARD_MONSTER_ATTRIBUTE_DESCRIPTIONS, characterBrain, attackCreator, movementSpeed, true, false));
	}

	private static MonsterDescription createMegaBossMonsterDescription(String id,
		                                                               String name,
		                                                               String description,
		                                                               String image,
		                                                               CharacterBrain characterBrain,
		                                                               AttackCreator attackCreator,
		                                                               WalkingSpeed movementSpeed) {
		// Differs from the boss helper only in the final flag passed to the constructor.
		return addDescription(new MonsterDescription(id, name, description, image,
				STANDARD_MONSTER_ATTRIBUTE_DESCRIPTIONS, characterBrain, attackCreator, movementSpeed, true, true));
	}

	/**
	 * Registration is keyed by the description's own id, so the same id always yields the same map
	 * entry.
	 */
	private static MonsterDescription addDescription(MonsterDescription description) {
		// A duplicate id is only logged; registration carries on.
		if (MONSTER_DESCRIPTION_MAP.containsKey(description.getId())) {
			Log.error("MonsterDescriptions.addDescription() MONSTER ID COLLISION! id=" + description.getId());
		}
		// On a duplicate id this replaces the earlier entry, so the last description registered
		// under an id is the one getById returns.
		MONSTER_DESCRIPTION_MAP.put(description.getId(), description);
		return description;
	}

	/**
	 * Returns null for an id that was never registered.
	 */
	public static MonsterDescription getById(String id) {
		return MONSTER_DESCRIPTION_MAP.get(id);
	}
}
