/*
 * Holds the party's counters (heroism, experience, gold, fast-travel credits, death points and a
 * death timestamp) and its members, filed into overlapping lists that the add and remove methods
 * keep in step. allPartyMembers holds every member. nonPlayerPartyMembers holds companions, reward
 * members and minions. permanentPartyMembers holds player characters and companions, and it is the
 * list used for levels, points, slots and the default selection. Removing a reward member also
 * plays a death sound and spawns blood effects before the member leaves the world. When a grid
 * unloads, non-player members standing in it are queued on the state's task queue to be placed
 * beside the player.
 */
package com.solnevan.heroism.model.party;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.lighting.LightSource;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.character.PlayerCharacter;
import com.solnevan.heroism.model.character.PositionComponent;
import com.solnevan.heroism.model.character.RewardCharacter;
import com.solnevan.heroism.model.companion.RewardCharacterDescription;
import com.solnevan.heroism.model.effect.EffectCreators;
import com.solnevan.heroism.model.entity.Blood;
import com.solnevan.heroism.model.entity.Gore;
import com.solnevan.heroism.model.grid.Grid;
import com.solnevan.heroism.model.grid.GridRegion;
import com.solnevan.heroism.model.grid.GridTile;
import com.solnevan.heroism.model.minion.MinionDescription;
import com.solnevan.heroism.queue.FrameTask;
import com.solnevan.heroism.sound.SoundEvent;
import com.solnevan.heroism.util.Log;
import com.solnevan.heroism.util.PositionUtil;

import java.util.ArrayList;
import java.util.List;

public class Party {
    public static final int MAX_POSSIBLE_PARTY_SIZE = 5;

    private static final int MAX_COMPANION_SIZE = 4;
    public static final int MAX_COMPANION_UPGRADE_SIZE = 3;

    /**
     * Each counter below has a setter, an unclamped increment, and a decrement that clamps at
     * zero.
     */
    private long heroism;
    private long experience;
    private long gold;
    private long fastTravelCredits;
    private long deathPoints;
    private long deathTimestamp;

    /**
     * Filled by the companion, reward and minion add methods; addPlayerCharacter does not touch
     * it.
     */
    private List<GameCharacter> nonPlayerPartyMembers = new ArrayList<>();
    /**
     * Every member added by any add method, player characters included.
     */
    private List<GameCharacter> allPartyMembers = new ArrayList<>();
    /**
     * Player characters and companions only; reward members and minions are left out.
     */
    private List<GameCharacter> permanentPartyMembers = new ArrayList<>();

    private List<GameCharacter> companions = new ArrayList<>();

    private List<GameCharacter> minions = new ArrayList<>();
    private List<RewardCharacter> rewardMembers = new ArrayList<>();

    /**
     * getSelectedCharacter fills this in with the first permanent member when it is null.
     */
    private GameCharacter selectedCharacter;

    public long getHeroism() {
        return heroism;
    }

    public void setHeroism(long heroism) {
        this.heroism = heroism;
    }

    public void incrementHeroism(long gain) {
        this.heroism = heroism + gain;
    }

    /**
     * Example: heroism 10 with cost 25 gives -15, which is clamped to 0; the other decrement
     * methods clamp the same way.
     */
    public void decrementHeroism(long cost) {
        this.heroism = heroism - cost;
        if (heroism < 0) {
            heroism = 0;
        }
    }

    public long getExperience() {
        return experience;
    }

    public void setExperience(long experience) {
        this.experience = experience;
    }

    public void incrementExperience(long gain) {
        this.experience = experience + gain;
    }

    public void decrementExperience(long cost) {
        this.experience = experience - cost;
        if (experience < 0) {
            experience = 0;
        }
    }

    public long getGold() {
        return gold;
    }

    public void setGold(long gold) {
        this.gold = gold;
    }

    public void incrementGold(long gain) {
        this.gold = gold + gain;
    }

    public void decrementGold(long cost) {
        this.gold = gold - cost;
        if (gold < 0) {
            gold = 0;
        }
    }

    public long getFastTravelCredits() {
        return fastTravelCredits;
    }

    public void setFastTravelCredits(long fastTravelCredits) {
        this.fastTravelCredits = fastTravelCredits;
    }

    public void incrementFastTravelCredits(long gain) {
        this.fastTravelCredits = fastTravelCredits + gain;
    }

    public void decrementFastTravelCredits(long cost) {
        this.fastTravelCredits = fastTravelCredits - cost;
        if (fastTravelCredits < 0) {
            fastTravelCredits = 0;
        }
    }

