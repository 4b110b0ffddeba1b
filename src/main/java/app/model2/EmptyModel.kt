/*
 * Serializable class with no fields or members of its own.
 */
package app.model2

import java.io.Serializable

class EmptyModel: Serializable {
}
