/*
 * Stores the thread that runs it into owner.thread. ThreadTracker posts it through
 * Gdx.app.postRunnable.
 */
package app.pathing;

public class ThreadCaptureTask implements Runnable {
  public final ThreadTracker owner;

  public ThreadCaptureTask(ThreadTracker owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    owner.thread = Thread.currentThread();
  }
}
