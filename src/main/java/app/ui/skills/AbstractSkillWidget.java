/*
 * Base row widget for one skill: a subclass lays out its content during construction, and each
 * draw recomputes the skill's state to restyle the row, relabelling only when that state has
 * changed. Subclasses must assign actionButton, levelLabel and descriptionLabel inside
 * buildContent, normally through createButton and createRequiredLevelLabel, because draw
 * dereferences all three. createButton fills the button through layoutContents, which also creates
 * statusLabel and records the maxed state in meetsRequirement. draw rebuilds the button contents
 * whenever that recorded state differs from the current one, and pressing the button levels the
 * skill up and plays a click sound.
 */
package app.ui.skills;

import game.core.Game;
import app.audio.SoundEvent;
import app.skill.Skill;
import app.stats.IntStat;
import app.palette.OverlayColors;
import app.pathing.NumberFormatter;
import app.game.ScreenScale;
import app.ui.SpriteUtil;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Align;
import com.solnevan.heroism.sprite.Sprite;

public abstract class AbstractSkillWidget extends Table {
    public final Game game;
    public final ScreenScale uiContext;
    public final Skill skill;
    public Button actionButton;
    public Label levelLabel;
    public Label statusLabel;
    public Label descriptionLabel;
    /**
     * Holds whether the skill was at max level when layoutContents last ran, not the skill's
     * requirement check; draw compares it with the current maxed state to detect a change.
     */
    public boolean meetsRequirement;
    /**
     * Last packed state drawn; createRequiredLevelLabel sets it to -1 so the first draw always
     * refreshes the labels, since the packed value for a non-negative level is never negative.
     */
    public int stateFlags;
    /**
     * Last value of the skill's getValue stat, or -1 when that stat was null; a change forces a
     * label refresh even when the flags are unchanged.
     */
    public int lastSkillId;
    
    public AbstractSkillWidget(
            final Game game,
            final ScreenScale uiContext,
            final Skill skill) {
        super(uiContext.skin);
        
        this.setBackground(uiContext.disposables.flatDrawable);
        
        this.game = game;
        this.uiContext = uiContext;
        this.skill = skill;
        
        // Runs after the fields are assigned, so subclass layout code can read game, uiContext and
        // skill; subclass field initialisers have not run yet at this point.
        this.buildContent(skill, game, uiContext);
    }
    
    public abstract void buildContent(
            final Skill skill, final Game game, final ScreenScale uiContext);
    
    /**
     * Builds the initial label showing the hero level the skill requires, in the inactive colour;
     * draw later overwrites its text and colour.
     */
    public Label createRequiredLevelLabel (Game game, ScreenScale uiContext, Skill skill) {
        this.stateFlags = -1;
        this.levelLabel = new Label(game.scheduler.formatValue(
                "skill_view_required_level", skill.requiredHeroLevel), uiContext.skin);
        this.levelLabel.setColor(OverlayColors.inactive);
        return levelLabel;
    }
    
