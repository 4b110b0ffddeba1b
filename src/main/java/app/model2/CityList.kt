/*
 * Bundles grouped cities, hot cities and the current city; all three start null.
 */
package app.model2

import java.io.Serializable

class CityList : Serializable {
	var all_city: ArrayList<CityGroup>? = null
	var hot_city: ArrayList<City>? = null
	var now_city: City? = null
}
