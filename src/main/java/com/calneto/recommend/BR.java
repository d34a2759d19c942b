package com.calneto.recommend;

/**
 * Binding variable ids. They use the app's numbering (com.calneto.gujing.BR), since every module's
 * bindings share one set of ids; _all is 0.
 */
public class BR {
  public static final int _all = 0;

  public static final int item = 8;

  public static final int presenter = 15;

  public static final int vm = 18;
}
