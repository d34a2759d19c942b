/*
 * Sets the view model's like to "0" and lowers likeNumber by one; the Boolean argument is ignored.
 */
package com.calneto.common.view.activity

private class CommonWebLikeMinusCallback(private val webActivity: CommonWebActivity) :
    (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        webActivity.vm.like.value = "0"
        try {
            // A null or non-numeric likeNumber, for example "", is caught and logged, leaving the
            // count unchanged.
            webActivity.vm.likeNumber.value = (webActivity.vm.likeNumber.value!!.toInt() - 1).toString()
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
}
