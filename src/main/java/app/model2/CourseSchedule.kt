/*
 * Pairs a date string with course ids; the id list starts empty, not null.
 */
package app.model2

import java.io.Serializable

class CourseSchedule :Serializable
{
	var date :String = ""
	var courseIdList :ArrayList<Int> = ArrayList()
}
