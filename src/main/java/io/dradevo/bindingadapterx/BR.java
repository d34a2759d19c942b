/*
 * Integer ids for named binding variables, each name mapped to its own value.
 */
package io.dradevo.bindingadapterx;

public class BR {
      /**
       * _all is 0, and the other names run from 1 to 18 in name order, with the capitalised name
       * first.
       */
      public static final int _all = 0;
      public static final int OnClickListener = 1;
      public static final int adapter = 2;
      public static final int circle = 3;
      public static final int commentModel = 4;
      public static final int dialog_right_listener = 5;
      public static final int image = 6;
      public static final int isDetail = 7;
      public static final int item = 8;
      public static final int li = 9;
      public static final int lin = 10;
      public static final int list = 11;
      public static final int listener = 12;
      public static final int model = 13;
      public static final int position = 14;
      public static final int presenter = 15;
      public static final int robotmodel = 16;
      public static final int str = 17;
      public static final int vm = 18;
}
