package com.example.chat.bean;

/**
 * A room type of the type dialog: id 0 public, 1 fee (price), 2 password, 3 fan group.
 */
public class ChoiceTypeBean {
    public int id;
    public String name;
    public boolean selected;
    public int price;
    public String password;

    public ChoiceTypeBean(int id, String name) {
        this(id, name, false);
    }

    public ChoiceTypeBean(int id, String name, boolean selected) {
        this.id = id;
        this.name = name;
        this.selected = selected;
    }
}