    public long getDeathPoints() {
        return deathPoints;
    }

    public void setDeathPoints(long deathPoints) {
        this.deathPoints = deathPoints;
    }

    public void incrementDeathPoints(long gain) {
        this.deathPoints = deathPoints + gain;
    }

    public void decrementDeathPoints(long cost) {
        this.deathPoints = deathPoints - cost;
        if (deathPoints < 0) {
            deathPoints = 0;
        }
    }

    public long getDeathTimestamp() {
        return deathTimestamp;
    }

    public void setDeathTimestamp(long deathTimestamp) {
        this.deathTimestamp = deathTimestamp;
    }

    /**
     * Only permanent members count, so minions and reward members never raise the result; an empty
     * list gives 0.
     */
    public int getMaxPartyLevel() {
        int maxLevel = 0;

        int partyMemberCount = permanentPartyMembers.size();
        for (int memberIndex = 0; memberIndex < partyMemberCount; memberIndex++) {
            GameCharacter partyMember = permanentPartyMembers.get(memberIndex);
            int partyMemberLevel = partyMember.getCharacterLevel();
            if (partyMemberLevel > maxLevel) {
                maxLevel = partyMemberLevel;
            }
        }
        return maxLevel;
    }

    /**
     * These getters return the live lists, so changes made through them skip the syncing that the
     * add and remove methods do.
     */
    public List<GameCharacter> getNonPlayerPartyMembers() {
        return nonPlayerPartyMembers;
    }

    public List<GameCharacter> getAllPartyMembers() {
        return allPartyMembers;
    }

    public List<GameCharacter> getPermanentPartyMembers() {
        return permanentPartyMembers;
    }

    public List<GameCharacter> getMinions() {
        return minions;
    }

    public List<GameCharacter> getCompanions() {
        return companions;
    }

    public List<RewardCharacter> getRewardMembers() {
        return rewardMembers;
    }

    public int getCompanionCount() {
        return companions.size();
    }

    /**
     * Slots index permanentPartyMembers; a slot past the end gives null, while a negative slot
     * makes ArrayList.get throw.
     */
    public GameCharacter getPartyMember(int partySlot) {
        if (partySlot < permanentPartyMembers.size()) {
            return permanentPartyMembers.get(partySlot);
        }
        return null;
    }

    /**
     * A null or repeated companion is logged and ignored. The repeat check looks only at
     * companions, so the other three lists stay in step only while companions are added here.
     */
    public void addCompanion(GameCharacter companion) {
        if (companion == null) {
            Log.error("Party.addCompanion() null companion added?");
            return;
        }
        if (companions.contains(companion)) {
            Log.error("Party.addCompanion() duplicate companion added?");
            return;
        }
        companions.add(companion);

        nonPlayerPartyMembers.add(companion);
        allPartyMembers.add(companion);
        permanentPartyMembers.add(companion);
    }

    /**
     * Reward members join allPartyMembers and nonPlayerPartyMembers but not permanentPartyMembers,
     * so they count for neither levels nor slots.
     */
    public void addRewardMember(RewardCharacter rewardPartyMember) {
        if (rewardPartyMember == null) {
            Log.error("Party.addRewardMember() null character added?");
            return;
        }
        if (rewardMembers.contains(rewardPartyMember)) {
            Log.error("Party.addRewardMember() duplicate character added?");
            return;
        }
        rewardMembers.add(rewardPartyMember);

        nonPlayerPartyMembers.add(rewardPartyMember);
        allPartyMembers.add(rewardPartyMember);
    }

    /**
     * Minions are filed like reward members: in the all and non-player lists, not the permanent
     * list.
     */
    public void addMinion(GameCharacter minion) {
        if (minion == null) {
            Log.error("Party.addMinion() null minion added?");
            return;
        }
        if (minions.contains(minion)) {
            Log.error("Party.addMinion() duplicate minion added?");
            return;
        }
        minions.add(minion);

        nonPlayerPartyMembers.add(minion);
        allPartyMembers.add(minion);
    }

