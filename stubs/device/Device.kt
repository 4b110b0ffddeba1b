/*
 * Stand-in for the phone the app runs on: Robolectric plays the device, and these helpers do the
 * host's part for the start command (Phone.kt) and the tests. They start the stand-in API server
 * (stubs/server) once and point the app at it through the setting easydriving.host, let the app
 * run until it is quiet (or one task at a time), read the texts a screen shows, tap a text as a
 * user would, and save a picture of a screen.
 */
package stubs.device

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import java.io.File
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiServer

object Device {

    /** The API server, started once for this JVM; the app reads its address from easydriving.host. */
    val server: ApiServer by lazy {
        ApiServer().also { System.setProperty("easydriving.host", it.start()) }
    }

    /**
     * Runs the app until it is quiet: the main looper's due tasks run while its clock moves on,
     * and the app's requests to the server have stopped for a while (they run on real threads).
     * Quiet means both a second of the looper's clock and 600 ms of real time with nothing new and
     * no worker thread of the app running, so that a loaded machine still lets its short delays run out.
     */
    fun settle(maxMillis: Long = 15000) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + maxMillis
        var calls = server.calls.size
        var quietSince = System.currentTimeMillis()
        var quietSteps = 0
        while (System.currentTimeMillis() < end) {
            looper.idleFor(Duration.ofMillis(200))
            Thread.sleep(20)
            if (server.calls.size != calls || server.busy || !looper.isIdle || workersRunning()) {
                calls = server.calls.size
                quietSince = System.currentTimeMillis()
                quietSteps = 0
            } else if (++quietSteps >= 5 && System.currentTimeMillis() - quietSince > 600) {
                return
            }
        }
    }

    /**
     * Runs the main looper's due tasks one at a time as they come, without moving its clock, and
     * calls [each] after every task, until [done] (or [maxMillis] pass): a test reads with it what
     * a screen holds between two of the server's answers.
     */
    fun step(maxMillis: Long = 15000, each: () -> Unit = {}, done: () -> Boolean) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + maxMillis
        while (!done() && System.currentTimeMillis() < end) {
            if (looper.isIdle) Thread.sleep(2) else { looper.runOneTask(); each() }
        }
    }

    /** The threads the app's libraries run its work on: network calls, coroutines, the database. */
    private val workers = listOf("OkHttp", "DefaultDispatcher-worker", "arch_disk_io", "RxCachedThreadScheduler")

    private fun workersRunning() = Thread.getAllStackTraces().keys.any { thread ->
        thread.state == Thread.State.RUNNABLE && workers.any { thread.name.startsWith(it) }
    }

    /** The windows of a screen: the activity's, then each dialog it shows. */
    fun windows(activity: Activity): List<View> {
        val dialogs = (activity as? FragmentActivity)?.supportFragmentManager?.fragments.orEmpty()
            .filterIsInstance<DialogFragment>().mapNotNull { it.dialog }
        return listOf(activity.window.decorView) + dialogs.filter(Dialog::isShowing).mapNotNull { it.window?.decorView }
    }

    /** The texts a user sees on the screen, in layout order. */
    fun texts(activity: Activity): List<String> =
        windows(activity).flatMap { textViews(it) }.map { it.text.toString().trim() }.filter { it.isNotEmpty() }

    private fun textViews(view: View): List<TextView> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Taps the shown view whose text is [text], dialogs first; false when there is none. */
    fun tap(activity: Activity, text: String): Boolean {
        val view = windows(activity).reversed().flatMap { textViews(it) }.firstOrNull { it.text.toString().trim() == text }
            ?: return false
        var target: View = view
        while (!target.isClickable && target.parent is View) {
            target = target.parent as View
        }
        target.performClick()
        return true
    }

    /** Saves a picture of the screen, dialogs drawn over the activity, as a PNG. */
    fun snapshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        windows(activity).forEach { window ->
            canvas.save()
            canvas.translate((root.width - window.width) / 2f, (root.height - window.height) / 2f)
            window.draw(canvas)
            canvas.restore()
        }
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
