/*
 * Builds the quest provider's speech panel from a conversation part, with the provider's sprite in
 * the first column and wrapped localized text in the second. A multi-text part shows one stacked
 * label per key; any other part uses its single key. If the part carries a quest, its goal
 * description follows. A reward that exists and is not the placeholder type adds a preamble line
 * and a row with the reward's sprite and description.
 */
package com.solnevan.heroism.view.questProvider.common;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.quest.Quest;
import com.solnevan.heroism.model.quest.QuestProvider;
import com.solnevan.heroism.model.quest.QuestReward;
import com.solnevan.heroism.model.quest.QuestRewardType;
import com.solnevan.heroism.model.quest.conversation.ConversationPart;
import com.solnevan.heroism.view.ViewContext;

class QuestProviderIntroTextPanel extends Table {

	QuestProviderIntroTextPanel(State state, ViewContext viewContext, QuestProvider questProvider, ConversationPart conversationPart) {
		super(viewContext.SKIN);

		setBackground(viewContext.viewHelper.getBorderedPanelDrawable());

		int iconPadding = viewContext.getScaledSize(5);
		int textPadding = viewContext.getScaledSize(10);

		// textKeys must hold at least one key, because index 0 is read without a check.
		if (conversationPart.isMultiText()) {
			String[] textKeys = conversationPart.getTextKeys();

			Image questProviderIcon = viewContext.viewHelper.createSpriteImage(questProvider.getSprite(state));
			add(questProviderIcon).top().left().padRight(iconPadding);

			Label textLabel = new Label(state.lang.get(textKeys[0]), viewContext.SKIN);
			textLabel.setWrap(true);
			add(textLabel).expandX().fillX();

			// Example: three keys put the first text beside the icon, then two more rows. Each of
			// those rows starts with an empty cell so its text stays in the second column.
			for (int i = 1; i < textKeys.length; i++) {
				row().padTop(textPadding);
				add();

				Label questHintLabel = new Label(state.lang.get(textKeys[i]), viewContext.SKIN);
				questHintLabel.setWrap(true);
				add(questHintLabel).expandX().fillX();
			}
		} else {
			Image questProviderIcon = viewContext.viewHelper.createSpriteImage(questProvider.getSprite(state));
			add(questProviderIcon).top().left().padRight(iconPadding);

			Label textLabel = new Label(state.lang.get(conversationPart.getTextKey()), viewContext.SKIN);
			textLabel.setWrap(true);
			add(textLabel).expandX().fillX();
		}

		// A part without a quest ends after the text rows.
		Quest quest = conversationPart.getQuest();
		if (quest != null) {
			row().padTop(textPadding);
			// The empty cell under the icon column keeps the goal text aligned with the dialogue
			// text.
			add();

			Label questHintLabel = new Label(quest.getGoal().getDescription(state), viewContext.SKIN);
			questHintLabel.setWrap(true);
			add(questHintLabel).expandX().fillX();

			QuestReward reward = quest.getReward();
			// Both a null reward and PLACEHOLDER_REWARD are skipped, so the preamble never appears
			// without a reward shown under it.
			if (reward != null && reward.getRewardType() != QuestRewardType.PLACEHOLDER_REWARD) {
				row().padTop(textPadding);
				add();

				Label questRewardIntroLabel = new Label(state.lang.get("quest_provider_view_basic_reward_preamble"), viewContext.SKIN);
				questRewardIntroLabel.setWrap(true);
				add(questRewardIntroLabel).expandX().fillX();

				row().padTop(textPadding);
				add();

				Table questRewardTable = new Table(viewContext.SKIN);
				// The reward is nested in its own table, so the sprite and the description share
				// one cell of the second column.
				questRewardTable.row();

				// The reward sprite is forced to a scaled 32-unit square, so it keeps that size
				// whatever its source size.
				int iconSize = viewContext.getScaledSize(32);
				questRewardTable.add(viewContext.viewHelper.createSpriteImage(reward.getSprite(state))).size(iconSize, iconSize);
				questRewardTable.add(new Label(reward.getDescription(state), viewContext.SKIN)).padLeft(textPadding).expandX().fillX();
				add(questRewardTable).left().expandX().fillX();
			}
		}
	}

}
