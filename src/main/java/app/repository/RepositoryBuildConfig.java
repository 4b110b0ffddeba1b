/*
 * Fixed build metadata for the repository library: a release build with debugging off, version
 * code 122 named 1.2.2.
 */
package app.repository;

public final class RepositoryBuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.hjf.lib_repository";
  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 122;
  public static final String VERSION_NAME = "1.2.2";
}
