/*
 * Implements a four-step guide overlay. start shows it at the first step, "next" advances one step
 * and finishes after the last, and "skip" finishes at once. Finishing hides the view and calls
 * onFinish.
 */
package com.norteria.easydriving.mod_main.widget.main

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.norteria.easydriving.mod_main.databinding.ViewGuideBBinding

/**
 * Guide overlay of the main page (B 版首页)：依次介绍技巧讲解、技巧视频、速成题、模拟考试，
 * “下一步”到下一条，最后一条或“跳过”结束引导。
 */
class GuideBView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Inflated with this as parent and attached, so the overlay content fills this FrameLayout.
     */
    private val binding = ViewGuideBBinding.inflate(LayoutInflater.from(context), this, true)

    private val steps = listOf(
        binding.skillNotifyLayout, binding.videoNotifyLayout, binding.suchengNotifyLayout, binding.moniNotifyLayout
    )

    /**
     * Index into steps of the card shown, from 0 to 3.
     */
    private var step = 0

    /**
     * 引导结束(看完或跳过)后回调
     */
    var onFinish: (() -> Unit)? = null

    init {
        binding.next.setOnClickListener {
            // With four steps, next from index 2 shows index 3; next from index 3 finishes
            // instead.
            if (step < steps.size - 1) showStep(step + 1) else finish()
        }
        binding.skip.setOnClickListener { finish() }
        // 引导层拦截点击，不让下面的页面响应
        binding.root.setOnClickListener { }
    }

    fun start() {
        visibility = View.VISIBLE
        showStep(0)
    }

    private fun showStep(index: Int) {
        step = index
        // Exactly one card is visible after each call; the others are GONE.
        steps.forEachIndexed { i, layout -> layout.visibility = if (i == index) View.VISIBLE else View.GONE }
    }

    private fun finish() {
        visibility = View.GONE
        onFinish?.invoke()
    }
}
