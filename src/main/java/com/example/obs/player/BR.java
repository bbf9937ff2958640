package com.example.obs.player;

/** Binding variable ids, as the data-binding compiler numbers them; the values are those the *BindingImpl classes use. */
public class BR {
    public static final int _all = 0;
    public static final int index = 6;
    public static final int info = 7;
    public static final int user = 14;
    public static final int viewModel = 15;
}
