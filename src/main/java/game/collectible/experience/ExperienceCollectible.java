/*
 * An experience pickup that acts as a stat collectible, taking its stat from the stats tracker by
 * the description's short name. Once identified, it shows its pickup type's sprite. It also folds
 * into an identified copy of the same description in the scene's experience collection, so that
 * collection keeps one stacked entry per description.
 */
package game.collectible.experience;

import game.core.GameContext;
import collectible.Collectible;
import com.game.app.world.collectible.CollectibleCollection;
import collectible.StatCollectible;

import com.solnevan.heroism.sprite.Sprite;

public class ExperienceCollectible extends StatCollectible implements Collectible {
    public final GameContext game;
    public final ExperienceDescription description;

    public ExperienceCollectible(GameContext game, ExperienceDescription description) {
        super(game, description.key, description.titleKey, description.descriptionKey,
                game.statsTracker.getStat(description.shortName), description.amount);
        this.game = game;
        this.description = description;
    }

    @Override
    public Sprite getSprite() {
        // Before identification, the parent's sprite is shown.
        return identified ? description.stat.getSprite(game) : super.getSprite();
    }

    @Override
    public void identify(GameContext gameContext) {
        super.identify(gameContext);

        if (description.refreshesInventory) {
            gameContext.journal.refresh(gameContext);
        }

        // Merge into an already identified collectible of the same description, if there is one.
        CollectibleCollection<ExperienceCollectible> xpCollection = gameContext.sceneGraph.xpCollection;
        ExperienceCollectible stackableElement = null;
        for (ExperienceCollectible collectible : xpCollection.items) {
            if (collectible != this && collectible.identified && (collectible.description == description)) {
                stackableElement = collectible;
                break;
            }
        }

        // Removal runs only after the loop has exited, so items is never changed while being
        // iterated. The collection's count grows whether or not a merge happened.
        if (stackableElement != null) {
            stackableElement.stackWith(gameContext, this);
            xpCollection.removeItem(this);
        }
        xpCollection.incrementCount();
    }
}
