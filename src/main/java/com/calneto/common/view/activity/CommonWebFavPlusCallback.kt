/*
 * Sets the view model's fav to "1" and raises favNumber by one; the Boolean argument is ignored.
 */
package com.calneto.common.view.activity

private class CommonWebFavPlusCallback(private val webActivity: CommonWebActivity) :
    (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        webActivity.vm.fav.value = "1"
        try {
            // A null or non-numeric favNumber is caught and logged, leaving the count unchanged.
            webActivity.vm.favNumber.value = (webActivity.vm.favNumber.value!!.toInt() + 1).toString()
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
}
