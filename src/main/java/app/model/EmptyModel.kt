/*
 * Serializable type with no fields, so every instance carries no data.
 */
package app.model

import java.io.Serializable

class EmptyModel : Serializable{
}
