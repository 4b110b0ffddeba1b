/*
 * Holds type and kind, both defaulting to 1; isPageB is true when kind equals 1, so also by
 * default.
 */
package app.model2

import java.io.Serializable

class PageInfo: Serializable {
	var type = 1
	var kind = 1
	
	val isPageB: Boolean
		get() = kind == 1
}
