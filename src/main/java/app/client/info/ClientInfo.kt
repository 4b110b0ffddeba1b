/*
 * Bundles a client's ua, platform, version and device token as immutable values.
 */
package app.client.info

data class ClientInfo(

    val ua: String,
    val platform: String,
    val version: String,
    val deviceToken: String
)
