/*
 * Lazily builds one instance of each of the three services behind ServiceRegistry, so all callers
 * of one registry share a single implementation object per service. Each getter reads its volatile
 * cache field and only on a miss locks on the registry itself, checks again and stores a newly
 * built implementation. All three getters share that one lock.
 */
package app.service.registry

import app.service.DynamicAbPageService
import app.service.PhoneNumService
import app.service.SkillRecordService
import app.service.impl.DynamicAbPageServiceImpl
import app.service.impl.PhoneNumServiceImpl
import app.service.impl.SkillRecordServiceImpl

/** Default registry; creates each service on first access with double-checked locking. */
class DefaultServiceRegistry : ServiceRegistry() {

    /** Created on first access of [tertiary]. */
    @Volatile
    private var cachedFirst: SkillRecordService? = null

    /** Created on first access of [secondary]. */
    @Volatile
    private var cachedSecond: PhoneNumService? = null

    /** Created on first access of [primary]. */
    @Volatile
    private var cachedThird: DynamicAbPageService? = null

    override val primary: DynamicAbPageService
        get() {
            // Lock-free fast path: once the field is set, readers return it without synchronizing.
            cachedThird?.let { return it }
            synchronized(this) {
                // Checked again under the lock because another thread may have built the service
                // after the first read; without this, two instances could be created.
                cachedThird?.let { return it }
                val service: DynamicAbPageService = DynamicAbPageServiceImpl()
                // Stored before returning so later calls take the fast path; the volatile write
                // lets other threads see the fully built object.
                cachedThird = service
                return service
            }
        }

    override val secondary: PhoneNumService
        get() {
            cachedSecond?.let { return it }
            synchronized(this) {
                cachedSecond?.let { return it }
                val service: PhoneNumService = PhoneNumServiceImpl()
                cachedSecond = service
                return service
            }
        }

    override val tertiary: SkillRecordService
        get() {
            cachedFirst?.let { return it }
            synchronized(this) {
                cachedFirst?.let { return it }
                val service: SkillRecordService = SkillRecordServiceImpl()
                cachedFirst = service
                return service
            }
        }
}
