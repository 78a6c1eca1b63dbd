/*
 * Main cloud save panel, whose content area shows one of three layouts. Signed out, it shows a
 * sign-in prompt; signed in with no tasks, a status panel with sync, sign-out and clear buttons;
 * and while the shared CloudSaveManager holds tasks, a list of task cards. The constructor picks
 * the first layout from the sign-in state. Afterwards draw polls the connection and the manager
 * every frame, rebuilding content when the mode changes and otherwise refreshing labels and button
 * states in place. Listeners in this package change the manager, and the view picks up their
 * changes on its next draw; subclasses supply the extra cloud action row.
 */
package app.ui.settings.base;

import app.common.layout.util.LayoutUtil;
import game.core.Game;
import app.pathing.NumberFormatter;
import app.palette.OverlayColors;
import app.cloud.save.task.CloudSaveManager;
import app.cloud.save.task.CloudSaveTask;
import app.cloud.save.task.ManagerStatus;
import app.game.ScreenManager;
import app.game.ScreenScale;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.solnevan.heroism.android.AndroidPlayerConnection;

import java.util.Date;
import java.util.List;

public abstract class CloudSaveView extends Table {

    public final Game game;
    public final ScreenScale screenContext;
    public final ScreenManager navigator;

    /**
     * Container that every build method appends to; draw clears it before rebuilding, so only one
     * layout shows at a time.
     */
    public Table content;
    /**
     * Sign-in state and task presence as of the last build; draw compares them with live values to
     * decide when to rebuild.
     */
    public boolean connected;
    public boolean hasSaves;
    /**
     * CloudSaveManager.changeCount seen by draw at the last task-list rebuild; a different value
     * means the list was changed and must be rebuilt.
     */
    public int lastRevision;

    /**
     * Milliseconds of the last shown save date, or -1 while the label shows the never-saved text,
     * so the label is only reformatted when the date changes.
     */
    public long lastSaveTime;
    /**
     * These widgets are created only by the build method of their layout: tasksFinishedButton by
     * the task list, the status labels and two text buttons by the signed-in view. Draw touches
     * each one only in the mode that built it.
     */
    public Button tasksFinishedButton;
    public Label lastSaveTimeLabel;
    public ManagerStatus lastStatus;
    public Label currentStatusLabel;
    public TextButton synchronizeButton;
    public TextButton clearRemoteButton;

    public CloudSaveView(Game game, ScreenScale screenContext, ScreenManager navigator) {
        super(screenContext.skin);
        this.game = game;
        this.screenContext = screenContext;
        this.navigator = navigator;

        row();
        Table titleTable = new Table(screenContext.skin);
        titleTable.row();
        String titleString = game.localization.strings.get("cloud_save_view_title");
        Label titleTextLabel = new Label(titleString == null ? "" : titleString, getSkin());
        LayoutUtil.addStyledLabel(titleTextLabel, OverlayColors.bodyText, 1, titleTable, titleTextLabel);
        add(titleTable).expandX().fillX();

        final int VERTICAL_PADDING = screenContext.scaled(10);
        row().padTop(VERTICAL_PADDING);
        Table content = new Table(screenContext.skin);
        this.content = content;
        add(content).expand().fill();

        // The cast throws ClassCastException if game.context is not an AndroidPlayerConnection.
        AndroidPlayerConnection conn = (AndroidPlayerConnection) game.context;
        this.connected = conn.isSignedIn();
        // The constructor never builds the task list. Because hasSaves starts false, a manager
        // that already holds tasks makes the first draw see a mismatch and swap the content.
        if (connected) {
            buildSignedInView();
        }
        else {
            buildSignInView();
        }
    }

