package com.norteria.easydriving.mod_base.bean

import java.io.Serializable

/**
 * 描述: 基础的响应数据
 */
data class BaseDataBean<T>(
    val data: T
) : Serializable
