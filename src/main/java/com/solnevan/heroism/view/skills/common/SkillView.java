/*
 * Displays one skill as a bordered panel and keeps it in sync with the model on every draw. The
 * subclass lays out the panel in createView. It must call createStatusLabel,
 * createDescriptionLabel and createUnlockButton, because the per-frame refresh writes to all the
 * labels and the button these create. Each frame, the skill's flags and level are packed into a
 * status code, and the status text is only rewritten when that code changes. The unlock button's
 * contents are rebuilt only when the skill crosses into or out of its maximum level. The
 * background, cost colour and the button's disabled state are reapplied every frame.
 */
package com.solnevan.heroism.view.skills.common;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Align;
import com.solnevan.heroism.State;
import com.solnevan.heroism.color.DawnBringer;
import com.solnevan.heroism.model.skill.Skill;
import com.solnevan.heroism.sound.SoundEvent;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.util.Formatter;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.common.SpriteUtil;

public abstract class SkillView extends Table {
	
	private Skill skill;
	private State state;
	private ViewContext viewContext;

	/**
	 * Last status code written to the labels. createStatusLabel sets it to -1 so the first draw
	 * always fills in the status.
	 */
	private int displayedStatus;
	/**
	 * Whether the button currently shows the maxed layout. It is set in
	 * populateUnlockButtonContents, not in updateContents.
	 */
	private boolean displayedMax;

	private Label statusLabel;
	private Label descriptionLabel;
	private Button unlockButton;
	private Label costLabel;

	public SkillView(State state, ViewContext viewContext, Skill skill) {
		super(viewContext.SKIN);
		setBackground(viewContext.viewHelper.getBorderedPanelDrawable());

		this.state = state;
		this.viewContext = viewContext;
		this.skill = skill;

		createView(skill, state, viewContext);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		updateContents();

		super.draw(batch, parentAlpha);
	}

	private void updateContents() {
		int level = this.skill.getSkillLevel();
		boolean available = this.skill.isAvailable();
		boolean affordable = this.skill.isAffordable();
		boolean unlocked = this.skill.isUnlocked();
		boolean levelRequirementMet = this.skill.isLevelRequirementMet();
		int maxLevel = this.skill.getMaxSkillLevel();
		// The skill counts as maxed once its level reaches the max, for example level 3 of 3, or
		// level 1 of 1 for a one-step unlock.
		boolean max = level >= maxLevel;

		if (available) {
			setBackground(this.viewContext.viewHelper.getAvailableBorderedPanelDrawable());
		} else {
			setBackground(this.viewContext.viewHelper.getBorderedPanelDrawable());
		}

		int statusCode = generateStatusCode(available, affordable, unlocked, levelRequirementMet, level);

		// Crossing the max swaps the cost and skill-point icon for a "maxed" or "unlocked" label
		// with a skull icon. The rebuild also replaces costLabel, so the cost colouring below
		// always targets the current label.
		if (this.displayedMax != max) {
			this.unlockButton.clearChildren();
			populateUnlockButtonContents();
		}

		// Only changes to available, affordable, unlocked, level-requirement-met or level alter
		// the code. The parent-skill and mastery branches below are refreshed only when one of
		// those inputs also changes.
		if (this.displayedStatus != statusCode) {
			this.displayedStatus = statusCode;

			// The branches are checked in priority order, and unlocked wins over everything. The
			// description switches from the locked text to the full one only here, and it is never
			// switched back.
			if (unlocked) {
				this.statusLabel.setText(this.state.lang.format("skill_view_skill_level", level, maxLevel));
				this.statusLabel.setColor(DawnBringer.PEACH);
				this.descriptionLabel.setText(this.skill.getDescription(this.state));
			} else if (available) {
				this.statusLabel.setText(this.state.lang.get("skill_view_skill_available"));
				this.statusLabel.setColor(DawnBringer.LIGHT_BLUE);
			} else if ((this.skill.isChildSkill()) && (!this.skill.isParentSkillUnlocked())) {
				this.statusLabel.setText(this.state.lang.get("skill_view_skill_unlocked_parent"));
				this.statusLabel.setColor(DawnBringer.RED);
			} else if (this.skill.isMasterySkill()) {
				this.statusLabel.setText(this.state.lang.get("skill_view_skill_mastery_unavailable"));
				this.statusLabel.setColor(DawnBringer.RED);
			} else if (!levelRequirementMet) {
				this.statusLabel.setText(this.state.lang.format("skill_view_required_level", this.skill.getRequiredCharacterLevel()));
				this.statusLabel.setColor(DawnBringer.RED);
			} else if (!affordable) {
				this.statusLabel.setText(this.state.lang.get("skill_view_skill_available"));
				this.statusLabel.setColor(DawnBringer.LIGHT_BLUE);
			} else {
				this.statusLabel.setText(this.state.lang.get("skill_view_skill_unavailable"));
				this.statusLabel.setColor(DawnBringer.RED);
			}
		}

		if (affordable) {
			this.costLabel.setColor(DawnBringer.WHITE);
		} else {
			this.costLabel.setColor(DawnBringer.RED);
		}

		// Keeping the button disabled while the skill is unavailable stops clicks from reaching
		// the unlock listener.
		this.unlockButton.setDisabled(!available);
	}

