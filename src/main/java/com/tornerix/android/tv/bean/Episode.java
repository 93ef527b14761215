package com.tornerix.android.tv.bean;

/**
 * An episode of a play source.
 */
public class Episode {
}