    /**
     * Fills content with a flat panel holding the setup heading, wrapped information text and a
     * sign-in button wired to ConnectionListener. After the panel come the help button row and a
     * trailing LayoutUtil filler row.
     */
    public final void buildSignInView() {
        final ScreenScale scale = this.screenContext;
        final int VERTICAL_PADDING = scale.scaled(10);

        content.row();
        Table signInTextPanel = new Table(scale.skin);
        signInTextPanel.setBackground(scale.disposables.flatDrawable);

        signInTextPanel.row();
        String setupTitleString = game.localization.strings.get("cloud_save_view_setup_label");
        Label setupTitleLabel = new Label(setupTitleString == null ? "" : setupTitleString, scale.skin);
        setupTitleLabel.setColor(OverlayColors.headingText);
        signInTextPanel.add(setupTitleLabel).expandX().fillX();

        signInTextPanel.row().padTop(VERTICAL_PADDING);
        String infoString = game.localization.strings.get("cloud_save_view_information");
        Label infoLabel = new Label(infoString == null ? "" : infoString, scale.skin);
        infoLabel.setWrap(true);
        infoLabel.setColor(OverlayColors.bodyText);
        signInTextPanel.add(infoLabel).expandX().fillX();

        signInTextPanel.row().padTop(VERTICAL_PADDING);
        String signInString = game.localization.strings.get("cloud_save_view_sign_in");
        Button signInButton = scale.disposables.newTextButton(game, signInString != null ? signInString : "");
        signInTextPanel.add(signInButton).padTop(VERTICAL_PADDING);
        signInButton.addListener(new ConnectionListener(this));

        content.add(signInTextPanel).expandX().fillX();

        content.row().padTop(scale.scaled(10));
        content.add(createInfoButton(game, scale)).expandX().fillX();

        content.row();
        LayoutUtil.addFiller(content);
    }

    /**
     * Polls state once per frame. The first block makes the content match the mode, which ensures
     * the widgets used by the second block exist; the second block then updates only what changed.
     * For example, when a signed-in player taps clear, a task is queued, so hasSaves flips to true
     * and the task list replaces the status panel on the next frame.
     */
    @Override
    public void draw(Batch batch, float parentAlpha) {
        AndroidPlayerConnection conn = (AndroidPlayerConnection) game.context;
        boolean newConnected = conn.isSignedIn();
        CloudSaveManager cloudSaveManager = game.playerView;
        boolean newHasSaves = !cloudSaveManager.allTasks.isEmpty();
        // Rebuild the content when the sign-in state or the presence of tasks changes.
        if (connected != newConnected || hasSaves != newHasSaves) {
            connected = newConnected;
            hasSaves = newHasSaves;
            content.clearChildren();
            // Being signed out takes priority: the sign-in prompt shows even if the manager still
            // holds tasks.
            if (!newConnected) {
                buildSignInView();
            }
            else if (newHasSaves) {
                buildTaskList();
            }
            else {
                buildSignedInView();
            }
        }
        if (newConnected) {
            if (hasSaves) {
                // changeCount catches changes that leave the list non-empty, which the hasSaves
                // check alone would miss, for example tasks cleared and replaced between two
                // frames.
                int newRevision = cloudSaveManager.changeCount;
                if (lastRevision != newRevision) {
                    lastRevision = newRevision;
                    content.clearChildren();
                    buildTaskList();
                }
                // Finishing is only allowed while the manager is IDLE, so this button cannot empty
                // the list while tasks are still being worked on.
                tasksFinishedButton.setDisabled(game.playerView.status != ManagerStatus.IDLE);
            }
            else {
                Date newLastUpdate = cloudSaveManager.lastUpdate;
                ManagerStatus newStatus = cloudSaveManager.status;
                // Status text is only reset when the status changes; a null status shows as empty
                // text.
                if (lastStatus != newStatus) {
                    lastStatus = newStatus;
                    currentStatusLabel.setText(newStatus != null ? game.localization.getText(newStatus.labelKey) : "");
                }
                // A null lastUpdate means no recorded save. The -1 sentinel stops the never-saved
                // text from being set again on every frame, and a later real date replaces that
                // text because its time differs from -1.
                if (newLastUpdate != null) {
                    long newLastSaveTime = newLastUpdate.getTime();
                    if (lastSaveTime != newLastSaveTime) {
                        lastSaveTime = newLastSaveTime;
                        String newLastSaveTimeString = NumberFormatter.formatDateTime(newLastUpdate);
                        lastSaveTimeLabel.setText(newLastSaveTimeString);
                    }
                }
                else if (lastSaveTime != -1) {
                    lastSaveTime = -1;
                    String noLastSaveTimeString = game.localization.strings.get("cloud_save_view_last_save_time_never");
                    lastSaveTimeLabel.setText(noLastSaveTimeString != null ? noLastSaveTimeString : "");
                }

                // Both cloud actions stay disabled while the manager is busy and are re-enabled on
                // the first frame it reports IDLE.
                synchronizeButton.setDisabled(game.playerView.status != ManagerStatus.IDLE);
                clearRemoteButton.setDisabled(game.playerView.status != ManagerStatus.IDLE);
            }
        }
        super.draw(batch, parentAlpha);
    }

