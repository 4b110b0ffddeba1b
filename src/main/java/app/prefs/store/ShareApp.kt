/*
 * Supplies one lazily created ShareApp as the shared ShareMarker instance.
 */
package app.prefs.store

import app.share2.ShareMarker

class ShareApp : ShareMarker {
    val appName = "share_app"

    companion object {
        val instance: ShareMarker by lazy { ShareApp() }
    }
}
