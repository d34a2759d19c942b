/*
 * Restricts numeric text input. It limits decimal places, can block a leading zero, and rejects
 * edits whose resulting number lies outside the min/max range. Returning "" drops the typed text,
 * while returning null accepts it.
 */
package com.calneto.lib_base_kotlin.utils

import android.text.InputFilter
import android.text.Spanned
import kotlin.text.Regex

class MyInputFilter : InputFilter {
    var dotLength: Int = 0
    var min: Double = 0.0
    var max:Double = 0.0
    var zero:Boolean = false

    constructor(dotLength: Int,min:Double,max:Double,zero:Boolean){
        this.dotLength = dotLength
        this.min = min
        this.max = max
        this.zero = zero
    }
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // Typing "." into an empty field inserts "0.".
        if (dest.length == 0 && source.equals(".")) {
            return "0."
        }
        if(!zero&&dest.length == 0&&  source.equals("0")){
            return ""
        }

        val dotValue = dest.toString()
        val splitArray = dotValue.split(Regex("\\.")).dropLastWhile { it.isEmpty() }.toTypedArray()

        // reject input into the decimal part once it has reached the allowed length
        if (splitArray.size > 1 && splitArray[1].length == dotLength && dstart > dotValue.indexOf(".")) {
            return ""
        }


        try {
            // The candidate value appends source to dest whatever the cursor position. For
            // example, dest "12" plus source "3" with range 0..100 gives 123, which is rejected.
            val data = "" + dest + source
            var num = data.toDouble()
            if (!isInRange(min,max,num)){
                return ""
            }
        } catch (e: NumberFormatException){

        }
        // Text that does not parse, such as a lone "-", is accepted.
        return null
    }



    private fun isInRange(min: Double, max: Double, input: Double): Boolean {
        // The bounds may come in either order, and both ends are inclusive.
        return if (max > min) input in min..max else input in max..min
    }


}
