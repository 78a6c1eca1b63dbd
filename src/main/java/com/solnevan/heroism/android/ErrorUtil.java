/*
 * Logs an error through SaveUtils. When the exception is an ApiException, it first appends two
 * descriptions of its status code to the message. A null exception logs the message alone.
 */
package com.solnevan.heroism.android;

import app.save2.SaveUtils;
import c.c.b.a.c.k;
import com.google.android.gms.common.api.ApiException;

public class ErrorUtil {

    public static void logError(String errorMessage, Exception error) {
        if (error == null) {
            SaveUtils.logError(errorMessage);
            return;
        }

        // Only ApiException carries a status code, so every other exception is logged with the
        // message unchanged.
        if (error instanceof ApiException) {
            ApiException apiException = (ApiException) error;
            int statusCode = apiException.getStatus().getStatusCode();

            String gamesClientErrorcode = k.w(statusCode);

            String signInErrorCode;
            // Only the three codes below get fixed text. Every other code takes its text from k.v,
            // so both appended descriptions come from the same status code.
            switch(statusCode) {
                case 12500:
                    signInErrorCode = "A non-recoverable sign in failure occurred";
                    break;
                case 12501:
                    signInErrorCode = "Sign in action cancelled";
                    break;
                case 12502:
                    signInErrorCode = "Sign-in in progress";
                    break;
                default:
                    signInErrorCode = k.v(statusCode);
                    break;
            }

            errorMessage += " GAMES_CLIENT_CODE: " + gamesClientErrorcode
                    + ", SIGN_IN_CODE: " + signInErrorCode;
        }

        // The exception is passed along with the extended message, so the log keeps both the code
        // descriptions and the exception itself.
        SaveUtils.logErrorWithException(errorMessage, error);
    }
}
