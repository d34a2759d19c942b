/*
 * Gives fragments a shared base: a loading dialog driven by a view model's loading flag, a stored
 * listener, and empty open hooks for subclasses to override. Extension helpers are delegated to an
 * AndroidExtensionsImpl made for each fragment.
 */
package com.calneto.lib_base_kotlin.view.fragment

import androidx.databinding.ViewDataBinding
import com.cytavel.kace.AndroidExtensions
import com.cytavel.kace.AndroidExtensionsImpl
import com.calneto.lib_base.fragment.HomeBaseFragment
import com.calneto.lib_base_kotlin.view.listener.FragmentListener
import com.calneto.lib_base_kotlin.viewmodel.BaseAndroidViewModel
import com.calneto.lib_base_kotlin.viewmodel.BaseViewModel
import io.dradevo.bindingadapterx.BindingViewHolder

open class BaseKotlinFragment: HomeBaseFragment(), AndroidExtensions by AndroidExtensionsImpl() {

    /**
     * Stays null until setFragmentListener runs; it is open, so subclasses may override it.
     */
    open var mFragmentListener:FragmentListener?=null

    var mIsVisibleToUser: Boolean=false

    /**
     * Each call adds another observer tied to this fragment's lifecycle. True shows the loading dialog and
     * false dismisses it.
     */
    protected fun  controlLoading(vm:BaseViewModel){
        // observe(this) binds the observer to the fragment's own lifecycle rather than its view's,
        // so it stays until the fragment is destroyed.
        vm.loading.observe(this) { loading->
            if(loading){
                showLoadingDialog()
            }else{
                dismissLoadingDialog()
            }
        }
    }

    protected fun  controlLoading(vm:BaseAndroidViewModel){
        vm.loading.observe(this) { loading->
            if(loading){
                showLoadingDialog()
            }else{
                dismissLoadingDialog()
            }
        }
    }

    open fun setFragmentListener(listener: FragmentListener) {
        this.mFragmentListener=listener
    }

    /**
     * These hooks are empty by default; subclasses override only those they need.
     */
    open fun resumeMarketRequest(){

    }

    open fun pauseMarketRequest(){

    }

    open fun refreshUpate() {

    }

    open fun loadMore() {
    }

    open fun setResult(function: (params:HashMap<String, Any>) -> Unit){

    }

    open fun setParams(map:HashMap<String, Any>){

    }

    open fun decorator(holder: BindingViewHolder<out ViewDataBinding>, position: Int, viewType: Int){

    }
}
