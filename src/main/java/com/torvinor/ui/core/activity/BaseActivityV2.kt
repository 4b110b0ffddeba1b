/*
 * Runs the same hook sequence as BaseActivity, but the layout id goes to AppCompatActivity's
 * constructor. The framework therefore inflates it during super.onCreate. As a result, all three
 * "before" hooks run before any layout exists.
 */
package com.torvinor.ui.core.activity

import android.os.Bundle
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivityV2(@LayoutRes contentLayoutId: Int) : AppCompatActivity(contentLayoutId) {

    fun getContentView(): ViewGroup {
        return window.decorView.findViewById(android.R.id.content)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        beforeSuperCreate(savedInstanceState)
        beforeViewAttachBaseViewAction(savedInstanceState)
        beforeViewAttach(savedInstanceState)
        // The contentLayoutId layout is inflated here when it is nonzero, so its views are
        // reachable only in the "after" hooks.
        super.onCreate(savedInstanceState)
        afterViewAttachBaseViewAction(savedInstanceState)
        afterViewAttach(savedInstanceState)
    }

    open fun beforeSuperCreate(savedInstanceState: Bundle?) {

    }

    open fun beforeViewAttach(savedInstanceState: Bundle?) {
    }

    open fun afterViewAttach(savedInstanceState: Bundle?) {
    }

    open fun beforeViewAttachBaseViewAction(savedInstanceState: Bundle?) {
    }

    open fun afterViewAttachBaseViewAction(savedInstanceState: Bundle?) {
    }
}
