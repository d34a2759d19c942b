/*
 * Supplies a ReplyListViewModel on demand as a Function0. Each call asks Koin's getViewModel for
 * it, scoped to the stored LifecycleOwner. The optional qualifier and parameters are passed
 * through unchanged.
 */
package com.calneto.common.view.activity

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.calneto.common.viewmodel.ReplyListViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

private class CommonWebReplyListViewModelProvider(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
): Function0<ViewModel>{

    /**
     * The return type narrows the declared ViewModel to ReplyListViewModel, which Kotlin permits
     * for an override.
     */
    override fun invoke(): ReplyListViewModel {
        return owner.getViewModel(
            clazz = ReplyListViewModel::class,
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
