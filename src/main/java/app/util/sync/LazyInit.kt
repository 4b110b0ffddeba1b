package app.util.sync

/**
 * Returns the current value, or builds and stores it under [lock] when it is still missing.
 */
inline fun <T> getOrInit(
    lock: Any,
    current: () -> T?,
    initField: (T) -> Unit,
    build: () -> T,
): T {
    current()?.let { return it }

    // Checks again under the lock, so a value stored by another caller meanwhile is reused instead
    // of rebuilt.
    synchronized(lock) {
        return (current() ?: build().also { initField(it) })
    }
}