    /**
     * Builds the signed-in layout. It starts with a status panel (current status, last save time,
     * sync button), then the help button, the subclass's action row and the account name panel. A
     * sign-out panel and a clear-remote-saves panel follow. It seeds lastStatus and lastSaveTime
     * from the manager, so draw does not redo the labels just filled.
     */
    public final void buildSignedInView() {
        final ScreenScale scale = this.screenContext;
        final int VERTICAL_PADDING = scale.scaled(10);

        content.row();
        Table instructionPanel = new Table(scale.skin);
        instructionPanel.setBackground(scale.disposables.flatDrawable);

        instructionPanel.row();
        Table statusRow = new Table(scale.skin);
        statusRow.row();
        String statusString = game.localization.strings.get("cloud_save_view_current_status");
        statusRow.add(new Label(statusString == null ? "" : statusString, scale.skin));
        lastStatus = game.playerView.status;
        String status = lastStatus != null ? game.localization.getText(lastStatus.labelKey) : "";
        currentStatusLabel = new Label(status, scale.skin);
        statusRow.add(currentStatusLabel).padLeft(scale.scaled(5)).expandX().fillX();
        instructionPanel.add(statusRow).expandX().fillX().left();

        instructionPanel.row().padTop(VERTICAL_PADDING);
        final String lastSaveTimeString;
        Date lastSaveDate = game.playerView.lastUpdate;
        if (lastSaveDate != null) {
            lastSaveTimeString = NumberFormatter.formatDateTime(lastSaveDate);
            this.lastSaveTime = lastSaveDate.getTime();
        }
        else {
            String neverString = game.localization.strings.get("cloud_save_view_last_save_time_never");
            lastSaveTimeString = neverString != null ? neverString : "";
            this.lastSaveTime = -1;
        }
        lastSaveTimeLabel = new Label(lastSaveTimeString, scale.skin);
        instructionPanel.add(lastSaveTimeLabel).expandX().fillX().left();

        final String synchronizeString = game.localization.strings.get("cloud_save_view_synchronize_with_cloud");
        synchronizeButton = scale.disposables.newTextButton(game, synchronizeString == null ? "" : synchronizeString);
        synchronizeButton.addListener(new SyncListener(this));
        // The button starts disabled if the manager is already busy, because draw only updates it
        // from the next frame on.
        synchronizeButton.setDisabled(game.playerView.status != ManagerStatus.IDLE);
        instructionPanel.row().padTop(VERTICAL_PADDING);
        instructionPanel.add(synchronizeButton);

        content.add(instructionPanel).expandX().fillX();

        content.row().padTop(scale.scaled(10));
        content.add(createInfoButton(game, scale)).expandX().fillX();

        content.row().padTop(scale.scaled(10));
        content.add(createCloudActionButton(game, scale)).expandX().fillX();

        content.row().padTop(scale.scaled(10));

        Table accountPanel = new Table(scale.skin);
        accountPanel.setBackground(scale.disposables.flatDrawable);
        accountPanel.row();
        String signedInAsString = game.localization.strings.get("cloud_save_view_signed_in_as");
        Label signedInAsLabel = new Label(signedInAsString == null ? "" : signedInAsString, scale.skin);
        signedInAsLabel.setColor(OverlayColors.headingText);
        accountPanel.add(signedInAsLabel).expandX().fillX().left();

        accountPanel.row().padTop(VERTICAL_PADDING);
        GoogleSignInAccount account = ((AndroidPlayerConnection) game.context).signInAccount;
        // When there is no account, or its f value is null or empty, the localized blank-name text
        // is shown, and an empty string if that key is missing too.
        String signedInName = account != null ? account.f : null;
        if (signedInName == null || signedInName.isEmpty()) {
            signedInName = game.localization.strings.get("cloud_save_view_sign_in_name_blank");
            if (signedInName == null) {
                signedInName = "";
            }
        }
        accountPanel.add(new Label(signedInName, scale.skin)).expandX().fillX().left();

        content.add(accountPanel).expandX().fillX();

        content.row().padTop(scale.scaled(10));

        Table signOutPanel = new Table(scale.skin);
        signOutPanel.setBackground(scale.disposables.flatDrawable);
        signOutPanel.row();
        String signOutLabelString = game.localization.strings.get("cloud_save_view_sign_out_label");
        Label singOutLabel = new Label(signOutLabelString == null ? "" : signOutLabelString, scale.skin);
        singOutLabel.setColor(OverlayColors.headingText);
        signOutPanel.add(singOutLabel).expandX().fillX();

        signOutPanel.row().padTop(VERTICAL_PADDING);
        String signOutInfoString = game.localization.strings.get("cloud_save_view_sign_out_information");
        Label signOutInfo = new Label(signOutInfoString == null ? "" : signOutInfoString, scale.skin);
        signOutInfo.setWrap(true);
        signOutInfo.setColor(OverlayColors.bodyText);
        signOutPanel.add(signOutInfo).expandX().fillX();

        signOutPanel.row().padTop(VERTICAL_PADDING);
        String signOutString = game.localization.strings.get("cloud_save_view_sign_out");
        Button signOutButton = scale.disposables.newTextButton(game, signOutString == null ? "" : signOutString);
        signOutPanel.add(signOutButton);
        signOutButton.addListener(new SignOutListener(this));

        content.add(signOutPanel).expandX().fillX();

        content.row().padTop(scale.scaled(10));

        Table clearCloudPanel = new Table(scale.skin);
        clearCloudPanel.setBackground(scale.disposables.flatDrawable);

        clearCloudPanel.row().padTop(VERTICAL_PADDING);
        String clearRemoteSavesInfoString = game.localization.strings.get("cloud_save_view_clear_remote_saves_info");
        Label clearRemoteSavesInfo = new Label(clearRemoteSavesInfoString == null ? "" : clearRemoteSavesInfoString,
                scale.skin);
        clearRemoteSavesInfo.setWrap(true);
        clearRemoteSavesInfo.setColor(OverlayColors.bodyText);
        clearCloudPanel.add(clearRemoteSavesInfo).expandX().fillX();

        clearCloudPanel.row().padTop(VERTICAL_PADDING);
        final String clearLabel = game.localization.strings.get("cloud_save_view_clear_remote_saves");
        clearRemoteButton = scale.disposables.newTextButton(game, clearLabel != null ? clearLabel : "");
        clearCloudPanel.add(clearRemoteButton);
        clearRemoteButton.addListener(new ClearRemoteSavesListener(this));
        clearRemoteButton.setDisabled(game.playerView.status != ManagerStatus.IDLE);

        content.add(clearCloudPanel).expandX().fillX();

        content.row();
        LayoutUtil.addFiller(content);
    }

