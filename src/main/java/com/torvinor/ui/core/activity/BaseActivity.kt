/*
 * Runs a fixed sequence of hooks around activity creation. beforeSuperCreate runs before the
 * framework's onCreate, and the two "before" hooks run after it. The content view is then set from
 * getLayoutUI if that is non-null, otherwise from getLayoutResID if it is not -1. The two "after"
 * hooks run last. Every hook is empty by default.
 */
package com.torvinor.ui.core.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity

@Deprecated("2021年9月份后删除，请使用BaseFragmentV2")
abstract class BaseActivity : AppCompatActivity() {

    open fun getContentView(): ViewGroup {
        // This is the platform frame that holds whatever setContentView installed.
        return window.decorView.findViewById<View>(android.R.id.content) as ViewGroup
    }

    open fun getLayoutUI(): ViewGroup? {
        return null
    }

    @LayoutRes
    open fun getLayoutResID(): Int {
        return -1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        beforeSuperCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
        beforeViewAttachBaseViewAction(savedInstanceState)
        beforeViewAttach(savedInstanceState)
        // A view from getLayoutUI takes precedence over a resource id. If neither is overridden,
        // no content is set. getLayoutUI is called twice, and the view from the second call is the
        // one installed.
        when {
            getLayoutUI() != null -> setContentView(getLayoutUI())
            getLayoutResID() != -1 -> setContentView(getLayoutResID())
        }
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
