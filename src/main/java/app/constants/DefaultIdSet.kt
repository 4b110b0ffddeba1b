/*
 * Concrete subclass of IdSet that inherits every ID value without changes.
 */
package app.constants

class DefaultIdSet : IdSet()
