/*
 * Supplies a Retrofit instance, built by RetrofitClient from the Android context held by Koin and
 * the shared header value, which requires Koin to have been started with an Android context.
 */
package com.calneto.kotlin_app.module.dependencyinjection

import com.calneto.lib_base_kotlin.utils.header
import com.calneto.netlib.protocol.RetrofitClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object RetrofitFactory : (Scope, DefinitionParameters) -> Retrofit {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        RetrofitClient.provideRetrofit(scope.androidContext(), header)
}
