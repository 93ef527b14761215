package com.tornerix.android.tv.bean;

/**
 * An entry of the player's function menu.
 */
public class Func {
}
