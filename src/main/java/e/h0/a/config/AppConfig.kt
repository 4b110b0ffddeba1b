/*
 * Reports the core build's DEBUG flag at run time.
 */
package e.h0.a.config

import app.core.config.CoreBuildConfig

/**
 * 基础库的运行配置
 */
object AppConfig {

    fun isDebug(): Boolean = CoreBuildConfig.DEBUG
}
