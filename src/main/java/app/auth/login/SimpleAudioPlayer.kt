package app.auth.login

import android.content.Context
import android.media.MediaPlayer
import java.io.IOException

class SimpleAudioPlayer(private val context: Context) {

    private var mediaPlayer: MediaPlayer? = null

    fun play(fileName: String) {
        try {
            // Release previous instance if exists
            release()

            // The previous player is released first, so at most one instance exists here.
            mediaPlayer = MediaPlayer()
            // Throws an IOException for a missing or compressed asset, which is caught below.
            val afd = context.assets.openFd(fileName)
            mediaPlayer?.apply {
                setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
                // The player keeps its own reference, so the descriptor can be closed once the
                // data source is set.
                afd.close()

                prepare()
                start()
            }

            mediaPlayer?.setOnCompletionListener {
                // Clean up resources when playback is complete
                release()
            }

        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    // Manual release in case we need to stop playback
    fun release() {
        mediaPlayer?.release()
        mediaPlayer = null
    }
}
