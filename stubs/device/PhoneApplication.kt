/*
 * Stand-in for a fresh app process. A phone starts each launch of the app in a new process;
 * Robolectric runs many launches (tests) in one JVM, where the app's process-wide singletons
 * would keep the previous launch's context and state. Before the app's own onCreate, this clears
 * them, as a new process would have them. Robolectric uses it as the Application
 * (src/test/resources/robolectric.properties). As the host, it has the screen draw its frames only
 * as the clock moves on: an endless animation would otherwise move the clock on at each frame and
 * keep the main thread busy for ever. Like a phone, the device has an ANDROID_ID (Robolectric's has
 * none, and the app would make up a new device id on each of its first, concurrent requests).
 */
package stubs.device

import android.provider.Settings
import app.repository.RepositoryManager
import com.alibaba.android.arouter.launcher.ARouter
import com.norteria.easydriving.mod_base.base.app.BaseApplication
import java.util.UUID
import org.greenrobot.eventbus.EventBus
import org.robolectric.shadows.ShadowChoreographer

class PhoneApplication : BaseApplication() {

    override fun onCreate() {
        ShadowChoreographer.setPaused(true)
        Settings.Secure.putString(contentResolver, Settings.Secure.ANDROID_ID, UUID.randomUUID().toString().replace("-", "").take(16))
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
