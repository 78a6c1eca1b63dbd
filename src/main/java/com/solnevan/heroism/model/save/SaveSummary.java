/*
 * Describes one save slot: its party members with class and level, quest and death counts, played
 * time, save date and a progress score. updateCurrentSaveSummary refreshes these values from the
 * live game state, stamps the date and increments a change counter. generateDescription turns the
 * first party member into a short label. A summary with no party members counts as empty, and
 * SaveMetadata.isSaveEmpty relies on that test.
 */
package com.solnevan.heroism.model.save;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.GameCharacter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SaveSummary {

  private long progressValue;
  private String saveId;

  private Date saveDate;

  private List<PartyMemberSummary> partyMemberSummaries;
  private long questsCompleted;
  private long deaths;
  private long playedMillis;

  /**
   * Rises by one on each updateCurrentSaveSummary call; nothing in this class resets or sets it
   * otherwise.
   */
  private int changeCount;

  public SaveSummary() {
    partyMemberSummaries = new ArrayList<>();
  }

  public String getSaveId() {
    return saveId;
  }

  public void setSaveId(String saveId) {
    this.saveId = saveId;
  }

  /**
   * Returns the live list, so callers see later refreshes and can change its contents.
   */
  public List<PartyMemberSummary> getPartyMemberSummaries() {
    return partyMemberSummaries;
  }

  /**
   * A null argument is ignored, so the list never holds nulls added through this method.
   */
  public void addPartyMemberSummary(PartyMemberSummary partyMemberSummary) {
    if (partyMemberSummary != null) {
      partyMemberSummaries.add(partyMemberSummary);
    }
  }

  public long getQuestsCompleted() {
    return questsCompleted;
  }

  public void setQuestsCompleted(long questsCompleted) {
    this.questsCompleted = questsCompleted;
  }

  public long getDeaths() {
    return deaths;
  }

  public void setDeaths(long deaths) {
    this.deaths = deaths;
  }

  public Date getSaveDate() {
    return saveDate;
  }

  public void setSaveDate(Date date) {
    saveDate = date;
  }

  public long getProgressValue() {
    return progressValue;
  }

  public void setProgressValue(long progressValue) {
    this.progressValue = progressValue;
  }

  public long getPlayedMillis() {
    return playedMillis;
  }

  public void setPlayedMillis(long playedMillis) {
    this.playedMillis = playedMillis;
  }

  /**
   * The label has the form "<class name> (<localized level abbreviation> <level>)". For example, a
   * first member at level 7 yields a label ending in " 7)".
   */
  public String generateDescription(State state) {
    if (partyMemberSummaries.isEmpty()) {
      return "Empty Party";
    } else {
      // The first member in the list is treated as the main character; the others do not appear in
      // the label.
      PartyMemberSummary partyMemberSummary = partyMemberSummaries.get(0);
      String mainCharacterName = partyMemberSummary.getCharacterClassDescription().getClassName(state);
      int mainCharacterLevel = partyMemberSummary.getCharacterLevel();

      StringBuilder sb = new StringBuilder();
      sb.append(mainCharacterName);
      sb.append(" (");
      sb.append(state.lang.get("save_view_character_level_abbreviated"));
      sb.append(" ");
      sb.append(mainCharacterLevel);
      sb.append(")");
      return sb.toString();
    }
  }

  public int getChangeCount() {
    return changeCount;
  }

  public void updateCurrentSaveSummary(State state) {
    // The date is stamped even when there is no player character.
    saveDate = new Date();

    // With no player character, the party list and the statistics keep their earlier values. The
    // progress value still drops to 0 and the change count still rises.
    if (state.playerCharacter != null) {
      // The list is rebuilt from scratch, so members no longer in the permanent party drop out of
      // the summary.
      partyMemberSummaries.clear();
      List<GameCharacter> permanentPartyMembers = state.party.getPermanentPartyMembers();
      int size = permanentPartyMembers.size();
      for (int i = 0; i < size; i++) {
        PartyMemberSummary partyMemberSummary = new PartyMemberSummary();
        GameCharacter partyMember = permanentPartyMembers.get(i);
        partyMemberSummary.setCharacterClassDescription(partyMember.getCharacterClassDescription());
        partyMemberSummary.setCharacterLevel(partyMember.getCharacterLevel());
        partyMemberSummaries.add(partyMemberSummary);
      }

      questsCompleted = state.statistics.getQuestsCompleted();
      deaths = state.statistics.getPlayerDeaths();
      playedMillis = state.playedMillis;
    }

    progressValue = calculateProgressValue(state);

    this.changeCount += 1;
  }

  private long calculateProgressValue(State state) {
    // Without a player character the score is 0, which matches the branch in
    // updateCurrentSaveSummary that leaves the statistics untouched.
    if (state.playerCharacter == null) {
      return 0;
    }

    return 0L
        + state.statistics.getHeroismFound()
        + state.statistics.getExperienceFound()
        + (state.statistics.getQuestsCompleted() + 1_000L)
        + (state.statistics.getPlayerDeaths() + 5_000L)
        + (state.statistics.getAreasDiscovered() + 500L)
        + state.statistics.getItemsPurchased()
        + state.statistics.getItemsSold();
  }

  /**
   * Only the party list decides emptiness; counts and played time are ignored.
   */
  public boolean isEmpty() {
    return partyMemberSummaries.isEmpty();
  }
}
