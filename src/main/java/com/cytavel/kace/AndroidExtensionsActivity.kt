/*
 * Looks up views through an Activity and runs the given callback when the activity's lifecycle is
 * destroyed.
 */
package com.cytavel.kace

import android.app.Activity
import android.view.View
import androidx.lifecycle.LifecycleOwner

class AndroidExtensionsActivity(private val activity: Activity, onDestroy: () -> Unit) :
    AndroidExtensionsComponent {

    init {
        // Activities that are not a LifecycleOwner never trigger the callback, though view lookup
        // still works.
        if (activity is LifecycleOwner) {
            activity.lifecycle.addObserver(object : KaceLifecycleObserver() {
                override fun onDestroy(owner: LifecycleOwner) {
                    super.onDestroy(owner)
                    onDestroy()
                }
            })
        }
    }

    override fun <V : View> findViewById(id: Int): V? {
        return activity.findViewById(id)
    }
}
