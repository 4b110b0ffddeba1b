/*
 * getCacheSize adds the byte lengths of both cache directories and formats the sum with two
 * decimals; clearCache empties both while keeping the directories.
 */
package com.norteria.easydriving.mod_base.util

import android.content.Context
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils

/**
 * 应用缓存：内部缓存目录和外部缓存目录
 */
object CacheUtil {

    fun getCacheSize(context: Context): String {
        var size = FileUtils.getLength(context.cacheDir)
        // Without external storage this is null, and only the internal size is counted.
        context.externalCacheDir?.let { size += FileUtils.getLength(it) }
        return ConvertUtils.byte2FitMemorySize(size, 2)
    }

    fun clearCache(context: Context) {
        FileUtils.deleteAllInDir(context.cacheDir)
        context.externalCacheDir?.let { FileUtils.deleteAllInDir(it) }
    }
}
