/*
 * Holds the request code value 1026 as a compile-time constant.
 */
package refund

object RefundRequestCodes {
    const val requestCode = 1026
}
