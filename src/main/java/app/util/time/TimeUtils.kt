/*
 * Provides time helpers: the raw current time, a random UUID without hyphens, and a synchronized
 * generator whose result always differs from the one it returned before.
 */
package app.util.time

import java.util.UUID

object TimeUtils {

    /**
     * 上一次生成的时间戳
     */
    @JvmField
    var lastTimestamp: Long = System.currentTimeMillis()

    /**
     * 生成去掉连字符的 UUID 字符串
     */
    @JvmStatic
    fun generateUuid(): String {
        // Removing the four hyphens leaves 32 hexadecimal characters.
        return UUID.randomUUID().toString().replace("-", "")
    }

    /**
     * 获取唯一时间戳
     */
    @JvmStatic
    fun currentUniqueTime(): Long = nextUniqueTime()

    /**
     * 生成一个唯一的时间戳 (不重复)
     *
     */
    @JvmStatic
    @Synchronized
    fun nextUniqueTime(): Long {
        var timestamp = System.currentTimeMillis()
        // Busy-waits until the clock reading changes. For example, if the last value was 1000 and
        // the clock still reads 1000, it spins until 1001. Because the method is synchronized,
        // concurrent callers get distinct values.
        while (lastTimestamp == timestamp) { //与上一次相同
            timestamp = System.currentTimeMillis() //再生一个
        }
        lastTimestamp = timestamp
        return timestamp
    }

    /**
     * 获取当前时间戳
     *
     */
    @JvmStatic
    fun currentTime(): Long {
        return System.currentTimeMillis()
    }
}
