/*
 * Shows cloud save controls in a scene2d table that switches among three layouts: a sign-in
 * prompt, a list of running cloud save tasks, or the standard panel. The standard panel holds
 * status, last save time, a sync button, the subclass's periodic sync setting, the account name,
 * sign-out and clearing remote saves. On every draw it polls the player connection and the cloud
 * save manager. It rebuilds the container only when the signed-in flag, the processing flag or the
 * task change count differs from what is shown. Otherwise it just refreshes labels and button
 * states, and buttons are enabled only while the manager status is IDLE.
 */
package com.solnevan.heroism.view.cloudSave.common;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Align;
import com.solnevan.heroism.State;
import com.solnevan.heroism.color.DawnBringer;
import com.solnevan.heroism.save.cloud.CloudSaveManagerStatus;
import com.solnevan.heroism.save.cloud.CloudSaveTask;
import com.solnevan.heroism.util.Formatter;
import com.solnevan.heroism.view.ViewContext;

import java.util.Date;
import java.util.List;

public abstract class CloudSaveView extends Table {

    /**
     * Marks that the label shows the "never" text instead of a formatted date, so that text is set
     * once rather than on every frame.
     */
    private static final long NEVER_SAVED_TIME = -1L;

    private State state;
    private ViewContext viewContext;

    private Table container;

    private TextButton saveButton;
    private TextButton clearAllRemoteSavesButton;
    private Button doneProcessingButton;
    private Label saveStatusLabel;
    private Label saveTimeLabel;

    /**
     * These fields cache what the widgets currently show; updateContents compares them with fresh
     * values so widgets are rebuilt or relabelled only on a change.
     */
    private boolean displayedSignedIn;
    /**
     * Starts false and the constructor never builds the task view, so if tasks are already
     * running, the first draw sees false against true and switches to the task layout.
     */
    private boolean displayedProcessingTasks;
    private int displayedProcessingTasksChangeCount;
    private long displayedSaveTime;
    private CloudSaveManagerStatus displayedStatus;

    /**
     * The layout is built here, so when the user is signed in, the subclass's
     * createPeriodicCloudSyncSettingView runs before the subclass's own field initializers and can
     * rely only on its parameters.
     */
    public CloudSaveView(State state, ViewContext viewContext) {
        super(viewContext.SKIN);
        this.state = state;
        this.viewContext = viewContext;
        createView();
    }

    public State getState() {
        return state;
    }

    public ViewContext getViewContext() {
        return viewContext;
    }

    /**
     * The title row stays fixed, while everything below lives in container so that later layout
     * switches can clear just that part.
     */
    private void createView() {
        row();
        add(createTitleTable(state, viewContext)).expandX().fillX();

        row().padTop(viewContext.getScaledSize(10));
        container = new Table(viewContext.SKIN);
        add(container).expand().fill();

        // Records the sign-in state the layout was built for, so updateContents only rebuilds when
        // it changes.
        displayedSignedIn = state.playerConnection.isSignedIn();
        if (displayedSignedIn) {
            populateStandardView();
        }
        else {
            populateSignInView();
        }
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Refreshing before super.draw lets a state change appear in the same frame rather than
        // one frame late.
        updateContents();

        super.draw(batch, parentAlpha);
    }

