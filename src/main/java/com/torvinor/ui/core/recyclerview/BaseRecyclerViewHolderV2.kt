package com.torvinor.ui.core.recyclerview

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * RecyclerView适配器的ViewHolder基类
 */
open class BaseRecyclerViewHolderV2<T : ViewBinding>(val mVB: T) : RecyclerView.ViewHolder(mVB.root)
