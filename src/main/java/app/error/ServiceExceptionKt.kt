/*
 * Builds a ServiceException whose message is getString2 applied to the code.
 */
package app.error

import app.service.registry.getString2

fun fromCode(code: Int): ServiceException =
    ServiceException(
        message = getString2(code)
    )