    private void updateContents() {
        boolean signedIn = state.playerConnection.isSignedIn();
        boolean processingTasks = state.cloudSaveManager.isProcessingTasks();

        // The layout choice has priority: signed out wins over processing, so with signedIn false
        // and processingTasks true the sign-in prompt is built.
        if (displayedSignedIn != signedIn || displayedProcessingTasks != processingTasks) {
            displayedSignedIn = signedIn;
            displayedProcessingTasks = processingTasks;
            container.clearChildren();
            if (!signedIn) {
                populateSignInView();
            } else if (processingTasks) {
                populateTaskStatusView();
            } else {
                populateStandardView();
            }
        }

        // After the block above, the container matches these two flags, so the button and label
        // fields used below belong to the layout that is currently shown.
        if (signedIn) {
            if (processingTasks) {
                // A changed count rebuilds the whole task list rather than patching rows. Right
                // after a switch to this layout the cache may still hold, say, 0 against a count
                // of 3, so the list is built a second time in that frame.
                int tasksChangedCount = state.cloudSaveManager.getProcessingTasksChangeCount();
                if (displayedProcessingTasksChangeCount != tasksChangedCount) {
                    displayedProcessingTasksChangeCount = tasksChangedCount;
                    container.clearChildren();
                    populateTaskStatusView();
                }
                // Checked every frame, so the button becomes usable once the manager returns to
                // IDLE without any rebuild.
                doneProcessingButton.setDisabled(state.cloudSaveManager.getStatus() != CloudSaveManagerStatus.IDLE);
            } else {
                Date lastSaveTime = state.cloudSaveManager.getLastSaveTime();
                CloudSaveManagerStatus status = state.cloudSaveManager.getStatus();

                // A null status is shown as empty text.
                if (displayedStatus != status) {
                    displayedStatus = status;
                    saveStatusLabel.setText(status != null ? status.getStatusText(state) : "");
                }

                // Dates are compared by millisecond value, so a new Date object for the same
                // instant does not reformat the label.
                if (lastSaveTime != null) {
                    long dateTimeInMillis = lastSaveTime.getTime();

                    if (displayedSaveTime != dateTimeInMillis) {
                        displayedSaveTime = dateTimeInMillis;
                        saveTimeLabel.setText(Formatter.formatDate(lastSaveTime));
                    }
                } else if (displayedSaveTime != NEVER_SAVED_TIME) {
                    displayedSaveTime = NEVER_SAVED_TIME;
                    saveTimeLabel.setText(state.lang.get("cloud_save_view_last_save_time_never"));
                }

                // Both buttons share one rule: they accept input only while the manager status is
                // IDLE.
                saveButton.setDisabled(state.cloudSaveManager.getStatus() != CloudSaveManagerStatus.IDLE);
                clearAllRemoteSavesButton.setDisabled(state.cloudSaveManager.getStatus() != CloudSaveManagerStatus.IDLE);
            }
        }
    }

    private Actor createTitleTable(State state, ViewContext viewContext) {
        Table titleTable = new Table(viewContext.SKIN);

        titleTable.row();
        Label titleLabel = new Label(state.lang.get("cloud_save_view_title"), getSkin());
        titleLabel.setColor(DawnBringer.WHITE);
        titleLabel.setAlignment(Align.center);
        titleTable.add(titleLabel).expandX().fillX();

        return titleTable;
    }

    /**
     * The trailing empty cell expands to take the leftover space, which keeps the sign-in table at
     * the top.
     */
    private void populateSignInView() {
        container.row();
        container.add(createSignInTable()).expandX().fillX();

        container.row();
        container.add().expand().fill();
    }

    /**
     * Each task gets its own row, padded from the one above except the first. With an empty task
     * list, only the done button and the filler cell are added.
     */
    private void populateTaskStatusView() {
        int padSize = viewContext.getScaledSize(10);

        // Uses getDisplayedTasks; the rebuild is triggered by the processing tasks change count,
        // so the list reflects the manager at the moment of that rebuild.
        List<CloudSaveTask> tasks = state.cloudSaveManager.getDisplayedTasks();
        int taskCount = tasks.size();
        for (int i = 0; i < taskCount; i++) {
            if (i == 0) {
                container.row();
            } else {
                container.row().padTop(padSize);
            }
            container.add(createCloudSaveTaskView(state, viewContext, tasks.get(i))).expandX().fillX();
        }

        container.row().padTop(padSize);
        container.add(createDoneWithTasksView()).expandX().fillX();


        container.row();
        container.add().expand().fill();
    }

    /**
     * All sections except the first are separated by the same scaled padding. The final expanding
     * cell pushes them to the top.
     */
    private void populateStandardView() {
        int padSize = viewContext.getScaledSize(10);

        container.row();
        container.add(createSaveTable()).expandX().fillX();

        container.row().padTop(padSize);
        container.add(createPeriodicCloudSyncSettingView(state, viewContext)).expandX().fillX();

        container.row().padTop(padSize);
        container.add(createSignedInAsTable()).expandX().fillX();

        container.row().padTop(padSize);
        container.add(createSignOutTable()).expandX().fillX();

        container.row().padTop(padSize);
        container.add(createClearAllRemoteSavesTable()).expandX().fillX();

        container.row();
        container.add().expand().fill();
    }

    private Actor createCloudSaveTaskView(State state, ViewContext viewContext, CloudSaveTask task) {
        return new CloudSaveTaskView(state, viewContext, task);
    }

