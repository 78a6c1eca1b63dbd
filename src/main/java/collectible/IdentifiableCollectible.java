/*
 * Base collectible that starts hidden behind a shared placeholder sprite and placeholder text, and
 * becomes identified by spending pending experience equal to its value. Once identified,
 * refreshDisplay ensures a stack count of at least one, lets the subclass apply its effect through
 * applyEffect, and rebuilds the name and description from the localization keys. stackWith merges
 * another identified stack into this one and reapplies the effect.
 */
package collectible;

import game.core.Game;
import app.save2.SaveUtils;

import com.solnevan.heroism.sprite.Sprite;

public abstract class IdentifiableCollectible implements Collectible {

    public final String nameKey;
    public final String descriptionKey;
    public final Sprite identifiedSprite;
    public final Sprite unidentifiedSprite;

    public boolean identified;
    public String name;
    public String description;
    public double value;
    public int stackCount;

    public IdentifiableCollectible(Game game, String identifiedSpriteName, String nameKey, String descriptionKey) {
        this.nameKey = nameKey;
        this.descriptionKey = descriptionKey;

        this.identifiedSprite = game.sprites.getSprite(identifiedSpriteName);
        this.unidentifiedSprite = game.sprites.getSprite("COLLECTIBLE_QUESTION_24");

        this.value = 0;

        // Missing localized strings fall back to empty text, so name and description are not null
        // after construction.
        String nameString = game.scheduler.localizer.getString("collectible_name_unidentified");
        this.name = (nameString != null) ? nameString : "";
        String descriptionString = game.scheduler.localizer.getString("collectible_description_unidentified");
        this.description = (descriptionString != null) ? descriptionString : "";
    }

    @Override
    public boolean canIdentify(Game game) {
        return game.levelBuilder.pendingXp >= value;
    }

    /**
     * identified is set before refreshDisplay, so refreshDisplay resets stackCount only when it is
     * zero or less; a fresh item therefore gets a stack of 1. The cost is then taken from
     * pendingXp and clamped at zero.
     */
    @Override
    public void identify(Game game) {
        if (this.identified) {
            SaveUtils.logError("IdentifiableCollectible.onIdentified() Already identified!");
            return;
        }
        this.identified = true;
        this.refreshDisplay(game);
        game.levelBuilder.pendingXp -= this.value;
        if (game.levelBuilder.pendingXp < 0) {
            game.levelBuilder.pendingXp = 0;
        }
    }

    /**
     * Rejects an unidentified or empty source stack. Otherwise adds its count to this one and
     * reapplies the effect; stacks of 2 and 3 give 5, and the name is formatted with 5.
     */
    public void stackWith(Game game, IdentifiableCollectible collectible2) {
        if (!collectible2.identified || collectible2.stackCount < 1) {
            SaveUtils.logError("IdentifiableCollectible.stackCollectible() Cannot stack unidentified collectible");
            return;
        }
        this.stackCount += collectible2.stackCount;
        this.applyEffect(game);

        this.name = game.scheduler.formatString(nameKey, this.stackCount);
        this.description = buildDescription(game);
    }

    public abstract void applyEffect(Game game);

    @Override
    public boolean isIdentified() {
        return this.identified;
    }

    @Override
    public Sprite getSprite() {
        return this.identified ? this.identifiedSprite : this.unidentifiedSprite;
    }

    @Override
    public void setValue(double value) {
        this.value = value;
    }

    public String buildDescription(Game game) {
        return game.scheduler.getText(this.descriptionKey);
    }

    /**
     * Forces identified and a stack of at least 1 before applying the effect, so the text is built
     * for a positive stack.
     */
    public void refreshDisplay(Game game) {
        if (!this.identified || this.stackCount <= 0) {
            this.stackCount = 1;
        }

        this.identified = true;

        this.applyEffect(game);

        this.name = game.scheduler.formatString(this.nameKey, stackCount);
        this.description = buildDescription(game);
    }

    /**
     * Unidentified items keep their placeholder name and description.
     */
    @Override
    public void refresh(Game game) {
        if (this.identified) {
            this.refreshDisplay(game);
        }
    }

    @Override
    public int getStackCount() {
        return this.stackCount;
    }

    @Override
    public String getDescription() {
        return this.description;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public double getValue() {
        return this.value;
    }
}
