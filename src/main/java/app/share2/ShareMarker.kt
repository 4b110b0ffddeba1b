/*
 * Declares an empty marker interface with no members, which ShareApp implements.
 */
package app.share2

interface ShareMarker
