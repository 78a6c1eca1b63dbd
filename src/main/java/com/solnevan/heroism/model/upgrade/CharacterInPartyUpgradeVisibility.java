/*
 * Shows an upgrade only while getPartyMember returns a non-null member at the configured party
 * index.
 */
package com.solnevan.heroism.model.upgrade;

import com.solnevan.heroism.State;

public class CharacterInPartyUpgradeVisibility implements UpgradeVisibility {

	private int partyMemberIndex;

	public CharacterInPartyUpgradeVisibility(int partyMemberIndex) {
		this.partyMemberIndex = partyMemberIndex;
	}

	@Override
	public boolean isUpgradeVisible(State state, Upgrade upgrade) {
		return state.party.getPartyMember(partyMemberIndex) != null;
	}
}
