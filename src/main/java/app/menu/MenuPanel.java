/*
 * Defines an abstract scene2d Table that subclasses fill with menu rows by implementing populate,
 * which the constructor calls once game and theme are stored. Subclasses build those rows with
 * addPairedRow or addSection, passing actors made by the create*Button factories. Each factory
 * looks up a menu_view_button_* key through game.scheduler.localizer and swaps a null result for
 * an empty string. It then picks a sprite and wraps both in either a plain Button from
 * createMenuButton or a SelectableButtonRow with an optional EnabledCheck. A ChangeListener on the
 * result calls screenManager.switchTo with one of the ScreenManager's screen fields, so all
 * navigation goes through that one manager.
 */
package app.menu;

import game.core.Game;
import app.audio.SoundEvent;
import app.palette.OverlayColors;
import app.game.ScreenManager;
import app.game.ScreenScale;
import c.d.a.l0.character.Creature;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Align;
import com.solnevan.heroism.sprite.Sprite;

/**
 * Subclasses supply only populate; layout helpers, headings and the button factories are
 * inherited, and the table uses the skin carried by the ScreenScale given at construction.
 */
public abstract class MenuPanel extends Table {

    /**
     * Read by the layout helpers when they build headings; the factory methods take their own Game
     * argument and use that instead of this field.
     */
    public final Game game;
    /**
     * Supplies the skin and the scaled spacing for addPairedRow and addSection; the factories and
     * createHeading read whichever ScreenScale they are passed.
     */
    public final ScreenScale theme;

    /**
     * Builds the whole panel eagerly: when the constructor returns, populate has already added
     * every row.
     */
    public MenuPanel(Game game, ScreenScale theme, ScreenManager screenManager) {
        // The skin must be handed to Table before anything else, so a null theme fails here before
        // any field is set.
        super(theme.skin);
        this.game = game;
        this.theme = theme;
        // populate runs inside this constructor, after game and theme are assigned but before any
        // subclass field initializers or constructor body run. Implementations should therefore
        // work from the arguments and from this class's fields, not from their own instance
        // fields.
        populate(game, theme, screenManager);
    }

    /**
     * Called exactly once per instance, from the constructor, with the same objects the
     * constructor received; implementations are expected to add their rows to this table.
     */
    public abstract void populate(Game game, ScreenScale theme, ScreenManager screenManager);

    /**
     * Adds a heading spanning two columns, followed by the actors laid out two per row.
     */
    public void addPairedRow(String title, Actor... actors) {
        // All three sizes go through theme.scaled, so the layout grows or shrinks with the theme's
        // scale rather than using raw pixel values.
        int groupSpacing = theme.scaled(5);
        int headingTopPadding = theme.scaled(15);
        float actorWidth = theme.scaled(245);
        // Each call opens a new row for the heading, so consecutive sections stack vertically with
        // the heading padding between them.
        row().padTop(headingTopPadding);
        // colspan(2) lets the heading stretch across both actor columns created by the loop below.
        add(createHeading(game, theme, title)).expandX().fillX().colspan(2);
        // Steps two actors at a time, one table row per pair. With five actors the rows are [0,1],
        // [2,3] and [4, empty]; with no actors only the heading row is added.
        for (int i = 0; i < actors.length; i += 2) {
            row().pad(groupSpacing);
            // Both cells get the same fixed scaled width, so the two columns line up from row to
            // row instead of sizing to their content.
            add(actors[i]).width(actorWidth);
            // True for every pair except the final one when the actor count is odd.
            if (i + 1 < actors.length) {
                add(actors[i + 1]).width(actorWidth);
            } else {
                // An empty cell with the same width fills the missing slot, keeping the last row
                // two columns wide and its lone actor in the left column instead of centered
                // across the row.
                add().width(actorWidth);
            }
        }
    }

