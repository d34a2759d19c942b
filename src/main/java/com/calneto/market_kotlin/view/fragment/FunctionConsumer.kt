/*
 * Adapts a Kotlin function to an RxJava Consumer, forwarding each accepted value unchanged.
 */
package com.calneto.market_kotlin.view.fragment

import io.reactivex.functions.Consumer

internal class FunctionConsumer(val function: (value: Any?) -> Unit) :
    Consumer<Any> {
    override fun accept(t: Any) {
        function.invoke(t)
    }
}
