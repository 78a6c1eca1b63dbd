/*
 * Accepts the rank bonus of a RankBonusRow. The first press marks the bonus applied, applies its
 * effect, removes it from the pending list and counts it as accepted.
 */
package app.killstreak;

import app.save2.SaveUtils;
import game.core.Game;
import rank.RankBonusHolder;
import rank.bonus.RankBonus;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

public class AcceptRankBonusListener
extends ChangeListener {
	public final RankBonusRow rankBonusRow;

	// constructor
	public AcceptRankBonusListener(RankBonusRow rankBonusRow) {
		this.rankBonusRow = rankBonusRow; }

	@Override
	public void changed(ChangeEvent event, Actor actor) {
		RankBonus bonus = this.rankBonusRow.bonus;
		Game game = this.rankBonusRow.game;
		// The applied flag makes repeat presses do nothing. The accepted count still rises if
		// removal from the pending list fails, which is only logged.
		if (!bonus.applied) {
			bonus.applied = true;
			bonus.applyEffect(game);
			RankBonusHolder bonusHolder = game.questSystem;
			if (!bonusHolder.pendingBonuses.remove(bonus)) {
				SaveUtils.logError("PartyRank.onRankBonusAccepted() Failed to remove bonus"); }
			bonusHolder.acceptedBonusCount++; }}}
