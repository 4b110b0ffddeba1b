/*
 * Holds one city entry, with flags marking its position inside a group.
 */
package app.model2

import java.io.Serializable

class City : Serializable {
	var isFirstInGroup: Boolean = false
	var isLastInGroup: Boolean = false
	var name: String = ""
	var abname: String = ""
	var citycode: String = ""
	var pinyin_initial: String = ""
}
