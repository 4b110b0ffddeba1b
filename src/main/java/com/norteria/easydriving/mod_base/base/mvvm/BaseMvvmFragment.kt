/*
 * Base fragment that inflates its view binding through the subclass and builds its view model from
 * the subclass's second generic type argument, then reflects the view model's loading and message
 * signals in the UI. BaseFragment decides when setupPresenterOrViewModel, createView and
 * initResponseListener run. initResponseListener reads the lateinit viewModel, so
 * setupPresenterOrViewModel has to run first.
 */
package com.norteria.easydriving.mod_base.base.mvvm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.norteria.easydriving.mod_base.base.BaseFragment
import e.h0.a.ui.ViewDefaults
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class BaseMvvmFragment<T:ViewBinding,M : BaseViewModel> : BaseFragment() {

    lateinit var viewModel: M

    private lateinit var _binding: T

    protected val mBinding: T
        get() = _binding

    @Suppress("UNCHECKED_CAST")
    private fun createViewModel(type: Type) {
        // A Type that is not a plain Class, such as a parameterized type, falls back to
        // BaseViewModel itself.
        val modelClass: Class<M> = if (type is Class<*>) {
            type as Class<M>
        } else {
            BaseViewModel::class.java as Class<M>
        }
        viewModel = ViewModelProvider(this).get(modelClass)
    }

    override fun setupPresenterOrViewModel() {
        // Only the immediate superclass is read, so a fragment one level further down with no type
        // arguments of its own reaches the exception.
        val genericSuperclass = this::class.java.genericSuperclass
        if (genericSuperclass is ParameterizedType) {
            // Index 1 is M, the view model; index 0 is the binding type T.
            val type = genericSuperclass.actualTypeArguments[1]
            // the view model type argument has to be a concrete class
            type as Class<*>
            createViewModel(type)
        } else {
            throw IllegalArgumentException("Generic error")
        }
    }

    abstract fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): T

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // mBinding reads this lateinit field, so it throws if accessed before createView has
        // stored the binding.
        _binding = getViewBinding(inflater,container)
        return _binding.root
    }

    override fun initResponseListener() {
        // Observers use the fragment itself as lifecycle owner, so they stay active until the
        // fragment is destroyed.
        viewModel.showLoading.observe(this, Observer {
            if (it) showLoading()
            else hideLoading()
        })
        viewModel.showMsg.observe(this, Observer {
            ViewDefaults.showToastStringDefault(context, it)
        })
    }


}
