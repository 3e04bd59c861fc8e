/*
 * Declares an empty public class with no fields, methods or explicit supertype.
 */
package com.brivodor.imagecompressor;

public class DataBindingTriggerClass {
}