    /**
     * Remove a reward member from the party.
     *
     * @param rewardMember The reward member to remove.
     */
    private void removeRewardMember(State state, RewardCharacter rewardMember) {
        if (rewardMember == null) {
            Log.error("Party.removeRewardMember() null character to be removed?");
            return;
        }

        // The member's light, if it has one, is taken out of the dynamic lights before the member
        // itself is removed.
        LightSource lightSource = rewardMember.getLightSource();
        if (lightSource != null) {
            state.lightingCalculator.removeDynamicLightSource(lightSource);
        }

        // kill the reward member to show a nice visual effect
        state.soundEffectManager.playSound(SoundEvent.REWARD_CHARACTER_DEATH);
        // Position and component are read before removeFromRegion below, because the splatter, the
        // stain and the gore all need the member's position and tile.
        PositionComponent rewardMemberPositionComponent = rewardMember.getPositionComponent();
        Vector2 rewardMemberPosition = rewardMemberPositionComponent.getPosition();

        state.effectManager.addEffect(
                EffectCreators.DAMAGE_EFFECT_BLOOD_SPLATTER.createEffect(
                        state,
                        rewardMemberPositionComponent.getCache(),
                        state.playerCharacter,
                        rewardMemberPosition
                )
        );
        // Stain and gore need a region, so both are skipped when the member has no current tile;
        // each is also gated by its own game setting.
        GridTile rewardCharacterTile = rewardMemberPositionComponent.getCurrentTile();
        if (rewardCharacterTile != null) {
            GridRegion rewardCharacterRegion = rewardCharacterTile.getRegion();
            if (state.globalState.gameSettings.isBloodVisible()) {
                Blood.createBloodStain(state, rewardCharacterRegion, rewardMemberPosition);
            }
            if (state.globalState.gameSettings.isGoreVisible()) {
                Gore.createGoreSplat(state, rewardCharacterRegion, rewardMemberPosition);

            }
        }

        // Only after the effects is the member dropped from the three lists it was added to. Its
        // status effects are then cleared with the shared state, and its position is taken out of
        // its region.
        rewardMembers.remove(rewardMember);

        nonPlayerPartyMembers.remove(rewardMember);
        allPartyMembers.remove(rewardMember);

        rewardMember.getStatusEffectComponent().clearAllStatusEffects(state);
        rewardMemberPositionComponent.removeFromRegion();
    }

    /**
     * Removes every reward member whose description id equals the given one, not just the first.
     * Ids are compared with equals, so separate description objects with the same id still match.
     */
    public void removeRewardMemberByDescription(State state, RewardCharacterDescription rewardCharacterDescription) {
        if (rewardCharacterDescription == null) {
            Log.error("Party.removeRewardMemberByDescription() No description specified.");
            return;
        }

        String descriptionId = rewardCharacterDescription.getId();
        // Iterates from the end because removeRewardMember removes from rewardMembers during the
        // loop.
        for (int rewardMemberIndex = rewardMembers.size() - 1; rewardMemberIndex >= 0; rewardMemberIndex--) {
            RewardCharacter rewardMember = rewardMembers.get(rewardMemberIndex);
            RewardCharacterDescription memberRewardCharacterDescription = rewardMember.getRewardCharacterDescription();
            String memberRewardCharacterId = memberRewardCharacterDescription.getId();
            if (descriptionId.equals(memberRewardCharacterId)) {
                removeRewardMember(state, rewardMember);
            }
        }
    }

    /**
     * Remove a minion from the party.
     *
     * @param minion The minion to remove.
     */
    private boolean removeMinion(State state, GameCharacter minion) {
        // Returns true for any non-null minion, even one not in the lists, because the results of
        // List.remove are not checked.
        if (minion == null) {
            Log.error("Party.removeMinion() null minion to be removed?");
            return false;
        }


        minions.remove(minion);

        nonPlayerPartyMembers.remove(minion);
        allPartyMembers.remove(minion);

        // Status effects are cleared and the minion leaves its region after it has left the lists.
        minion.getStatusEffectComponent().clearAllStatusEffects(state);
        minion.getPositionComponent().removeFromRegion();

        return true;
    }

    /**
     * Returns true when at least one minion matched. Matching is by description identity (==),
     * unlike the id comparison used for reward members.
     */
    public boolean removeMinionByDescription(State state, MinionDescription minionDescription) {
        if (minionDescription == null) {
            Log.error("Party.removeMinionByDescription() No minion description specified.");
            return false;
        }

        boolean removedMinion = false;
        // Runs backwards for the same reason as the reward loop: removeMinion shrinks minions
        // while the loop runs.
        for (int minionIndex = minions.size() - 1; minionIndex >= 0; minionIndex--) {
            GameCharacter minion = minions.get(minionIndex);
            if (minion.getMinionDescription() == minionDescription) {
                removedMinion |= removeMinion(state, minion);
            }
        }
        return removedMinion;
    }

