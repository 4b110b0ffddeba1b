/*
 * Lists HTTP status codes as integer constants; each one is the codeCategory of at least one
 * BusinessCodes value, for example 401 for 401002.
 */
package app.constants2

object HttpStatusCodes {
    const val statusOk: Int = 200

    const val statusBadRequest: Int = 400

    const val statusUnauthorized: Int = 401

    const val statusForbidden: Int = 403

    const val statusNotFound: Int = 404

    const val statusMethodNotAllowed: Int = 405

    const val statusUnsupportedMedia: Int = 415

    const val statusInternalError: Int = 500

    const val statusUnavailable: Int = 503
}
