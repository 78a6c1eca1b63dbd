/*
 * Drives loading and score submission for six leaderboards through one rotating queue of eighteen
 * tasks, and starts at most one task per call. runTaskQueue builds the queue on the first call
 * that has a client. Calls less than 20 seconds after the last counted one return early; otherwise
 * it retires a finished task, moves to the next and starts it if pending. Every outcome of a task,
 * whether result, cancel, failure or thrown exception, ends in finish, which marks the task
 * FINISHED and posts another runTaskQueue call. onEnter drops the client so the queue idles until
 * onConnected builds one for the signed-in account and gives it to every task.
 */
package com.solnevan.heroism.android;

import android.app.Activity;

import c.c.b.a.c.o.n;
import c.c.b.a.g.f;
import c.c.b.a.g.g;
import c.c.b.a.g.o.k;
import c.c.b.a.h.h.e;
import c.c.b.a.h.h.h;
import c.c.b.a.k.i;
import c.c.b.a.k.m;
import c.c.b.a.k.t;
import c.c.b.a.k.v;
import c.c.b.a.k.w;
import game.core.GameLifecycle;
import app.timing.TimedMessage;
import app.timing.TimerListener;
import app.save2.SaveUtils;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class AndroidLeaderboardApi implements GameLifecycle, TimerListener {

	/**
	 * Minimum wall-clock gap, in milliseconds, between two runTaskQueue calls that get past the
	 * timing check (20,000 ms is 20 s).
	 */
	private static final long taskTimeDelay = 20_000L;

	public final Activity activity;

	public final AndroidPlayerConnection playerConnection;

	public final AndroidLeaderboard killStreakLeaderboard;
	public final AndroidLeaderboard impossibleDungeonLeaderboard;
	public final AndroidLeaderboard progressPointsLeaderboard;
	public final AndroidLeaderboard deathsLeaderboard;
	public final AndroidLeaderboard millionMonsterKillsLeaderboard;
	public final AndroidLeaderboard infiniteMonsterKillsLeaderboard;

	public g apiClient;

	/**
	 * Fixed order once built: six top-score loads, six player-score loads, six submissions, one of
	 * each per leaderboard.
	 */
	public final List<LeaderboardTask> tasks;
	/**
	 * Index of the current task in tasks; after the last task (index 17) it wraps back to 0.
	 */
	public int taskIndex = 0;
	/**
	 * Time in currentTimeMillis of the last runTaskQueue call that passed the timing check.
	 */
	public long lastTaskTime;

	/**
	 * Kept as fields as well as inside tasks, so the score of each submission can be set on the
	 * task object directly.
	 */
	public SubmitPlayerScoreTask submitKillStreakTask;
	public SubmitPlayerScoreTask submitImpossibleDungeonTask;
	public SubmitPlayerScoreTask submitProgressPointsTask;
	public SubmitPlayerScoreTask submitDeathsTask;
	public SubmitPlayerScoreTask submitMillionKillsTask;
	public SubmitPlayerScoreTask submitInfiniteKillsTask;

	public AndroidLeaderboardApi(Activity activity, AndroidPlayerConnection playerConnection) {
		this.activity = activity;
		this.playerConnection = playerConnection;
		this.tasks = new ArrayList<>();

		this.killStreakLeaderboard = new AndroidLeaderboard("CgkIneCN14AUEAIQAQ", "Kill Streak");
		this.impossibleDungeonLeaderboard = new AndroidLeaderboard("CgkIneCN14AUEAIQAg", "Impossible Dungeon Level");
		this.progressPointsLeaderboard = new AndroidLeaderboard("CgkIneCN14AUEAIQAw", "Progress Points");
		this.deathsLeaderboard = new AndroidLeaderboard("CgkIneCN14AUEAIQBA", "Deaths");
		this.millionMonsterKillsLeaderboard = new AndroidLeaderboard("CgkIneCN14AUEAIQBQ", "Million Monster Dungeon Kills");
		this.infiniteMonsterKillsLeaderboard = new AndroidLeaderboard("CgkIneCN14AUEAIQBg", "Infinite Monster Dungeon Kills");

		// Back-dating by the full delay makes the first check pass at once: elapsed is 20,000,
		// which is not below 20,000.
		this.lastTaskTime = System.currentTimeMillis() - taskTimeDelay;
	}

	public void runTaskQueue() {
		if (this.apiClient == null) {
			return;
		}
		// The list is built once, on the first call with a client. onConnected hands any later
		// client to the tasks. The order is all top-score loads, then player-score loads, then
		// submissions.
		if (this.tasks.isEmpty()) {
			this.tasks.add(new LoadTopScoresTask(this.apiClient, this.activity, this.killStreakLeaderboard));
			this.tasks.add(new LoadTopScoresTask(this.apiClient, this.activity, this.impossibleDungeonLeaderboard));
			this.tasks.add(new LoadTopScoresTask(this.apiClient, this.activity, this.progressPointsLeaderboard));
			this.tasks.add(new LoadTopScoresTask(this.apiClient, this.activity, this.deathsLeaderboard));
			this.tasks.add(new LoadTopScoresTask(this.apiClient, this.activity, this.millionMonsterKillsLeaderboard));
			this.tasks.add(new LoadTopScoresTask(this.apiClient, this.activity, this.infiniteMonsterKillsLeaderboard));
			this.tasks.add(new LoadPlayerScoreTask(this.apiClient, this.activity, this.killStreakLeaderboard));
			this.tasks.add(new LoadPlayerScoreTask(this.apiClient, this.activity, this.impossibleDungeonLeaderboard));
			this.tasks.add(new LoadPlayerScoreTask(this.apiClient, this.activity, this.progressPointsLeaderboard));
			this.tasks.add(new LoadPlayerScoreTask(this.apiClient, this.activity, this.deathsLeaderboard));
			this.tasks.add(new LoadPlayerScoreTask(this.apiClient, this.activity, this.millionMonsterKillsLeaderboard));
			this.tasks.add(new LoadPlayerScoreTask(this.apiClient, this.activity, this.infiniteMonsterKillsLeaderboard));
			this.submitKillStreakTask = new SubmitPlayerScoreTask(this.apiClient, this.activity, this.killStreakLeaderboard);
			this.tasks.add(submitKillStreakTask);
			this.submitImpossibleDungeonTask = new SubmitPlayerScoreTask(this.apiClient, this.activity, this.impossibleDungeonLeaderboard);
			this.tasks.add(submitImpossibleDungeonTask);
			this.submitProgressPointsTask = new SubmitPlayerScoreTask(this.apiClient, this.activity, this.progressPointsLeaderboard);
			this.tasks.add(submitProgressPointsTask);
			this.submitDeathsTask = new SubmitPlayerScoreTask(this.apiClient, this.activity, this.deathsLeaderboard);
			this.tasks.add(submitDeathsTask);
			this.submitMillionKillsTask = new SubmitPlayerScoreTask(this.apiClient, this.activity, this.millionMonsterKillsLeaderboard);
			this.tasks.add(submitMillionKillsTask);
			this.submitInfiniteKillsTask = new SubmitPlayerScoreTask(this.apiClient, this.activity, this.infiniteMonsterKillsLeaderboard);
			this.tasks.add(submitInfiniteKillsTask);
		}
		// Still empty only if nothing was added above, so the get below never runs on an empty
		// list.
		if (this.tasks.isEmpty()) {
			return;
		}
		// Example: last counted call at 100,000 and now 115,000 gives 15,000 < 20,000, so the call
		// returns without touching any task.
		long currentTime = System.currentTimeMillis();
		long elapsedTime = currentTime - this.lastTaskTime;
		if (elapsedTime < taskTimeDelay) {
			return;
		}
		// Stamped before the status check, so a call that finds the task still RUNNING also
		// restarts the 20 s wait.
		this.lastTaskTime = currentTime;

		LeaderboardTask task = this.tasks.get(this.taskIndex);
		// A running task is left alone; its finish will mark it FINISHED for a later call to
		// retire.
		if (task.status == TaskStatus.RUNNING) {
			return;
		}
		// The finished task is reset to PENDING so it runs again on the next pass round the list.
		// Example: index 17 finishes, the index becomes 18, which is >= 18, so it wraps to 0.
		if (task.status == TaskStatus.FINISHED) {
			SaveUtils.logInfo("AndroidLeaderboardApi.taskQueueExecution() task completed: " + task.getDescription());
			task.status = TaskStatus.PENDING;
			this.taskIndex += 1;
			if (this.taskIndex >= this.tasks.size()) {
				this.taskIndex = 0;
			}
			task = this.tasks.get(this.taskIndex);
			// A task reached this way may still be FINISHED; resetting it lets it start in this
			// same call instead of being retired unrun.
			if (task.status == TaskStatus.FINISHED) {
				SaveUtils.logInfo("RESETTING TASK STATUS TO PENDING");
				task.status = TaskStatus.PENDING;
			}
		}
		// The task picked after retiring the previous one starts in the same call, so one counted
		// call both retires a task and starts the next.
		if (task.status == TaskStatus.PENDING) {
			SaveUtils.logInfo("AndroidLeaderboardApi.taskQueueExecution() run: " + task.getDescription());
			task.execute(this);
		}
	}

	@Override
	public void onEnter() {
		// With no client, runTaskQueue returns at its first check until onConnected supplies a new
		// one.
		this.apiClient = null;
	}

	@Override
	public void onConnected() {
		// Without a signed-in account no client is built, and apiClient keeps whatever value it
		// had.
		GoogleSignInAccount signedInAccount = this.playerConnection.signedInAccount;
		if (signedInAccount == null) {
			SaveUtils.logError("AndroidLeaderboardApi.onConnected() signed in account is null.");
			return;
		}
		c.c.b.a.c.m.a_2.g<c.c.b.a.g.n.l> gamesApi = f.a;
		n.i(signedInAccount, "GoogleSignInAccount must not be null");
		// Builds the leaderboards client options for the signed-in account.
		f.a_2.a_3 optionsBuilder = new f.a_2.a_3(null, null);
		optionsBuilder.j = signedInAccount;
		optionsBuilder.e = 1052947;
		f.a_2 options = optionsBuilder.a();
		// The options carry the signed-in account set above and a fixed integer taken as it
		// stands.
		this.apiClient = new e(this.activity, options);
		// Tasks built before keep their old client unless replaced here. On the first connect the
		// list is empty, and runTaskQueue then builds the tasks with this client.
		for (LeaderboardTask task : this.tasks) {
			task.apiClient = this.apiClient;
		}
		runTaskQueue();
	}

	public static enum TaskStatus {
		PENDING,
		RUNNING,
		FINISHED,
	}

	/**
	 * Base for one queued request on one leaderboard. Status goes PENDING, then RUNNING through
	 * start, then FINISHED through finish, then back to PENDING when runTaskQueue retires it.
	 */
	public abstract static class LeaderboardTask {
		public g apiClient;
		public Activity activity;

		public TaskStatus status;

		public final AndroidLeaderboard leaderboard;

		public long startTime;

		public LeaderboardTask(g apiClient, Activity activity, AndroidLeaderboard leaderboard) {
			this.apiClient = apiClient;
			this.activity = activity;
			this.status = TaskStatus.PENDING;
			this.leaderboard = leaderboard;
		}

		public abstract void execute(AndroidLeaderboardApi api);

		public abstract String getDescription();

		/**
		 * The posted runTaskQueue call usually comes within 20 s of the last counted call and
		 * returns at the timing check. It gets further only if the task took longer, so the next
		 * task mostly starts on a later call.
		 */
		public void finish(AndroidLeaderboardApi api) {
			this.status = TaskStatus.FINISHED;
			AndroidThreadUtil.runOnUiThread(this.activity, new Runnable() {
				@Override
				public void run() {
					api.runTaskQueue();
				}
			});
		}

		/**
		 * Copies four values from the score object into a TimedMessage, so no reference to the
		 * score object is kept.
		 */
		public TimedMessage toPlayerScore(c.c.b.a.g.o.e playerScore) {
			return new TimedMessage(
					playerScore.O(),
					playerScore.g0(),
					playerScore.j0(),
					playerScore.d0());
		}

		public void start() {
			this.status = TaskStatus.RUNNING;
			this.startTime = System.nanoTime();
		}

		/**
		 * Measured with nanoTime from the last start. Example: 2,500,000,000 ns later gives 2,500
		 * / 1 ms units, i.e. 2,500 ms after integer division by 1,000,000.
		 */
		public long getElapsedMillis() {
			return (System.nanoTime() - this.startTime) / 1_000_000;
		}
	}

	/**
	 * Replaces the leaderboard's entries with the top scores returned for it.
	 */
	public static class LoadTopScoresTask extends LeaderboardTask {

		public LoadTopScoresTask(g apiClient, Activity activity, AndroidLeaderboard leaderboard) {
			super(apiClient, activity, leaderboard);
			SaveUtils.logInfo("AndroidLeaderboardApi.loadTopScores() PENDING " + this.leaderboard.name);
		}

		@Override
		public String getDescription() {
			return("LoadTopScores: " + this.leaderboard.name);
		}

		@Override
		public void execute(AndroidLeaderboardApi api) {
			try {
				SaveUtils.logInfo("AndroidLeaderboardApi.loadTopScores() RUNNING " + this.leaderboard.name);
				start();
				// The request is built from the leaderboard id and fixed arguments that are used
				// as they stand.
				c.c.b.a.k.g pendingResult =
						((e) this.apiClient).e(
								new h(this.leaderboard.id, 2, 0, 25, false));

				// This listener receives a result object; all of its work is posted through
				// AndroidThreadUtil.runOnUiThread.
				pendingResult.e(activity, new c.c.b.a.k.e() {
					@Override
					public void a(Object resultObject) {
						final c.c.b.a.g.a_2 result = (c.c.b.a.g.a_2) resultObject;
						AndroidThreadUtil.runOnUiThread(activity, new Runnable() {
							@Override
							public void run() {
								g.a_2 leaderboardScores = (g.a_2) result.a;
								if (leaderboardScores == null) {
									SaveUtils.logError("AndroidLeaderboardApi.loadTopScores() Server returned null leaderboardScores");
								} else {
									c.c.b.a.c.n.a_2 scores = leaderboardScores.c;
									int resultCount = scores.getCount();
									SaveUtils.logInfo("AndroidLeaderboardApi.loadTopScores() received " + resultCount + " top scores. leaderboard=" + leaderboard.name);
									// Every row is turned into a TimedMessage before scores is
									// closed below, so nothing reads the rows after close.
									List<TimedMessage> topScores = new ArrayList<>(resultCount);
									for (int idx = 0; idx < resultCount; ++idx) {
										c.c.b.a.g.o.h rawScore = new c.c.b.a.g.o.h(scores.b, idx);
										topScores.add(toPlayerScore(rawScore));
									}
									scores.close();
									AndroidLeaderboard androidLeaderboard = leaderboard;
									// The list is cleared only in this non-null branch; a null
									// result keeps the previous entries.
									androidLeaderboard.entries.clear();
									if (!topScores.isEmpty()) {
										for (int idx = 0, n = topScores.size(); idx < n; ++idx) {
											((c.b.a.w.a_2) androidLeaderboard.entries).b(topScores.get(idx));
										}
									}
								}
								SaveUtils.logInfo("AndroidLeaderboardApi.loadTopScores() FINISHED " + leaderboard.name + " millis: " + getElapsedMillis());
								leaderboard.setTopScoresLoading(false);
								// finish is reached on this path whether or not the result was
								// null, so the queue moves on either way.
								finish(api);
							}
						});
					}
				});

				// This no-argument listener logs, sets the loading flag to true and finishes the
				// task.
				pendingResult.a(activity, new c.c.b.a.k.b_2() {
					@Override
					public void a() {
						AndroidThreadUtil.runOnUiThread(activity, new Runnable() {
							@Override
							public void run() {
								SaveUtils.logError("AndroidLeaderboardApi.loadTopScores() CANCELED " + leaderboard.name + " millis: " + getElapsedMillis());
								leaderboard.setTopScoresLoading(true);
								finish(api);
							}
						});
					}
				});

				// This listener receives an Exception; like the others it ends in finish so the
				// task never stays RUNNING.
				pendingResult.d(new c.c.b.a.k.d() {
					@Override
					public void a(final Exception e) {
						AndroidThreadUtil.runOnUiThread(activity, new Runnable() {
							@Override
							public void run() {
								ErrorUtil.logError("AndroidLeaderboardApi.loadTopScores() FAILED! leaderboard=" + leaderboard.name + " millis: " + getElapsedMillis(), e);
								leaderboard.setTopScoresLoading(true);
								finish(api);
							}
						});
					}
				});
			} catch (final Throwable throwable) {
				// A throw while issuing the request or attaching listeners still reaches finish,
				// so the queue is not left waiting on a RUNNING task.
				AndroidThreadUtil.runOnUiThread(activity, new Runnable() {
					@Override
					public void run() {
						SaveUtils.logErrorWithException("AndroidLeaderboardApi.loadTopScores() Failed to load top scores: " + leaderboard.name + " millis: " + getElapsedMillis(), throwable);
						leaderboard.setTopScoresLoading(true);
						finish(api);
					}
				});
			}
		}
	}

	/**
	 * Stores this player's own score for one leaderboard.
	 */
	public static class LoadPlayerScoreTask extends LeaderboardTask {

		public LoadPlayerScoreTask(g apiClient, Activity activity, AndroidLeaderboard leaderboard) {
			super(apiClient, activity, leaderboard);
			SaveUtils.logInfo("AndroidLeaderboardApi.loadPlayerScore() PENDING " + this.leaderboard.name);
		}

		@Override
		public String getDescription() {
			return("LoadPlayerScore: " + this.leaderboard.name);
		}

		@Override
		public void execute(AndroidLeaderboardApi api) {
			try {
				SaveUtils.logInfo("AndroidLeaderboardApi.loadPlayerScore() RUNNING " + this.leaderboard.name);
				start();
				c.c.b.a.k.g pendingResult =
						((e) this.apiClient).e(
								new c.c.b.a.h.h.g(this.leaderboard.id, 2, 0));

				pendingResult.e(activity, new c.c.b.a.k.e() {
					@Override
					public void a(Object resultObject) {
						final c.c.b.a.g.a_2 result = (c.c.b.a.g.a_2) resultObject;
						AndroidThreadUtil.runOnUiThread(activity, new Runnable() {
							@Override
							public void run() {
								c.c.b.a.g.o.e rawScore = (c.c.b.a.g.o.e) result.a;
								// A null result keeps whatever playerScore the leaderboard held
								// before.
								if (rawScore != null) {
									leaderboard.playerScore = toPlayerScore(rawScore);
								} else {
									SaveUtils.logInfo("AndroidLeaderboardApi.loadPlayerScore() Player leaderboard score is null. leaderboard=" + leaderboard.name);
								}
								SaveUtils.logInfo("AndroidLeaderboardApi.loadPlayerScore() FINISHED " + leaderboard.name + " millis: " + getElapsedMillis());
								leaderboard.setPlayerScoreLoading(false);
								finish(api);
							}
						});
					}
				});

				pendingResult.a(activity, new c.c.b.a.k.b_2() {
					@Override
					public void a() {
						AndroidThreadUtil.runOnUiThread(activity, new Runnable() {
							@Override
							public void run() {
								SaveUtils.logError("AndroidLeaderboardApi.loadPlayerScore() CANCELED " + leaderboard.name + " millis: " + getElapsedMillis());
								leaderboard.setPlayerScoreLoading(true);
								finish(api);
							}
						});
					}
				});

				pendingResult.d(new c.c.b.a.k.d() {
					@Override
					public void a(final Exception e) {
						AndroidThreadUtil.runOnUiThread(activity, new Runnable() {
							@Override
							public void run() {
								ErrorUtil.logError("AndroidLeaderboardApi.loadPlayerScore() FAILED! leaderboard=" + leaderboard.name + " millis: " + getElapsedMillis(), e);
								leaderboard.setPlayerScoreLoading(true);
								finish(api);
							}
						});
					}
				});
			} catch (final Throwable throwable) {
				AndroidThreadUtil.runOnUiThread(activity, new Runnable() {
					@Override
					public void run() {
						SaveUtils.logErrorWithException("AndroidLeaderboardApi.loadPlayerScore() Failed to load player score: " + leaderboard.name + " millis: " + getElapsedMillis(), throwable);
						leaderboard.setPlayerScoreLoading(true);
						finish(api);
					}
				});
			}
		}
	}

	/**
	 * Sends the current score for one leaderboard, skipping the request when there is nothing new
	 * to send.
	 */
	public static class SubmitPlayerScoreTask extends LeaderboardTask {

		/**
		 * -1 means no score has been set; the task then finishes without a request.
		 */
		public long score = -1L;
		/**
		 * Raised only after a submission succeeds; failed or canceled submissions leave it
		 * unchanged, so the same score is sent again on the next round.
		 */
		public long lastSubmittedScore = -1L;

		public SubmitPlayerScoreTask(g apiClient, Activity activity, AndroidLeaderboard leaderboard) {
			super(apiClient, activity, leaderboard);
			SaveUtils.logInfo("AndroidLeaderboardApi.submitPlayerScore() PENDING " + this.leaderboard.name);
		}

		@Override
		public String getDescription() {
			return("SubmitPlayerScore: " + this.leaderboard.name);
		}

		@Override
		public void execute(final AndroidLeaderboardApi api) {
			try {
				// Example: lastSubmittedScore 40 and score 40 skips; score 55 sends, and success
				// records 55. The skip path never calls start, so the status goes from PENDING
				// straight to FINISHED.
				if ((this.lastSubmittedScore >= this.score) || (this.score == -1L)) {
					AndroidThreadUtil.runOnUiThread(activity, new Runnable() {
						@Override
						public void run() {
							leaderboard.setScoreSubmitting(false);
							finish(api);
						}
					});
					return;
				}
				SaveUtils.logInfo("AndroidLeaderboardApi.submitPlayerScore() RUNNING " + this.leaderboard.name + " score: " + this.score);
				// Only the path that really sends a request sets RUNNING and the start time.
				start();
				c.c.b.a.k.g pendingResult =
						((e) this.apiClient).f(
								new c.c.b.a.h.h.f(this.leaderboard.id, this.score));

				pendingResult.e(activity, new c.c.b.a.k.e() {
					@Override
					public void a(Object result) {
						final k eventVisitor = (k) result;
						AndroidThreadUtil.runOnUiThread(activity, new Runnable() {
							@Override
							public void run() {
								SaveUtils.logInfo("AndroidLeaderboardApi.submitPlayerScore() scoreSubmissionData=" + eventVisitor);
								SaveUtils.logInfo("AndroidLeaderboardApi.submitPlayerScore() FINISHED " + leaderboard.name + " score: " + score + " millis: " + getElapsedMillis());
								leaderboard.setScoreSubmitting(false);
								// Stores the score captured by this listener, so a later, higher
								// score still counts as new.
								lastSubmittedScore = score;
								finish(api);
							}
						});
					}
				});

				// Built as a local so it can be queued by hand below rather than attached through
				// the activity-bound call the loading tasks use.
				c.c.b.a.k.b_2 canceledListener = new c.c.b.a.k.b_2() {
					@Override
					public void a() {
						AndroidThreadUtil.runOnUiThread(activity, new Runnable() {
							@Override
							public void run() {
								SaveUtils.logInfo("AndroidLeaderboardApi.submitPlayerScore() CANCELED " + leaderboard.name + " millis: " + getElapsedMillis());
								leaderboard.setScoreSubmitting(true);
								finish(api);
							}
						});
					}
				};

				// The cancel listener is queued on the main thread executor rather than bound to the activity.
				v task = (v) pendingResult;
				Executor mainExecutor = i.a;
				t listenerQueue = task.b;
				int ignored = w.a;
				listenerQueue.b(new m<>(mainExecutor, canceledListener));
				task.m();

				// The failure listener is attached to the same object the cancel listener was
				// queued on.
				task.d(new c.c.b.a.k.d() {
					@Override
					public void a(final Exception e) {
						AndroidThreadUtil.runOnUiThread(activity, new Runnable() {
							@Override
							public void run() {
								ErrorUtil.logError("AndroidLeaderboardApi.submitPlayerScore() FAILED. leaderboard=" + leaderboard.name + " millis: " + getElapsedMillis(), e);
								leaderboard.setScoreSubmitting(true);
								finish(api);
							}
						});
					}
				});
			} catch (final Throwable throwable) {
				// As in the loading tasks, an exception thrown here still ends in finish so the
				// rotation continues.
				AndroidThreadUtil.runOnUiThread(activity, new Runnable() {
					@Override
					public void run() {
						SaveUtils.logErrorWithException("AndroidLeaderboardApi.submitPlayerScore() Failed to submit player score: " + leaderboard.name + " millis: " + getElapsedMillis(), throwable);
						leaderboard.setScoreSubmitting(true);
						finish(api);
					}
				});
			}
		}
	}
}
