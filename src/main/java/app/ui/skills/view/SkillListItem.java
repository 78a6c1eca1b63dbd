/*
 * Skill row laid out in three rows: the icon beside a header holding the translated name and the
 * level label, the wrapped detail text across both columns, and the action button right-aligned
 * below.
 */
package app.ui.skills.view;

import game.core.Game;
import app.skill.Skill;
import app.palette.OverlayColors;
import app.game.ScreenScale;
import app.ui.skills.AbstractSkillWidget;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.sprite.Sprite;

public class SkillListItem extends AbstractSkillWidget {
    public SkillListItem(final Game game,
            final ScreenScale uiContext, final Skill skill) {
        super(game, uiContext, skill);
    }
    
    @Override
    public void buildContent(
            final Skill skill, final Game game, final ScreenScale uiContext) {
        // Runs from the superclass constructor and must set levelLabel, descriptionLabel and
        // actionButton, which draw reads every frame; the detail text shown here is replaced by
        // the skill description once the skill is learned.
        Sprite skillSprite = skill.sprite;
        String skillName = game.scheduler.lookup(skill.nameKey);
        int extraPadding = uiContext.scaled(5);
        int extraLeft = uiContext.scaled(10);
        
        this.add(uiContext.disposables.spriteIcon(skillSprite)).left().padRight(extraPadding);
        
        Table headerArea = new Table(uiContext.skin);
        headerArea.row();
        Label skillNameLabel = new Label(skillName, uiContext.skin);
        skillNameLabel.setColor(OverlayColors.title);
        headerArea.add(skillNameLabel).left().expandX().fillX().padLeft(extraPadding);
        headerArea.row();
        Label levelLabel = this.createRequiredLevelLabel(game, uiContext, skill);
        headerArea.add(levelLabel).left().expandX().fillX().padLeft(extraPadding);
        this.add(headerArea).expandX().fillX();
        
        this.row();
        String detailsText = skill.getDetail(game);
        this.descriptionLabel = new Label(detailsText, uiContext.skin);
        this.descriptionLabel.setWrap(true);
        this.add(this.descriptionLabel).colspan(2).left().expandX().fillX();
        
        this.row();
        Table buttonArea = new Table(uiContext.skin);
        buttonArea.row();
        Button actionButton = this.createButton(game, uiContext, skill);
        buttonArea.add(actionButton).padLeft(extraLeft);
        // colspan(2) makes the button area span the icon and header columns of the first row.
        this.add(buttonArea).colspan(2).right().padTop(extraPadding);
    }
}