    /**
     * Adds a heading followed by the actors, one per row.
     */
    public void addSection(String title, Actor... actors) {
        // Unlike addPairedRow, actors here get no fixed width; each fills the available width of
        // its own row.
        int actorSpacing = theme.scaled(10);
        int headingTopPadding = theme.scaled(15);
        row().padTop(headingTopPadding);
        // The heading cell has no colspan, so it occupies a single column.
        add(createHeading(game, theme, title)).expandX().fillX().expandX().fillX();
        // With no actors the section is just the heading; each actor after that starts its own
        // row, padded above by the scaled actor spacing.
        for (int i = 0; i < actors.length; i++) {
            row().padTop(actorSpacing);
            add(actors[i]).expandX().fillX();
        }
    }

    /**
     * Returns a SelectableButtonRow whose EnabledCheck depends on recorded achievements, and whose
     * click switches to the achievements screen.
     */
    public Actor createAchievementsButton(Game game, ScreenScale screenScale, ScreenManager screenManager) {
        // When translate returns null, the fallback below gives the button an empty label instead
        // of a null string; the same guard appears in every factory in this class.
        String achievementsStr = game.scheduler.localizer.translate("menu_view_button_achievements");
        if (achievementsStr == null) {
            achievementsStr = "";
        }
        Sprite sprite = game.sprites.getSprite("EFFECT_2307_PATTERN_CIRCULAR_YELLOW_BLUE");
        SelectableButtonRow buttonRow = new SelectableButtonRow(
                game,
                screenScale,
                achievementsStr,
                sprite,
                new EnabledCheck() {
                    @Override
                    public boolean isEnabled(Game game, Creature player) {
                        // Enabled only when the achievements entry collection has at least one
                        // item; the player argument is not consulted.
                        return !game.settings.achievements.entries.isEmpty();
                    }
                },
                new ChangeListener() {
                    @Override
                    public void changed(ChangeEvent event, Actor actor) {
                        screenManager.switchTo(screenManager.achievementsScreen);
                    }
                }
        );
        return buttonRow;
    }

