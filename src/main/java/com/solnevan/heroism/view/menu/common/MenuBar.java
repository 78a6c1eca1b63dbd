/*
 * Abstract table that supplies one factory method per navigation button; subclasses decide which
 * ones to place and where. Each button's change listener switches the GameView's current screen.
 * The gameScreenView given at construction decides which button is drawn selected. The main
 * screen, menu and inventory buttons are plain Buttons created with availability false. The other
 * five are MenuBarButton wrappers whose availability predicate is re-checked while drawing, so
 * their highlight follows game state such as unspent attribute or skill points and pending
 * upgrades.
 */
package com.solnevan.heroism.view.menu.common;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.view.GameScreenView;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.common.SpriteUtil;

public abstract class MenuBar extends Table {

    /**
     * The screen this bar is shown on. Each factory compares it against its own enum constant, so
     * at most one button comes out selected. The main screen button never compares it at all.
     */
    private GameScreenView gameScreenView;

    /**
     * The skin is handed to the Table so cells and children can resolve styles. The background
     * comes from the shared view helper, giving every menu bar the same screen background.
     */
    public MenuBar(ViewContext viewContext, GameScreenView gameScreenView) {
        super(viewContext.SKIN);
        this.setBackground(viewContext.viewHelper.getScreenBackgroundDrawable());
        this.gameScreenView = gameScreenView;
    }

