package com.calneto.lib_base_kotlin;

/**
 * Binding variable ids. They use the app's numbering (com.calneto.gujing.BR), since every module's
 * bindings share one set of ids; _all is 0.
 */
public class BR {
  public static final int _all = 0;
}
