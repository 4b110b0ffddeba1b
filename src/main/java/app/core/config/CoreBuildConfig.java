/*
 * Fixed build metadata for this library: a release build with debugging off, version code 122
 * named 1.2.2.
 */
package app.core.config;

public final class CoreBuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.hjf.lib_core";
  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 122;
  public static final String VERSION_NAME = "1.2.2";
}