	protected Label createStatusLabel(State state, ViewContext viewContext, Skill skill) {
		this.displayedStatus = -1;
		// Starts with the required-level text in red. The first draw then overwrites it with the
		// real status.
		this.statusLabel = new Label(state.lang.format("skill_view_required_level", skill.getRequiredCharacterLevel()), viewContext.SKIN);
		this.statusLabel.setColor(DawnBringer.RED);

		return this.statusLabel;
	}

	protected Label createDescriptionLabel(State state, ViewContext viewContext, Skill skill) {
		String description = skill.getLockedDescription(state);
		this.descriptionLabel = new Label(description, viewContext.SKIN);
		this.descriptionLabel.setWrap(true);
		return this.descriptionLabel;
	}

	/**
	 * Builds the button with its initial disabled state and cost contents. The listener unlocks
	 * the skill and plays the button sound. This must run before the first draw, because costLabel
	 * and unlockButton are created here.
	 */
	protected Button createUnlockButton(final State state, ViewContext viewContext, final Skill skill) {
		boolean available = skill.isAvailable();

		this.unlockButton = new Button(viewContext.viewHelper.createPushButtonStyle());
		this.unlockButton.setDisabled(!available);

		populateUnlockButtonContents();

		this.unlockButton.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				skill.unlock(state);
				state.soundEffectManager.playSound(SoundEvent.BUTTON_PRESSED);
			}
		});

		return this.unlockButton;
	}

	/**
	 * Fills the button with one of two layouts. At max it shows an "unlocked" label when the max
	 * level is 1 and a "maxed" label otherwise, followed by a skull sprite. Below max it shows the
	 * cost in a fixed 60-unit scaled column, followed by the skill-point icon, so the icons line
	 * up across skills with different costs.
	 */
	private void populateUnlockButtonContents() {
		int padding = this.viewContext.getScaledSize(5);

		int maxSkillLevel = this.skill.getMaxSkillLevel();
		this.displayedMax = (this.skill.getSkillLevel() >= maxSkillLevel);
		if (this.displayedMax) {
			if (maxSkillLevel == 1) {
				this.costLabel = new Label(this.state.lang.get("skills_view_skill_unlocked"), getSkin());
			} else {
				this.costLabel = new Label(this.state.lang.get("skills_view_skill_maxed"), getSkin());
			}
			this.costLabel.setAlignment(Align.right);

			this.unlockButton.add(this.costLabel).padLeft(padding);

			Sprite maxedSprite = this.state.sprites.getSprite("DECOR_SKULL_BLACK");
			Image maxedIcon = this.viewContext.viewHelper.createSpriteImage(maxedSprite);
			this.unlockButton.add(maxedIcon).padLeft(padding);
		} else {
			int costColumnWidth = this.viewContext.getScaledSize(60);
			int skillCost = this.skill.getCost();

			this.costLabel = new Label(Formatter.formatSmall(skillCost), getSkin());
			this.costLabel.setAlignment(Align.right);
			this.costLabel.setWidth(costColumnWidth);

			this.unlockButton.add(this.costLabel).width(costColumnWidth).padLeft(padding);

			Sprite skillIconSprite = SpriteUtil.getSkillPointSprite(this.state);
			Image skillIcon = this.viewContext.viewHelper.createSpriteImage(skillIconSprite);
			this.unlockButton.add(skillIcon).padLeft(padding);
		}
	}

	/**
	 * Packs the four flags into bits 0 to 3 and shifts the level left by 5. For example, an
	 * unlocked, affordable skill at level 3 whose level requirement is met gives 2 + 4 + 8 + 96 =
	 * 110. An available, affordable level-0 skill gives 1 + 2 + 8 = 11.
	 */
	private int generateStatusCode(boolean available, boolean affordable, boolean unlocked, boolean levelRequirementMet, int level) {
		int statusCode = 0;
		statusCode += available ? 1 : 0;
		statusCode += affordable ? 2 : 0;
		statusCode += unlocked ? 4 : 0;
		statusCode += levelRequirementMet ? 8 : 0;
		statusCode += (level > 0) ? (level << 5) : 0;

		return statusCode;
	}

	protected abstract void createView(Skill skill, State state, ViewContext viewContext);
}
