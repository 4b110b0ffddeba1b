/*
 * Holds one shared integer constant, DEFAULT, whose value is zero.
 */
package app.core.config;

public class ConfigConstants {

    public static final int DEFAULT = 0;
}