    /**
     * Player characters go into the all and permanent lists but not nonPlayerPartyMembers; adding
     * one again only logs an error.
     */
    public void addPlayerCharacter(PlayerCharacter playerCharacter) {
        if (!permanentPartyMembers.contains(playerCharacter)) {
            allPartyMembers.add(playerCharacter);
            permanentPartyMembers.add(playerCharacter);
        } else {
            Log.error("Party.addPlayerCharacter() Player character already in party!");
        }
    }

    /**
     * Falls back to the first permanent member when nothing is selected, and stays null only while
     * the permanent list is empty. Setting null later makes the next call pick the first member
     * again.
     */
    public GameCharacter getSelectedCharacter() {
        if (selectedCharacter == null && !permanentPartyMembers.isEmpty()) {
            selectedCharacter = permanentPartyMembers.get(0);
        }
        return selectedCharacter;
    }

    public void setSelectedCharacter(GameCharacter selectedCharacter) {
        this.selectedCharacter = selectedCharacter;
    }

    /**
     * True if any permanent member has unspent attribute points; reward members and minions are
     * not checked.
     */
    public boolean isAttributePointAvailable() {
        int permanentPartyMemberCount = permanentPartyMembers.size();
        for (int memberIndex = 0; memberIndex < permanentPartyMemberCount; memberIndex++) {
            GameCharacter partyMember = permanentPartyMembers.get(memberIndex);
            if (partyMember.getCharacterPoints().getAttributePoints() > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same check as above, for skill points.
     */
    public boolean isSkillPointAvailable() {
        int permanentPartyMemberCount = permanentPartyMembers.size();
        for (int memberIndex = 0; memberIndex < permanentPartyMemberCount; memberIndex++) {
            GameCharacter partyMember = permanentPartyMembers.get(memberIndex);
            if (partyMember.getCharacterPoints().getSkillPoints() > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only non-player members are handled. Placement is deferred to the task queue, so it runs
     * later against state.playerCharacter and state.currentGrid as they are then, not as they were
     * during the unload.
     */
    public void onGridUnload(State state, Grid grid) {
        int partyMemberCount = allPartyMembers.size();
        // The member count is read once; the loop only queues tasks and does not change
        // allPartyMembers.
        for (int memberIndex = 0; memberIndex < partyMemberCount; memberIndex++) {
            GameCharacter partyMember = allPartyMembers.get(memberIndex);

            if (!partyMember.isPlayerCharacter()) {
                PositionComponent partyMemberPositionComponent = partyMember.getPositionComponent();
                Vector2 partyMemberPosition = partyMemberPositionComponent.getPosition();
                if (grid.contains(partyMemberPosition)) {
                    // if this character's position is contained in the grid that is being unloaded
                    // then move it next to the player character
                    state.taskQueue.addTask(new FrameTask() {
                        @Override
                        public void execute() {
                            // Runs from the task queue after onGridUnload has returned, with
                            // partyMember captured from the loop.
                            placeNextToPlayer(state, partyMember);
                        }

                        @Override
                        public String getDescription() {
                            return "placing companion back in world";
                        }
                    });
                }
            }
        }
    }

    /**
     * Asks PositionUtil for a spot within searchRange of the player on the current grid, passing a
     * fresh vector as the output, then moves the member to that vector's x and y.
     */
    private void placeNextToPlayer(State state, GameCharacter partyMember) {
        PositionComponent playerCharacterPositionComponent = state.playerCharacter.getPositionComponent();
        Vector2 playerPosition = playerCharacterPositionComponent.getPosition();

        Vector2 companionPosition = new Vector2();
        int searchRange = 3;
        PositionUtil.getNearbyVisiblePosition(state.currentGrid, playerPosition, companionPosition, searchRange);

        PositionComponent partyMemberPositionComponent = partyMember.getPositionComponent();
        partyMemberPositionComponent.setPosition(companionPosition.x, companionPosition.y);
    }

    /**
     * Returns the party to its empty starting state: every counter is zeroed, all six lists are
     * cleared and the selection is dropped, so the next getSelectedCharacter starts over from the
     * first permanent member added.
     */
    public void resetParty() {
        heroism = 0;
        gold = 0;
        experience = 0;
        deathPoints = 0;
        fastTravelCredits = 0;
        deathTimestamp = 0;

        nonPlayerPartyMembers.clear();
        allPartyMembers.clear();
        permanentPartyMembers.clear();
        minions.clear();
        companions.clear();
        rewardMembers.clear();

        selectedCharacter = null;
    }
}
