/*
 * Stand-in for Google Play services' ApiException: the exception a failed Task of the stand-in
 * services carries, with the status code of the failure.
 */
package com.google.android.gms.common.api;

public class ApiException extends Exception {
	private final int statusCode;

	public ApiException(int statusCode, String statusMessage) {
		super(statusCode + ": " + statusMessage);
		this.statusCode = statusCode;
	}

	public int getStatusCode() {
		return statusCode;
	}
}
