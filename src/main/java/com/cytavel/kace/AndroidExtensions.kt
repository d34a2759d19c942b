package com.cytavel.kace

/**
 * Implemented by screens, usually by delegation: `AndroidExtensions by AndroidExtensionsImpl()`.
 */
interface AndroidExtensions : AndroidExtensionsBase
