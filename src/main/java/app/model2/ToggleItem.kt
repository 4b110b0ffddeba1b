package app.model2

import java.io.Serializable

class ToggleItem : Serializable {
    /**
     * Only the value 1 means on; any other value reads as false below.
     */
    var is_checked = 0 //默认选中 1-选中 0-未选中
    var is_switch = 0 //开关 1-有开关 0-无开关

    //默认是否选中
    val isDefaultSelected: Boolean
        get() = is_checked == 1

    //默认是否显示开关
    val isShowSwitch: Boolean
        get() = is_switch == 1
}
