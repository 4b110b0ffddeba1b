/*
 * Groups three sources, typed ResourceLoader, ShareMarker and ShareSession, behind one interface.
 */
package app.repository

import app.share2.ResourceLoader
import app.share2.ShareMarker
import app.share2.ShareSession

interface PrimaryDataSourceProvider {

    val databaseSource: ResourceLoader

    val preferenceSource: ShareMarker

    val fileSource: ShareSession
}
