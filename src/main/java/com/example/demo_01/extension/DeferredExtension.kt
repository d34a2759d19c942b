/*
 * Awaits the Deferred in a GlobalScope coroutine on the main dispatcher, then passes its possibly
 * null result to block. If await throws, block is skipped, and the returned Job can cancel the
 * wait.
 */
package com.example.demo_01.extension

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@OptIn(DelicateCoroutinesApi::class)
fun <T> Deferred<T?>.then(block:(t:T?)-> Unit): Job{
   return  GlobalScope.launch(Dispatchers.Main){
        block(this@then.await())
    }
}