    /**
     * The selected flag is always false here, because no GameScreenView constant is checked. So
     * the main screen button never shows as the current screen, whatever bar it sits on.
     */
    protected Button createMainScreenButton(final State state, final ViewContext viewContext, final GameView gameView) {
        Sprite mainScreenSprite = SpriteUtil.getMainScreenSprite(state);
        Button mainScreenButton = viewContext.viewHelper.createMenuButton(state, mainScreenSprite, false, false);
        mainScreenButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent changeEvent, Actor actor) {
                // The listener captures the final gameView parameter. It asks gameView for the
                // screen at click time rather than holding a screen reference.
                gameView.setCurrentScreen(gameView.getMainScreen());
            }
        });
        return mainScreenButton;
    }

    /**
     * Selected only when the bar belongs to the MENU screen. Availability is fixed at false, so
     * this plain Button never shows an available highlight and is never re-styled later.
     */
    protected Button createMenuButton(final State state, final ViewContext viewContext, final GameView gameView) {
        Sprite menuButtonSprite = SpriteUtil.getMenuButtonSprite(state);
        Button menuButton = viewContext.viewHelper.createMenuButton(state, menuButtonSprite, (gameScreenView == GameScreenView.MENU), false);
        menuButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent changeEvent, Actor actor) {
                gameView.setCurrentScreen(gameView.getMenuScreen());
            }
        });
        return menuButton;
    }

    /**
     * Same pattern as the menu button, keyed to INVENTORY. Its style is set once and does not
     * react to game state.
     */
    protected Button createInventoryButton(final State state, final ViewContext viewContext, final GameView gameView) {
        Sprite inventorySprite = SpriteUtil.getInventorySprite(state);
        Button inventoryButton = viewContext.viewHelper.createMenuButton(state, inventorySprite,
                                                                         (gameScreenView == GameScreenView.INVENTORY),
                                                                         false);
        inventoryButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent changeEvent, Actor actor) {
                gameView.setCurrentScreen(gameView.getInventoryScreen());
            }
        });
        return inventoryButton;
    }

    /**
     * The icon comes from the player character's own sprite rather than SpriteUtil, so it follows
     * the current character's look. The button counts as available while the party has an
     * attribute point to spend. The GameCharacter argument is ignored, which fits MenuBarButton
     * always passing null. The return type is Actor because MenuBarButton is a Table, not a
     * Button.
     */
    protected Actor createCharacteristicsButton(final State state, ViewContext viewContext, final GameView gameView) {
        Actor characteristicsButton;
        characteristicsButton = new MenuBarButton(state,
                                                  viewContext,
                                                  state.playerCharacter.getIconSprite(),
                                                  gameScreenView == GameScreenView.CHARACTERISTICS,
                                                  new MenuButtonAvailability() {
                                                      @Override
                                                      public boolean isAvailable(State state, GameCharacter gameCharacter) {
                                                          return state.party.isAttributePointAvailable();
                                                      }
                                                  },
                                                  new ChangeListener() {
                                                      @Override
                                                      public void changed(ChangeEvent changeEvent, Actor actor) {
                                                          gameView.setCurrentScreen(gameView.getCharacteristicsScreen());
                                                      }
                                                  });
        return characteristicsButton;
    }

    /**
     * Available while the party has an unspent skill point. MenuBarButton re-checks this on each
     * draw while the button is not selected, so spending the last point drops the highlight
     * without rebuilding the bar.
     */
    protected Actor createSkillButton(final State state, ViewContext viewContext, final GameView gameView) {
        Actor skillButton;
        skillButton = new MenuBarButton(state,
                                        viewContext,
                                        SpriteUtil.getSkillPointSprite(state),
                                        gameScreenView == GameScreenView.SKILLS,
                                        new MenuButtonAvailability() {
                                            @Override
                                            public boolean isAvailable(State state, GameCharacter gameCharacter) {
                                                return state.party.isSkillPointAvailable();
                                            }
                                        },
                                        new ChangeListener() {
                                            @Override
                                            public void changed(ChangeEvent changeEvent, Actor actor) {
                                                gameView.setCurrentScreen(gameView.getSkillsScreen());
                                            }
                                        });
        return skillButton;
    }

    /**
     * The predicate always returns false, so the quests button never shows the available
     * highlight. Only its selected state (on the QUEST screen) changes its look.
     */
    protected Actor createQuestsButton(final State state, ViewContext viewContext, final GameView gameView) {
        Actor questsButton;
        questsButton = new MenuBarButton(state,
                                        viewContext,
                                        SpriteUtil.getActiveQuestSprite(state),
                                        gameScreenView == GameScreenView.QUEST,
                                        new MenuButtonAvailability() {
                                            @Override
                                            public boolean isAvailable(State state, GameCharacter gameCharacter) {
                                                return false;
                                            }
                                        },
                                        new ChangeListener() {
                                            @Override
                                            public void changed(ChangeEvent changeEvent, Actor actor) {
                                                gameView.setCurrentScreen(gameView.getQuestsScreen());
                                            }
                                        });
        return questsButton;
    }

    /**
     * Like the quests button, availability is always false. Only being on the REWARDS screen
     * changes this button's look.
     */
    protected Actor createRewardsButton(final State state, ViewContext viewContext, final GameView gameView) {
        Actor rewardsButton;
        rewardsButton = new MenuBarButton(state,
                                          viewContext,
                                          SpriteUtil.getRewardSprite(state),
                                          gameScreenView == GameScreenView.REWARDS,
                                          new MenuButtonAvailability() {
                                              @Override
                                              public boolean isAvailable(State state, GameCharacter gameCharacter) {
                                                  return false;
                                              }
                                          },
                                          new ChangeListener() {
                                              @Override
                                              public void changed(ChangeEvent changeEvent, Actor actor) {
                                                  gameView.setCurrentScreen(gameView.getRewardsScreen());
                                              }
                                          });
        return rewardsButton;
    }

    /**
     * Availability comes from the heroism upgrade collection. The button lights up whenever that
     * collection reports an upgrade is available, and is re-checked on each draw.
     */
    protected Actor createUpgradesButton(final State state, ViewContext viewContext, final GameView gameView) {
        Actor upgradeButton;
        upgradeButton = new MenuBarButton(state,
                                          viewContext,
                                          SpriteUtil.getHeroismSprite(state),
                                          gameScreenView == GameScreenView.UPGRADES,
                                          new MenuButtonAvailability() {
                                              @Override
                                              public boolean isAvailable(State state, GameCharacter gameCharacter) {
                                                  return state.heroismUpgradeCollection.isUpgradeAvailable();
                                              }
                                          },
                                          new ChangeListener() {
                                              @Override
                                              public void changed(ChangeEvent changeEvent, Actor actor) {
                                                  gameView.setCurrentScreen(gameView.getUpgradesScreen());
                                              }
                                          });
        return upgradeButton;
    }

    /**
     * Mirrors the upgrades button, but reads the experience upgrade collection and opens the
     * experience screen. The local variable reuses the name upgradeButton.
     */
    protected Actor createExperienceButton(final State state, ViewContext viewContext, final GameView gameView) {
        Actor upgradeButton;
        upgradeButton = new MenuBarButton(state,
                                          viewContext,
                                          SpriteUtil.getExperienceSprite(state),
                                          gameScreenView == GameScreenView.EXPERIENCE,
                                          new MenuButtonAvailability() {
                                              @Override
                                              public boolean isAvailable(State state, GameCharacter gameCharacter) {
                                                  return state.experienceUpgradeCollection.isUpgradeAvailable();
                                              }
                                          },
                                          new ChangeListener() {
                                              @Override
                                              public void changed(ChangeEvent changeEvent, Actor actor) {
                                                  gameView.setCurrentScreen(gameView.getExperienceScreen());
                                              }
                                          });
        return upgradeButton;
    }
}
