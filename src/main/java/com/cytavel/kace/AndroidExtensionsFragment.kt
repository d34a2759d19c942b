/*
 * Looks up views in a Fragment's current view and runs the callback whenever that view is
 * destroyed, not the fragment itself.
 */
package com.cytavel.kace

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

class AndroidExtensionsFragment(private val fragment: Fragment, onDestroy: () -> Unit) :
    AndroidExtensionsComponent {

    init {
        // Each new view lifecycle gets its own observer, so the callback fires once per created
        // view.
        fragment.viewLifecycleOwnerLiveData.observe(fragment) {
            it?.lifecycle?.addObserver(object : KaceLifecycleObserver() {
                override fun onDestroy(owner: LifecycleOwner) {
                    super.onDestroy(owner)
                    onDestroy()
                }
            })
        }
    }

    override fun <V : View> findViewById(id: Int): V? {
        // Returns null while the fragment has no view.
        return fragment.view?.findViewById(id)
    }
}
