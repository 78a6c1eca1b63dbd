package app.pathing;

public class ThreadTracker {
  /**
   * Stays null until the posted task runs, and stays null for good when construction printed the
   * error.
   */
  public Thread thread;

  public ThreadTracker() {
    final com.badlogic.gdx.Application app = com.badlogic.gdx.Gdx.app;
    if (app != null) {
      // records the thread the runnable is posted to
      app.postRunnable(new ThreadCaptureTask(this));
    } else {
      System.out.println("ERROR: FAILED TO INITIALIZE THREAD UTIL! Gdx.app is null");
    }
  }
}
