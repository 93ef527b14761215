package com.tornerix.android.tv.bean;

/**
 * A play source of a video, with its episodes.
 */
public class Flag {
}
