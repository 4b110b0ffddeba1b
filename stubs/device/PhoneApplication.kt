/*
 * Stand-in for a fresh app process. A phone starts each launch of the app in a new process;
 * Robolectric runs many launches (tests) in one JVM, where the app's process-wide singletons
 * would keep the previous launch's context and state. Before the app's own onCreate, this clears
 * them, as a new process would have them. Robolectric uses it as the Application
 * (src/test/resources/robolectric.properties). As the host, it has the screen draw its frames only
 * as the clock moves on: an endless animation would otherwise move the clock on at each frame and
 * keep the main thread busy for ever.
 */
package stubs.device

import app.repository.RepositoryManager
import com.alibaba.android.arouter.launcher.ARouter
import com.norteria.easydriving.mod_base.base.app.BaseApplication
import org.greenrobot.eventbus.EventBus
import org.robolectric.shadows.ShadowChoreographer

class PhoneApplication : BaseApplication() {

    override fun onCreate() {
        ShadowChoreographer.setPaused(true)
        clear(RepositoryManager::class.java, "instance", null)
        clear(ARouter::class.java, "hasInit", false)
        clear(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "hasInit", false)
        clear(EventBus::class.java, "defaultInstance", null)
        super.onCreate()
    }

    private fun clear(type: Class<*>, field: String, value: Any?) {
        type.getDeclaredField(field).apply { isAccessible = true }.set(null, value)
    }
}
