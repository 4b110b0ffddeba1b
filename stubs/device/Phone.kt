/*
 * Stand-in for a phone, and the program's start command: it launches the app as a phone would,
 * with Robolectric as the host. It starts the stand-in API server, creates the Application and the
 * launcher activity, and follows each activity that the app starts; the screen below pauses, and
 * when the top one finishes it goes back to the one below it, which resumes. For each screen it
 * reaches it prints the activity's name, the texts shown and each new toast, and writes a PNG of it
 * under target/screens/.
 * The system property taps (comma-separated texts, e.g. -Dtaps=同意) are tapped in order, as a
 * user would, whenever the current screen shows them; #name taps the shown view with id name (an
 * image button has no text), in the top dialog first, and only when it is drawn with a size, as a
 * user sees it; #name=text types text into that field, and #name=sms:number types the code the
 * server last sent to that number, as the phone receives it.
 * A tap that the screen doesn't show yet (a chat line that rolls in) is waited for, eight settles in
 * a walk at most; the walk ends when no tap applies and no screen opens or finishes.
 * The system property home=B makes the server's A/B switch for the home answer layout B.
 * Run: mvn -B -q -Pstart test -DskipTests
 */
package stubs.device

import android.app.Activity
import android.view.View
import android.widget.TextView
import java.io.File
import kotlin.system.exitProcess
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Phone {

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(Phone::class.java)
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }

    private var screen = 0
    private var toasts = 0

    @Test
    fun start() {
        if (System.getProperty("home") == "B") Device.server.data.getAsJsonArray("ab_config")
            .map { it.asJsonObject }.first { it["type"].asInt == 1 }.addProperty("kind", 1)
        Device.server
        val app = RuntimeEnvironment.getApplication()
        val taps = System.getProperty("taps", "").split(',').filter { it.isNotBlank() }.toMutableList()
        val started = ArrayDeque(listOfNotNull(app.packageManager.getLaunchIntentForPackage(app.packageName)))
        val stack = mutableListOf<ActivityController<out Activity>>()
        var idle = 0 // rounds in which no tap applied; screens that keep opening others end the walk
        var waits = 0
        while (idle < 20) {
            started.removeFirstOrNull()?.let { intent ->
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(intent.component!!.className) as Class<out Activity>
                stack.lastOrNull()?.pause()
                stack.add(Robolectric.buildActivity(type, intent).setup())
                Device.settle()
            }
            val activity = stack.lastOrNull()?.get() ?: break
            show(activity)
            val left = taps.size
            while (taps.isNotEmpty() && !activity.isFinishing && tap(activity, taps.first())) {
                println("-- tap ${taps.removeAt(0)}")
                Device.settle()
                show(activity)
            }
            if (taps.size == left) idle++
            // Robolectric hands out the most recently started first; follow them in the order started
            started.addAll(generateSequence { shadowOf(app).nextStartedActivity }.toList().asReversed())
            if (started.isEmpty()) {
                // a screen that finished goes back to the one below it, as on a phone
                if (!activity.isFinishing) {
                    if (taps.isEmpty() || waits++ == 8) break
                    Device.settle()
                    continue
                }
                stack.removeAll { it.get().isFinishing }
                stack.lastOrNull()?.resume()
                Device.settle()
            }
        }
    }

    private fun tap(activity: Activity, tap: String): Boolean {
        if (!tap.startsWith("#")) return Device.tap(activity, tap)
        val id = activity.resources.getIdentifier(tap.drop(1).substringBefore('='), "id", activity.packageName)
        val view = Device.windows(activity).reversed().firstNotNullOfOrNull { window ->
            window.findViewById<View>(id)?.takeIf { it.isShown && it.width > 0 && it.height > 0 }
        } ?: return false
        if ('=' !in tap) return view.performClick()
        val text = tap.substringAfter('=')
        (view as TextView).text = if (text.startsWith("sms:")) Device.server.lastSmsCode(text.drop(4)) else text
        return true
    }

    private fun show(activity: Activity) {
        screen++
        println("== screen $screen: ${activity.javaClass.name}")
        Device.texts(activity).forEach { println("   $it") }
        val shown = shadowOf(activity.application).shownToasts
        shown.drop(toasts).forEach { println("   toast: ${ReflectionHelpers.getField<String>(Shadow.extract(it), "text")}") }
        toasts = shown.size
        val file = File("target/screens/$screen-${activity.javaClass.simpleName}.png")
        Device.snapshot(activity, file)
        println("   picture: ${file.absolutePath}")
    }
}
