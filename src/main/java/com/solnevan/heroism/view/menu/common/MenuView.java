/*
 * Base table for menu screens: a subclass fills it in createView, using the protected factory
 * methods to get buttons that switch the GameView to one screen each, and the two section helpers
 * to place them under localized headings. There are two kinds of button: plain ones built by
 * createMenuButton, and MenuViewButton instances whose style changes while a
 * MenuButtonAvailability check reports something available. Every button plays the button-pressed
 * sound, and the listener for that sound is attached before the navigation listener. The state and
 * viewContext fields are assigned before createView runs, because the section helpers read them
 * instead of taking parameters.
 */
package com.solnevan.heroism.view.menu.common;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Align;
import com.solnevan.heroism.State;
import com.solnevan.heroism.color.DawnBringer;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.sound.SoundEvent;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.common.SpriteUtil;

public abstract class MenuView extends Table {
    /**
     * Held only for addVerticalSection and addHorizontalSection, which receive no State or
     * ViewContext argument but need them to build section labels and scale their padding.
     */
    private State state;
    private ViewContext viewContext;

    public MenuView(State state, ViewContext viewContext, GameView gameView) {
        super(viewContext.SKIN);

        this.state = state;
        this.viewContext = viewContext;

        // createView runs inside this constructor, so when a subclass override executes, that
        // subclass's own field initializers have not run yet and its fields still hold Java
        // default values; anything createView needs must come through these parameters or through
        // the two fields assigned just above.
        createView(state, viewContext, gameView);
    }

