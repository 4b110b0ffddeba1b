/*
 * Event telling subscribers what to refresh by type; position defaults to -1.
 */
package e.h0.a.d.event

class RefreshEvent(val type: Int, val position: Int = -1) :
    BaseEvent() {
    companion object {
        const val TYPE_LIST_REFRESH = 0
        const val TYPE_MY_REFRESH = 1
    }
}
