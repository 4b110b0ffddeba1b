/*
 * Pairs a type code with a name; both have defaults, so it can be built without arguments.
 */
package app.model

import java.io.Serializable

class NamedItem (var type: Int = 0, var name:String = ""): Serializable
