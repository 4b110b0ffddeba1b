/*
 * Wraps the ARouter singleton: each call builds a Postcard from a path, optionally attaches a
 * Bundle and navigates.
 */
package app.route.nav

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

object ArouterNavigator {

    /**
     * 核心方法：构建跳转请求 (Postcard)。
     */
    @JvmStatic
    fun buildPostcard(path: String): Postcard {
        return ARouter.getInstance().build(path)
    }

    fun navigateToFragment(path: String): Fragment? {
        // The navigation result is cast to Fragment, so the path must be a Fragment route; a null
        // result passes through as null.
        return ARouter.getInstance().build(path).navigation() as Fragment?
    }

    fun inject(thiz: Any) {
        // ARouter fills the object's @Autowired fields from the extras or arguments it was opened
        // with.
        ARouter.getInstance().inject(thiz)
    }


    /**
     * 普通跳转
     */
    fun navigate(path: String, data: Bundle? = null) {
        buildPostcard(path)
            .with(data)
            .navigation()
    }

    /**
     * 带返回值的跳转 (startActivityForResult)
     */
    fun navigateForResult(
        activity: Activity,
        path: String,
        data: Bundle? = null,
        requestCode: Int
    ) {
        buildPostcard(path)
            .with(data)
            .navigation(activity, requestCode)
    }

    /**
     * 绿色通道跳转
     */
    fun navigateGreenChannel(path: String, data: Bundle? = null) {
        // greenChannel makes this one navigation skip ARouter's interceptors.
        buildPostcard(path)
            .with(data)
            .greenChannel()
            .navigation()
    }

    fun open(path: String, bundle: Bundle? = null) = navigate(path, bundle)
}
