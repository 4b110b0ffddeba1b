/*
 * Supplies IdSet objects; each call builds a new base IdSet, not a DefaultIdSet.
 */
package app.constants

object IdSetFactory {
    // 这里创建IdSet实例
    fun createIdSet(): IdSet {
        return IdSet()
    }
}
