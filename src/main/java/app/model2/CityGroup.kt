/*
 * Groups cities under one name; list stays null until assigned.
 */
package app.model2

import java.io.Serializable

class CityGroup: Serializable {
	var list: ArrayList<City>? = null
	var name: String = ""
}
