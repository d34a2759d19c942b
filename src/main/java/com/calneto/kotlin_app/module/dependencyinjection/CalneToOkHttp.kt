package com.calneto.kotlin_app.module.dependencyinjection

/**
 * The HTTP client handle remoteModule provides; a new one for every get().
 */
class CalneToOkHttp
