package com.calneto.lib_base_kotlin.view.activity

import androidx.lifecycle.LifecycleOwner
import com.cytavel.kace.AndroidExtensions
import com.cytavel.kace.AndroidExtensionsImpl
import com.calneto.lib_base.BaseFragmentActivity
import com.calneto.lib_base_kotlin.viewmodel.BaseAndroidViewModel
import com.calneto.lib_base_kotlin.viewmodel.BaseViewModel

@Suppress("UNUSED")
open class BaseKotlinActivity: BaseFragmentActivity() ,AndroidExtensions by AndroidExtensionsImpl() {

    /**
     * Each call adds another observer bound to this activity's lifecycle, so it is removed when
     * the activity is destroyed. True shows the loading dialog and false dismisses it.
     */
    protected fun  controlLoading(vm:BaseViewModel){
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

    /**
     * Removes only the observers that were registered under the given owner.
     */
    fun cancelControlLoading(vm:BaseViewModel,owner:LifecycleOwner){
        vm.loading.removeObservers(owner)
    }

    protected fun cancelControlLoading(vm:BaseAndroidViewModel,owner:LifecycleOwner){
        vm.loading.removeObservers(owner)
    }
}
