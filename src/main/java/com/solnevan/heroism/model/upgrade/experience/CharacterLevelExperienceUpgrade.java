/*
 * Lets the player spend party experience to raise the party member in one slot, picked by index,
 * by a level. The member is looked up lazily from state.party through getCharacter, which caches
 * it along with its icon; the constructor, getTitle, applyUpgrade, getUpgradeValue and
 * updateForTurn all resolve it that way. Until the slot holds a member, the locked-slot sprite is
 * shown and the cost is 0. The cost is the cached character's experience needed for its next
 * level, not a value computed from the cost-level arguments.
 */
package com.solnevan.heroism.model.upgrade.experience;

import com.solnevan.heroism.State;
import com.solnevan.heroism.logic.CharacterCreationLogic;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.upgrade.CharacterInPartyUpgradeVisibility;
import com.solnevan.heroism.settings.BalanceSetting;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.view.common.SpriteUtil;

public class CharacterLevelExperienceUpgrade extends BaseExperienceUpgrade {

    /**
     * Character icon, set once the slot's member is found; null until then.
     */
    private Sprite sprite;
    private GameCharacter character;
    private int partyMemberIndex;
    /**
     * Fallback icon, set only when the constructor finds the slot empty.
     */
    private Sprite temporarySprite;

    CharacterLevelExperienceUpgrade(State state,
                                    String id,
                                    int initialCostLevel,
                                    int costLevelIncrement,
                                    int maxPurchaseCount,
                                    BalanceSetting balanceSetting,
                                    int partyMemberIndex) {
        super(id,
                "upgrade_monster_experience",
                "experience_view_character_level",
                initialCostLevel,
                costLevelIncrement,
                maxPurchaseCount,
                balanceSetting,
                SpriteUtil.getLockedCharacterSlotSprite(state),
                new CharacterInPartyUpgradeVisibility(partyMemberIndex));
        this.partyMemberIndex = partyMemberIndex;
        // getCharacter already caches the member and its sprite, so the assignments in the found
        // branch repeat what it did.
        GameCharacter character = getCharacter(state);
        if (character != null) {
            this.sprite = character.getIconSprite();
            this.character = character;
        } else {
            this.temporarySprite = SpriteUtil.getLockedCharacterSlotSprite(state);
        }
    }

    @Override
    public String getTitle(State state) {
        GameCharacter character = getCharacter(state);
        return character != null ? character.getCharacterClassDescription().getClassName(state) : "";
    }

    @Override
    public void onSaveLoad(State state) {
    }

    @Override
    protected void applyUpgrade(State state) {
        GameCharacter character = getCharacter(state);
        if (character != null) {
            CharacterCreationLogic.levelUpPartyMember(state, character);
        }
    }

    @Override
    protected long calculateCost() {
        // Returns 0 while no character is cached, and reads only the cached field.
        return character != null ? character.getCharacteristicsComponent().getExperienceForNextLevel() : 0;
    }

    @Override
    public long getCost() {
        // Reads the cached field only, without consulting State, so it stays 0 until a
        // State-taking method such as getTitle or updateForTurn has resolved the member.
        return character != null ? character.getCharacteristicsComponent().getExperienceForNextLevel() : 0;
    }

    @Override
    protected int getUpgradeValue(State state) {
        GameCharacter character = getCharacter(state);
        return character != null ? character.getCharacterLevel() : 0;
    }

    @Override
    public boolean updateForTurn(State state) {
        boolean modified = super.updateForTurn(state);
        // Picks up the icon when a member joins the slot after creation, and reports the upgrade
        // as modified.
        if (this.sprite == null) {
            GameCharacter character = getCharacter(state);
            if (character != null) {
                this.sprite = character.getIconSprite();
                modified = true;
            }
        }
        return modified;
    }

    @Override
    public Sprite getSprite() {
        // Falls back to the locked-slot sprite while no character icon is known.
        return sprite == null ? temporarySprite : sprite;
    }

    private GameCharacter getCharacter(State state) {
        // Looks the member up only while nothing is cached; once found, the same character object
        // is returned on every later call.
        if (this.character == null) {
            this.character = state.party.getPartyMember(partyMemberIndex);
            if (this.character != null) {
                this.sprite = this.character.getIconSprite();
            }
        }
        return this.character;
    }

}
