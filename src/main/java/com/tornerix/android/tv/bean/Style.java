package com.tornerix.android.tv.bean;

/**
 * The shape of the item cards of a list.
 */
public class Style {

    public static final String RECT = "rect";

    private final String type;

    public Style(String type) {
        this.type = type;
    }

    public static Style rect() {
        return new Style(RECT);
    }

    public String getType() {
        return type;
    }
}
