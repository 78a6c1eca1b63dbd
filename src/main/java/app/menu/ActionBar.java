/*
 * Builds the navigation controls for a menu screen's bar. Each factory returns either an
 * ActionSlot, whose enabled look follows an EnabledCheck, or a plain sprite button. Each control
 * gets a change listener that asks the ScreenManager to switch to one screen. The category set in
 * the constructor is compared against each factory's ScreenType, so only the control for the bar's
 * own screen gets a true flag. The factories do not add controls to this table; callers must place
 * the returned actors themselves.
 */
package app.menu;

import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;
import app.ui.SpriteImageButton;
import c.d.a.l0.character.Creature;
import game.core.GameContext;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.solnevan.heroism.sprite.Sprite;

/**
 * Subclasses supply the layout; this base gives the skin, the background and the control
 * factories.
 */
public abstract class ActionBar extends Table {
  /**
   * Set once; every factory except the door button compares it with its own ScreenType.
   */
  public final ScreenType category;

  public ActionBar(ScreenScale uiContext, ScreenType category) {
    super(uiContext.skin);
    // The background comes from the scale context's shared disposables, so every bar of the same
    // context draws the same one.
    this.setBackground(uiContext.disposables.getBackground());

    this.category = category;
  }

  public Actor createCharacteristicsSlot(final GameContext context, ScreenScale uiContext, final ScreenManager screenManager) {
    // Uses the active menu's icon rather than a sprite looked up by name, so this slot's picture
    // follows whatever menu is active.
    return new ActionSlot(context, uiContext, context.activeMenu.icon,
            category == ScreenType.CHARACTERISTICS,
            new EnabledCheck() {
              @Override
              public boolean isEnabled(GameContext context, Creature activeMenuOwner) {
                // ActionSlot passes null as the owner, so these checks read only the context. For
                // a slot whose category flag is false, this is re-polled on every draw.
                return context.levelBuilder.canShowCharacteristics();
              }
            }, new ChangeListener() {
      @Override
      public void changed(ChangeListener.ChangeEvent event, Actor actor) {
        // Switching happens on the change event, whatever the slot's enabled look.
        screenManager.switchTo(screenManager.characteristicsScreen);
      }
    });
  }

  public Actor createSkillsSlot(final GameContext context, ScreenScale uiContext, final ScreenManager screenManager) {
    return new ActionSlot(context, uiContext, context.sprites.getSprite("Green Star Circle"),
            category == ScreenType.SKILLS,
            new EnabledCheck() {
              @Override
              public boolean isEnabled(GameContext context, Creature activeMenuOwner) {
                return context.levelBuilder.canShowSkills();
              }
            }, new ChangeListener() {
      @Override
      public void changed(ChangeListener.ChangeEvent event, Actor actor) {
        screenManager.switchTo(screenManager.skillsScreen);
      }
    });
  }

  public Actor createQuestSlot(final GameContext context, ScreenScale uiScale, final ScreenManager screenManager) {
    return new ActionSlot(context, uiScale, context.sprites.getSprite("Orange Star"),
            category == ScreenType.QUEST,
            new EnabledCheck() {
              @Override
              public boolean isEnabled(GameContext context, Creature activeMenuOwner) {
                // Always false, so the quest slot keeps its disabled style; its listener is still
                // attached.
                return false;
              }
            }, new ChangeListener() {
      @Override
      public void changed(ChangeListener.ChangeEvent event, Actor actor) {
        screenManager.switchTo(screenManager.questScreen);
      }
    });
  }

  public Actor createExperienceSlot(final GameContext context, ScreenScale uiScale, final ScreenManager screenManager) {
    return new ActionSlot(context, uiScale, context.sprites.getSprite("EXPERIENCE_13"),
            category == ScreenType.EXPERIENCE,
            new EnabledCheck() {
              @Override
              public boolean isEnabled(GameContext context, Creature activeMenuOwner) {
                // Follows the path grid's enabled flag, so the slot's style changes whenever that
                // flag flips.
                return context.pathGrid.enabled;
              }
            }, new ChangeListener() {
      @Override
      public void changed(ChangeListener.ChangeEvent event, Actor actor) {
        screenManager.switchTo(screenManager.experienceScreen);
      }
    });
  }

  public Actor createUpgradesSlot(final GameContext context, ScreenScale uiScale, final ScreenManager screenManager) {
    return new ActionSlot(context, uiScale, context.sprites.getSprite("HEROISM_00"),
            category == ScreenType.UPGRADES,
            new EnabledCheck() {
              @Override
              public boolean isEnabled(GameContext context, Creature activeMenuOwner) {
                // Follows the map grid's enabled flag in the same way.
                return context.mapGrid.enabled;
              }
            }, new ChangeListener() {
      @Override
      public void changed(ChangeListener.ChangeEvent event, Actor actor) {
        screenManager.switchTo(screenManager.upgradesScreen);
      }
    });
  }

  public Actor createRewardsSlot(final GameContext context, ScreenScale uiScale, final ScreenManager screenManager) {
    return new ActionSlot(context, uiScale, context.sprites.getSprite("CHEST_WOOD_LARGE_CLOSED"),
            category == ScreenType.REWARDS,
            new EnabledCheck() {
              @Override
              public boolean isEnabled(GameContext context, Creature activeMenuOwner) {
                // Always false, like the quest slot.
                return false;
              }
            }, new ChangeListener() {
      @Override
      public void changed(ChangeListener.ChangeEvent event, Actor actor) {
        screenManager.switchTo(screenManager.rewardsScreen);
      }
    });
  }

  public Button createInventoryButton(GameContext context, ScreenScale uiContext, final ScreenManager screenManager) {
      Sprite sprite = context.sprites.getSprite("ITEM_BOOT_08");
    // Unlike the slots, the fourth argument is fixed at false, the place where ActionSlot passes
    // its enabled state, and nothing re-evaluates it later.
    SpriteImageButton button = uiContext.disposables.createSpriteButton(context, sprite, category == ScreenType.INVENTORY, false);
    button.addListener(new ChangeListener() {
      @Override
      public void changed(ChangeListener.ChangeEvent event, Actor actor) {
        // The inventory button opens the overlay screen rather than a screen named for inventory.
        screenManager.switchTo(screenManager.overlay);
      }
    });
    return button;
  }

  public Button createDoorButton(GameContext context, ScreenScale uiContext, final ScreenManager screenManager) {
    Sprite sprite = context.sprites.getSprite("DOOR_WOOD_FRONT_CLOSED");
    // The flag is always false here, since no ScreenType is compared for the door.
    SpriteImageButton button = uiContext.disposables.createSpriteButton(context, sprite, false, false);
    button.addListener(new ChangeListener() {
      @Override
      public void changed(ChangeListener.ChangeEvent event, Actor actor) {
        screenManager.switchTo(screenManager.doorScreen);
      }
    });
    return button;
  }

    public Button createMenuButton(GameContext context, ScreenScale uiContext, final ScreenManager screenManager) {
        Sprite sprite = context.sprites.getSprite("MISC_MENU_BUTTON");
        // True when the bar belongs to the MENU screen, the type MenuSlot reports.
        SpriteImageButton button = uiContext.disposables.createSpriteButton(context, sprite, category == ScreenType.MENU, false);
        button.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeListener.ChangeEvent event, Actor actor) {
                screenManager.switchTo(screenManager.menuScreen);
            }
        });
        return button;
    }
}
