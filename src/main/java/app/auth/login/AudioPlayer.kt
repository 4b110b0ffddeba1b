package app.auth.login

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import java.io.IOException

/**
 * Generic custom audio player using Android's MediaPlayer.
 * Provides playback from assets or a URL with simple callbacks.
 */
class AudioPlayer(private val context: Context) {

    private var mediaPlayer: MediaPlayer? = null

    /**
     * Plays an audio file from the app's assets folder.
     *
     * @param assetFileName Name of the asset file
     * @param onComplete Optional callback when playback finishes
     * @param onError Optional callback when an error occurs (first int = what, second int = extra)
     */
    fun playAsset(
        assetFileName: String,
        onComplete: (() -> Unit)? = null,
        onError: ((what: Int, extra: Int) -> Unit)? = null
    ) {
        try {
            // Reuse the existing MediaPlayer if already created
            if (mediaPlayer == null) {
                // A new player is configured only when none exists yet.
                mediaPlayer = MediaPlayer().apply {
                    setAudioStreamType(AudioManager.STREAM_MUSIC)
                }
            } else {
                // Returns a reused player to the idle state, which setDataSource requires.
                mediaPlayer?.reset()
            }

            val afd = context.assets.openFd(assetFileName)

            mediaPlayer?.run {
                try {
                    setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
                } finally {
                    afd.close()
                }

                // Handler for completion
                setOnCompletionListener {
                    onComplete?.invoke()
                }

                // Handler for errors – consumer decides how to handle
                setOnErrorListener { _, what, extra ->
                    onError?.invoke(what, extra)
                    // Returning true means the completion listener is not also called after this
                    // error.
                    true // Error was handled
                }

                // Prepare asynchronously and start once prepared
                prepareAsync()
                // prepareAsync returns at once; playback starts only from the prepared callback.
                setOnPreparedListener { start() }
            }
        } catch (e: IOException) {
            e.printStackTrace()
            // The pair -1, -1 marks a local failure, such as an asset that cannot be opened.
            onError?.invoke(-1, -1)
        }
    }

    /**
     * Plays an audio file from a URL.
     *
     * @param url URL or URI of the audio
     * @param onComplete Optional callback when playback finishes
     * @param onError Optional callback when an error occurs (first int = what, second int = extra)
     */
    fun playUrl(
        url: String,
        onComplete: (() -> Unit)? = null,
        onError: ((what: Int, extra: Int) -> Unit)? = null
    ) {
        // An empty URL returns without calling either callback.
        if (url.isEmpty()) return
        try {
            // Reuse the existing MediaPlayer if already created
            if (mediaPlayer == null) {
                mediaPlayer = MediaPlayer().apply {
                    setAudioStreamType(AudioManager.STREAM_MUSIC)
                }
            } else {
                mediaPlayer?.reset()
            }

            mediaPlayer?.run {
                setDataSource(context, Uri.parse(url))

                setOnCompletionListener {
                    onComplete?.invoke()
                }

                setOnErrorListener { _, what, extra ->
                    onError?.invoke(what, extra)
                    true
                }

                prepareAsync()
                setOnPreparedListener { start() }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            onError?.invoke(-1, -1)
        }
    }

    /**
     * Rewinds the currently loaded clip to the beginning. No-op if there is no player.
     */
    fun rewind() {
        // Does nothing when no player exists.
        mediaPlayer?.seekTo(0)
    }

    /**
     * Stops playback (if playing) and frees resources.
     */
    fun release() {
        // Setting the field to null makes the next play call build a fresh player.
        mediaPlayer?.release()
        mediaPlayer = null
    }

    /**
     * Stops playback but keeps the MediaPlayer instance for potential reuse.
     */
    fun stop() {
        // The instance is kept, and the next play call resets it before reuse.
        mediaPlayer?.stop()
    }
}
