/*
 * Immutable banner fields; data class equality and copy use all five properties.
 */
package com.calneto.guqu_kotlin.friendscircle.model.data

data class FriendsCircleBannerModel(
    val type: Int,
    val banner: String,
    val avater: String,
    val sgq_right: String,
    val state: Int
)
