package app.service.registry

import app.service.DynamicAbPageService
import app.service.PhoneNumService
import app.service.SkillRecordService

/**
 * Abstract registry of the shared services; the companion holds the singleton instance.
 */
abstract class ServiceRegistry {
    abstract val primary: DynamicAbPageService

    abstract val secondary: PhoneNumService

    abstract val tertiary: SkillRecordService

    companion object Accessor {
        /**
         * Kotlin's lazy synchronizes by default, so concurrent first calls to getInstance still
         * create one registry.
         */
        private val instanceHolder: Lazy<DefaultServiceRegistry> = lazy { DefaultServiceRegistry() }

        fun getInstance(): ServiceRegistry = instanceHolder.value
    }

}
