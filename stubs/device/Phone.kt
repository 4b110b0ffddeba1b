/*
 * Stand-in for a phone, and the program's start command: it launches the app as a phone would,
 * with Robolectric as the host. It starts the stand-in API server, creates the Application and the
 * launcher activity, and follows each activity that the app starts; when one finishes, it goes back
 * to the one below it. For each screen it reaches it
 * prints the activity's name and the texts shown, and writes a PNG of it under target/screens/.
 * The system property taps (comma-separated texts, e.g. -Dtaps=同意) are tapped in order, as a
 * user would, whenever the current screen shows them; #name taps the shown view with id name (an
 * image button has no text).
 * Run: mvn -B -q -Pstart test -DskipTests
 */
package stubs.device

import android.app.Activity
import android.view.View
import java.io.File
import kotlin.system.exitProcess
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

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

    @Test
    fun start() {
        Device.server
        val app = RuntimeEnvironment.getApplication()
        val taps = System.getProperty("taps", "").split(',').filter { it.isNotBlank() }.toMutableList()
        val started = ArrayDeque(listOfNotNull(app.packageManager.getLaunchIntentForPackage(app.packageName)))
        val stack = mutableListOf<Activity>()
        while (screen < 20) {
            started.removeFirstOrNull()?.let { intent ->
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(intent.component!!.className) as Class<out Activity>
                stack.add(Robolectric.buildActivity(type, intent).setup().get())
                Device.settle()
            }
            val activity = stack.lastOrNull() ?: break
            show(activity)
            while (taps.isNotEmpty() && tap(activity, taps.first())) {
                println("-- tap ${taps.removeAt(0)}")
                Device.settle()
                show(activity)
            }
            // Robolectric hands out the most recently started first; follow them in the order started
            started.addAll(generateSequence { shadowOf(app).nextStartedActivity }.toList().asReversed())
            if (started.isEmpty()) {
                // a screen that finished goes back to the one below it, as on a phone
                if (!activity.isFinishing) break
                stack.removeAll { it.isFinishing }
            }
        }
    }

    private fun tap(activity: Activity, tap: String): Boolean {
        if (!tap.startsWith("#")) return Device.tap(activity, tap)
        val view = activity.findViewById<View>(activity.resources.getIdentifier(tap.drop(1), "id", activity.packageName))
        return view?.isShown == true && view.performClick()
    }

    private fun show(activity: Activity) {
        screen++
        println("== screen $screen: ${activity.javaClass.name}")
        Device.texts(activity).forEach { println("   $it") }
        val file = File("target/screens/$screen-${activity.javaClass.simpleName}.png")
        Device.snapshot(activity, file)
        println("   picture: ${file.absolutePath}")
    }
}
