/*
 * Declares the empty public class callingDialog, with no fields or methods.
 */
package com.raldetor.ultrabusiness.util;

public class callingDialog {}