    /**
     * Reassigns doneProcessingButton on every task-view rebuild, so updateContents always toggles
     * the button that is on screen.
     */
    private Actor createDoneWithTasksView() {
        Table doneWithTasksTable = new Table(viewContext.SKIN);
        doneWithTasksTable.setBackground(viewContext.viewHelper.getBorderedPanelDrawable());

        doneProcessingButton = viewContext.viewHelper.createBasicTextButton(state, state.lang.get("cloud_save_tasks_finished"));
        doneProcessingButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                // Tells the manager the user has finished viewing the tasks; updateContents picks
                // up the result through isProcessingTasks on a later draw.
                state.cloudSaveManager.setUserDoneViewTasks();
            }
        });
        doneWithTasksTable.add(doneProcessingButton).expandX().fillX();
        doneProcessingButton.setDisabled(state.cloudSaveManager.getStatus() != CloudSaveManagerStatus.IDLE);

        return doneWithTasksTable;
    }

    /**
     * Seeds displayedSaveTime to match the label it creates, so the first draw after a rebuild
     * finds no difference and leaves the label alone.
     */
    private Table createSaveTable() {
        int padSize = viewContext.getScaledSize(10);

        Table saveTable = new Table(viewContext.SKIN);
        saveTable.setBackground(viewContext.viewHelper.getBorderedPanelDrawable());

        saveTable.row();
        saveTable.add(createStatusTable()).expandX().fillX().left();

        saveTable.row().padTop(padSize);
        Date lastSaveTime = state.cloudSaveManager.getLastSaveTime();

        String saveTimeText;

        if (lastSaveTime != null) {
            saveTimeText = Formatter.formatDate(lastSaveTime);
            displayedSaveTime = lastSaveTime.getTime();
        } else {
            saveTimeText = state.lang.get("cloud_save_view_last_save_time_never");
            displayedSaveTime = NEVER_SAVED_TIME;
        }

        saveTimeLabel = new Label(saveTimeText, viewContext.SKIN);
        saveTable.add(saveTimeLabel).expandX().fillX().left();

        saveButton = viewContext.viewHelper.createBasicTextButton(state, state.lang.get("cloud_save_view_synchronize_with_cloud"));
        saveButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                // The game is saved locally before the sync is requested.
                state.saveManager.saveGame();
                state.cloudSaveManager.syncSavesWithCloud();
            }
        });
        // Sets the initial enabled state at build time; updateContents keeps it current
        // afterwards.
        saveButton.setDisabled(state.cloudSaveManager.getStatus() != CloudSaveManagerStatus.IDLE);
        saveTable.row().padTop(padSize);
        saveTable.add(saveButton);

        return saveTable;
    }

    private Table createClearAllRemoteSavesTable() {
        int padSize = viewContext.getScaledSize(10);

        Table clearAllRemoteSavesTable = new Table(viewContext.SKIN);
        clearAllRemoteSavesTable.setBackground(viewContext.viewHelper.getBorderedPanelDrawable());

        clearAllRemoteSavesTable.row().padTop(padSize);

        Label infoLabel = new Label(state.lang.get("cloud_save_view_clear_remote_saves_info"), viewContext.SKIN);
        infoLabel.setWrap(true);
        infoLabel.setColor(DawnBringer.WHITE);
        clearAllRemoteSavesTable.add(infoLabel).expandX().fillX();

        clearAllRemoteSavesButton = viewContext.viewHelper.createBasicTextButton(state, state.lang.get("cloud_save_view_clear_remote_saves"));
        clearAllRemoteSavesButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                // As with syncing, a local save is made before the remote saves are cleared.
                state.saveManager.saveGame();
                state.cloudSaveManager.clearCloudSaves();
            }
        });
        clearAllRemoteSavesButton.setDisabled(state.cloudSaveManager.getStatus() != CloudSaveManagerStatus.IDLE);

        clearAllRemoteSavesTable.row().padTop(padSize);
        clearAllRemoteSavesTable.add(clearAllRemoteSavesButton);

        return clearAllRemoteSavesTable;
    }

    /**
     * Seeds displayedStatus together with saveStatusLabel, keeping the cache and the label text in
     * step from the start.
     */
    private Table createStatusTable() {
        Table statusTable = new Table(viewContext.SKIN);

        statusTable.row();
        statusTable.add(new Label(state.lang.get("cloud_save_view_current_status"), viewContext.SKIN));

        displayedStatus = state.cloudSaveManager.getStatus();
        String statusText = displayedStatus != null ? displayedStatus.getStatusText(state) : "";
        saveStatusLabel = new Label(statusText, viewContext.SKIN);
        statusTable.add(saveStatusLabel).padLeft(viewContext.getScaledSize(5)).expandX().fillX();

        return statusTable;
    }

    private Table createSignedInAsTable() {
        int padSize = viewContext.getScaledSize(10);

        Table signedInAsTable = new Table(viewContext.SKIN);
        signedInAsTable.setBackground(viewContext.viewHelper.getBorderedPanelDrawable());

        signedInAsTable.row();
        Label accountHeadingLabel = new Label(state.lang.get("cloud_save_view_signed_in_as"), viewContext.SKIN);
        accountHeadingLabel.setColor(DawnBringer.CYAN);
        signedInAsTable.add(accountHeadingLabel).expandX().fillX().left();

        signedInAsTable.row().padTop(padSize);

        String connectedPlayerName = state.playerConnection.getSignInName();
        // Both a null and an empty sign-in name fall back to a localized placeholder. The name is
        // read only when the standard view is built, so a later change to it shows after the next
        // rebuild.
        if (connectedPlayerName == null || connectedPlayerName.isEmpty()) {
            connectedPlayerName = state.lang.get("cloud_save_view_sign_in_name_blank");
        }

        signedInAsTable.add(new Label(connectedPlayerName, viewContext.SKIN)).expandX().fillX().left();

        return signedInAsTable;
    }

    private Table createSignOutTable() {
        int padSize = viewContext.getScaledSize(10);

        Table signOutTable = new Table(viewContext.SKIN);
        signOutTable.setBackground(viewContext.viewHelper.getBorderedPanelDrawable());

        signOutTable.row();
        Label signOutHeadingLabel = new Label(state.lang.get("cloud_save_view_sign_out_label"), viewContext.SKIN);
        signOutHeadingLabel.setColor(DawnBringer.CYAN);
        signOutTable.add(signOutHeadingLabel).expandX().fillX();

        signOutTable.row().padTop(padSize);

        Label infoLabel = new Label(state.lang.get("cloud_save_view_sign_out_information"), viewContext.SKIN);
        infoLabel.setWrap(true);
        infoLabel.setColor(DawnBringer.WHITE);
        signOutTable.add(infoLabel).expandX().fillX();

        signOutTable.row().padTop(padSize);

        TextButton signOutButton = viewContext.viewHelper.createBasicTextButton(state, state.lang.get("cloud_save_view_sign_out"));
        signOutTable.add(signOutButton);

        signOutButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                // Signing out is picked up by the next draw, which sees the signed-in flag differ
                // and swaps in the sign-in layout.
                state.playerConnection.signOut();
            }
        });

        return signOutTable;
    }

    private Table createSignInTable() {
        int padSize = viewContext.getScaledSize(10);

        Table signInTable = new Table(viewContext.SKIN);
        signInTable.setBackground(viewContext.viewHelper.getBorderedPanelDrawable());

        signInTable.row();
        Label signInHeadingLabel = new Label(state.lang.get("cloud_save_view_setup_label"), viewContext.SKIN);
        signInHeadingLabel.setColor(DawnBringer.CYAN);
        signInTable.add(signInHeadingLabel).expandX().fillX();

        signInTable.row().padTop(padSize);

        Label infoLabel = new Label(state.lang.get("cloud_save_view_information"), viewContext.SKIN);
        infoLabel.setWrap(true);
        infoLabel.setColor(DawnBringer.WHITE);
        signInTable.add(infoLabel).expandX().fillX();

        signInTable.row().padTop(padSize);

        TextButton signInButton = viewContext.viewHelper.createBasicTextButton(state, state.lang.get("cloud_save_view_sign_in"));
        signInTable.add(signInButton).padTop(padSize);

        signInButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                // No layout change happens here; once the connection reports signed in,
                // updateContents replaces the prompt on a later frame.
                state.playerConnection.signIn();
            }
        });

        return signInTable;
    }

    /**
     * Called from populateStandardView on every rebuild of the standard layout, so implementations
     * must return a new actor each time rather than a shared one.
     */
    protected abstract Actor createPeriodicCloudSyncSettingView(State state, ViewContext viewContext);
}
