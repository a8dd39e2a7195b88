package com.raldetor.ultrabusiness.activity;

/* the owner's home: the same screen as MainActivity, only started from other places */
public class Dashboard extends MainActivity {
}
