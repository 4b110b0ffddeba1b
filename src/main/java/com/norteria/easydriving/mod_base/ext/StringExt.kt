/*
 * Any length other than 11 is returned unchanged, including empty input.
 */
package com.norteria.easydriving.mod_base.ext

/**
 * 手机号中间四位打码，如 13800138000 → 138****8000
 */
fun maskPhoneNumber(phone: String): String {
    return if (phone.length == 11) phone.replaceRange(3, 7, "****") else phone
}
