package com.cytavel.kace

import androidx.lifecycle.DefaultLifecycleObserver

/**
 * The lifecycle observer the view caches register; subclasses override the events they need.
 */
open class KaceLifecycleObserver : DefaultLifecycleObserver
