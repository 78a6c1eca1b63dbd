/*
 * Stand-in for Google Play services' Task: the result of an operation of the stand-in services.
 * Those services work at once, so every Task is complete when it is returned, either with a
 * result or with the exception the service gave. Listeners are called at once, on the thread that
 * adds them; a Task is never canceled.
 */
package com.google.android.gms.tasks;

import android.app.Activity;

public class Task<TResult> {
	private final TResult result;
	private final Exception exception;

	Task(TResult result, Exception exception) {
		this.result = result;
		this.exception = exception;
	}

	public boolean isSuccessful() {
		return exception == null;
	}

	public boolean isCanceled() {
		return false;
	}

	/**
	 * Throws a RuntimeException wrapping the failure if the task failed.
	 */
	public TResult getResult() {
		if (exception != null) {
			throw new RuntimeException(exception);
		}
		return result;
	}

	/**
	 * Throws the failure itself if it is of the given type, else as getResult().
	 */
	public <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X {
		if (exceptionType.isInstance(exception)) {
			throw exceptionType.cast(exception);
		}
		return getResult();
	}

	public Exception getException() {
		return exception;
	}

	public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
		listener.onComplete(this);
		return this;
	}

	public Task<TResult> addOnCompleteListener(Activity activity, OnCompleteListener<TResult> listener) {
		return addOnCompleteListener(listener);
	}

	public Task<TResult> addOnFailureListener(OnFailureListener listener) {
		if (exception != null) {
			listener.onFailure(exception);
		}
		return this;
	}
}
