/*
 * Groups three alternate sources, typed Observable, Tagged and Lifecycle2, behind one interface.
 */
package app.repository

import app.ui.marker.Lifecycle2
import app.ui.marker.Observable
import app.ui.marker.Tagged

interface SecondaryDataSourceProvider {

    val altDatabaseSource: Observable

    val altPreferenceSource: Tagged

    val altFileSource: Lifecycle2
}
