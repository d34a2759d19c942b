/*
 * Declares an empty public class that has no fields or methods.
 */
package com.calneto.gujing;

public class DataBindingTriggerClass {
}
