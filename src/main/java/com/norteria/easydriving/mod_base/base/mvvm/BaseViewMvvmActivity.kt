/*
 * Activity counterpart of the fragment base: setViewBinding inflates the binding through the
 * subclass and makes its root the content view. setupPresenterOrViewModel reads the second generic
 * type argument of the direct superclass to create the view model. initResponseListener then maps
 * showLoading to showLoading or hideLoading and shows each showMsg value as a toast. viewModel is
 * lateinit, so setupPresenterOrViewModel must run before the listeners are attached.
 */
package com.norteria.easydriving.mod_base.base.mvvm

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.norteria.easydriving.mod_base.base.BaseActivity
import e.h0.a.ui.ViewDefaults
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class BaseViewMvvmActivity<T : ViewBinding, VM : BaseViewModel> : BaseActivity() {

    lateinit var viewModel: VM

    private lateinit var _binding: T

    protected val mBinding: T
        get() = _binding

    @Suppress("UNCHECKED_CAST")
    private fun createViewModel(type: Type) {
        val modelClass: Class<VM> = if (type is Class<*>) {
            type as Class<VM>
        } else {
            BaseViewModel::class.java as Class<VM>
        }
        // The provider is scoped to this activity, so a recreated activity asking for the same
        // class gets the same instance back.
        viewModel = ViewModelProvider(this).get(modelClass)
    }

    override fun initResponseListener() {
        viewModel.showLoading.observe(this, Observer {
            if (it) showLoading()
            else hideLoading()
        })
        viewModel.showMsg.observe(this, Observer {
            ViewDefaults.showToastStringDefault(this, it)
        })
    }

    /**
     * Subclasses report false here unless they override it again.
     */
    override fun getIsHorizontal(): Boolean {
        return false
    }

    override fun setupPresenterOrViewModel() {
        val genericSuperclass = this::class.java.genericSuperclass
        if (genericSuperclass is ParameterizedType) {
            // Index 1 selects VM; a subclass that passes a generic or parameterized type here
            // fails the cast below with ClassCastException.
            val type = genericSuperclass.actualTypeArguments[1]
            // the view model type argument has to be a concrete class
            type as Class<*>
            createViewModel(type)
        } else {
            throw IllegalArgumentException("Generic error")
        }
    }

    abstract fun getViewBinding(): T

    override fun setViewBinding() {
        // Content is set from the binding's root, so mBinding is valid only after this call.
        _binding = getViewBinding()
        setContentView(_binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
