package com.calneto.lib_base_kotlin.utils

/**
 * The shared request header; reading it refreshes RetrofitClient's member fields (see getHeader).
 */
val header: HashMap<String, String>?
    get() = getHeader()