    /**
     * Plain-button variant: createMenuButton supplies the icon, label and press sound, and this
     * method adds only the navigation listener.
     */
    public Actor createBestiaryButton(Game game, ScreenScale screenScale, ScreenManager screenManager) {
        Sprite sprite = game.sprites.getSprite("MONSTER_DEMON_RED_DARK_WHIP");
        String bestiaryStr = game.scheduler.localizer.translate("menu_view_button_bestiary");
        if (bestiaryStr == null) {
            bestiaryStr = "";
        }
        Button button = createMenuButton(game, screenScale, bestiaryStr, sprite);
        // This listener is added after the sound listener that createMenuButton registered. libGDX
        // notifies listeners in the order they were added, so the press sound is triggered before
        // the screen switch.
        button.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                screenManager.switchTo(screenManager.bestiaryScreen);
            }
        });
        return button;
    }

    /**
     * The only factory whose icon depends on game state: it shows the sprite of game.activeMenu
     * when that creature exists.
     */
    public Actor createCharacteristicsButton(Game game, ScreenScale screenScale, ScreenManager screenManager) {
        Creature player = game.activeMenu;
        // Falls back to the named player sprite when game.activeMenu is null, so the button still
        // has an icon before any creature is set.
        Sprite sprite = (player != null) ? player.sprite : game.sprites.getSprite("PLAYER_031_WARRIOR");
        String characteristicsStr = game.scheduler.localizer.translate("menu_view_button_characteristics");
        if (characteristicsStr == null) {
            characteristicsStr = "";
        }
        SelectableButtonRow buttonRow = new SelectableButtonRow(
                game,
                screenScale,
                characteristicsStr,
                sprite,
                new EnabledCheck() {
                    @Override
                    public boolean isEnabled(Game game, Creature player) {
                        // Availability is decided by game.levelBuilder.hasCharacteristics(); the
                        // Creature argument passed to the check is unused.
                        return game.levelBuilder.hasCharacteristics();
                    }
                },
                new ChangeListener() {
                    @Override
                    public void changed(ChangeEvent event, Actor actor) {
                        screenManager.switchTo(screenManager.characteristicsScreen);
                    }
                }
        );
        return buttonRow;
    }

    /**
     * Plain button that switches to the cloud save screen, with the shared press sound from
     * createMenuButton.
     */
    public Actor createCloudSaveButton(Game game, ScreenScale screenScale, ScreenManager screenManager) {
        Sprite sprite = game.sprites.getSprite("EFFECT_2103_CLOUD_LARGE");
        String cloudSaveStr = game.scheduler.localizer.translate("menu_view_button_cloud_save");
        if (cloudSaveStr == null) {
            cloudSaveStr = "";
        }
        Button button = createMenuButton(game, screenScale, cloudSaveStr, sprite);
        button.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                screenManager.switchTo(screenManager.cloudSaveScreen);
            }
        });
        return button;
    }

    /**
     * Its icon comes from game.sceneGraph.iconFactory.getCollectionSprite(game) rather than a
     * fixed sprite name.
     */
    public Actor createCollectionsButton(Game game, ScreenScale screenScale, ScreenManager screenManager) {
        String collectionsStr = game.scheduler.localizer.translate("menu_view_button_collections");
        if (collectionsStr == null) {
            collectionsStr = "";
        }
        Sprite sprite = game.sceneGraph.iconFactory.getCollectionSprite(game);
        SelectableButtonRow buttonRow = new SelectableButtonRow(
                game,
                screenScale,
                collectionsStr,
                sprite,
                new EnabledCheck() {
                    @Override
                    public boolean isEnabled(Game game, Creature player) {
                        // Availability is delegated to game.sceneGraph.hasCollections(game).
                        return game.sceneGraph.hasCollections(game);
                    }
                },
                new ChangeListener() {
                    @Override
                    public void changed(ChangeEvent event, Actor actor) {
                        screenManager.switchTo(screenManager.collectionsScreen);
                    }
                }
        );
        return buttonRow;
    }

    /**
     * Passes null where the other rows pass an EnabledCheck, so this button is built without an
     * availability check.
     */
    public Actor createCreditsButton(Game game, ScreenScale screenScale, ScreenManager screenManager) {
        String creditsStr = game.scheduler.localizer.translate("menu_view_button_credits");
        if (creditsStr == null) {
            creditsStr = "";
        }
        Sprite sprite = game.sprites.getSprite("ITEM_BOOK_47");
        SelectableButtonRow buttonRow = new SelectableButtonRow(
                game,
                screenScale,
                creditsStr,
                sprite,
                null,
                new ChangeListener() {
                    @Override
                    public void changed(ChangeEvent event, Actor actor) {
                        screenManager.switchTo(screenManager.creditsScreen);
                    }
                }
        );
        return buttonRow;
    }

    /**
     * Row button whose availability follows a boolean flag on game.heatGrid.
     */
    public Actor createDeathPointsButton(Game game, ScreenScale screenScale, ScreenManager screenManager) {
        String deathPointsStr = game.scheduler.localizer.translate("menu_view_button_death_points");
        if (deathPointsStr == null) {
            deathPointsStr = "";
        }
        Sprite sprite = game.sprites.getSprite("DECOR_SKULL_WHITE");
        SelectableButtonRow buttonRow = new SelectableButtonRow(
                game,
                screenScale,
                deathPointsStr,
                sprite,
                new EnabledCheck() {
                    @Override
                    public boolean isEnabled(Game game, Creature player) {
                        // Reads the flag when the check is invoked; a field read like this has no
                        // side effects on the grid.
                        return game.heatGrid.enabled;
                    }
                },
                new ChangeListener() {
                    @Override
                    public void changed(ChangeEvent event, Actor actor) {
                        screenManager.switchTo(screenManager.deathPointsScreen);
                    }
                }
        );
        return buttonRow;
    }

    /**
     * Plain button leading to the difficulty level screen.
     */
    public Actor createDifficultyLevelButton(Game game, ScreenScale screenScale, ScreenManager screenManager) {
        Sprite sprite = game.sprites.getSprite("MONSTER_DEMON_BLUE_LARGE");
        String difficultyLevelStr = game.scheduler.localizer.translate("menu_view_button_difficulty_level");
        if (difficultyLevelStr == null) {
            difficultyLevelStr = "";
        }
        Button button = createMenuButton(game, screenScale, difficultyLevelStr, sprite);
        button.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                screenManager.switchTo(screenManager.difficultyLevelScreen);
            }
        });
        return button;
    }

    /**
     * Another row built with a null EnabledCheck; clicking it switches to the discord screen.
     */
    public Actor createDiscordButton(Game game, ScreenScale screenScale, ScreenManager screenManager) {
        String discordStr = game.scheduler.localizer.translate("menu_view_button_discord");
        if (discordStr == null) {
            discordStr = "";
        }
        Sprite sprite = game.sprites.getSprite("MONSTER_DEMON_GREEN_EYE_STOCKS");
        SelectableButtonRow buttonRow = new SelectableButtonRow(
                game,
                screenScale,
                discordStr,
                sprite,
                null,
                new ChangeListener() {
                    @Override
                    public void changed(ChangeEvent event, Actor actor) {
                        screenManager.switchTo(screenManager.discordScreen);
                    }
                }
        );
        return buttonRow;
    }

    /**
     * Availability follows game.pathGrid.enabled; the player argument is ignored.
     */
    public Actor createExperienceButton(Game game, ScreenScale screenScale, ScreenManager screenManager) {
        String experienceStr = game.scheduler.localizer.translate("menu_view_button_experience");
        if (experienceStr == null) {
            experienceStr = "";
        }
        Sprite sprite = game.sprites.getSprite("EXPERIENCE_13");
        SelectableButtonRow buttonRow = new SelectableButtonRow(
                game,
                screenScale,
                experienceStr,
                sprite,
                new EnabledCheck() {
                    @Override
                    public boolean isEnabled(Game game, Creature player) {
                        return game.pathGrid.enabled;
                    }
                },
                new ChangeListener() {
                    @Override
                    public void changed(ChangeEvent event, Actor actor) {
                        screenManager.switchTo(screenManager.experienceScreen);
                    }
                }
        );
        return buttonRow;
    }

    /**
     * Uses the same sprite name as createStatisticsButton, so the two buttons are told apart only
     * by their translated labels.
     */
    public Actor createGlobalStatisticsButton(Game game, ScreenScale screenScale, ScreenManager screenManager) {
        Sprite sprite = game.sprites.getSprite("DECOR_TOMBSTONE_ROUNDED_TEXT");
        String globalStatisticsStr = game.scheduler.localizer.translate("menu_view_button_global_statistics");
        if (globalStatisticsStr == null) {
            globalStatisticsStr = "";
        }
        Button button = createMenuButton(game, screenScale, globalStatisticsStr, sprite);
        button.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                screenManager.switchTo(screenManager.globalStatisticsScreen);
            }
        });
        return button;
    }

    /**
     * Availability follows game.mapGrid.enabled, read from the Game passed to the check.
     */
    public Actor createHeroismButton(Game game, ScreenScale screenScale, ScreenManager screenManager) {
        String heroismStr = game.scheduler.localizer.translate("menu_view_button_heroism");
        if (heroismStr == null) {
            heroismStr = "";
        }
        Sprite sprite = game.sprites.getSprite("HEROISM_00");
        SelectableButtonRow buttonRow = new SelectableButtonRow(
                game,
                screenScale,
                heroismStr,
                sprite,
                new EnabledCheck() {
                    @Override
                    public boolean isEnabled(Game game, Creature player) {
                        return game.mapGrid.enabled;
                    }
                },
                new ChangeListener() {
                    @Override
                    public void changed(ChangeEvent event, Actor actor) {
                        screenManager.switchTo(screenManager.heroismScreen);
                    }
                }
        );
        return buttonRow;
    }

    /**
     * Plain button for the inventory screen; the sprite is looked up before the label text, and
     * the order does not matter because neither step depends on the other.
     */
    public Actor createInventoryButton(Game game, ScreenScale screenScale, ScreenManager screenManager) {
        Sprite sprite = game.sprites.getSprite("ITEM_BOOT_08");
        String inventoryStr = game.scheduler.localizer.translate("menu_view_button_inventory");
        if (inventoryStr == null) {
            inventoryStr = "";
        }
        Button button = createMenuButton(game, screenScale, inventoryStr, sprite);
        button.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                screenManager.switchTo(screenManager.inventoryScreen);
            }
        });
        return button;
    }

    /**
     * Plain button for the item sets screen, built the same way as the inventory button.
     */
    public Actor createItemSetsButton(Game game, ScreenScale screenScale, ScreenManager screenManager) {
        Sprite sprite = game.sprites.getSprite("ITEM_SHIELD_02");
        String itemSetsStr = game.scheduler.localizer.translate("menu_view_button_item_sets");
        if (itemSetsStr == null) {
            itemSetsStr = "";
        }
        Button button = createMenuButton(game, screenScale, itemSetsStr, sprite);
        button.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                screenManager.switchTo(screenManager.itemSetsScreen);
            }
        });
        return button;
    }

    /**
     * Row button whose availability follows game.coverGrid.enabled.
     */
    public Actor createKillStreakButton(Game game, ScreenScale screenScale, ScreenManager screenManager) {
        String killStreakStr = game.scheduler.localizer.translate("menu_view_button_kill_streak");
        if (killStreakStr == null) {
            killStreakStr = "";
        }
        Sprite sprite = game.sprites.getSprite("MONSTER_SLIME_MINI_ORANGE_32");
        SelectableButtonRow buttonRow = new SelectableButtonRow(
                game,
                screenScale,
                killStreakStr,
                sprite,
                new EnabledCheck() {
                    @Override
                    public boolean isEnabled(Game game, Creature player) {
                        return game.coverGrid.enabled;
                    }
                },
                new ChangeListener() {
                    @Override
                    public void changed(ChangeEvent event, Actor actor) {
                        screenManager.switchTo(screenManager.killStreakScreen);
                    }
                }
        );
        return buttonRow;
    }

    /**
     * Row built with a null EnabledCheck that opens the leaderboard screen.
     */
    public Actor createLeaderboardButton(Game game, ScreenScale screenScale, ScreenManager screenManager) {
        String leaderboardStr = game.scheduler.localizer.translate("menu_view_button_leaderboard");
        if (leaderboardStr == null) {
            leaderboardStr = "";
        }
        Sprite sprite = game.sprites.getSprite("DECOR_SIGN_TEXT1");
        SelectableButtonRow buttonRow = new SelectableButtonRow(
                game,
                screenScale,
                leaderboardStr,
                sprite,
                null,
                new ChangeListener() {
                    @Override
                    public void changed(ChangeEvent event, Actor actor) {
                        screenManager.switchTo(screenManager.leaderboardScreen);
                    }
                }
        );
        return buttonRow;
    }

    /**
     * Row built with a null EnabledCheck that opens the links screen.
     */
    public Actor createLinksButton(Game game, ScreenScale screenScale, ScreenManager screenManager) {
        String linksStr = game.scheduler.localizer.translate("menu_view_button_links");
        if (linksStr == null) {
            linksStr = "";
        }
        Sprite sprite = game.sprites.getSprite("MONSTER_SLIME_CORRODED_20");
        SelectableButtonRow buttonRow = new SelectableButtonRow(
                game,
                screenScale,
                linksStr,
                sprite,
                null,
                new ChangeListener() {
                    @Override
                    public void changed(ChangeEvent event, Actor actor) {
                        screenManager.switchTo(screenManager.linksScreen);
                    }
                }
        );
        return buttonRow;
    }

    /**
     * Plain button that opens the logs screen.
     */
    public Actor createLogsButton(Game game, ScreenScale screenScale, ScreenManager screenManager) {
        Sprite sprite = game.sprites.getSprite("ITEM_BOOK_80_SKULL");
        String logsStr = game.scheduler.localizer.translate("menu_view_button_logs");
        if (logsStr == null) {
            logsStr = "";
        }
        Button button = createMenuButton(game, screenScale, logsStr, sprite);
        button.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                screenManager.switchTo(screenManager.logsScreen);
            }
        });
        return button;
    }

    /**
     * Plain button that returns to the main screen through the same switchTo call used for every
     * other destination.
     */
    public Actor createMainButton(Game game, ScreenScale screenScale, ScreenManager screenManager) {
        Sprite sprite = game.sprites.getSprite("DOOR_WOOD_FRONT_CLOSED");
        String mainStr = game.scheduler.localizer.translate("menu_view_button_main");
        if (mainStr == null) {
            mainStr = "";
        }
        Button button = createMenuButton(game, screenScale, mainStr, sprite);
        button.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                screenManager.switchTo(screenManager.mainScreen);
            }
        });
        return button;
    }

    /**
     * Row built with a null EnabledCheck that opens the privacy policy screen.
     */
    public Actor createPrivacyPolicyButton(Game game, ScreenScale screenScale, ScreenManager screenManager) {
        String privacyPolicyStr = game.scheduler.localizer.translate("menu_view_button_privacy_policy");
        if (privacyPolicyStr == null) {
            privacyPolicyStr = "";
        }
        Sprite sprite = game.sprites.getSprite("ITEM_BOOK_17");
        SelectableButtonRow buttonRow = new SelectableButtonRow(
                game,
                screenScale,
                privacyPolicyStr,
                sprite,
                null,
                new ChangeListener() {
                    @Override
                    public void changed(ChangeEvent event, Actor actor) {
                        screenManager.switchTo(screenManager.privacyPolicyScreen);
                    }
                }
        );
        return buttonRow;
    }

    /**
     * Plain button that opens the profile screen.
     */
    public Actor createProfileButton(Game game, ScreenScale screenScale, ScreenManager screenManager) {
        Sprite sprite = game.sprites.getSprite("DECOR_SKULL_BLACK");
        String profileStr = game.scheduler.localizer.translate("menu_view_button_profile");
        if (profileStr == null) {
            profileStr = "";
        }
        Button button = createMenuButton(game, screenScale, profileStr, sprite);
        button.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                screenManager.switchTo(screenManager.profileScreen);
            }
        });
        return button;
    }

    /**
     * Row button gated by a settings flag rather than game-world state.
     */
    public Actor createProgressPointsButton(Game game, ScreenScale screenScale, ScreenManager screenManager) {
        String progressPointsStr = game.scheduler.localizer.translate("menu_view_button_progress_points");
        if (progressPointsStr == null) {
            progressPointsStr = "";
        }
        Sprite sprite = game.sprites.getSprite("MONSTER_ELEMENTAL_BALL_RED");
        SelectableButtonRow buttonRow = new SelectableButtonRow(
                game,
                screenScale,
                progressPointsStr,
                sprite,
                new EnabledCheck() {
                    @Override
                    public boolean isEnabled(Game game, Creature player) {
                        // Enabled exactly when game.settings.progressPoints.enabled is true at the
                        // moment the check runs.
                        return game.settings.progressPoints.enabled;
                    }
                },
                new ChangeListener() {
                    @Override
                    public void changed(ChangeEvent event, Actor actor) {
                        screenManager.switchTo(screenManager.progressPointsScreen);
                    }
                }
        );
        return buttonRow;
    }

    /**
     * Plain button that opens the purchases screen.
     */
    public Actor createPurchasesButton(Game game, ScreenScale screenScale, ScreenManager screenManager) {
        Sprite sprite = game.sprites.getSprite("JEWEL_02");
        String purchasesStr = game.scheduler.localizer.translate("menu_view_button_purchases");
        if (purchasesStr == null) {
            purchasesStr = "";
        }
        Button button = createMenuButton(game, screenScale, purchasesStr, sprite);
        button.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                screenManager.switchTo(screenManager.purchasesScreen);
            }
        });
        return button;
    }

    /**
     * Shares its sprite name with createQuestsButton; only the label key and target screen differ.
     */
    public Actor createQuestRewardSettingsButton(Game game, ScreenScale screenScale, ScreenManager screenManager) {
        Sprite sprite = game.sprites.getSprite("Orange Star");
        String questRewardSettingsStr = game.scheduler.localizer.translate("menu_view_button_quest_reward_settings");
        if (questRewardSettingsStr == null) {
            questRewardSettingsStr = "";
        }
        Button button = createMenuButton(game, screenScale, questRewardSettingsStr, sprite);
        button.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                screenManager.switchTo(screenManager.questRewardSettingsScreen);
            }
        });
        return button;
    }

    /**
     * Plain button that opens the quests screen.
     */
    public Actor createQuestsButton(Game game, ScreenScale screenScale, ScreenManager screenManager) {
        Sprite sprite = game.sprites.getSprite("Orange Star");
        String questsStr = game.scheduler.localizer.translate("menu_view_button_quests");
        if (questsStr == null) {
            questsStr = "";
        }
        Button button = createMenuButton(game, screenScale, questsStr, sprite);
        button.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                screenManager.switchTo(screenManager.questsScreen);
            }
        });
        return button;
    }

    /**
     * One of three reward-related buttons that reuse the same chest sprite name; the label key and
     * destination screen set them apart.
     */
    public Actor createRewardFiltersButton(Game game, ScreenScale screenScale, ScreenManager screenManager) {
        Sprite sprite = game.sprites.getSprite("CHEST_WOOD_LARGE_CLOSED");
        String rewardFiltersStr = game.scheduler.localizer.translate("menu_view_button_reward_filters");
        if (rewardFiltersStr == null) {
            rewardFiltersStr = "";
        }
        Button button = createMenuButton(game, screenScale, rewardFiltersStr, sprite);
        button.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                screenManager.switchTo(screenManager.rewardFiltersScreen);
            }
        });
        return button;
    }

    /**
     * Same sprite as the reward filters and rewards buttons, but it leads to the reward settings
     * screen.
     */
    public Actor createRewardSettingsButton(Game game, ScreenScale screenScale, ScreenManager screenManager) {
        Sprite sprite = game.sprites.getSprite("CHEST_WOOD_LARGE_CLOSED");
        String rewardSettingsStr = game.scheduler.localizer.translate("menu_view_button_reward_settings");
        if (rewardSettingsStr == null) {
            rewardSettingsStr = "";
        }
        Button button = createMenuButton(game, screenScale, rewardSettingsStr, sprite);
        button.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                screenManager.switchTo(screenManager.rewardSettingsScreen);
            }
        });
        return button;
    }

    /**
     * Third chest-sprite button, leading to the rewards screen.
     */
    public Actor createRewardsButton(Game game, ScreenScale screenScale, ScreenManager screenManager) {
        Sprite sprite = game.sprites.getSprite("CHEST_WOOD_LARGE_CLOSED");
        String rewardsStr = game.scheduler.localizer.translate("menu_view_button_rewards");
        if (rewardsStr == null) {
            rewardsStr = "";
        }
        Button button = createMenuButton(game, screenScale, rewardsStr, sprite);
        button.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                screenManager.switchTo(screenManager.rewardsScreen);
            }
        });
        return button;
    }

    /**
     * Plain button for the save screen; it only navigates and does not save by itself.
     */
    public Actor createSaveButton(Game game, ScreenScale screenScale, ScreenManager screenManager) {
        Sprite sprite = game.sprites.getSprite("White Crosses");
        String saveStr = game.scheduler.localizer.translate("menu_view_button_save");
        if (saveStr == null) {
            saveStr = "";
        }
        Button button = createMenuButton(game, screenScale, saveStr, sprite);
        button.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                screenManager.switchTo(screenManager.saveScreen);
            }
        });
        return button;
    }

    /**
     * Plain button that opens the settings screen.
     */
    public Actor createSettingsButton(Game game, ScreenScale screenScale, ScreenManager screenManager) {
        Sprite sprite = game.sprites.getSprite("ITEM_MUSIC_TRUMPET");
        String settingsStr = game.scheduler.localizer.translate("menu_view_button_settings");
        if (settingsStr == null) {
            settingsStr = "";
        }
        Button button = createMenuButton(game, screenScale, settingsStr, sprite);
        button.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                screenManager.switchTo(screenManager.settingsScreen);
            }
        });
        return button;
    }

    /**
     * Row button whose availability is decided by game.levelBuilder.hasSkills().
     */
    public Actor createSkillsButton(Game game, ScreenScale screenScale, ScreenManager screenManager) {
        String skillsStr = game.scheduler.localizer.translate("menu_view_button_skills");
        if (skillsStr == null) {
            skillsStr = "";
        }
        Sprite sprite = game.sprites.getSprite("Green Star Circle");
        SelectableButtonRow buttonRow = new SelectableButtonRow(
                game,
                screenScale,
                skillsStr,
                sprite,
                new EnabledCheck() {
                    @Override
                    public boolean isEnabled(Game game, Creature player) {
                        return game.levelBuilder.hasSkills();
                    }
                },
                new ChangeListener() {
                    @Override
                    public void changed(ChangeEvent event, Actor actor) {
                        screenManager.switchTo(screenManager.skillsScreen);
                    }
                }
        );
        return buttonRow;
    }

    /**
     * Plain button for the statistics screen, sharing its sprite with the global statistics
     * button.
     */
    public Actor createStatisticsButton(Game game, ScreenScale screenScale, ScreenManager screenManager) {
        Sprite sprite = game.sprites.getSprite("DECOR_TOMBSTONE_ROUNDED_TEXT");
        String statisticsStr = game.scheduler.localizer.translate("menu_view_button_statistics");
        if (statisticsStr == null) {
            statisticsStr = "";
        }
        Button button = createMenuButton(game, screenScale, statisticsStr, sprite);
        button.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                screenManager.switchTo(screenManager.statisticsScreen);
            }
        });
        return button;
    }

    /**
     * Plain button that opens the tools screen.
     */
    public Actor createToolsButton(Game game, ScreenScale screenScale, ScreenManager screenManager) {
        Sprite sprite = game.sprites.getSprite("Yellow Key");
        String toolsStr = game.scheduler.localizer.translate("menu_view_button_tools");
        if (toolsStr == null) {
            toolsStr = "";
        }
        Button button = createMenuButton(game, screenScale, toolsStr, sprite);
        button.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                screenManager.switchTo(screenManager.toolsScreen);
            }
        });
        return button;
    }

    /**
     * Plain button that opens the version screen.
     */
    public Actor createVersionButton(Game game, ScreenScale screenScale, ScreenManager screenManager) {
        Sprite sprite = game.sprites.getSprite("DECOR_SIGN2_TEXT2");
        String versionStr = game.scheduler.localizer.translate("menu_view_button_version");
        if (versionStr == null) {
            versionStr = "";
        }
        Button button = createMenuButton(game, screenScale, versionStr, sprite);
        button.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                screenManager.switchTo(screenManager.versionScreen);
            }
        });
        return button;
    }

    /**
     * Treats titleKey as a translation key, not display text, and shows an empty label when
     * translate returns null. The method is final, so every section heading is built the same way.
     */
    public final Table createHeading(Game game, ScreenScale screenScale, String titleKey) {
        Table table = new Table(screenScale.skin);
        String text = game.scheduler.localizer.translate(titleKey);
        Label label = new Label((text != null) ? text : "", screenScale.skin);
        // The heading color comes from OverlayColors.headingColor, so it stays the same whatever
        // the skin's default label color is.
        label.setColor(OverlayColors.headingColor);
        // Center alignment applies only inside the label's own bounds; where the label sits in the
        // row is set by the cells below.
        label.setAlignment(Align.center);
        // Insets the heading text by a scaled 10 units from the table's left edge.
        table.add(label).padLeft(screenScale.scaled(10));
        // An empty cell that expands and fills takes all remaining width, pushing the label to the
        // left side of the heading row.
        table.add().expandX().fillX();
        return table;
    }

    /**
     * Builds a button showing the sprite and text; pressing it plays the button sound.
     */
    public final Button createMenuButton(Game game, ScreenScale screenScale, String text, Sprite sprite) {
        // The same scaled value is used both as the button's inner padding and as the gap between
        // icon and text.
        int padding = screenScale.scaled(10);
        // The style comes from screenScale.disposables, the same object that produces the sprite
        // image below.
        Button button = new Button(screenScale.disposables.buttonStyle());
        button.pad(padding);
        // The icon cell stays at its natural size and is aligned left; only the label cell
        // expands.
        button.add(screenScale.disposables.spriteImage(sprite)).left();
        // expandX and fillX let the label take the remaining width, so the text starts right after
        // the icon and its padding.
        button.add(new Label(text, screenScale.skin)).padLeft(padding).expandX().fillX();
        // Registered inside the factory, so it is always the first ChangeListener on the button
        // and runs ahead of any listener the caller adds.
        button.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                game.audioManager.play(SoundEvent.BUTTON_PRESSED);
            }
        });
        return button;
    }
}
