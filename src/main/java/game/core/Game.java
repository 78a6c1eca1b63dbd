/*
 * Application object that holds the startup dependencies, the asset manager slot, a task queue and
 * the loading screen. renderFrame clears the screen to the overlay background color, creates a
 * LoadingScreen on first use, and drives its progress indicator from two sources: asset loading
 * read under the manager's lock, and the share of finished tasks in taskQueue.
 */
package game.core;

import app.timing.TimerListener;
import app.video.VideoPlayable;
import app.palette.OverlayColors;
import app.ui.item.listener.ItemListener;
import app.task.TaskBatch;
import app.ui.loading.LoadingScreen;
import app.camera.input.InputSink;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.solnevan.heroism.android.AndroidScreenRotationController;

public class Game extends c.b.a.d {

    public static final FrameTimer emptyScreen = new FrameTimer();


    /**
     * Stays null until AssetManagerTask fills it; renderFrame treats null as zero asset progress.
     */
    public c.b.a.o.d assetManager;

    public final VideoPlayable sceneCamera;
    public final AndroidScreenRotationController rotationController;
    public final c.b.a.v.i viewport;
    public final InputSink uiFactory;
    public final Preferences config;
    public final ItemListener audioManager;
    public final TimerListener particles;
    public final c.b.a.w.t0.a_2 spriteBatch;
    public long pausedTime = 0L;

    public GameContext world; // Contains information about current game.
    public LoadingScreen renderer;
    public final TaskBatch taskQueue;
    public boolean hadAssetManager = false; // Whether an asset manager existed on the previous frame.
    public boolean initialized;


    public long totalRenderTime = 0L;
    public long startNanos = System.nanoTime();
    public long lastRenderTime;

    public Game(VideoPlayable sceneCamera,
                AndroidScreenRotationController rotationController,
                c.b.a.v.i viewport,
                InputSink uiFactory,
                Preferences config,
                ItemListener audioManager,
                TimerListener particles) {
        this.sceneCamera = sceneCamera;
        this.rotationController = rotationController;
        this.viewport = viewport;
        this.uiFactory = uiFactory;
        this.config = config;
        this.audioManager = audioManager;
        this.particles = particles;

        spriteBatch = new c.b.a.w.t0.a_2(1);
        taskQueue = new TaskBatch();
    }

    public final void renderFrame(long nanos) {
        GL20 gl = b.e.b.b_2.q;
        Color clearColor = OverlayColors.backgroundColor;
        gl.glClearColor(clearColor.r, clearColor.g, clearColor.b, 1f);
        b.e.b.b_2.q.glClear(GL20.GL_COLOR_BUFFER_BIT);



        // Created on the first frame and reused by every later one.
        if (renderer == null) { renderer = new LoadingScreen(); }

        float progress = 1f;
        c.b.a.o.d manager = assetManager;
        if (manager != null) {
            synchronized (manager) {
                // A k of 0 leaves progress at 1; otherwise pending items count in part: with j 2,
                // l 4, i.size() 1 and k 5, progress is (2 + 3/4) / 5 = 0.55, capped at 1.
                if (manager.k != 0) {
                    float loaded = manager.j;
                    int pending = manager.l;
                    progress = Math.min(1f, (pending > 0 ? loaded + (float) (pending - manager.i.size()) / manager.l : loaded) / manager.k);
                }
            }
        } else {
            progress = 0f;
        }
        boolean hadAssetManagerBefore = hadAssetManager;
        hadAssetManager = assetManager != null;
        // On the frame where the manager appears or goes away, asset progress is forced to 0.
        if (hadAssetManagerBefore != hadAssetManager) { progress = 0; }
        // Task share is (total minus remaining) over total: 10 tasks with 4 left gives 0.6, so
        // with asset progress 0.55 the indicator shows 0.575.
        float remainingTasks = taskQueue.tasks.size();
        float totalTasks = taskQueue.total;
        // Average of asset loading progress and the share of finished tasks.
        renderer.indicator.progress = (progress + (totalTasks - remainingTasks) / totalTasks) / 2f;
        // Indicator speed is nanos divided by 16.666666, capped at 2; 8.33 gives 0.5.
        renderer.indicator.speed = Math.min(2f, nanos / 16.666666f);
        float delta = ((c.b.a.q.a.m) b.e.b.b_2.l).j;
        renderer.stage.act(delta);
        renderer.stage.draw();
    }

}