    /**
     * A plain button with no availability highlight; it always keeps the flat style that
     * createMenuButton gives it.
     */
    protected Actor createMainScreenButton(State state, ViewContext viewContext, GameView gameView) {
        Sprite sprite = SpriteUtil.getMainScreenSprite(state);

        Button button = createMenuButton(state, viewContext, state.lang.get("menu_view_button_main"), sprite);
        // Added after createMenuButton has attached the sound listener, so libGDX notifies the
        // sound listener before this one when the screen switches.
        button.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeListener.ChangeEvent event, Actor actor) {
                gameView.setCurrentScreen(gameView.getMainScreen());
            }
        });
        return button;
    }

    protected Actor createCreditsButton(State state, ViewContext viewContext, GameView gameView) {
        Sprite sprite = state.sprites.getSprite("ITEM_BOOK_47");

        // Built as a MenuViewButton with null availability, which MenuViewButton treats as never
        // available, so it always shows the flat style like the plain buttons but still runs the
        // availability check before every draw.
        return new MenuViewButton(state, viewContext, state.lang.get("menu_view_button_credits"), sprite, null, new ChangeListener() {
            @Override
            public void changed(ChangeListener.ChangeEvent event, Actor actor) {
                gameView.setCurrentScreen(gameView.getCreditsScreen());
            }
        });
    }

    protected Actor createPrivacyPolicyButton(State state, ViewContext viewContext, GameView gameView) {
        Sprite sprite = state.sprites.getSprite("ITEM_BOOK_17");

        return new MenuViewButton(state, viewContext, state.lang.get("menu_view_button_privacy_policy"), sprite, null, new ChangeListener() {
            @Override
            public void changed(ChangeListener.ChangeEvent event, Actor actor) {
                gameView.setCurrentScreen(gameView.getPrivacyPolicyScreen());
            }
        });
    }

    protected Actor createHeroismButton(State state, ViewContext viewContext, GameView gameView) {
        // Highlighted while the heroism upgrade collection reports an upgrade as available;
        // MenuViewButton repeats this check before each draw, so the highlight follows the game
        // state without rebuilding the menu.
        return new MenuViewButton(state, viewContext, state.lang.get("menu_view_button_heroism"), SpriteUtil.getHeroismSprite(state), new MenuButtonAvailability() {
            @Override
            public boolean isAvailable(State state, GameCharacter gameCharacter) {
                // MenuViewButton always passes null for gameCharacter, so this check and the
                // others in this class rely only on State.
                return state.heroismUpgradeCollection.isUpgradeAvailable();
            }
        }, new ChangeListener() {
            @Override
            public void changed(ChangeListener.ChangeEvent event, Actor actor) {
                gameView.setCurrentScreen(gameView.getUpgradesScreen());
            }
        });
    }

    protected Actor createExperienceButton(State state, ViewContext viewContext, GameView gameView) {
        // Same pattern as the heroism button, but checked against the experience upgrade
        // collection.
        return new MenuViewButton(state, viewContext, state.lang.get("menu_view_button_experience"), SpriteUtil.getExperienceSprite(state), new MenuButtonAvailability() {
            @Override
            public boolean isAvailable(State state, GameCharacter gameCharacter) {
                return state.experienceUpgradeCollection.isUpgradeAvailable();
            }
        }, new ChangeListener() {
            @Override
            public void changed(ChangeListener.ChangeEvent event, Actor actor) {
                gameView.setCurrentScreen(gameView.getExperienceScreen());
            }
        });
    }

    protected Actor createDeathPointsButton(State state, ViewContext viewContext, GameView gameView) {
        // Same pattern again, checked against the death point upgrade collection held directly on
        // state.
        return new MenuViewButton(state, viewContext, state.lang.get("menu_view_button_death_points"), SpriteUtil.getDeathPointSprite(state), new MenuButtonAvailability() {
            @Override
            public boolean isAvailable(State state, GameCharacter gameCharacter) {
                return state.deathPointUpgradeCollection.isUpgradeAvailable();
            }
        }, new ChangeListener() {
            @Override
            public void changed(ChangeListener.ChangeEvent event, Actor actor) {
                gameView.setCurrentScreen(gameView.getDeathPointsScreen());
            }
        });
    }

    protected Actor createAchievementsButton(State state, ViewContext viewContext, GameView gameView) {
        return new MenuViewButton(state, viewContext, state.lang.get("menu_view_button_achievements"), SpriteUtil.getAchievementSprite(state), new MenuButtonAvailability() {
            @Override
            public boolean isAvailable(State state, GameCharacter gameCharacter) {
                // Unlike the upgrade buttons, the highlight here comes from the achievement
                // manager on the global state, not from an upgrade collection.
                return state.globalState.achievementManager.isAcceptableAchievementAvailable();
            }
        }, new ChangeListener() {
            @Override
            public void changed(ChangeListener.ChangeEvent event, Actor actor) {
                gameView.setCurrentScreen(gameView.getAchievementsScreen());
            }
        });
    }

    protected Actor createProgressPointsButton(State state, ViewContext viewContext, GameView gameView) {
        return new MenuViewButton(state, viewContext, state.lang.get("menu_view_button_progress_points"), SpriteUtil.getPointSprite(state), new MenuButtonAvailability() {
            @Override
            public boolean isAvailable(State state, GameCharacter gameCharacter) {
                // Read through state.globalState, whereas the heroism, experience and death point
                // collections are fields on state itself.
                return state.globalState.progressPointUpgradeCollection.isUpgradeAvailable();
            }
        }, new ChangeListener() {
            @Override
            public void changed(ChangeListener.ChangeEvent event, Actor actor) {
                gameView.setCurrentScreen(gameView.getPointsScreen());
            }
        });
    }

    protected Actor createCharacteristicsButton(State state, ViewContext viewContext, GameView gameView) {
        // Uses the player character's own icon when one exists; while state.playerCharacter is
        // null it falls back to a fixed named sprite so the button always has an image.
        Sprite sprite = state.playerCharacter != null ? state.playerCharacter.getIconSprite() : state.sprites.getSprite("PLAYER_031_WARRIOR");

        return new MenuViewButton(state, viewContext, state.lang.get("menu_view_button_characteristics"), sprite, new MenuButtonAvailability() {
            @Override
            public boolean isAvailable(State state, GameCharacter gameCharacter) {
                // Checked on the whole party rather than on one character, since no character is
                // passed in.
                return state.party.isAttributePointAvailable();
            }
        }, new ChangeListener() {
            @Override
            public void changed(ChangeListener.ChangeEvent event, Actor actor) {
                gameView.setCurrentScreen(gameView.getCharacteristicsScreen());
            }
        });
    }

    protected Actor createInventoryButton(State state, ViewContext viewContext, GameView gameView) {
        Sprite sprite = SpriteUtil.getInventorySprite(state);

        Button button = createMenuButton(state, viewContext, state.lang.get("menu_view_button_inventory"), sprite);
        button.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeListener.ChangeEvent event, Actor actor) {
                gameView.setCurrentScreen(gameView.getInventoryScreen());
            }
        });
        return button;
    }

    protected Actor createSkillsButton(State state, ViewContext viewContext, GameView gameView) {
        // Highlighted while the party reports a skill point available, the same party-wide check
        // as the characteristics button but for skill points.
        return new MenuViewButton(state, viewContext, state.lang.get("menu_view_button_skills"), SpriteUtil.getSkillPointSprite(state), new MenuButtonAvailability() {
            @Override
            public boolean isAvailable(State state, GameCharacter gameCharacter) {
                return state.party.isSkillPointAvailable();
            }
        }, new ChangeListener() {
            @Override
            public void changed(ChangeListener.ChangeEvent event, Actor actor) {
                gameView.setCurrentScreen(gameView.getSkillsScreen());
            }
        });
    }

    protected Actor createQuestsButton(State state, ViewContext viewContext, GameView gameView) {
        Sprite sprite = SpriteUtil.getActiveQuestSprite(state);

        Button button = createMenuButton(state, viewContext, state.lang.get("menu_view_button_quests"), sprite);
        button.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeListener.ChangeEvent event, Actor actor) {
                gameView.setCurrentScreen(gameView.getQuestsScreen());
            }
        });
        return button;
    }

    protected Actor createRewardsButton(State state, ViewContext viewContext, GameView gameView) {
        Sprite sprite = SpriteUtil.getRewardSprite(state);

        Button button = createMenuButton(state, viewContext, state.lang.get("menu_view_button_rewards"), sprite);
        button.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeListener.ChangeEvent event, Actor actor) {
                gameView.setCurrentScreen(gameView.getRewardsScreen());
            }
        });
        return button;
    }

    protected Actor createRewardSettingsButton(State state, ViewContext viewContext, GameView gameView) {
        // Reuses the same reward sprite as the Rewards button, so the two buttons differ only in
        // their label text.
        Sprite sprite = SpriteUtil.getRewardSprite(state);

        Button button = createMenuButton(state, viewContext, state.lang.get("menu_view_button_reward_settings"), sprite);
        button.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeListener.ChangeEvent event, Actor actor) {
                gameView.setCurrentScreen(gameView.getRewardSettingsScreen());
            }
        });
        return button;
    }

    protected Actor createSettingsButton(State state, ViewContext viewContext, GameView gameView) {
        Sprite sprite = state.sprites.getSprite("ITEM_MUSIC_TRUMPET");

        Button button = createMenuButton(state, viewContext, state.lang.get("menu_view_button_settings"), sprite);
        button.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeListener.ChangeEvent event, Actor actor) {
                gameView.setCurrentScreen(gameView.getSettingsScreen());
            }
        });
        return button;
    }

    protected Actor createAutoAttackSettingsButton(State state, ViewContext viewContext, GameView gameView) {
        Sprite sprite = SpriteUtil.getAutoAttackSprite(state);

        Button button = createMenuButton(state, viewContext, state.lang.get("menu_view_button_auto_attack_settings"), sprite);
        button.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeListener.ChangeEvent event, Actor actor) {
                gameView.setCurrentScreen(gameView.getAutoAttackSettingsScreen());
            }
        });
        return button;
    }

    protected Actor createStatisticsButton(State state, ViewContext viewContext, GameView gameView) {
        Sprite sprite = state.sprites.getSprite("DECOR_TOMBSTONE_ROUNDED_TEXT");

        Button button = createMenuButton(state, viewContext, state.lang.get("menu_view_button_statistics"), sprite);
        button.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeListener.ChangeEvent event, Actor actor) {
                gameView.setCurrentScreen(gameView.getStatisticsScreen());
            }
        });
        return button;
    }

    protected Actor createGlobalStatisticsButton(State state, ViewContext viewContext, GameView gameView) {
        // Same sprite as the statistics button; only the label and target screen differ.
        Sprite sprite = state.sprites.getSprite("DECOR_TOMBSTONE_ROUNDED_TEXT");

        Button button = createMenuButton(state, viewContext, state.lang.get("menu_view_button_global_statistics"), sprite);
        button.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeListener.ChangeEvent event, Actor actor) {
                gameView.setCurrentScreen(gameView.getGlobalStatisticsScreen());
            }
        });
        return button;
    }

    protected Actor createProfileButton(State state, ViewContext viewContext, GameView gameView) {
        Sprite sprite = state.sprites.getSprite("DECOR_SKULL_BLACK");

        Button button = createMenuButton(state, viewContext, state.lang.get("menu_view_button_profile"), sprite);
        button.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeListener.ChangeEvent event, Actor actor) {
                gameView.setCurrentScreen(gameView.getProfileScreen());
            }
        });
        return button;
    }

    protected Actor createToolsButton(State state, ViewContext viewContext, GameView gameView) {
        // Looked up by name on the effects spritesheet, not through the state.sprites.getSprite
        // lookup that most other buttons here use.
        Sprite sprite = state.sprites.effectsSpritesheet.getSprite("Yellow Key");

        Button button = createMenuButton(state, viewContext, state.lang.get("menu_view_button_tools"), sprite);
        button.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeListener.ChangeEvent event, Actor actor) {
                gameView.setCurrentScreen(gameView.getToolsScreen());
            }
        });
        return button;
    }

    protected Actor createCloudSaveButton(State state, ViewContext viewContext, GameView gameView) {
        Sprite sprite = SpriteUtil.getCloudSaveSprite(state);

        Button button = createMenuButton(state, viewContext, state.lang.get("menu_view_button_cloud_save"), sprite);
        button.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeListener.ChangeEvent event, Actor actor) {
                gameView.setCurrentScreen(gameView.getCloudSaveScreen());
            }
        });
        return button;
    }

    protected Actor createLogsButton(State state, ViewContext viewContext, GameView gameView) {
        Sprite sprite = state.sprites.getSprite("ITEM_BOOK_80_SKULL");

        Button button = createMenuButton(state, viewContext, state.lang.get("menu_view_button_logs"), sprite);
        button.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeListener.ChangeEvent event, Actor actor) {
                gameView.setCurrentScreen(gameView.getLogsScreen());
            }
        });
        return button;
    }

    protected Actor createVersionButton(State state, ViewContext viewContext, GameView gameView) {
        Sprite sprite = state.sprites.getSprite("DECOR_SIGN2_TEXT2");

        Button button = createMenuButton(state, viewContext, state.lang.get("menu_view_button_version"), sprite);
        button.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeListener.ChangeEvent event, Actor actor) {
                gameView.setCurrentScreen(gameView.getVersionScreen());
            }
        });
        return button;
    }

    protected Actor createPurchasesButton(State state, ViewContext viewContext, GameView gameView) {
        Sprite sprite = state.sprites.getSprite("JEWEL_02");

        Button button = createMenuButton(state, viewContext, state.lang.get("menu_view_button_purchases"), sprite);
        button.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeListener.ChangeEvent event, Actor actor) {
                gameView.setCurrentScreen(gameView.getPurchasesScreen());
            }
        });
        return button;
    }

    protected Actor createSaveButton(State state, ViewContext viewContext, GameView gameView) {
        // Like the tools button, this sprite comes from the effects spritesheet.
        Sprite sprite = state.sprites.effectsSpritesheet.getSprite("White Crosses");

        Button button = createMenuButton(state, viewContext, state.lang.get("menu_view_button_save"), sprite);
        button.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeListener.ChangeEvent event, Actor actor) {
                gameView.setCurrentScreen(gameView.getSaveScreen());
            }
        });
        return button;
    }

    /**
     * Builds the layout shared by the plain buttons: sprite image on the left, then the label,
     * both inside the same scaled padding, in a flat style that is never switched afterwards. It
     * attaches only the sound listener; each caller adds its own navigation listener afterwards,
     * so on a change the sound listener is notified first.
     */
    private Button createMenuButton(State state, ViewContext viewContext, String text, Sprite sprite) {
        // One scaled value serves as both the padding around the button and the gap between the
        // image and the label.
        int BUTTON_PADDING = viewContext.getScaledSize(10);

        Button button = new Button(viewContext.viewHelper.createFlatButtonStyle());
        button.pad(BUTTON_PADDING);
        button.add(viewContext.viewHelper.createSpriteImage(sprite)).left();
        // The label cell expands and fills the spare width, which keeps the image pinned to the
        // left and starts the text right after it.
        button.add(new Label(text, viewContext.SKIN)).padLeft(BUTTON_PADDING).expandX().fillX();

        button.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeListener.ChangeEvent event, Actor actor) {
                state.soundEffectManager.playSound(SoundEvent.BUTTON_PRESSED);
            }
        });

        return button;
    }

    /**
     * Centered white text looked up in the language table; subclasses place the returned actor
     * themselves, whereas section labels are added by the section helpers.
     */
    protected Actor createTitleLabel(State state, ViewContext viewContext, String titleKey) {
        Label label = new Label(state.lang.get(titleKey), viewContext.SKIN);
        label.setColor(DawnBringer.WHITE);
        label.setAlignment(Align.center);

        return label;
    }

    /**
     * Wraps the label in its own table so that the empty expanding cell after it pushes the
     * heading to the left edge, despite the label's centered alignment.
     */
    private Table createSectionLabel(State state, ViewContext viewContext, String titleKey) {
        Table sectionLabelContainer = new Table(viewContext.SKIN);

        Label label = new Label(state.lang.get(titleKey), viewContext.SKIN);
        label.setColor(DawnBringer.WHITE);
        label.setAlignment(Align.center);
        // The left pad matches the scaled button padding, so a heading starts level with the
        // button content below it.
        sectionLabelContainer.add(label).padLeft(viewContext.getScaledSize(10));
        sectionLabelContainer.add().expandX().fillX();

        return sectionLabelContainer;
    }

    /**
     * Appends a heading row and then one full-width row per button, in argument order, to this
     * table, so sections appear in the order the subclass calls these helpers. With no buttons
     * only the heading is added. The heading is spaced 15 scaled units from what precedes it, and
     * each button 10 units from the row above.
     */
    protected void addVerticalSection(String sectionLabelKey, Actor... buttons) {
        int COL_PADDING = viewContext.getScaledSize(10);
        int PADDING = viewContext.getScaledSize(15);

        row().padTop(PADDING);
        add(createSectionLabel(state, viewContext, sectionLabelKey)).expandX().fillX().expandX().fillX();

        for (int i = 0; i < buttons.length; i++) {
            row().padTop(COL_PADDING);
            add(buttons[i]).expandX().fillX();
        }
    }

    /**
     * Appends a heading that spans two columns, then places the buttons two per row at a fixed
     * scaled width of 245 each. With an odd count the last row gets an empty cell of the same
     * width so the columns stay aligned; for example, five buttons give the rows (0,1), (2,3) and
     * (4, empty).
     */
    protected void addHorizontalSection(String sectionLabelKey, Actor... buttons) {
        int COL_PADDING = viewContext.getScaledSize(5);
        int PADDING = viewContext.getScaledSize(15);
        float TABLE_COL_WIDTH = viewContext.getScaledSize(245);

        row().padTop(PADDING);
        add(createSectionLabel(state, viewContext, sectionLabelKey)).expandX().fillX().colspan(2);

        // Steps by two so that buttons[i] always goes in the left column and buttons[i + 1] in the
        // right.
        for (int i = 0; i < buttons.length; i += 2) {
            // pad sets spacing on all four sides of the row, unlike the vertical section, which
            // pads only the top, and it uses a smaller scaled unit of 5.
            row().pad(COL_PADDING);

            add(buttons[i]).width(TABLE_COL_WIDTH);
            if ((i + 1) < buttons.length) {
                add(buttons[i + 1]).width(TABLE_COL_WIDTH);
            } else {
                add().width(TABLE_COL_WIDTH);
            }
        }
    }

    /**
     * Called once from the constructor; implementations add rows to this table, for example
     * through addVerticalSection and addHorizontalSection.
     */
    protected abstract void createView(State state, ViewContext viewContext, GameView gameView);
}
