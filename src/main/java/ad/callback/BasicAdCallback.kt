/*
 * Marker callback that adds nothing to AdCallback, for ads needing only show, click and error.
 */
package ad.callback

interface BasicAdCallback : AdCallback
