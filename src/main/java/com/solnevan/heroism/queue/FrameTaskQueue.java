/*
 * Runs deferred work spread across frames, with one updateForFrame call per frame. A pending save
 * task runs by itself and is cleared after that one run. Otherwise queued tasks run oldest first
 * until about one millisecond has passed or the queue is empty.
 */
package com.solnevan.heroism.queue;

import com.solnevan.heroism.Game;
import com.solnevan.heroism.util.Log;

import java.util.ArrayList;
import java.util.List;

public class FrameTaskQueue {
	private FrameTask currentSaveTask;
	private List<FrameTask> tasks = new ArrayList<>();

	public void addTask(FrameTask task) {
		tasks.add(task);
	}

	public void resetTaskQueue() {
		tasks.clear();
	}

	public void setCurrentSaveTask(FrameTask currentSaveTask) {
		this.currentSaveTask = currentSaveTask;
	}

	public void updateForFrame() {
		if (currentSaveTask != null) {
			Log.info("FrameTaskQueue.updateForFrame() Handling special currentSaveTask START");

			currentSaveTask.execute();

			Log.info("FrameTaskQueue.updateForFrame() Handling special currentSaveTask FINISH");

			currentSaveTask = null;
			// The save task takes the whole frame, and queued tasks wait for the next call.
			return;
		}

		if (tasks.isEmpty()) {
			return;
		}

		long startTimeNanos = System.nanoTime();
		// Run queued tasks for at most one millisecond per frame.
		do {
			// The time check comes after each task, so every call with a non-empty queue runs at
			// least one task, even if that task alone exceeds the budget.
			FrameTask task = tasks.remove(0);
			task.execute();
		} while (System.nanoTime() - startTimeNanos < 1000000L && !tasks.isEmpty());

		if (Game.PROFILE.profileActive) {
			long endTimeNanos = Game.PROFILE.time();
			Game.PROFILE.asyncTasks += endTimeNanos - startTimeNanos;
		}
	}
}
