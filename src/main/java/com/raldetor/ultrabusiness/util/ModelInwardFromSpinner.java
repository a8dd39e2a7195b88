package com.raldetor.ultrabusiness.util;

/**
 * Declares no members.
 */
public class ModelInwardFromSpinner {
}
