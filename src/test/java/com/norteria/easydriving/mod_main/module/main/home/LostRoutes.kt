package com.norteria.easydriving.mod_main.module.main.home

import com.alibaba.android.arouter.facade.template.ILogger
import com.alibaba.android.arouter.launcher.ARouter

/**
 * The routes the app navigates to whose screen is not in the build yet: ARouter reports each one
 * as lost through its logger, which [start] wraps until [stop].
 */
class LostRoutes {

    val routes = mutableListOf<String>()

    private val loggerField = Class.forName("com.alibaba.android.arouter.launcher._ARouter")
        .getDeclaredField("logger").apply { isAccessible = true }

    private lateinit var logger: ILogger

    fun start() {
        logger = loggerField.get(null) as ILogger
        ARouter.setLogger(object : ILogger by logger {
            override fun warning(tag: String?, message: String?) {
                Regex("path \\[([^]]+)]").find(message.orEmpty())?.let { routes.add(it.groupValues[1]) }
            }
        })
    }

    fun stop() {
        ARouter.setLogger(logger)
    }
}
