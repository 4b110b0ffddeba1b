/*
 * Holds fixed settings for the logging module: a log tag, the build type, a debug flag, and the
 * version name and code.
 */
package app.log;

public final class LogConfig {
    public static final String LOG_TAG = "com.example.log";

	public static final String BUILD_TYPE = "release";
	public static final boolean DEBUG = false;
	public static final String VERSION_NAME = "1.2.2";
	public static final int VERSION_CODE = 122;
}
