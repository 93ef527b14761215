package model;

// One entry of the select dialog: a name and its value.
public class ItemInfo {

    public String name;
    public String value;
}
