/*
 * Serializable wrapper around a single integer is_remind flag, which defaults to 0.
 */
package app.model

import java.io.Serializable

class RemindFlag : Serializable {
    var is_remind = 0
}
