/*
 * Wraps one nullable download URL, which starts empty rather than null.
 */
package app.model

import java.io.Serializable

class DownloadInfo: Serializable {
    var download_url:String? = ""
}
