package com.norteria.easydriving.mod_main.bean

import java.io.Serializable

/**
 * 技巧小视频
 */
data class SkillVideoBean(
    var id: Int = 0,
    var title: String = "",
    var play_url: String = "",
    var length_time: Int = 0,
    var is_vip: Int = 0,
    var coverpic_url: String? = ""
) : Serializable
