/*
 * Exposes a ClientInfo on request; AppConfig supplies a fixed default implementation.
 */
package app.client.info

interface ClientResolver {

    val clientInfo: ClientInfo
}
