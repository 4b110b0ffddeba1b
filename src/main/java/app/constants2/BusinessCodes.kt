/*
 * Defines six-digit business result codes whose first three digits follow an HTTP status, and
 * derives that status from a code.
 */
package app.constants2

object BusinessCodes {
    const val successCode: Int = 200000

    const val badRequestCode: Int = 400000

    const val unauthorizedCode: Int = 401000

    const val tokenExpiredCode: Int = 401001

    const val userExpiredCode: Int = 401002

    const val loginRequiredCode: Int = 401003

    const val forbiddenCode: Int = 403000

    const val accessDeniedCode: Int = 403001

    const val ipBlockedCode: Int = 403002

    const val environmentChangedCode: Int = 403003

    const val forceLogoutCode: Int = 403004

    /**
     * Has the same value as environmentChangedCode, so a comparison against either constant gives
     * the same result.
     */
    const val sameEnvironmentChangedCode: Int = 403003

    const val notFoundCode: Int = 404000

    const val resourceMissingCode: Int = 404001

    const val methodNotAllowedCode: Int = 405000

    const val unsupportedMediaCode: Int = 415000

    const val serverErrorCode: Int = 500000

    const val serviceUnavailableCode: Int = 503000

    const val maintenanceCode: Int = 503001

    /**
     * 获取码值所属大类，采用千位数映射到 HTTP 语义。
     */
    fun codeCategory(code: Int): Int {
        // Integer division drops the last three digits, so 401002 gives 401 and 503001 gives 503.
        return code / 1000
    }
}
