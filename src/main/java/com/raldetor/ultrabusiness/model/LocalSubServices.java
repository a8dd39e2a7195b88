package com.raldetor.ultrabusiness.model;

// declaration only: the one field of this type is never used
public class LocalSubServices {
}
