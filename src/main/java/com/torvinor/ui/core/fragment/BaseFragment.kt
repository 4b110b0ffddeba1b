/*
 * Builds its view from getLayoutUI or, failing that, a layout resource, and maps lifecycle and
 * visibility callbacks onto optional hooks. The onCreate hooks run before any view exists; the
 * view hooks run in onViewCreated, which then sets viewCreated. Pager visibility from
 * setUserVisibleHint is stored and replayed once the view exists, while onHiddenChanged is ignored
 * until then. The first-show hooks fire at most once per instance because their flags are never
 * reset.
 */
package com.torvinor.ui.core.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

/**
 * 2021年9月份后删除，请使用BaseFragmentV2
 */
@Deprecated(message = "2021年9月份后删除，请使用BaseFragmentV2")
abstract class BaseFragment : Fragment() {
    private var userVisible: Boolean = false
    private var viewPagerFirstShown = false
    private var frameLayoutFirstShown = false
    private var viewCreated = false

    protected open fun getLayoutUI(): ViewGroup? = null

    /**
     * 在onCreate中调用
     */
    protected open fun beforeViewAttach(savedInstanceState: Bundle?) = Unit

    /**
     * 在onCreate中、beforeViewAttach之后调用
     */
    protected open fun afterViewAttach(savedInstanceState: Bundle?) = Unit

    protected open fun beforeViewAttachBaseViewAction(savedInstanceState: Bundle?) = Unit

    protected open fun afterViewAttachBaseViewAction(savedInstanceState: Bundle?) = Unit

    protected open fun onViewPagerFirstShow() = Unit

    protected open fun onViewPagerShow(show: Boolean) = Unit

    protected open fun onFrameLayoutFirstShow() = Unit

    protected open fun onFrameLayoutShow(show: Boolean) = Unit

    @LayoutRes
    protected open fun getLayoutResID(): Int = -1

    fun isViewCreated() = viewCreated

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        beforeViewAttach(savedInstanceState)
        afterViewAttach(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A non-null getLayoutUI wins; otherwise -1 means no layout, so null is returned and no
        // view is created.
        return getLayoutUI() ?: if (getLayoutResID() != -1) {
            LayoutInflater.from(activity).inflate(getLayoutResID(), container, false) as ViewGroup
        } else {
            null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        beforeViewAttachBaseViewAction(savedInstanceState)
        afterViewAttachBaseViewAction(savedInstanceState)
        viewCreated = true
        // Replays a hint that arrived before the view existed, so an early
        // setUserVisibleHint(true) still triggers onViewPagerShow(true) and the first-show hook
        // here.
        this.onViewPagerShow(userVisible)
        if (userVisible && !viewPagerFirstShown) {
            onViewPagerFirstShow()
            viewPagerFirstShown = true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Later visibility changes are only recorded until a new view is created; the first-shown
        // flags keep their values.
        viewCreated = false
    }

    final override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        userVisible = isVisibleToUser
        // Without a view, only the hint is stored, for onViewCreated to replay.
        if (!viewCreated) {
            return
        }
        this.onViewPagerShow(isVisibleToUser)
        if (userVisible && !viewPagerFirstShown) {
            onViewPagerFirstShow()
            viewPagerFirstShown = true
        }
    }

    final override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!viewCreated) {
            return
        }
        // The first unhide calls only onFrameLayoutFirstShow, not onFrameLayoutShow(true); a hide
        // before that still calls onFrameLayoutShow(false).
        if (!frameLayoutFirstShown && !hidden) {
            onFrameLayoutFirstShow()
            frameLayoutFirstShown = true
        } else {
            onFrameLayoutShow(!hidden)
        }
    }

}
