/*
 * Serializable key-value record holding a config value, its integer type, a title and a
 * description.
 */
package app.model

import java.io.Serializable

class ConfigItem : Serializable {
    var config_key = ""
    var config_type = 0
    var config_value = ""
    var description = ""
    var title = ""
}
