/*
 * Holds one nullable value of type T; getValueCopy and replaceValue act just like getValue and
 * setValue.
 */
package ad.loader

import kotlin.jvm.JvmField

abstract class AdSlot2<T> {

    @JvmField
    var value: T? = null

    fun getValue(): T? {
        return value
    }

    fun getValueCopy(): T? {
        return value
    }

    fun setValue(value: T?) {
        this.value = value
    }

    fun replaceValue(value: T?) {
        this.value = value
    }

}
