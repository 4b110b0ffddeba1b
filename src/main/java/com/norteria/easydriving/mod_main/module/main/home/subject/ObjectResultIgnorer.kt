package com.norteria.easydriving.mod_main.module.main.home.subject

/** 不处理返回结果 */
internal val ObjectResultIgnorer: (Any) -> Unit = { _ ->
    // no-op
}
