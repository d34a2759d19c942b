/*
 * Lazily supplies an AISignalViewModel: each invoke asks Koin for the view model tied to the
 * stored LifecycleOwner, passing the optional qualifier and parameters through unchanged.
 */
package com.calneto.market_kotlin.view.fragment

import androidx.lifecycle.LifecycleOwner
import com.calneto.market_kotlin.viewmodel.AISignalViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class AISignalViewModelProvider(owner: LifecycleOwner, qualifier: Qualifier?, parameters: ParametersDefinition?) : () -> AISignalViewModel {
    private val owner: LifecycleOwner = owner

    private val qualifier: Qualifier? = qualifier

    private val parameters: ParametersDefinition? = parameters
    override fun invoke(): AISignalViewModel {
        // The lookup runs on every call, but the owner's ViewModelStore hands back the same
        // instance while that owner lives.
        return owner.getViewModel(AISignalViewModel::class, qualifier, parameters)
    }
}
