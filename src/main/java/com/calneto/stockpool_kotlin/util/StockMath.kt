/*
 * Multiplies integer number by decimal price, two decimals; unparsable input yields "".
 */
package com.calneto.stockpool_kotlin.util

fun calAmount(number:String,price:String):String
{
    return try {
         String.format("%.2f",number.toInt()* price.toDouble())
    }catch (e:Exception)
    {
        e.printStackTrace()
        ""
    }
}
