/*
 * Holds the request code value 1026 as a compile-time constant.
 */
package permission

object RequestCodes {
    const val requestCode = 1026
}
