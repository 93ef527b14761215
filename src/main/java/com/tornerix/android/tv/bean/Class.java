package com.tornerix.android.tv.bean;

/**
 * A category of a site (a class row of the vod screen).
 */
public class Class {

    private String typeId;
    private String typeName;

    public static Class create(String typeId, String typeName) {
        Class item = new Class();
        item.typeId = typeId;
        item.typeName = typeName;
        return item;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }
}
