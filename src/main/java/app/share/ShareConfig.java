/*
 * Holds fixed settings for the sharing module: a tag, the build type, a debug flag and the version
 * values.
 */
package app.share;

public final class ShareConfig {
	public static final String TAG = "com.example.umeng";
	
	public static final String BUILD_TYPE = "release";
	
	public static final boolean DEBUG = false;
	
	public static final String VERSION_NAME = "1.2.2";
	
	public static final int VERSION_CODE = 122;
	
}
