package com.example.obs.applibrary;

/** The applibrary module's binding mapper (see the player module's). */
public class DataBinderMapperImpl extends com.example.obs.player.DataBinderMapperImpl {
    public DataBinderMapperImpl() {
        super("com.example.obs.applibrary");
    }
}
