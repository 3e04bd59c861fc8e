/*
 * Holds the integer ids for binding variables _all, data and rowModel.
 */
package com.brivodor.imagecompressor;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int rowModel = 2;
}
