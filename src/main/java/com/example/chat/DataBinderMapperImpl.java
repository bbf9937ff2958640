package com.example.chat;

/** The chat module's binding mapper (see the player module's). */
public class DataBinderMapperImpl extends com.example.obs.player.DataBinderMapperImpl {
    public DataBinderMapperImpl() {
        super("com.example.chat");
    }
}