    /**
     * Adds one CloudSaveTaskRow per task in list order, padding every row after the first, then a
     * tasks-finished button wired to ClearTasksListener and a filler row. Each row holds its task
     * object and restyles itself, so per-task state changes show without rebuilding the list.
     */
    public final void buildTaskList() {
        final ScreenScale scale = this.screenContext;
        final int VERTICAL_PADDING = scale.scaled(10);

        final List<CloudSaveTask> tasks = game.playerView.allTasks;
        // An empty list still yields the finished button, though draw only calls this method while
        // tasks exist.
        final int totalCount = tasks.size();
        for (int ii = 0; ii < totalCount; ii++) {
            if (ii == 0) {
                content.row();
            }
            else {
                content.row().padTop(VERTICAL_PADDING);
            }
            content.add(new CloudSaveTaskRow(game, scale, tasks.get(ii))).expandX().fillX();
        }
        content.row().padTop(VERTICAL_PADDING);
        Table instructionPanel = new Table(scale.skin);
        instructionPanel.setBackground(scale.disposables.flatDrawable);
        String buttonLabelString = game.localization.strings.get("cloud_save_tasks_finished");
        tasksFinishedButton = scale.disposables.newTextButton(game, buttonLabelString == null ? "" : buttonLabelString);
        tasksFinishedButton.addListener(new ClearTasksListener(this));
        instructionPanel.add(tasksFinishedButton).expandX().fillX();
        tasksFinishedButton.setDisabled(game.playerView.status != ManagerStatus.IDLE);
        content.add(instructionPanel).expandX().fillX();

        content.row();
        LayoutUtil.addFiller(content);
    }

    /**
     * Wraps the help button in a flat-backed row. Pressing it switches to the cloud save info
     * screen and plays no sound, unlike the back buttons on the info page.
     */
    public final Table createInfoButton(Game game, ScreenScale scale) {
        Table infoRow = new Table(scale.skin);
        infoRow.setBackground(scale.disposables.flatDrawable);
        String infoButtonString = game.localization.strings.get("cloud_save_info_button");
        Button infoButton = scale.disposables.newTextButton(game, infoButtonString == null ? "" : infoButtonString);
        infoButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                navigator.switchTo(navigator.cloudSaveInfoScreen);
            }
        });
        infoRow.add(infoButton);
        return infoRow;
    }

    /**
     * Each subclass supplies the actor placed under the help button in the signed-in layout.
     */
    public abstract Actor createCloudActionButton(Game game, ScreenScale scale);
}