    @Override
    public void draw(Batch batch, float parentAlpha) {
        int skillLevel = this.skill.level;
        // Packs the displayed state so the labels are only refreshed when it changes
        int stateFlags = 0;
        
        boolean canUpgrade = this.skill.canUpgrade();
        stateFlags += canUpgrade ? 1 : 0;
        
        boolean meetsRequirement = this.skill.meetsRequirement();
        stateFlags += meetsRequirement ? 2 : 0;
        
        boolean isLearned = this.skill.isLearned();
        stateFlags += isLearned ? 4 : 0;
        
        boolean meetsRequiredHeroLevel = this.skill.requiredHeroLevel <= this.skill.owner.hero.levelStat.value;
        stateFlags += meetsRequiredHeroLevel ? 8 : 0;
        
        // The level is shifted above bit 4, leaving bits 0 to 3 for the four flags; an upgradable
        // skill at level 2 whose hero level is met packs to 1 + 8 + (2 << 5) = 73.
        stateFlags += (skillLevel > 0)
                ? skillLevel << 5
                : 0;
        
        IntStat value = this.skill.getValue();
        int skillId = (value != null)
                ? value.value
                : -1;
        
        int skillMaxLevel = this.skill.getMaxLevel();
        boolean isMaxed = skillLevel >= skillMaxLevel;
        
        // The background is reassigned every frame, and the focus drawable marks a skill that can
        // be upgraded now.
        this.setBackground(canUpgrade
                ? uiContext.disposables.focusDrawable
                : uiContext.disposables.flatDrawable);
        
        // The button is rebuilt only when the maxed state flips, and it is cleared first because
        // layoutContents appends cells rather than replacing them.
        if (this.meetsRequirement != isMaxed) {
            this.actionButton.clearChildren();
            
            this.layoutContents();
        }
        
        if ((this.stateFlags != stateFlags) || (this.lastSkillId != skillId)) {
            this.stateFlags = stateFlags;
            this.lastSkillId = skillId;
            
            // Learned skills show the current and maximum level, and the description label
            // switches to getDescription.
            if (isLearned) {
                this.levelLabel.setText(this.game.scheduler.formatRange(
                        "skill_view_skill_level", skillLevel, skillMaxLevel));
                this.levelLabel.setColor(OverlayColors.learned);
                this.descriptionLabel.setText(this.skill.getDescription(this.game));
            } else {
                if (canUpgrade) {
                    String availableText = this.game.scheduler.strings.get("skill_view_skill_available");
                    this.levelLabel.setText(availableText != null ? availableText : "");
                    this.levelLabel.setColor(OverlayColors.available);
                } else {
                    // For a skill that is neither learned nor upgradable, the first matching
                    // reason wins: unlearned parent, group skill, hero level too low, then the
                    // requirement check; a missing string falls back to empty text.
                    String detailText = "";
                    Color detailColor = OverlayColors.inactive;
                    boolean hasParentSkill = skill.parent != null;
                    boolean meetsParentRequirement = (skill.parent == null) || skill.parent.isLearned();
                    if (hasParentSkill && !meetsParentRequirement) {
                        String parentText = this.game.scheduler.strings.get("skill_view_skill_unlocked_parent");
                        detailText = parentText != null ? parentText : "";
                    } else if (skill.isGroupSkill()) {
                        String masteryText = this.game.scheduler.strings.get("skill_view_skill_mastery_unavailable");
                        detailText = masteryText != null ? masteryText : "";
                    } else if (!meetsRequiredHeroLevel) {
                        detailText = this.game.scheduler.formatValue("skill_view_required_level", this.skill.requiredHeroLevel);
                    } else if (meetsRequirement) {
                        String unavailableText = this.game.scheduler.strings.get("skill_view_skill_unavailable");
                        detailText = unavailableText != null ? unavailableText : "";
                    } else {
                        String availableText = this.game.scheduler.strings.get("skill_view_skill_available");
                        detailText = availableText != null ? availableText : "";
                        detailColor = OverlayColors.available;
                    }
                    this.levelLabel.setText(detailText);
                    this.levelLabel.setColor(detailColor);
                }
            }
        }
        
        // Uses the local requirement result, not the field of the same name, combined with the
        // maxed state.
        if (meetsRequirement || isMaxed) {
            this.statusLabel.setColor(OverlayColors.highlight);
        } else {
            this.statusLabel.setColor(OverlayColors.inactive);
        }
        
        // The button's disabled state follows the current canUpgrade result on every frame.
        this.actionButton.setDisabled(!canUpgrade);
        
        super.draw(batch, parentAlpha);
    }
    
    /**
     * Appends a status label and an icon to actionButton, so actionButton must already exist; it
     * also replaces statusLabel, which draw then recolours.
     */
    public final void layoutContents() {
        int extraPadding = uiContext.scaled(5);
        
        int skillMaxLevel = this.skill.getMaxLevel();
        boolean isMaxed = this.skill.level >= skillMaxLevel;
        this.meetsRequirement = isMaxed;
        
        int requiredRank = this.skill.requiredRank;
        Sprite infoSprite;
        if (isMaxed) {
            // A skill with a single level reads as unlocked rather than maxed.
            String statusKey = (skillMaxLevel == 1)
                    ? "skills_view_skill_unlocked"
                    : "skills_view_skill_maxed";
            String statusText = game.scheduler.strings.get(statusKey);
            this.statusLabel = new Label(statusText != null ? statusText : "", this.getSkin());
            this.statusLabel.setAlignment(Align.right);
            this.statusLabel.setColor(OverlayColors.highlight);
            this.actionButton.add(this.statusLabel).padLeft(extraPadding);
            infoSprite = this.game.sprites.getSprite("DECOR_SKULL_BLACK");
        } else {
            if (requiredRank == 0) {
                String selectText = game.scheduler.strings.get("skills_view_skill_select");
                this.statusLabel = new Label(selectText != null ? selectText : "", this.getSkin());
                this.statusLabel.setAlignment(Align.right);
                this.actionButton.add(this.statusLabel).padLeft(extraPadding);
            } else {
                int width = uiContext.scaled(60);
                this.statusLabel = new Label(NumberFormatter.formatSignedInt(requiredRank), this.getSkin());
                this.statusLabel.setAlignment(Align.right);
                this.statusLabel.setWidth(width);
                this.actionButton.add(this.statusLabel).width(width).padLeft(extraPadding);
            }
            infoSprite = SpriteUtil.getGreenStarSprite(this.game);
        }
        Image image = uiContext.disposables.spriteImage(infoSprite);
        this.actionButton.add(image).padLeft(extraPadding);
    }
    
    /**
     * Creates and stores actionButton before calling layoutContents, which adds into it; each
     * change event levels the skill up through the game and plays the press sound.
     */
    public Button createButton(final Game game, ScreenScale uiContext, final Skill skill) {
        boolean canUpgrade = skill.canUpgrade();
        this.actionButton = new Button(uiContext.disposables.plainButtonStyle());
        this.actionButton.setDisabled(!canUpgrade);
        this.layoutContents();
        
        this.actionButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                skill.levelUp(game);
                game.audioManager.play(SoundEvent.BUTTON_PRESSED);
            }
        });
        return this.actionButton;
    }
}
