package com.tornerix.android.tv.bean;

/**
 * A category of a site (a tab of the home screen).
 */
public class Class {
}
