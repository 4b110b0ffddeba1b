/*
 * Category tree node: list holds child categories of this same type, and may stay null.
 */
package app.model2

import java.io.Serializable

class CourseCategory: Serializable {
	var id: Int = 0
	var list: ArrayList<CourseCategory>? = null
	var total_num: Int = 0
	var title: String = ""
}
