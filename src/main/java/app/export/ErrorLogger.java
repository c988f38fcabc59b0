/*
 * Static helpers used across the export code: three logging calls under one tag, a null check, a
 * time label, and a fresh temporary file path.
 */
package app.export;

import android.util.Log;

import java.io.File;
import java.util.Locale;
import java.util.UUID;

/**
 * Logging and small helpers shared by the export code.
 */
public class ErrorLogger
{
    public static final String TAG = "VideoDankifier";

    public static void logError(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }

    public static void logFailure(String message, Throwable throwable) {
        Log.w(TAG, message, throwable);
    }

    /**
     * Logs at error level, the same as logError.
     */
    public static void logRemoteError(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }

    public static void checkNotNull(Object object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
    }

    /**
     * The label of a time in the area row, as minutes, seconds and milliseconds: 61500 gives
     * "1:01.500".
     */
    public static String formatTime(Long ms) {
        // Minutes are not capped at 60: 3725000 ms gives "62:05.000".
        return String.format(Locale.US, "%d:%02d.%03d", ms / 60000, ms / 1000 % 60, ms % 1000);
    }

    /**
     * A new path with that extension in the temp folder; nothing is there yet.
     */
    public static String createTempPath(String extension) {
        // A random UUID as the name makes a clash with an existing file unlikely; the file itself
        // is not created.
        return new File(System.getProperty("java.io.tmpdir"), UUID.randomUUID() + "." + extension).getPath();
    }
}
